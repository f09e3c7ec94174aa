/*
 * Feign client for case nodes in daizhang-cases-service under /caseNode. Each method maps to one
 * endpoint: ids travel as request parameters and DTOs as the request body.
 */
package com.valvora.daizhang.cases;

import com.valvora.daizhang.beans.cases.CaseNodeDTO;
import com.yzf.accounting.common.base.AjaxResult;
import com.yzf.accounting.common.base.PageResult;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "daizhang-cases-service", path = "/caseNode")
public interface CaseNodeClientService {


    @RequestMapping("/get")
    public AjaxResult<CaseNodeDTO> selectById(@RequestParam("caseNodeId") Long caseNodeId);

    /**
     * The DTO body acts as the query, and the reply is an untyped PageResult.
     */
    @RequestMapping("/list")
    public AjaxResult<PageResult> queryList(@RequestBody CaseNodeDTO caseNodeDTO);


    @PostMapping("/save")
    public AjaxResult<String> save(@RequestBody CaseNodeDTO caseNodeDTO);


    @PostMapping("/update")
    public AjaxResult<String> update(@RequestBody CaseNodeDTO caseNodeDTO);


    @PostMapping("/del")
    public AjaxResult<String> del(@RequestParam("caseNodeId") Long caseNodeId);


    /**
     * The path is /caseNode/del.ids, with the dot inside the segment, and the array is sent under
     * the parameter name ids.
     */
    @PostMapping("/del.ids")
    public AjaxResult<String> delByIds(@RequestParam("ids") Long[] ids);


    /**
     * Despite the name, this returns whole CaseNodeDTO objects for the given caseId, not bare
     * names.
     */
    @PostMapping("/getCaseNodeNameByCaseId")
    public AjaxResult<List<CaseNodeDTO>> getCaseNodeNameByCaseId(@RequestParam("caseId") Long caseId);
}
