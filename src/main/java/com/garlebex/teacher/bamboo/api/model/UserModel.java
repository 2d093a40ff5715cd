/*
 * Profile data with username and english_name mapped onto camelCase fields. sex stays a string,
 * where "1" is male and "0" female per the class comment, so comparisons must use string equality
 * rather than numbers.
 */
package com.garlebex.teacher.bamboo.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 个人信息，sex："1" 男，"0" 女
 */
public class UserModel {
    private String uid;
    @JsonProperty("username")
    private String userName;
    @JsonProperty("english_name")
    private String englishName;
    private String sex;
    private String birthday;
    private String mobile;
    private String school;
    private String avatar;

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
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

    public String getMobile() {
        return mobile;
    }

    public String getSchool() {
        return school;
    }

    public String getAvatar() {
        return avatar;
    }
}
