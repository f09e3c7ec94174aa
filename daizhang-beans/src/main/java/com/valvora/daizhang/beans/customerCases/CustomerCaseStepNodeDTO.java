/*
 * Holds one step node of a case: case, step, node and position ids, the preStepIds string, a
 * description, related resources, tally month and month type, and audit fields, with
 * Lombok-generated accessors.
 */
package com.valvora.daizhang.beans.customerCases;

import com.valvora.base.BaseDTO;
import lombok.Data;

import java.util.Date;

@Data
public class CustomerCaseStepNodeDTO extends BaseDTO {
    private Long caseId;
    private Long stepId;
    private Long nodeId;
    private Long posId;
    private String preStepIds;
    private String description;
    private String relRes;
    private String tallyMonth;
    private String tallyMonthType;
    private Long creator;
    private Date createTime;
    private Long modifier;
    private Date modifyTime;
    private Long caseStepNodeId;
}
