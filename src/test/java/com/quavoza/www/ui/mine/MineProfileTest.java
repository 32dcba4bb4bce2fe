/*
 * Exercises the profile-editing screens under Robolectric against a freshly logged-in DevServer:
 * the nickname, the voice introduction and its recorder, the photo album, the hobbies and a blank
 * nickname. When a test must see the profile reload, it builds EditProfileNewActivity itself from
 * the intent Navigator started and keeps the ActivityController. That way pause().resume() can
 * refresh the screen after the server has changed; elsewhere MineSession.startNext is enough.
 * Results are checked both in what the screens show and in the server's maps, and every wait goes
 * through MineSession.eventually because each step answers over the network. Repeated taps are
 * spaced by a 600 ms sleep to get past the app's 500 ms click throttle.
 */
package com.quavoza.www.ui.mine;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.EditNameActivity;
import com.quavoza.www.ui.activity.EditProfileNewActivity;
import com.quavoza.www.ui.activity.SelectHobbyActivity;
import com.quavoza.www.ui.activity.SoundsIntroduceActivity;
import com.quavoza.www.ui.widget.dialog.SoundRecordFragmentDialog;
import com.quavoza.www.ui.mine.userinfo.UserInfoActivity;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.soundrecord.AudioRecorder;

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
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    @Test
    public void editTheNicknameAndSeeItOnTheProfileAndTheUserPage() {
        String uid = CommonAppConfig.getInstance().getUid();
        Navigator.navToEditProfile(RuntimeEnvironment.getApplication());
        // The intent is taken from the application's shadow, which also removes it from the
        // started list, and the controller is kept for the resume steps below.
        ActivityController<EditProfileNewActivity> editing = Robolectric.buildActivity(EditProfileNewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        EditProfileNewActivity edit = editing.get();
        TextView nickname = edit.findViewById(R.id.nickname);
        // A new account's nickname is 用户 followed by its uid; the wait covers the profile's load
        // from the server.
        MineSession.eventually(() -> ("用户" + uid).equals(nickname.getText().toString()));

        tap(edit.findViewById(R.id.layout_3));
        // The profile activity itself starts the nickname editor, so its intent is read from that
        // activity's shadow rather than the application's.
        ActivityController<EditNameActivity> name = Robolectric.buildActivity(EditNameActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup();
        EditText field = name.get().findViewById(R.id.edit);
        // The editor opens prefilled with the current nickname.
        assertEquals("用户" + uid, field.getText().toString());
        // The typed name has an inner space; the server and the cached user bean below both hold
        // 小明 without it.
        type(field, "小 明");
        tap(name.get().findViewById(R.id.btn_save));
        MineSession.eventually(name.get()::isFinishing);
        assertEquals("小明", server.users.get(uid).getString("nickname"));
        // The local user bean is updated too, not just the server record.
        assertEquals("小明", CommonAppConfig.getInstance().getUserBean().getNickname());

        // Pausing and resuming the kept controller makes the profile reload, which brings in the
        // new nickname.
        editing.pause().resume();
        MineSession.eventually(() -> "小明".equals(nickname.getText().toString()));

        // The user's own home page shows the same nickname.
        Navigator.navToUserHome(RuntimeEnvironment.getApplication(), uid);
        UserInfoActivity home = MineSession.startNext(UserInfoActivity.class);
        TextView shown = home.findViewById(R.id.tv_name);
        MineSession.eventually(() -> "小明".equals(shown.getText().toString()));
    }

    @Test
    public void theVoiceIntroOpensTheRecorderAndItsCloseShutsIt() {
        // With the microphone granted, the profile's voice row opens the voice intro; its row opens the recorder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Navigator.navToEditProfile(RuntimeEnvironment.getApplication());
        EditProfileNewActivity edit = MineSession.startNext(EditProfileNewActivity.class);
        tap(edit.findViewById(R.id.layout_2));
        // The intro starts only after the tap is handled, so the test waits for a pending intent
        // before taking it.
        MineSession.eventually(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SoundsIntroduceActivity intro = MineSession.startNext(SoundsIntroduceActivity.class);
        // layout_bg opens the recorder as a dialog fragment under the tag soundDialog.
        tap(intro.findViewById(R.id.layout_bg));
        androidx.fragment.app.FragmentManager fragments = intro.getSupportFragmentManager();
        // Fragment transactions are committed asynchronously; without this step the lookup below
        // could return null.
        fragments.executePendingTransactions();
        SoundRecordFragmentDialog recorder = (SoundRecordFragmentDialog) fragments.findFragmentByTag("soundDialog");
        // Idling the main looper runs the posted work, so the dialog has its view before
        // requireView is called.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        tap(recorder.requireView().findViewById(R.id.iv_close));
        // The close icon dismisses the dialog, and that removes the fragment from the manager.
        MineSession.eventually(() -> fragments.findFragmentByTag("soundDialog") == null);
    }

    @Test
    public void theRecorderRecordsWithTheMicAndMediaPermissionsAndroid13Grants() throws Exception {
        // Android 13 grants the media permissions; it never grants the old storage ones.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO);
        Navigator.navToEditProfile(RuntimeEnvironment.getApplication());
        EditProfileNewActivity edit = MineSession.startNext(EditProfileNewActivity.class);
        tap(edit.findViewById(R.id.layout_2));
        MineSession.eventually(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SoundsIntroduceActivity intro = MineSession.startNext(SoundsIntroduceActivity.class);
        tap(intro.findViewById(R.id.layout_bg));
        androidx.fragment.app.FragmentManager fragments = intro.getSupportFragmentManager();
        fragments.executePendingTransactions();
        SoundRecordFragmentDialog recorder = (SoundRecordFragmentDialog) fragments.findFragmentByTag("soundDialog");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Thread.sleep(600); // the app's click throttle (ClickUtil, 500 ms)
        // cb_sound starts a take, which needs the microphone permission granted above.
        tap(recorder.requireView().findViewById(R.id.cb_sound));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The finally block closes the recorder even if the status check fails, so a failed check
        // does not leave the dialog and its take open.
        try {
            // The status is read right after idling the looper, so the start must already have
            // taken effect by then.
            assertEquals("the take starts", AudioRecorder.Status.STATUS_START, AudioRecorder.getInstance().getStatus());
        } finally {
            tap(recorder.requireView().findViewById(R.id.iv_close));
            Thread.sleep(600); // the app's click throttle (ClickUtil, 500 ms)
        }
    }

    @Test
    public void aVoiceIntroGoesToReviewAndOnceReviewedCanBeDeleted() throws Exception {
        String uid = CommonAppConfig.getInstance().getUid();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Navigator.navToEditProfile(RuntimeEnvironment.getApplication());
        ActivityController<EditProfileNewActivity> editing = Robolectric.buildActivity(EditProfileNewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        EditProfileNewActivity edit = editing.get();
        TextView status = edit.findViewById(R.id.tv_new_status);
        // 点击添加 is the status shown for an account with no voice introduction.
        MineSession.eventually(() -> "点击添加".equals(status.getText().toString()));
        tap(edit.findViewById(R.id.layout_2));
        // The intro opens once the profile has handled the tap, so it is taken with
        // startNextAfter.
        SoundsIntroduceActivity intro = MineSession.startNextAfter(SoundsIntroduceActivity.class);
        // The recorder hands over its uploaded take as it does after its upload (the recording itself is
        // the recorder test's).
        intro.getSounPath("http://127.0.0.1/voice/take.wav", 12000);
        Thread.sleep(600); // the app's click throttle (ClickUtil, 500 ms)
        // tv_sumbit sends the handed-over take for review; the screen finishes once the server
        // accepts it.
        tap(intro.findViewById(R.id.tv_sumbit));
        MineSession.eventually(intro::isFinishing);
        assertEquals("上传成功!", ShadowToast.getTextOfLatestToast());
        editing.pause().resume();
        // After the reload, the status reads 审核中 while the take is under review.
        MineSession.eventually(() -> "审核中".equals(status.getText().toString()));
        tap(edit.findViewById(R.id.layout_2));
        // While the take is under review, the row answers with this toast.
        assertEquals("语音正在审核中!", ShadowToast.getTextOfLatestToast());

        server.users.get(uid).put("is_record_voice", 0); // the review passes (the operator's act)
        editing.pause().resume();
        // Once the review has passed, the status is blank.
        MineSession.eventually(() -> "".equals(status.getText().toString()));
        // The same 600 ms spacing gets past the click throttle before the row is tapped again.
        Thread.sleep(600);
        tap(edit.findViewById(R.id.layout_2));
        SoundsIntroduceActivity kept = MineSession.startNextAfter(SoundsIntroduceActivity.class);
        TextView delete = kept.findViewById(R.id.tv_rest);
        assertEquals("删除", delete.getText().toString());
        // The 12000 handed to getSounPath shows here as 12, followed by two spaces and a quote
        // mark.
        assertEquals("12  \"", ((TextView) kept.findViewById(R.id.tv_3)).getText().toString());
        tap(delete);
        // The delete tap brings up a confirmation dialog; idling the looper lets it appear before
        // its confirm button is looked up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        MineSession.eventually(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()));
        // With the take deleted, the intro screen falls back to its recording prompt.
        assertEquals("点击录制语音介绍", ((TextView) kept.findViewById(R.id.tv_3)).getText().toString());
        editing.pause().resume();
        // After the reload, the profile's status is back to 点击添加.
        MineSession.eventually(() -> "点击添加".equals(status.getText().toString()));
    }

    @Test
    public void deleteAnAlbumPhotoFromTheProfile() {
        String uid = CommonAppConfig.getInstance().getUid();
        // Two album photos, ids 71 and 72, are seeded straight into the server for this uid.
        server.photos.put(uid, com.alibaba.fastjson.JSONArray.parseArray("[{id:'71',thumb:'http://127.0.0.1/p71.png',status:2},"
                + "{id:'72',thumb:'http://127.0.0.1/p72.png',status:2}]"));
        Navigator.navToEditProfile(RuntimeEnvironment.getApplication());
        EditProfileNewActivity edit = MineSession.startNext(EditProfileNewActivity.class);
        MineSession.eventually(() -> {
            RecyclerView grid = edit.findViewById(R.id.rv_photo);
            // The wait asks for at least two items, not exactly two, so the grid's full count is
            // read into shown and compared below instead of a fixed number.
            return grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 2;
        });
        RecyclerView grid = edit.findViewById(R.id.rv_photo);
        int shown = grid.getAdapter().getItemCount();
        // Row 0 holds photo 71; its delete icon asks for confirmation in an AlertDialog.
        tap(MineSession.row(grid, 0).findViewById(R.id.iv_del));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.app.AlertDialog ask = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        tap(ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        MineSession.eventually(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only 72 remains on the server, so the delete removed the first photo.
        assertEquals(1, server.photos.get(uid).size());
        assertEquals("72", server.photos.get(uid).getJSONObject(0).getString("id"));
        // The profile reloads its album from the server.
        MineSession.eventually(() -> ((RecyclerView) edit.findViewById(R.id.rv_photo)).getAdapter().getItemCount() == shown - 1);
    }

    @Test
    public void pickHobbiesFromTwoCategoriesAndSeeThemOnTheProfile() throws Exception {
        // The server's hobbies: 运动 (篮球, 足球) and 音乐 (流行, 摇滚).
        Navigator.navToEditProfile(RuntimeEnvironment.getApplication());
        ActivityController<EditProfileNewActivity> editing = Robolectric.buildActivity(EditProfileNewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        EditProfileNewActivity edit = editing.get();
        tap(edit.findViewById(R.id.layout_8));
        ActivityController<SelectHobbyActivity> picking = Robolectric.buildActivity(SelectHobbyActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup();
        SelectHobbyActivity hobby = picking.get();
        RecyclerView left = hobby.findViewById(R.id.rvLeFt), right = hobby.findViewById(R.id.rvRight);
        // Both lists hold two entries: the two categories on the left and the first category's two
        // hobbies on the right.
        MineSession.eventually(() -> left.getAdapter().getItemCount() == 2 && right.getAdapter().getItemCount() == 2);

        // Saving with nothing ticked is refused with a toast.
        tap(hobby.findViewById(R.id.btn_save));
        assertEquals("请选择您的兴趣爱好!", ShadowToast.getTextOfLatestToast());
        CheckBox first = (CheckBox) MineSession.row(right, 0).findViewById(R.id.tv_0);
        assertEquals("篮球", first.getText().toString());
        tap(first);
        // Tapping the second category swaps the right-hand list, and the wait ends when its second
        // row reads 摇滚.
        tap(MineSession.row(left, 1).findViewById(R.id.tv_0));
        MineSession.eventually(() -> "摇滚".equals(((CheckBox) MineSession.row(right, 1).findViewById(R.id.tv_0)).getText().toString()));
        // The hobby ticked in the first category survives the switch, as the saved value shows.
        tap(MineSession.row(right, 1).findViewById(R.id.tv_0));
        Thread.sleep(600); // the app's click throttle on save
        tap(hobby.findViewById(R.id.btn_save));
        MineSession.eventually(hobby::isFinishing);
        // The server stores the picked names joined by a comma, 篮球 then 摇滚.
        assertEquals("篮球,摇滚", server.users.get(CommonAppConfig.getInstance().getUid()).getString("interest"));

        editing.pause().resume();
        TextView shown = edit.findViewById(R.id.tvhobby);
        // The profile shows the same names joined by a slash.
        MineSession.eventually(() -> "篮球/摇滚".equals(shown.getText().toString()));
    }

    @Test
    public void aBlankNicknameIsNotSent() {
        // The editor is built directly, with no intent from the profile.
        EditNameActivity name = Robolectric.buildActivity(EditNameActivity.class).setup().get();
        type((EditText) name.findViewById(R.id.edit), "   ");
        // The call count is recorded first so the test can prove that the refused save sent no
        // request.
        int before = server.calls.size();
        tap(name.findViewById(R.id.btn_save));
        // A name made only of spaces counts as blank and gets this toast.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
        assertEquals(before, server.calls.size());
    }
}
