/*
 * Lists classes; each row shows the class name, a labelled class number, listen rate, test rate,
 * average score, student count and avatar. Tapping a row wraps its ClassInfoModel in a
 * ClassInfoModelVm and opens GradeDetailActivity with it under the extra key "info". addData
 * replaces the list wholesale and redraws.
 */
package com.garlebex.teacher.bamboo.ui.grade.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.ClassInfoModel;
import com.garlebex.teacher.bamboo.ui.grade.view.GradeDetailActivity;
import com.garlebex.teacher.bamboo.ui.grade.vm.ClassInfoModelVm;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MainGradeAdapter extends RecyclerView.Adapter<MainGradeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Created with the field, so getItemCount returns 0 before the first addData.
     */
    private ArrayList<ClassInfoModel> mList = new ArrayList<>();

    public MainGradeAdapter (Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recyclerview_item_grade, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A call replaces the previous contents; an empty list clears the screen.
     */
    public void addData (ArrayList<ClassInfoModel> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ClassInfoModel model = mList.get(position);
        // A new wrapper is built on every bind and captured by the click listener, so each tap
        // sends the model bound at that moment.
        final ClassInfoModelVm vm = new ClassInfoModelVm(model);
        holder.mTitle.setText(model.getName());
        // Prepends a fixed label to the class id, e.g. id "A12" is shown as "班级编号：A12".
        holder.mClassNum.setText("班级编号：" + model.getClassUniqid());
        holder.mt1.setText(model.getListenRate());
        holder.mt2.setText(model.getTestRate());
        holder.mt3.setText(model.getAverageScore());
        // String concatenation appends "人", e.g. a count of 30 is shown as "30人".
        holder.mTvNum.setText(model.getStudentNum() + "人");
        Glide.with(mContext).load(model.getAvatar()).into(holder.mView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GradeDetailActivity.class);
                // The key "info" must match what GradeDetailActivity reads, and the wrapper must
                // be Serializable or Parcelable for putExtra to accept it.
                intent.putExtra("info", vm);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the row's child views; the lookup order has no effect.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView mView;
        private TextView mTitle;
        private TextView mClassNum;
        private TextView mt1;
        private TextView mt2;
        private TextView mt3;
        private TextView mTvNum;

        public ViewHolder(View view) {
            super(view);
            mView = view.findViewById(R.id.iv_portrait);
            mt1 = view.findViewById(R.id.tv_t1);
            mt2 = view.findViewById(R.id.tv_t2);
            mt3 = view.findViewById(R.id.tv_t3);
            mTvNum = view.findViewById(R.id.tv_num);
            mClassNum = view.findViewById(R.id.tv_class_num);
            mTitle = view.findViewById(R.id.tv_title);
        }
    }
}
