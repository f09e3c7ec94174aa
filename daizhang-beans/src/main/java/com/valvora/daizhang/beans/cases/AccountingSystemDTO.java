/*
 * Carries an accounting system's id and name alongside the inherited id and paging fields.
 */
package com.valvora.daizhang.beans.cases;

import com.valvora.base.BaseDTO;
import lombok.Data;

@Data
public class AccountingSystemDTO extends BaseDTO {
    private Long accountingSystemId;//会计制度Id
    private String accountingSystemName;//会计制度名称
}
