/*
 * Lists saved songs and highlights the one whose index equals the current music position held by
 * RoomDataCenter. That row's name turns pink and a playing icon replaces its number. Tapping a row
 * sends its current adapter position to the listener as a play request, with start set to true.
 * Tapping its delete icon sends the position as a delete request. A listener must be set before
 * any tap. A bind with a non-empty payload list leaves the row unchanged, so moving the highlight
 * needs a notify without a payload.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.MusicBean;
import com.quavoza.www.room.data.RoomDataCenter;

import java.util.List;

public class MineMusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MusicBean> mList;
    private OnItemClickListener onItemClickListener;
    private LayoutInflater mInflater;

    public MineMusicAdapter(Context context, List<MusicBean> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(context);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        return new Vh( mInflater.inflate(R.layout.item_my_music, parent, false));
    }

    // payload-only updates do not rebind the item
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()){
            // The base implementation of this method calls the two-argument onBindViewHolder,
            // which does the full bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Vh) holder).textXu.setText(position + 1 + "");
        ((Vh) holder).setData(mList.get(position), position);
        ((Vh) holder).layoutMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is tapped, not captured at binding. The index
                // therefore stays correct after earlier rows are removed or inserted.
                onItemClickListener.onItemClick(((Vh) holder).getAdapterPosition(), true);
            }
        });

        ((Vh) holder).ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemDelete(((Vh) holder).getAdapterPosition());
            }
        });
    }

    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, boolean start);

        void onItemDelete(int position);
    }

    class Vh extends RecyclerView.ViewHolder {

        TextView textName, textUser;
        TextView textXu;
        ImageView cbStart;
        ImageView ivDelete;
        LinearLayout layoutMusic;
        ImageView mIvPlaying;


        public Vh(View itemView) {
            super(itemView);
            textUser = (TextView) itemView.findViewById(R.id.textUser);
            textName = (TextView) itemView.findViewById(R.id.textName);
            textXu = (TextView) itemView.findViewById(R.id.textXu);
            cbStart = (ImageView) itemView.findViewById(R.id.imgStart);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
            layoutMusic = (LinearLayout) itemView.findViewById(R.id.layoutMusic);
            mIvPlaying =itemView.findViewById(R.id.iv_playing);
        }

        void setData(MusicBean musicBean, int position) {
            // The bean is stored on the row view so code that holds only the view can get back to
            // its song.
            itemView.setTag(musicBean);
            textName.setText(musicBean.getName());

            textUser.setText("-" + (TextUtils.isEmpty(musicBean.getSinger()) ? "未知" : musicBean.getSinger()));
            // The current index comes from the shared RoomDataCenter instance. If it is 4, only
            // the fifth row is highlighted. A row picks up a change only when it is rebound.
            if (position == RoomDataCenter.getInstance().getMusicPosition()) {
                textName.setTextColor(Color.parseColor("#FF4972"));
            } else {
                textName.setTextColor(Color.parseColor("#ffffff"));
            }
            // Singer text is always white with 0x80 alpha, about half opacity, whether or not the
            // row is current.
            textUser.setTextColor(Color.parseColor("#80ffffff"));
            // The same comparison decides whether the row shows the playing icon or its number.
            // Exactly one of the two is visible.
            if (position == RoomDataCenter.getInstance().getMusicPosition()) {
                mIvPlaying.setVisibility(View.VISIBLE);
                textXu.setVisibility(View.GONE);
            } else {
                mIvPlaying.setVisibility(View.GONE);
                textXu.setVisibility(View.VISIBLE);
            }
        }
    }
}
