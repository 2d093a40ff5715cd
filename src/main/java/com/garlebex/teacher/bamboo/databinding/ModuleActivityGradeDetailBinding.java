/*
 * Typed access for the class detail screen, whose layout is module_activity_grade_detail. It holds
 * six widget references and two bindable variables: a ClassInfoModelVm model and a
 * GradeStudentManageEvent handler. The setters are abstract, so the subclass can record dirty bits
 * and request a rebind; the getters here only return the protected fields that the subclass
 * writes. The factories work like those of the other bindings: inflate overloads end in
 * DataBindingUtil.inflate with this layout id, and bind overloads end in ViewDataBinding.bind.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.databinding.Bindable;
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
import android.widget.TextView;

import com.garlebex.teacher.bamboo.ui.grade.event.GradeStudentManageEvent;
import com.garlebex.teacher.bamboo.ui.grade.vm.ClassInfoModelVm;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ModuleActivityGradeDetailBinding extends ViewDataBinding {
    @Bindable
    protected ClassInfoModelVm mModel;
    /**
     * Holds the click handler. It is read at click time, so it can be null until setEvent is
     * called.
     */
    @Bindable
    protected GradeStudentManageEvent mEvent;
    @NonNull
    public final CircleImageView civAvatar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvManager;
    @NonNull
    public final TextView tvTitle;

    /**
     * The six views arrive already cast by the subclass, which picks them from its mapped slot
     * array.
     */
    protected ModuleActivityGradeDetailBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, CircleImageView civAvatar, ProgressBar progressBar,
            RecyclerView recy, Toolbar toolbar, TextView tvManager, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civAvatar = civAvatar;
        this.progressBar = progressBar;
        this.recy = recy;
        this.toolbar = toolbar;
        this.tvManager = tvManager;
        this.tvTitle = tvTitle;
    }
    /**
     * The implementation registers the model for property callbacks and schedules a rebind.
     * Passing null makes the next pass write null into every bound text and the avatar.
     */
    public abstract void setModel(@Nullable ClassInfoModelVm model);
    @Nullable
    public ClassInfoModelVm getModel() {
        return mModel;
    }
    /**
     * The implementation only stores the handler and marks it dirty. Clicks look it up when they
     * happen, so swapping it needs no listener rebinding.
     */
    public abstract void setEvent(@Nullable GradeStudentManageEvent event);
    @Nullable
    public GradeStudentManageEvent getEvent() {
        return mEvent;
    }
    @NonNull
    public static ModuleActivityGradeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityGradeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ModuleActivityGradeDetailBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_grade_detail, root, attachToRoot, component);
    }

    /**
     * Creates the view tree with no parent and without attaching it, using the default component.
     */
    @NonNull
    public static ModuleActivityGradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityGradeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ModuleActivityGradeDetailBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_grade_detail, null, false, component);
    }

    public static ModuleActivityGradeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from module_activity_grade_detail, since bind is handed that
     * layout id.
     */
    public static ModuleActivityGradeDetailBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (ModuleActivityGradeDetailBinding)bind(component, view, com.garlebex.teacher.bamboo.R.layout.module_activity_grade_detail);
    }
}
