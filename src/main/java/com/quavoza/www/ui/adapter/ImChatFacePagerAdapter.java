/*
 * Builds every emoji page up front and serves the pages to a ViewPager. The constructor splits the
 * face list into chunks of FACE_COUNT and pads the last chunk with empty strings. It appends the
 * delete key "<" to each chunk and wraps the chunk in a seven-column RecyclerView with its own
 * ImChatFaceAdapter. The pager methods then only attach and detach these cached views by position.
 */
package com.quavoza.www.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.quavoza.www.R;
import com.quavoza.www.interfaces.OnFaceClickListener;
import com.quavoza.www.util.FaceUtil;

import java.util.ArrayList;
import java.util.List;

public class ImChatFacePagerAdapter extends PagerAdapter {

    private static final int FACE_COUNT = 20;//每页的表情数量 默认7*3-1

    private List<View> mViewList;

    public ImChatFacePagerAdapter(Context context, OnFaceClickListener onFaceClickListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mViewList = new ArrayList<>();
        List<String> list = FaceUtil.getFaceList();
        int faceCount = list.size();
        int pageCount = faceCount / FACE_COUNT;
        int index;
        // Example: 45 faces give pageCount 2 with remainder 5, so pageCount becomes 3 and 60 − 45
        // = 15 empty strings are appended. An exact multiple adds no padding, and an empty list
        // yields no pages.
        if ((index = faceCount % FACE_COUNT) > 0) {
            pageCount += 1;
            index = pageCount * FACE_COUNT - faceCount;//填充
            while (index-- > 0) {
                list.add("");
            }
        }
        index = 0;
        for (int i = 0; i < pageCount; i++) {
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.view_chat_face_page, null, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false));
            int size = index + FACE_COUNT;
            List<String> gList = new ArrayList<>();
            for (int j = index; j < size; j++) {
                gList.add(list.get(j));
            }
            // Twenty faces plus the delete key make 21 cells, which fill exactly three rows of the
            // seven-column grid.
            gList.add("<");
            index = size;
            recyclerView.setAdapter(new ImChatFaceAdapter(gList, inflater, onFaceClickListener));
            mViewList.add(recyclerView);
        }

    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = mViewList.get(position);
        container.removeView(view);
    }


    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
