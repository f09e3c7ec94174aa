/*
 * Links a class case to a resource under a tally month, with audit stamps; customerCaseMonthResId
 * is the row key that the tests set before updating a row.
 */
package com.valvora.daizhang.beans.classCases;

import com.valvora.base.BaseDTO;
import lombok.Data;

import java.util.Date;

@Data
public class ClassCaseMonthResDTO extends BaseDTO {
    private Long customerCaseMonthResId;//班级案例月份资料id
    private Long caseId;//案例Id
    private Long resId;//资料id
    private String tallyMonth;//记账月份
    private Long creator;//创建人
    private Date createTime;//创建时间
    private Long modifier;//修改人
    private Date modifyTime;//修改时间
}
