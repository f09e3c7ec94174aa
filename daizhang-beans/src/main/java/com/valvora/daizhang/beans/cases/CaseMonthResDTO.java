/*
 * Links a case to a resource under a tally month, with creator and modifier stamps, its own row id
 * and inherited paging.
 */
package com.valvora.daizhang.beans.cases;

import com.valvora.base.BaseDTO;
import lombok.Data;

import java.util.Date;

@Data
public class CaseMonthResDTO extends BaseDTO {
    private Long caseId;
    private Long resId;
    private String tallyMonth;
    private Long creator;
    private Date createTime;
    private Long modifier;
    private Date modifyTime;
    private Long caseMonthResId;
}
