/*
 * Typed binding for the module_activity_task_publish_book_module layout. It exposes the progress
 * bar, model list, toolbar and count label as non-null final fields, and holds one PublishEvent
 * handler. All static inflate and bind methods end in DataBindingUtil with this layout id.
 * DataBindingUtil builds the concrete subclass, maps its views and returns it as this type.
 * Callers then install the handler through setEvent.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.ui.task.event.PublishEvent;

public abstract class ModuleActivityTaskPublishBookModuleBinding extends android.databinding.ViewDataBinding {
    /**
     * Read by the subclass at click time. It is null until setEvent stores a handler, and it is
     * protected so the subclass can write it.
     */
    @Bindable
    protected PublishEvent mEvent;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvModel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvNum;

    /**
     * The views arrive already located and cast by the subclass. localFieldCount is the number of
     * observable fields the base must track, and the subclass passes zero.
     */
    protected ModuleActivityTaskPublishBookModuleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ProgressBar progressBar, RecyclerView rvModel, Toolbar toolbar, TextView tvNum) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.rvModel = rvModel;
        this.toolbar = toolbar;
        this.tvNum = tvNum;
    }

    /**
     * The subclass stores the value, marks the binding dirty and notifies property listeners.
     */
    public abstract void setEvent(@Nullable PublishEvent event);

    @Nullable
    public PublishEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ModuleActivityTaskPublishBookModuleBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityTaskPublishBookModuleBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ModuleActivityTaskPublishBookModuleBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish_book_module, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModuleActivityTaskPublishBookModuleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached, the same as passing a null root and
        // false for attachToRoot.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityTaskPublishBookModuleBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ModuleActivityTaskPublishBookModuleBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish_book_module, null, false, bindingComponent);
    }

    public static ModuleActivityTaskPublishBookModuleBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated instead of creating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ModuleActivityTaskPublishBookModuleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes this layout's id so the base builds the matching binding for the existing views,
        // then casts the result back to this type.
        return (ModuleActivityTaskPublishBookModuleBinding)bind(bindingComponent, view, com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish_book_module);
    }
}
