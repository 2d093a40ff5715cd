/*
 * Declares the typed binding for the module_recyclerview_item_task_books_list_view item layout,
 * which holds a bindable BookList.ChildBean and no public view fields. The static inflate and bind
 * methods pass the layout id to DataBindingUtil or ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when the component is omitted, and cast the result. A
 * subclass implements setModel and pushes the bean's values into the item's views.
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

import com.garlebex.teacher.bamboo.api.result.BookList;

public abstract class ModuleRecyclerviewItemTaskBooksListViewBinding extends ViewDataBinding {
    /**
     * getModel reads this field, and it is written through the subclass's setModel.
     */
    @Bindable
    protected BookList.ChildBean mModel;

    protected ModuleRecyclerviewItemTaskBooksListViewBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable BookList.ChildBean model);
    @Nullable
    public BookList.ChildBean getModel() {
        return mModel;
    }
    @NonNull
    public static ModuleRecyclerviewItemTaskBooksListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fill in the default one and end in one of the two
        // DataBindingUtil calls.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleRecyclerviewItemTaskBooksListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ModuleRecyclerviewItemTaskBooksListViewBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_books_list_view, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleRecyclerviewItemTaskBooksListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleRecyclerviewItemTaskBooksListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns the item view detached.
        return DataBindingUtil.<ModuleRecyclerviewItemTaskBooksListViewBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_books_list_view, null, false, component);
    }

    public static ModuleRecyclerviewItemTaskBooksListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleRecyclerviewItemTaskBooksListViewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The cast is valid only for the root view of a
        // module_recyclerview_item_task_books_list_view layout.
        return (ModuleRecyclerviewItemTaskBooksListViewBinding)bind(component, view, com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_books_list_view);
    }
}
