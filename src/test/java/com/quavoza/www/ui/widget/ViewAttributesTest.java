/*
 * Builds several custom views from Robolectric attribute sets and checks the values each view
 * exposes, which shows each reads its declared attributes. Values left out of a set show the
 * view's defaults: the sex-and-age view is also built from an empty set, the indicator's normal
 * picture and the carousel's delay are never given. Dimensions are given in px so the expected
 * numbers match the view's numbers at any screen density.
 */
package com.quavoza.www.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.AutoAvatarCarousel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The custom views with declared attributes read them (and fall back to their defaults without). */
@RunWith(RobolectricTestRunner.class)
public class ViewAttributesTest {

    /**
     * Created but not shown, it serves only as the views' context; JUnit makes a new instance per
     * test, so each test gets its own.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

    @Test
    public void sexAndAgeViewReadsSexAndAge() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sex, "2").addAttribute(R.attr.age, "25").build();
        SexAndAgeView view = new SexAndAgeView(activity, attrs);
        assertEquals(2, view.getSex());
        assertEquals(25, view.getAge());

        // With no attributes the view reports sex 1 and age 18.
        SexAndAgeView plain = new SexAndAgeView(activity, Robolectric.buildAttributeSet().build());
        assertEquals(1, plain.getSex());
        assertEquals(18, plain.getAge());
    }

    @Test
    public void pagerIndicatorReadsDotSizesAndPictures() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.indicator_width, "8px")
                .addAttribute(R.attr.indicator_height, "4px")
                .addAttribute(R.attr.indicator_margin, "3px")
                .addAttribute(R.attr.indicator_selected_src, "@mipmap/ic_launcher")
                .build();
        // The test reads srcWidth, srcHeight, srcMargin and the two picture ids straight from the
        // view's fields.
        PagerIndicator view = new PagerIndicator(activity, attrs);
        assertEquals(8f, view.srcWidth, 0f);
        assertEquals(4f, view.srcHeight, 0f);
        assertEquals(3f, view.srcMargin, 0f);
        assertEquals(R.mipmap.ic_launcher, view.selectedRes);
        // No normal picture was given, so this is the view's own default drawable.
        assertEquals(R.drawable.shape_home_banner_indicator_normal, view.normalRes);
    }

    @Test
    public void memberNoViewAppliesTextSizeColourAndBackground() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.member_no_text_size, "30px")
                .addAttribute(R.attr.member_no_text_color, "#FFFF0000")
                .addAttribute(R.attr.member_no_bg, "@mipmap/ic_launcher")
                .build();
        MemberNoView view = new MemberNoView(activity, attrs);
        TextView number = view.findViewById(R.id.tv_member_no);
        // Text size 30px reads back as 30 since px needs no scaling.
        assertEquals(30f, number.getTextSize(), 0f);
        // The colour #FFFF0000 is opaque red, equal to Color.RED.
        assertEquals(Color.RED, number.getCurrentTextColor());
        // The background only needs to exist, showing the member_no_bg picture was applied.
        assertNotNull(number.getBackground());
    }

    @Test
    public void autoAvatarCarouselReadsSizeBorderAndTiming() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.c_size, "40px")
                .addAttribute(R.attr.c_max_size, "3")
                .addAttribute(R.attr.c_border_color, "#FF00FF00")
                .addAttribute(R.attr.c_border_width, "2px")
                .addAttribute(R.attr.c_duration, "300")
                .build();
        AutoAvatarCarousel view = new AutoAvatarCarousel(activity, attrs);
        assertEquals(40, view.getSize());
        assertEquals(3, view.getMaxSize());
        // #FF00FF00 is opaque green, equal to Color.GREEN.
        assertEquals(Color.GREEN, view.getBorderColor());
        assertEquals(2, view.getBorderWidth());
        assertEquals(300L, view.getDuration());
        // No delay attribute was set, so 500 is the view's default.
        assertEquals(500L, view.getDelayDuration());
        // With size 40, 40 / 4 * 3 = 10 * 3 = 30, three quarters of the size.
        assertEquals(40 / 4 * 3, view.getTranslationX());
    }
}
