/*
 * One student in a class. JsonProperty maps username, english_name and the snake_case score and
 * rate keys onto camelCase fields, while excellent and overtime match their keys by name. Every
 * value, including scores and rates, is kept as a string.
 */
package com.garlebex.teacher.bamboo.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 班级中的一个学生
 */
public class StudentinfoModel {
    private String id;
    /**
     * The key is username while the field is userName, so this annotation is what binds them.
     */
    @JsonProperty("username")
    private String userName;
    @JsonProperty("english_name")
    private String englishName;
    private String avatar;
    @JsonProperty("average_score")
    private String averageScore;
    @JsonProperty("listen_finish_rate")
    private String listenFinishRate;
    @JsonProperty("test_finish_rate")
    private String testFinishRate;
    private String excellent;
    private String overtime;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public String getListenFinishRate() {
        return listenFinishRate;
    }

    public String getTestFinishRate() {
        return testFinishRate;
    }

    public String getExcellent() {
        return excellent;
    }

    public String getOvertime() {
        return overtime;
    }
}
