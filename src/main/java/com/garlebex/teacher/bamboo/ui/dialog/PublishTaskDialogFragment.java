/*
 * Confirmation dialog built on the update layout: it shows the "content" argument with fixed
 * cancel and confirm labels, and each button calls UpdateListener and then dismisses.
 * setProgressBar and showProgress act on views found in onCreateView, so they work only after the
 * view has been created.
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
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.garlebex.teacher.bamboo.R;

public class PublishTaskDialogFragment extends DialogFragment {
    TextView textView;
    private UpdateListener mListener;
    private TextView mCancel,mUpDate;

    private String mContent;

    private NumberProgressBar mProgressBar;

    public static PublishTaskDialogFragment newInstance(){
        Bundle args = new Bundle();
        PublishTaskDialogFragment fragment = new PublishTaskDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static PublishTaskDialogFragment newInstance(String content){
        Bundle args = new Bundle();
        args.putString("content",content);
        PublishTaskDialogFragment fragment = new PublishTaskDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.trans);

        // A missing "content" key, as with the no-argument newInstance, yields two spaces rather
        // than null, so setText always gets a string.
        mContent = getArguments().getString("content","  ");

        View view = inflater.inflate(R.layout.module_dialog_update_layout,container,false);
        textView= (TextView) view.findViewById(R.id.tv_content);
        mProgressBar= (NumberProgressBar) view.findViewById(R.id.number_progress_bar);
        mCancel= (TextView) view.findViewById(R.id.tv_cancel);
        mUpDate= (TextView) view.findViewById(R.id.tv_update);

        mCancel.setText("取消");
        mUpDate.setText("确定");
        textView.setText(mContent);


        // Both handlers call mListener without a null check, so setListener has to run before the
        // dialog can be tapped.
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onCancel();
                dismiss();
            }
        });

        mUpDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onUpdate();
                dismiss();
            }
        });

        return view;
    }

    public void setListener(UpdateListener listener) {
        mListener = listener;
    }

    /**
     * The value goes straight to the NumberProgressBar; mProgressBar stays null until onCreateView
     * has run.
     */
    public void setProgressBar(int progress){
        mProgressBar.setProgress(progress);
    }

    /**
     * Switches to progress mode: the bar appears, the message is hidden but keeps its space, and
     * confirm is disabled so onUpdate cannot fire twice. The labels and text are re-applied with
     * the same values set in onCreateView.
     */
    public void showProgress(){
        mProgressBar.setVisibility(View.VISIBLE);
        textView.setVisibility(View.INVISIBLE);
        mCancel.setText("取消");
        mUpDate.setText("确定");
        textView.setText(mContent);
        mUpDate.setEnabled(false);
    }



    public interface UpdateListener{

        void onUpdate();

        void onCancel();

    }
}
