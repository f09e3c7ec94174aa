/*
 * Declares a Feign client for CustomerCaseStepNodeDTO records served by daizhang-cases-service
 * under /customerCaseStepNode. Callers inject the interface and receive a runtime proxy that maps
 * each method onto an endpoint under that prefix. Ids travel as query parameters, DTOs travel as
 * JSON bodies, and every reply is wrapped in AjaxResult.
 */
package com.valvora.daizhang.customerCases;

import com.valvora.daizhang.beans.customerCases.CustomerCaseStepNodeDTO;
import com.yzf.accounting.common.base.AjaxResult;
import com.yzf.accounting.common.base.PageResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户操作流程节点 服务类
 * </p>
 */
@FeignClient(value = "daizhang-cases-service", path = "/customerCaseStepNode")
public interface CustomerCaseStepNodeClientService  {

    @RequestMapping(value = "/get")
    AjaxResult<CustomerCaseStepNodeDTO>selectById(@RequestParam("customerCaseStepNodeId") Long customerCaseStepNodeId);

    @RequestMapping(value = "/list")
    AjaxResult<PageResult> queryList(@RequestBody CustomerCaseStepNodeDTO customerCaseStepNodeDTO);

    /**
     * save and update post the same DTO type as a JSON body, so only the endpoint path separates
     * them.
     */
    @PostMapping(value = "/save")
    AjaxResult<String> save(@RequestBody CustomerCaseStepNodeDTO customerCaseStepNodeDTO);

    @PostMapping(value = "/update")
    AjaxResult<String> update(@RequestBody CustomerCaseStepNodeDTO customerCaseStepNodeDTO);

    @PostMapping(value = "/del")
    AjaxResult<String> del(@RequestParam(value="customerCaseStepNodeId") Long customerCaseStepNodeId);

    /**
     * Each array element becomes its own ids query parameter.
     */
    @PostMapping(value = "/del.ids")
    AjaxResult<String> delByIds(@RequestParam("ids") Long[] ids);
}
