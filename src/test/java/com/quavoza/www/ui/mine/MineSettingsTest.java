/*
 * Checks settings screens that run without a login: the recommend switch and the push row of
 * MessageNotificationActivity, the texts AccountCancellationActivity shows for each status, and
 * the cache clearing in SetActivity. Each test builds its activities directly through Robolectric.
 * It reads the outcome from views, SpUtil, the shadowed NotificationManager, started intents or
 * the file system.
 */
package com.quavoza.www.ui.mine;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.ui.activity.user.AccountCancellationActivity;
import com.quavoza.www.ui.setting.MessageNotificationActivity;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {

    @Test
    public void recommendSwitchIsKeptAcrossVisits() {
        MessageNotificationActivity first = Robolectric.buildActivity(MessageNotificationActivity.class).setup().get();
        android.widget.CompoundButton recommend = first.findViewById(R.id.switch_recommend);
        // The switch starts checked, which the next step relies on when a single tap turns it off.
        assertTrue(recommend.isChecked());

        tap(recommend);
        // The key reads false even with true as the default, so the tap wrote the value rather
        // than leaving it unset.
        assertFalse(SpUtil.getInstance().getBooleanValue("set_recommend_is_open", true));

        // A fresh activity must read the stored value back, showing the state comes from storage
        // and not from the first instance.
        MessageNotificationActivity second = Robolectric.buildActivity(MessageNotificationActivity.class).setup().get();
        assertFalse(((android.widget.CompoundButton) second.findViewById(R.id.switch_recommend)).isChecked());
    }

    @Test
    public void pushRowOpensAppDetailsOnlyWhileNotificationsAreOff() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // With notifications off, the row shows the prompt text and opens this app's details page
        // in the system settings, addressed by a package: URI.
        shadowOf(nm).setNotificationsEnabled(false);
        MessageNotificationActivity off = Robolectric.buildActivity(MessageNotificationActivity.class).setup().get();
        assertEquals("开启推送， 消息不错过", ((TextView) off.findViewById(R.id.tv_is_open)).getText().toString());
        tap(off.findViewById(R.id.ll_open));
        Intent opened = shadowOf(off).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", opened.getAction());
        assertEquals("package:" + app.getPackageName(), opened.getData().toString());

        // A screen built after notifications are re-enabled shows the enabled text, and tapping
        // the row starts nothing.
        shadowOf(nm).setNotificationsEnabled(true);
        ActivityController<MessageNotificationActivity> on = Robolectric.buildActivity(MessageNotificationActivity.class).setup();
        assertEquals("已开启", ((TextView) on.get().findViewById(R.id.tv_is_open)).getText().toString());
        tap(on.get().findViewById(R.id.ll_open));
        assertNull(shadowOf(on.get()).getNextStartedActivity());
    }

    @Test
    public void cancelledAccountPageTellsABanFromASelfDeletion() {
        // Statuses 2 and 3 give different titles and descriptions; any other value must fall back
        // to one shared title.
        String[] banned = tipsFor(2);
        assertEquals("账号已被封禁", banned[0]);
        assertTrue(banned[1].contains("永久封禁"));
        String[] deleted = tipsFor(3);
        assertEquals("账号已注销", deleted[0]);
        assertTrue(deleted[1].contains("注销"));
        String[] other = tipsFor(1);
        // -1 makes tipsFor leave out the bundle, so this compares status 1 with no status at all.
        assertEquals(tipsFor(-1)[0], other[0]);
    }

    private static String[] tipsFor(int status) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AccountCancellationActivity.class);
        // A negative status starts the page without the extra. Otherwise the status is nested in a
        // Bundle stored under the extra "bundle", not put on the intent directly.
        if (status >= 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("status", status);
            start.putExtra("bundle", bundle);
        }
        AccountCancellationActivity page = Robolectric.buildActivity(AccountCancellationActivity.class, start).setup().get();
        return new String[]{((TextView) page.findViewById(R.id.tv_tips)).getText().toString(),
                ((TextView) page.findViewById(R.id.tv_desc)).getText().toString()};
    }

    @Test
    public void clearingTheCacheDeletesTheSavedGifs() throws Exception {
        // Writes a file starting with the GIF header bytes into CommonAppConfig.GIF_PATH, creating
        // the directory if needed, so the clear-cache tap has something to delete.
        java.io.File gif = new java.io.File(CommonAppConfig.GIF_PATH, "gift_1.gif");
        gif.getParentFile().mkdirs();
        java.nio.file.Files.write(gif.toPath(), new byte[]{'G', 'I', 'F', '8', '9', 'a'});

        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        tap(settings.findViewById(R.id.ll_clear_cache));
        assertFalse(gif.exists());
    }
}
