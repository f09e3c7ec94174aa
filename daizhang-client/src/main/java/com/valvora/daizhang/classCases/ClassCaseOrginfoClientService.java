/*
 * Feign client for the organisation info of class cases, under /classCaseOrginfo in
 * daizhang-cases-service. It adds a lookup by caseId to the usual calls that read, list, save,
 * update and delete by id.
 */
package com.valvora.daizhang.classCases;

import com.valvora.daizhang.beans.classCases.ClassCaseOrginfoDTO;
import com.yzf.accounting.common.base.AjaxResult;
import com.yzf.accounting.common.base.PageResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "daizhang-cases-service", path = "/classCaseOrginfo")
public interface ClassCaseOrginfoClientService {


    @RequestMapping("/get")
    public AjaxResult<ClassCaseOrginfoDTO> selectById(@RequestParam("classCaseOrginfoId") Long classCaseOrginfoId);

    /**
     * Returns a single ClassCaseOrginfoDTO for a caseId rather than a list.
     */
    @RequestMapping("/getByCaseId")
    public AjaxResult<ClassCaseOrginfoDTO> queryByCaseId(@RequestParam("caseId") Long caseId);


    @RequestMapping("/list")
    public AjaxResult<PageResult> queryList(@RequestBody ClassCaseOrginfoDTO classCaseOrginfoDTO);


    @PostMapping("/save")
    public AjaxResult<String> save(@RequestBody ClassCaseOrginfoDTO classCaseOrginfoDTO);


    @PostMapping("/update")
    public AjaxResult<String> update(@RequestBody ClassCaseOrginfoDTO classCaseOrginfoDTO);


    @PostMapping("/del")
    public AjaxResult<String> del(@RequestParam("classCaseOrginfoId") Long classCaseOrginfoId);


    @PostMapping("/del.ids")
    public AjaxResult<String> delByIds(@RequestParam("ids") Long[] ids);

}
