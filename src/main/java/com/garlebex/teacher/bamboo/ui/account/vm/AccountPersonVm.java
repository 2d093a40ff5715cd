/*
 * Observable person profile for data binding. Each setter stores a value and notifies observers
 * with its own BR property id, and the name and birthday getters return the placeholder 未设置
 * ("not set") while their field is still the empty string.
 */
package com.garlebex.teacher.bamboo.ui.account.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.garlebex.teacher.bamboo.BR;

public class AccountPersonVm extends BaseObservable {
    private String nameCn="";
    private String nameEn="";
    private String birthday="";
    private int gender=1;

    @Bindable
    public String getNameCn() {
        // The fields start as empty strings, and setters need non-null values because these
        // getters call equals on the stored field.
        if (nameCn.equals("")){
            return "未设置";
        }else{
            return nameCn;
        }
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
        notifyPropertyChanged(BR.nameCn);
    }

    @Bindable
    public String getNameEn() {
        if (nameEn.equals("")){
            return "未设置";
        }else {
            return nameEn;
        }
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
        notifyPropertyChanged(BR.nameEn);
    }

    @Bindable
    public String getBirthday() {
        if (birthday.equals("")){
            return "未设置";
        }else {
            return birthday;
        }
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(BR.birthday);
    }

    @Bindable
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
    }
}
