/*
 * Declares the typed binding for the module_fragment_main_task layout. It exposes six located
 * views (search result list, refresh layout, two RecyclerViews, name and tip text), a bindable
 * MainTaskEvent handler, and static inflate and bind entry points. Each entry point passes
 * module_fragment_main_task to DataBindingUtil or ViewDataBinding.bind, using the default
 * component when none is given, and casts the result to this type. A subclass supplies the views
 * and implements setEvent.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.ui.task.event.MainTaskEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ModuleFragmentMainTaskBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSearchResult;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvResult;
    @NonNull
    public final RecyclerView rvSearch;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTip;

    /**
     * getEvent reads this field, and it is written through the subclass's setEvent.
     */
    @Bindable
    protected MainTaskEvent mEvent;

    /**
     * The parameter order llSearchResult, refresh, rvResult, rvSearch, tvName, tvTip must match
     * the order in which the subclass passes its slots; a mismatch would fail at the subclass's
     * casts or swap same-typed views.
     */
    protected ModuleFragmentMainTaskBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llSearchResult, SmartRefreshLayout refresh, RecyclerView rvResult, RecyclerView rvSearch
        , TextView tvName, TextView tvTip) {
        // The subclass passes a local field count of 0, since no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.llSearchResult = llSearchResult;
        this.refresh = refresh;
        this.rvResult = rvResult;
        this.rvSearch = rvSearch;
        this.tvName = tvName;
        this.tvTip = tvTip;
    }
    public abstract void setEvent(@Nullable MainTaskEvent event);
    @Nullable
    public MainTaskEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ModuleFragmentMainTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component resolve it through DataBindingUtil.getDefaultComponent()
        // and then end in one of the two DataBindingUtil calls.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleFragmentMainTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ModuleFragmentMainTaskBinding>inflate(inflater, R.layout.module_fragment_main_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleFragmentMainTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleFragmentMainTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent with attachToRoot false returns a detached view hierarchy.
        return DataBindingUtil.<ModuleFragmentMainTaskBinding>inflate(inflater, R.layout.module_fragment_main_task, null, false, bindingComponent);
    }
    public static ModuleFragmentMainTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleFragmentMainTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only when view is the root of a module_fragment_main_task layout.
        return (ModuleFragmentMainTaskBinding)bind(bindingComponent, view, R.layout.module_fragment_main_task);
    }
}
