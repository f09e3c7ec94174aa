package com.valvora.daizhang.beans.classCases;

import com.valvora.base.BaseDTO;
import lombok.Data;

import java.util.Date;

/**
 * equals and hashCode cover only fields declared here, so records differing just in BaseDTO fields
 * compare equal.
 */
@Data
public class ClassCaseOrginfoDTO extends BaseDTO {
    private Long customerCaseOrginfoId;//自增Id
    private Long caseId;//案例Id
    private String orgName;//企业名称
    private String addr;//注册地址
    private String taxNo;//纳税人识别号
    private String taxQua;//纳税人资格
    private Long creator;//创建人
    private Date createTime;//创建时间
    private Long modifier;//修改人
    private Date modifyTime;//修改时间
    private Long accountingSystemId;//会计制度Id
    private String openingPeriod;//开账期间
}
