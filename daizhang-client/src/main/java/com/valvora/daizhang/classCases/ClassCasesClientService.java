/*
 * Feign client for class cases in daizhang-cases-service under /classCases. It covers lookups by
 * id, by an id list, by class and by condition, paged lookups and counts over id lists, single and
 * bulk deletes, and a list of enabled customer cases. Short scalar values travel as request
 * parameters, while id lists and DTO filters travel as the request body. Paging is either carried
 * by a PageResult or passed explicitly as p and s, so callers must pick the matching pair of
 * calls.
 */
package com.valvora.daizhang.classCases;

import com.valvora.daizhang.beans.classCases.ClassCasesDTO;
import com.valvora.daizhang.beans.customerCases.CustomerCasesDTO;
import com.yzf.accounting.common.base.AjaxResult;
import com.yzf.accounting.common.base.PageResult;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "daizhang-cases-service", path = "/classCases")
public interface ClassCasesClientService {


    @RequestMapping("/get")
    public AjaxResult<ClassCasesDTO> selectById(@RequestParam("classCasesId") Long classCasesId);


    /**
     * The result is a PageResult typed to ClassCasesDTO, unlike the untyped PageResult of
     * selectListByClassId.
     */
    @RequestMapping("/list")
    public AjaxResult<PageResult<ClassCasesDTO>> queryList(@RequestBody ClassCasesDTO classCasesDTO);

    /**
     * Sends the ids as the array parameter caseIds rather than as a body, which
     * selectListByIdsAndPS uses instead.
     */
    @RequestMapping("/listByIds")
    public AjaxResult<List<ClassCasesDTO>> selectListById(@RequestParam("caseIds") Long[] caseIds);

    /**
     * The ids travel in the body, and the page number and size go out as the parameters p and s.
     * For ids 1 and 2 with pageNum 1, pageSize 10 and a caseName, the ids form the body and p, s
     * and caseName go in the query.
     */
    @RequestMapping("/selectListByIdsAndPS")
    public AjaxResult<List<ClassCasesDTO>> selectListByIdsAndPS(@RequestBody List<Long> caseIds,
                                                                @RequestParam("p") Integer pageNum,
                                                                @RequestParam("s") Integer pageSize,
                                                                @RequestParam("caseName") String caseName);

    /**
     * This is the count that matches selectListByIdsAndPS: the same body and caseName, but no p or
     * s, so it counts across every page.
     */
    @RequestMapping("/selectCountByIdsAndPS")
    public AjaxResult<Integer> selectCountByIdsAndPS(@RequestBody List<Long> caseIds,
                                                     @RequestParam("caseName") String caseName);

    /**
     * Sends caseIds and classId as parameters to /classCases/listNotInIds, so the result is shaped
     * by ids left out rather than ids asked for.
     */
    @RequestMapping("/listNotInIds")
    public AjaxResult<List<ClassCasesDTO>> selectListNotInId(@RequestParam("caseIds") Long[] caseIds,
                                                             @RequestParam("classId") Long classId);


    /**
     * Two methods share the name selectListByClassId. This one takes a DTO body, hits
     * /listByClassId and returns a PageResult.
     */
    @RequestMapping("/listByClassId")
    public AjaxResult<PageResult> selectListByClassId(@RequestBody ClassCasesDTO classCasesDTO);


    /**
     * The other overload takes only classId as a parameter, hits /selectListByClassId and returns
     * a plain list. Java picks the overload by argument type.
     */
    @RequestMapping("/selectListByClassId")
    public AjaxResult<List<ClassCasesDTO>> selectListByClassId(@RequestParam("classId") Long classId);


    @PostMapping("/save")
    public AjaxResult<String> save(@RequestBody ClassCasesDTO classCasesDTO);


    @PostMapping("/update")
    public AjaxResult<String> update(@RequestBody ClassCasesDTO classCasesDTO);


    @PostMapping("/del")
    public AjaxResult<String> del(@RequestParam("classCasesId") Long classCasesId);


    @PostMapping("/del.ids")
    public AjaxResult<String> delByIds(@RequestParam("ids") Long[] ids);


    /**
     * Returns CustomerCasesDTO, not ClassCasesDTO. The four values go as parameters named
     * collegeId, classId, courseId and keyWrods; the annotation value is what is sent, so renaming
     * the Java parameter changes nothing on the wire.
     */
    @PostMapping("/case.enabled.list")
    public AjaxResult<List<CustomerCasesDTO>> getEnabledList(@RequestParam("collegeId") Long collegeId,
                                                                @RequestParam("classId") Long classId,
                                                                @RequestParam("courseId") Long courseId,
                                                                @RequestParam("keyWrods") String keyWrods);

    /**
     * Sends the list of class ids as the body and returns the class cases in one plain list.
     */
    @RequestMapping("/listByClassIds")
    public AjaxResult<List<ClassCasesDTO>> listByClassIds(@RequestBody  List<Long> classIds);


    @RequestMapping("/selectByCondition")
    public AjaxResult<List<ClassCasesDTO>> selectByCondition(@RequestBody ClassCasesDTO casesDTO);
}
