/*
 * Declares the view references and bindable variables of the module_activity_task_correct layout,
 * plus static inflate and bind factories that return a binding for it. The subclass constructor
 * passes in the views it found. The setters are abstract: the subclass stores each value in the
 * protected field that the matching getter returns, then schedules a rebind. Overloads without a
 * component argument use DataBindingUtil's default component, and those without a parent inflate
 * the layout detached.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.api.result.CorrectTaskModel;
import com.garlebex.teacher.bamboo.ui.task.event.TaskCorrectWholeEvent;
import com.garlebex.teacher.bamboo.widget.RulerView;
import com.willy.ratingbar.BaseRatingBar;

public abstract class ModuleActivityTaskCorrectBinding extends ViewDataBinding {
    /**
     * Views the layout gives ids to, assigned once in the constructor and final afterwards.
     */
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final EditText etMark;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final BaseRatingBar ratingbar;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final RulerView ruler;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;

    /**
     * Written by the subclass setters, which also raise the matching dirty bit; the getters return
     * these fields directly.
     */
    @Bindable
    protected String mName;
    @Bindable
    protected CorrectTaskModel mModel;
    @Bindable
    protected TaskCorrectWholeEvent mEvent;
    @Bindable
    protected Boolean mCorrect;

    protected ModuleActivityTaskCorrectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox, EditText etMark, ImageView ivImg, BaseRatingBar ratingbar, RecyclerView recy
        , RulerView ruler, Toolbar toolbar, TextView tvTitle) {
        // _localFieldCount is the number of observable variables the subclass watches. The
        // correct-screen subclass passes 1, for the model.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.etMark = etMark;
        this.ivImg = ivImg;
        this.ratingbar = ratingbar;
        this.recy = recy;
        this.ruler = ruler;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    public abstract void setName(@Nullable String name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setModel(@Nullable CorrectTaskModel model);
    @Nullable
    public CorrectTaskModel getModel() {
        return mModel;
    }
    public abstract void setEvent(@Nullable TaskCorrectWholeEvent event);
    @Nullable
    public TaskCorrectWholeEvent getEvent() {
        return mEvent;
    }
    public abstract void setCorrect(@Nullable Boolean correct);
    @Nullable
    public Boolean getCorrect() {
        return mCorrect;
    }

    @NonNull
    public static ModuleActivityTaskCorrectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so adapters installed with
        // DataBindingUtil.setDefaultComponent take effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleActivityTaskCorrectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot keeps LayoutInflater's meaning, and the result is typed to this class.
        return DataBindingUtil.<ModuleActivityTaskCorrectBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_task_correct, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleActivityTaskCorrectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleActivityTaskCorrectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the root view is returned unattached.
        return DataBindingUtil.<ModuleActivityTaskCorrectBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_task_correct, null, false, bindingComponent);
    }
    public static ModuleActivityTaskCorrectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleActivityTaskCorrectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for a view already inflated from this layout and casts it to this
        // class.
        return (ModuleActivityTaskCorrectBinding)bind(bindingComponent, view, com.garlebex.teacher.bamboo.R.layout.module_activity_task_correct);
    }
}
