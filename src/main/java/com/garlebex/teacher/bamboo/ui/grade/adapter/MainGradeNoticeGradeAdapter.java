/*
 * Read-only grid of the classes a notice was sent to: one row per class name.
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

import java.util.List;

/**
 * Shows class names as rows: each row is the inflated core_item_notice_grade view, used directly
 * as the row's TextView.
 */
public class MainGradeNoticeGradeAdapter extends RecyclerView.Adapter<MainGradeNoticeGradeAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Class names; a notice without classes_list gives null and shows no rows.
     */
    private List<String> mList;

    public MainGradeNoticeGradeAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params come from the
        // parent while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.core_item_notice_grade, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // There is no null check here because getItemCount returns 0 for a null list, so
        // RecyclerView never asks to bind a row then.
        holder.mName.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;

        ViewHolder(View view) {
            super(view);
            // The cast needs the item layout's root to be a TextView; any other root throws
            // ClassCastException when the holder is created.
            mName = (TextView) view;
        }
    }
}
