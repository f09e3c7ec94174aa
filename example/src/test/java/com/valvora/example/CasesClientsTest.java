/*
 * Drives the case-library client services end to end against the service application that
 * StandInTest starts once, and checks the code and data of each result. Each test first creates
 * its rows through save calls, then reads them back through the lookup, paging, filter and
 * aggregate calls, and in some tests deletes them again. Each test keeps to its own course or case
 * ids, such as 100L, 5001L or 9001L, so the totals it checks under those ids cover only its own
 * rows, even though every test calls the same running service. A code of 200 is treated as success
 * and 500 as failure throughout. The private helpers build one DTO each and return the new row's
 * id taken from the save result.
 */
package com.valvora.example;

import com.valvora.daizhang.beans.cases.AccountingSystemDTO;
import com.valvora.daizhang.beans.cases.CaseMonthResDTO;
import com.valvora.daizhang.beans.cases.CaseNodeDTO;
import com.valvora.daizhang.beans.cases.CaseOrginfoDTO;
import com.valvora.daizhang.beans.cases.CaseRedundantDTO;
import com.valvora.daizhang.beans.cases.CaseStepDTO;
import com.valvora.daizhang.beans.cases.CaseStepNodeDTO;
import com.valvora.daizhang.beans.cases.CasesDTO;
import com.valvora.daizhang.beans.customerCases.CustomerCaseMonthResDTO;
import com.valvora.daizhang.beans.customerCases.CustomerCaseOrginfoDTO;
import com.valvora.daizhang.beans.customerCases.CustomerCaseStepDTO;
import com.valvora.daizhang.beans.customerCases.CustomerCaseStepNodeDTO;
import com.valvora.daizhang.beans.customerCases.CustomerCasesDTO;
import com.valvora.daizhang.cases.AccountingSystemClientService;
import com.valvora.daizhang.cases.CaseMonthResClientService;
import com.valvora.daizhang.cases.CaseNodeClientService;
import com.valvora.daizhang.cases.CaseOrginfoClientService;
import com.valvora.daizhang.cases.CaseStepClientService;
import com.valvora.daizhang.cases.CaseStepNodeClientService;
import com.valvora.daizhang.cases.CasesClientService;
import com.valvora.daizhang.customerCases.CustomerCaseMonthResClientService;
import com.valvora.daizhang.customerCases.CustomerCaseOrginfoClientService;
import com.valvora.daizhang.customerCases.CustomerCaseStepClientService;
import com.valvora.daizhang.customerCases.CustomerCaseStepNodeClientService;
import com.valvora.daizhang.customerCases.CustomerCasesClientService;
import com.yzf.accounting.common.base.PageResult;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Spring injects every client below from the DaizhangExample context that StandInTest configures,
 * with daizhang.port set to the port of the started service.
 */
class CasesClientsTest extends StandInTest {

    @Autowired AccountingSystemClientService accountingSystems;
    @Autowired CasesClientService cases;
    @Autowired CaseOrginfoClientService caseOrginfos;
    @Autowired CaseStepClientService caseSteps;
    @Autowired CaseStepNodeClientService caseStepNodes;
    @Autowired CaseNodeClientService caseNodes;
    @Autowired CaseMonthResClientService caseMonthRes;
    @Autowired CustomerCasesClientService customerCases;
    @Autowired CustomerCaseOrginfoClientService customerCaseOrginfos;
    @Autowired CustomerCaseStepClientService customerCaseSteps;
    @Autowired CustomerCaseStepNodeClientService customerCaseStepNodes;
    @Autowired CustomerCaseMonthResClientService customerCaseMonthRes;

    @Test
    void accountingSystemsAreTheStandInsList() {
        List<AccountingSystemDTO> systems = accountingSystems.getAccountingSystemList().getData();
        // The names must match in this exact order, so the service returns the systems in a fixed
        // sequence, and the second of them carries id 2L.
        assertEquals(List.of("企业会计准则", "小企业会计准则", "民间非营利组织会计制度"),
                systems.stream().map(AccountingSystemDTO::getAccountingSystemName).toList());
        assertEquals(2L, systems.get(1).getAccountingSystemId());
    }

