package com.quavoza.www.ui.room.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The PK start animation dialog and the task center's score icon read from the stored config. */
@RunWith(RobolectricTestRunner.class)
public class PKStartPlayDialogTest {

    @Test
    public void startPlayDialogClosesItselfWhenTheAnimationCannotPlay() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PKStartPlayDialog dialog = new PKStartPlayDialog();
        dialog.show(activity.getSupportFragmentManager(), "PKStartPlayDialog");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void scoreIconComesFromTheStoredConfig() {
        CommonAppConfig.getInstance().setConfig(null);
        assertNull(CommonAppConfig.getScoreIcon());
        SpUtil.getInstance().setStringValue("config", "{\"score_icon\":\"https://localhost/score.png\"}");
        assertEquals("https://localhost/score.png", CommonAppConfig.getScoreIcon());
    }
}
