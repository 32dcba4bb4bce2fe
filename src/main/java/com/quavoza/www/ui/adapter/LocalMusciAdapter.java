/*
 * Lists local songs with a 1-based number, the name and the singer. Each bound song is also put
 * into a caller-supplied map keyed by its song URL. Taps on the add icon report the holder's
 * current adapter position to the listener, if one is set. Entries are added only while binding,
 * so the map holds just the songs that have been shown, and a later song with the same URL
 * replaces the earlier entry.
 */
package com.quavoza.www.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.LocalMusicInfo;

import java.util.HashMap;
import java.util.List;

public class LocalMusciAdapter extends RecyclerView.Adapter<LocalMusciAdapter.ViewHolder> {
    private Context mContext;
    private List<LocalMusicInfo> mList;
    private OnItemClickListener onItemClickListener;
    /**
     * The constructor replaces this with its argument, which may be null. That is why binding
     * checks for null before writing.
     */
    private HashMap<String,Object> mapList=new HashMap<>();
    private LayoutInflater inflater;

    public LocalMusciAdapter(Context context, List<LocalMusicInfo> list,HashMap<String,Object> mapList) {
        this.mContext = context;
        this.mList = list;
        this.mapList=mapList;
        inflater=LayoutInflater.from(mContext);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
               inflater.inflate(R.layout.item_loacal_music,parent,false)
        );
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.textName.setText(mList.get(position).getName());
        // Evaluation runs left to right, so the ints are added before the string is joined.
        // Position 0 shows as "1".
        holder.textXu.setText(position + 1 + "");
        // The singer is shown after a dash, so a singer "X" appears as "-X". A missing or empty
        // singer falls back to the placeholder text.
        holder.textUser.setText("-" + (TextUtils.isEmpty(mList.get(position).getSinger()) ? "未知" : mList.get(position).getSinger()));
        // remember each bound song by its url
        if (mapList!=null&&mList.size()>0){
            mapList.put(mList.get(position).getSongUrl(),mList.get(position));
        }
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time rather than at binding, so it reflects
                    // later moves. It can be NO_POSITION (-1) while an update is still pending.
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textName;
        TextView textUser;
        TextView textXu;
        ImageView ivAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            textName = (TextView) itemView.findViewById(R.id.textName);
            textUser = (TextView) itemView.findViewById(R.id.textUser);
            textXu = (TextView) itemView.findViewById(R.id.textXu);
            ivAdd = (ImageView) itemView.findViewById(R.id.ivAdd);
        }
    }
}
