/*
 * Shows a list of MoreAction entries as icon-and-title cells inflated from item_p2p_more. A tap on
 * a cell is forwarded to one optional OnItemClickListener. The constructor stores the given list
 * without copying it, and getItemCount reads it directly, so a null list fails at the first layout
 * pass.
 */
package com.quavoza.www.ui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.ui.chat.data.MoreAction;

import java.util.ArrayList;

public class P2PMoreAdapter extends RecyclerView.Adapter<P2PMoreAdapter.ViewHolder> {
    private ArrayList<MoreAction> list;
    private Context context;

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public P2PMoreAdapter(ArrayList<MoreAction> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is only cached once a holder has been created.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_p2p_more, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MoreAction moreAction = list.get(position);
        holder.mIv.setImageResource(moreAction.iconResId);
        // titleId is a String, so setText displays it as literal text rather than looking up a
        // resource.
        holder.mTv.setText(moreAction.titleId);
        // A new click listener is created on each bind and captures this row's item. The outer
        // listener is read at click time, so calling setListener after binding still takes effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(moreAction);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIv;
        private TextView mTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIv = itemView.findViewById(R.id.imageView);
            mTv = itemView.findViewById(R.id.textView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MoreAction moreAction);
    }
}
