/*
 * Binds a list row to two text views: one shows a number string, the other shows a task's score
 * text plus an image chosen by the task's score status. Only what changed is redrawn. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose mask matches.
 * The task is also registered as observed field 0, so a change it reports for all of its
 * properties marks the task bit again. The constructor ends with invalidateAll, so the first pass
 * writes both views.
 */
package com.garlebex.teacher.bamboo.databinding;

import com.garlebex.teacher.bamboo.BR;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ModuleRecyclerviewItemTaskCorrectBindingImpl extends ModuleRecyclerviewItemTaskCorrectBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleRecyclerviewItemTaskCorrectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 3 tagged views (indexes 0 to 2). This layout declares no
        // included layouts and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleRecyclerviewItemTaskCorrectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that setTask fills through
        // updateRegistration(0, ...). The two text views are handed to the parent from slots 2 and
        // 1 of the mapped array.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers the layout used to flag bound views before the
        // root is tagged with this binding.
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        this.tvTest.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, and invalidateAll then replaces it
        // with 0x4. Both masks in executeBindings (0x5 and 0x6) contain 0x4, so the first pass
        // writes both views even if no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR clears the task and num bits. Only the invalidate bit
                // remains, and it alone covers every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter whose rebind has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for ids other than num and task, so the caller learns that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.num == variableId) {
            // A value that is not a String throws ClassCastException here. null is accepted and
            // clears the text.
            setNum((String) variable);
        }
        else if (BR.task == variableId) {
            setTask((com.garlebex.teacher.bamboo.api.result.CorrectTaskModel.CorrectTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNum(@Nullable String Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.num);
        // For example, setNum("3") sets only 0x2. On the next pass, only mask 0x6 matches, so
        // tvNum is rewritten and tvTest is left alone.
        super.requestRebind();
    }
    @Override
    public void setTask(@Nullable com.garlebex.teacher.bamboo.api.result.CorrectTaskModel.CorrectTask Task) {
        // Registering before storing moves the slot-0 listener to the new task, so notifications
        // from a previously bound task stop marking this row dirty.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the task, is observed. Any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTask((com.garlebex.teacher.bamboo.api.result.CorrectTaskModel.CorrectTask) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTask(com.garlebex.teacher.bamboo.api.result.CorrectTaskModel.CorrectTask Task, int fieldId) {
        // Only a notification for BR._all marks the task dirty and returns true. A change reported
        // for a single property returns false and does not redraw the row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a bit set by a setter during the view
        // writes below survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String num = mNum;
        com.garlebex.teacher.bamboo.api.result.CorrectTaskModel.CorrectTask task = mTask;
        java.lang.String taskScoreText = null;
        // These defaults reach the views when task is null: the text becomes null and the status 0
        // is passed to the image helper.
        int taskTeacherScoreStatue = 0;

        // Mask 0x5 combines the task bit (0x1) and the invalidate bit (0x4). Setting only num
        // skips these reads.
        if ((dirtyFlags & 0x5L) != 0) {
                if (task != null) {
                    // read task.scoreText
                    taskScoreText = task.getScoreText();
                    // read task.teacherScoreStatue
                    taskTeacherScoreStatue = task.getTeacherScoreStatue();
                }
        }
        // Mask 0x6 combines the num bit (0x2) and the invalidate bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, num);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The status is applied through BindingUtil.loadImage before the score text is set,
            // and both target the same text view.
            com.garlebex.teacher.bamboo.databinding.BindingUtil.loadImage(this.tvTest, taskTeacherScoreStatue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTest, taskScoreText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): num
        flag 2 (0x4L): null
    flag mapping end*/
}
