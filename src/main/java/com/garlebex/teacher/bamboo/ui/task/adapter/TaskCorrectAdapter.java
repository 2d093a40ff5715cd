/*
 * Shows CorrectTaskModel.CorrectTask entries as numbered, data-bound rows in a RecyclerView.
 * setData replaces the list and addData appends to it, and both redraw every row. Each row gets
 * two binding variables: a number counted from one and the task model. A tap reports the row
 * position to the listener set through setListener.
 */
package com.garlebex.teacher.bamboo.ui.task.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.CorrectTaskModel;

import java.util.ArrayList;

public class TaskCorrectAdapter extends RecyclerView.Adapter<TaskCorrectAdapter.BindingViewHolder> {
    private Context mContext;
    ArrayList<CorrectTaskModel.CorrectTask> mList;

    public TaskCorrectAdapter(Context context){
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Appends after the existing items, so 10 rows plus 5 new ones give 15. Duplicates are kept.
     */
    public void addData(ArrayList<CorrectTaskModel.CorrectTask> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears first, so afterwards the adapter holds only the given items.
     */
    public void setData(ArrayList<CorrectTaskModel.CorrectTask> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.module_recyclerview_item_task_correct, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, final int position) {
        final CorrectTaskModel.CorrectTask model = mList.get(position);

        // The shown number is the position plus one, so the first row shows 1 and the tenth shows
        // 10. It follows the row's place in the list, not any field of the task.
        holder.mBinding.setVariable(BR.num,String.valueOf(position+1));
        holder.mBinding.setVariable(BR.task, model);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is reported, so the listener has to look the item up in its
                // own copy of the data. The value is the position captured when the row was bound.
                mListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private T mBinding;

        public BindingViewHolder(T binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    private ItemClickListener mListener;

    public void setListener(ItemClickListener listener) {
        mListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
