/*
 * Lists selectable PK durations, each given in milliseconds. Every row is labelled in whole
 * minutes from 60 seconds up and in seconds below that. A tap passes the row's original
 * millisecond value to the listener.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;

import java.util.List;

public class RoomNormalSelPkTimeAdapter extends RecyclerView.Adapter<RoomNormalSelPkTimeAdapter.ViewHolder> {

    private List<Long> mList;
    private Context context;

    public RoomNormalSelPkTimeAdapter(List<Long> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_normal_sel_pk_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Integer division truncates, so 1,500 ms shows as 1 second.
        Long time = mList.get(position) / 1000;
        StringBuilder timeSb = new StringBuilder();
        // Minutes are truncated too: 90,000 ms is 90 s and shows "1分钟", while 30,000 ms shows
        // "30秒".
        if (time >= 60) {
            timeSb.append(time / 60).append("分钟");
        } else {
            timeSb.append(time).append("秒");
        }
        holder.mTvTime.setText(timeSb);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the unconverted millisecond value for the position captured at bind
                    // time.
                    listener.onItemClick(mList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(long time);
    }
}
