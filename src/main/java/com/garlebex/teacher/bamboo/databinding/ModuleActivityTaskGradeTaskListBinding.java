/*
 * Declares the view references of the module_activity_task_grade_task_list layout and one bindable
 * TaskTypeEvent variable. Static factories inflate that layout or bind an existing view through
 * DataBindingUtil. Views are handed to the constructor once and stay final. The event setter is
 * abstract, so a subclass stores the value in mEvent, which getEvent returns. Overloads without a
 * component argument fall back to DataBindingUtil's default component.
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

import com.garlebex.teacher.bamboo.ui.task.event.TaskTypeEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ModuleActivityTaskGradeTaskListBinding extends ViewDataBinding {
    /**
     * Views the layout names by id, assigned once in the constructor.
     */
    @NonNull
    public final TextView myTask;
    @NonNull
    public final TextView rank;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvTask;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvListen;
    @NonNull
    public final TextView tvTitle;

    /**
     * Returned by getEvent and written by the subclass's setEvent.
     */
    @Bindable
    protected TaskTypeEvent mEvent;

    protected ModuleActivityTaskGradeTaskListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView myTask, TextView rank, SmartRefreshLayout refresh, RecyclerView rvTask
        , Toolbar toolbar, TextView tvListen, TextView tvTitle) {
        // _localFieldCount tells the base class how many observable variables the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.myTask = myTask;
        this.rank = rank;
        this.refresh = refresh;
        this.rvTask = rvTask;
        this.toolbar = toolbar;
        this.tvListen = tvListen;
        this.tvTitle = tvTitle;
    }
    public abstract void setEvent(@Nullable TaskTypeEvent event);
    @Nullable
    public TaskTypeEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ModuleActivityTaskGradeTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleActivityTaskGradeTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot follows LayoutInflater: the root is added to the parent only when it is
        // true and the parent is non-null.
        return DataBindingUtil.<ModuleActivityTaskGradeTaskListBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_task_grade_task_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleActivityTaskGradeTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleActivityTaskGradeTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return the inflated view detached from any parent.
        return DataBindingUtil.<ModuleActivityTaskGradeTaskListBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_task_grade_task_list, null, false, bindingComponent);
    }
    public static ModuleActivityTaskGradeTaskListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleActivityTaskGradeTaskListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view inflated from this layout, cast to this class.
        return (ModuleActivityTaskGradeTaskListBinding)bind(bindingComponent, view, com.garlebex.teacher.bamboo.R.layout.module_activity_task_grade_task_list);
    }
}
