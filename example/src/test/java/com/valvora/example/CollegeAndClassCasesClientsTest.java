/*
 * Drives the customer-case and class-case clients against the service application that StandInTest
 * starts once, checking the code and data of each call. Customer cases belong to a college and
 * course and carry an enabled flag; saveClassCase copies them, together with their org info,
 * steps, step nodes and month resources, into a class under new case ids. The tests then check
 * that each copied part is found under the copy's id and still links to the other copied parts.
 * Each test keeps its own college, class or case ids, such as 21L, 32L or 2001L, so its counts
 * cover only its own rows. Parts are keyed by their own id fields, such as caseOrginfoId,
 * caseStepId or customerCaseMonthResId, and tests set that field before an update.
 */
package com.valvora.example;

import com.valvora.daizhang.beans.classCases.ClassCaseMonthResDTO;
import com.valvora.daizhang.beans.classCases.ClassCaseOrginfoDTO;
import com.valvora.daizhang.beans.classCases.ClassCaseStepDTO;
import com.valvora.daizhang.beans.classCases.ClassCaseStepNodeDTO;
import com.valvora.daizhang.beans.classCases.ClassCasesDTO;
import com.valvora.daizhang.beans.customerCases.CustomerCaseMonthResDTO;
import com.valvora.daizhang.beans.customerCases.CustomerCaseOrginfoDTO;
import com.valvora.daizhang.beans.customerCases.CustomerCaseStepDTO;
import com.valvora.daizhang.beans.customerCases.CustomerCaseStepNodeDTO;
import com.valvora.daizhang.beans.customerCases.CustomerCasesDTO;
import com.valvora.daizhang.classCases.ClassCaseMonthResClientService;
import com.valvora.daizhang.classCases.ClassCaseOrginfoClientService;
import com.valvora.daizhang.classCases.ClassCaseStepClientService;
import com.valvora.daizhang.classCases.ClassCaseStepNodeClientService;
import com.valvora.daizhang.classCases.ClassCasesClientService;
import com.valvora.daizhang.customerCases.CustomerCaseMonthResClientService;
import com.valvora.daizhang.customerCases.CustomerCaseOrginfoClientService;
import com.valvora.daizhang.customerCases.CustomerCaseStepClientService;
import com.valvora.daizhang.customerCases.CustomerCaseStepNodeClientService;
import com.valvora.daizhang.customerCases.CustomerCasesClientService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CollegeAndClassCasesClientsTest extends StandInTest {

    @Autowired CustomerCasesClientService customerCases;
    @Autowired CustomerCaseOrginfoClientService customerCaseOrginfos;
    @Autowired CustomerCaseStepClientService customerCaseSteps;
    @Autowired CustomerCaseStepNodeClientService customerCaseStepNodes;
    @Autowired CustomerCaseMonthResClientService customerCaseMonthRes;
    @Autowired ClassCasesClientService classCases;
    @Autowired ClassCaseOrginfoClientService classCaseOrginfos;
    @Autowired ClassCaseStepClientService classCaseSteps;
    @Autowired ClassCaseStepNodeClientService classCaseStepNodes;
    @Autowired ClassCaseMonthResClientService classCaseMonthRes;

    @Test
    void customerCasesAreListedAndCopiedIntoAClassWithTheirParts() {
        // College 21L and course 51L get two enabled customer cases.
        Long first = saveCustomerCase(21L, 51L, "甲企业", "C1", true), second = saveCustomerCase(21L, 51L, "乙企业", "C2", true);
        CustomerCasesDTO ofCollege = new CustomerCasesDTO();
        ofCollege.setCollegeId(21L);
        ofCollege.setEnabled(true);
        // Paging by college with the enabled flag set counts both.
        assertEquals(2L, customerCases.queryPageByCollegeId(ofCollege).getData().getTotal());
        // queryListByIds finds both cases, first then second.
        assertEquals(List.of("甲企业", "乙企业"), customerCases.queryListByIds(new Long[]{first, second}).getData().stream()
                .map(CustomerCasesDTO::getCaseName).toList());
        // Adding a name to the same filter narrows selectByCondition to the second case; customer
        // cases expose their key as caseId.
        ofCollege.setCaseName("乙企业");
        assertEquals(List.of(second), customerCases.selectByCondition(ofCollege).getData().stream().map(CustomerCasesDTO::getCaseId).toList());

        // The first case gets one part of each kind: org info, a step, a node on that step with
        // posId 3L, and a month resource, all of which the class copy must carry.
        CustomerCaseOrginfoDTO orginfo = new CustomerCaseOrginfoDTO();
        orginfo.setCaseId(first);
        orginfo.setOrgName("甲企业有限公司");
        customerCaseOrginfos.save(orginfo);
        CustomerCaseStepDTO step = new CustomerCaseStepDTO();
        step.setCaseId(first);
        // The step's new id comes back from save and is what links the node to that step.
        Long stepId = Long.valueOf(customerCaseSteps.save(step).getData());
        CustomerCaseStepNodeDTO node = new CustomerCaseStepNodeDTO();
        node.setCaseId(first);
        node.setStepId(stepId);
        node.setPosId(3L);
        customerCaseStepNodes.save(node);
        CustomerCaseMonthResDTO res = new CustomerCaseMonthResDTO();
        res.setCaseId(first);
        customerCaseMonthRes.save(res);

        // Copies the first case into class 31L with 41L as the creator; the data is true on
        // success.
        assertTrue(customerCases.saveClassCase(new Long[]{first}, 31L, 41L).getData());
        ClassCasesDTO copy = classCases.selectListByClassId(31L).getData().get(0);
        // The class copy keeps the name and the source's college 21L, and takes 41L as its
        // creator.
        assertEquals(List.of("甲企业", 21L, 41L), List.of(copy.getCaseName(), copy.getCollegeId(), copy.getCreator()));
        // Parts are found under the copy's own caseId, not the source's.
        assertEquals("甲企业有限公司", classCaseOrginfos.queryByCaseId(copy.getCaseId()).getData().getOrgName());
        Long copiedStepId = classCaseSteps.queryList(copy.getCaseId()).getData().get(0).getCustomerCaseStepId();
        // The copied node is found through the copied step's id and keeps posId 3L.
        assertEquals(3L, classCaseStepNodes.queryByStepId(copiedStepId).getData().getPosId());
        ClassCaseMonthResDTO copiedRes = new ClassCaseMonthResDTO();
        copiedRes.setCaseId(copy.getCaseId());
        // The one month resource of the source is copied once.
        assertEquals(1L, classCaseMonthRes.queryList(copiedRes).getData().getTotal());
    }

    @Test
    void customerCasePartsAreSavedReadUpdatedListedAndDeletedByTheirKeys() {
        CustomerCaseOrginfoDTO orginfo = new CustomerCaseOrginfoDTO();
        orginfo.setCaseId(2001L);
        // save returns the new id, which is set as caseOrginfoId so that update finds the row.
        Long orginfoId = Long.valueOf(customerCaseOrginfos.save(orginfo).getData());
        orginfo.setCaseOrginfoId(orginfoId);
        orginfo.setTaxNo("91110000");
        customerCaseOrginfos.update(orginfo);
        assertEquals("91110000", customerCaseOrginfos.selectById(orginfoId).getData().getTaxNo());
        // queryList filters with the same DTO, now also carrying the id and taxNo, and still finds
        // the one row.
        assertEquals(1L, customerCaseOrginfos.queryList(orginfo).getData().getTotal());
        customerCaseOrginfos.del(orginfoId);
        // A deleted id reads back as 500.
        assertEquals(500, customerCaseOrginfos.selectById(orginfoId).getCode());

        CustomerCaseStepDTO step = new CustomerCaseStepDTO();
        step.setCaseId(2001L);
        // Saving the same DTO twice creates two rows with two ids, because caseStepId is still
        // unset.
        Long[] stepIds = {Long.valueOf(customerCaseSteps.save(step).getData()), Long.valueOf(customerCaseSteps.save(step).getData())};
        // Only now is caseStepId set, which aims the update at the second row.
        step.setCaseStepId(stepIds[1]);
        step.setStepNo(2);
        customerCaseSteps.update(step);
        assertEquals(2, customerCaseSteps.selectById(stepIds[1]).getData().getStepNo());
        customerCaseSteps.delByIds(stepIds);
        // delByIds removed both rows, so even the first one, never updated, reads back as 500.
        assertEquals(500, customerCaseSteps.selectById(stepIds[0]).getCode());

        CustomerCaseStepNodeDTO node = new CustomerCaseStepNodeDTO();
        node.setCaseId(2001L);
        Long nodeId = Long.valueOf(customerCaseStepNodes.save(node).getData());
        // A step node's own key is caseStepNodeId.
        assertEquals(nodeId, customerCaseStepNodes.selectById(nodeId).getData().getCaseStepNodeId());
        assertEquals(200, customerCaseStepNodes.del(nodeId).getCode());

        CustomerCaseMonthResDTO res = new CustomerCaseMonthResDTO();
        res.setCaseId(2001L);
        Long resId = Long.valueOf(customerCaseMonthRes.save(res).getData());
        // The month resource is keyed by caseMonthResId, which update needs to find the row.
        res.setCaseMonthResId(resId);
        res.setTallyMonth("2024-06");
        customerCaseMonthRes.update(res);
        assertEquals("2024-06", customerCaseMonthRes.selectById(resId).getData().getTallyMonth());
        assertEquals(200, customerCaseMonthRes.delByIds(new Long[]{resId}).getCode());
        // queryList still filters on the deleted id and the month, and totals 0.
        assertEquals(0L, customerCaseMonthRes.queryList(res).getData().getTotal());
    }

    @Test
    void classCasesAreFoundByIdsNamePagesClassAndCondition() {
        // Class 32L gets three cases whose names a and c contain the filter text used below, while
        // b's name does not; class 33L gets one more case.
        Long a = saveClassCase(32L, "甲公司", "C1"), b = saveClassCase(32L, "乙公司", "C2"), c = saveClassCase(32L, "甲乙合并", "C3");
        saveClassCase(33L, "丙公司", "C4");
        // selectListById returns the requested cases, here a then b.
        assertEquals(List.of(a, b), caseIds(classCases.selectListById(new Long[]{a, b}).getData()));
        // With ids a, b and c and the name filter, the first call yields a and c, so b is filtered
        // out before paging.
        assertEquals(List.of(a, c), caseIds(classCases.selectListByIdsAndPS(List.of(a, b, c), 1, 2, "甲").getData()));
        // With 2 and 1 in place of 1 and 2, only c, the second of the two matches, is returned.
        assertEquals(List.of(c), caseIds(classCases.selectListByIdsAndPS(List.of(a, b, c), 2, 1, "甲").getData()));
        // The count applies the same name filter without paging, giving 2.
        assertEquals(2, classCases.selectCountByIdsAndPS(List.of(a, b, c), "甲").getData());
        // Leaving out a within class 32L yields b and c; the case in class 33L is not included.
        assertEquals(List.of(b, c), caseIds(classCases.selectListNotInId(new Long[]{a}, 32L).getData()));
        ClassCasesDTO ofClass = new ClassCasesDTO();
        ofClass.setClassId(32L);
        // The paged class query, the plain list and the list by class id all agree on three rows.
        assertEquals(3L, classCases.selectListByClassId(ofClass).getData().getTotal());
        assertEquals(3L, classCases.queryList(ofClass).getData().getTotal());
        assertEquals(3, classCases.selectListByClassId(32L).getData().size());
        // Listing classes 32L and 33L together gives 3 + 1 = 4 cases.
        assertEquals(4, classCases.listByClassIds(List.of(32L, 33L)).getData().size());
        ofClass.setCaseName("乙公司");
        assertEquals(List.of(b), caseIds(classCases.selectByCondition(ofClass).getData()));
    }

    @Test
    void enabledCustomerCasesOfACourseLeaveOutThoseTheClassHas() {
        // College 22L gets four customer cases: two enabled ones in course 52L, a disabled one in
        // 52L, and an enabled one in 53L.
        saveCustomerCase(22L, 52L, "商贸企业", "C1", true);
        Long offered = saveCustomerCase(22L, 52L, "制造企业", "C2", true);
        saveCustomerCase(22L, 52L, "服务企业", "C3", false);
        saveCustomerCase(22L, 53L, "餐饮企业", "C4", true);
        // Class 34L already holds a case with the first customer case's name and code.
        saveClassCase(34L, "商贸企业", "C1");
        // Only the second case is offered: the first is already in the class, the third is
        // disabled, and the fourth is under course 53L rather than 52L.
        assertEquals(List.of(offered), classCases.getEnabledList(22L, 34L, 52L, "企业").getData().stream()
                .map(CustomerCasesDTO::getCaseId).toList());
    }

    @Test
    void classCaseOrginfoIsFoundByCase() {
        // Each case gets its own org info named after its id.
        for (Long caseId : new Long[]{61L, 62L}) {
            ClassCaseOrginfoDTO orginfo = new ClassCaseOrginfoDTO();
            orginfo.setCaseId(caseId);
            orginfo.setOrgName("公司" + caseId);
            classCaseOrginfos.save(orginfo);
        }
        assertEquals("公司62", classCaseOrginfos.queryByCaseId(62L).getData().getOrgName());
        // Case 63L has no org info, so the lookup fails with 500 instead of returning empty data.
        assertEquals(500, classCaseOrginfos.queryByCaseId(63L).getCode());
    }

    @Test
    void classCaseStepsAreListedByCase() {
        // Case 71L gets two steps and 72L gets one.
        for (Long caseId : new Long[]{71L, 71L, 72L}) {
            ClassCaseStepDTO step = new ClassCaseStepDTO();
            step.setCaseId(caseId);
            classCaseSteps.save(step);
        }
        assertEquals(2, classCaseSteps.queryList(71L).getData().size());
        // Listing by one case gives 2; listing by both gives 2 + 1 = 3.
        assertEquals(3, classCaseSteps.queryListByCaseIds(List.of(71L, 72L)).getData().size());
    }

    @Test
    void classCaseStepNodesGiveTheirCasesPositionsAndAreFoundByStepAndNode() {
        // Each row is case, step, node, position; steps and nodes are offset by 8000, so the row
        // {81, 2, 12, 2} becomes step 8002 with node 8012 at position 2.
        long[][] caseStepNodePos = {{81, 1, 11, 1}, {81, 2, 12, 2}, {81, 3, 11, 1}, {82, 4, 13, 3}};
        for (long[] row : caseStepNodePos) {
            ClassCaseStepNodeDTO node = new ClassCaseStepNodeDTO();
            node.setCaseId(row[0]);
            node.setStepId(8000 + row[1]);
            node.setNodeId(8000 + row[2]);
            node.setPosId(row[3]);
            classCaseStepNodes.save(node);
        }
        // Positions are grouped per case without repeats: case 81 has rows with positions 1, 2 and
        // 1, giving [1, 2], and case 82 gives [3].
        assertEquals(Map.of(81L, List.of(1L, 2L), 82L, List.of(3L)),
                classCaseStepNodes.getPosIdListByIds(new Long[]{81L, 82L}).getData());
        assertEquals(8012L, classCaseStepNodes.queryByStepId(8002L).getData().getNodeId());
        // Node 8011 sits on steps 8001 and 8003, the first and third rows.
        assertEquals(List.of(8001L, 8003L), classCaseStepNodes.queryByNodeIds(List.of(8011L)).getData().stream()
                .map(ClassCaseStepNodeDTO::getStepId).toList());
    }

    @Test
    void classCaseMonthResourcesAreSavedListedAndDeleted() {
        ClassCaseMonthResDTO res = new ClassCaseMonthResDTO();
        res.setCaseId(91L);
        // Saving the same DTO twice makes two rows for case 91L, because its key is still unset.
        Long first = Long.valueOf(classCaseMonthRes.save(res).getData()), second = Long.valueOf(classCaseMonthRes.save(res).getData());
        assertEquals(2L, classCaseMonthRes.queryList(res).getData().getTotal());
        // customerCaseMonthResId is the row key that the update needs.
        res.setCustomerCaseMonthResId(first);
        res.setResId(7L);
        classCaseMonthRes.update(res);
        assertEquals(7L, classCaseMonthRes.selectById(first).getData().getResId());
        classCaseMonthRes.del(first);
        classCaseMonthRes.delByIds(new Long[]{second});
        // Clearing the key and resId makes the last query filter by case 91L alone, so the 0 shows
        // that both rows are gone rather than that a filter missed.
        res.setCustomerCaseMonthResId(null);
        res.setResId(null);
        assertEquals(0L, classCaseMonthRes.queryList(res).getData().getTotal());
    }

    /**
     * Saves a customer case for the college and course and returns its new id.
     */
    private Long saveCustomerCase(Long collegeId, Long courseId, String caseName, String caseCode, boolean enabled) {
        CustomerCasesDTO customerCase = new CustomerCasesDTO();
        customerCase.setCollegeId(collegeId);
        customerCase.setCourseId(courseId);
        customerCase.setCaseName(caseName);
        customerCase.setCaseCode(caseCode);
        customerCase.setEnabled(enabled);
        return Long.valueOf(customerCases.save(customerCase).getData());
    }

    /**
     * Saves a class case under the class and returns its new id.
     */
    private Long saveClassCase(Long classId, String caseName, String caseCode) {
        ClassCasesDTO classCase = new ClassCasesDTO();
        classCase.setClassId(classId);
        classCase.setCaseName(caseName);
        classCase.setCaseCode(caseCode);
        return Long.valueOf(classCases.save(classCase).getData());
    }

    /**
     * Maps the found class cases to their caseId so that order-sensitive list equality can be
     * used.
     */
    private static List<Long> caseIds(List<ClassCasesDTO> found) {
        return found.stream().map(ClassCasesDTO::getCaseId).toList();
    }
}
