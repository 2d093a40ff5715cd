/*
 * Wraps one class from a NoticeClassModel with a checked flag for the publish screen; id and name
 * are copied once in the constructor, and only checked changes afterwards.
 */
package com.garlebex.teacher.bamboo.ui.grade.vm;

import com.garlebex.teacher.bamboo.api.model.NoticeClassModel;

/**
 * 发布通知/作业时的一个可勾选班级
 */
public class PublishNoticeVm {
    private String id;
    private String name;
    private boolean checked;

    public PublishNoticeVm(NoticeClassModel model) {
        id = model.getId();
        name = model.getName();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
