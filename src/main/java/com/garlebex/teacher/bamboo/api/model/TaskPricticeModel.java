/*
 * An assignable practice paper with a bindable check flag. setCheck calls notifyPropertyChanged
 * with BR.check so a view bound to isCheck redraws. id, title and num (the question count, as a
 * string) stay read-only.
 */
package com.garlebex.teacher.bamboo.api.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.garlebex.teacher.bamboo.BR;

/**
 * 可布置的练习试卷，num 为题目数，check 为界面上的勾选状态
 */
public class TaskPricticeModel extends BaseObservable {
    private String id;
    private String title;
    private String num;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }
}
