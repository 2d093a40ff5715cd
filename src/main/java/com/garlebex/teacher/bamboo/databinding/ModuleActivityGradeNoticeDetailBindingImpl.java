/*
 * Binds a NoticeModel.Notice and a NoticeMenuEvent to the notice detail screen. Three notice
 * strings are written to text views, and the menu icon gets a click listener. Each setter raises
 * its own bit and requests a rebind, and executeBindings writes text only when the model or
 * full-invalidation bit is set. The listener is attached once and looks up the current event only
 * when a click arrives, so replacing the event needs no rebinding.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

public class ModuleActivityGradeNoticeDetailBindingImpl extends ModuleActivityGradeNoticeDetailBinding implements com.garlebex.teacher.bamboo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar and list hold slots 5 and 6; slots 1 to 4 are the menu icon and three text
        // views.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.grade_recy, 6);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ModuleActivityGradeNoticeDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleActivityGradeNoticeDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so changes inside the notice object are shown only after setModel is
        // called again.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivMenu.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garlebex.teacher.bamboo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is raised only by full invalidation and decides whether the click
                // listener is attached.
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
        // Accepts BR.event and BR.model; any other id returns false.
        if (BR.event == variableId) {
            setEvent((com.garlebex.teacher.bamboo.ui.grade.event.NoticeMenuEvent) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.garlebex.teacher.bamboo.api.model.NoticeModel.Notice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.garlebex.teacher.bamboo.ui.grade.event.NoticeMenuEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x1 enters no mask in executeBindings, because clicks read mEvent when they
            // occur.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.garlebex.teacher.bamboo.api.model.NoticeModel.Notice Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 triggers rewriting of the three text views.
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
        java.lang.String modelTitle = null;
        java.lang.String modelCreateTime = null;
        java.lang.String modelContent = null;
        com.garlebex.teacher.bamboo.ui.grade.event.NoticeMenuEvent event = mEvent;
        com.garlebex.teacher.bamboo.api.model.NoticeModel.Notice model = mModel;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 matches a new model or a full invalidation; a null model leaves all three strings
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.content
                    modelContent = model.getContent();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached on full invalidation only; setModel and setEvent leave it in place.
            this.ivMenu.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Null strings are passed straight to the text views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelContent);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 matches the id given to mCallback1.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // Copies the field into a local so the null check and the call act on the same
                // object.
                com.garlebex.teacher.bamboo.ui.grade.event.NoticeMenuEvent event = mEvent;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    // A click while no event is set does nothing.
                    event.onMenuClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag mapping end*/
}
