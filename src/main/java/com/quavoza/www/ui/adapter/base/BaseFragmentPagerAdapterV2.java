/*
 * Works like the list-based fragment pager adapter, but each page is described by a FragmentData
 * entry that gives a fragment class and an argument bundle. getItem builds a fresh instance by
 * reflection only when the base finds no existing fragment for that position. Live fragments are
 * tracked per position in a weak-reference map that instantiateItem fills and destroyItem clears.
 * getItemPosition returns POSITION_NONE, so a data change rebuilds every page.
 */
package com.quavoza.www.ui.adapter.base;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class BaseFragmentPagerAdapterV2 extends SoftReferencePagerAdapter {
    private final SparseArray<WeakReference<Fragment>> mFragmentArray = new SparseArray<>();
    protected List<FragmentData>fragments;

    public BaseFragmentPagerAdapterV2(FragmentManager fm, List<FragmentData> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment instantiateItem = super.instantiateItem(container, position);
        mFragmentArray.put(position, new WeakReference<>(instantiateItem));
        return instantiateItem;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // newInstance needs a public no-argument constructor, and any reflection or cast
            // failure is printed while null is returned to the base.
            Fragment fragment = (Fragment) fragments.get(position).getClazz().newInstance();
            fragment.setArguments(fragments.get(position).getBundle());
            return fragment;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }


    public Fragment getFragment(int position) {
        return mFragmentArray.get(position).get();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mFragmentArray.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public void finishUpdate(ViewGroup arg0) {
        try {
            super.finishUpdate(arg0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        // Clears the list passed to the constructor in place, so getCount drops to zero.
        if (fragments != null) {
            fragments.clear();
        }
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