    @Test
    void casesAreSavedReadUpdatedListedAndDeleted() {
        // Course 100L gets two cases with class hours 2 and 3.5; both ids are reused below for
        // paging, totals, filters and deletes.
        Long first = saveCase(100L, "商贸企业", "易", 2f), second = saveCase(100L, "制造企业", "难", 3.5f);
        // The change sets only the id and the name, yet the read below still shows the saved
        // difficulty, so fields left null here are not cleared by update.
        CasesDTO change = new CasesDTO();
        change.setId(first);
        change.setCaseName("商贸企业全盘");
        assertEquals(200, cases.update(change).getCode());
        CasesDTO read = cases.selectById(first).getData();
        assertEquals(List.of("商贸企业全盘", "易"), List.of(read.getCaseName(), read.getDifficulty()));

        // Page 2 of size 1 over the course's two cases holds only the second saved case, while the
        // total still counts both.
        CasesDTO course = new CasesDTO();
        course.setCourseId(100L);
        course.setPageNum(2);
        course.setPageSize(1);
        PageResult page = cases.queryListByCourseId(course).getData();
        assertEquals(2L, page.getTotal());
        // List rows arrive as maps whose id equals the Integer form of the saved Long, hence the
        // intValue() comparison.
        assertEquals(second.intValue(), ((Map<?, ?>) page.getList().get(0)).get("id"));
        // The course summary counts the 2 cases and adds their class hours, 2 + 3.5 = 5.5.
        assertEquals(Map.of("caseNum", 2, "classHour", 5.5), cases.getCaseInfoByCourseId(100L).getData());
        course.setDifficulty("难");
        // This returns [second] while page 2 of size 1 is still set on the DTO, so paging does not
        // cut this list; with paging, one match on page 2 would leave it empty.
        assertEquals(List.of(second), ids(cases.queryListByCourseIdAndDifficulty(course).getData()));
        CasesDTO named = new CasesDTO();
        named.setCaseName("商贸企业全盘");
        // Matching by the new name finds the first case, confirming the earlier update took
        // effect.
        assertEquals(List.of(first), ids(cases.selectByCondition(named).getData()));

        // Only the second case gets a step, and that step is what listByCaseStep counts below.
        CaseRedundantDTO step = new CaseRedundantDTO();
        step.setCaseId(second);
        caseSteps.save(step);
        course.setDifficulty(null);
        course.setPageNum(1);
        // With difficulty cleared and page 1 selected, the total is 1 because the second case is
        // the only case in course 100L that was given a step.
        assertEquals(1L, cases.listByCaseStep(course).getData().getTotal());

        // Both delete forms must report 200; because of &&, del(second) runs only if delByIds has
        // already succeeded.
        assertTrue(cases.delByIds(new Long[]{first}).getCode() == 200 && cases.del(second).getCode() == 200);
        // A fresh case is added so that delByCourseId has a row to remove; afterwards the paged
        // query totals 0 for the course.
        saveCase(100L, "服务企业", "中", 1f);
        assertEquals(200, cases.delByCourseId(100L).getCode());
        assertEquals(0L, cases.queryListByCourseId(course).getData().getTotal());
    }

    /**
     * Each failure comes back as a result with code 500, so the client call returns normally and
     * the code is read from it.
     */
    @Test
    void unknownIdsAndEmptyListsAreFailures() {
        // -1L names no saved case here, so both the lookup and the update by it fail.
        assertEquals(500, cases.selectById(-1L).getCode());
        CasesDTO unknown = new CasesDTO();
        unknown.setId(-1L);
        assertEquals(500, cases.update(unknown).getCode());
        Long kept = saveCase(101L, "保留", "易", 1f);
        // The batch delete fails as a whole when one id is unknown, and the known id survives, as
        // the next line checks.
        assertEquals(500, cases.delByIds(new Long[]{kept, -1L}).getCode());
        assertEquals(200, cases.selectById(kept).getCode());
        // An empty id array is rejected with 500 rather than treated as copying nothing.
        assertEquals(500, cases.saveCustomerCase(new Long[]{}, 1L, 1L).getCode());
    }

