/*
 * User data returned by login and register. It is read-only, with english_name mapped to
 * englishName. Per the class comment, a field holding "0" means the value is not set, so checks
 * must compare against "0" as well as null.
 */
package com.garlebex.teacher.bamboo.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 登录/注册返回的用户信息，"0" 表示未设置
 */
public class LoginInfoModel {
    private String uid;
    private String token;
    private String username;
    @JsonProperty("english_name")
    private String englishName;
    private String sex;
    private String birthday;
    private String avatar;
    private String school;
    private String sid;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSchool() {
        return school;
    }

    public String getSid() {
        return sid;
    }
}
