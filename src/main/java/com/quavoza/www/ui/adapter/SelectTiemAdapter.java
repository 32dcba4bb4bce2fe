/*
 * Lists time strings as rows. Tapping a row passes that row's string to an
 * OperationTimePanel.OnItemClickListener through onTimeItemClick. setTime swaps the whole array
 * and redraws all rows, and a null array shows no rows.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.room.widget.OperationTimePanel;

public class SelectTiemAdapter extends RecyclerView.Adapter<SelectTiemAdapter.ViewHolder> {

    /**
     * Row texts in order. This may be null, which getItemCount treats as empty.
     */
    private String[] time;
    private LayoutInflater mLayoutInflater;
    private OperationTimePanel.OnItemClickListener onItemClickListener;
    public SelectTiemAdapter(Context context, String[] time, OperationTimePanel.OnItemClickListener onItemClickListener) {
        this.time = time;
        this.onItemClickListener=onItemClickListener;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the array as given and rebinds every row.
     */
    public void setTime(String[] time){
        this.time=time;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_chat_time_count, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(time[position], onItemClickListener);
    }

    @Override
    public int getItemCount() {
        if(time==null){
            return 0;
        }
        return time.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{


        private TextView mTitleTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * The click listener is set again on every bind, so a recycled row reports the string it
         * shows now, not the one from its earlier position.
         */
        public void bind(final String model, final OperationTimePanel.OnItemClickListener listener) {
            mTitleTv.setText(model);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTimeItemClick(model);
                }
            });
        }

        private void initView(View row) {
            mTitleTv =  row.findViewById(R.id.tv_title);
        }

    }
}
