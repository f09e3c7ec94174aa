/*
 * Holds a case node's id and name with creator and modifier stamps, plus the id and paging from
 * BaseDTO.
 */
package com.valvora.daizhang.beans.cases;

import com.valvora.base.BaseDTO;
import lombok.Data;

import java.util.Date;

@Data
public class CaseNodeDTO extends BaseDTO {
    private Long caseNodeId;//环节id
    private String nodeName;//环节名称
    private Long creator;//创建人
    private Date createTime;//创建时间
    private Long modifier;//修改人
    private Date modifyTime;//修改时间
}
