/*
 * Feign client for the links between case steps and nodes, under /caseStepNode in
 * daizhang-cases-service. CRUD calls pass ids as parameters and DTOs as bodies, and one lookup
 * returns month data by case.
 */
package com.valvora.daizhang.cases;

import com.valvora.daizhang.beans.cases.CaseStepNodeDTO;
import com.yzf.accounting.common.base.AjaxResult;
import com.yzf.accounting.common.base.PageResult;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "daizhang-cases-service", path = "/caseStepNode")
public interface CaseStepNodeClientService {


    @RequestMapping("/get")
    public AjaxResult<CaseStepNodeDTO> selectById(@RequestParam("caseStepNodeId") Long caseStepNodeId);

    /**
     * The parameter carries no annotation, so Feign sends the DTO as the request body, and the
     * reply is an untyped PageResult.
     */
    @RequestMapping("/list")
    public AjaxResult<PageResult> queryList(CaseStepNodeDTO caseStepNodeDTO);


    @PostMapping("/save")
    public AjaxResult<String> save(@RequestBody CaseStepNodeDTO caseStepNodeDTO);


    @PostMapping("/update")
    public AjaxResult<String> update(@RequestBody CaseStepNodeDTO caseStepNodeDTO);


    @PostMapping("/del")
    public AjaxResult<String> del(@RequestParam("caseStepNodeId") Long caseStepNodeId);


    @PostMapping("/del.ids")
    public AjaxResult<String> delByIds(@RequestParam("ids") Long[] ids);


    /**
     * Returns a list of raw Map objects with no key or value types, so callers must cast the
     * entries themselves. The only input is caseId.
     */
    @RequestMapping("/getTallyMonthByCaseId")
    public AjaxResult<List<Map>> getTallyMonthByCaseId(@RequestParam("caseId") Long caseId);
}
