/*
 * Declares the typed binding for the main layout, which exposes no named views and no variables,
 * only the inflate and bind entry points. Each overload goes to DataBindingUtil with
 * module_activity_main and fills in the default component when none is given.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlebex.teacher.bamboo.R;

public abstract class ModuleActivityMainBinding extends ViewDataBinding {
  /**
   * No view fields are passed on; only the root and the count of observable fields reach the base
   * class.
   */
  protected ModuleActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The three-argument inflate delegates here. attachToRoot decides whether the new view is added
   * to root.
   */
  @NonNull
  public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ModuleActivityMainBinding>inflate(inflater, R.layout.module_activity_main, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and never attaches the view.
   */
  @NonNull
  public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ModuleActivityMainBinding>inflate(inflater, R.layout.module_activity_main, null, false, bindingComponent);
  }
  public static ModuleActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ModuleActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ModuleActivityMainBinding)bind(bindingComponent, view, R.layout.module_activity_main);
  }
}
