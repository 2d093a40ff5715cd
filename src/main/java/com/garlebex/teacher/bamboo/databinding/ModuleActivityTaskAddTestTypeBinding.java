/*
 * Declares the typed view handle for the module_activity_task_add_test_type layout. It exposes the
 * toolbar and title views and holds one bindable TaskPublishTypeEvent. The static inflate and bind
 * methods all end in DataBindingUtil.inflate or ViewDataBinding.bind with that layout id, which
 * produce the concrete subclass. Callers then supply the event through setEvent, which the
 * subclass implements.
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
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.ui.task.event.TaskPublishTypeEvent;

public abstract class ModuleActivityTaskAddTestTypeBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getEvent and written through the abstract setEvent, whose implementation also marks
   * the event dirty and notifies observers.
   */
  @Bindable
  protected TaskPublishTypeEvent mEvent;

  /**
   * localFieldCount is the number of observable fields the subclass tracks; the two views are
   * taken from the subclass's mapped bindings array.
   */
  protected ModuleActivityTaskAddTestTypeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Toolbar toolbar, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setEvent(@Nullable TaskPublishTypeEvent event);

  @Nullable
  public TaskPublishTypeEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ModuleActivityTaskAddTestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleActivityTaskAddTestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return DataBindingUtil.<ModuleActivityTaskAddTestTypeBinding>inflate(inflater, R.layout.module_activity_task_add_test_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleActivityTaskAddTestTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleActivityTaskAddTestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the root view gets no parent layout params and stays
    // detached.
    return DataBindingUtil.<ModuleActivityTaskAddTestTypeBinding>inflate(inflater, R.layout.module_activity_task_add_test_type, null, false, bindingComponent);
  }

  public static ModuleActivityTaskAddTestTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleActivityTaskAddTestTypeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view; the cast assumes that view came from
    // module_activity_task_add_test_type.
    return (ModuleActivityTaskAddTestTypeBinding)bind(bindingComponent, view, R.layout.module_activity_task_add_test_type);
  }
}
