package com.valvora.daizhang.student;

import com.valvora.daizhang.student.beans.StudentTaskRecordDTO;
import com.yzf.accounting.common.base.AjaxResult;
import com.yzf.accounting.common.base.PageResult;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description: 学生任务实训记录分布式调用接口
 **/
@FeignClient(value = "daizhang-student-web", path = "/studentTaskRecord")
public interface StudentTaskRecordClientService {

    /**
     * 根据Id查询学生实训记录
     * @param studentTaskRecordId
     * @return  AjaxResult
     */
    @RequestMapping("/get")
    AjaxResult<StudentTaskRecordDTO> selectById(@RequestParam("studentTaskRecordId") Long studentTaskRecordId);

    /**
      * 查询学生实训记录列表
      *
      * @param studentTaskRecordDTO 查询条件
      * @return
      */

    @RequestMapping("/list")
    AjaxResult<PageResult> queryList(@RequestBody StudentTaskRecordDTO studentTaskRecordDTO);

    /**
     * 保存学生实训记录
     * @param studentTaskRecordDTO
     * @return  AjaxResult
     */
    @PostMapping("/save")
    AjaxResult<String> save(@RequestBody StudentTaskRecordDTO studentTaskRecordDTO);

    /**
     * 更新学生实训记录
     * @param studentTaskRecordDTO
     * @return  AjaxResult
     */
    @PostMapping("/update")
    AjaxResult<String> update(@RequestBody StudentTaskRecordDTO studentTaskRecordDTO);

    /**
     * 根据ID删除学生实训记录
     *
     * @param studentTaskRecordId
     */
    @PostMapping("/del")
    AjaxResult<String> del(@RequestParam("studentTaskRecordId")Long studentTaskRecordId);

    /**
     * 批量根据ID删除学生实训记录
     *
     * @param ids 需要批量删除的ID数组
     * @return AjaxResult
     */
    @PostMapping("/del.ids")
    AjaxResult<String> delByIds(@RequestParam("ids") Long[] ids);

    /**
     * 根据班级id、实训记录ID和用户id 删除实训记录
     * @param classId
     * @param studentTaskRecordId
     * @param userId
     * @return
     */
    @RequestMapping("/deleteStudentTaskRecord")
    AjaxResult<String> deleteStudentTaskRecord(@RequestParam("classId") Long classId, @RequestBody List<Long> studentTaskRecordId, @RequestParam("userId") Long userId);
}
