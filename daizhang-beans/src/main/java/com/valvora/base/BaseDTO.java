/*
 * Base DTO giving each subclass an id plus a page number and page size.
 */
package com.valvora.base;

import lombok.Data;

@Data
public class BaseDTO {
    private Long id;//主键
    private Integer pageNum;//页码
    private Integer pageSize;//每页条数
}
