/*
 * Lists the tests of one module, each with a checkbox whose state is written straight into the
 * model's check2 flag. TaskPublishBookModuleAdapter creates one instance per module row, fills it
 * through setData and registers an ItemCheckListener. Every check change calls that listener with
 * the item's position, so setListener must run before any box can change. Tapping the title row
 * flips the checkbox, which then follows the same path as tapping the box itself.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.BookModuleModel;

import java.util.ArrayList;

/**
 * 模块RV适配器
 */
public class TaskPublishBookModule2Adapter extends RecyclerView.Adapter<TaskPublishBookModule2Adapter.BindingViewHolder> {
    ArrayList<BookModuleModel.ModuleTest> mList;

    private Context mContext;
    private ItemCheckListener mListener;

    public TaskPublishBookModule2Adapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows every test twice.
     */
    public void setData(ArrayList<BookModuleModel.ModuleTest> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.module_recyclerview_item_task_publish_module2, parent, false);
        return new BindingViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        final BookModuleModel.ModuleTest model =  mList.get(position);
        holder.mBinding.setVariable(BR.model, model);

        // The new state is stored in the model before the listener is told, so the listener and
        // any later title tap see the updated value.
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                model.setCheck2(isChecked);
                mListener.onItemCheck(position,isChecked);
            }
        });
        // The new state is taken from the model rather than the view. Setting the checkbox then
        // fires the change listener above, which writes the model and notifies.
        holder.mTitle.setOnClickListener(v -> {
            boolean b=!model.isCheck2();
            holder.checkbox.setChecked(b);
        });

    }

    public void setListener(ItemCheckListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private T mBinding;
        private CheckBox checkbox;
        private LinearLayout mTitle;

        public BindingViewHolder(T binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            // The checkbox and title row are found once when the holder is created and reused on
            // every bind.
            checkbox = mBinding.getRoot().findViewById(R.id.checkbox);
            mTitle = mBinding.getRoot().findViewById(R.id.tv_title);
        }
    }

    /**
     * Receives the test's position within this module and its new checked state.
     */
    public interface ItemCheckListener {
        void onItemCheck(int position, boolean isCheck);
    }
}
