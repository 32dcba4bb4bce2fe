/*
 * Hosts the ranking screen: three GloryListFragment pages in a ViewPager, tied to a tab strip with
 * three titles. Each page receives its own typeEnum argument, and only that argument, in the same
 * order as the titles. onCreate applies a transparent system bar and the layout, initView binds
 * the back button, pager and indicator, and initData builds the pages and connects pager and
 * indicator.
 */
package com.quavoza.www.ui.rank;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.widget.view.MagicIndicator;

import java.util.ArrayList;

/**
 * 排行榜页面
 */
public class HomeRankNewActivity extends BaseActivity {
	private ImageView ivBack;
	private ViewPager viewPager;
	private MagicIndicator indicator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupSystemBar(R.color.transparent);
		setContentView(R.layout.activity_home_rank_new);
	}

	@Override
	protected void initView() {
		ivBack = findViewById(R.id.btn_back);
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finishActivity();
			}
		});
		viewPager = findViewById(R.id.viewpager);
		indicator = findViewById(R.id.indicator);
	}

	@Override
	protected void initData() {
		ArrayList<Fragment> mFragments = new ArrayList<>();
		GloryListFragment fragment = new GloryListFragment();
		Bundle bundle = new Bundle();
		bundle.putString("typeEnum", "HONOR");
		fragment.setArguments(bundle);
		mFragments.add(fragment);
		GloryListFragment fragment2 = new GloryListFragment();
		Bundle bundle2 = new Bundle();
		bundle2.putString("typeEnum", "CELEBRITY");
		fragment2.setArguments(bundle2);
		mFragments.add(fragment2);
		GloryListFragment fragment3 = new GloryListFragment();
		Bundle bundle3 = new Bundle();
		bundle3.putString("typeEnum", "PRESTIGE");
		fragment3.setArguments(bundle3);
		mFragments.add(fragment3);

		BaseFragmentPagerAdapter<Fragment> adapter = new BaseFragmentPagerAdapter<>(getSupportFragmentManager(), mFragments);
		// The titles are in the same order as mFragments: HONOR, CELEBRITY, PRESTIGE.
		String[] indicatorTitles = {"荣耀榜", "明星榜", "威望榜"};
		indicator.attachRankLinePagerIndicator(indicatorTitles, Color.parseColor("#1A1A1A"), Color.parseColor("#666666"),
				15, 17, false, 5, "#1A1A1A");
		viewPager.setAdapter(adapter);
		indicator.attachViewPager(viewPager);
		viewPager.setCurrentItem(0);
		// With three pages, a limit of 3 keeps every page alive offscreen, so switching tabs does
		// not recreate them.
		viewPager.setOffscreenPageLimit(mFragments.size());
	}

	@Override
	public Lifecycle getLifecycle() {
		return super.getLifecycle();
	}
}
