/*
 * Covers the native screens and start-up helpers outside the Flutter channels: consent as
 * YoioApplication reads it, risk-control tokens from YIDunCheckUtil, the merge-account list
 * adapter, a native screen tracked by ActivityTaskManager, and HintDialog. Flags are written
 * through SpUtil before the code under test reads them. Work that finishes on other threads is
 * waited for by bounded polling, and rowAt lays out list rows by hand so the RecyclerView binds
 * them.
 */
package com.quavoza.www;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.config.ChangeServiceActivity;
import com.quavoza.www.hebing.JiChengInfoAdapter;
import com.quavoza.www.ui.account.HintDialog;
import com.quavoza.www.util.task.ActivityTaskManager;
import com.quavoza.www.util.SpUtil;
import com.quavoza.www.util.YIDunCheckUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NativeStartTest {

    /**
     * installFaceSdkIfAccepted returns false until "is_agreement" is stored through SpUtil, then
     * true, so the native start's agreement flag is what it checks.
     */
    @Test
    public void agreementAcceptedInTheNativeStartCountsForTheHostConsent() {
        YoioApplication app = (YoioApplication) RuntimeEnvironment.getApplication();
        assertFalse(app.installFaceSdkIfAccepted());
        SpUtil.getInstance().setBooleanValue("is_agreement", true);
        assertTrue(app.installFaceSdkIfAccepted());
    }

    @Test
    public void agreementStartsRiskControlWhoseTokensTheLoginSends() throws InterruptedException {
        YoioApplication app = (YoioApplication) RuntimeEnvironment.getApplication();
        // With SpUtil's "0" value set to "1", initThreadSdk starts risk control.
        SpUtil.getInstance().setStringValue("0", "1");
        app.initThreadSdk();
        // A one-element array lets the lambda set the flag.
        boolean[] ok = {false};
        // The token is ready only after the SDK finishes on its own thread, so the check is
        // retried up to 50 times at 100 ms, about 5 s.
        for (int i = 0; i < 50 && !ok[0]; i++) {
            YIDunCheckUtil.checkYiDun(YIDunCheckUtil.LOGIN_BUSI_YIDUN, () -> ok[0] = true);
            if (!ok[0]) {
                Thread.sleep(100);
            }
        }
        assertTrue(ok[0]);
        assertNotNull(YIDunCheckUtil.getLoginToken());

        // With the value switched back to "0", a new check leaves no login token.
        SpUtil.getInstance().setStringValue("0", "0");
        YIDunCheckUtil.checkYiDun(YIDunCheckUtil.LOGIN_BUSI_YIDUN, () -> { });
        assertNull(YIDunCheckUtil.getLoginToken());
    }

    @Test
    public void mergeAccountListLabelsEachRowByPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Gives the list a fixed 1080x1920 size, matching the measure specs in rowAt.
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 1920));
        // Eight values become eight rows. Each row's label comes from its position: row 0 shows
        // the user ID label and 1001, and row 7, the last, shows its own label with 60. Only the
        // last row hides its separator line.
        JiChengInfoAdapter adapter = new JiChengInfoAdapter(new ArrayList<>(
                Arrays.asList("1001", "nick", "10", "2", "30", "4", "50", "60")));
        list.setAdapter(adapter);
        View first = rowAt(list, 0);
        assertEquals("用户ID", ((TextView) first.findViewById(R.id.tvLeft)).getText().toString());
        assertEquals("1001", ((TextView) first.findViewById(R.id.tvRight)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.line).getVisibility());
        View last = rowAt(list, 7);
        assertEquals("剩余魅力", ((TextView) last.findViewById(R.id.tvLeft)).getText().toString());
        assertEquals("60", ((TextView) last.findViewById(R.id.tvRight)).getText().toString());
        assertEquals(View.GONE, last.findViewById(R.id.line).getVisibility());
    }

    @Test
    public void nativeScreenInitialisesAfterItsLayoutAndIsTrackedWhileAlive() throws InterruptedException {
        // With is_release at 3, the screen shows the label checked below in tv_server after its
        // layout is set.
        SpUtil.getInstance().setIntValue("is_release", 3);
        ActivityController<ChangeServiceActivity> controller = Robolectric.buildActivity(ChangeServiceActivity.class).setup();
        ChangeServiceActivity activity = controller.get();
        assertEquals("审核环境", ((TextView) activity.findViewById(R.id.tv_server)).getText().toString());
        // The task list is updated on a background coroutine.
        assertTrue(eventually(() -> ActivityTaskManager.INSTANCE.getActivityArray().contains(activity)));

        // Once the screen is destroyed, it leaves the tracked list, again asynchronously.
        controller.pause().stop().destroy();
        assertTrue(eventually(() -> !ActivityTaskManager.INSTANCE.getActivityArray().contains(activity)));
    }

    @Test
    public void hintDialogShowsItsArgumentsAndReportsItsDismissal() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HintDialog dialog = new HintDialog();
        Bundle args = new Bundle();
        args.putString("title", "提示");
        args.putString("content", "账号已在别处登录");
        dialog.setArguments(args);
        boolean[] closed = {false};
        // The listener is what proves the dismissal was reported.
        dialog.setDissMissLisnter(() -> closed[0] = true);
        dialog.show(activity.getSupportFragmentManager(), "hint");
        // show commits the fragment transaction asynchronously; idling runs it, so the dialog and
        // its window exist.
        ShadowLooper.idleMainLooper();

        View root = dialog.getDialog().getWindow().getDecorView();
        assertEquals("提示", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("账号已在别处登录", ((TextView) root.findViewById(R.id.tv_content)).getText().toString());
        assertFalse(closed[0]);
        // Tapping tv_agree dismisses the dialog and fires the listener. After idling, the fragment
        // is gone from the manager under its tag.
        tap(root.findViewById(R.id.tv_agree));
        ShadowLooper.idleMainLooper();
        assertTrue(closed[0]);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("hint"));
    }

    /**
     * Polls up to 200 times at 10 ms, about 2 s, then evaluates once more, so the return value
     * reflects the last state even after the final sleep.
     */
    private static boolean eventually(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    /**
     * Scrolls the position into view, then measures and lays out the list at the fixed size so it
     * binds the visible rows. Idling runs pending work before the holder is looked up. A row that
     * was not laid out has no holder, and reading its itemView then throws.
     */
    private static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
