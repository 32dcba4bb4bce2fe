/*
 * Lists durations in milliseconds as tappable chips and highlights the one whose value equals
 * `selTime`. A tap stores the tapped value in `selTime` and redraws all rows. The label is whole
 * seconds below one minute and whole minutes otherwise.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;

import java.util.List;

public class RoomSelPkTimeAdapter extends RecyclerView.Adapter<RoomSelPkTimeAdapter.ViewHolder> {

    private Context context;
    /**
     * The chosen duration in milliseconds, public so callers can preset or read it; it stays 0
     * until set. Rows are matched by value, so duplicate values are highlighted together.
     */
    public long selTime;
    private List<Long> mList = null;

    public RoomSelPkTimeAdapter(List<Long> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RoomSelPkTimeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_sel_pk_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoomSelPkTimeAdapter.ViewHolder holder, int position) {
        Long time = mList.get(position);
        // The boxed Long is unboxed for a numeric comparison with `selTime`; the chosen chip is
        // filled and opaque, the others are outlined at half alpha.
        if (selTime == time) {
            holder.mVBg.setBackgroundResource(R.drawable.shape_white_r7d41);
            holder.mTvTime.setTextColor(Color.parseColor("#301F61"));

            holder.itemView.setAlpha(1);
        } else {
            holder.mVBg.setBackgroundResource(R.drawable.shape_stroke_white_0d5_r7d41);
            holder.mTvTime.setTextColor(Color.parseColor("#FFFFFF"));
            holder.itemView.setAlpha(0.5f);
        }

        // Stores the tapped value itself, not its position, then redraws so the previous chip goes
        // back to the unselected style.
        holder.itemView.setOnClickListener(view -> {
            selTime = time;
            notifyDataSetChanged();
        });
        // For example, 30000 ms gives 30 and shows "30秒", while 90000 ms gives 90 seconds, falls
        // to the minute branch and truncates to "1分钟".
        if (time / 1000 < 60) {
            long timeS = time / 1000;
            holder.mTvTime.setText(String.format("%d秒", timeS));
        } else {
            long timeF = time / 1000 / 60;
            holder.mTvTime.setText(String.format("%d分钟",timeF));
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvTime;
        private View mVBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mVBg = itemView.findViewById(R.id.v_bg);
        }
    }

}
