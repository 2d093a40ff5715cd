/*
 * Lists ListenerReadModel.StudentModel entries in data-bound rows and reports taps by position.
 * addData replaces the list, and getList exposes the same list the adapter draws from. setType
 * stores a mode that onBindViewHolder reads on every bind. In modes 1 and 2, a row whose isCorrect
 * is 1 is rewritten before binding so that it shows a fixed status label and its score as the
 * teacher score. The whole row and its submit text view both call the same listener with the row
 * position.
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
import android.widget.TextView;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.ListenerReadModel;

import java.util.ArrayList;

public class TaskDetailAdapter extends RecyclerView.Adapter<TaskDetailAdapter.BindingViewHolder> {
    private static final String TAG = "TaskDetailAdapter";
    private Context mContext;
    private ArrayList<ListenerReadModel.StudentModel> mList;
    /**
     * Mode read in onBindViewHolder. Only 1 and 2 change the bound model; any other value,
     * including the default 0, leaves it as delivered.
     */
    private int mType;


    public TaskDetailAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Takes effect at the next bind. Rows already on screen keep their look until they are rebound
     * or the data set is notified.
     */
    public void setType(int type) {
        mType = type;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller appear at the next bind
     * once the adapter is notified.
     */
    public ArrayList<ListenerReadModel.StudentModel> getList() {
        return mList;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.module_recyclerview_item_task_detail, parent, false);
        return new BindingViewHolder(binding);
    }

    public void addData(ArrayList<ListenerReadModel.StudentModel> models) {
        mList.clear();
        mList.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, final int position) {
        ListenerReadModel.StudentModel model = mList.get(position);

        // The model object itself is changed, so the new type, label and teacher score stay on it
        // after binding and are also visible through getList. With mode 2, isCorrect 1 and a score
        // of 85, the row is bound with teacher score 85.
        if (mType == 1 || mType == 2) {
            if (model.getIsCorrect() == 1) {
                model.setType(mType);
                model.setStatueTip("系统评分");
                model.setTeacherScore(model.getScore());
            }
        }

        holder.getBinding().setVariable(BR.model, model);

        // The submit view and the whole row share one callback, so the listener cannot tell which
        // of the two was tapped.
        holder.mEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onClick(position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        protected T mBinding;
        /**
         * Looked up once per holder from the inflated row. The row layout has to contain
         * tv_submit, because onBindViewHolder sets a listener on it.
         */
        private TextView mEvent;

        public BindingViewHolder(T binding) {
            super(binding.getRoot());
            mBinding = binding;
            mEvent = (TextView)getView().findViewById(R.id.tv_submit);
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
        void onClick(int position);
    }
}
