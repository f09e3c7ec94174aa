package com.valvora.daizhang.beans.cases;

import com.valvora.base.BaseDTO;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates accessors, equals and hashCode from these fields only; inherited BaseDTO fields
 * are ignored when comparing.
 */
@Data
public class CasesDTO extends BaseDTO {
    private String caseName;//案例名称
    private String caseCode;//案例编号
    private Long courseId;//课程Id
    private String caseModel;//案例模式
    private String difficulty;//难易程度
    private String taxQua;//纳税人资格
    private String industry;//行业
    private Integer nodeNum;//教学环节数
    private Integer monthNum;//核算月份数
    /**
     * A Float, so fractional hours fit.
     */
    private Float classHour;//课时数
    private Long creator;//创建人
    private Date createTime;//创建时间
    private Long modifier;//修改人
    private Date modifyTime;//修改时间
    private Long accountingSystemId;//会计制度Id
    private String openingPeriod;//开账期间
}
