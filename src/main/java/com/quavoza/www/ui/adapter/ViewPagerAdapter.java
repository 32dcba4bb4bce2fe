/*
 * Serves a fixed list of prebuilt views as ViewPager pages. Each view is added to the container
 * when its page is created and removed when the page is destroyed, and the page key is the view
 * itself.
 */
package com.quavoza.www.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private  List<? extends View> mViewList;
    public ViewPagerAdapter(List<? extends View> list){
        this.mViewList = list;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = mViewList.get(position);
        // A view can have only one parent, so any FrameLayout still holding it is emptied before
        // the view is added here.
        FrameLayout parent = (FrameLayout) v.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
