/*
 * Exposes generic HTTP endpoints for an entity type T and its view type V, each handler passing
 * its request data straight to the shared baseService. Reads (detail, listByIds) return the
 * service's Result unchanged, while writes (submit, remove) turn the service's boolean outcome
 * into a status Result. Subclasses supply the service through the one-argument constructor or by
 * setting the protected field before any request arrives.
 */
package org.talvaria.spring.starter.mybatis.base;

import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.talvaria.spring.core.tool.api.Result;
import org.talvaria.spring.core.tool.utils.Func;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 控制器基类
 */
public class BaseController<T, V> {
    /**
     * Every handler dereferences this field, so if the no-argument constructor is used and nothing
     * assigns it, each request fails.
     */
    protected BaseService<T, V> baseService;

    /**
     * 明细接口
     *
     * @param map 查询参数
     * @return Result<V>
     */
    @GetMapping("/detail")
    @ApiImplicitParams(@ApiImplicitParam(name = "id", value = "对象ID", paramType = "query", dataType = "Long"))
    @ApiOperationSupport(order = 1)
    @ApiOperation(value = "查看对象详情", notes = "传入ID")
    public Result<V> detail(@ApiIgnore @RequestParam Map<String, Object> map) {
        return baseService.detail(map);
    }

    /**
     * 新增或修改
     *
     * @param entity 对象
     */
    @PostMapping("/submit")
    @ApiOperationSupport(order = 2)
    @ApiOperation(value = "新增或修改", notes = "ID字段：新增时不要传，修改时必传；任何时候isDeleted、updateTime、createTime不要传")
    public Result submit(@Valid @RequestBody T entity) {
        // saveOrUpdate is inherited from IService, which inserts when the entity has no ID and
        // updates otherwise.
        return Result.status(baseService.saveOrUpdate(entity));
    }

    /**
     * 主键ID集合查询
     *
     * @param ids 逗号分隔的主键
     */
    @PostMapping("/listByIds")
    @ApiOperationSupport(order = 3)
    @ApiOperation(value = "ID集合", notes = "传入ids,多个id使用逗号隔开，例如`1234567,23232121`")
    public Result<List<V>> listByIds(@ApiParam(value = "主键集合", required = true) @RequestParam String ids) {
        // The comma-separated ids string, such as 1234567,23232121, is converted to a list of
        // longs before the lookup.
        return baseService.getlistByIds(Func.toLongList(ids));
    }

    /**
     * 逻辑删除
     *
     * @param ids 逗号分隔的主键
     */
    @PostMapping("/remove")
    @ApiOperationSupport(order = 4)
    @ApiOperation(value = "逻辑删除", notes = "传入ids,多个id使用逗号隔开，例如`1234567,23232121`")
    public Result remove(@ApiParam(value = "主键集合", required = true) @RequestParam String ids) {
        return Result.status(baseService.deleteLogic(Func.toLongList(ids)));
    }


    public BaseController(BaseService<T, V> baseService) {
        this.baseService = baseService;
    }

    public BaseController() {
    }
}
