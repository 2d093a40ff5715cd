/*
 * Binds the listen-and-read practice layout. It copies three strings from a ListenerReadModel into
 * TextViews, and it routes clicks on a TextView and a Button to onDelete and onSubmit of the
 * current TaskUrgeEvent. setEvent, setModel and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears the bits under the object lock. Text is
 * refreshed when the model bit 0x2 or the invalidate bit 0x4 is set, and listeners only on 0x4.
 * The event bit 0x1 updates nothing, because clicks read mEvent directly.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

public class ModuleActivityTaskListenerReadPracticeBindingImpl extends ModuleActivityTaskListenerReadPracticeBinding implements com.garlebex.teacher.bamboo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        // Slots 6 to 8 are found by ID. Slots 0 to 5, the root and the bound text and click views,
        // are not listed, and 9 slots in all are passed to mapBindings.
        sViewsWithIds.put(R.id.recy, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ModuleActivityTaskListenerReadPracticeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleActivityTaskListenerReadPracticeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the cases in _internalCallbackOnClick: 1 for mboundView4 and 2 for
        // mboundView5.
        mCallback2 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces both the text branch and the listener branch. Assigning it drops any
                // pending 0x1 and 0x2 bits, but the 0x4 pass already does the work those bits
                // would have caused.
                mDirtyFlags = 0x4L;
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
        if (BR.event == variableId) {
            setEvent((com.garlebex.teacher.bamboo.ui.task.event.TaskUrgeEvent) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.garlebex.teacher.bamboo.api.model.ListenerReadModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.garlebex.teacher.bamboo.ui.task.event.TaskUrgeEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.garlebex.teacher.bamboo.api.model.ListenerReadModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread all three model strings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock means bits set by a concurrent setter
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelGenreName = null;
        java.lang.String modelTitle = null;
        java.lang.String modelClosingTime = null;
        // mModel is read once, so all three strings come from the same object.
        com.garlebex.teacher.bamboo.api.model.ListenerReadModel model = mModel;

        // 0x6 covers the model bit 0x2 and the invalidate bit 0x4. Example: after setModel the
        // flags are 0x2, so 0x2 & 0x6 = 2 and the text is reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no model, the three strings stay null.
            if (model != null) {
                // read model.genreName
                modelGenreName = model.getGenreName();
                // read model.title
                modelTitle = model.getTitle();
                // read model.closingTime
                modelClosingTime = model.getClosingTime();
            }
        }
        // Runs under the same condition as the read, so the TextViews get the strings just read,
        // or nulls when there is no model.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelGenreName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelClosingTime);
        }
        // Example: flags of 0x2 give 0x2 & 0x4 = 0, so a model change leaves the listeners alone.
        // The first pass after construction has 0x4 and attaches them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // event != null
        boolean eventJavaLangObjectNull = false;
        com.garlebex.teacher.bamboo.ui.task.event.TaskUrgeEvent event = mEvent;

        // The event is read and checked once before the switch; every click is ignored while no
        // event is set.
        eventJavaLangObjectNull = (event) != (null);
        // Id 1 calls onDelete and id 2 calls onSubmit; other ids do nothing.
        switch(sourceId) {
            case 1: {
                if (eventJavaLangObjectNull) {
                    event.onDelete();
                }
                break;
            }
            case 2: {
                if (eventJavaLangObjectNull) {
                    event.onSubmit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
