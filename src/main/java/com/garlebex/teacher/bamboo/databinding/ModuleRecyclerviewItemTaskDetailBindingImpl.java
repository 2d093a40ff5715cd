/*
 * Fills a task-detail row from one student model. The row shows an avatar, a user name, a status
 * tip, score and total score, the answer time, and a submit label whose text, colour and
 * background come from the model. setModel stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings reads every model getter when bit 0x1 or 0x2 is set, derives the visibility and
 * colour values, and writes all bound views together. No local field is observed, so only a new
 * setModel call or invalidateAll redraws the row.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

public class ModuleRecyclerviewItemTaskDetailBindingImpl extends ModuleRecyclerviewItemTaskDetailBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.LinearLayout mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  @NonNull
  private final android.widget.TextView mboundView6;

  @NonNull
  private final android.widget.TextView mboundView7;

  public ModuleRecyclerviewItemTaskDetailBindingImpl(
      @Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine tagged views are mapped: root at 0, the avatar at 1, the inner views at 2 to 7, and the
    // submit text view at 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ModuleRecyclerviewItemTaskDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields means the model is never registered for change callbacks.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        );
    this.civAvatar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvSubmit.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x2, which falls inside mask 0x3, so the first pass writes every view
    // even while the model is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.model is accepted. Any other id returns false, and a value of the wrong type throws
    // ClassCastException.
    if (BR.model == variableId) {
      setModel((com.garlebex.teacher.bamboo.api.model.ListenerReadModel.StudentModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(
      @Nullable com.garlebex.teacher.bamboo.api.model.ListenerReadModel.StudentModel Model) {
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    // Because the model is not observed, edits made later to the same model object appear only
    // after setModel or invalidateAll is called again.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // With no observed fields, every change callback returns false and causes no rebind.
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot is taken and cleared under the lock, so a setModel call arriving during the
    // writes below leaves its bit for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelScore = null;
    com.garlebex.teacher.bamboo.api.model.ListenerReadModel.StudentModel model = mModel;
    // With a null model, these defaults apply: strings null, ints 0, booleans false. So isCorrect
    // 0 makes the score invisible, leaves mboundView3 visible, hides the time with GONE and
    // colours the submit text main_task_gray.
    int modelIsCorrect = 0;
    int modelTextColor = 0;
    java.lang.String modelAvatar = null;
    java.lang.String modelUser = null;
    int modelIsTimeShowViewVISIBLEViewGONE = 0;
    java.lang.String modelTotalScore = null;
    boolean modelIsCorrect1 = false;
    boolean modelIsCorrect2 = false;
    boolean modelTextColor1 = false;
    boolean modelIsTimeShow = false;
    int modelTextBg = 0;
    int modelIsCorrect1Int0ViewInvisible = 0;
    int modelIsCorrect2ViewGONEInt0 = 0;
    java.lang.String modelStatueTip = null;
    java.lang.String modelAnswerCtime = null;
    java.lang.String modelStatusName = null;
    int tvSubmitModelTextColor1AndroidColorWhiteTvSubmitAndroidColorMainTaskGray = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        // read model.score
        modelScore = model.getScore();
        // read model.isCorrect
        modelIsCorrect = model.getIsCorrect();
        // read model.textColor
        modelTextColor = model.getTextColor();
        // read model.avatar
        modelAvatar = model.getAvatar();
        // read model.user
        modelUser = model.getUser();
        // read model.isTimeShow
        modelIsTimeShow = model.isTimeShow();
        // read model.totalScore
        modelTotalScore = model.getTotalScore();
        // read model.statueTip
        modelStatueTip = model.getStatueTip();
        // read model.textBg
        modelTextBg = model.getTextBg();
        // read model.answerCtime
        modelAnswerCtime = model.getAnswerCtime();
        // read model.statusName
        modelStatusName = model.getStatusName();
      }
      // Each conditional owns two bits in the local flag copy, as in the map below. For example,
      // isTimeShow true sets 0x8 and false sets 0x4.
      if((dirtyFlags & 0x3L) != 0) {
        if(modelIsTimeShow) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // read model.isCorrect == 1
      modelIsCorrect1 = (modelIsCorrect) == (1);
      // read model.isCorrect == 2
      modelIsCorrect2 = (modelIsCorrect) == (2);
      // read model.textColor == 1
      modelTextColor1 = (modelTextColor) == (1);
      // read model.isTimeShow ? View.VISIBLE : View.GONE
      modelIsTimeShowViewVISIBLEViewGONE = ((modelIsTimeShow) ? (View.VISIBLE) : (View.GONE));
      if((dirtyFlags & 0x3L) != 0) {
        if(modelIsCorrect1) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(modelIsCorrect2) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(modelTextColor1) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }

      // read model.isCorrect == 1 ? 0 : View.INVISIBLE
      modelIsCorrect1Int0ViewInvisible = ((modelIsCorrect1) ? (0) : (View.INVISIBLE));
      // read model.isCorrect == 2 ? View.GONE : 0
      modelIsCorrect2ViewGONEInt0 = ((modelIsCorrect2) ? (View.GONE) : (0));
      // read model.textColor == 1 ? @color/white : @color/main_task_gray
      tvSubmitModelTextColor1AndroidColorWhiteTvSubmitAndroidColorMainTaskGray = ((modelTextColor1) ? (getColorFromResource(tvSubmit, R.color.white)) : (getColorFromResource(tvSubmit, R.color.main_task_gray)));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All views are written in one block, because every value here depends only on the model or
      // the invalidate bit, that is, mask 0x3.
      com.garlebex.teacher.bamboo.databinding.BindingUtil.loadImage(this.civAvatar, modelAvatar);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelUser);
      this.mboundView3.setVisibility(modelIsCorrect2ViewGONEInt0);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelStatueTip);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelScore);
      this.mboundView5.setVisibility(modelIsCorrect1Int0ViewInvisible);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelTotalScore);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelAnswerCtime);
      this.mboundView7.setVisibility(modelIsTimeShowViewVISIBLEViewGONE);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmit, modelStatusName);
      this.tvSubmit.setTextColor(tvSubmitModelTextColor1AndroidColorWhiteTvSubmitAndroidColorMainTaskGray);
      // textBg is passed as an int to BindingUtil.loadImage together with the submit text view,
      // after its text and colour are set.
      com.garlebex.teacher.bamboo.databinding.BindingUtil.loadImage(this.tvSubmit, modelTextBg);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
      flag 2 (0x4L): model.isTimeShow ? View.VISIBLE : View.GONE
      flag 3 (0x8L): model.isTimeShow ? View.VISIBLE : View.GONE
      flag 4 (0x10L): model.isCorrect == 1 ? 0 : View.INVISIBLE
      flag 5 (0x20L): model.isCorrect == 1 ? 0 : View.INVISIBLE
      flag 6 (0x40L): model.textColor == 1 ? @color/white : @color/main_task_gray
      flag 7 (0x80L): model.textColor == 1 ? @color/white : @color/main_task_gray
      flag 8 (0x100L): model.isCorrect == 2 ? View.GONE : 0
      flag 9 (0x200L): model.isCorrect == 2 ? View.GONE : 0
    flag mapping end*/
}
