/*
 * Feign client for case steps in daizhang-cases-service under /caseStep. Reads and writes of a
 * single step use CaseRedundantDTO, while listing and counting take a CaseStepDTO body as the
 * query.
 */
package com.valvora.daizhang.cases;

import com.valvora.daizhang.beans.cases.CaseRedundantDTO;
import com.valvora.daizhang.beans.cases.CaseStepDTO;
import com.yzf.accounting.common.base.AjaxResult;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "daizhang-cases-service", path = "/caseStep")
public interface CaseStepClientService {


    /**
     * Looks a step up by caseStepId but returns a CaseRedundantDTO, the same type that save and
     * update accept.
     */
    @RequestMapping("/get")
    public AjaxResult<CaseRedundantDTO> selectById(@RequestParam("caseStepId") Long caseStepId);

    @RequestMapping("/list")
    public AjaxResult<List<CaseStepDTO>> queryList(@RequestBody CaseStepDTO caseStepDTO);

    /**
     * Takes the same CaseStepDTO body as queryList and returns only an Integer count instead of
     * the list.
     */
    @RequestMapping("/listCount")
    public AjaxResult<Integer> queryCountByCaseId(@RequestBody CaseStepDTO caseStepDTO);


    /**
     * save and update both take a CaseRedundantDTO and return a Long in AjaxResult. This differs
     * from the String that most save calls in this package return.
     */
    @PostMapping("/save")
    public AjaxResult<Long> save(@RequestBody CaseRedundantDTO caseStepDTO);


    @PostMapping("/update")
    public AjaxResult<Long> update(@RequestBody CaseRedundantDTO caseStepDTO);


    @PostMapping("/del")
    public AjaxResult<Boolean> del(@RequestParam("caseStepId") Long caseStepId);


    @PostMapping("/del.ids")
    public AjaxResult<String> delByIds(@RequestParam("ids") Long[] ids);

}
