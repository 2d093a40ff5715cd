/*
 * Typed holder for the password reset layout, exposing its toolbar, two password fields and
 * confirm button. The static inflate and bind overloads all route into DataBindingUtil with
 * R.layout.module_activity_account_password_reset, substituting the default component when none is
 * passed. The concrete subclass supplies the view references through the protected constructor.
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

import com.garlebex.teacher.bamboo.R;

public abstract class ModuleActivityAccountPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;
  @NonNull
  public final EditText etPass1;
  @NonNull
  public final EditText etPass2;
  @NonNull
  public final Toolbar toolbar;
  /**
   * Stores the four views the subclass resolved; no view model field exists here because the
   * layout declares no bindable variable.
   */
  protected ModuleActivityAccountPasswordResetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btLogin, EditText etPass1, EditText etPass2, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etPass1 = etPass1;
    this.etPass2 = etPass2;
    this.toolbar = toolbar;
  }
  @NonNull
  public static ModuleActivityAccountPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ModuleActivityAccountPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the view is added to root; when root is null the layout params
    // from XML are not applied.
    return DataBindingUtil.<ModuleActivityAccountPasswordResetBinding>inflate(inflater, R.layout.module_activity_account_password_reset, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ModuleActivityAccountPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ModuleActivityAccountPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation, useful when the caller attaches the root view itself.
    return DataBindingUtil.<ModuleActivityAccountPasswordResetBinding>inflate(inflater, R.layout.module_activity_account_password_reset, null, false, bindingComponent);
  }
  public static ModuleActivityAccountPasswordResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ModuleActivityAccountPasswordResetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding tied to a view from this layout; the cast assumes the view really came
    // from module_activity_account_password_reset.
    return (ModuleActivityAccountPasswordResetBinding)bind(bindingComponent, view, R.layout.module_activity_account_password_reset);
  }
}
