/*
 * Holds fixed tenant ID constants and creates random tenant IDs.
 */
package org.talvaria.spring.starter.auth.utils;

import org.talvaria.spring.core.tool.utils.RandomType;
import org.talvaria.spring.core.tool.utils.StringUtil;

public class TenantUtil {

    /** 默认租户ID */
    public static final Long DEFAULT_ID = 100000L;

    /** 错误租户ID */
    public static final Long ERROR_ID = 0L;

    /**
     * Parses a six-character random string as a decimal Long, so any leading zeros are dropped.
     */
    public static Long generate() {
        return Long.valueOf(StringUtil.random(6, RandomType.INT));
    }

}
