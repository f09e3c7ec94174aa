/*
 * Feign client for cases in daizhang-cases-service under /cases. It covers lookups by id, by
 * course and by condition, single and bulk deletes, and copying cases. Ids and scalars travel as
 * request parameters, and CasesDTO queries travel as the body. The interface keeps no state, and
 * its calls can be made in any order.
 */
package com.valvora.daizhang.cases;

import com.valvora.daizhang.beans.cases.CasesDTO;
import com.yzf.accounting.common.base.AjaxResult;
import com.yzf.accounting.common.base.PageResult;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "daizhang-cases-service", path = "/cases")
public interface CasesClientService {


    @RequestMapping("/get")
    public AjaxResult<CasesDTO> selectById(@RequestParam("casesId") Long casesId);

    /**
     * The CasesDTO body carries the course to filter on, and the result is an untyped PageResult.
     */
    @RequestMapping("/listByCourseId")
    public AjaxResult<PageResult> queryListByCourseId(@RequestBody CasesDTO casesDTO);

    /**
     * Returns a Map with String keys and Object values, so callers must know each entry's type and
     * cast it.
     */
    @RequestMapping("/getCaseInfoByCourseId")
    public AjaxResult<Map<String, Object>> getCaseInfoByCourseId(@RequestParam("courseId") Long courseId);


    @PostMapping("/save")
    public AjaxResult<String> save(@RequestBody CasesDTO casesDTO);


    @PostMapping("/update")
    public AjaxResult<String> update(@RequestBody CasesDTO casesDTO);


    @PostMapping("/del")
    public AjaxResult<String> del(@RequestParam("casesId") Long casesId);


    @PostMapping("/del.ids")
    public AjaxResult<String> delByIds(@RequestParam("ids") Long[] ids);


    /**
     * Sends the array caseIds together with single collegeId and userId parameters to
     * /cases/customer.case.copy. The reply is only a Boolean, with no ids of the copies.
     */
    @PostMapping("/customer.case.copy")
    public AjaxResult<Boolean> saveCustomerCase(
            @RequestParam("caseIds") Long[] caseIds,
            @RequestParam("collegeId") Long collegeId,
            @RequestParam("userId") Long userId);

    /**
     * POSTs the CasesDTO as the body and returns a plain list rather than a page.
     */
    @PostMapping("/selectByCondition")
    public AjaxResult<List<CasesDTO>> selectByCondition(@RequestBody CasesDTO casesDTO);

    /**
     * Returns a plain list, like selectByCondition, but under its own path; the DTO body carries
     * the filter.
     */
    @RequestMapping("/listByCourseIdAndDifficulty")
    public AjaxResult<List<CasesDTO>> queryListByCourseIdAndDifficulty(@RequestBody CasesDTO casesDTO);


    /**
     * Takes the same CasesDTO body as queryListByCourseId and also returns a PageResult, but from
     * /cases/listByCaseStep.
     */
    @RequestMapping("/listByCaseStep")
    public AjaxResult<PageResult> listByCaseStep(@RequestBody CasesDTO casesDTO);


    @RequestMapping("/delByCourseId")
    public AjaxResult<String> delByCourseId(@RequestParam("courseId") Long courseId);
}
