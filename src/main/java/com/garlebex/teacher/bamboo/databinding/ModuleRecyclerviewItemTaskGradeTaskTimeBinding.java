/*
 * Declares the view fields, the bindable GradeTaskModel variable and the factory methods for the
 * grade-task time header layout, whose children are a date TextView, a LinearLayout and a
 * RecyclerView. Callers get an instance through inflate or bind, and the concrete subclass
 * supplies the views and implements setModel, which drives the bind.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ModuleRecyclerviewItemTaskGradeTaskTimeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout llMore;
    @NonNull
    public final android.support.v7.widget.RecyclerView recy;
    @NonNull
    public final android.widget.TextView tvDate;
    // variables
    @Bindable
    protected com.garlebex.teacher.bamboo.api.model.GradeTaskModel mModel;

    /**
     * Returns the last model passed to setModel, or null before any call.
     */
    @Nullable
    public com.garlebex.teacher.bamboo.api.model.GradeTaskModel getModel() {
        return mModel;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty so the date text is
     * refreshed.
     */
    public abstract void setModel(@Nullable com.garlebex.teacher.bamboo.api.model.GradeTaskModel Model);

    /**
     * Takes the views already found by the subclass; localFieldCount is the number of observable
     * fields tracked, which the subclass passes as 0.
     */
    protected ModuleRecyclerviewItemTaskGradeTaskTimeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout llMore
        , android.support.v7.widget.RecyclerView recy
        , android.widget.TextView tvDate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llMore = llMore;
        this.recy = recy;
        this.tvDate = tvDate;
    }

    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskGradeTaskTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskGradeTaskTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout by resource id and returns its binding; with attachToRoot true the
        // row is added to root at once.
        return android.databinding.DataBindingUtil.<ModuleRecyclerviewItemTaskGradeTaskTimeBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_grade_task_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskGradeTaskTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskGradeTaskTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so parent layout params are not applied
        // until the caller adds the view.
        return android.databinding.DataBindingUtil.<ModuleRecyclerviewItemTaskGradeTaskTimeBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_grade_task_time, null, false, bindingComponent);
    }
    public static com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskGradeTaskTimeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view; the cast holds only when the view came from this same
     * layout.
     */
    public static com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskGradeTaskTimeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskGradeTaskTimeBinding)bind(bindingComponent, view, com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_grade_task_time);
    }
}
