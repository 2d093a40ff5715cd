/*
 * Shows a checkbox per class when a notice is published. Each box is labelled with the class name,
 * shows the item's checked state, and writes the user's changes back into the same
 * PublishNoticeVm. The list is kept by reference, so the caller can read the selections through
 * getList or through its own list.
 */
package com.garlebex.teacher.bamboo.ui.grade.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.ui.grade.vm.PublishNoticeVm;

import java.util.ArrayList;

public class MainGradeNoticeClassAdapter extends RecyclerView.Adapter<MainGradeNoticeClassAdapter.ViewHolder> {

    /**
     * Starts true and nothing in this class changes it, so getIsAll always returns true here.
     */
    private boolean isAll = true;
    private Context mContext;
    private ArrayList<PublishNoticeVm> mList;

    /**
     * Stores the caller's list itself; if the caller changes it later, it must notify the adapter
     * before the rows reflect it.
     */
    public MainGradeNoticeClassAdapter(Context context, ArrayList<PublishNoticeVm> list){
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public MainGradeNoticeClassAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recyclerview_class_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final PublishNoticeVm option = mList.get(position);

        holder.mName.setText(option.getName());

        // Drop the recycled row's listener so setChecked doesn't update the previously bound item
        holder.mName.setOnCheckedChangeListener(null);
        holder.mName.setChecked(option.isChecked());
        holder.mName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
                // Stores the choice on the item, not on the view, so it survives view recycling
                // and can be read back through getList.
                option.setChecked(isChecked);
            }
        });
    }

    public boolean getIsAll() {
        return isAll;
    }

    /**
     * Returns the live list holding the current checked flags, not a snapshot.
     */
    public ArrayList<PublishNoticeVm> getList() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private CheckBox mName;

        public ViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.tv_name);
        }
    }
}
