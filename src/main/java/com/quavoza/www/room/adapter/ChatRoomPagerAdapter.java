/*
 * Shows a fixed list of prebuilt views as ViewPager pages. Each page object is the view itself: it
 * is added to the container when instantiated and removed when destroyed, so isViewFromObject is a
 * plain identity check.
 */
package com.quavoza.www.room.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ChatRoomPagerAdapter extends PagerAdapter {
    private final List<View> mViewList;

    public ChatRoomPagerAdapter(List<View> mViewList) {
        this.mViewList = mViewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
