/*
 * Declares the two child views of the online-task row, a RatioImageView and a title TextView, plus
 * factory methods that inflate or bind that layout. The layout defines no variables, so there is
 * no model getter or setter; the subclass only locates the views.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ModuleRecyclerviewItemTaskOnlineBinding extends ViewDataBinding {
    // unbound fields
    @NonNull
    public final com.garlebex.teacher.bamboo.widget.RatioImageView ivImg;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Receives the views found by the subclass and passes the observable field count to the base
     * binding.
     */
    protected ModuleRecyclerviewItemTaskOnlineBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.garlebex.teacher.bamboo.widget.RatioImageView ivImg
        , android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
    }

    /**
     * These overloads substitute DataBindingUtil's default component.
     */
    @NonNull
    public static com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskOnlineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskOnlineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the online-task layout by resource id; attachToRoot decides whether the row is
        // added to root at once.
        return android.databinding.DataBindingUtil.<ModuleRecyclerviewItemTaskOnlineBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_online, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskOnlineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskOnlineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the row stays detached and parent layout params are not applied
        // here.
        return android.databinding.DataBindingUtil.<ModuleRecyclerviewItemTaskOnlineBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_online, null, false, bindingComponent);
    }
    public static com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskOnlineBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskOnlineBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast succeeds only for a view inflated from the same layout resource.
        return (com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskOnlineBinding)bind(bindingComponent, view, com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_online);
    }
}
