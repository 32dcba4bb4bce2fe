/*
 * Feeds a ViewPager with pages from a fixed list of fragment instances. Each page's title comes
 * from the string list at the same index. getItem returns the stored fragment rather than building
 * a new one.
 */
package com.quavoza.www.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> typeOnes;

    public PagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> typeOnes) {
        super(fm);
        this.fragments = fragments;
        this.typeOnes = typeOnes;
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list, so the title list needs at least that many
        // entries.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return typeOnes.get(position).toString();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
