/*
 * Declares the typed binding for one task list item layout, module_recyclerview_item_task, which
 * holds a bindable MainTaskModel and no public view fields. The static inflate and bind methods
 * pass this layout's id to DataBindingUtil or ViewDataBinding.bind, using the default component
 * when none is given, and cast the result. A subclass implements setModel and updates the item
 * view from the model.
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

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.MainTaskModel;

public abstract class ModuleRecyclerviewItemTaskBinding extends ViewDataBinding {
    /**
     * getModel reads this field, and it is written through the subclass's setModel.
     */
    @Bindable
    protected MainTaskModel mModel;

    protected ModuleRecyclerviewItemTaskBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable MainTaskModel model);
    @Nullable
    public MainTaskModel getModel() {
        return mModel;
    }

    @NonNull
    public static ModuleRecyclerviewItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fill in DataBindingUtil.getDefaultComponent() and end in
        // one of the two DataBindingUtil calls.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleRecyclerviewItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ModuleRecyclerviewItemTaskBinding>inflate(inflater, R.layout.module_recyclerview_item_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleRecyclerviewItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleRecyclerviewItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns an unattached item view.
        return DataBindingUtil.<ModuleRecyclerviewItemTaskBinding>inflate(inflater, R.layout.module_recyclerview_item_task, null, false, bindingComponent);
    }
    public static ModuleRecyclerviewItemTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleRecyclerviewItemTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for the root view of a module_recyclerview_item_task layout.
        return (ModuleRecyclerviewItemTaskBinding)bind(bindingComponent, view, R.layout.module_recyclerview_item_task);
    }
}
