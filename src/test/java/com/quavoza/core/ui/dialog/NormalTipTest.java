/*
 * Checks NormalTip, a confirm dialog. The first test covers its default title and buttons, its
 * content, its width at 76% of the screen, and confirm calling the sure listener and closing. The
 * second test covers a custom title and confirm text, cancel calling its listener and closing, and
 * setOnlySure hiding cancel. Each test shows the tip, idles the main looper, and then reads the
 * views through a DialogNormalTipsBinding bound to getHelper().getView().
 */
package com.quavoza.core.ui.dialog;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.quavoza.core.databinding.DialogNormalTipsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NormalTipTest {

    /**
     * Records the listeners in the order they fire. JUnit makes a new instance for each test, so
     * the list starts empty.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void followTipConfirmsThenCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // As the profile and search screens ask before following a blocked user.
        NormalTip tip = new NormalTip(activity);
        tip.setContent("follow?");
        tip.setSureListener(() -> calls.add("sure"));
        tip.show();
        // Idling runs the work posted by show, so that the views and window size are set before
        // they are read.
        ShadowLooper.idleMainLooper();

        assertTrue(ShadowDialog.getLatestDialog() == tip && tip.isShowing());
        DialogNormalTipsBinding binding = DialogNormalTipsBinding.bind(tip.getHelper().getView());
        assertEquals("提示", binding.tvTitle.getText().toString());
        assertEquals("follow?", binding.tvContent.getText().toString());
        assertEquals("确定", binding.btnConfirm.getText().toString());
        assertEquals("取消", binding.btnCancel.getText().toString());
        assertEquals(View.VISIBLE, binding.btnCancel.getVisibility());
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Width is (int) (screenWidth * 0.76f). For example, 1080 * 0.76 = 820.8, truncated to
        // 820.
        assertEquals((int) (screenWidth * 0.76f), tip.getWindow().getAttributes().width);

        tap(binding.btnConfirm);
        assertEquals(List.of("sure"), calls);
        assertFalse(tip.isShowing());
    }

    @Test
    public void cancelClosesAndAnOnlySureTipHidesCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NormalTip tip = new NormalTip(activity);
        tip.setTitle("title");
        tip.setTextSure("ok");
        tip.setCancelListener(() -> calls.add("cancel"));
        tip.show();
        ShadowLooper.idleMainLooper();

        // Bound once, and bound again to nothing later: the second show reuses these same views.
        DialogNormalTipsBinding binding = DialogNormalTipsBinding.bind(tip.getHelper().getView());
        assertEquals("title", binding.tvTitle.getText().toString());
        assertEquals("ok", binding.btnConfirm.getText().toString());
        tap(binding.btnCancel);
        assertEquals(List.of("cancel"), calls);
        assertFalse(tip.isShowing());

        // The tip is shown again on the same instance with the cancel button now hidden.
        tip.setOnlySure(true);
        tip.show();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, binding.btnCancel.getVisibility());
        tap(binding.btnConfirm);
        // No sure listener was set, so confirm adds nothing and the list still holds only cancel.
        assertEquals(List.of("cancel"), calls);
        assertFalse(tip.isShowing());
    }
}
