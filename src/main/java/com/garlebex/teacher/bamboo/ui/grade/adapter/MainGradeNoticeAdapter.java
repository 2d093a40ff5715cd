/*
 * Shows a paged list of notices; each row holds title, content, creation time, a nested two-column
 * grid of the notice's classes, and a detail link. The link opens GradeNoticeDetailActivity with
 * the whole notice under the key "model". addData resets the list for page 0 and appends for any
 * other page. The divider is hidden under the last row.
 */
package com.garlebex.teacher.bamboo.ui.grade.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.NoticeModel;
import com.garlebex.teacher.bamboo.ui.grade.view.GradeNoticeDetailActivity;

import java.util.ArrayList;

public class MainGradeNoticeAdapter extends RecyclerView.Adapter<MainGradeNoticeAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<NoticeModel.Notice> mList;

    public MainGradeNoticeAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public MainGradeNoticeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recyclerview_item_notice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final NoticeModel.Notice model = mList.get(position);
        // Gives the nested grid a fresh adapter on every bind. Its layout manager is set once in
        // the ViewHolder, so rebinding only swaps the data.
        holder.mRecyclerView.setAdapter(new MainGradeNoticeGradeAdapter(mContext, model.getClassesList()));
        holder.mContent.setText(model.getContent());
        holder.mTitle.setText(model.getTitle());
        holder.mTime.setText(model.getCreateTime());
        // Only the final row loses its divider, e.g. with 5 notices position 4 hides it and
        // positions 0–3 show it. The else branch is needed because a recycled holder keeps
        // whatever visibility it had before.
        if (position == mList.size()-1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        holder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GradeNoticeDetailActivity.class);
                // Notice must be Serializable or Parcelable for putExtra to accept it.
                intent.putExtra("model", model);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Page 0 clears first; any other page number appends, e.g. 10 items for page 0 and then 10 for
     * page 1 give 20 rows. An empty list on a later page leaves the rows unchanged but still
     * triggers a full redraw.
     */
    public void addData(ArrayList<NoticeModel.Notice> list, int page) {
        if (page == 0) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRecyclerView;
        private TextView mTitle;
        private TextView mTime;
        private TextView mContent;
        private View line;
        private TextView detail;

        public ViewHolder(View view) {
            super(view);
            mRecyclerView = view.findViewById(R.id.grade_recy);
            detail = view.findViewById(R.id.tv_detail);
            // Two spans laid out vertically put the classes into two columns that grow downward.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,2);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            line = view.findViewById(R.id.line);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mTitle = view.findViewById(R.id.tv_title);
            mTime = view.findViewById(R.id.tv_time);
            mContent = view.findViewById(R.id.tv_content);
        }
    }
}
