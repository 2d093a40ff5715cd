/*
 * Holds the typed views of the main grade fragment layout (a progress bar, a recycler view and an
 * add text view) plus one bindable NoticeManagerEvent variable. setManager is abstract, and
 * getManager only returns mManager, so it reflects whatever a subclass has stored there. Inflate
 * and bind overloads without a component take DataBindingUtil's default one and forward to the
 * overloads that pass this layout's id.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.ui.grade.event.NoticeManagerEvent;

public abstract class ModuleFragmentMainGradeBinding extends ViewDataBinding {
    /**
     * Null until setManager is called. Readers of getManager must handle that case.
     */
    @Bindable
    protected NoticeManagerEvent mManager;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final TextView tvAdd;

    /**
     * The subclass supplies the three views in exactly this order, taken from the slots it mapped
     * from the inflated layout. The fields are final.
     */
    protected ModuleFragmentMainGradeBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ProgressBar progressBar, RecyclerView recy, TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recy = recy;
        this.tvAdd = tvAdd;
    }
    /**
     * Implementations are responsible for writing mManager and scheduling a rebind; getManager
     * does neither.
     */
    public abstract void setManager(@Nullable NoticeManagerEvent manager);
    @Nullable
    public NoticeManagerEvent getManager() {
        return mManager;
    }
    @NonNull
    public static ModuleFragmentMainGradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleFragmentMainGradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The view joins root only when attachToRoot is true. A given root otherwise only shapes
        // layout parameters.
        return DataBindingUtil.<ModuleFragmentMainGradeBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_fragment_main_grade, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleFragmentMainGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleFragmentMainGradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the caller, typically a fragment returning the root view,
        // decides where it is attached.
        return DataBindingUtil.<ModuleFragmentMainGradeBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_fragment_main_grade, null, false, component);
    }

    public static ModuleFragmentMainGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleFragmentMainGradeBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id chooses the concrete binding. A view from another layout makes this cast
        // fail with ClassCastException.
        return (ModuleFragmentMainGradeBinding)bind(component, view, com.garlebex.teacher.bamboo.R.layout.module_fragment_main_grade);
    }
}
