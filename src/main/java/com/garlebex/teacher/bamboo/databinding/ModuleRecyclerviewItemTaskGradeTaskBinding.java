/*
 * Declares the binding type for the grade-task list row layout. It exposes eight views from that
 * layout and the bound task model. Static factories inflate or bind the layout through
 * DataBindingUtil, using either a given binding component or the default one. A subclass
 * implements setModel and writes the model's values into the exposed views.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.GradeTaskModel;

/**
 * Callers reach the row's views through these public final fields rather than by looking them up
 * by id.
 */
public abstract class ModuleRecyclerviewItemTaskGradeTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView btStatue;

  @NonNull
  public final ImageView ivIc;

  @NonNull
  public final TextView tvCircleNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * setModel in the subclass writes this field and getModel returns it. It stays null until a
   * model is set.
   */
  @Bindable
  protected GradeTaskModel.TaskModel mModel;

  /**
   * The views are handed over in parameter order after the subclass has located them in the
   * inflated layout. The parent receives the local field count that sizes its observable slots.
   */
  protected ModuleRecyclerviewItemTaskGradeTaskBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView btStatue, ImageView ivIc, TextView tvCircleNum,
      TextView tvName, TextView tvNum, TextView tvStatue, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStatue = btStatue;
    this.ivIc = ivIc;
    this.tvCircleNum = tvCircleNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvStatue = tvStatue;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Setting null is allowed, and what the row then shows is decided by the implementation.
   */
  public abstract void setModel(@Nullable GradeTaskModel.TaskModel Model);

  @Nullable
  public GradeTaskModel.TaskModel getModel() {
    return mModel;
  }

  @NonNull
  public static ModuleRecyclerviewItemTaskGradeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleRecyclerviewItemTaskGradeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleRecyclerviewItemTaskGradeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so parent layout params are not applied and
    // the caller must add the view itself.
    return DataBindingUtil.inflate(inflater, R.layout.module_recyclerview_item_task_grade_task, null, false, bindingComponent);
  }

  @NonNull
  public static ModuleRecyclerviewItemTaskGradeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated row is added to root as part of inflation.
    return DataBindingUtil.inflate(inflater, R.layout.module_recyclerview_item_task_grade_task, root, attachToRoot, bindingComponent);
  }

  public static ModuleRecyclerviewItemTaskGradeTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleRecyclerviewItemTaskGradeTaskBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ModuleRecyclerviewItemTaskGradeTaskBinding)bind(bindingComponent, view, R.layout.module_recyclerview_item_task_grade_task);
  }
}
