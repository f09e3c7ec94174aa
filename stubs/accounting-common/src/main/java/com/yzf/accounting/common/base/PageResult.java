/*
 * Stand-in for the platform's common library (com.yzf.accounting.common), which no registry serves:
 * only what the clients and the stand-in services use.
 */
package com.yzf.accounting.common.base;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 分页结果：total 总条数，list 当前页
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PageResult<T> {
    private Long total;
    private List<T> list;
}
