package com.quavoza.www.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.ui.setting.MessageNotificationActivity;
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
        assertTrue(recommend.isChecked());

        recommend.performClick();
        assertFalse(SpUtil.getInstance().getBooleanValue("set_recommend_is_open", true));

        MessageNotificationActivity second = Robolectric.buildActivity(MessageNotificationActivity.class).setup().get();
        assertFalse(((android.widget.CompoundButton) second.findViewById(R.id.switch_recommend)).isChecked());
    }

    @Test
    public void pushRowOpensAppDetailsOnlyWhileNotificationsAreOff() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        shadowOf(nm).setNotificationsEnabled(false);
        MessageNotificationActivity off = Robolectric.buildActivity(MessageNotificationActivity.class).setup().get();
        assertEquals("开启推送， 消息不错过", ((TextView) off.findViewById(R.id.tv_is_open)).getText().toString());
        off.findViewById(R.id.ll_open).performClick();
        Intent opened = shadowOf(off).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", opened.getAction());
        assertEquals("package:" + app.getPackageName(), opened.getData().toString());

        shadowOf(nm).setNotificationsEnabled(true);
        ActivityController<MessageNotificationActivity> on = Robolectric.buildActivity(MessageNotificationActivity.class).setup();
        assertEquals("已开启", ((TextView) on.get().findViewById(R.id.tv_is_open)).getText().toString());
        on.get().findViewById(R.id.ll_open).performClick();
        assertNull(shadowOf(on.get()).getNextStartedActivity());
    }
}
