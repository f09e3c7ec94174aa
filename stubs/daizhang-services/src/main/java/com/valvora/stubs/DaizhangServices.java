/*
 * Stand-in for the remote services daizhang-cases-service and daizhang-student-web, which can't be had here.
 * It is not those services: it keeps each table in memory as the JSON that the clients sent, and answers
 * every call of the clients in daizhang-client and student-client from it, as shared/stand-in.md says.
 */
package com.valvora.stubs;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yzf.accounting.common.base.AjaxResult;
import com.yzf.accounting.common.base.PageResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.core.io.ClassPathResource;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication
@RestController
public class DaizhangServices {

    /** The key field of each table; a table is named by the path prefix of its calls. */
    private static final Map<String, String> KEYS = Map.ofEntries(
            Map.entry("cases", "id"), Map.entry("caseOrginfo", "id"),
            Map.entry("studentCaseRecord", "id"), Map.entry("studentTaskRecord", "id"),
            Map.entry("caseStep", "caseStepId"), Map.entry("customerCaseStep", "caseStepId"),
            Map.entry("caseNode", "caseNodeId"),
            Map.entry("caseStepNode", "caseStepNodeId"), Map.entry("customerCaseStepNode", "caseStepNodeId"),
            Map.entry("caseMonthRes", "caseMonthResId"), Map.entry("customerCaseMonthRes", "caseMonthResId"),
            Map.entry("accountingSystem", "accountingSystemId"),
            Map.entry("customerCases", "caseId"), Map.entry("classCases", "caseId"),
            Map.entry("customerCaseOrginfo", "caseOrginfoId"),
            Map.entry("classCaseOrginfo", "customerCaseOrginfoId"), Map.entry("classCaseStep", "customerCaseStepId"),
            Map.entry("classCaseStepNode", "customerCaseStepNodeId"),
            Map.entry("classCaseMonthRes", "customerCaseMonthResId"));
    /** Queries that answer a page; the others, and these three, answer a list. */
    private static final Set<String> PAGED = Set.of("list", "listByCourseId", "listByTallyMonth", "listByCaseStep",
            "listByClassId", "listByCollegeId");
    private static final Set<String> LISTED = Set.of("caseStep/list", "classCaseStep/list", "studentCaseRecord/list");
    private static final Set<String> NOT_MATCHED = Set.of("id", "pageNum", "pageSize");
    /** The step-node part of a CaseRedundantDTO. */
    private static final List<String> STEP_NODE = List.of("caseId", "nodeId", "posId", "preStepIds", "description",
            "relRes", "tallyMonth", "tallyMonthType", "creator", "createTime", "modifier", "modifyTime");

    private final Map<String, TreeMap<Long, Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Long> sequences = new HashMap<>();

    public static void main(String[] args) {
        SpringApplication.run(DaizhangServices.class, args);
    }

    public DaizhangServices(ObjectMapper json) throws IOException {
        try (InputStream in = new ClassPathResource("accounting-systems.json").getInputStream()) {
            for (Map<String, Object> system : json.readValue(in, new TypeReference<List<Map<String, Object>>>() { })) {
                long key = ((Number) system.get("accountingSystemId")).longValue();
                table("accountingSystem").put(key, system);
                sequences.merge("accountingSystem", key, Math::max);
            }
        }
    }

    @RequestMapping("/{table}/{op}")
    public synchronized AjaxResult<Object> call(@PathVariable String table, @PathVariable String op,
                                                @RequestParam MultiValueMap<String, String> params,
                                                @RequestBody(required = false) Object body) {
        MultiValueMap<String, String> sent = new LinkedMultiValueMap<>();
        params.forEach((name, values) -> values.forEach(value ->
                sent.addAll(name, isIds(name) ? List.of(StringUtils.tokenizeToStringArray(value, ",")) : List.of(value))));
        return new AjaxResult<>(200, "success", answer(table, op, sent, body));
    }

