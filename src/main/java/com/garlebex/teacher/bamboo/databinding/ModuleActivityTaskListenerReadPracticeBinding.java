/*
 * Declares the typed handle for the listen-and-read practice layout. It exposes the list, toolbar
 * and title views supplied by a subclass, plus two bindable variables: a TaskUrgeEvent and a
 * ListenerReadModel. The subclass implements setEvent and setModel to store these and schedule
 * view updates, and the getters here return whatever was last stored. The static inflate and bind
 * overloads default the DataBindingComponent and hand the layout resource to DataBindingUtil,
 * which returns the concrete binding.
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
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.ListenerReadModel;
import com.garlebex.teacher.bamboo.ui.task.event.TaskUrgeEvent;

public abstract class ModuleActivityTaskListenerReadPracticeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected TaskUrgeEvent mEvent;
    @Bindable
    protected ListenerReadModel mModel;

    protected ModuleActivityTaskListenerReadPracticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recy, Toolbar toolbar, TextView tvTitle) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recy = recy;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    public abstract void setEvent(@Nullable TaskUrgeEvent event);
    @Nullable
    public TaskUrgeEvent getEvent() {
        return mEvent;
    }
    public abstract void setModel(@Nullable ListenerReadModel model);
    @Nullable
    public ListenerReadModel getModel() {
        return mModel;
    }

    @NonNull
    public static ModuleActivityTaskListenerReadPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleActivityTaskListenerReadPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ModuleActivityTaskListenerReadPracticeBinding>inflate(inflater, R.layout.module_activity_task_listener_read_practice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleActivityTaskListenerReadPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleActivityTaskListenerReadPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ModuleActivityTaskListenerReadPracticeBinding>inflate(inflater, R.layout.module_activity_task_listener_read_practice, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout and casts the returned binding to this type.
     */
    public static ModuleActivityTaskListenerReadPracticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleActivityTaskListenerReadPracticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ModuleActivityTaskListenerReadPracticeBinding)bind(bindingComponent, view, R.layout.module_activity_task_listener_read_practice);
    }
}