    @Test
    void casesAreCopiedIntoACollegesCustomerCases() {
        // The case gets one org info row, one step with node 5L and one month resource, so each
        // kind of part has exactly one row to copy.
        Long caseId = saveCase(102L, "商贸企业", "易", 2f);
        CaseOrginfoDTO orginfo = new CaseOrginfoDTO();
        orginfo.setCaseId(caseId);
        orginfo.setOrgName("北京商贸有限公司");
        caseOrginfos.save(orginfo);
        CaseRedundantDTO step = new CaseRedundantDTO();
        step.setCaseId(caseId);
        step.setNodeId(5L);
        caseSteps.save(step);
        CaseMonthResDTO res = new CaseMonthResDTO();
        res.setCaseId(caseId);
        res.setResId(8L);
        caseMonthRes.save(res);

        // Copies the case into the customer cases of college 7L with 9L as the creator; the data
        // is true when the copy succeeds.
        assertTrue(cases.saveCustomerCase(new Long[]{caseId}, 7L, 9L).getData());
        CustomerCasesDTO ofCollege = new CustomerCasesDTO();
        ofCollege.setCollegeId(7L);
        ofCollege.setEnabled(true);
        // Filtering by college and enabled flag, the first row of the page is the copy.
        Map<?, ?> copy = (Map<?, ?>) customerCases.queryPageByCollegeId(ofCollege).getData().getList().get(0);
        // The copy keeps the case name and records 9, the creator passed to the copy call.
        assertEquals(List.of("商贸企业", 9), List.of(copy.get("caseName"), copy.get("creator")));
        // The copy has its own case id, read back from the row, and each copied part below is
        // looked up under it rather than under the source case id.
        Long copyId = ((Number) copy.get("caseId")).longValue();
        CustomerCaseOrginfoDTO copiedOrginfo = new CustomerCaseOrginfoDTO();
        copiedOrginfo.setCaseId(copyId);
        assertEquals("北京商贸有限公司", ((Map<?, ?>) customerCaseOrginfos.queryList(copiedOrginfo).getData().getList().get(0)).get("orgName"));
        CustomerCaseStepDTO copiedStep = new CustomerCaseStepDTO();
        copiedStep.setCaseId(copyId);
        Object copiedStepId = ((Map<?, ?>) customerCaseSteps.queryList(copiedStep).getData().getList().get(0)).get("caseStepId");
        CustomerCaseStepNodeDTO copiedNode = new CustomerCaseStepNodeDTO();
        copiedNode.setCaseId(copyId);
        Map<?, ?> node = (Map<?, ?>) customerCaseStepNodes.queryList(copiedNode).getData().getList().get(0);
        // The copied node points at the copied step's id, not at the source step, and keeps node
        // 5.
        assertEquals(List.of(copiedStepId, 5), List.of(node.get("stepId"), node.get("nodeId")));
        CustomerCaseMonthResDTO copiedRes = new CustomerCaseMonthResDTO();
        copiedRes.setCaseId(copyId);
        // One month resource was saved on the source, so exactly one copy is expected.
        assertEquals(1L, customerCaseMonthRes.queryList(copiedRes).getData().getTotal());
    }

    @Test
    void companyInfoIsSavedReadUpdatedListedAndDeleted() {
        // Updating only taxQua leaves orgName as saved, so the read shows both values.
        Long first = saveOrginfo(5001L, "甲公司"), second = saveOrginfo(5001L, "乙公司");
        CaseOrginfoDTO change = new CaseOrginfoDTO();
        change.setId(first);
        change.setTaxQua("1");
        caseOrginfos.update(change);
        assertEquals(List.of("甲公司", "1"), List.of(caseOrginfos.selectById(first).getData().getOrgName(),
                caseOrginfos.selectById(first).getData().getTaxQua()));
        CaseOrginfoDTO ofCase = new CaseOrginfoDTO();
        ofCase.setCaseId(5001L);
        // Both org info rows sit under case 5001L.
        assertEquals(2L, caseOrginfos.queryList(ofCase).getData().getTotal());
        caseOrginfos.del(first);
        caseOrginfos.delByIds(new Long[]{second});
        // del and delByIds each remove one row, so none remain under the case.
        assertEquals(0L, caseOrginfos.queryList(ofCase).getData().getTotal());
    }

