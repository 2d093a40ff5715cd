/*
 * Data-binding model for the personal-info screen, filled from a UserModel by setUserInfo through
 * the individual setters, each of which notifies its bound property. Getters for name, English
 * name, birthday and school show a placeholder when the value is null, empty or "0". Setting the
 * user name also decides modEnable, which is true only while the name is unset. A gender code of 1
 * maps to 男, and any other value maps to 女.
 */
package com.garlebex.teacher.bamboo.ui.mine.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.api.model.UserModel;

public class PersonInfoVm extends BaseObservable {
    private String userName;
    private String genderName;
    private String enName;
    private String birthday;
    private String num;
    private String school;
    private int gender = 0;
    private boolean modEnable;

    public void setUserInfo(UserModel model) {
        // The sex field must be a decimal string; parseInt throws on null or non-numeric text.
        setGender(Integer.parseInt(model.getSex()));
        setEnName(model.getEnglishName());
        setUserName(model.getUserName());
        setBirthday(model.getBirthday());
        setNum(model.getMobile());
        setSchool(model.getSchool());
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
        notifyPropertyChanged(BR.genderName);
    }

    @Bindable
    public String getUserName() {
        // Covers values never set as well as the server's empty or "0" markers.
        if (userName == null || userName.equals("") || userName.equals("0")) {
            return "未设置";
        }
        return userName;
    }

    @Bindable
    public boolean isModEnable() {
        return modEnable;
    }

    public void setModEnable(boolean modEnable) {
        this.modEnable = modEnable;
        notifyPropertyChanged(BR.modEnable);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        // Calls equals on the argument, so userName must not be null here. Example: "" or "0"
        // gives modEnable true while getUserName shows 未设置; "abc" gives false.
        if (userName.equals("未设置") || userName.equals("") || userName.equals("0")) {
            setModEnable(true);
        } else {
            setModEnable(false);
        }
        notifyPropertyChanged(BR.userName);

    }

    @Bindable
    public String getGenderName() {
        return genderName;
    }

    @Bindable
    public String getEnName() {
        if (enName == null || enName.equals("") || enName.equals("0")) {
            return "未设置";
        }
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
        notifyPropertyChanged(BR.enName);
    }

    @Bindable
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
        // Any code other than 1, including the default 0, is shown as 女.
        if (gender == 1) {
            setGenderName("男");
        }else {
            setGenderName("女");
        }
        notifyPropertyChanged(BR.genderName);
        notifyPropertyChanged(BR.gender);
    }

    @Bindable
    public String getBirthday() {
        if (birthday == null || birthday.equals("") || birthday.equals("0")) {
            return "未设置";
        }
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(BR.birthday);
    }

    @Bindable
    public String getNum() {
        // Unlike the other text getters, the number has no placeholder and may return null.
        return num;
    }

    public void setNum(String num) {
        this.num = num;
        notifyPropertyChanged(BR.num);

    }

    @Bindable
    public String getSchool() {
        if (school == null || school.equals("") || school.equals("0")) {
            // School uses its own placeholder, 未加入, rather than 未设置.
            return "未加入";
        }
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
        notifyPropertyChanged(BR.school);

    }

}
