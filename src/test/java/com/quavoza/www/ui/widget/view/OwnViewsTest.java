package com.quavoza.www.ui.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Behaviour the screens rely on in the title bar and the code field. */
@RunWith(RobolectricTestRunner.class)
public class OwnViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void titleBackGoesToTheListenerOrFinishesTheScreen() {
        TitleView title = new TitleView(activity, null);
        View back = ((ViewGroup) title).getChildAt(0);
        final List<String> clicks = new ArrayList<>();
        title.setOnActionClickListener(new TitleView.OnActionClickListener() {
            @Override
            public void onBackClick(View v) {
                clicks.add("back");
            }

            @Override
            public void onExtraClick(View v) {
                clicks.add("extra");
            }
        });
        back.performClick();
        assertEquals(1, clicks.size());
        assertFalse(activity.isFinishing());

        title.setOnActionClickListener(null);
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void codeFieldReportsOnlyTheCompleteCode() {
        CodeEditText code = new CodeEditText(activity, null);
        final List<String> done = new ArrayList<>();
        code.setOnTextFinishListener((text, length) -> done.add(text + "/" + length));
        code.setText("12345");
        assertTrue(done.isEmpty());
        code.setText("1234567");
        assertEquals("123456", code.getText().toString());
        assertEquals(1, done.size());
        assertEquals("123456/6", done.get(0));
    }
}
