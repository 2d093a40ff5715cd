/*
 * Gives typed access to the settings layout, module_activity_mine_setting: a reset Button, a
 * SwitchButton, a Toolbar and a cache TextView, plus one SettingEvent variable. Instances come
 * from the static inflate and bind methods through DataBindingUtil. The concrete subclass stores
 * the event and wires the clicks.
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
import android.widget.Button;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.ui.mine.event.SettingEvent;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * The binding only wires clicks to btReset; it never writes to switch2 or tvCache, which are
 * exposed here as plain view references.
 */
public abstract class ModuleActivityMineSettingBinding extends ViewDataBinding {
    @NonNull
    public final Button btReset;

    @NonNull
    public final SwitchButton switch2;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCache;

    /**
     * Only the subclass setter assigns this; getEvent returns it, or null before any set.
     */
    @Bindable
    protected SettingEvent mEvent;

    /**
     * The subclass passes 0 as the local field count because it observes no object.
     */
    protected ModuleActivityMineSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btReset, SwitchButton switch2, Toolbar toolbar, TextView tvCache) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btReset = btReset;
        this.switch2 = switch2;
        this.toolbar = toolbar;
        this.tvCache = tvCache;
    }
    public abstract void setEvent(@Nullable SettingEvent event);

    @Nullable
    public SettingEvent getEvent() {
        return mEvent;
    }

    /**
     * With attachToRoot false, root is used only for layout parameters.
     */
    @NonNull
    public static ModuleActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ModuleActivityMineSettingBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_mine_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModuleActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ModuleActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ModuleActivityMineSettingBinding>inflate(inflater, com.garlebex.teacher.bamboo.R.layout.module_activity_mine_setting, null, false, bindingComponent);
    }

    public static ModuleActivityMineSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of module_activity_mine_setting for the cast to hold.
     */
    public static ModuleActivityMineSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ModuleActivityMineSettingBinding)bind(bindingComponent, view, com.garlebex.teacher.bamboo.R.layout.module_activity_mine_setting);
    }
}
