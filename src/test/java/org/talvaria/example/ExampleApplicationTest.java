/*
 * Integration tests that drive the example through MockMvc and through the service bean. Every
 * test runs in a transaction that is rolled back, so row counts only see that test's inserts.
 * JdbcTemplate reads the table directly to check what logical delete leaves behind. Separate tests
 * cover the generated API docs, the redis property binding and tenant id generation.
 */
package org.talvaria.example;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import java.util.Map;
import java.util.stream.LongStream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.CacheManager;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;
import org.talvaria.spring.starter.auth.entity.Tenant;
import org.talvaria.spring.starter.auth.utils.TenantUtil;
import org.talvaria.spring.starter.mybatis.support.Query;
import org.talvaria.spring.starter.redis.config.RedisProperties;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class ExampleApplicationTest {
    @Autowired MockMvc mvc;
    @Autowired ExampleApplication.TenantService service;
    @Autowired JdbcTemplate jdbc;

    Long insert() {
        Tenant tenant = new Tenant();
        service.save(tenant);
        // save fills the generated id back into the entity, so it can be returned here.
        return tenant.getId();
    }

    void submit(String body) throws Exception {
        mvc.perform(post("/tenant/submit").contentType("application/json").content(body)).andExpect(jsonPath("$.success").value(true));
    }

    @Test
    void submitInsertsWithoutIdAndUpdatesWithId() throws Exception {
        // The body has no id, so this inserts; isDeleted is ignored on input, which keeps the new
        // row visible.
        submit("{\"isDeleted\":1}");
        // Sending the existing id turns the submit into an update, so the count stays at 1.
        submit("{\"id\":" + service.list().get(0).getId() + "}");
        assertEquals(1, service.count());
    }

    @Test
    void detailListByIdsAndRemove() throws Exception {
        Long first = insert(), id = insert();
        insert();
        mvc.perform(get("/tenant/detail?id=" + id)).andExpect(jsonPath("$.data.id").value(id));
        // The stored row has its id and other filled-in fields, so it differs from a blank Tenant.
        assertNotEquals(new Tenant(), service.getById(id));
        mvc.perform(post("/tenant/listByIds?ids=" + first + "," + id)).andExpect(jsonPath("$.data.length()").value(2));
        // Without the ids parameter the request is rejected with 400.
        mvc.perform(post("/tenant/listByIds")).andExpect(status().isBadRequest());
        mvc.perform(post("/tenant/remove?ids=" + id)).andExpect(jsonPath("$.success").value(true));
        // Logical delete hides the row, so detail now returns null data.
        mvc.perform(get("/tenant/detail?id=" + id)).andExpect(jsonPath("$.data").isEmpty());
        // Plain SQL skips the logical-delete filter, so it can read the flag that was set to 1.
        assertEquals(1, jdbc.queryForObject("select is_deleted from tenant where id = ?", Integer.class, id));
    }

    @Test
    void listFiltersAndPages() {
        Long id = insert();
        insert();
        insert();
        // Filtering by one id out of three rows returns only that row.
        assertEquals(1, service.list(Map.of("id", id)).getData().size());
        Query query = new Query();
        query.setCurrent(2);
        query.setSize(2);
        // Page 2 of size 2 over three rows holds the single remaining record.
        assertEquals(1, service.queryPage(Map.of(), query).getData().getRecords().size());
    }

    @Test
    void apiDocsListOperationsInOrder() throws Exception {
        String[] summaries = {"查看对象详情", "新增或修改", "ID集合", "逻辑删除"};
        for (int i = 0; i < 4; i++) {
            // The JSONPath picks the operation whose x-order equals i + 1 and checks that it has
            // the expected summary, so the four summaries must keep the order 1 to 4.
            mvc.perform(get("/v2/api-docs")).andExpect(jsonPath("$..[?(@['x-order'] == '" + (i + 1) + "')].summary").value(summaries[i]));
        }
    }

    @Test
    void startersRegistered(@Autowired CacheManager cacheManager, @Autowired RedisProperties redis) {
        // Without an override, the injected properties report ProtoStuff.
        assertEquals(RedisProperties.SerializerType.ProtoStuff, redis.getSerializerType());
        // A second context with the webgis.redis.serializer-type override binds JDK instead; port
        // 0 keeps it from clashing on a fixed port.
        assertEquals(RedisProperties.SerializerType.JDK, SpringApplication.run(ExampleApplication.class,
            "--server.port=0", "--webgis.redis.serializer-type=JDK").getBean(RedisProperties.class).getSerializerType());
    }

    @Test
    void tenantIdsAreSixRandomDigits() {
        long[] ids = LongStream.range(0, 1000).map(i -> TenantUtil.generate()).sorted().toArray();
        // The smallest of 1000 ids being below 100000 shows that values with leading zeros occur,
        // the largest must not exceed 999999, and more than 900 of them must be distinct.
        assertTrue(ids[0] < 100000 && ids[999] <= 999999 && LongStream.of(ids).distinct().count() > 900);
    }
}