    /** A parameter that lists ids, as the clients send it: ids=1,2. */
    private static boolean isIds(String name) {
        return name.equals("ids") || name.endsWith("Ids");
    }

    @ExceptionHandler(Failure.class)
    public AjaxResult<Object> failure(Failure failure) {
        return new AjaxResult<>(500, failure.getMessage(), null);
    }

    static class Failure extends RuntimeException {
        Failure(String message) {
            super(message);
        }
    }

    @SuppressWarnings("unchecked")
    private Object answer(String table, String op, MultiValueMap<String, String> params, Object body) {
        return switch (table + "/" + op) {
            case "caseMonthRes/getCaseMonthResByCaseId" ->
                    query(table, params, null, op).stream().map(res -> res.get("tallyMonth")).distinct().toList();
            case "caseMonthRes/pre", "caseMonthRes/download" ->
                    "/res/" + one(table, query(table, params, null, op)).get("resId") + "/" + op;
            case "caseNode/getCaseNodeNameByCaseId" ->
                    select(table, Map.of("caseNodeId", strings(query("caseStepNode", params, null, op), "nodeId")));
            case "caseStep/save" -> saveStep((Map<String, Object>) body);
            case "caseStep/update" -> updateStep((Map<String, Object>) body);
            case "caseStep/listCount" -> query(table, params, body, op).size();
            case "classCases/selectCountByIdsAndPS" ->
                    ((List<?>) answer(table, "selectListByIdsAndPS", params, body)).size();
            case "caseStepNode/getTallyMonthByCaseId" -> tallyMonths(query(table, params, null, op));
            case "cases/getCaseInfoByCourseId" -> {
                List<Map<String, Object>> cases = query(table, params, null, op);
                yield fields("caseNum", cases.size(), "classHour", cases.stream()
                        .mapToDouble(c -> c.get("classHour") instanceof Number hours ? hours.doubleValue() : 0).sum());
            }
            case "cases/listByCaseStep" -> {
                Set<String> withSteps = strings(table("caseStep").values(), "caseId");
                yield page(query(table, params, body, op).stream()
                        .filter(c -> withSteps.contains(String.valueOf(c.get("id")))).toList(), body);
            }
            case "cases/customer.case.copy" -> copy("case", "customerCase", params,
                    fields("collegeId", Long.valueOf(params.getFirst("collegeId")), "enabled", true));
            case "customerCases/class.case.copy" -> copy("customerCase", "classCase", params,
                    fields("classId", Long.valueOf(params.getFirst("classId"))));
            case "classCaseOrginfo/getByCaseId", "classCaseStepNode/queryByStepId" ->
                    one(table, query(table, params, null, op));
            case "classCaseStepNode/posId.list" -> {
                Map<Long, List<Object>> posIds = new LinkedHashMap<>();
                for (String caseId : ids(params.get("caseIds"))) {
                    posIds.put(Long.valueOf(caseId), select(table, Map.of("caseId", Set.of(caseId))).stream()
                            .map(node -> node.get("posId")).filter(Objects::nonNull).distinct().toList());
                }
                yield posIds;
            }
            case "classCases/selectListByIdsAndPS" -> { // all pages when none is asked for: selectCountByIdsAndPS
                String part = Objects.requireNonNullElse(params.getFirst("caseName"), "");
                List<Map<String, Object>> named = select(table, Map.of("caseId", ids((List<?>) body))).stream()
                        .filter(c -> String.valueOf(c.get("caseName")).contains(part)).toList();
                yield params.containsKey("p") ? slice(named, Integer.parseInt(params.getFirst("p")),
                        Integer.parseInt(params.getFirst("s"))) : named;
            }
            case "classCases/listNotInIds" -> {
                List<String> excluded = params.getOrDefault("caseIds", List.of());
                yield select(table, Map.of("classId", Set.copyOf(params.get("classId")))).stream()
                        .filter(c -> !excluded.contains(String.valueOf(c.get("caseId")))).toList();
            }
            case "classCases/case.enabled.list" -> {
                Set<String> taken = strings(select(table, Map.of("classId", Set.copyOf(params.get("classId")))), "caseCode");
                String words = Objects.requireNonNullElse(params.getFirst("keyWrods"), "");
                yield query("customerCases", params, fields("enabled", true), op).stream()
                        .filter(c -> String.valueOf(c.get("caseName")).contains(words))
                        .filter(c -> !taken.contains(String.valueOf(c.get("caseCode")))).toList();
            }
            case "student/queryCaseByCompany" -> {
                Map<String, Object> record = one("studentCaseRecord", query("studentCaseRecord", params, null, op));
                yield fields("classId", record.get("classId"), "teamId", record.get("teamId"),
                        "studentId", record.get("userId"), "casedId", record.get("caseId"));
            }
            case "studentCaseRecord/initializationStudentCaseRecord" -> {
                List<Map<String, Object>> records = ((List<Map<String, Object>>) body).stream().map(member -> {
                    Map<String, Object> classCase = find("classCases", member.get("caseId"));
                    return copyOf(member, fields("caseName", classCase.get("caseName"),
                            "caseModel", classCase.get("caseModel")));
                }).toList();
                records.forEach(record -> save(table, record));
                yield records.size();
            }
            case "studentCaseRecord/getUseTimeOrUpdate" -> {
                Map<String, Object> record = find(table, params.getFirst("studentCaseRecordId"));
                if (params.getFirst("useTime") != null) {
                    record.put("useTime", Integer.valueOf(params.getFirst("useTime")));
                }
                yield record.get("useTime");
            }
            case "studentCaseRecord/getResult" -> {
                List<Map<String, Object>> tasks = query("studentTaskRecord", params, null, op);
                long done = tasks.stream().filter(task -> "1".equals(String.valueOf(task.get("taskState")))).count();
                yield tasks.isEmpty() ? 0 : (int) (done * 100 / tasks.size());
            }
            case "studentCaseRecord/deleteStudentCaseRecord", "studentTaskRecord/deleteStudentTaskRecord" -> {
                List<Map<String, Object>> listed = select(table, Map.of("classId", Set.copyOf(params.get("classId")),
                        "id", ids((List<?>) body)));
                listed.forEach(record -> table(table).remove(key(table, record)));
                yield listed.size();
            }
            default -> common(table, op, params, body);
        };
    }

