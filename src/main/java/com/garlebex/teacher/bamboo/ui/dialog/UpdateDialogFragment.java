/*
 * Shared two-button dialog whose layout, message and labels are picked by the int "flag" argument.
 * Flag 1 shows the supplied content with update labels, and flags 2 to 5 show fixed
 * string-resource prompts that share the same cancel and confirm labels. Cancel calls
 * UpdateListener.onCancel and closes. Confirm calls onUpdate and closes, except for flag 1, where
 * the dialog stays up for showProgress and setProgressBar.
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

public class UpdateDialogFragment extends DialogFragment {



    TextView textView;
    private UpdateListener mListener;
    private TextView mCancel,mUpDate;

    private String mContent;

    private NumberProgressBar mProgressBar;

    /**
     * Read from the arguments in onCreateView and checked again in the confirm handler, so both
     * steps see the same value.
     */
    private int flag;

    public static UpdateDialogFragment newInstance(int flag){
        Bundle args = new Bundle();
        args.putInt("flag",flag);
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static UpdateDialogFragment newInstance(int flag,String content){
        Bundle args = new Bundle();
        args.putInt("flag",flag);
        args.putString("content",content);
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.trans);
        // a dialog that the system recreates has no listener, and its host's state is gone: it closes
        if (mListener == null) dismiss();

        // A missing "flag" reads as 0, which takes the standard layout and the default branch,
        // leaving the layout's own text in place.
        flag = getArguments().getInt("flag");

        // Content is optional; without it the message defaults to two spaces, which only flag 1
        // displays.
        mContent = getArguments().getString("content","  ");

        // turn escaped "\n" sequences from the server text into real line breaks
        mContent=mContent.replace("\\n","\n");

        View view;
        // Only flag 1 uses the new-update layout. Both layouts need tv_content,
        // number_progress_bar, tv_cancel and tv_update, because the lookups below are used without
        // null checks.
        if ((flag ==1)){
            view=inflater.inflate(R.layout.module_dialog_new_update_layout,container,false);
        }else {
            view = inflater.inflate(R.layout.module_dialog_update_layout, container, false);
        }
        textView= (TextView) view.findViewById(R.id.tv_content);
        mProgressBar= (NumberProgressBar) view.findViewById(R.id.number_progress_bar);
        mCancel= (TextView) view.findViewById(R.id.tv_cancel);
        mUpDate= (TextView) view.findViewById(R.id.tv_update);

        switch (flag){
            case 1:
                textView.setText(mContent);
                mCancel.setText(R.string.dialog_update_bt_cancel);
                mUpDate.setText(R.string.dialog_update_bt_update);
                break;
            case 2:
                textView.setText(R.string.dialog_cache_content);
                mCancel.setText(R.string.dialog_cache_cancel);
                mUpDate.setText(R.string.dialog_cache_clean);
                break;
            case 3:
                textView.setText(R.string.dialog_delete_content);
                mCancel.setText(R.string.dialog_cache_cancel);
                mUpDate.setText(R.string.dialog_cache_clean);
                break;
            case 4:
                textView.setText(R.string.dialog_delete_student);
                mCancel.setText(R.string.dialog_cache_cancel);
                mUpDate.setText(R.string.dialog_cache_clean);
                break;
            case 5:
                textView.setText(R.string.dialog_delete_task);
                mCancel.setText(R.string.dialog_cache_cancel);
                mUpDate.setText(R.string.dialog_cache_clean);
                break;
            default:
                break;
        }

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setListener is called when the dialog is shown; a recreated one closed itself.
                mListener.onCancel();
                dismiss();
            }
        });

        mUpDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onUpdate();
                // the update dialog stays open to show download progress
                if (flag !=1){
                    dismiss();
                }

            }
        });

        return view;
    }

    public void setListener(UpdateListener listener) {
        mListener = listener;
    }

    /**
     * Forwards the value unchanged to the bar; mProgressBar is set only in onCreateView, so calls
     * before that fail.
     */
    public void setProgressBar(int progress){
        mProgressBar.setProgress(progress);
    }

    /**
     * Hides the message but keeps its space, shows the bar and disables confirm so onUpdate cannot
     * fire again. It relabels only cancel, and like setProgressBar it needs the views from
     * onCreateView.
     */
    public void showProgress(){
        mProgressBar.setVisibility(View.VISIBLE);
        textView.setVisibility(View.INVISIBLE);
        mCancel.setText("取消");
        mUpDate.setEnabled(false);
    }


    public interface UpdateListener{

        void onUpdate();

        void onCancel();

    }
}
