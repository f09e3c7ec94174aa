/*
 * Holds the organization details attached to a case: name, address, tax number and tax
 * qualification, an accounting system id, an opening period and creator and modifier audit fields,
 * all with Lombok-generated accessors.
 */
package com.valvora.daizhang.beans.customerCases;

import com.valvora.base.BaseDTO;
import lombok.Data;

import java.util.Date;

@Data
public class CustomerCaseOrginfoDTO extends BaseDTO {
    private Long caseId;
    private String orgName;
    private String addr;
    private String taxNo;
    private String taxQua;
    private Long creator;
    private Date createTime;
    private Long modifier;
    private Date modifyTime;
    private Long caseOrginfoId;
    private Long accountingSystemId;
    /**
     * 建账期
     */
    private String openingPeriod;
}
