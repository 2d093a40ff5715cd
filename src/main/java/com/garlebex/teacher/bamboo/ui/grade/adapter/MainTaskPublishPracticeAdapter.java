/*
 * Lists selected practice items, each with its title and a formatted count. The reselect and
 * review links on each row forward to a PracticeSelectedListener, and setListener must be called
 * before either is tapped. addData replaces the contents and redraws.
 */
package com.garlebex.teacher.bamboo.ui.grade.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.TaskPricticeModel;

import java.util.ArrayList;

public class MainTaskPublishPracticeAdapter extends RecyclerView.Adapter<MainTaskPublishPracticeAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<TaskPricticeModel> mList = new ArrayList<>();

    public MainTaskPublishPracticeAdapter (Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_task_publish_practice, parent, false);
        return new ViewHolder(view);
    }

    public void addData(ArrayList<TaskPricticeModel> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        TaskPricticeModel model = mList.get(position);
        holder.title.setText(model.getTitle());
        // Fills the task_num string resource with the item's num as its format argument.
        holder.num.setText(mContext.getResources().getString(R.string.task_num, model.getNum()));
        holder.reselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reselect carries no position, so every row triggers the same callback.
                mListener.onReslected();
            }
        });
        holder.review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound.
                mListener.onReview(position);
            }
        });
    }

    public interface PracticeSelectedListener {
        void onReslected();
        void onReview(int position);
    }

    /**
     * Stays null until setListener is called.
     */
    private PracticeSelectedListener mListener;
    public void setListener (PracticeSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView num;
        private TextView review;
        private TextView reselect;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            num = view.findViewById(R.id.tv_num);
            review = view.findViewById(R.id.tv_review);
            reselect = view.findViewById(R.id.tv_reselect);
        }
    }
}
