package com.valvora.daizhang.beans.cases;

import com.valvora.base.BaseDTO;
import lombok.Data;

import java.util.Date;

@Data
public class CaseStepDTO extends BaseDTO {
    private Long caseStepId;//案例步骤id
    private Long caseId;//案例id
    private Integer stepNo;//案例进行步骤序号
    /**
     * Only 0 and 1 are given a meaning; queryList reads caseStepId, not the inherited id.
     */
    private Integer stepType;//步骤类型 0 输入步骤 1计算步骤
    private Long creator;//创建人
    private Date createTime;//创建时间
    private Long modifier;//修改人
    private Date modifyTime;//修改时间
}
