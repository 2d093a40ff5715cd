/*
 * Shows a book's modules as rows, each with a module checkbox and a nested list of its tests
 * driven by TaskPublishBookModule2Adapter. Each bind makes a new child adapter, fills it with that
 * module's tests and forwards every test check to the SelectedListener. The module checkbox writes
 * into the model's check flag, and the first module is marked checked once, on its first bind.
 * getList returns the live list, including the flags written by both adapters.
 */
package com.garlebex.teacher.bamboo.ui.task.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.BookModuleModel;

import java.util.ArrayList;

public class TaskPublishBookModuleAdapter extends RecyclerView.Adapter<TaskPublishBookModuleAdapter.BindingViewHolder> {
    private Context mContext;
    private ArrayList<BookModuleModel> mList;
    /**
     * Holds the child adapter created by the most recent bind. It is replaced on every
     * onBindViewHolder call.
     */
    private TaskPublishBookModule2Adapter mAdapter;
    private SelectedListener mListener;
    private static final String TAG = "TaskPublishBookModuleAd";
    /**
     * Turned false after the first module is auto-checked, so later binds of position 0 keep
     * whatever state the user chose.
     */
    private boolean mFlag=true;//默认打开第一个

    public TaskPublishBookModuleAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void addData(ArrayList<BookModuleModel> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public ArrayList<BookModuleModel> getList() {
        return mList;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.module_recyclerview_item_task_publish_module, parent, false);
        return new BindingViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        mAdapter = new TaskPublishBookModule2Adapter(mContext);
        holder.mRecyclerView.setAdapter(mAdapter);
        final BookModuleModel model =  mList.get(position);

        // The first module is marked checked before its model is handed to the binding.
        if(position==0 && mFlag){
            model.setCheck(true);
            mFlag=false;
        }
            holder.mBinding.setVariable(BR.model, model);
            // Passes the module's own test objects, so check2 flags set in the child adapter land
            // on the models this adapter holds.
            mAdapter.setData( mList.get(position).getModel());
            // The captured position is used only to log the stored state of the changed test. Only
            // the checked value is forwarded to mListener, not which test changed.
            mAdapter.setListener(new TaskPublishBookModule2Adapter.ItemCheckListener() {
                @Override
                public void onItemCheck(int inPosition, boolean isCheck) {
                    Log.e(TAG, "position:" + inPosition + ";ischeck:" + mList.get(position).getModel().get(inPosition).isCheck2());
                    mListener.onSelected(isCheck);
                }
            });
            // Keeps the module's check flag in step with its checkbox.
            holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    model.setCheck(isChecked);
                }
            });
            // Tapping the title row flips the checkbox, which runs the change listener and updates
            // the model.
            holder.mLinearLayout.setOnClickListener(v -> {
                        boolean flag= !holder.checkbox.isChecked();
                        holder.checkbox.setChecked(flag);
                    }
            );
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setListener(SelectedListener listener) {
        mListener = listener;
    }

    /**
     * Receives only the new state of whichever test changed.
     */
    public interface SelectedListener {
        void onSelected(boolean isCheck);
    }

    public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private T mBinding;
        private RecyclerView mRecyclerView;
        private CheckBox checkbox;
        private LinearLayout mLinearLayout;

        public BindingViewHolder(T binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            mRecyclerView = mBinding.getRoot().findViewById(R.id.recy_content);
            checkbox = mBinding.getRoot().findViewById(R.id.checkbox);
            mLinearLayout=mBinding.getRoot().findViewById(R.id.ll_title);
            // Each nested list gets its own vertical linear layout manager once, when the holder
            // is built.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setAdapter(mAdapter);

        }
    }
}
