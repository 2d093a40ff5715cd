/*
 * Gives typed access to the progress bar, recycler view and toolbar of the book list layout, and
 * builds the binding by inflating that layout or by binding a view already inflated from it. The
 * overloads that lack a component take DataBindingUtil's default one and forward to the overload
 * that takes a component. That overload names this layout's id, so DataBindingUtil can return the
 * matching concrete binding.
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
import android.widget.ProgressBar;

public abstract class ModuleActivityTaskPublishBookListBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvBook;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The three views are supplied by the concrete subclass from its bindings array. The fields
     * are final, so they keep pointing at the same views for the binding's life.
     */
    protected ModuleActivityTaskPublishBookListBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ProgressBar progressBar, RecyclerView rvBook, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rvBook = rvBook;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ModuleActivityTaskPublishBookListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view becomes a child of root. Otherwise root,
        // if given, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityTaskPublishBookListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ModuleActivityTaskPublishBookListBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish_book_list, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleActivityTaskPublishBookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityTaskPublishBookListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // The result has no parent and no parent layout parameters; the caller adds the returned
        // root where needed.
        return DataBindingUtil.<ModuleActivityTaskPublishBookListBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish_book_list, null, false, component);
    }

    public static ModuleActivityTaskPublishBookListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleActivityTaskPublishBookListBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The base class bind picks the concrete class by layout id. If view was inflated from a
        // different layout, the cast throws.
        return (ModuleActivityTaskPublishBookListBinding)bind(component, view, com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish_book_list);
    }
}
