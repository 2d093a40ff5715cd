/*
 * Lists the students of a TaskStudentResult; each row shows a round avatar loaded through Glide,
 * the user name and the ctime text. The result is read on every call instead of being copied, and
 * a null data list counts as empty. A tap sends the student's id to the listener registered with
 * setListener.
 */
package com.garlebex.teacher.bamboo.ui.task.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.TaskStudent;
import com.garlebex.teacher.bamboo.api.result.TaskStudentResult;

import de.hdodenhof.circleimageview.CircleImageView;

public class TaskOnLineStudentAdapter extends RecyclerView.Adapter<TaskOnLineStudentAdapter.ViewHolder> {
    private Context mContext;
    private TaskStudentResult mResult;

    public TaskOnLineStudentAdapter(Context context, TaskStudentResult result) {
        this.mContext = context;
        this.mResult = result;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recyclerview_item_task_student, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, and that count is zero while data
        // is null, so data is present here.
        final TaskStudent student = mResult.getData().get(position);
        // Glide loads asynchronously, and binding the same holder again replaces the earlier
        // avatar request for this view.
        Glide.with(mContext).load(student.getAvatar()).into(holder.mView);
        holder.mTitle.setText(student.getUser());
        // ctime is shown exactly as the text it arrives as, with no formatting here.
        holder.mTime.setText(student.getCtime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick(student.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null data gives zero rows instead of failing.
        if (mResult.getData() == null) {
            return 0;
        }
        return mResult.getData().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView mView;
        private TextView mTitle;
        private TextView mTime;

        /**
         * The views are found once per holder and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mView = (CircleImageView) itemView.findViewById(R.id.civ_avatar);
            mTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    OnItemClickListener mListener;

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(String id);
    }
}
