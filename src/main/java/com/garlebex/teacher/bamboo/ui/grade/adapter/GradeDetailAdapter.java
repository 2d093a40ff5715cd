/*
 * Shows one row per student with avatar, average score, four rate and count fields, and a combined
 * name. The delete icon on each row reports the row's position, the student id and the adapter's
 * own list to a DeleteListener. addData replaces the whole list and redraws every row. setListener
 * has to be called before a delete icon can be tapped, because the click handler calls mListener
 * directly.
 */
package com.garlebex.teacher.bamboo.ui.grade.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.StudentinfoModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class GradeDetailAdapter extends RecyclerView.Adapter<GradeDetailAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Filled only through addData, which copies the elements in, so the caller's list object is
     * never kept here.
     */
    private ArrayList<StudentinfoModel> mList;

    public GradeDetailAdapter (Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Replaces rather than appends: clear, then addAll. An empty argument empties the view, and
     * notifyDataSetChanged redraws every row.
     */
    public void addData(ArrayList<StudentinfoModel> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recyclerview_item_grade_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final StudentinfoModel model = mList.get(position);
        // Placeholder and error use the same gray image, so a row shows it both while the avatar
        // loads and when loading fails.
        Glide.with(mContext).setDefaultRequestOptions(new RequestOptions()
                .placeholder(R.mipmap.module_task_score_gray)
                .error(R.mipmap.module_task_score_gray))
                .load(model.getAvatar()).into(holder.mView);
        holder.mScore.setText(model.getAverageScore());
        holder.mTitle1.setText(model.getListenFinishRate());
        holder.mTitle2.setText(model.getTestFinishRate());
        holder.mTitle3.setText(model.getExcellent());
        holder.mTitle4.setText(model.getOvertime());
        // Joins English name, a single space and user name, e.g. "Tom" and "Li" give "Tom Li".
        holder.mName.setText(model.getEnglishName() + " " + model.getUserName());
        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position fixed when the row was bound and the adapter's live mList,
                // not a copy, so any change the listener makes to that list changes what this
                // adapter shows once it is notified.
                mListener.onDelete(position, model.getId(), mList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up each child view once per inflated row, so later binds set text without searching
     * the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private CircleImageView mView;
        private TextView mName;
        private TextView mScore;
        private ImageView mDelete;
        private TextView mTitle1;
        private TextView mTitle2;
        private TextView mTitle3;
        private TextView mTitle4;

        public ViewHolder(View view) {
            super(view);
            mView = view.findViewById(R.id.civ_avatar);
            mName = view.findViewById(R.id.tv_name);
            mScore = view.findViewById(R.id.tv_score);
            mDelete = view.findViewById(R.id.iv_delete);
            mTitle1 = view.findViewById(R.id.tv_t1);
            mTitle2 = view.findViewById(R.id.tv_t2);
            mTitle3 = view.findViewById(R.id.tv_t3);
            mTitle4 = view.findViewById(R.id.tv_t4);
        }
    }

    /**
     * Callback for a delete tap; the list argument is the same object this adapter displays.
     */
    public interface DeleteListener {
        void onDelete(int position, String id, ArrayList<StudentinfoModel> list);
    }

    /**
     * Stays null until setListener is called.
     */
    private DeleteListener mListener;

    public void setListener (DeleteListener listener) {
        mListener = listener;
    }

}
