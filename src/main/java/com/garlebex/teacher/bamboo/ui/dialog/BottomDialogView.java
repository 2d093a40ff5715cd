/*
 * Dialog that slides up from the bottom with three choices: take a photo, choose one from the
 * gallery, or cancel. Each choice dismisses the dialog and then calls its SelectListener method.
 */
package com.garlebex.teacher.bamboo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.garlebex.teacher.bamboo.R;

public class BottomDialogView extends Dialog implements View.OnClickListener {

    private SelectListener mListener;

    /**
     * @param cancelable            whether Back closes the dialog
     * @param canceledOnTouchOutside whether a tap outside the panel closes it
     */
    public BottomDialogView(Context context, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.core_dialog_bottom);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.core_tv_take).setOnClickListener(this);
        findViewById(R.id.core_tv_select).setOnClickListener(this);
        findViewById(R.id.core_tv_cancel).setOnClickListener(this);
    }

    public void setListener(SelectListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.core_tv_take) {
            mListener.onTake();
        } else if (id == R.id.core_tv_select) {
            mListener.onSelect();
        } else {
            mListener.onCancel();
        }
    }

    public interface SelectListener {
        /** 拍照 */
        void onTake();

        /** 从相册选择 */
        void onSelect();

        void onCancel();
    }
}
