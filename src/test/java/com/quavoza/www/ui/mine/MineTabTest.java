package com.quavoza.www.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.EditProfileNewActivity;
import com.quavoza.www.ui.activity.MainActivity;
import com.quavoza.www.ui.wallet.WalletNewActivity;
import com.quavoza.www.util.CommonAppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = MineSession.loginNew("13800000015");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mineTabShowsTheUserFromTheBackendAndOpensItsEntries() throws Exception {
        String uid = CommonAppConfig.getInstance().getUid();
        server.users.get(uid).put("nickname", "晚风");
        Navigator.navToMainActivity(RuntimeEnvironment.getApplication());
        MainActivity main = MineSession.startNext(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tab_group)).getChildAt(3).performClick();
        TextView name = main.findViewById(R.id.tv_name);
        MineSession.eventually(() -> "晚风".equals(name.getText().toString()));
        assertEquals("ID: " + uid, ((TextView) main.findViewById(R.id.tv_member_no)).getText().toString());

        int[] entries = {R.id.ll_user_wallet, R.id.ll_setting, R.id.iv_edit_info};
        Class<?>[] opened = {WalletNewActivity.class, SetActivity.class, EditProfileNewActivity.class};
        for (int i = 0; i < entries.length; i++) {
            while (shadowOf(main).getNextStartedActivity() != null) {
                // what the main screen started on its own
            }
            Thread.sleep(600); // the app's click throttle (ClickUtil, 500 ms)
            main.findViewById(entries[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(opened[i].getName(), next.getComponent().getClassName());
        }
        Thread.sleep(600); // the throttle is static: the next test's first tap must not fall within it
    }
}
