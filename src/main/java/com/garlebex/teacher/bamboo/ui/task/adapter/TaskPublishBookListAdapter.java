/*
 * Lists BookModel entries in data-bound rows and opens TaskPublishBookModuleActivity for the book
 * that is tapped. The category given to the constructor stays fixed for the adapter's life and is
 * passed along with every launch. addData only appends, so the list grows across calls. The class
 * is marked deprecated.
 */
package com.garlebex.teacher.bamboo.ui.task.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.BookModel;
import com.garlebex.teacher.bamboo.ui.task.view.TaskPublishBookModuleActivity;

import java.util.ArrayList;

@Deprecated
public class TaskPublishBookListAdapter extends RecyclerView.Adapter<TaskPublishBookListAdapter.BindingViewHolder> {
    /**
     * Used both to inflate rows and to start the book module activity.
     */
    public Context mContext;
    ArrayList<BookModel> mList;
    /**
     * Passed unchanged as the category extra on each launch.
     */
    private int mCategory;

    public TaskPublishBookListAdapter(Context context, int category) {
        this.mContext = context;
        mList = new ArrayList<>();
        mCategory = category;
    }

    /**
     * Appends without clearing, so two calls with 10 books each give 20 rows.
     */
    public void addData(ArrayList<BookModel> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.module_recyclerview_item_task_books_list_view, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        final BookModel model = mList.get(position);
        holder.mBinding.setVariable(BR.model, model);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras carry the book id, the adapter's category, the cover image and the
                // title under fixed key names. The started activity has to read those same keys.
                Intent intent = new Intent(mContext,TaskPublishBookModuleActivity.class);
                intent.putExtra("bookId",model.getId());
                intent.putExtra("category",mCategory);
                intent.putExtra("img",model.getImg());
                intent.putExtra("bookTitle",model.getTitle());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        /**
         * Kept by the holder so that bind can set the model variable without looking up views.
         */
        private T mBinding;

        public BindingViewHolder(T binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
