/*
 * Shows practice items whose check flag flips on each tap, reporting the tapped position to an
 * ItemClickListener. The model is flipped before the listener runs, so the listener already sees
 * the new state. getList exposes the live list together with those flags. Data only grows through
 * addData.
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
import com.garlebex.teacher.bamboo.api.model.TaskPricticeModel;
import com.garlebex.teacher.bamboo.util.ToastUtil;

import java.util.ArrayList;

public class TaskPublishPricticeAdapter extends RecyclerView.Adapter<TaskPublishPricticeAdapter.BindingViewHolder> {
    private Context mContext;
    private ArrayList<TaskPricticeModel> mList;
    private ItemClickListener mListener;

    public TaskPublishPricticeAdapter(Context context) {
        this.mContext = context;
        mList=new ArrayList<>();
    }

    public void addData(ArrayList<TaskPricticeModel> list){
        // A null list means the school class has no matching courses. A toast says so and the
        // current items are kept unchanged.
        if(list==null){
            ToastUtil.show(mContext,"该学校班级没有相关课程");
        }else{
            // A non-null list is appended, so an empty list only triggers a refresh.
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.module_recyclerview_item_task_publish_prictice,parent,false);
        return new BindingViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        final TaskPricticeModel model=mList.get(position);
        holder.binding.setVariable(BR.model,model);
       // Toggles the tapped model's flag, then reports the position. The listener must be set
       // before items can be tapped.
       holder.itemView.setOnClickListener(v ->{
           if(model.isCheck()){
               model.setCheck(false);
           }else{
               model.setCheck(true);
           }
           mListener.onClick(position);
       });
    }

    public void setListener(ItemClickListener listener) {
        mListener = listener;
    }

    public ArrayList<TaskPricticeModel> getList() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Receives the adapter position of the tapped item.
     */
    public interface ItemClickListener{
        void onClick(int position);
    }

    public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private T binding;

        public BindingViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
