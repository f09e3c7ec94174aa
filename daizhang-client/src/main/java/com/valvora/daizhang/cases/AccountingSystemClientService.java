/*
 * Feign client that reads the list of accounting systems from daizhang-cases-service at
 * /accountingSystem/getAccountingSystemList. The call takes no arguments and returns the list
 * wrapped in AjaxResult.
 */
package com.valvora.daizhang.cases;

import com.valvora.daizhang.beans.cases.AccountingSystemDTO;
import com.yzf.accounting.common.base.AjaxResult;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "daizhang-cases-service", path = "/accountingSystem")
public interface AccountingSystemClientService {

    @RequestMapping("/getAccountingSystemList")
    public AjaxResult<List<AccountingSystemDTO>> getAccountingSystemList();


}
