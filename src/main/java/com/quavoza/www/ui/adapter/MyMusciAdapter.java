/*
 * Shows local songs in the item_my_music layout, with each row giving the song name and its song
 * URL. The list is empty until setNewData supplies one. That call replaces the reference and
 * redraws every row, and a null list counts as zero items.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.LocalMusicInfo;

import java.util.List;

/**
 * 我的歌曲
 */
public class MyMusciAdapter extends RecyclerView.Adapter<MyMusciAdapter.ViewHolder> {
    private List<LocalMusicInfo> musicInfoList;
    private LayoutInflater mLayoutInflater;

    public MyMusciAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setNewData(List<LocalMusicInfo> musicInfoList) {
        // The caller's list is kept by reference. Later changes the caller makes show up only
        // after another notify.
        this.musicInfoList = musicInfoList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_my_music, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This is called only for positions below getItemCount, so musicInfoList is non-null here.
        holder.bind(musicInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        return musicInfoList == null ? 0 : musicInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private TextView mTvUrl;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so bind only has to set text.
            initView(itemView);
        }

        public void bind(LocalMusicInfo musicInfo) {
            mTvName.setText(musicInfo.getName());
            mTvUrl.setText(musicInfo.getSongUrl());
        }


        /**
         * The name goes in textName and the song's URL in the line below it, textUser.
         */
        private void initView(View view) {
            mTvName = (TextView) view.findViewById(R.id.textName);
            mTvUrl = (TextView) view.findViewById(R.id.textUser);
        }

    }
}
