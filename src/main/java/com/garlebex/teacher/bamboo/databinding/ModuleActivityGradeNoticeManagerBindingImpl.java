/*
 * Wires the notice-manager layout to a NoticePublishEvent handler, so a click on the text view in
 * slot 1 calls onPublish. The constructor finds the views once, creates a single click callback
 * with id 1 and calls invalidateAll, and the pass that follows attaches that callback. setPublish
 * only stores the handler and flags a rebind, because the click reads mPublish when it fires.
 * mDirtyFlags, guarded by synchronized(this), carries pending work from the setters to
 * executeBindings.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

public class ModuleActivityGradeNoticeManagerBindingImpl extends ModuleActivityGradeNoticeManagerBinding implements com.garlebex.teacher.bamboo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take the slots after the tagged slots 0 and 1, which gives the 5 slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recy, 4);
    }
    /**
     * Bit 0x1 marks a new publish handler and 0x2 a full rebind. The constructor replaces this
     * all-bits start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ModuleActivityGradeNoticeManagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleActivityGradeNoticeManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 2 are passed as recy, refresh and toolbar, in the order the superclass
        // parameters take them.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x2, the only bit executeBindings acts on.
        synchronized(this) {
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

    /**
     * Only BR.publish is accepted; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.publish == variableId) {
            setPublish((com.garlebex.teacher.bamboo.ui.grade.event.NoticePublishEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublish(@Nullable com.garlebex.teacher.bamboo.ui.grade.event.NoticePublishEvent Publish) {
        this.mPublish = Publish;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.publish);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.garlebex.teacher.bamboo.ui.grade.event.NoticePublishEvent publish = mPublish;

        // The flags are taken and cleared in one locked step. A pass with only 0x1 set attaches
        // nothing, since the listener is already in place.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // publish != null
                boolean publishJavaLangObjectNull = false;
                // Reading mPublish once keeps the null check and the call on the same handler.
                // With no handler set, the click does nothing.
                com.garlebex.teacher.bamboo.ui.grade.event.NoticePublishEvent publish = mPublish;

                publishJavaLangObjectNull = (publish) != (null);
                if (publishJavaLangObjectNull) {

                    publish.onPublish();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): publish
        flag 1 (0x2L): null
        flag mapping end*/
}