    /** get, save, update, del, del.ids, delBy… and the list queries of every table. */
    @SuppressWarnings("unchecked")
    private Object common(String table, String op, MultiValueMap<String, String> params, Object body) {
        switch (op) {
            case "get":
                return find(table, onlyParam(params));
            case "save":
                return save(table, (Map<String, Object>) body);
            case "update":
                return update(table, (Map<String, Object>) body);
            case "del":
                remove(table, List.of(onlyParam(params)));
                return true;
            case "del.ids":
                remove(table, ids(params.get("ids")));
                return true;
            default:
                List<Map<String, Object>> found = query(table, params, body, op);
                if (op.startsWith("delBy")) {
                    found.forEach(record -> table(table).remove(key(table, record)));
                    return true;
                }
                return PAGED.contains(op) && !LISTED.contains(table + "/" + op) ? page(found, body) : found;
        }
    }

    private TreeMap<Long, Map<String, Object>> table(String table) {
        if (!KEYS.containsKey(table)) {
            throw new Failure("no table " + table);
        }
        return tables.computeIfAbsent(table, name -> new TreeMap<>());
    }

    private static long key(String table, Map<String, Object> record) {
        return Long.parseLong(String.valueOf(record.get(KEYS.get(table))));
    }

    private Map<String, Object> find(String table, Object key) {
        Map<String, Object> record = key == null ? null : table(table).get(Long.valueOf(key.toString()));
        if (record == null) {
            throw new Failure("no " + table + " with " + KEYS.get(table) + " " + key);
        }
        return record;
    }

