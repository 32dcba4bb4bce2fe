/*
 * Drives the one-to-one chat screens under Robolectric against a dev server started fresh for each
 * test, with two logged-in users: other, the chat partner, and me, the user the screens act for.
 * Each test opens a screen through Navigator or a tap, takes the intent ChatScreens reports as
 * started, and builds that activity by hand. It then acts through UserInput taps and typing, and
 * polls with ChatScreens.eventually until the app's asynchronous work shows. Results are checked
 * on screen, in the server's recorded blocks, remarks, wallets and tokens, and in the IM history
 * other sees. The IM client is shared by the process and history() switches its login, so tests
 * log me back in before the app acts again.
 */
package com.quavoza.www.ui.chat;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;
import com.quavoza.www.UserInput;
import com.quavoza.www.chat.ui.ChatSetActivity;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.MatchActivity;
import com.quavoza.www.ui.activity.MatchingActivity;
import com.quavoza.www.ui.activity.PayPwdSetActivity;
import com.quavoza.www.ui.activity.SetRemarkActivity;
import com.quavoza.www.ui.chat.ui.P2PMessageActivity;
import com.quavoza.www.ui.chat.ui.P2PMessageFragment;
import com.quavoza.www.ui.mine.userinfo.UserInfoActivity;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.CommonInfoProvider;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class P2PChatTest {
    /**
     * Created anew in setUp and stopped in tearDown; its public collections record what the app
     * asked of it, and tests also write balances into its wallets.
     */
    private DevServer server;
    /**
     * IM id of the chat partner, as returned by ChatScreens.login.
     */
    private String other;
    /**
     * IM id of the user the screens act for; it is also the key into server.wallets.
     */
    private String me;

    @Before
    public void setUp() throws Exception {
        server = DevServer.start(0);
        server.useForApp();
        // me logs in last, so the screens that follow act as me.
        other = ChatScreens.login(server, "13900000002");
        me = ChatScreens.login(server, "13900000001");
    }

    @After
    public void tearDown() {
        // Resets shared process state so the next test does not inherit it: open windows, the
        // cached user init (replaced in noGiftGoesToAUserWhoBlockedTheSender) and hasInputPwd put
        // back to 2.
        com.quavoza.www.AppProcess.closeWindows();
        CommonInfoProvider.setUserInit(null, null);
        CommonInfoProvider.hasInputPwd = 2;
        server.stop();
    }

    /**
     * Opens the chat with other the way the app does, then hands back its message fragment once it
     * is attached.
     */
    private P2PMessageFragment openChat() {
        Navigator.navToChatActivity(RuntimeEnvironment.getApplication(), other);
        return startedChat();
    }

    /**
     * Reads the next started intent, asserts it targets P2PMessageActivity, builds and sets up
     * that activity, and returns the fragment in its container.
     */
    private static P2PMessageFragment startedChat() {
        Intent intent = ChatScreens.nextStarted();
        assertEquals(P2PMessageActivity.class.getName(), intent.getComponent().getClassName());
        P2PMessageActivity activity = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
        // The fragment may not be in place as soon as setup returns, so it is polled for rather
        // than read at once.
        ChatScreens.eventually(() -> activity.getSupportFragmentManager().findFragmentById(R.id.message_fragment_container) != null);
        return (P2PMessageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.message_fragment_container);
    }

    private static void send(P2PMessageFragment chat, String text) {
        // The text goes in exactly as given, so blank input reaches the app's own check.
        type(chat.requireView().findViewById(R.id.et_input), text);
        tap(chat.requireView().findViewById(R.id.send_btn));
    }

    /** Opens the chat's gift panel and picks its first gift, the panel laid out at phone size. */
    private static void pickTheFirstGift(P2PMessageFragment chat) {
        // Tile order follows the first page of the panel, so child 0 is the first gift the server
        // lists.
        tap(giftPage(chat).getChildAt(0));
    }

    /** Opens the chat's gift panel, laid out at phone size; returns its first page. */
    private static RecyclerView giftPage(P2PMessageFragment chat) {
        // Taps the gift button, then waits until the pager exists and has an adapter before
        // measuring it.
        tap(chat.requireView().findViewById(R.id.gift_btn));
        ChatScreens.eventually(() -> chat.requireView().findViewById(R.id.viewPager) != null
                && ((ViewPager) chat.requireView().findViewById(R.id.viewPager)).getAdapter() != null);
        ViewPager pager = chat.requireView().findViewById(R.id.viewPager);
        // Robolectric lays nothing out by itself, so the pager is measured and laid out at a fixed
        // 1080 by 600 pixels; without this the first page has no child views to tap.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 600);
        // The pager's first child is the RecyclerView of page one.
        return (RecyclerView) pager.getChildAt(0);
    }

    /**
     * Reads up to 20 one-to-one messages between owner and with, as owner sees them; the IM client
     * is left logged in as owner, which is why callers log me back in afterwards.
     */
    private List<V2TIMMessage> history(String owner, String with) {
        V2TIMManager.getInstance().login(owner, "sig", null);
        List<V2TIMMessage> out = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(with, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> value) {
                out.addAll(value);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // Callers read the list as soon as this returns, so they rely on the callback having
        // filled it by then; onError leaves it empty.
        return out;
    }

    @Test
    public void textTypedInTheChatReachesTheOtherUserAndTheirReplyShowsInTheChat() {
        P2PMessageFragment chat = openChat();
        send(chat, "hi there");
        // The sent text must first reach the fragment's data, then appear as a drawn row.
        ChatScreens.eventually(() -> chat.getList().stream().anyMatch(m -> "hi there".equals(text(m))));
        // The message shows in the chat's own list, not in the input's "more" panel.
        ChatScreens.eventually(() -> shown(chat, "hi there"));

        // The reply is sent from other's login to me, then the client is switched back so the open
        // chat receives it as me.
        V2TIMManager.getInstance().login(other, "sig", null);
        V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage("hello back"), me, "", 0, false, null, null);
        V2TIMManager.getInstance().login(me, "sig", null);
        ChatScreens.eventually(() -> chat.getList().stream().anyMatch(m -> "hello back".equals(text(m))));

        // History comes newest first: index 0 is the reply, index 1 the text me sent.
        List<V2TIMMessage> theirs = history(other, me);
        assertEquals("hi there", theirs.get(1).getTextElem().getText());
        assertEquals(me, theirs.get(1).getSender());
        assertEquals("hello back", theirs.get(0).getTextElem().getText());
    }

    @Test
    public void blankTextIsNotSentAndABlockSetInChatSettingsStopsTheNextTextUntilTheTipUndoesIt() {
        // Baseline of messages other already has, taken before anything is sent.
        int delivered = history(other, me).size();
        V2TIMManager.getInstance().login(me, "sig", null);
        P2PMessageFragment chat = openChat();
        // Waiting for at least the delivered count keeps a page still loading from skewing the
        // size compared below.
        ChatScreens.eventually(() -> chat.getList().size() >= delivered); // the chat's history has loaded
        int shown = chat.getList().size();
        // Three spaces count as blank: the toast shows, no row is added and other's history does
        // not grow.
        send(chat, "   ");
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.showedToast("请输入内容~"));
        assertEquals(shown, chat.getList().size());
        assertEquals(delivered, history(other, me).size());
        V2TIMManager.getInstance().login(me, "sig", null);

        // The title bar's right icon opens chat settings, whose intent is taken next.
        tap(chat.requireActivity().findViewById(R.id.page_title_right_icon));
        Intent intent = ChatScreens.nextStarted();
        ChatSetActivity settings = Robolectric.buildActivity(ChatSetActivity.class, intent).setup().get();
        // Settings are used only after tv_ID holds more than three characters.
        ChatScreens.eventually(() -> ((TextView) settings.findViewById(R.id.tv_ID)).getText().length() > 3);
        tap(settings.findViewById(R.id.togBlack));
        // The confirmation shows once the main thread has drawn it.
        ShadowLooper.idleMainLooper();
        // The block toggle asks for confirmation in a dialog before anything reaches the server.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        ChatScreens.eventually(() -> server.blacks.size() == 1);
        // Each block is stored as a pair of blocker then blocked, so index 1 is the user me
        // blocked.
        assertEquals(other, server.blacks.get(0)[1]);

        // While the block holds, the text is not delivered; the chat instead gains a custom
        // message whose data contains 120003, drawn as the tip found below.
        send(chat, "still there?");
        ChatScreens.eventually(() -> chat.getList().stream().anyMatch(m -> m.getCustomElem() != null
                && new String(m.getCustomElem().getData()).contains("120003")));
        assertEquals(delivered, history(other, me).size());
        V2TIMManager.getInstance().login(me, "sig", null);
        RecyclerView rv = chat.requireView().findViewById(R.id.rv);
        // The tip is the last row; scrolling there lays it out so findViewsWithText can find it.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        UserInput.assertUsable(rv);
        ArrayList<View> tips = new ArrayList<>();
        rv.findViewsWithText(tips, "您已拉黑对方，暂不能发送消息", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, tips.size());
        // tv_cancel shares a parent with the tip's text; tapping it lifts the block on the server.
        tap(((View) tips.get(0).getParent()).findViewById(R.id.tv_cancel));
        ChatScreens.eventually(() -> server.blacks.isEmpty());
    }

    @Test
    public void remarkSavedFromChatSettingsIsKeptByTheServerAndNamesTheUserInTheChat() {
        // The remark entry is offered for a user one follows: follow from the chat's title bar first.
        P2PMessageFragment chat0 = openChat();
        TextView follow = chat0.requireActivity().findViewById(R.id.tv_attention);
        // Waits for the not-followed label before tapping, then for the followed one.
        ChatScreens.eventually(() -> "关注".contentEquals(follow.getText()));
        tap(follow);
        ChatScreens.eventually(() -> "已关注".contentEquals(follow.getText()));
        tap(chat0.requireActivity().findViewById(R.id.page_title_right_icon));
        ChatSetActivity settings = Robolectric.buildActivity(ChatSetActivity.class, ChatScreens.nextStarted()).setup().get();
        ChatScreens.eventually(() -> ((TextView) settings.findViewById(R.id.tv_ID)).getText().length() > 3);
        tap(settings.findViewById(R.id.layout_remark));
        // The remark screen is started for a result from settings, so it is taken from settings'
        // own started-for-result queue.
        Intent intent = Shadows.shadowOf(settings).getNextStartedActivityForResult().intent;
        SetRemarkActivity remark = Robolectric.buildActivity(SetRemarkActivity.class, intent).setup().get();
        // The spaces around the text check that the stored remark is trimmed.
        type(remark.findViewById(R.id.et_remark), " Old friend ");
        ArrayList<View> save = new ArrayList<>();
        // The save control is found by its label anywhere in the remark window.
        remark.getWindow().getDecorView().findViewsWithText(save, "保存", View.FIND_VIEWS_WITH_TEXT);
        tap(save.get(0));
        ChatScreens.eventually(remark::isFinishing);
        // Remarks are keyed by owner and target joined with a colon; the trimmed value is stored
        // and also handed back to settings as remark_name.
        assertEquals("Old friend", server.remarks.get(me + ":" + other));
        assertEquals("Old friend", Shadows.shadowOf(remark).getResultIntent().getStringExtra("remark_name"));

        // A chat opened afresh shows the remark as the small nickname in the title.
        Navigator.navToChatActivity(RuntimeEnvironment.getApplication(), other);
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, ChatScreens.nextStarted()).setup().get();
        ChatScreens.eventually(() -> "Old friend".contentEquals(((TextView) chat.findViewById(R.id.tv_small_nick_name)).getText()));
    }

    @Test
    public void giftInChatIsRefusedWithoutBalanceThenSentAfterThePayPassword() {
        // The panel's first gift is the server's rose, 10 diamonds.
        int delivered = history(other, me).size();
        V2TIMManager.getInstance().login(me, "sig", null);
        P2PMessageFragment chat = openChat();
        // With no diamonds, tapping send only shows the balance toast and nothing reaches other.
        pickTheFirstGift(chat);
        View send = chat.requireView().findViewById(R.id.btn_send);
        tap(send);
        ChatScreens.eventually(() -> ShadowToast.showedToast("余额不足"));
        assertEquals(delivered, history(other, me).size());
        V2TIMManager.getInstance().login(me, "sig", null);

        // 25 diamonds pays for one 10-diamond rose and leaves 15.
        server.wallets.get(me).put("diamond", 25);
        // The pay password set on its own screen (as the identity check opens it) is asked for from now on.
        Navigator.navPayPwdSet(RuntimeEnvironment.getApplication(), 1);
        PayPwdSetActivity set = Robolectric.buildActivity(PayPwdSetActivity.class, ChatScreens.nextStarted()).setup().get();
        EditText code = set.findViewById(R.id.pay_pwd_code);
        // Typed twice, once to set and once to confirm the password, before btn_next.
        type(code, "123456");
        type(code, "123456");
        tap(set.findViewById(R.id.btn_next));
        ChatScreens.eventually(set::isFinishing);
        // Same send button as before; the first gift is still picked.
        tap(send);
        ShadowLooper.idleMainLooper();
        Dialog pwd = ShadowDialog.getLatestDialog();
        // Typing the six digits submits on its own; no button in the dialog is tapped.
        type(pwd.findViewById(R.id.pay_pwd_code), "123456");
        ChatScreens.eventually(() -> ShadowToast.showedToast("赠送成功"));
        // The server charged 25 - 10 = 15.
        assertEquals(15, server.wallets.get(me).getIntValue("diamond"));
        ChatScreens.eventually(() -> chat.getList().stream().anyMatch(m -> m.getCustomElem() != null
                && new String(m.getCustomElem().getData()).contains("玫瑰")));
        // Closed by a tap on the chat above it, the panel leaves the chat showing the gift as a line with a small picture.
        tap(chat.requireView().findViewById(R.id.v_click_hide_input));
        ChatScreens.eventually(() -> shown(chat, "送出礼物"));
        // Looks inside the message list only, so the panel's own icons are not matched.
        ImageView picture = chat.requireView().findViewById(R.id.rv).findViewById(R.id.iv_gift_icon);
        ChatScreens.eventually(() -> picture.getDrawable() != null);
        UserInput.assertUsable(picture);
        // The picture is at most 64 dp tall, converted to pixels with the display density.
        assertTrue(picture.getHeight() <= 64 * picture.getResources().getDisplayMetrics().density);
        // Exactly one message, the gift, reached other.
        assertEquals(delivered + 1, history(other, me).size());
        V2TIMManager.getInstance().login(me, "sig", null);
    }

    @Test
    public void theGiftPanelOfAChatOpenedFromAUsersHomeShowsEachGiftAndTheDiamondsHeld() {
        server.wallets.get(me).put("diamond", 60); // a 6 yuan recharge
        Navigator.navToUserHome(RuntimeEnvironment.getApplication(), other);
        UserInfoActivity home = Robolectric.buildActivity(UserInfoActivity.class, ChatScreens.nextStarted()).setup().get();
        // The home page counts as loaded once its name shows the prefix followed by other's id.
        ChatScreens.eventually(() -> ("用户" + other).contentEquals(((TextView) home.findViewById(R.id.tv_name)).getText()));
        tap(home.findViewById(R.id.tv_chat));
        // The chat button on the home page starts the same chat activity, read through
        // startedChat.
        P2PMessageFragment chat = startedChat();
        RecyclerView page = giftPage(chat);
        TextView coin = chat.requireView().findViewById(R.id.coin);
        String[] names = {"玫瑰", "棒棒糖"};
        // The balance shown, and the one kept for the panel's return from a recharge (the gift list's wallet).
        ChatScreens.eventually(() -> page.getChildCount() == 2 && "60".contentEquals(coin.getText())
                && "60".equals(CommonAppConfig.getInstance().getDiamond())
                && ((ImageView) page.getChildAt(1).findViewById(R.id.icon)).getDrawable() != null);
        page.requestLayout(); // the screen lays the panel out again at its own size
        // Polls until the new layout pass has run before reading positions.
        ChatScreens.eventually(() -> !page.isLayoutRequested());
        // names holds the expected tiles in order; both are priced 10.
        for (int i = 0; i < names.length; i++) {
            View tile = page.getChildAt(i);
            assertEquals(names[i], ((TextView) tile.findViewById(R.id.name)).getText().toString());
            assertEquals("10", ((TextView) tile.findViewById(R.id.price)).getText().toString());
            assertNotNull(((ImageView) tile.findViewById(R.id.icon)).getDrawable());
            // Picture, name and price stand one under another in the tile, each drawn whole, none over another.
            Rect icon = drawnWhole(tile, R.id.icon), name = drawnWhole(tile, R.id.name), price = drawnWhole(tile, R.id.price);
            // The rects are in screen coordinates, so tops and bottoms compare across the three
            // views.
            assertTrue(icon.bottom <= name.top && name.bottom <= price.top);
        }
    }

    @Test
    public void anImagePickedThroughTheMorePanelsAlbumReachesTheOtherUser() throws Exception {
        int delivered = history(other, me).size();
        V2TIMManager.getInstance().login(me, "sig", null);
        P2PMessageFragment chat = openChat();
        tap(chat.requireView().findViewById(R.id.more_btn));
        // The more panel has its own RecyclerView, separate from the message list's rv.
        RecyclerView actions = chat.requireView().findViewById(R.id.view_more).findViewById(R.id.rv);
        ArrayList<View> album = new ArrayList<>();
        ChatScreens.eventually(() -> {
            // Cleared on each poll so matches from an earlier try do not pile up.
            album.clear();
            actions.findViewsWithText(album, "相册", View.FIND_VIEWS_WITH_TEXT);
            return !album.isEmpty();
        });
        // The user allows reading images when the system asks, then picks one in the gallery.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        // The label's parent is the tappable tile.
        tap((View) album.get(0).getParent());
        // The album opens as a GET_CONTENT request started for a result.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(chat.requireActivity()).getNextStartedActivityForResult();
        assertEquals("android.intent.action.GET_CONTENT", pick.intent.getAction());
        // A real 8 by 8 PNG is written to the cache so the app has a readable file behind the URI
        // it gets back.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the pick back as RESULT_OK with the file's URI, as a gallery would.
        Shadows.shadowOf(chat.requireActivity()).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        ChatScreens.eventually(() -> chat.getList().stream().anyMatch(m -> m.getImageElem() != null));
        List<V2TIMMessage> theirs = history(other, me);
        assertEquals(delivered + 1, theirs.size());
        // Newest first, so index 0 is the image.
        assertTrue(theirs.get(0).getImageElem() != null);
        V2TIMManager.getInstance().login(me, "sig", null);
    }

    /** Whether the chat's own list shows the text, laid out as the screen lays it out. */
    private static boolean shown(P2PMessageFragment chat, String text) {
        // Searches only the message list, so the same text in the input or the more panel does not
        // count.
        RecyclerView rv = chat.requireView().findViewById(R.id.rv);
        // The list goes through UserInput.assertUsable before it is searched.
        UserInput.assertUsable(rv);
        ArrayList<View> found = new ArrayList<>();
        rv.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Where the view under root is drawn on the screen, failing unless it is drawn whole. */
    private static Rect drawnWhole(View root, int id) {
        View view = root.findViewById(id);
        Rect seen = new Rect();
        // getGlobalVisibleRect is false when nothing shows and gives a smaller rect when the view
        // is cut off, so matching the full width and height means the view is drawn whole.
        assertTrue(view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight());
        return seen;
    }

    private static String text(V2TIMMessage m) {
        // Null for messages without a text element, so the stream matches skip custom and image
        // messages.
        return m.getTextElem() == null ? null : m.getTextElem().getText();
    }

    /** The other user blocks me from his own app (its block request with his login). */
    private void blockFromOtherApp() throws Exception {
        // Finds other's login token by scanning server.tokens for the entry whose value is other;
        // get() throws if there is none.
        String token = server.tokens.entrySet().stream().filter(e -> e.getValue().equals(other)).findFirst().get().getKey();
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/newApi/v1/user/black").openConnection();
        // With doOutput set, HttpURLConnection sends the form body below as a POST.
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "Bearer " + token);
        http.getOutputStream().write(("uid=" + me + "&type=1").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // The body is written without an explicit close; reading the response code completes the
        // request.
        assertEquals(200, http.getResponseCode());
        // Stored with other first as blocker and me second as blocked.
        assertTrue(server.blacks.stream().anyMatch(b -> b[0].equals(other) && b[1].equals(me)));
    }

    @Test
    public void noGiftGoesToAUserWhoBlockedTheSender() throws Exception {
        // Enough for the rose, so a refusal below is due to the block, not the balance.
        server.wallets.get(me).put("diamond", 25);
        blockFromOtherApp();
        // A fresh login's user init: this user has no pay password (an earlier test's init is kept process-wide).
        com.quavoza.www.net.bean.resp.RespUserInit init = new com.quavoza.www.net.bean.resp.RespUserInit();
        // The empty init replaces whatever an earlier test left.
        CommonInfoProvider.setUserInit(init, init.new UserInit());
        int delivered = history(other, me).size();
        V2TIMManager.getInstance().login(me, "sig", null);
        P2PMessageFragment chat = openChat();
        pickTheFirstGift(chat);
        Thread.sleep(600); // the app's click throttle runs on the real clock
        tap(chat.requireView().findViewById(R.id.btn_send));
        ChatScreens.eventually(() -> ShadowToast.showedToast("您已被对方拉黑，无法赠送礼物"));
        // Still 25: nothing was charged for the refused gift.
        assertEquals(25, server.wallets.get(me).getIntValue("diamond"));
        assertEquals(delivered, history(other, me).size());
        V2TIMManager.getInstance().login(me, "sig", null);

        // A text to him is refused by the IM with the code the chat shows as a tip (the backend's own rule).
        send(chat, "在吗");
        // The refusal shows as a custom message whose data contains 120004.
        ChatScreens.eventually(() -> chat.getList().stream().anyMatch(m -> m.getCustomElem() != null
                && new String(m.getCustomElem().getData()).contains("120004")));
        assertEquals(delivered, history(other, me).size());
        V2TIMManager.getInstance().login(me, "sig", null);
    }

    /** The match page (a task's or a system message's link): a match greets another user and opens the chat. */
    @Test
    public void aMatchGreetsAnotherUserOpensTheChatAndUsesUpOneOfTheDaysMatches() {
        Navigator.navToMatch(RuntimeEnvironment.getApplication());
        // The controller is kept so the match page can be paused and resumed around the matching
        // screen.
        ActivityController<MatchActivity> controller = Robolectric.buildActivity(MatchActivity.class, ChatScreens.nextStarted()).setup();
        MatchActivity page = controller.get();
        TextView times = page.findViewById(R.id.tv_times);
        // Starts from three matches left for the day.
        ChatScreens.eventually(() -> "今日剩余3次".contentEquals(times.getText()));
        tap(page.findViewById(R.id.layout_match));
        Intent intent = ChatScreens.nextStarted();
        assertEquals(MatchingActivity.class.getName(), intent.getComponent().getClassName());
        // The match page is paused while matching runs, so the resume below can show the updated
        // count.
        controller.pause();
        MatchingActivity matching = Robolectric.buildActivity(MatchingActivity.class, intent).setup().get();
        // The matching animation shows a second before the match is asked for, and the chat opens a second after.
        Intent chat = null;
        // Up to 100 rounds, each advancing the main looper by 100 ms of simulated time and
        // sleeping 20 ms of real time for background work: at most 10 s simulated, stopping as
        // soon as a started intent appears.
        for (int i = 0; i < 100 && chat == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            chat = ChatScreens.nextStarted();
        }
        assertNotNull("the chat opens", chat);
        // Matching finishes itself once it has opened the chat.
        assertTrue(matching.isFinishing());
        assertEquals(other, chat.getStringExtra("im_id"));
        List<V2TIMMessage> theirs = history(other, me);
        V2TIMManager.getInstance().login(me, "sig", null);
        // The greeting is other's newest message, at index 0.
        assertEquals("你好，很高兴认识你~", theirs.get(0).getTextElem().getText());

        // Back on the match page, one match fewer is left.
        controller.resume();
        ChatScreens.eventually(() -> "今日剩余2次".contentEquals(times.getText()));
    }

    @Test
    public void aChatInterruptNoticeForMeShowsInTheOpenChat() {
        P2PMessageFragment chat = openChat();
        // Waiting for the first page keeps the notice from arriving before the list has loaded.
        ChatScreens.eventually(() -> !chat.getList().isEmpty()); // the chat's first page has loaded
        // The notice comes in the talk with him (played here from his client, as the server sends it).
        V2TIMManager.getInstance().login(other, "sig", null);
        // The notice is a custom message whose JSON names me as uid with a count of 3; the tip
        // checked below includes that 3.
        String notice = "{\"businessID\":\"interrupt\",\"uid\":" + me + ",\"count\":3,\"url\":\"\"}";
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createCustomMessage(
                notice.getBytes(java.nio.charset.StandardCharsets.UTF_8)), me, "", 0, false, null, null);
        V2TIMManager.getInstance().login(me, "sig", null);
        ChatScreens.eventually(() -> shown(chat, "互聊中断，当天起再聊3天恢复云朵精灵续云朵"));
    }

    @Test
    public void aGiftPickedWhileTheLastOneIsOnItsWayLeavesTheSentGiftInTheChat() {
        // The rose (10 diamonds) is sent; the lollipop (10 points) is picked before the answer comes.
        server.wallets.get(me).put("diamond", 25);
        V2TIMManager.getInstance().login(me, "sig", null);
        P2PMessageFragment chat = openChat();
        RecyclerView page = giftPage(chat);
        // Both tiles must be present before either is tapped.
        ChatScreens.eventually(() -> page.getChildCount() == 2);
        tap(page.getChildAt(0));
        tap(chat.requireView().findViewById(R.id.btn_send));
        // This tap lands while the rose's send is still pending.
        tap(page.getChildAt(1));
        ChatScreens.eventually(() -> ShadowToast.showedToast("赠送成功"));
        // Only the rose was charged: 25 - 10 = 15.
        assertEquals(15, server.wallets.get(me).getIntValue("diamond"));
        // The chat shows the rose that was paid for, and the balance shown is the diamonds left.
        ChatScreens.eventually(() -> chat.getList().stream().anyMatch(m -> m.getCustomElem() != null
                && new String(m.getCustomElem().getData()).contains("玫瑰")));
        assertTrue(chat.getList().stream().noneMatch(m -> m.getCustomElem() != null
                && new String(m.getCustomElem().getData()).contains("棒棒糖")));
        // The balance shown follows the server's result, not the gift picked last.
        assertEquals("15", ((TextView) chat.requireView().findViewById(R.id.coin)).getText().toString());
    }
}
