/*
 * Carries one case assigned to a class as a Lombok data object. It holds the case, class, college
 * and course identifiers, descriptive labels kept as strings, numeric size figures, and creator
 * and modifier audit fields.
 */
package com.valvora.daizhang.beans.classCases;

import com.valvora.base.BaseDTO;

import lombok.Data;

import java.util.Date;

@Data
public class ClassCasesDTO extends BaseDTO {
    /**
     * 案例ID
     */
    private Long caseId;

    /**
     * 班级ID
     */
    private Long classId;

    /**
     * 院校ID
     */
    private Long collegeId;

    /**
     * 案例名称
     */
    private String caseName;

    /**
     * 案例编码
     */
    private String caseCode;

    /**
     * 课程ID
     */
    private Long courseId;

    /**
     * 案例类别
     */
    private String caseModel;

    /**
     * 难度级别
     */
    private String difficulty;

    /**
     * 涉及资质
     */
    private String taxQua;

    /**
     * 行业
     */
    private String industry;

    /**
     * 节点数
     */
    private Integer nodeNum;

    /**
     * 案例月份数
     */
    private Integer monthNum;

    /**
     * 课时量
     */
    private Float classHour;

    /**
     * 创建人
     */
    private Long creator;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改人
     */
    private Long modifier;

    /**
     * 修改时间
     */
    private Date modifyTime;

}
