/*
 * Shows GradeTaskModel.TaskModel entries as data-bound rows inside one group of the outer grading
 * list built by TaskGradeTaskAdapter. The list given to the constructor is drawn directly, without
 * copying. setIconVisible switches a mode in which every bound item is first overwritten as
 * approved and given a completed label. A tap reports the row position and the item id to the
 * listener that the outer adapter installs.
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
import com.garlebex.teacher.bamboo.api.model.GradeTaskModel;

import java.util.ArrayList;

public class TaskGradeTask2Adapter extends RecyclerView.Adapter<TaskGradeTask2Adapter.BindingViewHolder> {
    private Context mContext;
    ArrayList<GradeTaskModel.TaskModel> mList;

    /**
     * Set to true by the constructor. When it is false, onBindViewHolder rewrites each item before
     * binding it.
     */
    private boolean mIconVisible;

    public void setIconVisible(boolean iconVisible) {
        mIconVisible = iconVisible;
    }

    /**
     * Keeps a reference to the caller's list. Items the caller adds or removes show after the next
     * notify, and model changes made here are visible to the caller.
     */
    public TaskGradeTask2Adapter(Context context, ArrayList<GradeTaskModel.TaskModel> list) {
        mIconVisible = true;
        this.mContext = context;
        mList = list;
    }

    @Override
    @NonNull
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.module_recyclerview_item_task_grade_task, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, final int position) {
        final GradeTaskModel.TaskModel model = mList.get(position);

        // The rewrite changes the shared model. An item once bound with the flag off stays
        // rewritten, even if the flag is later turned back on.
        if (!mIconVisible) {
            model.setNotApproved(0);
            model.setStatueName("已完成");
        }

        holder.getBinding().setVariable(BR.model, model);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the index inside this inner list, not in the outer list, so two
                // groups can both report position 0.
                mListener.onClick(position, model.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        protected T mBinding;

        public BindingViewHolder(T binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public T getBinding() {
            return mBinding;
        }

        public View getView() {
            return mBinding.getRoot();
        }
    }

    private ItemClickListener mListener;

    public void setListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Package-private, so only classes in this package, such as TaskGradeTaskAdapter, can supply
     * this listener.
     */
    interface ItemClickListener {
        void onClick(int position, String id);
    }
}
