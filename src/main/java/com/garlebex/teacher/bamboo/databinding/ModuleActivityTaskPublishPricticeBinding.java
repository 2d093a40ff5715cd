/*
 * Typed binding for the module_activity_task_publish_prictice layout. It offers the progress bar,
 * book list, toolbar and count label as non-null final fields, plus a single PublishEvent handler.
 * Every static inflate or bind overload reaches DataBindingUtil with this layout id, which
 * constructs the concrete subclass and returns it as this type. The handler is supplied afterwards
 * through setEvent.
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

public abstract class ModuleActivityTaskPublishPricticeBinding extends android.databinding.ViewDataBinding {
    /**
     * Holds the handler that the subclass consults when a button is pressed. It stays null until
     * setEvent runs, and it is protected so the subclass can assign it.
     */
    @Bindable
    protected PublishEvent mEvent;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvBook;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvNum;

    /**
     * Receives views the subclass has already mapped and cast. localFieldCount tells the base how
     * many observable fields to watch; the subclass passes zero.
     */
    protected ModuleActivityTaskPublishPricticeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ProgressBar progressBar, RecyclerView rvBook, Toolbar toolbar, TextView tvNum) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.rvBook = rvBook;
        this.toolbar = toolbar;
        this.tvNum = tvNum;
    }

    /**
     * The subclass stores the handler, sets its dirty bit and fires a property-change
     * notification.
     */
    public abstract void setEvent(@Nullable PublishEvent event);

    @Nullable
    public PublishEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ModuleActivityTaskPublishPricticeBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityTaskPublishPricticeBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ModuleActivityTaskPublishPricticeBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish_prictice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModuleActivityTaskPublishPricticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the view is inflated unattached, equivalent to a null root with
        // attachToRoot false.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityTaskPublishPricticeBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ModuleActivityTaskPublishPricticeBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish_prictice, null, false, bindingComponent);
    }

    public static ModuleActivityTaskPublishPricticeBinding bind(@NonNull View view) {
        // Builds a binding around views that already exist rather than inflating new ones.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ModuleActivityTaskPublishPricticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Supplies this layout's id so the base creates the right binding for the given view,
        // which is then cast to this type.
        return (ModuleActivityTaskPublishPricticeBinding)bind(bindingComponent, view, com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish_prictice);
    }
}
