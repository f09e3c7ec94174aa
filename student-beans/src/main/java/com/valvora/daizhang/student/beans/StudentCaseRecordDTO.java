package com.valvora.daizhang.student.beans;

import com.valvora.base.BaseDTO;
import com.valvora.daizhang.beans.classCases.ClassCaseOrginfoDTO;
import com.valvora.daizhang.beans.classCases.ClassCasesDTO;
import lombok.Data;

import java.util.Date;

/**
 * @Description   学生案例使用记录
 */

@Data
public class StudentCaseRecordDTO extends BaseDTO {

    /** 班级案例(查询、新增、修改接口数据) **/
    private ClassCasesDTO classCasesDTO;

    /** 案例原型 **/
    private ClassCaseOrginfoDTO classCaseOrginfoDTO;

    /** 用户id **/
    private Long userId;

    /** 团队id **/
    private Long teamId;

    /** 班级id **/
    private Long classId;

    /** 班级案例id **/
    private Long caseId;

    /** 案例名称 **/
    private String caseName;

    /** 建账方式：0新建任务；1汇率设置；2外币账户设置；3固定科目；4自定义详细科目；5动态自定义详细科目 **/
    private Integer setAccount;

    /** 案例使用模式：0：理论；1：实操 **/
    private String caseModel;

    /** 创建者 **/
    private Long creator;

    /** 创建时间 **/
    private Date createTime;

    /** 修改者 **/
    private Long modifier;

    /** 修改时间 **/
    private Date modifyTime;

    /** 虚拟平台链接 **/
    private String trainUrl;

    /** 企业ID **/
    private Long companyId;

    /** 使用时长 **/
    private Integer useTime;
}
