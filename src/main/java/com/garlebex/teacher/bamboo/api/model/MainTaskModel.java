/*
 * A class under a campus, held as an id and a name string.
 */
package com.garlebex.teacher.bamboo.api.model;

/**
 * 校区下的班级
 */
public class MainTaskModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
