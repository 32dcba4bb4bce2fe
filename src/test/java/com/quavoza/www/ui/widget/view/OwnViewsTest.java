/*
 * Checks behaviour of the app's own views: TitleView's back button, the six-digit CodeEditText,
 * CustomImageSpan's sizing from a picture file and IconSmallListView when its data is rebound. The
 * picture tests write blank PNG files with png() and pass their paths as picture addresses; the
 * pictures load off the main thread. within() therefore polls, sleeping and idling the main looper
 * so posted results land. NATIVE graphics mode gives real bitmaps, so the decoded sizes are the
 * written ones.
 */
package com.quavoza.www.ui.widget.view;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavoza.common.glide.GlideApp;
import com.quavoza.www.R;
import com.quavoza.www.ui.activity.view.CustomImageSpan;
import com.quavoza.www.util.IconSmallListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Behaviour the screens rely on in the title bar, the code field and the pictures shown in text and rows. */
@RunWith(RobolectricTestRunner.class)
public class OwnViewsTest {

    /**
     * Set up fully, since the back test checks whether it finishes; each test gets a new one.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void titleBackGoesToTheListenerOrFinishesTheScreen() {
        TitleView title = new TitleView(activity, null);
        activity.setContentView(title, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The back button is the title bar's first child.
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
        // With a listener set, back goes to the listener once and the screen stays open.
        assertEquals(1, clicks.size());
        assertFalse(activity.isFinishing());

        // With the listener cleared, back falls through to finishing the activity.
        title.setOnActionClickListener(null);
        tap(back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void codeFieldReportsOnlyTheCompleteCode() {
        // The field as the code screen places it.
        activity.setContentView(R.layout.activity_login_new_code);
        // Taken from the code screen's own layout, so the field keeps the length limit it has
        // there.
        CodeEditText code = activity.findViewById(R.id.et_sms_code);
        final List<String> done = new ArrayList<>();
        code.setOnTextFinishListener((text, length) -> done.add(text + "/" + length));
        type(code, "12345");
        // Five digits are not a complete code, so no report comes.
        assertTrue(done.isEmpty());
        // Of seven digits typed, only six remain, and the finish listener runs once with text
        // "123456" and length 6.
        type(code, "1234567");
        assertEquals("123456", code.getText().toString());
        assertEquals(1, done.size());
        assertEquals("123456/6", done.get(0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureUnder15PxFromItsUrlStillShowsInTheText() throws Exception {
        TextView text = new TextView(activity);
        activity.setContentView(text);
        // A 40 by 10 picture ends up with bounds 40 wide and 17 tall, so a picture under 15 px
        // tall still shows.
        CustomImageSpan span = new CustomImageSpan(new ColorDrawable(), text, png(40, 10));
        assertTrue(within(200, () -> new Rect(0, 0, 40, 17).equals(span.getDrawable().getBounds())));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureFromItsUrlTakesItsOwnWidthInTheText() throws Exception {
        TextView text = new TextView(activity);
        activity.setContentView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The picture comes after the text is laid out with the 55 wide placeholder.
        GlideApp.with(text).pauseRequests();
        SpannableString gift = new SpannableString("x");
        gift.setSpan(new CustomImageSpan(new ColorDrawable(), text, png(120, 45)), 0, 1, 0);
        text.setText(gift);
        ShadowLooper.idleMainLooper();
        // Requests were paused so the text is first laid out with the placeholder; resuming lets
        // the picture load afterwards.
        GlideApp.with(text).resumeRequests();
        // The placeholder's 55 plus 3 after it gives 58.
        assertEquals(58, text.getWidth());
        // 120 x 45 shows 40 wide, 3 more after it.
        assertTrue(within(200, () -> text.getWidth() == 43));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aReusedIconRowKeepsOnlyItsNewIcon() throws Exception {
        IconSmallListView row = new IconSmallListView(activity);
        activity.setContentView(row);
        // Both pictures are 7 tall; only their widths, 40 and 14, tell them apart.
        String wide = png(40, 7);
        String narrow = png(14, 7);
        row.setData(Collections.singletonList(narrow));
        ImageView slot = (ImageView) row.getChildAt(0);
        // The slot's width follows its picture's width, 14.
        assertTrue(within(200, () -> slot.getLayoutParams().width == 14));
        // The row is bound to another user's icons, then back before that icon has come.
        row.setData(Collections.singletonList(wide));
        row.setData(Collections.singletonList(narrow));
        // About one second (40 rounds of 25 ms) for the stale wide picture to arrive: it must not
        // widen the slot to 40.
        assertFalse(within(40, () -> slot.getLayoutParams().width == 40));
        assertEquals(14, slot.getLayoutParams().width);
    }

    /**
     * Writes a blank ARGB bitmap as PNG to a temp file and returns its path, which the views take
     * as the picture's address.
     */
    private static String png(int width, int height) throws IOException {
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Whether done holds within tries rounds of 25 ms while pictures load in the background. */
    private static boolean within(int tries, BooleanSupplier done) throws InterruptedException {
        // Stops as soon as done holds; each round sleeps 25 ms, then runs what the loads posted to
        // the main thread, so 200 rounds allow about 5 seconds.
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // Checked once more so the answer reflects the state after the last idle.
        return done.getAsBoolean();
    }
}
