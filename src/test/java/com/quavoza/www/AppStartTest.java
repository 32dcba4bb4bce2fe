/*
 * Checks the app's start under Robolectric. The Application is YoioApplication and is stored as
 * AppContext.mContext. The face SDK installs only after the Flutter-stored agreement flag is true.
 * Some resource IDs keep fixed numbers with the expected entry names.
 */
package com.quavoza.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;

import com.quavoza.www.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startRunsYoioApplicationAsTheNativeAppContext() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof YoioApplication);
        assertSame(app, AppContext.mContext);
    }

    @Test
    public void faceSdkInstallWaitsForTheAgreement() {
        YoioApplication app = (YoioApplication) RuntimeEnvironment.getApplication();
        // With no agreement stored, the install is refused and the method returns false.
        assertFalse(app.installFaceSdkIfAccepted());

        // Flutter's shared_preferences stores keys in this file with a flutter. prefix. commit
        // writes synchronously, so the next call sees the flag.
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            .edit().putBoolean("flutter.has_seen_agreement", true).commit();
        assertTrue(app.installFaceSdkIfAccepted());
    }

    @Test
    public void pinnedResourceIdsKeepTheirValues() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The test fails if a resource change shifts any of these fixed IDs or renames their
        // entries.
        assertEquals(0x7f0f0142, R.string.app_name);
        assertEquals("app_name", res.getResourceEntryName(0x7f0f0142));
        assertEquals("LaunchTheme", res.getResourceEntryName(R.style.LaunchTheme));
        assertEquals(0x7f0c0021, com.misalia.gamelibrary.R.layout.cf_dialog_view);
        assertEquals("cf_dialog_view", res.getResourceEntryName(0x7f0c0021));
        assertEquals("cfGameListRv", res.getResourceEntryName(0x7f09007f));
    }
}
