/*
 * Exposes the reset-password screen's reset button, number and password inputs, code button and
 * toolbar as typed fields, backed by the module_activity_account_forget layout. The four inflate
 * overloads differ only in parent, attach choice and component, and each one passes this layout id
 * to DataBindingUtil.inflate. The two bind overloads wrap a view tree inflated earlier, and the
 * shorter one supplies the default component.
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

public abstract class ModuleActivityAccountForgetBinding extends ViewDataBinding {
  @NonNull
  public final Button btReset;
  @NonNull
  public final EditText etNum;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final Button identifying;
  @NonNull
  public final Toolbar toolbar;
  /**
   * The views arrive already found and cast by the subclass, and these final fields keep them for
   * as long as the binding exists.
   */
  protected ModuleActivityAccountForgetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btReset, EditText etNum, EditText etPassword, Button identifying,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReset = btReset;
    this.etNum = etNum;
    this.etPassword = etPassword;
    this.identifying = identifying;
    this.toolbar = toolbar;
  }
  @NonNull
  public static ModuleActivityAccountForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * When attachToRoot is false, root only supplies layout parameters; when it is true, the
   * inflated tree is added to root.
   */
  @NonNull
  public static ModuleActivityAccountForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ModuleActivityAccountForgetBinding>inflate(inflater, R.layout.module_activity_account_forget, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ModuleActivityAccountForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes no parent and attachToRoot false, so the root view's own layout parameters are not
   * applied during inflation.
   */
  @NonNull
  public static ModuleActivityAccountForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ModuleActivityAccountForgetBinding>inflate(inflater, R.layout.module_activity_account_forget, null, false, bindingComponent);
  }
  public static ModuleActivityAccountForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view has to come from this layout; the cast to ModuleActivityAccountForgetBinding relies
   * on it.
   */
  public static ModuleActivityAccountForgetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ModuleActivityAccountForgetBinding)bind(bindingComponent, view, R.layout.module_activity_account_forget);
  }
}
