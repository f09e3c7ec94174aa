/*
 * Holds one case's company details, namely name, address, tax number and taxpayer qualification,
 * plus creator and modifier audit fields and the case id that links them.
 */
package com.valvora.daizhang.beans.cases;

import com.valvora.base.BaseDTO;
import lombok.Data;

import java.util.Date;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not those
 * inherited from BaseDTO, unless callSuper is set.
 */
@Data
public class CaseOrginfoDTO extends BaseDTO {
    private Long caseId;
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
    private Long accountingSystemId;
    private String openingPeriod;
}
