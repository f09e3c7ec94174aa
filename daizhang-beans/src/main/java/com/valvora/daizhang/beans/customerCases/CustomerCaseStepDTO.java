/*
 * A customer case's step with its owning case, stepNo, stepType and audit stamps; the tests set
 * caseStepId to aim an update at one row.
 */
package com.valvora.daizhang.beans.customerCases;

import com.valvora.base.BaseDTO;
import lombok.Data;

import java.util.Date;

@Data
public class CustomerCaseStepDTO extends BaseDTO {
    private Long caseStepId;
    private Long caseId;
    private Integer stepNo;
    private Integer stepType;
    private Long creator;
    private Date createTime;
    private Long modifier;
    private Date modifyTime;
}
