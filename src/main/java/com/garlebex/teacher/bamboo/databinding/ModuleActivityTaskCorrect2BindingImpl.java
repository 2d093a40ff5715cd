/*
 * Binds the second task-correction screen: it maps the inflated layout's views into array slots,
 * holds the num1, num2 and event variables, and redraws two counter labels. Each setter stores its
 * value, raises one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then copies and clears those bits and updates only the views whose bits are set.
 * Clicks on three views go through OnClickListener objects that call _internalCallbackOnClick with
 * source ids 1 to 3, which forward to the current event. The constructor ends with invalidateAll,
 * so the first pass sets every view.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

public class ModuleActivityTaskCorrect2BindingImpl extends ModuleActivityTaskCorrect2Binding implements com.garlebex.teacher.bamboo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id get fixed slots 6 to 16 in the array that mapBindings fills.
        // Slots 0 to 5 hold the root and the views with bound attributes, which the constructor
        // reads by index and clears of their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.rl_layout, 9);
        sViewsWithIds.put(R.id.iv_img, 10);
        sViewsWithIds.put(R.id.tv_en, 11);
        sViewsWithIds.put(R.id.tv_cn, 12);
        sViewsWithIds.put(R.id.tv_trans, 13);
        sViewsWithIds.put(R.id.tv_arrow, 14);
        sViewsWithIds.put(R.id.ruler, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llContent;
    @NonNull
    private final android.widget.TextView tvNum1;
    @NonNull
    private final android.widget.TextView tvNum2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnTranslateClick;
    @Nullable
    private final android.view.View.OnClickListener mOnNextClick;
    @Nullable
    private final android.view.View.OnClickListener mOnLastClick;

    public ModuleActivityTaskCorrect2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots, one past the highest index (16) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ModuleActivityTaskCorrect2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable variable is registered, which is why onFieldChange simply
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.garlebex.teacher.bamboo.widget.RulerView) bindings[15]
            , (android.support.v4.widget.NestedScrollView) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Tags on bound views are cleared once mapBindings has used them to find the views.
        this.llYi.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.tvNum1 = (android.widget.TextView) bindings[3];
        this.tvNum1.setTag(null);
        this.tvNum2 = (android.widget.TextView) bindings[4];
        this.tvNum2.setTag(null);
        this.tvLast.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mOnTranslateClick = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 3);
        mOnNextClick = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 2);
        mOnLastClick = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it refreshes everything: both text masks include it
                // (0x8 & 0x9 = 0x8, 0x8 & 0xc = 0x8), and the listener block tests it alone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including one from a setter whose pass has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.num2 == variableId) {
            setNum2((java.lang.Integer) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.garlebex.teacher.bamboo.ui.task.event.TaskCorrectEvent) variable);
        }
        else if (BR.num1 == variableId) {
            setNum1((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNum2(@Nullable java.lang.Integer num2) {
        // The value is stored before its bit is raised, so executeBindings, which reads the bits
        // first, finds the new value once it sees the bit.
        this.mNum2 = num2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.num2);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.garlebex.teacher.bamboo.ui.task.event.TaskCorrectEvent event) {
        // Bit 0x2 is raised, but no view update in executeBindings tests it; the event is read
        // only when a click arrives.
        this.mEvent = event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setNum1(@Nullable java.lang.Integer num1) {
        this.mNum1 = num1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.num1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is declined and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A setter that runs during
            // this pass then raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer num2 = mNum2;
        com.garlebex.teacher.bamboo.ui.task.event.TaskCorrectEvent event = mEvent;
        java.lang.Integer num1 = mNum1;
        java.lang.String numStr2 = null;
        java.lang.String javaLangStringNum = null;

        // Mask 0x9 is num2's bit or the full-refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {



                // read String.valueOf(num2)
                numStr2 = java.lang.String.valueOf(ViewDataBinding.safeUnbox(num2));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read String.valueOf(num1 + 1)
                javaLangStringNum = java.lang.String.valueOf(ViewDataBinding.safeUnbox(num1) + 1);
        }
        // Click listeners are attached only on a full refresh, because the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llYi.setOnClickListener(mOnTranslateClick);
            this.tvLast.setOnClickListener(mOnLastClick);
            this.tvNext.setOnClickListener(mOnNextClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A pass with only bit 0x1 set skips this block, leaving tvNum1 as it was.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum1, javaLangStringNum);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum2, numStr2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.garlebex.teacher.bamboo.ui.task.event.TaskCorrectEvent event = mEvent;



        // event was copied once into a local, so the null check and the call use the same object.
        // A null event makes the click do nothing, and a source id other than 1, 2 or 3 is
        // ignored.
        switch(sourceId) {
            // Id 1 comes from mOnLastClick, attached to tvLast.
            case 1: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onLast();
                }
                break;
            }
            // Id 2 comes from mOnNextClick, attached to tvNext.
            case 2: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onNext();
                }
                break;
            }
            // Id 3 comes from mOnTranslateClick, attached to llYi.
            case 3: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onTranslate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): num2
        flag 1 (0x2L): event
        flag 2 (0x4L): num1
        flag 3 (0x8L): null
    flag mapping end*/
}
