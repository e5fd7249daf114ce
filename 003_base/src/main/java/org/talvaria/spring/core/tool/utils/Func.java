/*
 * Parses request parameters that hold comma-separated ids.
 */
package org.talvaria.spring.core.tool.utils;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class Func {

    /** 逗号分隔的 id 转 Long 集合 */
    public static List<Long> toLongList(String str) {
        // Each piece is trimmed first, so "1, 2" gives [1, 2]; an empty piece, as in "" or "1,,2",
        // makes Long.valueOf throw NumberFormatException.
        return Arrays.stream(str.split(",")).map(s -> Long.valueOf(s.trim())).collect(Collectors.toList());
    }
}
