/*
 * Declares the typed binding for the module_fragment_main_mine layout: three public view fields,
 * the bindable MinePersonInfoEvent handler, and static inflate and bind entry points. Each entry
 * point hands this layout's id to DataBindingUtil or ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given, and casts the result to this
 * type. A concrete subclass supplies the views through the constructor and implements setEvent,
 * which stores mEvent.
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
import com.garlebex.teacher.bamboo.ui.mine.event.MinePersonInfoEvent;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ModuleFragmentMainMineBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;
  @NonNull
  public final TextView tvEnName;
  @NonNull
  public final TextView tvName;
  /**
   * getEvent reads this field, and it is written only through the subclass's setEvent, which also
   * schedules a rebind.
   */
  @Bindable
  protected MinePersonInfoEvent mEvent;
  protected ModuleFragmentMainMineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civAvatar, TextView tvEnName, TextView tvName) {
    // The view fields are final and assigned once here, from views the subclass has already
    // located.
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.tvEnName = tvEnName;
    this.tvName = tvName;
  }
  public abstract void setEvent(@Nullable MinePersonInfoEvent event);

  @Nullable
  public MinePersonInfoEvent getEvent() {
    return mEvent;
  }
  @NonNull
  public static ModuleFragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads without a component fall back to the default component and end in one of the
    // two DataBindingUtil calls below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ModuleFragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ModuleFragmentMainMineBinding>inflate(inflater, R.layout.module_fragment_main_mine, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ModuleFragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ModuleFragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the view is returned unattached, and its root
    // layout parameters are not resolved against any parent.
    return DataBindingUtil.<ModuleFragmentMainMineBinding>inflate(inflater, R.layout.module_fragment_main_mine, null, false, bindingComponent);
  }
  public static ModuleFragmentMainMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ModuleFragmentMainMineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of a module_fragment_main_mine layout; the layout
    // id tells the library which binding to build.
    return (ModuleFragmentMainMineBinding)bind(bindingComponent, view, R.layout.module_fragment_main_mine);
  }
}
