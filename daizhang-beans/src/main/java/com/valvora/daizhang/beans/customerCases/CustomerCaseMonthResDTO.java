/*
 * Holds one record tying a case id to a resource id and a tally month, with creator and modifier
 * audit fields; Lombok's @Data generates its accessors.
 */
package com.valvora.daizhang.beans.customerCases;

import com.valvora.base.BaseDTO;
import lombok.Data;

import java.util.Date;

@Data
public class CustomerCaseMonthResDTO extends BaseDTO {
    private Long caseId;
    private Long resId;
    private String tallyMonth;
    private Long creator;
    private Date createTime;
    private Long modifier;
    private Date modifyTime;
    private Long caseMonthResId;
}
