package com.valvora.daizhang.student.beans;

import com.valvora.base.BaseDTO;
import lombok.Data;

import java.util.Date;

/**
 * @Description   学生任务执行记录实体
 */

@Data
public class StudentTaskRecordDTO extends BaseDTO {

    /** 团队id **/
    private Long teamId;

    /** 班级案例id **/
    private Long caseId;

    /** 班级id **/
    private Long classId;

    /** 用户id **/
    private Long userId;

    /** 步骤单据 **/
    private Integer stepNum;

    /** 业务步骤id **/
    private Long stepId;

    /** 业务步骤名称 **/
    private String stepName;

    /** 岗位ID **/
    private Long stepPosId;

    /** 岗位名称 **/
    private String stepPosName;

    /** 步骤描述 **/
    private String description;

    /** 前置业务步骤id，多个id使用逗号分隔 **/
    private String preStepIds;

    /** 步骤任务执行状态：0未完成，1完成，2终止 **/
    private Integer taskState;

    /** 单据id，多个id用逗号分隔 **/
    private String resIds;

    /** 是否是最后一个步骤，1是，0否 **/
    private Integer lastTask;

    /** 创建者 **/
    private Long creator;

    /** 创建时间 **/
    private Date createTime;

    /** 修改者 **/
    private Long modifier;

    /** 修改时间 **/
    private Date modifyTime;
}
