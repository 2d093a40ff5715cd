/*
 * One class in the class list. The JsonProperty annotations map snake_case keys such as
 * class_uniqid and student_num onto camelCase fields, while id, name and avatar match their keys
 * by name.
 */
package com.garlebex.teacher.bamboo.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 班级列表中的一个班级
 */
public class ClassInfoModel {
    private String id;
    private String name;
    /**
     * The annotation, not the field name, ties this field to the class_uniqid key, so the binding
     * holds if the field is renamed.
     */
    @JsonProperty("class_uniqid")
    private String classUniqid;
    private String avatar;
    /**
     * Counts, rates and scores are all declared as strings, so any arithmetic needs parsing by the
     * caller.
     */
    @JsonProperty("student_num")
    private String studentNum;
    @JsonProperty("listen_rate")
    private String listenRate;
    @JsonProperty("test_rate")
    private String testRate;
    @JsonProperty("average_score")
    private String averageScore;
    @JsonProperty("finish_rate")
    private String finishRate;
    @JsonProperty("finish_num")
    private String finishNum;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getClassUniqid() {
        return classUniqid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public String getListenRate() {
        return listenRate;
    }

    public String getTestRate() {
        return testRate;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public String getFinishRate() {
        return finishRate;
    }

    public String getFinishNum() {
        return finishNum;
    }
}
