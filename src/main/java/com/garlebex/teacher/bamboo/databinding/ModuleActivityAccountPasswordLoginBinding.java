/*
 * Declares the typed view holder for the password login layout and the static entry points that
 * create one. Callers either inflate the layout through DataBindingUtil or bind a view already
 * inflated from it. Both routes return an instance whose five public view fields were filled by
 * the subclass constructor. Overloads without a DataBindingComponent pass the default component,
 * so every path ends in the same DataBindingUtil call.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;

public abstract class ModuleActivityAccountPasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;
  @NonNull
  public final CheckBox checkbox;
  @NonNull
  public final EditText etAccount;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final TextView tvForget;
  /**
   * Receives views that the concrete subclass has already located and keeps them as final fields;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ModuleActivityAccountPasswordLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btLogin, CheckBox checkbox, EditText etAccount, EditText etPassword, TextView tvForget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.checkbox = checkbox;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.tvForget = tvForget;
  }
  @NonNull
  public static ModuleActivityAccountPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ModuleActivityAccountPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ModuleActivityAccountPasswordLoginBinding>inflate(inflater, R.layout.module_activity_account_password_login, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the returned view is detached and its XML layout params are not
   * applied until it is added to a parent.
   */
  @NonNull
  public static ModuleActivityAccountPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ModuleActivityAccountPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ModuleActivityAccountPasswordLoginBinding>inflate(inflater, R.layout.module_activity_account_password_login, null, false, bindingComponent);
  }
  public static ModuleActivityAccountPasswordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ModuleActivityAccountPasswordLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding of a view inflated from module_activity_account_password_login; the
    // cast depends on the view coming from that layout.
    return (ModuleActivityAccountPasswordLoginBinding)bind(bindingComponent, view, R.layout.module_activity_account_password_login);
  }
}
