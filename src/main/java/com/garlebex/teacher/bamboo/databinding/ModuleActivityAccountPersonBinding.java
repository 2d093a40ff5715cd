/*
 * Typed holder for the account person layout, with nine view fields and one bindable view model.
 * The subclass resolves the views and implements setVm, which links the model's observable
 * properties to the name, birthday and gender views. The static inflate and bind overloads resolve
 * to DataBindingUtil with R.layout.module_activity_account_person, using the default component
 * when none is given.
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.ui.account.vm.AccountPersonVm;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ModuleActivityAccountPersonBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;
  @NonNull
  public final CheckBox cbBoy;
  @NonNull
  public final CheckBox cbGirl;
  @NonNull
  public final CircleImageView ivPortrait;
  @NonNull
  public final TextView nextStep;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvBirthday;
  @NonNull
  public final TextView tvCnName;
  @NonNull
  public final TextView tvEnName;
  @Bindable
  protected AccountPersonVm mVm;
  /**
   * Nine views arrive already cast by the subclass; _localFieldCount is 1 there, reserving one
   * observed slot for the view model.
   */
  protected ModuleActivityAccountPersonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btSave, CheckBox cbBoy, CheckBox cbGirl, CircleImageView ivPortrait, TextView nextStep, Toolbar toolbar, TextView tvBirthday, TextView tvCnName, TextView tvEnName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.cbBoy = cbBoy;
    this.cbGirl = cbGirl;
    this.ivPortrait = ivPortrait;
    this.nextStep = nextStep;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvCnName = tvCnName;
    this.tvEnName = tvEnName;
  }
  /**
   * The subclass records the model, registers for its property changes and requests a rebind.
   */
  public abstract void setVm(@Nullable AccountPersonVm vm);

  @Nullable
  public AccountPersonVm getVm() {
    return mVm;
  }
  @NonNull
  public static ModuleActivityAccountPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component to the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ModuleActivityAccountPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates R.layout.module_activity_account_person; with attachToRoot false the root view is
    // returned unattached.
    return DataBindingUtil.<ModuleActivityAccountPersonBinding>inflate(inflater, R.layout.module_activity_account_person, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ModuleActivityAccountPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ModuleActivityAccountPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation with no parent.
    return DataBindingUtil.<ModuleActivityAccountPersonBinding>inflate(inflater, R.layout.module_activity_account_person, null, false, bindingComponent);
  }
  public static ModuleActivityAccountPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ModuleActivityAccountPersonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Retrieves the binding for a view from this layout; the cast assumes that layout.
    return (ModuleActivityAccountPersonBinding)bind(bindingComponent, view, R.layout.module_activity_account_person);
  }
}
