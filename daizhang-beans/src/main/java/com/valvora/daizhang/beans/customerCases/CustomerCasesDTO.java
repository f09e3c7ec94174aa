/*
 * Carries one customer case's fields between layers; Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.valvora.daizhang.beans.customerCases;

import com.valvora.base.BaseDTO;
import lombok.Data;

import java.util.Date;

@Data
public class CustomerCasesDTO extends BaseDTO {

    private Long caseId;            // 案例ID
    private Long collegeId;         // 学院ID
    private String caseName;        // 案例名称
    private String caseCode;        // 案例编号
    private Long courseId;          // 课程ID
    private String caseModel;       // 案例模式
    private String difficulty;      // 案例难度
    private String taxQua;          // 纳税性质
    private String industry;        // 行业
    private Integer nodeNum;        // 节点数量
    private Integer monthNum;       // 月数
    private Float classHour;        // 课时
    private Long creator;
    private Date createTime;
    private Long modifier;          // 修改人
    private Date modifyTime;
    /**
     * Primitive boolean, so it defaults to false rather than null, and Lombok names its getter
     * isEnabled().
     */
    private boolean enabled;
}