    private long save(String table, Map<String, Object> record) {
        long key = sequences.merge(table, 1L, Long::sum);
        record.put(KEYS.get(table), key);
        table(table).put(key, record);
        return key;
    }

    /** Merges the sent non-null fields into the record with that key (or, failing that field, with that id). */
    private long update(String table, Map<String, Object> changes) {
        Object key = Objects.requireNonNullElse(changes.get(KEYS.get(table)), changes.get("id"));
        Map<String, Object> record = find(table, key);
        changes.forEach((name, value) -> {
            if (value != null) {
                record.put(name, value);
            }
        });
        return key(table, record);
    }

    private void remove(String table, Collection<String> keys) {
        keys.forEach(key -> find(table, key));
        keys.forEach(key -> table(table).remove(Long.valueOf(key)));
    }

    /** A step is kept whole; its step-node part also stands in caseStepNode, pointing at the step and its case. */
    private long saveStep(Map<String, Object> step) {
        long stepId = save("caseStep", step);
        step.put("id", stepId);
        step.put("stepNodeId", save("caseStepNode", stepNode(step)));
        return stepId;
    }

    private long updateStep(Map<String, Object> changes) {
        Map<String, Object> step = find("caseStep", update("caseStep", changes));
        Map<String, Object> node = stepNode(step);
        node.put("caseStepNodeId", step.get("stepNodeId"));
        update("caseStepNode", node);
        return key("caseStep", step);
    }

    private static Map<String, Object> stepNode(Map<String, Object> step) {
        Map<String, Object> node = new LinkedHashMap<>();
        STEP_NODE.forEach(name -> node.put(name, step.get(name)));
        node.put("stepId", step.get("caseStepId"));
        return node;
    }

    /** Copies cases with their company info, steps, step nodes and month resources: case… into customerCase…, say. */
    private boolean copy(String from, String to, MultiValueMap<String, String> params, Map<String, Object> changes) {
        changes.put("creator", Long.valueOf(params.getFirst("userId")));
        Set<String> caseIds = ids(params.get("caseIds"));
        List<Map<String, Object>> cases = caseIds.stream().map(caseId -> find(from + "s", caseId)).toList();
        for (Map<String, Object> source : cases) {
            Map<String, Set<String>> ofCase = Map.of("caseId", Set.of(String.valueOf(source.get(KEYS.get(from + "s")))));
            Map<String, Object> owner = fields("caseId", save(to + "s", copyOf(source, changes)),
                    "creator", changes.get("creator"));
            for (String part : List.of("Orginfo", "MonthRes")) {
                select(from + part, ofCase).forEach(record -> save(to + part, copyOf(record, owner)));
            }
            Map<String, Long> steps = new HashMap<>();
            for (Map<String, Object> step : select(from + "Step", ofCase)) {
                steps.put(String.valueOf(step.get(KEYS.get(from + "Step"))), save(to + "Step", copyOf(step, owner)));
            }
            for (Map<String, Object> node : select(from + "StepNode", ofCase)) {
                Map<String, Object> copy = copyOf(node, owner);
                copy.put("stepId", steps.get(String.valueOf(node.get("stepId"))));
                save(to + "StepNode", copy);
            }
        }
        return true;
    }

    /**
     * The records whose fields equal each non-null field of the body (but id and paging) and each request
     * parameter that names a field; a list of ids (ids, caseIds, a body listing …ByCaseIds) matches any of them.
     */
    private List<Map<String, Object>> query(String table, MultiValueMap<String, String> params, Object body, String op) {
        Map<String, Set<String>> where = new HashMap<>();
        if (body instanceof Map<?, ?> fields) {
            fields.forEach((name, value) -> {
                if (value != null && !NOT_MATCHED.contains(name)) {
                    where.put((String) name, Set.of(String.valueOf(value)));
                }
            });
        }
        if (body instanceof List<?> ids) {
            where.put(idsField(table, op), ids(ids));
        }
        params.forEach((name, values) -> where.put(isIds(name) ? idsField(table, name) : name, Set.copyOf(values)));
        return select(table, where);
    }

