/*
 * Feign client for class case step nodes, under /classCaseStepNode in daizhang-cases-service.
 * Besides get, list, save, update and deletes, it offers lookups by step id, by a list of node ids
 * and by an array of case ids. Ids go as request parameters, and id lists and DTOs go as the body.
 */
package com.valvora.daizhang.classCases;

import com.valvora.daizhang.beans.classCases.ClassCaseStepNodeDTO;
import com.yzf.accounting.common.base.AjaxResult;
import com.yzf.accounting.common.base.PageResult;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "daizhang-cases-service", path = "/classCaseStepNode")
public interface ClassCaseStepNodeClientService {


    @RequestMapping("/get")
    public AjaxResult<ClassCaseStepNodeDTO> selectById(@RequestParam("classCaseStepNodeId") Long classCaseStepNodeId);

    @RequestMapping("/list")
    public AjaxResult<PageResult> queryList(@RequestBody ClassCaseStepNodeDTO classCaseStepNodeDTO);


    @PostMapping("/save")
    public AjaxResult<String> save(@RequestBody ClassCaseStepNodeDTO classCaseStepNodeDTO);


    @PostMapping("/update")
    public AjaxResult<String> update(@RequestBody ClassCaseStepNodeDTO classCaseStepNodeDTO);


    @PostMapping("/del")
    public AjaxResult<String> del(@RequestParam("classCaseStepNodeId") Long classCaseStepNodeId);


    @PostMapping("/del.ids")
    public AjaxResult<String> delByIds(@RequestParam("ids") Long[] ids);

    /**
     * Sends the caseIds array as a request parameter to /classCaseStepNode/posId.list. It returns
     * a map from Long keys to lists of Long values.
     */
    @PostMapping("/posId.list")
    public AjaxResult<Map<Long, List<Long>>> getPosIdListByIds(@RequestParam("caseIds") Long[] caseIds);

    /**
     * Returns a single ClassCaseStepNodeDTO for stepId rather than a list.
     */
    @RequestMapping("/queryByStepId")
    public AjaxResult<ClassCaseStepNodeDTO> queryByStepId(@RequestParam("stepId") Long stepId);

    /**
     * Sends nodeIds as the request body and returns one DTO per match as a plain list.
     */
    @RequestMapping("/queryByNodeIds")
    public AjaxResult<List<ClassCaseStepNodeDTO>> queryByNodeIds(@RequestBody List<Long> nodeIds);
}
