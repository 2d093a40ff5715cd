/*
 * Shows a centred, untitled chooser with three tappable views: one for onReView, one for onReport
 * and a close view for onExit. Each calls its DialogClickListener method and then dismisses the
 * dialog.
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

public class TaskOnLineSelecterDialogFragment extends DialogFragment {

    private DialogClickListener mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The title feature is requested before any content is set, as the dialog window requires,
        // and the transparent background leaves only the card visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.trans);
        getDialog().getWindow().setGravity(Gravity.CENTER);

        // a chooser that the system recreates has no listener, and its host's choice is gone: it closes
        if (mListener == null) dismiss();

        View view = inflater.inflate(R.layout.module_dialog_online_selected, container, false);

        CardView mCardView = (CardView) view.findViewById(R.id.cardview);

        // Children of the card may draw past its edges.
        mCardView.setClipChildren(false);


        view.findViewById(R.id.iv_rv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setListener is called before the dialog is shown; a recreated one closed itself.
                mListener.onReView();
                dismiss();
            }
        });

        view.findViewById(R.id.iv_rp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onReport();
                dismiss();
            }
        });

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onExit();
                dismiss();
            }
        });

        return view;
    }

    public TaskOnLineSelecterDialogFragment() {
    }

    public static TaskOnLineSelecterDialogFragment newInstance() {
        Bundle args = new Bundle();
        TaskOnLineSelecterDialogFragment fragment = new TaskOnLineSelecterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is not saved in the arguments, so a fragment the system recreates starts
     * without one and closes itself.
     */
    public void setListener(DialogClickListener listener) {
        mListener = listener;
    }


    public interface DialogClickListener {

        void onReView();

        void onReport();

        void onExit();

    }

}
