/*
 * Declares the typed binding for the notice-publish layout. It exposes public handles to the
 * content and title EditTexts, the RecyclerView and the Toolbar, plus a bindable
 * NoticePublishEvent that the subclass stores in setEvent. Every inflate and bind overload goes
 * through DataBindingUtil with module_activity_grade_notice_publish and uses the default component
 * when none is passed.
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

import com.garlebex.teacher.bamboo.ui.grade.event.NoticePublishEvent;

public abstract class ModuleActivityGradeNoticePublishBinding extends ViewDataBinding {
    /**
     * Read back through getEvent. ModuleActivityGradeNoticePublishBindingImpl writes it in
     * setEvent, and its click callbacks read it when a click fires.
     */
    @Bindable
    protected NoticePublishEvent mEvent;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive already located. Argument order matters, because the subclass passes the
     * mapped slots by position.
     */
    protected ModuleActivityGradeNoticePublishBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, EditText etContent, EditText etTitle, RecyclerView recy,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.recy = recy;
        this.toolbar = toolbar;
    }
    /**
     * Null is accepted; the subclass then ignores clicks, because it checks the handler for null
     * each time.
     */
    public abstract void setEvent(@Nullable NoticePublishEvent event);
    @Nullable
    public NoticePublishEvent getEvent() {
        return mEvent;
    }
    @NonNull
    public static ModuleActivityGradeNoticePublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both three-argument inflate paths end here. With attachToRoot false, root only supplies the
     * layout parameters.
     */
    @NonNull
    public static ModuleActivityGradeNoticePublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ModuleActivityGradeNoticePublishBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_publish, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleActivityGradeNoticePublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityGradeNoticePublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ModuleActivityGradeNoticePublishBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_publish, null, false, component);
    }

    public static ModuleActivityGradeNoticePublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static ModuleActivityGradeNoticePublishBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (ModuleActivityGradeNoticePublishBinding)bind(component, view, com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_publish);
    }
}
