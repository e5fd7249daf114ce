package org.talvaria.spring.starter.mybatis.base;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotEmpty;

import org.talvaria.spring.core.tool.api.Result;
import org.talvaria.spring.starter.mybatis.support.Query;

/**
 * 服务接口基类
 */
public interface BaseService<T, V> extends IService<T> {

    /**
     * 逻辑删除对象
     *
     * @param ids 主键集合
     */
    boolean deleteLogic(@NotEmpty List<Long> ids);

    /**
     * 对象详情
     *
     * @param map 查询参数
     * @return Result<V>
     */
    Result<V> detail(Map<String, Object> map);

    /**
     * 对象集合(根据条件查询)
     *
     * @param map 查询条件
     * @return Result<List<V>>
     */
    Result<List<V>> list(Map<String, Object> map);


    /**
     * 主键查询
     *
     * @param ids 主键集合
     */
    Result<List<V>> getlistByIds(List<Long> ids);

    /**
     * 分页查询
     *
     * @param map 查询条件
     * @param query 分页参数
     * @return Result<IPage<V>>
     */
    Result<IPage<V>> queryPage(Map<String, Object> map, Query query);


}
