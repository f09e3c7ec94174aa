package com.valvora.example;

import com.valvora.stubs.DaizhangServices;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The clients as the example joins them, pointed at the stand-in of both services, started once on a free port.
 */
@SpringBootTest(classes = DaizhangExample.class, webEnvironment = SpringBootTest.WebEnvironment.NONE)
abstract class StandInTest {

    private static ConfigurableApplicationContext standIn;

    @DynamicPropertySource
    static void pointAtStandIn(DynamicPropertyRegistry registry) {
        if (standIn == null) {
            standIn = SpringApplication.run(DaizhangServices.class, "--server.port=0");
        }
        // The supplier is read after startup, so the clients get the port that was actually bound.
        registry.add("daizhang.port", () -> standIn.getEnvironment().getProperty("local.server.port"));
    }
}
