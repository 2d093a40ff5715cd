/*
 * Gives typed access to the views of the mine_about_activity layout, plus static ways to create or
 * attach the binding. Every inflate overload ends in DataBindingUtil.inflate with this layout id,
 * and the shorter overloads fill in the default DataBindingComponent, a null parent or
 * attachToRoot set to false. bind wraps a view tree that was already inflated from this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;

public abstract class MineAboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button exit;
  @NonNull
  public final LinearLayout llCheckUpdate;
  @NonNull
  public final LinearLayout llModPassword;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvCache;
  /**
   * Subclasses pass in views they have already found in the tree; the fields are final, so they
   * stay fixed for the life of the binding.
   */
  protected MineAboutActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button exit, LinearLayout llCheckUpdate, LinearLayout llModPassword,
      Toolbar toolbar, TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exit = exit;
    this.llCheckUpdate = llCheckUpdate;
    this.llModPassword = llModPassword;
    this.toolbar = toolbar;
    this.tvCache = tvCache;
  }
  @NonNull
  public static MineAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the new
   * view is not added to it.
   */
  @NonNull
  public static MineAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MineAboutActivityBinding>inflate(inflater, R.layout.mine_about_activity, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MineAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, so the root's layout_width and layout_height are not applied until
   * the view is added to a parent.
   */
  @NonNull
  public static MineAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MineAboutActivityBinding>inflate(inflater, R.layout.mine_about_activity, null, false, bindingComponent);
  }
  public static MineAboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * view must be the root of a mine_about_activity inflation, because the cast depends on it.
   */
  public static MineAboutActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (MineAboutActivityBinding)bind(bindingComponent, view, R.layout.mine_about_activity);
  }
}
