/*
 * Typed binding for the module_activity_task_student_list layout. It exposes the list, a
 * SmartRefreshLayout, the toolbar and a title label as non-null final fields, and it declares no
 * variables. Every static factory hands this layout id to DataBindingUtil, which creates the
 * concrete subclass, so callers get the views through inflate or bind instead of looking each one
 * up.
 */
package com.garlebex.teacher.bamboo.databinding;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ModuleActivityTaskStudentListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views are passed in already mapped and cast by the subclass. localFieldCount sets how many
     * observable fields the base tracks.
     */
    protected ModuleActivityTaskStudentListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recy, SmartRefreshLayout smartLayout, Toolbar toolbar, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.recy = recy;
        this.smartLayout = smartLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ModuleActivityTaskStudentListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller does not provide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityTaskStudentListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the view itself.
        return DataBindingUtil.<ModuleActivityTaskStudentListBinding>inflate(inflater, R.layout.module_activity_task_student_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModuleActivityTaskStudentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, the same as a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityTaskStudentListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ModuleActivityTaskStudentListBinding>inflate(inflater, R.layout.module_activity_task_student_list, null, false, bindingComponent);
    }

    public static ModuleActivityTaskStudentListBinding bind(@NonNull View view) {
        // Wraps views that are already inflated instead of creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleActivityTaskStudentListBinding bind(@NonNull View view
            , @Nullable DataBindingComponent bindingComponent) {
        // Passes this layout's id so the base builds the matching binding, which is then cast to
        // this type.
        return (ModuleActivityTaskStudentListBinding)bind(bindingComponent, view, R.layout.module_activity_task_student_list);
    }
}
