/*
 * Holds typed references to the four widgets of the module_activity_grade_add_student layout: an
 * add button, a number input, a toolbar and a title text. It also offers static factories that
 * create or attach the binding. Each inflate overload ends in DataBindingUtil.inflate with this
 * layout id, and each bind overload ends in ViewDataBinding.bind, so the concrete subclass
 * returned is picked by the data binding library. There are no variable setters, so callers only
 * read the widget fields.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ModuleActivityGradeAddStudentBinding extends ViewDataBinding {
    @NonNull
    public final Button btAdd;
    @NonNull
    public final EditText etNum;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass looks up these views and passes them in, and each field is set exactly once.
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected ModuleActivityGradeAddStudentBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button btAdd, EditText etNum, Toolbar toolbar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
        this.etNum = etNum;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Shortcut that passes DataBindingUtil.getDefaultComponent() as the component argument.
     */
    @NonNull
    public static ModuleActivityGradeAddStudentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityGradeAddStudentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ModuleActivityGradeAddStudentBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_grade_add_student, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
     * tree itself.
     */
    @NonNull
    public static ModuleActivityGradeAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityGradeAddStudentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ModuleActivityGradeAddStudentBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_grade_add_student, null, false, component);
    }

    public static ModuleActivityGradeAddStudentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view that was already inflated from this layout. The cast relies on bind being handed
     * this same layout id.
     */
    public static ModuleActivityGradeAddStudentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (ModuleActivityGradeAddStudentBinding)bind(component, view, com.garlebex.teacher.bamboo.R.layout.module_activity_grade_add_student);
    }
}
