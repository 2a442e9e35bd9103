package com.renmera.pdv;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;

@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public class SierraPdvAppTest {

    @Autowired
    private MockMvc mvc;

    @Test
    public void arrancaContraLaBaseYDaLaVersion() throws Exception {
        mvc.perform(get("/api/parametrosGenerales/serverVersion"))
                .andExpect(status().isOk())
                .andExpect(content().string("5.16"));
    }
}
