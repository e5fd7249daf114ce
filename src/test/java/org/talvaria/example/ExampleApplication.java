/*
 * Example application that exposes Tenant CRUD under /tenant. The handlers come from
 * BaseController and delegate to TenantService, which reaches the database through TenantMapper.
 * Filter maps are converted into a Tenant whose non-null fields become equality conditions. The
 * pagination interceptor registered here is what lets page() limit rows and count totals.
 */
package org.talvaria.example;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import org.apache.ibatis.annotations.Mapper;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.talvaria.spring.core.tool.api.Result;
import org.talvaria.spring.starter.auth.entity.Tenant;
import org.talvaria.spring.starter.mybatis.base.BaseController;
import org.talvaria.spring.starter.mybatis.base.BaseService;
import org.talvaria.spring.starter.mybatis.support.Query;

@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    public MybatisPlusInterceptor paginationInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // Without this inner interceptor, page() would not add a row limit or a total count.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor());
        return interceptor;
    }

    @Mapper
    interface TenantMapper extends BaseMapper<Tenant> {
    }

    @Service
    @RequiredArgsConstructor
    static class TenantService extends ServiceImpl<TenantMapper, Tenant> implements BaseService<Tenant, Tenant> {
        /**
         * Jackson mapper used only to turn filter maps into Tenant objects.
         */
        private final ObjectMapper objectMapper;

        /**
         * Map.of("id", 5) gives an entity with only id set, so the query becomes id = 5, while an
         * empty map sets no fields and matches every row. createTime, updateTime and isDeleted are
         * ignored on input, so they never filter.
         */
        private QueryWrapper<Tenant> where(Map<String, Object> map) {
            return new QueryWrapper<>(objectMapper.convertValue(map, Tenant.class));
        }

        public boolean deleteLogic(List<Long> ids) {
            // With @TableLogic on isDeleted this sets the flag instead of removing rows.
            return removeByIds(ids);
        }

        public Result<Tenant> detail(Map<String, Object> map) {
            // Passing false makes getOne return the first match instead of throwing when several
            // rows match; with no match the data is null.
            return Result.data(getOne(where(map), false));
        }

        public Result<List<Tenant>> list(Map<String, Object> map) {
            return Result.data(list(where(map)));
        }

        public Result<List<Tenant>> getlistByIds(List<Long> ids) {
            return Result.data(listByIds(ids));
        }

        public Result<IPage<Tenant>> queryPage(Map<String, Object> map, Query query) {
            // Current 2 with size 2 over three rows yields one record. A null current or size
            // fails when it is unboxed to a long.
            return Result.data(page(new Page<>(query.getCurrent(), query.getSize()), where(map)));
        }
    }

    @RestController
    @RequestMapping("/tenant")
    static class TenantController extends BaseController<Tenant, Tenant> {
        TenantController(TenantService service) {
            // BaseController receives the service that its inherited endpoints call.
            super(service);
        }
    }
}
