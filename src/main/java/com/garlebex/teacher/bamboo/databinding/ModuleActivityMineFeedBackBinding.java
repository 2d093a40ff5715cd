/*
 * Declares the typed handle for the feedback layout: four public views that a subclass supplies
 * from its mapped bindings, and a FeedBackEvent slot that the subclass fills through setEvent. The
 * static inflate and bind overloads fill in the default DataBindingComponent when none is given.
 * They then hand the layout resource to DataBindingUtil, which builds the concrete binding.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.ui.mine.event.FeedBackEvent;

public abstract class ModuleActivityMineFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;
  @NonNull
  public final EditText etNum;
  @NonNull
  public final ImageView ivImg;
  @NonNull
  public final ProgressBar progressBar;
  @Bindable
  protected FeedBackEvent mEvent;
  protected ModuleActivityMineFeedBackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, EditText etNum, ImageView ivImg, ProgressBar progressBar) {
    // The views arrive already cast from the subclass's bindings array; this constructor only
    // stores them in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etNum = etNum;
    this.ivImg = ivImg;
    this.progressBar = progressBar;
  }
  public abstract void setEvent(@Nullable FeedBackEvent event);

  @Nullable
  public FeedBackEvent getEvent() {
    return mEvent;
  }
  @NonNull
  public static ModuleActivityMineFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ModuleActivityMineFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ModuleActivityMineFeedBackBinding>inflate(inflater, R.layout.module_activity_mine_feed_back, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ModuleActivityMineFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ModuleActivityMineFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ModuleActivityMineFeedBackBinding>inflate(inflater, R.layout.module_activity_mine_feed_back, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from the feedback layout; the base result is cast to this
   * layout's binding type.
   */
  public static ModuleActivityMineFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ModuleActivityMineFeedBackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ModuleActivityMineFeedBackBinding)bind(bindingComponent, view, R.layout.module_activity_mine_feed_back);
  }
}
