package com.valvora.daizhang.student;

import com.valvora.daizhang.student.beans.QueryCaseByCompanyDTO;
import com.valvora.daizhang.student.beans.StudentCaseRecordDTO;
import com.valvora.team.beans.TeamUserCaseDTO;
import com.yzf.accounting.common.base.AjaxResult;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description: 学生实训记录分布式调用接口
 **/
@FeignClient(value = "daizhang-student-web")
public interface StudentCaseRecordClientService {

    /**
     * 根据Id查询学生实训记录
     *
     * @param studentCaseRecordId
     * @return AjaxResult
     */
    @RequestMapping("/studentCaseRecord/get")
    AjaxResult<StudentCaseRecordDTO> selectById(@RequestParam("studentCaseRecordId") Long studentCaseRecordId);

    /**
     * 查询学生实训记录列表
     *
     * @param studentCaseRecordDTO 查询条件
     * @return
     */

    @RequestMapping("/studentCaseRecord/list")
    AjaxResult<List<StudentCaseRecordDTO>> queryList(@RequestBody StudentCaseRecordDTO studentCaseRecordDTO);

    /**
     * 保存学生实训记录
     *
     * @param studentCaseRecordDTO
     * @return AjaxResult
     */
    @PostMapping("/studentCaseRecord/save")
    AjaxResult<String> save(@RequestBody StudentCaseRecordDTO studentCaseRecordDTO);

    /**
     * 更新学生实训记录
     *
     * @param studentCaseRecordDTO
     * @return AjaxResult
     */
    @PostMapping("/studentCaseRecord/update")
    AjaxResult<String> update(@RequestBody StudentCaseRecordDTO studentCaseRecordDTO);

    /**
     * 根据ID删除学生实训记录
     *
     * @param studentCaseRecordId
     */
    @PostMapping("/studentCaseRecord/del")
    AjaxResult<String> del(@RequestParam("studentCaseRecordId") Long studentCaseRecordId);

    /**
     * 批量根据ID删除学生实训记录
     *
     * @param ids 需要批量删除的ID数组
     * @return AjaxResult
     */
    @PostMapping("/studentCaseRecord/del.ids")
    AjaxResult<String> delByIds(@RequestParam("ids") Long[] ids);


    /**
     * 根据公司id查询案例
     *
     * @param companyId
     * @return AjaxResult
     */
    @RequestMapping("/student/queryCaseByCompany")
    AjaxResult<QueryCaseByCompanyDTO> queryCaseByCompany(@RequestParam("companyId") Long companyId);

    /**
     * 根据学院id、班级id、用户id、案例id 查询几家公司案例
     *
     * @param collegeId 学院id
     * @param classId  班级id
     * @param userId    用户id
     * @param caseId    案例id
     * @return
     */
    @PostMapping("/studentCaseRecord/getCompanyId")
    AjaxResult<List<StudentCaseRecordDTO>> getCompanyId(@RequestParam("collegeId") Long collegeId, @RequestParam("classId") Long classId, @RequestParam("userId") Long userId, @RequestParam("caseId") Long caseId);

    /**
     * 初始化学生实训记录表
     *
     * @param teamUserCaseDTOs
     * @return
     */
    @RequestMapping("/studentCaseRecord/initializationStudentCaseRecord")
    AjaxResult<String> initializationStudentCaseRecord(@RequestBody List<TeamUserCaseDTO> teamUserCaseDTOs);

    /**
     * 根据 studentCaseRecordId 查询或更新用时
     *
     * @param studentCaseRecordId
     * @param useTime
     * @return
     */
    @PostMapping("/studentCaseRecord/getUseTimeOrUpdate")
    AjaxResult<Integer> getUseTimeOrUpdate(@RequestParam("studentCaseRecordId") Long studentCaseRecordId, @RequestParam("useTime") Integer useTime);

    /**
     * 根据班级id、小组id、学生id获取案例实训成绩
     *
     * @param classId
     * @param teamId
     * @param userId
     * @return
     */
    @RequestMapping("/studentCaseRecord/getResult")
    AjaxResult<Integer> getResult(@RequestParam("classId") Long classId, @RequestParam("teamId") Long teamId, @RequestParam("userId") Long userId);

    /**
     * 根据班级id和实训记录ID删除数据
     *
     * @param classId
     * @param studentCaseRecordIds
     * @param userId
     * @return
     */
    @RequestMapping("/studentCaseRecord/deleteStudentCaseRecord")
    AjaxResult<String> deleteStudentCaseRecord(@RequestParam("classId") Long classId, @RequestBody List<Long> studentCaseRecordIds, @RequestParam("userId") Long userId);
}
