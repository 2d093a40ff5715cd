/*
 * Shows a list of MainTaskModel items in a RecyclerView, one data-bound row per item. The caller
 * replaces the whole list through addData, and that call redraws every row. onCreateViewHolder
 * inflates the task row layout, and onBindViewHolder pushes the model into the binding's model
 * variable. A tap on a row passes that item's id and name to the listener registered with
 * setListener, so that listener has to be set before rows can be tapped.
 */
package com.garlebex.teacher.bamboo.ui.task.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.MainTaskModel;

import java.util.ArrayList;

public class MainTaskAdapter extends RecyclerView.Adapter<MainTaskAdapter.BindingViewHolder> {
    private static final String TAG = "MainTaskAdapter";
    private Context mContext;
    private ArrayList<MainTaskModel> mList;

    public MainTaskAdapter(Context context){
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Replaces the contents instead of appending, because the list is cleared first. Two calls
     * with three items each leave three rows, not six. notifyDataSetChanged then redraws every
     * visible row.
     */
    public void addData(ArrayList<MainTaskModel> list,int index){
        mList.clear();
        mList.addAll(list);
        Log.e(TAG, "size:" + list.size());
        notifyDataSetChanged();
    }

    public int getListSize() {
        return mList.size();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated through DataBindingUtil so that the holder can set the model variable.
        // attachToRoot is false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.module_recyclerview_item_task, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        final MainTaskModel model = mList.get(position);
        holder.getBinding().setVariable(BR.model, model);

        // A new listener is made on every bind and captures the model bound now. A recycled row
        // therefore reports the item it shows at present, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick(model.getId(), model.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the binding created in onCreateViewHolder, so onBindViewHolder can set variables
     * without looking up views again.
     */
    public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        protected final T mBinding;

        public BindingViewHolder(T binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public T getBinding() {
            return mBinding;
        }
    }

    private ItemClickListener mListener;

    public void setListener(ItemClickListener listener) {
        mListener = listener;
    }

    public interface ItemClickListener {
        void onClick(String id, String task_name);
    }
}
