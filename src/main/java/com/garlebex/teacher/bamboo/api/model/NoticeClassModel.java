/*
 * A class that can be chosen when publishing, held as id and name strings.
 */
package com.garlebex.teacher.bamboo.api.model;

/**
 * 发布通知/作业时可选的班级
 */
public class NoticeClassModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
