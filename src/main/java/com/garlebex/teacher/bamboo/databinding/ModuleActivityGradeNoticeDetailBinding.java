/*
 * Typed access for the notice detail screen, whose layout is module_activity_grade_notice_detail.
 * It holds six widgets, among them a RecyclerView, a menu ImageView and TextViews for title, time
 * and content. It also has two bindable variables, a NoticeMenuEvent handler and a
 * NoticeModel.Notice. The variable setters are abstract and left to the concrete subclass that
 * DataBindingUtil returns, and the getters return whatever that subclass last stored. The factory
 * overloads follow the same pattern as the other bindings and always pass this layout id.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.api.model.NoticeModel;
import com.garlebex.teacher.bamboo.ui.grade.event.NoticeMenuEvent;

public abstract class ModuleActivityGradeNoticeDetailBinding extends ViewDataBinding {
    @Bindable
    protected NoticeMenuEvent mEvent;
    /**
     * The notice whose data the bound views show. It can be null until setModel is called.
     */
    @Bindable
    protected NoticeModel.Notice mModel;
    @NonNull
    public final RecyclerView gradeRecy;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass maps the layout's views and passes each one in, already cast. Each field is set
     * exactly once.
     */
    protected ModuleActivityGradeNoticeDetailBinding(DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount, RecyclerView gradeRecy, ImageView ivMenu,
            Toolbar toolbar, TextView tvContent, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeRecy = gradeRecy;
        this.ivMenu = ivMenu;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    /**
     * Implemented by the subclass, which decides how a new handler reaches the views.
     */
    public abstract void setEvent(@Nullable NoticeMenuEvent event);
    @Nullable
    public NoticeMenuEvent getEvent() {
        return mEvent;
    }
    /**
     * Implemented by the subclass. Passing null clears the stored notice.
     */
    public abstract void setModel(@Nullable NoticeModel.Notice model);
    @Nullable
    public NoticeModel.Notice getModel() {
        return mModel;
    }
    @NonNull
    public static ModuleActivityGradeNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityGradeNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ModuleActivityGradeNoticeDetailBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_detail, root, attachToRoot, component);
    }

    /**
     * Creates the view tree with no parent and without attaching it, using the default component.
     */
    @NonNull
    public static ModuleActivityGradeNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityGradeNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ModuleActivityGradeNoticeDetailBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_detail, null, false, component);
    }

    public static ModuleActivityGradeNoticeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from module_activity_grade_notice_detail, since bind is
     * handed that layout id.
     */
    public static ModuleActivityGradeNoticeDetailBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (ModuleActivityGradeNoticeDetailBinding)bind(component, view, com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_detail);
    }
}
