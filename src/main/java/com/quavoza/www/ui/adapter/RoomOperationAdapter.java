/*
 * Shows `ItemEntity` entries as an icon plus a title and passes the tapped entity to the
 * registered `OnItemClickListener`.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.ItemEntity;
import com.quavoza.www.util.ImgLoader2;

import java.util.List;

public class RoomOperationAdapter extends RecyclerView.Adapter<RoomOperationAdapter.ViewHolder> {

    /**
     * Built once from the constructor's context and reused for every row.
     */
    private LayoutInflater mLayoutInflater;
    private List<ItemEntity> list;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public RoomOperationAdapter(Context context,List<ItemEntity> list) {
        this.context = context;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Must be called before any row can be tapped, because the click handler calls the listener
     * without a null check.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.trtcvoiceroom_audio_main_entry_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters, this has no null guard, so the constructor's list must not be
        // null.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView mItemImg;
        private TextView          mTitleTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Each bind replaces the click listener, so a recycled row reports the model it shows now
         * rather than an earlier one.
         */
        public void bind(final ItemEntity model) {
            // Loads the icon with the adapter's context, not the row's.
            ImgLoader2.INSTANCE.loadImg(context ,model.mIcon,mItemImg);
            mTitleTv.setText(model.mTitle);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(model);
                }
            });
        }

        private void initView(View view) {
            mItemImg = view.findViewById(R.id.img_item);
            mTitleTv = view.findViewById(R.id.tv_title);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ItemEntity item);
    }

}
