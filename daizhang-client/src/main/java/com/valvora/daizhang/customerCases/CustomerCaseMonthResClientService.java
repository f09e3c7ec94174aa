/*
 * Declares a Spring Cloud OpenFeign client for CustomerCaseMonthResDTO records served by
 * daizhang-cases-service under /customerCaseMonthRes. Feign builds the implementation at runtime,
 * so each method call becomes an HTTP request and its reply is decoded into an AjaxResult. Lookups
 * and deletes pass ids as query parameters, while list, save and update send the whole DTO as a
 * JSON body.
 */
package com.valvora.daizhang.customerCases;

import com.valvora.daizhang.beans.customerCases.CustomerCaseMonthResDTO;
import com.yzf.accounting.common.base.AjaxResult;
import com.yzf.accounting.common.base.PageResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户每月余额信息 服务类
 * </p>
 */
@FeignClient(value = "daizhang-cases-service", path = "/customerCaseMonthRes")
public interface CustomerCaseMonthResClientService  {

    @RequestMapping(value = "/get")
    AjaxResult<CustomerCaseMonthResDTO>selectById(@RequestParam("customerCaseMonthResId") Long customerCaseMonthResId);

    /**
     * The reply carries a PageResult rather than a typed list of DTOs.
     */
    @RequestMapping(value = "/list")
    AjaxResult<PageResult> queryList(@RequestBody CustomerCaseMonthResDTO customerCaseMonthResDTO);

    @PostMapping(value = "/save")
    AjaxResult<String> save(@RequestBody CustomerCaseMonthResDTO customerCaseMonthResDTO);

    @PostMapping(value = "/update")
    AjaxResult<String> update(@RequestBody CustomerCaseMonthResDTO customerCaseMonthResDTO);

    @PostMapping(value = "/del")
    AjaxResult<String> del(@RequestParam(value="customerCaseMonthResId") Long customerCaseMonthResId);

    @PostMapping(value = "/del.ids")
    AjaxResult<String> delByIds(@RequestParam("ids") Long[] ids);
}
