/*
 * Declares the views of the publish-module row, a CheckBox and a LinearLayout stored as tvTitle,
 * plus the bindable ModuleTest model and factory methods that inflate or bind the layout. A
 * concrete subclass supplies the views and implements setModel, and getModel returns whatever was
 * last set.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Public final view fields let holders reach the checkbox and container directly after inflate or
 * bind.
 */
public abstract class ModuleRecyclerviewItemTaskPublishModule2Binding extends ViewDataBinding {
    // unbound fields
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final android.widget.LinearLayout tvTitle;
    // variables
    @Bindable
    protected com.garlebex.teacher.bamboo.api.model.BookModuleModel.ModuleTest mModel;

    /**
     * Null until setModel has been called.
     */
    @Nullable
    public com.garlebex.teacher.bamboo.api.model.BookModuleModel.ModuleTest getModel() {
        return mModel;
    }

    /**
     * The subclass stores the ModuleTest and schedules a rebind.
     */
    public abstract void setModel(@Nullable com.garlebex.teacher.bamboo.api.model.BookModuleModel.ModuleTest Model);

    /**
     * Takes views already located by the subclass; localFieldCount sizes the base binding's
     * observable field tracking.
     */
    protected ModuleRecyclerviewItemTaskPublishModule2Binding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.CheckBox checkbox
        , android.widget.LinearLayout tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses DataBindingUtil's default component when none is passed.
     */
    @NonNull
    public static com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskPublishModule2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskPublishModule2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates by layout resource id; when attachToRoot is true the row joins root
        // immediately.
        return android.databinding.DataBindingUtil.<ModuleRecyclerviewItemTaskPublishModule2Binding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_publish_module2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskPublishModule2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskPublishModule2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so parent layout params are not applied.
        return android.databinding.DataBindingUtil.<ModuleRecyclerviewItemTaskPublishModule2Binding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_publish_module2, null, false, bindingComponent);
    }
    public static com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskPublishModule2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskPublishModule2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an inflated view; the cast holds only for a view from this layout.
        return (com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskPublishModule2Binding)bind(bindingComponent, view, com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_publish_module2);
    }
}
