/*
 * Robolectric tests of ShowImageActivity, built from an intent with the same extras
 * Navigator.navToShowImageOrVideo uses. One test pages a photo list from a chosen index and reads
 * the "n/total" counter in the title view. The other shows that an empty photo list and a video
 * with an empty path both finish the screen, the first with a toast.
 */
package com.quavoza.www.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShowImageActivityTest {

    /** The intent Navigator.navToShowImageOrVideo builds. */
    private static Intent preview(boolean isVideo, String videoPath, int index, ArrayList<String> photos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("isVideo", isVideo);
        intent.putExtra("video_path", videoPath);
        intent.putExtra("photos", photos);
        return intent;
    }

    /**
     * Returns the first TextView in the title view whose text contains "/", that is the counter,
     * or null if none has one.
     */
    private static String title(ShowImageActivity activity) {
        ViewGroup titleView = activity.findViewById(R.id.titleview);
        for (int i = 0; i < titleView.getChildCount(); i++) {
            View child = titleView.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().contains("/")) {
                return ((TextView) child).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void photosArePagedFromTheChosenOneWithACounter() {
        // Index 1 of three photos: the pager opens on item 1 and the counter shows the 1-based
        // position over the count, "2/3".
        ArrayList<String> photos = new ArrayList<>(Arrays.asList("https://img/a.png", "https://img/b.png", "https://img/c.png"));
        ShowImageActivity activity = Robolectric.buildActivity(ShowImageActivity.class, preview(false, "", 1, photos)).setup().get();

        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", title(activity));

        // Moving to item 2 must update the counter to "3/3" once the main looper has run.
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals("3/3", title(activity));
    }

    @Test
    public void nothingToShowToastsAndCloses() {
        // No photos and not a video: a toast is shown and the screen finishes.
        ShowImageActivity images = Robolectric.buildActivity(ShowImageActivity.class, preview(false, "", 0, new ArrayList<>())).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("图片预览加载失败", ShadowToast.getTextOfLatestToast());
        assertTrue(images.isFinishing());

        // A video with an empty path finishes too; no toast is checked for this case.
        ShowImageActivity video = Robolectric.buildActivity(ShowImageActivity.class, preview(true, "", 0, new ArrayList<>())).setup().get();
        assertTrue(video.isFinishing());
    }
}
