/*
 * Supplies a fixed list of MedalTopView pages to a ViewPager, using each view itself as its page
 * object: the view is added to the container when its page is created and removed when the page is
 * destroyed.
 */
package com.quavoza.www.ui.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.quavoza.www.ui.widget.view.MedalTopView;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    private List<MedalTopView> viewLists;

    public MyPagerAdapter() {
    }

    public MyPagerAdapter(List<MedalTopView> lists) {
        viewLists = lists;
    }


    // 返回需要滑动的view的个数
    @Override
    public int getCount() {
        return viewLists.size();
    }

    // 初始化条目
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Returning the same view that was just added is what lets isViewFromObject match pages by
        // identity.
        container.addView(viewLists.get(position));
        return viewLists.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view is found again by its position, so the list must keep the same order while the
        // pager is showing it.
        container.removeView(viewLists.get(position));
    }

    //key = 返回值
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view ==  object;
    }
}
