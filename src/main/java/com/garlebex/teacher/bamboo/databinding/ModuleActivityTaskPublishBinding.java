/*
 * Declares the typed views of the task publishing layout plus two bindable variables: a
 * PublishTaskVm that supplies the text and image shown, and a NoticePublishEvent that receives
 * clicks. The concrete subclass implements setVm and setEvent. Each setter stores its value in the
 * protected field that getVm or getEvent reads back, marks it dirty and schedules a rebind. As
 * with the other bindings, inflate and bind overloads without a component use DataBindingUtil's
 * default component and end in a call that names this layout's id.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.ui.grade.event.NoticePublishEvent;
import com.garlebex.teacher.bamboo.ui.task.vm.PublishTaskVm;

public abstract class ModuleActivityTaskPublishBinding extends ViewDataBinding {
    /**
     * Both fields stay null until a setter runs. The concrete class shows empty text for a null vm
     * and ignores clicks while event is null.
     */
    @Bindable
    protected PublishTaskVm mVm;
    @Bindable
    protected NoticePublishEvent mEvent;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final LinearLayout llListener;
    @NonNull
    public final LinearLayout llNoTask;
    @NonNull
    public final LinearLayout llRead;
    @NonNull
    public final LinearLayout llReviewReset;
    @NonNull
    public final LinearLayout llSelect;
    @NonNull
    public final LinearLayout llTask;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final RecyclerView recyPractice;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTime;

    /**
     * Arguments must arrive in exactly this order, because the subclass casts each slot of its
     * bindings array to the type expected at that position; swapping two LinearLayouts would
     * compile but mix up the fields.
     */
    protected ModuleActivityTaskPublishBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, EditText etTitle, LinearLayout llListener, LinearLayout llNoTask,
            LinearLayout llRead, LinearLayout llReviewReset, LinearLayout llSelect, LinearLayout llTask,
            ProgressBar progressBar, RecyclerView recy, RecyclerView recyPractice, Toolbar toolbar,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTitle = etTitle;
        this.llListener = llListener;
        this.llNoTask = llNoTask;
        this.llRead = llRead;
        this.llReviewReset = llReviewReset;
        this.llSelect = llSelect;
        this.llTask = llTask;
        this.progressBar = progressBar;
        this.recy = recy;
        this.recyPractice = recyPractice;
        this.toolbar = toolbar;
        this.tvTime = tvTime;
    }
    /**
     * Implementations store vm, set its dirty bit and request a rebind. Writing mVm directly would
     * skip the dirty bit, so the views would not refresh.
     */
    public abstract void setVm(@Nullable PublishTaskVm vm);
    @Nullable
    public PublishTaskVm getVm() {
        return mVm;
    }
    /**
     * Works like setVm for the click handler. Clicks read the field when they happen, so a new
     * event takes effect from the next click on.
     */
    public abstract void setEvent(@Nullable NoticePublishEvent event);
    @Nullable
    public NoticePublishEvent getEvent() {
        return mEvent;
    }
    @NonNull
    public static ModuleActivityTaskPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityTaskPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The view is added under root only when attachToRoot is true. Otherwise root only
        // supplies layout parameters.
        return DataBindingUtil.<ModuleActivityTaskPublishBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleActivityTaskPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityTaskPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // The returned root has no parent; the caller decides where it goes, for example as an
        // activity's content view.
        return DataBindingUtil.<ModuleActivityTaskPublishBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish, null, false, component);
    }

    public static ModuleActivityTaskPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleActivityTaskPublishBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id selects the concrete binding, so view must be the root of this publish
        // layout for the cast to succeed.
        return (ModuleActivityTaskPublishBinding)bind(component, view, com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish);
    }
}