    @Test
    void stepsKeepTheirNodePartAsTheCasesStepNodes() {
        // saveStep goes through the step client, but the description lands on the step's node row,
        // where caseStepNodes reads it back.
        Long first = saveStep(6001L, 1, "录入凭证"), second = saveStep(6001L, 2, "审核凭证");
        assertEquals(List.of(first, "录入凭证"), List.of(caseSteps.selectById(first).getData().getId(),
                caseSteps.selectById(first).getData().getDescription()));
        CaseRedundantDTO change = new CaseRedundantDTO();
        change.setId(second);
        change.setDescription("审核并过账");
        // update returns the id of the step it changed.
        assertEquals(second, caseSteps.update(change).getData());
        CaseStepNodeDTO nodesOfCase = new CaseStepNodeDTO();
        nodesOfCase.setCaseId(6001L);
        nodesOfCase.setStepId(second);
        // Finding the node by case and second step shows the new description, so updating a step
        // also rewrites its node part.
        assertEquals("审核并过账", ((Map<?, ?>) caseStepNodes.queryList(nodesOfCase).getData().getList().get(0)).get("description"));

        CaseStepDTO ofCase = new CaseStepDTO();
        ofCase.setCaseId(6001L);
        // Steps list in save order, first before second.
        assertEquals(List.of(first, second), caseSteps.queryList(ofCase).getData().stream().map(CaseStepDTO::getCaseStepId).toList());
        assertEquals(2, caseSteps.queryCountByCaseId(ofCase).getData());
        assertTrue(caseSteps.del(first).getData());
        // Deleting the first step drops the count for case 6001L from 2 to 1.
        assertEquals(1, caseSteps.queryCountByCaseId(ofCase).getData());
    }

    @Test
    void tallyMonthsPairEachMonthOfTheCasesStepNodesWithItsType() {
        // The first node holds two comma-separated months with types 0,1; they pair by position,
        // so its first month gets type 0 and its second gets type 1.
        saveStepNode(7001L, 1L, "2024-01,2024-02", "0,1");
        saveStepNode(7001L, 2L, "2024-03", "0");
        // The result flattens the pairs of both nodes into one list in save order, three entries
        // in all.
        assertEquals(List.of(Map.of("tallyMonth", "2024-01", "tallyMonthType", "0"),
                Map.of("tallyMonth", "2024-02", "tallyMonthType", "1"),
                Map.of("tallyMonth", "2024-03", "tallyMonthType", "0")),
                caseStepNodes.getTallyMonthByCaseId(7001L).getData());
    }

    @Test
    void caseNodeNamesAreThoseTheCasesStepNodesName() {
        // Three nodes are saved, and the case's step nodes refer only to the first and the third.
        Long[] nodeIds = new Long[3];
        String[] names = {"填制凭证", "期末结账", "编制报表"};
        for (int i = 0; i < 3; i++) {
            CaseNodeDTO node = new CaseNodeDTO();
            node.setNodeName(names[i]);
            // save returns the new node id, which is turned into a Long here.
            nodeIds[i] = Long.valueOf(caseNodes.save(node).getData());
        }
        saveStepNode(8001L, nodeIds[0], null, null);
        saveStepNode(8001L, nodeIds[2], null, null);
        // The name query returns just the two referenced names, first then third.
        assertEquals(List.of("填制凭证", "编制报表"), caseNodes.getCaseNodeNameByCaseId(8001L).getData().stream()
                .map(CaseNodeDTO::getNodeName).toList());
    }

