package com.quavoza.www.ui.mine;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.EditNameActivity;
import com.quavoza.www.ui.activity.EditProfileNewActivity;
import com.quavoza.www.ui.mine.userinfo.UserInfoActivity;
import com.quavoza.www.util.CommonAppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineProfileTest {
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = MineSession.loginNew("13800000016");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void editTheNicknameAndSeeItOnTheProfileAndTheUserPage() {
        String uid = CommonAppConfig.getInstance().getUid();
        Navigator.navToEditProfile(RuntimeEnvironment.getApplication());
        ActivityController<EditProfileNewActivity> editing = Robolectric.buildActivity(EditProfileNewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        EditProfileNewActivity edit = editing.get();
        TextView nickname = edit.findViewById(R.id.nickname);
        MineSession.eventually(() -> ("用户" + uid).equals(nickname.getText().toString()));

        tap(edit.findViewById(R.id.layout_3));
        ActivityController<EditNameActivity> name = Robolectric.buildActivity(EditNameActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup();
        EditText field = name.get().findViewById(R.id.edit);
        assertEquals("用户" + uid, field.getText().toString());
        type(field, "小 明");
        tap(name.get().findViewById(R.id.btn_save));
        MineSession.eventually(name.get()::isFinishing);
        assertEquals("小明", server.users.get(uid).getString("nickname"));
        assertEquals("小明", CommonAppConfig.getInstance().getUserBean().getNickname());

        editing.pause().resume();
        MineSession.eventually(() -> "小明".equals(nickname.getText().toString()));

        Navigator.navToUserHome(RuntimeEnvironment.getApplication(), uid);
        UserInfoActivity home = MineSession.startNext(UserInfoActivity.class);
        TextView shown = home.findViewById(R.id.tv_name);
        MineSession.eventually(() -> "小明".equals(shown.getText().toString()));
    }

    @Test
    public void aBlankNicknameIsNotSent() {
        EditNameActivity name = Robolectric.buildActivity(EditNameActivity.class).setup().get();
        type((EditText) name.findViewById(R.id.edit), "   ");
        int before = server.calls.size();
        tap(name.findViewById(R.id.btn_save));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.set_profile_nickname),
                ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
        assertEquals(before, server.calls.size());
    }
}
