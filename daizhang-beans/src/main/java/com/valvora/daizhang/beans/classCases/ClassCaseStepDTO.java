package com.valvora.daizhang.beans.classCases;

import com.valvora.base.BaseDTO;
import lombok.Data;

import java.util.Date;

@Data
public class ClassCaseStepDTO extends BaseDTO {
    /**
     * This key is the stepId that classCaseStepNodes.queryByStepId takes for the copied steps.
     */
    private Long customerCaseStepId;//班级案例步骤id
    private Long caseId;//案例Id
    private Integer stepNo;//步骤序号
    private Integer stepType;//步骤类型 0 输入步骤 1计算步骤
    private Long creator;//创建人
    private Date createTime;//创建时间
    private Long modifier;//修改人
    private Date modifyTime;//修改时间
}
