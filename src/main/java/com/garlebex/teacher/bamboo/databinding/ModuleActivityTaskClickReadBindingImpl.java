/*
 * Implements the click-read binding by locating eighteen views once, passing seventeen of them to
 * the abstract class and keeping the root CoordinatorLayout itself. The six variable setters only
 * store values, and executeBindings only reads and clears the dirty bits, so a rebind pass changes
 * no view. Callers work with the views through the public fields and read the variables back
 * through the getters. The dirty bits, guarded by synchronized(this), still decide what
 * hasPendingBindings reports.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

public class ModuleActivityTaskClickReadBindingImpl extends ModuleActivityTaskClickReadBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its own slot in the bindings array; slot 0 is the root, so these run
        // from 1 to 17 and none may repeat.
        sViewsWithIds.put(R.id.ll_top_content, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.next_step, 4);
        sViewsWithIds.put(R.id.tv_title2, 5);
        sViewsWithIds.put(R.id.rl_layout, 6);
        sViewsWithIds.put(R.id.iv_img, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.rl_bottom, 9);
        sViewsWithIds.put(R.id.fl_iv_record, 10);
        sViewsWithIds.put(R.id.iv_record, 11);
        sViewsWithIds.put(R.id.iv_last, 12);
        sViewsWithIds.put(R.id.iv_next, 13);
        sViewsWithIds.put(R.id.iv_play, 14);
        sViewsWithIds.put(R.id.iv_retry, 15);
        sViewsWithIds.put(R.id.tv_center_score, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ModuleActivityTaskClickReadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: one slot for the root plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ModuleActivityTaskClickReadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on that view can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 keeps hasPendingBindings true until the scheduled rebind runs
                // executeBindings and zeroes the bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its setter and returns true; an unknown id returns false, and a
        // value of the wrong type fails its cast.
        if (BR.status == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else if (BR.status2 == variableId) {
            setStatus2((java.lang.Integer) variable);
        }
        else if (BR.record == variableId) {
            setRecord((java.lang.Boolean) variable);
        }
        else if (BR.score == variableId) {
            setScore((java.lang.Boolean) variable);
        }
        else if (BR.ans == variableId) {
            setAns((com.garlebex.teacher.bamboo.api.model.ClickReadModel.Answer) variable);
        }
        else if (BR.ok == variableId) {
            setOk((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is registered and there is never a field
        // change to handle.
        return false;
    }

    @Override
    public void setStatus(@Nullable Integer Status) {
        // Stores the value only, with no dirty bit, notifyPropertyChanged or requestRebind after
        // it; the five setters below behave the same way.
        this.mStatus = Status;
    }
    @Override
    public void setStatus2(@Nullable Integer Status2) {
        this.mStatus2 = Status2;
    }
    @Override
    public void setOk(@Nullable Boolean Ok) {
        this.mOk = Ok;
    }
    @Override
    public void setScore(@Nullable Boolean Score) {
        this.mScore = Score;
    }
    @Override
    public void setRecord(@Nullable Boolean Record) {
        this.mRecord = Record;
    }
    @Override
    public void setAns(@Nullable com.garlebex.teacher.bamboo.api.model.ClickReadModel.Answer Ans) {
        this.mAns = Ans;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is the whole pass: no bit is tested, so pending state ends here without any
            // view update.
            mDirtyFlags = 0;
        }
    }
}
