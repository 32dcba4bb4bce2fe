/*
 * Shows a list of music entries in a RecyclerView inside this fragment; the list is built in code
 * from three fixed entries, not read from the device.
 */
package com.quavoza.www.room.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.LocalMusicInfo;
import com.quavoza.www.ui.adapter.MyMusciAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyMusicFragment extends Fragment {

    RecyclerView mRecyclerView;
    List<LocalMusicInfo> localMusicInfoList;
    MyMusciAdapter localMusciAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_music, container, false);
        // Calls the one-argument onActivityCreated defined below, an overload unrelated to the
        // Fragment lifecycle callback; it needs the just-inflated view to find the RecyclerView.
        onActivityCreated(view);
        return view;
    }

    /**
     * Sets up the RecyclerView with a vertical linear layout and the adapter first, then builds
     * the list and hands it over through setNewData at the end.
     */
    public void onActivityCreated(View view) {
        localMusicInfoList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        localMusciAdapter = new MyMusciAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(localMusciAdapter);
        // Each entry gets only a name and a song URL; its other fields stay at their defaults.
        LocalMusicInfo localMusicInfo = new LocalMusicInfo();
        localMusicInfo.setName("音乐1");
        localMusicInfo.setSongUrl("http://m10.music.126.net/20211011095234/6c6fc8a62d23bd65a9c361568d45a28b/ymusic/3a36/0ad2/b299/9928835b6981dba5d6066d853ac6d72d.mp3");
        localMusicInfoList.add(localMusicInfo);
        LocalMusicInfo localMusicInfo1 = new LocalMusicInfo();
        localMusicInfo1.setName("音乐2");
        localMusicInfo1.setSongUrl("http://m10.music.126.net/20211011100205/1dbeee87426dd2b47cfa393b173af40c/ymusic/56b1/0a07/9268/50ba755afa50c73839a818261b4bbbb4.mp3");
        localMusicInfoList.add(localMusicInfo1);
        LocalMusicInfo localMusicInfo2 = new LocalMusicInfo();
        localMusicInfo2.setName("音乐3");
        localMusicInfo2.setSongUrl("http://m10.music.126.net/20211011100543/f8487b9fbcad5af58deb8863da7f837e/ymusic/13cd/92c7/d2cc/75560e9c6bf3dd2bb167a6a036dd9dcc.mp3");
        localMusicInfoList.add(localMusicInfo2);
        localMusciAdapter.setNewData(localMusicInfoList);
    }
}
