/*
 * Declares the typed handle for the online task layout. It exposes the list, the
 * SmartRefreshLayout, the toolbar and the title view, and it has no bindable variables. A subclass
 * fills these four final fields through the constructor from its mapped views. The static inflate
 * overloads default the DataBindingComponent and pass the layout resource to DataBindingUtil, and
 * bind wraps a view already inflated from that layout.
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

public abstract class ModuleActivityTaskOnlineBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;

    protected ModuleActivityTaskOnlineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recy, SmartRefreshLayout smartLayout, Toolbar toolbar, TextView tvTitle) {
        // The views are stored as given; the subclass passes them already cast from its bindings
        // array.
        super(_bindingComponent, _root, _localFieldCount);
        this.recy = recy;
        this.smartLayout = smartLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ModuleActivityTaskOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleActivityTaskOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ModuleActivityTaskOnlineBinding>inflate(inflater, R.layout.module_activity_task_online, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleActivityTaskOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleActivityTaskOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ModuleActivityTaskOnlineBinding>inflate(inflater, R.layout.module_activity_task_online, null, false, bindingComponent);
    }
    public static ModuleActivityTaskOnlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result of the base bind is cast to this type, so the view should come from the online
     * task layout.
     */
    public static ModuleActivityTaskOnlineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ModuleActivityTaskOnlineBinding)bind(bindingComponent, view, R.layout.module_activity_task_online);
    }
}
