/*
 * Supplies ViewPager2 pages from FragmentData entries, creating each fragment by reflection from
 * its class and attaching that entry's bundle as arguments. The FragmentStateAdapter base keeps
 * and restores the fragments' state.
 */
package com.quavoza.www.ui.adapter.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class BaseFragmentStateAdapter extends FragmentStateAdapter {
    protected List<FragmentData> fragments;

    public BaseFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity, List<FragmentData> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    public BaseFragmentStateAdapter(@NonNull Fragment fragment, List<FragmentData> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        try {
            // Needs a public no-argument constructor, and on any failure the error is printed and
            // null is returned to ViewPager2.
            Fragment fragment = (Fragment) fragments.get(position).getClazz().newInstance();
            fragment.setArguments(fragments.get(position).getBundle());
            return fragment;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public void release() {
        if (fragments != null) {
            fragments.clear();
        }
    }
}
