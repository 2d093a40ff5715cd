/*
 * Shows a centred, untitled exit confirmation with two buttons and reports the choice through
 * DialogClickListener; each button calls its listener method first and then dismisses the dialog.
 */
package com.garlebex.teacher.bamboo.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.garlebex.teacher.bamboo.R;

public class ExitDialogFragment extends DialogFragment {

    private DialogClickListener mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature has to run before the dialog content is set, so it comes first in
        // onCreateView; the transparent background lets the card's own shape show.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.trans);
        getDialog().getWindow().setGravity(Gravity.CENTER);

        View view = inflater.inflate(R.layout.module_dialog_exit_fragment_layout, container, false);

        CardView mCardView = (CardView) view.findViewById(R.id.cardview);

        // Turning off clipping lets child views draw outside the card's bounds.
        mCardView.setClipChildren(false);


        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setListener must have been called before a tap, since mListener is used without
                // a null check.
                mListener.onCancel();
                dismiss();
            }
        });

        view.findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onExit();
                dismiss();
            }
        });

        return view;
    }

    public ExitDialogFragment() {
    }

    public static ExitDialogFragment newInstance() {
        Bundle args = new Bundle();
        ExitDialogFragment fragment = new ExitDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener lives only in a field, not in the arguments Bundle, so a recreated fragment has
     * none until it is set again.
     */
    public void setListener(DialogClickListener listener) {
        mListener = listener;
    }


    public interface DialogClickListener {

        void onExit();

        void onCancel();

    }

}
