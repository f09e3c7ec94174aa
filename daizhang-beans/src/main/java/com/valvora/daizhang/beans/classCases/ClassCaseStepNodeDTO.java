/*
 * Holds one step-node record of a case as a Lombok data object, linking case, step, node and
 * position ids with audit fields.
 */
package com.valvora.daizhang.beans.classCases;

import com.valvora.base.BaseDTO;

import lombok.Data;

/**
 * The generated equals and hashCode compare only the fields declared here, not those inherited
 * from BaseDTO.
 */
@Data
public class ClassCaseStepNodeDTO extends BaseDTO {
    private Long customerCaseStepNodeId;

    private Long caseId;

    private Long stepId;

    private Long nodeId;

    private Long posId;

    /**
     * Kept as a single String, unlike the Long id fields above.
     */
    private String preStepIds;

    private String description;

    private String relRes;

    private String tallyMonth;

    private String tallyMonthType;

    private Long creator;

    private java.util.Date createTime;

    private Long modifier;

    private java.util.Date modifyTime;

}
