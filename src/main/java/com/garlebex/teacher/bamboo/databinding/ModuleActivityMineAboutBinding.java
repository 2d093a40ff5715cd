/*
 * Declares the typed binding for the about-screen layout. It exposes a public handle to
 * tvTitleName and a bindable FeedBackEvent whose setter a subclass must supply. Every inflate and
 * bind overload goes to DataBindingUtil with module_activity_mine_about and uses the default
 * component when none is given.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.ui.mine.event.FeedBackEvent;

public abstract class ModuleActivityMineAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitleName;
  /**
   * Stored by a subclass's setEvent and read back through getEvent. It stays null until set.
   */
  @Bindable
  protected FeedBackEvent mEvent;
  /**
   * tvTitleName arrives already located by the subclass; the base class only stores it.
   */
  protected ModuleActivityMineAboutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleName = tvTitleName;
  }
  public abstract void setEvent(@Nullable FeedBackEvent event);

  @Nullable
  public FeedBackEvent getEvent() {
    return mEvent;
  }
  @NonNull
  public static ModuleActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The three-argument inflate delegates here. With attachToRoot false, root only supplies the
   * layout parameters.
   */
  @NonNull
  public static ModuleActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ModuleActivityMineAboutBinding>inflate(inflater, R.layout.module_activity_mine_about, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ModuleActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and never attaches the view.
   */
  @NonNull
  public static ModuleActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ModuleActivityMineAboutBinding>inflate(inflater, R.layout.module_activity_mine_about, null, false, bindingComponent);
  }
  public static ModuleActivityMineAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ModuleActivityMineAboutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ModuleActivityMineAboutBinding)bind(bindingComponent, view, R.layout.module_activity_mine_about);
  }
}
