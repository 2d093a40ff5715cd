/*
 * Shows an untitled dialog with one text field whose hint, tip and title are chosen by the int
 * "flag" argument, and passes non-empty input to InputClickListener before closing. Instances
 * should come from newInstance, which stores that flag. Cancel closes the dialog without calling
 * the listener.
 */
package com.garlebex.teacher.bamboo.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;

public class PersonDialogFragment extends DialogFragment {
    private EditText mEditText;
    private InputClickListener mListener;
    private TextView mTips,title;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.trans);

        // getArguments is used without a null check, so a fragment built without newInstance would
        // fail here; a missing "flag" reads as 0, which matches no case and keeps the layout's
        // defaults.
        int flag = getArguments().getInt("flag");
        View view = inflater.inflate(R.layout.module_dialog_personinfo,container,false);
        mTips= (TextView) view.findViewById(R.id.tips);
        title= (TextView) view.findViewById(R.id.tv_title);
        mEditText= (EditText) view.findViewById(R.id.ed_content);

        // 1 asks for a Chinese name (修改中文名称) and shows the tip; 2 asks for an English name
        // (修改英文名称) and hides the tip while keeping its space; 3 only swaps the tip text and title,
        // leaving the hint and the tip's visibility as the layout sets them.
        switch (flag){
            case 1:
                mEditText.setHint(getString(R.string.dialog_tip2));
                mTips.setVisibility(View.VISIBLE);
                title.setText("修改中文名称");
                break;
            case 2:
                mEditText.setHint(getString(R.string.dialog_tip1));
                mTips.setVisibility(View.INVISIBLE);
                title.setText("修改英文名称");
                break;
            case 3:
                mTips.setText(getString(R.string.dialog_tip3));
                title.setText(getString(R.string.dialog_tip3_title));
                break;
        }

        view.findViewById(R.id.bt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty field is rejected, so whitespace such as "  " still
                // reaches the listener, which must be set before this tap.
                if (mEditText.getText().toString().equals(""))return;
                mListener.onClick(mEditText.getText().toString());
                dismiss();
            }
        });
        view.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    public static PersonDialogFragment newInstance(int flag){
        Bundle args = new Bundle();
        PersonDialogFragment fragment = new PersonDialogFragment();
        args.putInt("flag",flag);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnClickListener(InputClickListener listener){
        mListener=listener;
    }

    public interface InputClickListener{
        void onClick(String content);
    }
}
