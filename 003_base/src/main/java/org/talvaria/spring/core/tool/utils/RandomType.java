/*
 * Named character pools that random string generation draws from.
 */
package org.talvaria.spring.core.tool.utils;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 随机字符类型 */
@Getter
@AllArgsConstructor
public enum RandomType {
    /** 数字 */
    INT("0123456789");

    private final String chars;
}
