package com.valvora.daizhang.student.beans;

import com.valvora.base.BaseDTO;
import lombok.Data;

/**
 *  实训企业-实训案例返回值对象
 */
@Data
public class QueryCaseByCompanyDTO extends BaseDTO {

	/** 班级id **/
	private Long classId;

	/** 团队id **/
	private Long teamId;

	/** 用户id **/
	private Long studentId;

	/** 案例id **/
	private Long casedId;
}
