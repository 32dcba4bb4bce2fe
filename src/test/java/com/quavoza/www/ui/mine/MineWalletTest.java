/*
 * Checks the web pay page. It loads the payUrl extra and keeps ordinary https links inside its
 * WebView. It hands Alipay app links to the system and then closes after a delay, and it closes at
 * once when started without a URL. The WebViewClient the page installs is called directly to
 * simulate navigation.
 */
package com.quavoza.www.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavoza.www.R;
import com.quavoza.www.ui.wallet.LianLianAlipayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MineWalletTest {

    @Test
    public void alipayPayPageHandsTheAlipayLinkToTheAppAndCloses() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LianLianAlipayActivity.class)
                .putExtra("payUrl", "https://pay.example.test/cashier");
        LianLianAlipayActivity page = Robolectric.buildActivity(LianLianAlipayActivity.class, start).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://pay.example.test/cashier", shadowOf(web).getLastLoadedUrl());
        // The installed client is called directly, as the WebView would call it for each
        // navigation.
        WebViewClient client = shadowOf(web).getWebViewClient();

        // An https link is loaded in the same WebView, the call returns true, and nothing is
        // started.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://pay.example.test/next"));
        assertEquals("https://pay.example.test/next", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());

        // A link in the Alipay app's scheme becomes an ACTION_VIEW intent carrying the link as its
        // data.
        assertTrue(client.shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?id=1"));
        Intent handOff = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handOff.getAction());
        assertEquals("alipays://platformapi/startapp?id=1", handOff.getDataString());
        // The page stays open right after the hand-off and finishes only once the main looper's
        // clock moves forward 1 s, so its close is posted with a delay of at most that.
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(page.isFinishing());
    }

    @Test
    public void alipayPayPageWithoutAnAddressClosesAtOnce() {
        // With no payUrl extra, setup alone leaves the page finishing.
        LianLianAlipayActivity page = Robolectric.buildActivity(LianLianAlipayActivity.class).setup().get();
        assertTrue(page.isFinishing());
    }
}
