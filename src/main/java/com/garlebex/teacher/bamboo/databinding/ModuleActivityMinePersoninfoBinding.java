/*
 * Gives typed access to the views and variables of the module_activity_mine_personinfo layout: a
 * gender CheckBox, a round portrait image and a Toolbar, plus a PersonInfoEvent and a
 * PersonInfoVm. The static inflate and bind methods get an instance through DataBindingUtil. The
 * concrete subclass supplies the setters, which store each variable, mark it dirty and schedule a
 * rebind; the getters here only read the stored values back.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.garlebex.teacher.bamboo.ui.mine.event.PersonInfoEvent;
import com.garlebex.teacher.bamboo.ui.mine.vm.PersonInfoVm;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Subclasses pass the three views in from the binding's view array. The fields are final, so they
 * point at the same views for the whole life of the binding.
 */
public abstract class ModuleActivityMinePersoninfoBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox ckGender;

    @NonNull
    public final CircleImageView ivPortrait;

    @NonNull
    public final Toolbar toolbar;


    /**
     * Both variables are only assigned by the subclass setters; the getters below return whatever
     * was set last, or null before any set.
     */
    @Bindable
    protected PersonInfoEvent mEvent;

    @Bindable
    protected PersonInfoVm mInfo;

    /**
     * _localFieldCount is how many observable objects the binding can listen to; the subclass
     * passes 1, for info.
     */
    protected ModuleActivityMinePersoninfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CheckBox ckGender, CircleImageView ivPortrait, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ckGender = ckGender;
        this.ivPortrait = ivPortrait;
        this.toolbar = toolbar;
    }
    public abstract void setEvent(@Nullable PersonInfoEvent event);

    @Nullable
    public PersonInfoEvent getEvent() {
        return mEvent;
    }

    public abstract void setInfo(@Nullable PersonInfoVm info);

    @Nullable
    public PersonInfoVm getInfo() {
        return mInfo;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
     * parameters to the inflated view.
     */
    @NonNull
    public static ModuleActivityMinePersoninfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityMinePersoninfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ModuleActivityMinePersoninfoBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_mine_personinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModuleActivityMinePersoninfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ModuleActivityMinePersoninfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ModuleActivityMinePersoninfoBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_mine_personinfo, null, false, bindingComponent);
    }

    public static ModuleActivityMinePersoninfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of module_activity_mine_personinfo for the cast to hold.
     */
    public static ModuleActivityMinePersoninfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ModuleActivityMinePersoninfoBinding)bind(bindingComponent, view, com.garlebex.teacher.bamboo.R.layout.module_activity_mine_personinfo);
    }
}
