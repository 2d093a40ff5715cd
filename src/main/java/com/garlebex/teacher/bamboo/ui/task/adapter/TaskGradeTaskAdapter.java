/*
 * Shows a list of GradeTaskModel groups, and each row holds its own nested RecyclerView of tasks.
 * addData adds one group per call and starts over when the page number is 0. delData and cleanData
 * both empty the list, but only delData redraws. For each bound group, a new TaskGradeTask2Adapter
 * is built over the group's task list and given the current icon flag. Taps in that inner list
 * pass through to the listener set with setItemClickListener. setIconVisible sets the flag from a
 * category, and the flag is read only at bind time.
 */
package com.garlebex.teacher.bamboo.ui.task.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.GradeTaskModel;

import java.util.ArrayList;

public class TaskGradeTaskAdapter extends RecyclerView.Adapter<TaskGradeTaskAdapter.BindingViewHolder> {
    private Context mContext;
    private ArrayList<GradeTaskModel> mList;

    private boolean mIconVisible;

    /**
     * Category 1 turns the flag on and category 2 turns it off. Any other value leaves the flag as
     * it was, which is true by default.
     */
    public void setIconVisible(int category) {
        switch (category){
            case 1:
                mIconVisible = true;
                break;
            case 2:
                mIconVisible = false;
                break;
        }
    }

    public TaskGradeTaskAdapter(Context context) {
        mIconVisible = true;
        this.mContext = context;
        mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.module_recyclerview_item_task_grade_task_time, parent, false);
        return new BindingViewHolder(binding);
    }

    /**
     * Page 0 clears the list first. Calls with pages 0, 1 and 2 leave three groups, and a later
     * call with page 0 drops back to one. Every call adds exactly one group and redraws all rows.
     */
    public void addData(GradeTaskModel taskModel, int pageNum) {
        if (pageNum == 0) {
            mList.clear();
        }
        mList.add(taskModel);
        notifyDataSetChanged();
    }

    /**
     * Clears without notifying, so the RecyclerView keeps showing the old rows until its next
     * notify.
     */
    public void cleanData() {
        mList.clear();
    }

    public void delData() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        final GradeTaskModel model = mList.get(position);
        holder.getBinding().setVariable(BR.model, model);
        ArrayList<GradeTaskModel.TaskModel> list = model.getList();
        // A new inner adapter is made on every bind, so a recycled row never keeps the previous
        // group's tasks. That adapter draws the group's own list directly.
        TaskGradeTask2Adapter adapter = new TaskGradeTask2Adapter(mContext, list);
        holder.mRecyclerView.setAdapter(adapter);
        adapter.setListener(new TaskGradeTask2Adapter.ItemClickListener() {
            @Override
            public void onClick(int position, String id) {
                // Passes on the index within the group, not the group's position in this outer
                // list.
                mItemClickListener.onClick(position, id);
            }
        });

        // The flag is read at this moment, so a later setIconVisible call affects only groups
        // bound after it.
        adapter.setIconVisible(mIconVisible);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        protected T mBinding;

        private RecyclerView mRecyclerView;

        public BindingViewHolder(T binding) {
            super(binding.getRoot());
            mBinding = binding;

            // The nested list gets a vertical LinearLayoutManager once per holder. The layout
            // manager stays with the view across rebinds, while the adapter is replaced on each
            // bind.
            mRecyclerView = (RecyclerView) getView().findViewById(R.id.recy);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
        }

        public T getBinding() {
            return mBinding;
        }

        public View getView() {
            return mBinding.getRoot();
        }
    }

    ItemClickListener mItemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onClick(int position, String id);
    }
}
