/*
 * Shows one titled section per BookList, each with a nested three-column grid of its child books.
 * Every bind builds a fresh TaskPublishBookListNew2Adapter that starts collapsed. The section's
 * open and close labels call that adapter's setShow and swap which of the two labels is visible.
 * Data only grows through addData, which appends and refreshes everything.
 */
package com.garlebex.teacher.bamboo.ui.task.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.result.BookList;

import java.util.ArrayList;

public class TaskPublishBookListNewAdapter extends RecyclerView.Adapter<TaskPublishBookListNewAdapter.ViewHolder> {
    public Context mContext;
    private int mCategory;//类别
    ArrayList<BookList> mList;

    public TaskPublishBookListNewAdapter(Context context, int category) {
        this.mContext = context;
        this.mList = new ArrayList<>();
        this.mCategory = category;

    }

    public void addData(ArrayList<BookList> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TaskPublishBookListNewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_item_task_publish_task, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskPublishBookListNewAdapter.ViewHolder holder, int position) {
        BookList list = mList.get(position);
        holder.title.setText(list.getTitle());
        // A new grid manager and child adapter are built on every bind, so a rebound row's grid
        // always starts collapsed at three books, with the open label shown.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        holder.recyContent.setLayoutManager(manager);

        // The BookList's child list is handed over directly, so the nested adapter reads and
        // appends to that same object.
        TaskPublishBookListNew2Adapter adapter = new TaskPublishBookListNew2Adapter(mContext, mCategory, list.getChild(), false);
        holder.recyContent.setAdapter(adapter);
        holder.close.setVisibility(View.GONE);
        holder.seeAll.setVisibility(View.VISIBLE);
        // Expanding shows every child book and swaps the open label for the close label. Closing
        // reverses both.
        holder.seeAll.setOnClickListener(v -> {
            adapter.setShow(true);
            holder.close.setVisibility(View.VISIBLE);
            holder.seeAll.setVisibility(View.GONE);
        });
        holder.close.setOnClickListener(v -> {
            adapter.setShow(false);
            holder.close.setVisibility(View.GONE);
            holder.seeAll.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The four views are looked up once per inflated item, so binds avoid repeated findViewById
     * calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private RecyclerView recyContent;
        private TextView close;
        private TextView seeAll;

        public ViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.tv_name);
            this.seeAll = itemView.findViewById(R.id.tv_open);
            this.recyContent = itemView.findViewById(R.id.rv_content);
            this.close = itemView.findViewById(R.id.tv_close);
        }
    }
}
