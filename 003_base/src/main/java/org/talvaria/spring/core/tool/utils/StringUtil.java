/*
 * Builds random strings by drawing characters from a RandomType's pool.
 */
package org.talvaria.spring.core.tool.utils;

import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

public class StringUtil {

    /** count 个 type 中的随机字符 */
    public static String random(int count, RandomType type) {
        String chars = type.getChars();
        // Each of the count indexes falls in [0, chars.length()), so count 6 with INT gives six
        // digits and may start with '0'; count 0 gives "".
        return ThreadLocalRandom.current().ints(count, 0, chars.length())
            .mapToObj(i -> String.valueOf(chars.charAt(i))).collect(Collectors.joining());
    }
}