    @Test
    void monthResourcesAreListedByMonthPreviewedAndDeleted() {
        // Two resources go to one month and one resource to another.
        saveMonthRes(9001L, 11L, "2024-01");
        saveMonthRes(9001L, 12L, "2024-01");
        saveMonthRes(9001L, 13L, "2024-02");
        // Each month appears once even though the first month has two resources.
        assertEquals(List.of("2024-01", "2024-02"), caseMonthRes.getCaseMonthResByCaseId(9001L).getData());
        CaseMonthResDTO january = new CaseMonthResDTO();
        january.setCaseId(9001L);
        january.setTallyMonth("2024-01");
        // Filtering by case and month counts the two resources of that month.
        assertEquals(2L, caseMonthRes.queryListByTallyMonth(january).getData().getTotal());
        // The preview and download results include the resource id as text.
        assertTrue(caseMonthRes.pre(11L).getData().contains("11") && caseMonthRes.download(13L).getData().contains("13"));
        caseMonthRes.delByResId(11L);
        caseMonthRes.delByResIds(new Long[]{12L});
        // Once resource 11L is deleted by resId, previewing it fails with 500.
        assertEquals(500, caseMonthRes.pre(11L).getCode());
        CaseMonthResDTO ofCase = new CaseMonthResDTO();
        ofCase.setCaseId(9001L);
        // Of the three resources, only 13L remains after 11L and 12L are deleted.
        assertEquals(1L, caseMonthRes.queryList(ofCase).getData().getTotal());
        assertTrue(caseMonthRes.delByCaseId(9001L).getData());
        // After delByCaseId the month list is empty rather than a failure.
        assertEquals(List.of(), caseMonthRes.getCaseMonthResByCaseId(9001L).getData());
    }

    /**
     * Saves a case under the course with its name, difficulty and class hours, and turns the save
     * result into the new case id.
     */
    private Long saveCase(Long courseId, String caseName, String difficulty, Float classHour) {
        CasesDTO casesDTO = new CasesDTO();
        casesDTO.setCourseId(courseId);
        casesDTO.setCaseName(caseName);
        casesDTO.setDifficulty(difficulty);
        casesDTO.setClassHour(classHour);
        return Long.valueOf(cases.save(casesDTO).getData());
    }

    private Long saveOrginfo(Long caseId, String orgName) {
        CaseOrginfoDTO orginfo = new CaseOrginfoDTO();
        orginfo.setCaseId(caseId);
        orginfo.setOrgName(orgName);
        return Long.valueOf(caseOrginfos.save(orginfo).getData());
    }

    /**
     * Unlike the other helpers, the step save already returns a Long id, so no conversion is
     * needed.
     */
    private Long saveStep(Long caseId, Integer stepNo, String description) {
        CaseRedundantDTO step = new CaseRedundantDTO();
        step.setCaseId(caseId);
        step.setStepNo(stepNo);
        step.setDescription(description);
        return caseSteps.save(step).getData();
    }

    /**
     * Saves a step node for the case with a node id; callers pass null for tallyMonth and
     * tallyMonthType when months play no part.
     */
    private void saveStepNode(Long caseId, Long nodeId, String tallyMonth, String tallyMonthType) {
        CaseStepNodeDTO node = new CaseStepNodeDTO();
        node.setCaseId(caseId);
        node.setNodeId(nodeId);
        node.setTallyMonth(tallyMonth);
        node.setTallyMonthType(tallyMonthType);
        caseStepNodes.save(node);
    }

    private void saveMonthRes(Long caseId, Long resId, String tallyMonth) {
        CaseMonthResDTO res = new CaseMonthResDTO();
        res.setCaseId(caseId);
        res.setResId(resId);
        res.setTallyMonth(tallyMonth);
        caseMonthRes.save(res);
    }

    /**
     * Maps the found cases to their ids so that order-sensitive list equality can be used.
     */
    private static List<Long> ids(List<CasesDTO> found) {
        return found.stream().map(CasesDTO::getId).toList();
    }
}
