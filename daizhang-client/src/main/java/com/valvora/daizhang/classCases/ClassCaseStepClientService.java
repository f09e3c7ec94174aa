/*
 * Feign client for the steps of class cases, under /classCaseStep in daizhang-cases-service. It
 * lists steps for one case or for many, and it reads, saves, updates and deletes single steps.
 */
package com.valvora.daizhang.classCases;

import com.valvora.daizhang.beans.classCases.ClassCaseRedundantDTO;
import com.valvora.daizhang.beans.classCases.ClassCaseStepDTO;
import com.yzf.accounting.common.base.AjaxResult;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "daizhang-cases-service", path = "/classCaseStep")
public interface ClassCaseStepClientService {


    /**
     * The parameter is named caseStepId here but classCaseStepId in del. The result is a
     * ClassCaseRedundantDTO, not the ClassCaseStepDTO that save accepts.
     */
    @RequestMapping("/get")
    public AjaxResult<ClassCaseRedundantDTO> selectById(@RequestParam("caseStepId") Long caseStepId);

    /**
     * Sends caseId as a request parameter instead of a DTO body, and returns a plain list.
     */
    @RequestMapping("/list")
    public AjaxResult<List<ClassCaseStepDTO>> queryList(@RequestParam("caseId") Long caseId);

    /**
     * Sends the id list as the request body, so the number of ids does not lengthen the URL the
     * way query parameters would.
     */
    @RequestMapping("/queryListByCaseIds")
    public AjaxResult<List<ClassCaseStepDTO>> queryListByCaseIds(@RequestBody List<Long> caseIds);

    /**
     * Save and update both return a String, unlike CaseStepClientService, where they return a
     * Long.
     */
    @PostMapping("/save")
    public AjaxResult<String> save(@RequestBody ClassCaseStepDTO caseStepDTO);


    @PostMapping("/update")
    public AjaxResult<String> update(@RequestBody ClassCaseStepDTO classCaseStepDTO);


    @PostMapping("/del")
    public AjaxResult<String> del(@RequestParam("classCaseStepId") Long classCaseStepId);


    @PostMapping("/del.ids")
    public AjaxResult<String> delByIds(@RequestParam("ids") Long[] ids);

}
