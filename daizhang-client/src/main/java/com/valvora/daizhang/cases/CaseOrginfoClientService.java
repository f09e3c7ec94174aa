/*
 * Feign client for the organisation info of a case in daizhang-cases-service under /caseOrginfo.
 * Reads and deletes pass ids as request parameters, and save and update send a CaseOrginfoDTO
 * body.
 */
package com.valvora.daizhang.cases;

import com.valvora.daizhang.beans.cases.CaseOrginfoDTO;
import com.yzf.accounting.common.base.AjaxResult;
import com.yzf.accounting.common.base.PageResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "daizhang-cases-service", path = "/caseOrginfo")
public interface CaseOrginfoClientService {


    @RequestMapping("/get")
    public AjaxResult<CaseOrginfoDTO> selectById(@RequestParam("caseOrginfoId") Long caseOrginfoId);

    @RequestMapping("/list")
    public AjaxResult<PageResult> queryList(CaseOrginfoDTO caseOrginfoDTO);


    @PostMapping("/save")
    public AjaxResult<String> save(@RequestBody CaseOrginfoDTO caseOrginfoDTO);


    @PostMapping("/update")
    public AjaxResult<String> update(@RequestBody CaseOrginfoDTO caseOrginfoDTO);


    @PostMapping("/del")
    public AjaxResult<String> del(@RequestParam("caseOrginfoId") Long caseOrginfoId);


    /**
     * Sends the whole array under one parameter name, ids, to the path /caseOrginfo/del.ids.
     */
    @PostMapping("/del.ids")
    public AjaxResult<String> delByIds(@RequestParam("ids") Long[] ids);

}
