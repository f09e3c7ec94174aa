/*
 * Feign client for the month resource records of class cases, under /classCaseMonthRes in
 * daizhang-cases-service. It offers get, list, save, update, delete and bulk delete, with ids
 * passed as parameters and DTOs as bodies.
 */
package com.valvora.daizhang.classCases;

import com.valvora.daizhang.beans.classCases.ClassCaseMonthResDTO;
import com.yzf.accounting.common.base.AjaxResult;
import com.yzf.accounting.common.base.PageResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "daizhang-cases-service", path = "/classCaseMonthRes")
public interface ClassCaseMonthResClientService {


    @RequestMapping("/get")
    public AjaxResult<ClassCaseMonthResDTO> selectById(@RequestParam("classCaseMonthResId") Long classCaseMonthResId);

    /**
     * The ClassCaseMonthResDTO body serves as the query, and the result is an untyped PageResult.
     */
    @RequestMapping("/list")
    public AjaxResult<PageResult> queryList(@RequestBody ClassCaseMonthResDTO classCaseMonthResDTO);


    @PostMapping("/save")
    public AjaxResult<String> save(@RequestBody ClassCaseMonthResDTO classCaseMonthResDTO);


    @PostMapping("/update")
    public AjaxResult<String> update(@RequestBody ClassCaseMonthResDTO classCaseMonthResDTO);


    @PostMapping("/del")
    public AjaxResult<String> del(@RequestParam("classCaseMonthResId") Long classCaseMonthResId);


    /**
     * Sends the whole array under the single parameter name ids to /classCaseMonthRes/del.ids.
     */
    @PostMapping("/del.ids")
    public AjaxResult<String> delByIds(@RequestParam("ids") Long[] ids);

}
