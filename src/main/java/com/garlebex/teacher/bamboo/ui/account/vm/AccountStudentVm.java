/*
 * Holds five profile strings copied from a LoginInfoModel. All but uid have setters, so uid keeps
 * the login value, or null when the no-argument constructor is used. Being Serializable, an
 * instance can travel as an Intent extra or in a Bundle.
 */
package com.garlebex.teacher.bamboo.ui.account.vm;

import com.garlebex.teacher.bamboo.api.model.LoginInfoModel;

import java.io.Serializable;

/**
 * 登录后带到个人信息页的用户资料，保存时收集要提交的值
 */
public class AccountStudentVm implements Serializable {
    private String uid;
    private String sex;
    private String username;
    private String englishName;
    private String birthday;

    public AccountStudentVm() {
    }

    /**
     * The model must not be null; its values are copied once here, so later changes to it are not
     * reflected.
     */
    public AccountStudentVm(LoginInfoModel model) {
        uid = model.getUid();
        sex = model.getSex();
        username = model.getUsername();
        englishName = model.getEnglishName();
        birthday = model.getBirthday();
    }

    public String getUid() {
        return uid;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
