/*
 * Binding base type for the item layout module_recyclerview_item_task_correct. It holds the
 * layout's two text views, two bindable variables, num and task, and static factories that either
 * inflate the layout or attach to a view that was already inflated. Callers get an instance from
 * inflate or bind, then pass values through setNum and setTask, which a concrete subclass
 * implements; the getters only return what those setters stored.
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
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.CorrectTaskModel;

public abstract class ModuleRecyclerviewItemTaskCorrectBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTest;

    @Bindable
    protected String mNum;
    @Bindable
    protected CorrectTaskModel.CorrectTask mTask;

    /**
     * The view fields are final and set only here, so a binding always points at the views of the
     * one layout it was created for.
     */
    protected ModuleRecyclerviewItemTaskCorrectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvNum, TextView tvTest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNum = tvNum;
        this.tvTest = tvTest;
    }
    public abstract void setNum(@Nullable String num);
    @Nullable
    public String getNum() {
        return mNum;
    }
    public abstract void setTask(@Nullable CorrectTaskModel.CorrectTask task);
    @Nullable
    public CorrectTaskModel.CorrectTask getTask() {
        return mTask;
    }

    @NonNull
    public static ModuleRecyclerviewItemTaskCorrectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleRecyclerviewItemTaskCorrectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ModuleRecyclerviewItemTaskCorrectBinding>inflate(inflater, R.layout.module_recyclerview_item_task_correct, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleRecyclerviewItemTaskCorrectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleRecyclerviewItemTaskCorrectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ModuleRecyclerviewItemTaskCorrectBinding>inflate(inflater, R.layout.module_recyclerview_item_task_correct, null, false, bindingComponent);
    }
    public static ModuleRecyclerviewItemTaskCorrectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleRecyclerviewItemTaskCorrectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id passed with the view tells the base bind which layout the view is expected
        // to come from.
        return (ModuleRecyclerviewItemTaskCorrectBinding)bind(bindingComponent, view, R.layout.module_recyclerview_item_task_correct);
    }
}
