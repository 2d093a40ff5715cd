/*
 * Exposes the views of the task preview layout (a recycler list, a toolbar and two text views) as
 * typed fields, and builds an instance either by inflating that layout or by attaching to a view
 * already inflated from it. Each inflate and bind overload without a component argument takes
 * DataBindingUtil's default component and forwards to the overload that accepts one. Those
 * overloads then hand this layout's id to DataBindingUtil or to the base class bind.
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

public abstract class ModuleActivityTaskPreviewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvLast;
    @NonNull
    public final TextView tvNext;

    /**
     * Subclasses pass in the views they located in the inflated hierarchy. The fields are final,
     * so a binding keeps the same view objects for its whole life.
     */
    protected ModuleActivityTaskPreviewBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recy, Toolbar toolbar, TextView tvLast, TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recy = recy;
        this.toolbar = toolbar;
        this.tvLast = tvLast;
        this.tvNext = tvNext;
    }
    @NonNull
    public static ModuleActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The new view is added to root only when attachToRoot is true. A non-null root can still
        // be given without attaching, so that layout parameters are built from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ModuleActivityTaskPreviewBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_task_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent and false mean the returned root view has no parent and gets no parent
        // layout parameters until the caller adds it somewhere.
        return DataBindingUtil.<ModuleActivityTaskPreviewBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_task_preview, null, false, component);
    }

    public static ModuleActivityTaskPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleActivityTaskPreviewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The base class bind uses the layout id to choose the concrete binding, so view should be
        // the root of this same layout or the cast fails.
        return (ModuleActivityTaskPreviewBinding)bind(component, view, com.garlebex.teacher.bamboo.R.layout.module_activity_task_preview);
    }
}
