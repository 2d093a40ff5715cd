/*
 * A student who joined an online course, with id, user name, avatar and the ctime string, all
 * read-only.
 */
package com.garlebex.teacher.bamboo.api.model;

/**
 * 参加在线课程的学生
 */
public class TaskStudent {
    private String id;
    private String user;
    private String avatar;
    private String ctime;

    public String getId() {
        return id;
    }

    public String getUser() {
        return user;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCtime() {
        return ctime;
    }
}
