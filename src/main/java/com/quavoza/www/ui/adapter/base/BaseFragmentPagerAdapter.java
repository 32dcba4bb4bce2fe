/*
 * Pages a list of fragment instances through the soft-reference pager base while also tracking the
 * fragment live at each position in a weak-reference map. instantiateItem records the fragment the
 * base returns and destroyItem drops it, so getFragment finds a page only while it is
 * instantiated. getItemPosition always reports POSITION_NONE, so every data change makes the pager
 * rebuild its pages.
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

/**
 * 支持内存回收的版本
 */
public class BaseFragmentPagerAdapter<T extends Fragment> extends SoftReferencePagerAdapter {
    protected List<T> fragmentList;
    private final SparseArray<WeakReference<Fragment>> mFragmentArray = new SparseArray<>();

    public BaseFragmentPagerAdapter(FragmentManager fm, List<T> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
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
        return fragmentList.get(position);
    }


    public Fragment getFragment(int position) {
        // Precondition: the position must currently be instantiated, and the weak reference can
        // still yield null once the fragment has been collected.
        return mFragmentArray.get(position).get();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mFragmentArray.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public void finishUpdate(ViewGroup arg0) {
        // Exceptions from committing the pending transaction are printed and swallowed, so a
        // failed commit does not crash the pager.
        try {
            super.finishUpdate(arg0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        if (fragmentList != null) {
            fragmentList.clear();
        }
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
