/*
 * Binding base type for the layout module_recyclerview_item_task_publish_prictice. It exposes no
 * view fields and has one bindable variable, a TaskPricticeModel. Callers obtain it through the
 * static inflate or bind methods and supply the model through setModel, which a concrete subclass
 * implements; getModel returns the last stored value.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlebex.teacher.bamboo.api.model.TaskPricticeModel;

public abstract class ModuleRecyclerviewItemTaskPublishPricticeBinding extends ViewDataBinding {
    @Bindable
    protected TaskPricticeModel mModel;

    /**
     * No view references are passed in, so this type exposes no views and the concrete binding
     * keeps its own.
     */
    protected ModuleRecyclerviewItemTaskPublishPricticeBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable TaskPricticeModel model);
    @Nullable
    public TaskPricticeModel getModel() {
        return mModel;
    }
    @NonNull
    public static ModuleRecyclerviewItemTaskPublishPricticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleRecyclerviewItemTaskPublishPricticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ModuleRecyclerviewItemTaskPublishPricticeBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_publish_prictice, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleRecyclerviewItemTaskPublishPricticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleRecyclerviewItemTaskPublishPricticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent with no attach creates the row detached, without resolving its root layout
        // parameters against a parent.
        return DataBindingUtil.<ModuleRecyclerviewItemTaskPublishPricticeBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_publish_prictice, null, false, component);
    }

    public static ModuleRecyclerviewItemTaskPublishPricticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleRecyclerviewItemTaskPublishPricticeBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id tells the base bind which layout the view is expected to come from.
        return (ModuleRecyclerviewItemTaskPublishPricticeBinding)bind(component, view, com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_publish_prictice);
    }
}
