package com.valvora.daizhang.beans.classCases;

import com.valvora.base.BaseDTO;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates accessors, equals and hashCode here; equals and hashCode use only this class's
 * fields, not those inherited from BaseDTO.
 */
@Data
public class ClassCaseRedundantDTO extends BaseDTO {
    private Long courseId;//课程id
    private Long collegeId;//行业id
    private Long classId;//班级id
    private Long caseId;//班级案例id
    private Long creator;//创建人
    private Date createTime;//创建时间
    private Long modifier;//修改人
    private Date modifyTime;//修改时间

    //冗余字段：案例步骤表
    private Long customerCaseStepId;//案例步骤Path id
    private Integer stepNo;
    private Integer stepType;
    //公司资质表
    private Long customerCaseOrginfoId;//班级案例公司资质表ID
    private Long orginfoId;//公司资质表id
    private String orgName;//公司名称
    private String addr;//地址
    private String taxNo;//税号
    private String taxQua;//纳税资质
    private Long accountingSystemId;//会计核算体系
    private String openingPeriod;//开始期间
    //案例步骤与环节处理流程连接表
    private Long customerCaseStepNodeId;//路径与环节连接表ID
    private Long stepNodeId;//步骤流程中间表id
    private Long nodeId;//环节id
    private Long posId;//岗位id
    private String preStepIds;//前置环节id(多个逗号分隔)
    private String description;//说明
    private String relRes;//相关资料
    private String tallyMonth;//记账月份(多个逗号分隔)
    /**
     * Entries pair with tallyMonth by position, so both strings need the same count and order
     * after any edit.
     */
    private String tallyMonthType;//记账月份类型(多个逗号分隔，与记账月份一一对应)

}
