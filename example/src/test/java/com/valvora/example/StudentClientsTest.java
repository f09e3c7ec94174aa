/*
 * Drives the student record clients against the service application that StandInTest starts once.
 * Case records are created per team member from a saved class case, then found by class, by member
 * or by company, updated, and deleted. Task records saved for a member feed getResult, which gives
 * that member's share of tasks in state 1 as a whole percentage. Classes 101L, 102L and 103L keep
 * each test's counts apart, and 500 marks a failed call.
 */
package com.valvora.example;

import com.valvora.daizhang.beans.classCases.ClassCasesDTO;
import com.valvora.daizhang.classCases.ClassCasesClientService;
import com.valvora.daizhang.student.StudentCaseRecordClientService;
import com.valvora.daizhang.student.StudentTaskRecordClientService;
import com.valvora.daizhang.student.beans.QueryCaseByCompanyDTO;
import com.valvora.daizhang.student.beans.StudentCaseRecordDTO;
import com.valvora.daizhang.student.beans.StudentTaskRecordDTO;
import com.valvora.team.beans.TeamUserCaseDTO;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;

class StudentClientsTest extends StandInTest {

    @Autowired ClassCasesClientService classCases;
    @Autowired StudentCaseRecordClientService caseRecords;
    @Autowired StudentTaskRecordClientService taskRecords;

    @Test
    void caseRecordsAreInitializedForATeamAndKeepCompanyUseTimeAndResult() {
        ClassCasesDTO classCase = new ClassCasesDTO();
        classCase.setClassId(101L);
        classCase.setCaseName("商贸企业");
        classCase.setCaseModel("1");
        Long caseId = Long.valueOf(classCases.save(classCase).getData());
        // Two members, users 1L and 2L of team 7L in class 101L, both take the saved case.
        List<TeamUserCaseDTO> team = List.of(member(caseId, 1L), member(caseId, 2L));
        // Initialization reports how many records it made, here the string "2".
        assertEquals("2", caseRecords.initializationStudentCaseRecord(team).getData());
        // A member on an unknown case gets no record, and the call fails with 500.
        assertEquals(500, caseRecords.initializationStudentCaseRecord(List.of(member(-1L, 3L))).getCode());

        StudentCaseRecordDTO ofClass = new StudentCaseRecordDTO();
        ofClass.setClassId(101L);
        List<StudentCaseRecordDTO> records = caseRecords.queryList(ofClass).getData();
        // Records carry the case name and caseModel taken from the class case.
        assertEquals(List.of("商贸企业", "1"), List.of(records.get(0).getCaseName(), records.get(0).getCaseModel()));
        // The lookup yields user 2L's record for class 101L and the saved case.
        StudentCaseRecordDTO mine = caseRecords.getCompanyId(1L, 101L, 2L, caseId).getData().get(0);
        assertEquals(2L, mine.getUserId());

        // Setting companyId and updating lets the record be found by company.
        mine.setCompanyId(555L);
        caseRecords.update(mine);
        QueryCaseByCompanyDTO company = caseRecords.queryCaseByCompany(555L).getData();
        // The company lookup gives back the record's class, team 7L, student 2L and case.
        assertEquals(List.of(101L, 7L, 2L, caseId), List.of(company.getClassId(), company.getTeamId(), company.getStudentId(), company.getCasedId()));
        // Passing a use time stores and returns it; passing null only reads back the stored 30.
        assertEquals(30, caseRecords.getUseTimeOrUpdate(mine.getId(), 30).getData());
        assertEquals(30, caseRecords.getUseTimeOrUpdate(mine.getId(), null).getData());

        // With no task records yet, the result is 0.
        assertEquals(0, caseRecords.getResult(101L, 7L, 2L).getData());
        // Four tasks for user 2L in class 101L, three of them with state 1.
        for (int taskState : new int[]{1, 0, 1, 1}) {
            StudentTaskRecordDTO task = task(101L, 2L);
            task.setTaskState(taskState);
            taskRecords.save(task);
        }
        // 3 of the 4 tasks are in state 1, so the result is 75.
        assertEquals(75, caseRecords.getResult(101L, 7L, 2L).getData());

        // records was read before the delete; its first entry is the other member's record, the
        // only one left after mine is deleted.
        Long other = records.get(0).getId();
        caseRecords.deleteStudentCaseRecord(101L, List.of(mine.getId()), 2L);
        assertEquals(List.of(other), caseRecords.queryList(ofClass).getData().stream().map(StudentCaseRecordDTO::getId).toList());
        caseRecords.delByIds(new Long[]{other});
        // delByIds removed that record, so the lookup fails with 500.
        assertEquals(500, caseRecords.selectById(other).getCode());
    }

    @Test
    void caseRecordsAreSavedReadAndDeleted() {
        StudentCaseRecordDTO record = new StudentCaseRecordDTO();
        record.setClassId(102L);
        record.setUserId(5L);
        Long id = Long.valueOf(caseRecords.save(record).getData());
        assertEquals(5L, caseRecords.selectById(id).getData().getUserId());
        caseRecords.del(id);
        // Deleting an id that was already deleted fails with 500.
        assertEquals(500, caseRecords.del(id).getCode());
    }

    @Test
    void taskRecordsAreSavedReadUpdatedPagedAndDeleted() {
        // Three tasks for user 1L of team 7L in class 103L.
        Long first = Long.valueOf(taskRecords.save(task(103L, 1L)).getData());
        Long second = Long.valueOf(taskRecords.save(task(103L, 1L)).getData());
        Long third = Long.valueOf(taskRecords.save(task(103L, 1L)).getData());
        StudentTaskRecordDTO done = new StudentTaskRecordDTO();
        done.setId(first);
        done.setTaskState(1);
        taskRecords.update(done);
        // The update sets only taskState and keeps the userId given at save.
        assertEquals(List.of(1L, 1), List.of(taskRecords.selectById(first).getData().getUserId(), taskRecords.selectById(first).getData().getTaskState()));

        StudentTaskRecordDTO ofClass = task(103L, 1L);
        // With pageSize 2, the total counts all three tasks while the page holds two.
        ofClass.setPageSize(2);
        assertEquals(3L, taskRecords.queryList(ofClass).getData().getTotal());
        assertEquals(2, taskRecords.queryList(ofClass).getData().getList().size());
        taskRecords.del(first);
        taskRecords.delByIds(new Long[]{second});
        // Deleting with class 104L leaves the task, which belongs to 103L, so one remains until
        // the call with 103L removes it.
        taskRecords.deleteStudentTaskRecord(104L, List.of(third), 1L);
        assertEquals(1L, taskRecords.queryList(ofClass).getData().getTotal());
        taskRecords.deleteStudentTaskRecord(103L, List.of(third), 1L);
        assertEquals(0L, taskRecords.queryList(ofClass).getData().getTotal());
    }

    /**
     * Builds a member of team 7L in class 101L for the given case and user.
     */
    private static TeamUserCaseDTO member(Long caseId, Long userId) {
        TeamUserCaseDTO member = new TeamUserCaseDTO();
        member.setClassId(101L);
        member.setTeamId(7L);
        member.setUserId(userId);
        member.setCaseId(caseId);
        return member;
    }

    /**
     * Builds a task of team 7L for the class and user; callers set taskState when needed.
     */
    private static StudentTaskRecordDTO task(Long classId, Long userId) {
        StudentTaskRecordDTO task = new StudentTaskRecordDTO();
        task.setClassId(classId);
        task.setTeamId(7L);
        task.setUserId(userId);
        return task;
    }
}
