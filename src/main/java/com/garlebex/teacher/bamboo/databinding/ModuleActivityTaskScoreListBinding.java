/*
 * Typed binding for the module_activity_task_score_list layout. It exposes the detail button,
 * list, three text labels and toolbar as non-null final fields. It declares no variables, so its
 * only role is to hand callers direct view references. Every inflate and bind overload passes this
 * layout id to DataBindingUtil, which builds the concrete subclass and casts it to this type.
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
import android.widget.Button;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;

public abstract class ModuleActivityTaskScoreListBinding extends ViewDataBinding {
    @NonNull
    public final Button btDetail;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTopTitle;

    /**
     * The subclass supplies every view already mapped and cast, and passes zero for
     * localFieldCount because nothing is observed.
     */
    protected ModuleActivityTaskScoreListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btDetail, RecyclerView recy, TextView title, Toolbar toolbar, TextView tvTitle
            , TextView tvTopTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btDetail = btDetail;
        this.recy = recy;
        this.title = title;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvTopTitle = tvTopTitle;
    }

    @NonNull
    public static ModuleActivityTaskScoreListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityTaskScoreListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // contributes layout parameters.
        return DataBindingUtil.<ModuleActivityTaskScoreListBinding>inflate(inflater, R.layout.module_activity_task_score_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModuleActivityTaskScoreListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, as if root were null and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityTaskScoreListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ModuleActivityTaskScoreListBinding>inflate(inflater, R.layout.module_activity_task_score_list, null, false, bindingComponent);
    }

    public static ModuleActivityTaskScoreListBinding bind(@NonNull View view) {
        // Binds an existing view tree rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleActivityTaskScoreListBinding bind(@NonNull View view
            , @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the base create the matching binding, and the result is cast to this
        // type.
        return (ModuleActivityTaskScoreListBinding)bind(bindingComponent, view, R.layout.module_activity_task_score_list);
    }
}
