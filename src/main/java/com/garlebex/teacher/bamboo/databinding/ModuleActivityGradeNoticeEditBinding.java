/*
 * Typed holder for the notice edit layout, exposing its title and content fields, their delete
 * icons, the list, the toolbar and the time label. A bindable NoticeEditEvent is stored here,
 * while a subclass implements setEvent and supplies the views through the protected constructor.
 * The static inflate and bind overloads resolve the layout through DataBindingUtil with
 * R.layout.module_activity_grade_notice_edit, passing the default component when none is given.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.ui.grade.event.NoticeEditEvent;

public abstract class ModuleActivityGradeNoticeEditBinding extends ViewDataBinding {
    @Bindable
    protected NoticeEditEvent mEvent;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final RecyclerView gradeRecy;
    @NonNull
    public final ImageView ivContentDelete;
    @NonNull
    public final ImageView ivTitleDelete;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTime;

    /**
     * Stores the seven views the subclass resolved; _localFieldCount sets how many observable
     * fields the base class tracks.
     */
    protected ModuleActivityGradeNoticeEditBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, EditText etContent, EditText etTitle, RecyclerView gradeRecy,
            ImageView ivContentDelete, ImageView ivTitleDelete, Toolbar toolbar, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.gradeRecy = gradeRecy;
        this.ivContentDelete = ivContentDelete;
        this.ivTitleDelete = ivTitleDelete;
        this.toolbar = toolbar;
        this.tvTime = tvTime;
    }
    /**
     * The subclass records the event and schedules the bindings that depend on it.
     */
    public abstract void setEvent(@Nullable NoticeEditEvent event);
    @Nullable
    public NoticeEditEvent getEvent() {
        return mEvent;
    }
    @NonNull
    public static ModuleActivityGradeNoticeEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityGradeNoticeEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When root is null and attachToRoot is false, the view comes back with no parent.
        return DataBindingUtil.<ModuleActivityGradeNoticeEditBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleActivityGradeNoticeEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityGradeNoticeEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Passes a null parent, so layout params from XML are not applied.
        return DataBindingUtil.<ModuleActivityGradeNoticeEditBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_edit, null, false, component);
    }

    public static ModuleActivityGradeNoticeEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleActivityGradeNoticeEditBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Returns the binding for a view from this layout; the cast assumes that layout.
        return (ModuleActivityGradeNoticeEditBinding)bind(component, view, com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_edit);
    }
}
