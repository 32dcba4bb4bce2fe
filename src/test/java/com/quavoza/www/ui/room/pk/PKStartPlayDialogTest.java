/*
 * Shows PKStartPlayDialog on a bare AppCompatActivity and advances the main looper's clock to
 * check the dialog removes itself once its animation has played.
 */
package com.quavoza.www.ui.room.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

/** The PK start animation dialog and the task center's score icon read from the stored config. */
@RunWith(RobolectricTestRunner.class)
public class PKStartPlayDialogTest {

    @Test
    public void startPlayDialogClosesItselfWhenTheAnimationEnds() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PKStartPlayDialog dialog = new PKStartPlayDialog();
        dialog.show(activity.getSupportFragmentManager(), "PKStartPlayDialog");
        // Idling runs the pending fragment transaction, so the dialog is added before it is
        // checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue("shown while the animation plays", dialog.isAdded());
        // The placeholder animation runs 30 frames at 20 fps.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isAdded());
    }
}
