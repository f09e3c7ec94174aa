/*
 * Declares a Feign client for CustomerCaseOrginfoDTO records served by daizhang-cases-service
 * under /customerCaseOrginfo. It has the same six calls as the other clients in this package: get,
 * list, save, update, single delete and batch delete. Each reply arrives wrapped in AjaxResult.
 */
package com.valvora.daizhang.customerCases;

import com.valvora.daizhang.beans.customerCases.CustomerCaseOrginfoDTO;
import com.yzf.accounting.common.base.AjaxResult;
import com.yzf.accounting.common.base.PageResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户组织机构信息 服务类
 * </p>
 */
@FeignClient(value = "daizhang-cases-service", path = "/customerCaseOrginfo")
public interface CustomerCaseOrginfoClientService  {

    /**
     * The id is sent as the customerCaseOrginfoId query parameter, and that name must match what
     * the server reads.
     */
    @RequestMapping(value = "/get")
    AjaxResult<CustomerCaseOrginfoDTO>selectById(@RequestParam("customerCaseOrginfoId") Long customerCaseOrginfoId);

    @RequestMapping(value = "/list")
    AjaxResult<PageResult> queryList(@RequestBody CustomerCaseOrginfoDTO customerCaseOrginfoDTO);

    @PostMapping(value = "/save")
    AjaxResult<String> save(@RequestBody CustomerCaseOrginfoDTO customerCaseOrginfoDTO);

    @PostMapping(value = "/update")
    AjaxResult<String> update(@RequestBody CustomerCaseOrginfoDTO customerCaseOrginfoDTO);

    @PostMapping(value = "/del")
    AjaxResult<String> del(@RequestParam(value="customerCaseOrginfoId") Long customerCaseOrginfoId);

    /**
     * Feign expands the array into one repeated query parameter per element, so {3, 7} is sent as
     * ids=3&ids=7.
     */
    @PostMapping(value = "/del.ids")
    AjaxResult<String> delByIds(@RequestParam("ids") Long[] ids);

}
