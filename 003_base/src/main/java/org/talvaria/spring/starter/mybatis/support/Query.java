/*
 * Paging input for page queries.
 */
package org.talvaria.spring.starter.mybatis.support;

import lombok.Data;

/** 分页参数 */
@Data
public class Query {
    /**
     * Page number, used as the first argument to Page.
     */
    private Integer current;
    private Integer size;
}
