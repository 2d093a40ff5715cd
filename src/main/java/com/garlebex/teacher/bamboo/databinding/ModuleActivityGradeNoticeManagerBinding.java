/*
 * Declares the typed binding for the notice-manager layout. It exposes public handles to the
 * RecyclerView, the SmartRefreshLayout and the Toolbar, plus a bindable NoticePublishEvent that
 * the subclass stores in setPublish. Every inflate and bind overload goes through DataBindingUtil
 * with module_activity_grade_notice_manager and fills in the default component when none is
 * passed.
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

import com.garlebex.teacher.bamboo.ui.grade.event.NoticePublishEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ModuleActivityGradeNoticeManagerBinding extends ViewDataBinding {
    /**
     * ModuleActivityGradeNoticeManagerBindingImpl writes this field in setPublish and reads it
     * when a click fires. The base class only returns it.
     */
    @Bindable
    protected NoticePublishEvent mPublish;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive already located by the subclass. _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    protected ModuleActivityGradeNoticeManagerBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recy, SmartRefreshLayout refresh, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recy = recy;
        this.refresh = refresh;
        this.toolbar = toolbar;
    }
    public abstract void setPublish(@Nullable NoticePublishEvent publish);
    @Nullable
    public NoticePublishEvent getPublish() {
        return mPublish;
    }
    @NonNull
    public static ModuleActivityGradeNoticeManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument inflate delegates here. attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static ModuleActivityGradeNoticeManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ModuleActivityGradeNoticeManagerBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleActivityGradeNoticeManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches the view.
     */
    @NonNull
    public static ModuleActivityGradeNoticeManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ModuleActivityGradeNoticeManagerBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_manager, null, false, component);
    }

    /**
     * Attaches a binding to a view of this layout that is already inflated, instead of inflating a
     * new one.
     */
    public static ModuleActivityGradeNoticeManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleActivityGradeNoticeManagerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (ModuleActivityGradeNoticeManagerBinding)bind(component, view, com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_manager);
    }
}
