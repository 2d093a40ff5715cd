/*
 * Common response envelope holding the numeric code and the msg text; subclasses add their own
 * typed data field.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 接口返回的公共部分：{"code":200,"msg":"…","data":…}，data 由各子类声明。
 */
public class Result {
    private int code;
    @JsonProperty("msg")
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
