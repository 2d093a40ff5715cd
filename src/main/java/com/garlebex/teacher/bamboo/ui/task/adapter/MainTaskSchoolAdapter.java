/*
 * The school-zone dropdown of the Homework tab: one row per zone showing its name. A tap reports
 * the row's position, name and id to the ItemClickListener.
 */
package com.garlebex.teacher.bamboo.ui.task.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.SchoolModel;

import java.util.List;

/**
 * Binds school zones to rows of core_item_school. The listener is optional and may be set or
 * replaced after the adapter is built, because each tap reads mListener at the moment of the tap.
 */
public class MainTaskSchoolAdapter extends RecyclerView.Adapter<MainTaskSchoolAdapter.ViewHolder> {
    private Context mContext;
    /**
     * May be null: MainTaskFragment sets the adapter before it checks the server's list.
     */
    private List<SchoolModel> mList;
    private ItemClickListener mListener;

    public MainTaskSchoolAdapter(Context context, List<SchoolModel> list) {
        mContext = context;
        mList = list;
    }

    public void setListener(ItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.core_item_school, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The model and position are copied into finals so the anonymous click listener can
        // capture them; the listener is replaced on every bind, so a recycled row reports the zone
        // it now shows.
        final SchoolModel model = mList.get(position);
        final int index = position;
        holder.mName.setText(model.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing.
                if (mListener != null) {
                    mListener.onItemClick(index, model.getName(), model.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;

        ViewHolder(View view) {
            super(view);
            // The cast needs core_item_school's root to be a TextView, or creating a holder throws
            // ClassCastException.
            mName = (TextView) view;
        }
    }

    /**
     * The position passed is the one captured when the row was last bound, not one looked up at
     * tap time.
     */
    public interface ItemClickListener {
        void onItemClick(int position, String name, String id);
    }
}
