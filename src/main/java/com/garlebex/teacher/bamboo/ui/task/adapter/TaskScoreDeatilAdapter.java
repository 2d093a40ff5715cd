/*
 * Draws numbered answer tiles for practice results. It highlights the tile at the selected
 * position and uses separate backgrounds when getRight() returns 2. The selection lives in
 * mPosition and changes only through setPosition. Taps just report their position to the
 * ItemClickListener, so the caller decides whether to move the selection and refresh.
 */
package com.garlebex.teacher.bamboo.ui.task.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.TaskPricticePreViewModel;

import java.util.ArrayList;

/**
 * 自练详情Adapter
 */
public class TaskScoreDeatilAdapter extends RecyclerView.Adapter<TaskScoreDeatilAdapter.ViewHolder>{

    /**
     * Starts at 0, so the first tile is highlighted until setPosition is called.
     */
    private int mPosition=0;
    private Context mContext;
    private ArrayList<TaskPricticePreViewModel> mList;
    private ItemClickListener mListener;

    public TaskScoreDeatilAdapter(Context context, ArrayList<TaskPricticePreViewModel> list){
        this.mContext=context;
        this.mList=list;
    }

    @NonNull
    @Override
    public TaskScoreDeatilAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View view= LayoutInflater.from(mContext).inflate(R.layout.mine_self_score_item,parent,false);
       return new TaskScoreDeatilAdapter.ViewHolder(view);
    }

    /**
     * Does not notify, so the caller must refresh the adapter for the highlight to move.
     */
    public void setPosition(int position){
        mPosition=position;
    }

    @Override
    public void onBindViewHolder(@NonNull TaskScoreDeatilAdapter.ViewHolder holder, int position) {
        TaskPricticePreViewModel model=  mList.get(position);
        // Picks one of four backgrounds from two choices: selected or not, and getRight() equal to
        // 2 or not. Example: with mPosition 3, an item at 3 whose getRight() is 2 gets the
        // wrong-select drawable. An item at 0 whose getRight() is 1 gets the plain unselect
        // drawable.
        if(mPosition==position){
            if(model.getRight()==2){
                holder.mLayout.setBackgroundResource(R.drawable.main_self_score_wrong_select);
            }else{
                holder.mLayout.setBackgroundResource(R.drawable.main_self_score_select);
            }
        }else{
            if(model.getRight()==2){
                holder.mLayout.setBackgroundResource(R.drawable.main_self_score_wrong_unselect);
            }else{
                holder.mLayout.setBackgroundResource(R.drawable.main_self_score_unselect);
            }
        }
        // Numbers count from one, so position 0 shows "1".
        holder.mTextView.setText(""+(position+1));
        // Only reports the position; the selection does not change until setPosition is called.
        holder.itemView.setOnClickListener(v->{
            mListener.onClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setListener(ItemClickListener listener) {
        mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mLayout;
        private TextView mTextView;
        public ViewHolder(View itemView) {
            super(itemView);
            mLayout=itemView.findViewById(R.id.rl_layout);
            mTextView=itemView.findViewById(R.id.tv_num);
        }
    }

    public interface ItemClickListener{
        void onClick(int position);
    }
}
