/*
 * Binding base type for the layout module_recyclerview_item_task_publish_module, whose row has a
 * check box, a title area and a nested RecyclerView, with one bindable variable, a
 * BookModuleModel. Instances come from the static inflate or bind methods. The model is supplied
 * through setModel, which a concrete subclass implements, and getModel returns the last stored
 * value.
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
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.garlebex.teacher.bamboo.api.model.BookModuleModel;

public abstract class ModuleRecyclerviewItemTaskPublishModuleBinding extends ViewDataBinding {
    @Bindable
    protected BookModuleModel mModel;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RecyclerView recyContent;

    /**
     * The three view references are final, so they stay fixed for the life of the binding.
     */
    protected ModuleRecyclerviewItemTaskPublishModuleBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, CheckBox checkbox, LinearLayout llTitle, RecyclerView recyContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.llTitle = llTitle;
        this.recyContent = recyContent;
    }
    public abstract void setModel(@Nullable BookModuleModel model);
    @Nullable
    public BookModuleModel getModel() {
        return mModel;
    }
    @NonNull
    public static ModuleRecyclerviewItemTaskPublishModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleRecyclerviewItemTaskPublishModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ModuleRecyclerviewItemTaskPublishModuleBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_publish_module, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleRecyclerviewItemTaskPublishModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleRecyclerviewItemTaskPublishModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With a null parent and no attach, the row is created detached and its root layout
        // parameters are not resolved against any parent.
        return DataBindingUtil.<ModuleRecyclerviewItemTaskPublishModuleBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_publish_module, null, false, component);
    }

    public static ModuleRecyclerviewItemTaskPublishModuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleRecyclerviewItemTaskPublishModuleBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id passed here tells the base bind which layout the view is expected to come
        // from.
        return (ModuleRecyclerviewItemTaskPublishModuleBinding)bind(component, view, com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_publish_module);
    }
}
