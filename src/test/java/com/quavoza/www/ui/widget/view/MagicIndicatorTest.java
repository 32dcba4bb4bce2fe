/*
 * Builds a MagicIndicator above a three-page ViewPager in one vertical layout, attaches it to the
 * pager, then installs line-indicator tabs from three titles. It checks one title view per string,
 * that the title colours follow the pager's current page and that tapping a title moves the pager.
 * The pager, its adapter and the indicator are all created by the test, so the only behaviour
 * under check is the indicator's.
 */
package com.quavoza.www.ui.widget.view;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's tab indicator over a view pager: one title per tab, following and driving the pager. */
@RunWith(RobolectricTestRunner.class)
public class MagicIndicatorTest {

    @Test
    public void titlesFollowAndDriveThePager() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Built with no attributes, so it starts from its defaults.
        MagicIndicator indicator = new MagicIndicator(activity, null);
        ViewPager pager = new ViewPager(activity);
        // A minimal adapter of three blank pages: instantiateItem returns the page view itself, so
        // isViewFromObject can compare by identity.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // Fixed sizes give both views room in the layout.
        root.addView(indicator, new LinearLayout.LayoutParams(600, 80));
        root.addView(pager, new LinearLayout.LayoutParams(600, 400));
        activity.setContentView(root);

        indicator.attachViewPager(pager);
        // The titles come with the colour #999999 that unselected titles show and #111111 that the
        // selected one shows, as the checks below confirm.
        indicator.attachLinePagerIndicator(new String[]{"Hot", "New", "Near"}, "#999999", "#111111",
                16f, 14f, "#7B5CFF", true);
        // The cast holds because the navigator installed by the call above is a CommonNavigator.
        CommonNavigator navigator = (CommonNavigator) indicator.getNavigator();
        assertNotNull(navigator);
        LinearLayout titles = navigator.getTitleContainer();
        // One title view per string, in order, so index 1 is "New".
        assertEquals(3, titles.getChildCount());
        assertEquals("New", ((TextView) titles.getChildAt(1)).getText().toString());

        // Without smooth scrolling the page changes at once, so the colours can be checked without
        // running an animation.
        pager.setCurrentItem(2, false);
        assertEquals(Color.parseColor("#111111"), ((TextView) titles.getChildAt(2)).getCurrentTextColor());
        assertEquals(Color.parseColor("#999999"), ((TextView) titles.getChildAt(0)).getCurrentTextColor());

        // Tapping the second title moves the pager to page 1 and gives that title the selected
        // colour.
        tap(titles.getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.parseColor("#111111"), ((TextView) titles.getChildAt(1)).getCurrentTextColor());
    }
}
