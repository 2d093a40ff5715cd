/*
 * Declares the typed handle for the module_activity_task_correct2 layout. It has one public field
 * per view with an id, including a RulerView and a NestedScrollView, plus a bindable
 * TaskCorrectEvent and two bindable Integers. The setters are abstract for a subclass to
 * implement, while the getters here return the stored field, which is null until set. All static
 * inflate and bind methods resolve to the same layout id, and the shorter overloads supply the
 * default DataBindingComponent.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.ui.task.event.TaskCorrectEvent;
import com.garlebex.teacher.bamboo.widget.RulerView;

public abstract class ModuleActivityTaskCorrect2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llYi;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RulerView ruler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvCn;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrans;

  /**
   * Held for the subclass; getEvent returns whatever was last passed to setEvent, or null before
   * any call.
   */
  @Bindable
  protected TaskCorrectEvent mEvent;

  /**
   * Integer rather than int, so null means unset; unboxing a null from getNum1 or getNum2 throws
   * NullPointerException.
   */
  @Bindable
  protected Integer mNum1;

  @Bindable
  protected Integer mNum2;

  /**
   * View parameters follow alphabetical field order, and the subclass must pass them in exactly
   * this order because six of them share the TextView type.
   */
  protected ModuleActivityTaskCorrect2Binding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivImg, LinearLayout llYi, ProgressBar progressBar,
      RelativeLayout rlLayout, RulerView ruler, NestedScrollView scrollView, Toolbar toolbar,
      TextView tvArrow, TextView tvCn, TextView tvEn, TextView tvLast, TextView tvNext,
      TextView tvTitle, TextView tvTrans) {
    super(bindingComponent, root, localFieldCount);
    this.ivImg = ivImg;
    this.llYi = llYi;
    this.progressBar = progressBar;
    this.rlLayout = rlLayout;
    this.ruler = ruler;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvArrow = tvArrow;
    this.tvCn = tvCn;
    this.tvEn = tvEn;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvTrans = tvTrans;
  }

  public abstract void setEvent(@Nullable TaskCorrectEvent event);

  @Nullable
  public TaskCorrectEvent getEvent() {
    return mEvent;
  }

  public abstract void setNum1(@Nullable Integer num1);

  @Nullable
  public Integer getNum1() {
    return mNum1;
  }

  public abstract void setNum2(@Nullable Integer num2);

  @Nullable
  public Integer getNum2() {
    return mNum2;
  }

  @NonNull
  public static ModuleActivityTaskCorrect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleActivityTaskCorrect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, the parent only supplies layout params and the view is not added to
    // it.
    return DataBindingUtil.<ModuleActivityTaskCorrect2Binding>inflate(inflater, R.layout.module_activity_task_correct2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleActivityTaskCorrect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleActivityTaskCorrect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and false, so the root view is returned detached.
    return DataBindingUtil.<ModuleActivityTaskCorrect2Binding>inflate(inflater, R.layout.module_activity_task_correct2, null, false, bindingComponent);
  }

  public static ModuleActivityTaskCorrect2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleActivityTaskCorrect2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from module_activity_task_correct2.
    return (ModuleActivityTaskCorrect2Binding)bind(bindingComponent, view, R.layout.module_activity_task_correct2);
  }
}
