/*
 * Provides typed handles to the login screen's login button, account and password inputs, code
 * button and password-login text, taken from the module_activity_account_login layout. The inflate
 * overloads either forward to one another or call DataBindingUtil.inflate with this layout id, and
 * the shorter forms supply the default DataBindingComponent, a null parent or attachToRoot false.
 * The bind overloads attach to a view tree that is already inflated.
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
import android.widget.EditText;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;

public abstract class ModuleActivityAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;
  @NonNull
  public final EditText etAccount;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final Button identifying;
  @NonNull
  public final TextView passLogin;
  /**
   * The subclass finds these five views and passes them in, and the final fields hold them for the
   * life of the binding.
   */
  protected ModuleActivityAccountLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btLogin, EditText etAccount, EditText etPassword,
      Button identifying, TextView passLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.identifying = identifying;
    this.passLogin = passLogin;
  }
  @NonNull
  public static ModuleActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * If attachToRoot is true, the inflated tree is added to root; if it is false, root only
   * provides layout parameters for the new root view.
   */
  @NonNull
  public static ModuleActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ModuleActivityAccountLoginBinding>inflate(inflater, R.layout.module_activity_account_login, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ModuleActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with a null parent and no attach, so any layout_width or layout_height on the root is
   * not applied yet.
   */
  @NonNull
  public static ModuleActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ModuleActivityAccountLoginBinding>inflate(inflater, R.layout.module_activity_account_login, null, false, bindingComponent);
  }
  public static ModuleActivityAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Expects the root of a module_activity_account_login inflation, because the result is cast to
   * ModuleActivityAccountLoginBinding.
   */
  public static ModuleActivityAccountLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ModuleActivityAccountLoginBinding)bind(bindingComponent, view, R.layout.module_activity_account_login);
  }
}
