/*
 * Renders the child books of one category row in a grid, showing at most three of them until
 * expanded, and opens the book-module screen for the tapped book. TaskPublishBookListNewAdapter
 * creates one instance for each row and calls setShow from its open and close labels. The category
 * given to the constructor is passed unchanged with every launch. The list is stored by reference,
 * so addData appends into the caller's own list.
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
import com.garlebex.teacher.bamboo.api.result.BookList;
import com.garlebex.teacher.bamboo.ui.task.view.TaskPublishBookModuleActivity;

import java.util.ArrayList;
import java.util.List;

public class TaskPublishBookListNew2Adapter extends RecyclerView.Adapter<TaskPublishBookListNew2Adapter.BindingViewHolder> {
    public Context mContext;
    List<BookList.ChildBean> mList;
    /**
     * When false, getItemCount caps the visible items at three.
     */
    private boolean isShowAll; //是否显示全部
    private int mCategory; //类别

    public TaskPublishBookListNew2Adapter(Context context,int category, List<BookList.ChildBean> list,boolean isShow) {
        this.mContext = context;
        this.mCategory=category;
        this.mList = list;
        this.isShowAll = isShow;
    }

    /**
     * The flag changes what getItemCount returns, so a full refresh is needed for items past the
     * third to appear or disappear.
     */
    public void setShow(boolean isShow){
            isShowAll = isShow;
            notifyDataSetChanged();
    }

    public void addData(ArrayList<BookList.ChildBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.module_recyclerview_item_task_books_list_view, parent, false);
        return new BindingViewHolder(mBinding);
    }
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        final BookList.ChildBean model = mList.get(position);
        holder.mBinding.setVariable(BR.model,model);

        // The lambda captures this position's model, so when a recycled holder is rebound the
        // listener is replaced and opens the new book.
        holder.itemView.setOnClickListener(v ->{
            // The keys bookId, category, img and bookTitle form the contract with
            // TaskPublishBookModuleActivity. The category is the adapter's, not the book's.
            Intent intent=new Intent(mContext,TaskPublishBookModuleActivity.class);
            intent.putExtra("bookId",model.getBookId());
            intent.putExtra("category",mCategory);
            intent.putExtra("img",model.getImg());
            intent.putExtra("bookTitle",model.getTitle());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Example: seven books give 3 collapsed and 7 expanded, while two books give 2 either way.
        if (isShowAll) {
            return mList.size();
        } else {
            if (mList.size() > 3) {
                return 3;
            } else {
                return mList.size();
            }
        }
    }

    public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private T mBinding;

        public BindingViewHolder(T binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

}
