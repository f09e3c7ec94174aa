/*
 * Declares a Feign client for CustomerCaseStepDTO records served by daizhang-cases-service under
 * /customerCaseStep. Each method turns into an HTTP request against that path prefix. Reads return
 * the DTO or a PageResult inside AjaxResult, and writes return an AjaxResult of String.
 */
package com.valvora.daizhang.customerCases;

import com.valvora.daizhang.beans.customerCases.CustomerCaseStepDTO;
import com.yzf.accounting.common.base.AjaxResult;
import com.yzf.accounting.common.base.PageResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户操作流程步骤 服务类
 * </p>
 */
@FeignClient(value = "daizhang-cases-service", path = "/customerCaseStep")
public interface CustomerCaseStepClientService {

    @RequestMapping(value = "/get")
    AjaxResult<CustomerCaseStepDTO>selectById(@RequestParam("customerCaseStepId") Long customerCaseStepId);

    /**
     * The whole DTO goes out as the request body, and the reply is paged rather than a plain list.
     */
    @RequestMapping(value = "/list")
    AjaxResult<PageResult> queryList(@RequestBody CustomerCaseStepDTO customerCaseStepDTO);

    @PostMapping(value = "/save")
    AjaxResult<String> save(@RequestBody CustomerCaseStepDTO customerCaseStepDTO);

    @PostMapping(value = "/update")
    AjaxResult<String> update(@RequestBody CustomerCaseStepDTO customerCaseStepDTO);

    /**
     * Both delete calls use POST with query parameters rather than a request body.
     */
    @PostMapping(value = "/del")
    AjaxResult<String> del(@RequestParam(value="customerCaseStepId") Long customerCaseStepId);

    @PostMapping(value = "/del.ids")
    AjaxResult<String> delByIds(@RequestParam("ids") Long[] ids);
}