    /** The records that match each condition on a field of the table; a record that lacks the field holds null. */
    private List<Map<String, Object>> select(String table, Map<String, Set<String>> where) {
        Set<String> fields = new HashSet<>();
        table(table).values().forEach(record -> fields.addAll(record.keySet()));
        return table(table).values().stream().filter(record -> where.entrySet().stream().allMatch(field ->
                !fields.contains(field.getKey())
                        || field.getValue().contains(String.valueOf(record.get(field.getKey()))))).toList();
    }

    /** The field that a list of ids names: caseIds and …ByCaseIds name caseId, ids names the key. */
    private static String idsField(String table, String name) {
        String stem = name.replaceFirst("^.*By", "").replaceFirst("(?i)ids.*$", "");
        return stem.isEmpty() ? KEYS.get(table) : Character.toLowerCase(stem.charAt(0)) + stem.substring(1) + "Id";
    }

    private static Set<String> ids(Collection<?> ids) {
        if (ids == null || ids.isEmpty()) {
            throw new Failure("an empty list of ids");
        }
        Set<String> strings = new LinkedHashSet<>();
        ids.forEach(id -> strings.add(String.valueOf(id)));
        return strings;
    }

    private static Set<String> strings(Collection<Map<String, Object>> records, String field) {
        Set<String> values = new LinkedHashSet<>();
        records.forEach(record -> values.add(String.valueOf(record.get(field))));
        return values;
    }

    private static String onlyParam(MultiValueMap<String, String> params) {
        if (params.size() != 1) {
            throw new Failure("one id is wanted, not " + params);
        }
        return params.values().iterator().next().get(0);
    }

    private static Map<String, Object> one(String table, List<Map<String, Object>> found) {
        if (found.isEmpty()) {
            throw new Failure("no such " + table);
        }
        return found.get(0);
    }

    private static PageResult<Map<String, Object>> page(List<Map<String, Object>> found, Object body) {
        Map<?, ?> fields = body instanceof Map<?, ?> map ? map : Map.of();
        int pageNum = fields.get("pageNum") instanceof Number number ? number.intValue() : 1;
        int pageSize = fields.get("pageSize") instanceof Number number ? number.intValue() : 10;
        return new PageResult<>((long) found.size(), slice(found, pageNum, pageSize));
    }

    private static <T> List<T> slice(List<T> list, int pageNum, int pageSize) {
        int from = Math.min(list.size(), Math.max(0, (pageNum - 1) * pageSize));
        return list.subList(from, Math.min(list.size(), from + pageSize));
    }

    /** One map (tallyMonth, tallyMonthType) for each month; both are comma lists that match one to one. */
    private static List<Map<String, Object>> tallyMonths(List<Map<String, Object>> stepNodes) {
        Map<String, String> types = new LinkedHashMap<>();
        for (Map<String, Object> node : stepNodes) {
            if (node.get("tallyMonth") != null) {
                String[] months = node.get("tallyMonth").toString().split(",");
                String[] kinds = String.valueOf(node.get("tallyMonthType")).split(",");
                for (int i = 0; i < months.length; i++) {
                    types.putIfAbsent(months[i].trim(), kinds[i].trim());
                }
            }
        }
        return types.entrySet().stream().map(type -> fields("tallyMonth", type.getKey(), "tallyMonthType", type.getValue())).toList();
    }

    /** A copy of the record with a new key to come, no id and the changes. */
    private static Map<String, Object> copyOf(Map<String, Object> record, Map<String, Object> changes) {
        Map<String, Object> copy = new LinkedHashMap<>(record);
        copy.put("id", null);
        copy.putAll(changes);
        return copy;
    }

    private static Map<String, Object> fields(Object... namesAndValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            fields.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return fields;
    }
}
