package com.quavoza.www.ui.widget.view;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.quavoza.www.R;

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
        activity.setContentView(title, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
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
        tap(back);
        assertEquals(1, clicks.size());
        assertFalse(activity.isFinishing());

        title.setOnActionClickListener(null);
        tap(back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void codeFieldReportsOnlyTheCompleteCode() {
        // The field as the code screen places it.
        activity.setContentView(R.layout.activity_login_new_code);
        CodeEditText code = activity.findViewById(R.id.et_sms_code);
        final List<String> done = new ArrayList<>();
        code.setOnTextFinishListener((text, length) -> done.add(text + "/" + length));
        type(code, "12345");
        assertTrue(done.isEmpty());
        type(code, "1234567");
        assertEquals("123456", code.getText().toString());
        assertEquals(1, done.size());
        assertEquals("123456/6", done.get(0));
    }
}
