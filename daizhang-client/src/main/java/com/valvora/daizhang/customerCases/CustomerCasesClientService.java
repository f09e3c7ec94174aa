/*
 * Declares a Feign client for CustomerCasesDTO records served by daizhang-cases-service under
 * /customerCases. Besides single get, save, update and deletes, it offers a paged query at
 * /listByCollegeId, a typed batch lookup by ids, an unpaged condition query, and a call that
 * copies cases into a class for a user. Paged calls return PageResult, while batch and condition
 * calls return List<CustomerCasesDTO>, all inside AjaxResult.
 */
package com.valvora.daizhang.customerCases;

import com.valvora.daizhang.beans.customerCases.CustomerCasesDTO;
import com.yzf.accounting.common.base.AjaxResult;
import com.yzf.accounting.common.base.PageResult;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户案例 服务类
 * </p>
 */
@FeignClient(value = "daizhang-cases-service", path = "/customerCases")
public interface CustomerCasesClientService {

    @RequestMapping(value = "/get")
    AjaxResult<CustomerCasesDTO>selectById(@RequestParam("customerCasesId") Long customerCasesId);


    /**
     * This takes the place of the other clients' /list: the DTO is sent as the body and a
     * PageResult comes back.
     */
    @RequestMapping(value = "/listByCollegeId")
    AjaxResult<PageResult> queryPageByCollegeId(@RequestBody CustomerCasesDTO customerCasesDTO);

    /**
     * The ids are sent as repeated caseIds query parameters, so {1, 2} becomes
     * caseIds=1&caseIds=2, and the reply is a typed list rather than a page.
     */
    @RequestMapping(value = "/listByIds")
    AjaxResult<List<CustomerCasesDTO>> queryListByIds(@RequestParam("caseIds") Long[] caseIds);

    @PostMapping(value = "/save")
    AjaxResult<String> save(@RequestBody CustomerCasesDTO customerCasesDTO);

    @PostMapping(value = "/update")
    AjaxResult<String> update(@RequestBody CustomerCasesDTO customerCasesDTO);

    @PostMapping(value = "/del")
    AjaxResult<String> del(@RequestParam(value="customerCasesId") Long customerCasesId);

    @PostMapping(value = "/del.ids")
    AjaxResult<String> delByIds(@RequestParam("ids") Long[] ids);

    /**
     * All three arguments go as query parameters whose names must match the server's, and the
     * reply carries a Boolean rather than the String the other writes return.
     */
    @PostMapping(value = "/class.case.copy")
    AjaxResult<Boolean> saveClassCase(@RequestParam("caseIds") Long[] caseIds, @RequestParam("classId") Long classId,@RequestParam("userId") Long userId);

    /**
     * The DTO is posted as the body and the matches come back as an unpaged List.
     */
    @PostMapping(value = "/selectByCondition")
    AjaxResult<List<CustomerCasesDTO>> selectByCondition(@RequestBody CustomerCasesDTO customerCasesDTO);
}
