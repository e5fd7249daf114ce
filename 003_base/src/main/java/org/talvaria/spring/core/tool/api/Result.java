/*
 * Uniform response body: the code, success flag, message and payload travel together, and the two
 * factories fix the code and message for success or failure.
 */
package org.talvaria.spring.core.tool.api;

import lombok.AllArgsConstructor;
import lombok.Data;

/** 统一返回体 */
@Data
@AllArgsConstructor
public class Result<T> {
    private int code;
    private boolean success;
    private String msg;
    private T data;

    /** 成功或失败 */
    public static <T> Result<T> status(boolean flag) {
        // True gives the same 200/true/"success" body as data(null); false gives
        // 400/false/"failure", also with null data.
        return flag ? data(null) : new Result<>(400, false, "failure", null);
    }

    /** 成功，带数据 */
    public static <T> Result<T> data(T data) {
        return new Result<>(200, true, "success", data);
    }
}
