/*
 * Wraps a login response: Jackson reads the JSON "data" object into one LoginInfoModel and skips
 * keys this class does not declare.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.api.model.LoginInfoModel;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginInfoResult extends Result{

    @JsonProperty("data")
    private LoginInfoModel info;

    public LoginInfoModel getInfo() {
        return info;
    }

    public void setInfo(LoginInfoModel info) {
        this.info = info;
    }
}
