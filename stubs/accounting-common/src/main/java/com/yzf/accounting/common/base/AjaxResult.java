/*
 * Stand-in for the platform's common library (com.yzf.accounting.common), which no registry serves:
 * only what the clients and the stand-in services use.
 */
package com.yzf.accounting.common.base;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 统一返回结果：code 200 成功，其他为失败，msg 说明原因
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AjaxResult<T> {
    private Integer code;
    private String msg;
    private T data;
}
