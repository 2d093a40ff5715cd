/*
 * A campus, held as id and name strings with getters only.
 */
package com.garlebex.teacher.bamboo.api.model;

/**
 * 校区
 */
public class SchoolModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
