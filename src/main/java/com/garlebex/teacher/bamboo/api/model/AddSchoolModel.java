/*
 * Carries only a sid string, readable through getSid.
 */
package com.garlebex.teacher.bamboo.api.model;

public class AddSchoolModel {
    private String sid;

    public String getSid() {
        return sid;
    }
}
