/*
 * Declares the binding type for the task-detail row layout. It holds the avatar view, the submit
 * text view and the bound student model, and offers static factories that inflate or bind that
 * layout through DataBindingUtil. A subclass implements setModel and writes the model into the
 * views.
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
import com.garlebex.teacher.bamboo.api.model.ListenerReadModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ModuleRecyclerviewItemTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * setModel in the subclass writes this field and getModel reads it back. It is null until a
   * model is set.
   */
  @Bindable
  protected ListenerReadModel.StudentModel mModel;

  protected ModuleRecyclerviewItemTaskDetailBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, CircleImageView civAvatar, TextView tvSubmit) {
    // _localFieldCount tells the parent how many observable slots to reserve. The detail
    // implementation passes 0, so nothing on the model is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // These views arrive already located by the subclass's layout scan, in parameter order.
    this.civAvatar = civAvatar;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setModel(@Nullable ListenerReadModel.StudentModel Model);

  @Nullable
  public ListenerReadModel.StudentModel getModel() {
    return mModel;
  }

  @NonNull
  public static ModuleRecyclerviewItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleRecyclerviewItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleRecyclerviewItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so parent layout params are not applied and
    // the caller must add the returned root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.module_recyclerview_item_task_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ModuleRecyclerviewItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root as part of inflation.
    return DataBindingUtil.inflate(inflater, R.layout.module_recyclerview_item_task_detail, root, attachToRoot, bindingComponent);
  }

  public static ModuleRecyclerviewItemTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleRecyclerviewItemTaskDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ModuleRecyclerviewItemTaskDetailBinding)bind(bindingComponent, view, R.layout.module_recyclerview_item_task_detail);
  }
}
