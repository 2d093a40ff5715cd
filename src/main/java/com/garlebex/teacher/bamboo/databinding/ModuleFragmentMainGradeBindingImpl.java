/*
 * Links the grade fragment layout's views to a NoticeManagerEvent handler so that two clicks reach
 * it. The constructor locates views with mapBindings, creates click callbacks 1 and 2, and calls
 * invalidateAll. That sets dirty bit 0x2 and schedules executeBindings, which attaches the
 * callbacks to tvAdd and mboundView2. setManager only stores the handler and sets bit 0x1, because
 * a click reads mManager when it arrives instead of copying anything into views. The dirty bits
 * are shared between threads and guarded by synchronized(this).
 */
package com.garlebex.teacher.bamboo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

public class ModuleFragmentMainGradeBindingImpl extends ModuleFragmentMainGradeBinding implements com.garlebex.teacher.bamboo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recy, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    /**
     * Bit 0x1 marks a changed manager and bit 0x2 marks a full rebind. The value -1 has every bit
     * set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ModuleFragmentMainGradeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentMainGradeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views held in fields get a null tag, and the root's tag is set through setRootTag, which
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAdd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 2);
        // This must follow the callback creation, since the pass it schedules attaches mCallback1
        // and mCallback2 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which executeBindings never
                // acts on anyway.
                mDirtyFlags = 0x2L;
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
        // Only BR.manager is accepted; any other id returns false and changes nothing. A value of
        // another type fails the cast with ClassCastException.
        if (BR.manager == variableId) {
            setManager((com.garlebex.teacher.bamboo.ui.grade.event.NoticeManagerEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManager(@Nullable com.garlebex.teacher.bamboo.ui.grade.event.NoticeManagerEvent Manager) {
        this.mManager = Manager;
        synchronized(this) {
            // The bit is set under the lock so that it is not lost if executeBindings is swapping
            // the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.garlebex.teacher.bamboo.ui.grade.event.NoticeManagerEvent manager = mManager;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step, so a bit set by another thread just
            // afterwards stays pending for the next pass.
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidate (0x2). A manager change alone (0x1)
        // needs no view update, since clicks look up mManager themselves.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvAdd.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // manager != null
                boolean managerJavaLangObjectNull = false;
                // The handler is copied to a local so that the null check and the call use the
                // same reference even if setManager runs meanwhile. With no manager set, the click
                // does nothing.
                com.garlebex.teacher.bamboo.ui.grade.event.NoticeManagerEvent manager = mManager;

                managerJavaLangObjectNull = (manager) != (null);
                if (managerJavaLangObjectNull) {

                    manager.addSchool();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // manager != null
                boolean managerJavaLangObjectNull = false;
                com.garlebex.teacher.bamboo.ui.grade.event.NoticeManagerEvent manager = mManager;

                managerJavaLangObjectNull = (manager) != (null);
                if (managerJavaLangObjectNull) {

                    manager.onNoticeManagerLick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): manager
        flag 1 (0x2L): null
        flag mapping end*/
}
