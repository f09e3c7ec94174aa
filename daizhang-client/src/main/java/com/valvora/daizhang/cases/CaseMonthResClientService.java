/*
 * Feign client for the month resource records of a case, served by daizhang-cases-service under
 * /caseMonthRes. Lookups and deletes pass ids as request parameters, while list, save and update
 * send a CaseMonthResDTO as the request body. The interface keeps no state between calls.
 */
package com.valvora.daizhang.cases;

import com.valvora.daizhang.beans.cases.CaseMonthResDTO;
import com.yzf.accounting.common.base.AjaxResult;
import com.yzf.accounting.common.base.PageResult;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "daizhang-cases-service", path = "/caseMonthRes")
public interface CaseMonthResClientService {


    @RequestMapping("/get")
    public AjaxResult<CaseMonthResDTO> selectById(@RequestParam("caseMonthResId") Long caseMonthResId);

    /**
     * The DTO sent as the body serves as the query, and the result comes back as a raw PageResult,
     * not a typed list.
     */
    @RequestMapping("/list")
    public AjaxResult<PageResult> queryList(@RequestBody CaseMonthResDTO caseMonthResDTO);


    /**
     * Has the same argument and result types as queryList, so only the path
     * /caseMonthRes/listByTallyMonth tells the two calls apart.
     */
    @RequestMapping("/listByTallyMonth")
    public AjaxResult<PageResult> queryListByTallyMonth(@RequestBody CaseMonthResDTO caseMonthResDTO);


    @PostMapping("/save")
    public AjaxResult<String> save(@RequestBody CaseMonthResDTO caseMonthResDTO);


    @PostMapping("/update")
    public AjaxResult<String> update(@RequestBody CaseMonthResDTO caseMonthResDTO);


    @PostMapping("/del")
    public AjaxResult<String> del(@RequestParam("caseMonthResId") Long caseMonthResId);


    @PostMapping("/delByCaseId")
    public AjaxResult<Boolean> delByCaseId(@RequestParam("caseId") Long caseId);


    @PostMapping("/delByResIds")
    public AjaxResult<String> delByResIds(@RequestParam("resIds") Long[] resIds);


    @PostMapping("/del.ids")
    public AjaxResult<String> delByIds(@RequestParam("ids") Long[] ids);


    @PostMapping("/getCaseMonthResByCaseId")
    public AjaxResult<List<String>> getCaseMonthResByCaseId(@RequestParam("caseId") Long caseId);


    @PostMapping("/delByResId")
    public AjaxResult<String> delByResId(@RequestParam("resId") Long resId);


    /**
     * pre and download both send only a resId parameter and return a String in AjaxResult; nothing
     * else tells them apart on this side.
     */
    @PostMapping("/pre")
    public AjaxResult<String> pre(@RequestParam("resId") Long resId);


    @PostMapping("/download")
    public AjaxResult<String> download(@RequestParam("resId") Long resId);

}
