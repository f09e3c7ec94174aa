/*
 * Starts a Spring Boot application that scans Feign clients under com.valvora.daizhang, then
 * drives the cases client from main. It saves two cases under course 1, reads the first saved id
 * back, lists course 1, and exits. The read depends on the id captured from the saves.
 */
package com.valvora.example;

import com.valvora.daizhang.beans.cases.CasesDTO;
import com.valvora.daizhang.cases.CasesClientService;
import com.yzf.accounting.common.base.AjaxResult;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * A service of the platform as it uses this library: it enables the clients and calls daizhang-cases-service.
 */
@SpringBootApplication
@EnableFeignClients(basePackages = "com.valvora.daizhang")
public class DaizhangExample {

    public static void main(String[] args) {
        ConfigurableApplicationContext context = SpringApplication.run(DaizhangExample.class, args);
        // The client proxy comes from the context built by run, so it exists only after startup.
        CasesClientService cases = context.getBean(CasesClientService.class);
        String firstId = null;
        for (String caseName : new String[]{"商贸企业全盘账务处理", "制造企业成本核算"}) {
            CasesDTO casesDTO = new CasesDTO();
            casesDTO.setCaseName(caseName);
            casesDTO.setCourseId(1L);
            AjaxResult<String> saved = cases.save(casesDTO);
            System.out.println("saved " + caseName + ": " + saved.getMsg() + ", id " + saved.getData());
            // Keeps the first non-null id returned. Later saves leave it unchanged.
            firstId = firstId == null ? saved.getData() : firstId;
        }
        // Long.valueOf throws if every save returned null data.
        System.out.println("read back " + firstId + ": " + cases.selectById(Long.valueOf(firstId)).getData());
        CasesDTO course = new CasesDTO();
        // Only courseId is set, so this DTO serves as the list filter.
        course.setCourseId(1L);
        System.out.println("course 1 lists: " + cases.queryListByCourseId(course).getData());
        // Closes the context so the process ends after the calls.
        SpringApplication.exit(context);
    }
}
