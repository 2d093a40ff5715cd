/*
 * Declares the typed handle for the module_activity_task_click_read layout. It has one public
 * field per view with an id and six bindable values held in protected fields: two Integers, three
 * Booleans and a ClickReadModel.Answer. The setters are abstract and implemented by
 * ModuleActivityTaskClickReadBindingImpl, while the getters here return the stored field, which is
 * null until set. The static inflate and bind methods all resolve to the same layout id, with the
 * shorter overloads filling in the default DataBindingComponent.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.ClickReadModel;

public abstract class ModuleActivityTaskClickReadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIvRecord;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  /**
   * Typed as a CheckBox despite the iv prefix, so callers get isChecked and setChecked on it.
   */
  @NonNull
  public final CheckBox ivPlay;

  @NonNull
  public final ImageView ivRecord;

  /**
   * Typed as a Button despite the iv prefix.
   */
  @NonNull
  public final Button ivRetry;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenterScore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * These six fields are written by the subclass setters and read back by the getters below;
   * neither this class nor the subclass's executeBindings reads them to update a view.
   */
  @Bindable
  protected Integer mStatus;

  @Bindable
  protected Integer mStatus2;

  @Bindable
  protected Boolean mOk;

  @Bindable
  protected Boolean mScore;

  @Bindable
  protected Boolean mRecord;

  @Bindable
  protected ClickReadModel.Answer mAns;

  /**
   * View parameters come in alphabetical order of field name; several share a type, so swapping
   * two would compile but wire the wrong view.
   */
  protected ModuleActivityTaskClickReadBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout flIvRecord, ImageView ivImg, ImageView ivLast,
      ImageView ivNext, CheckBox ivPlay, ImageView ivRecord, Button ivRetry,
      LinearLayout llTopContent, TextView nextStep, ProgressBar progressBar, RelativeLayout rlBottom,
      RelativeLayout rlLayout, Toolbar toolbar, TextView tvCenterScore, TextView tvContent,
      TextView tvTitle, TextView tvTitle2) {
    super(bindingComponent, root, localFieldCount);
    this.flIvRecord = flIvRecord;
    this.ivImg = ivImg;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivRecord = ivRecord;
    this.ivRetry = ivRetry;
    this.llTopContent = llTopContent;
    this.nextStep = nextStep;
    this.progressBar = progressBar;
    this.rlBottom = rlBottom;
    this.rlLayout = rlLayout;
    this.toolbar = toolbar;
    this.tvCenterScore = tvCenterScore;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Integer rather than int, so null is a valid value, and unboxing a null returned by getStatus
   * throws NullPointerException.
   */
  public abstract void setStatus(@Nullable Integer Status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  public abstract void setStatus2(@Nullable Integer Status2);

  @Nullable
  public Integer getStatus2() {
    return mStatus2;
  }

  /**
   * The Boolean values follow the same null rule; for example, getOk returns null until setOk is
   * called.
   */
  public abstract void setOk(@Nullable Boolean Ok);

  @Nullable
  public Boolean getOk() {
    return mOk;
  }

  public abstract void setScore(@Nullable Boolean Score);

  @Nullable
  public Boolean getScore() {
    return mScore;
  }

  public abstract void setRecord(@Nullable Boolean Record);

  @Nullable
  public Boolean getRecord() {
    return mRecord;
  }

  public abstract void setAns(@Nullable ClickReadModel.Answer Ans);

  @Nullable
  public ClickReadModel.Answer getAns() {
    return mAns;
  }

  @NonNull
  public static ModuleActivityTaskClickReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleActivityTaskClickReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id here must match the one used by the other inflate overloads and by bind.
    return DataBindingUtil.<ModuleActivityTaskClickReadBinding>inflate(inflater, R.layout.module_activity_task_click_read, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleActivityTaskClickReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleActivityTaskClickReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent with attachToRoot false, so the view is returned detached and without parent
    // layout params.
    return DataBindingUtil.<ModuleActivityTaskClickReadBinding>inflate(inflater, R.layout.module_activity_task_click_read, null, false, bindingComponent);
  }

  public static ModuleActivityTaskClickReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleActivityTaskClickReadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from module_activity_task_click_read.
    return (ModuleActivityTaskClickReadBinding)bind(bindingComponent, view, R.layout.module_activity_task_click_read);
  }
}
