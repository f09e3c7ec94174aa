package com.valvora.team.beans;

import lombok.Data;

/**
 * 小组成员的班级案例：初始化学生实训记录时使用
 */
@Data
public class TeamUserCaseDTO {

    /** 班级id **/
    private Long classId;

    /** 团队id **/
    private Long teamId;

    /** 用户id **/
    private Long userId;

    /** 班级案例id **/
    private Long caseId;
}
