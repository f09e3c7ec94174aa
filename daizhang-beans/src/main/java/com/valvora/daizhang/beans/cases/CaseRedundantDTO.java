/*
 * Flattens a case, its company details and one step-node record into a single object, with divider
 * comments marking the three groups of fields. Lombok @Data supplies the accessors, equals,
 * hashCode and toString.
 */
package com.valvora.daizhang.beans.cases;

import com.valvora.base.BaseDTO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class CaseRedundantDTO extends BaseDTO {
    //----------------------------case--------------------------------------------
    private Long caseId;
    private Long courseId;
    /**
     * 创建人
     */
    private Long creator;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改人
     */
    private Long modifier;

    /**
     * 修改时间
     */
    private Date modifyTime;

    /**
     * 案例进行步骤序号
     */
    private Integer stepNo;

    /**
     * 步骤类型 0 输入步骤 1计算步骤
     */
    private Integer stepType;
    //----------------------------orginfo-----------------------------------------

    private Long orginfoId;
    /**
     * 公司全称
     */
    private String orgName;
    /**
     * 公司地址
     */
    private String addr;
    /**
     * 税号
     */
    private String taxNo;
    /**
     * 纳税人资质：0一般1小规模
     */
    private String taxQua;
    private Long accountingSystemId;
    private String openingPeriod;
    //----------------------------stepnode-----------------------------------------
    /**
     * 步骤节点关联表主键ID
     */
    private Long stepNodeId;

    /**
     * 节点主键id
     */
    private Long nodeId;

    /**
     * 岗位主键id
     */
    private Long posId;

    /**
     * 上一个步骤序号，0序号无上一个步骤
     */
    private String preStepIds;

    /**
     * 描述
     */
    private String description;

    /**
     * 关联资源
     */
    private String relRes;
    /**
     * 排账月
     */
    private String tallyMonth;
    /**
     * 每月时
     */
    private String tallyMonthType;

    /**
     * These name fields sit beside the numeric ids above, but nothing in this class keeps them in
     * step with nodeId or posId, so whoever sets one must set the other.
     */
    private String nodeName;
    private String posName;
    /**
     * resNames and preNodeName are lists, while relRes and preStepIds are single Strings, and this
     * class does no conversion between the two forms.
     */
    private List<String> resNames;
    private List<String> preNodeName;
}
