/*
 * Sends feedback from the suggestion page and checks the text counter and button state. The first
 * test types text with spaces at both ends and expects the server to store it trimmed, with the
 * logged-in uid. The second test types blank, short and empty text and follows how the button and
 * the 300-character counter react.
 */
package com.quavoza.www.ui.mine;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.SuggestionBackActivity;
import com.quavoza.www.util.CommonAppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineFeedbackTest {
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server with 13800000012 logged in for each test.
        server = MineSession.loginNew("13800000012");
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    @Test
    public void submitFeedbackReachesTheServer() {
        Navigator.navSuggestion(RuntimeEnvironment.getApplication());
        SuggestionBackActivity page = MineSession.startNext(SuggestionBackActivity.class);
        type((EditText) page.findViewById(R.id.et_content), "  房间里听不到声音  ");
        tap(page.findViewById(R.id.btnConfirm));
        // The page finishes on the tap itself, before the server has the feedback, so the server
        // side is waited for after.
        assertTrue(page.isFinishing());
        MineSession.eventually(() -> !server.feedbacks.isEmpty());
        // The spaces at both ends are gone by the time the server stores it.
        assertEquals("房间里听不到声音", server.feedbacks.get(0).getString("content"));
        assertEquals(CommonAppConfig.getInstance().getUid(), server.feedbacks.get(0).getString("uid"));
    }

    @Test
    public void blankFeedbackKeepsTheButtonOffAndCountsTrimmedText() {
        Navigator.navSuggestion(RuntimeEnvironment.getApplication());
        SuggestionBackActivity page = MineSession.startNext(SuggestionBackActivity.class);
        EditText content = page.findViewById(R.id.et_content);
        type(content, "   ");
        assertFalse(page.findViewById(R.id.btnConfirm).isEnabled());
        // Text of spaces only trims to nothing: the counter stays at 300 and the button stays off.
        assertEquals("300", ((TextView) page.findViewById(R.id.tv_count)).getText().toString());
        type(content, "hi  ");
        assertTrue(page.findViewById(R.id.btnConfirm).isEnabled());
        // "hi  " trims to two characters, so the counter shows 300 - 2 = 298.
        assertEquals("298", ((TextView) page.findViewById(R.id.tv_count)).getText().toString());
        type(content, "");
        assertFalse(page.findViewById(R.id.btnConfirm).isEnabled());
    }
}
