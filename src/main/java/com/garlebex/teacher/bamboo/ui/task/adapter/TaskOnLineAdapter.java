/*
 * Lists books from a TaskOnlineResult; each row shows a cover image loaded through GlideApp and a
 * title. The adapter reads the result's data and book list on every call instead of copying them.
 * Counts and rows therefore follow whatever the result holds when RecyclerView asks. A tap hands
 * the book's id and online type to the listener set with setListener.
 */
package com.garlebex.teacher.bamboo.ui.task.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.GlideApp;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.TaskOnlineResult;
import com.garlebex.teacher.bamboo.widget.RatioImageView;

public class TaskOnLineAdapter extends RecyclerView.Adapter<TaskOnLineAdapter.ViewHolder> {
    private static final String TAG = "TaskOnLineAdapter";
    private Context mContext;
    private TaskOnlineResult mResult;

    /**
     * The result is held by reference. To show new data, change this object or build a new
     * adapter, and then notify.
     */
    public TaskOnLineAdapter(Context context, TaskOnlineResult result) {
        this.mContext = context;
        this.mResult = result;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recyclerview_item_task_online, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, and that count is non-zero only
        // when data and the book list are non-null.
        final TaskOnlineResult.Book.BookInfo info = mResult.getData().getBook().get(position);
        // Glide loads asynchronously into the holder's image view. Binding the same holder again
        // replaces the earlier request for that view.
        GlideApp.with(mContext).load(info.getImg()).into(holder.mView);
        holder.mTitle.setText(info.getTitle());
        Log.e(TAG, "onBindViewHolder: " + info.getImg());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick(info.getId(), info.getOnlineType());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Missing data or a missing book list counts as an empty list instead of failing, so a
        // result with data but no books shows zero rows.
        if (mResult.getData() == null || mResult.getData().getBook() == null) {
            return 0;
        }
        return mResult.getData().getBook().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RatioImageView mView;
        private TextView mTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            mView = (RatioImageView) itemView.findViewById(R.id.iv_img);
            mTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    OnItemClickListener mListener;

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int id, int onlineType);
    }
}
