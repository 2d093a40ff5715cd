/*
 * Finds the practice layout's views, connects the preview and save buttons to click listeners and
 * passes every click on to whichever PublishEvent is current. The constructor maps seven slots,
 * forwards four to the base, keeps the root layout and both buttons, and then invalidates so the
 * first binding pass installs the listeners. mDirtyFlags is shared between setEvent, invalidateAll
 * and executeBindings: the first two set bits under the object lock and the last takes and clears
 * them. Because the handler is read at click time, swapping it leaves the buttons untouched.
 */
package com.garlebex.teacher.bamboo.databinding;

import com.garlebex.teacher.bamboo.BR;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ModuleActivityTaskPublishPricticeBindingImpl extends ModuleActivityTaskPublishPricticeBinding implements com.garlebex.teacher.bamboo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 6 have ids. Slots 0 to 2 (the root layout and the two buttons) are found
        // by mapBindings through their tags. The casts in the private constructor depend on these
        // exact indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlebex.teacher.bamboo.R.id.toolbar, 3);
        sViewsWithIds.put(com.garlebex.teacher.bamboo.R.id.rv_book, 4);
        sViewsWithIds.put(com.garlebex.teacher.bamboo.R.id.progressBar, 5);
        sViewsWithIds.put(com.garlebex.teacher.bamboo.R.id.tv_num, 6);
    }
    /**
     * Begins with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.Button previewButton;
    @NonNull
    private final android.widget.Button saveButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener previewClickListener;
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;

    public ModuleActivityTaskPublishPricticeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are allocated, covering indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleActivityTaskPublishPricticeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // The tag served only to locate this view while mapping and is no longer needed.
        this.linearLayout.setTag(null);
        this.previewButton = (android.widget.Button) bindings[1];
        this.previewButton.setTag(null);
        this.saveButton = (android.widget.Button) bindings[2];
        this.saveButton.setTag(null);
        // Links the root view to this binding so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        this.previewClickListener = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 1);
        this.saveClickListener = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so that the first pass installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, discarding any event bit. executeBindings only acts on
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is set, including the event bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is the only accepted id and it goes to setEvent. Other ids return false so callers
        // know the variable is not part of this binding.
        if (BR.event == variableId) {
            setEvent((com.garlebex.teacher.bamboo.ui.task.event.PublishEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.garlebex.teacher.bamboo.ui.task.event.PublishEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Sets the event bit. No view depends on it, so the pass it triggers only clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting together under the lock keeps a bit raised during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlebex.teacher.bamboo.ui.task.event.PublishEvent event = mEvent;

        // With only the event bit set (flags 0x1) this block is skipped. The listeners are set
        // again only when 0x2 is present, as on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.previewButton.setOnClickListener(this.previewClickListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.garlebex.teacher.bamboo.ui.task.event.PublishEvent event = mEvent;



        // The preview listener delivers case 1 and the save listener delivers case 2. A null
        // handler means the click is ignored, and unknown ids fall through.
        switch(sourceId) {
            case 1: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onPreview();
                }
                break;
            }
            case 2: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onSave();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
