/*
 * Exercises posts ("dynamics") against a local DevServer: posting through PostDynamicActivity, or
 * straight through PersonalHttpUtil.postDynamic, then reading them back in the square feed and in
 * the user's own feed. Both feed pages are hosted by feed() in a bare FragmentActivity and expose
 * their list as rv_follow. Detail tests build DynamicDetailActivity from the intent Navigator
 * starts. They send comments by typing and pressing Enter, and check counts both on screen and in
 * server.dynamics. Menu tests find the bottom sheet among the page's child fragments and act on
 * its dialog views.
 */
package com.quavoza.www.ui.home;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static com.quavoza.www.ui.home.HomeTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.req.ReqDynamicPhoto;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.PostDynamicActivity;
import com.quavoza.www.ui.fragment.MeetFollowFragment;
import com.quavoza.www.ui.fragment.MineDynamicFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DynamicPostTest {

    /**
     * A new server for each test, so server.dynamics starts empty and index 0 is the first post of
     * that test.
     */
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeTestSupport.startServer();
        HomeTestSupport.login(server, "13900000041");
    }

    @After
    public void tearDown() {
        // Windows left open by a test are closed before the server they talk to stops.
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    @Test
    public void aPostedDynamicShowsInMyFeed() throws InterruptedException {
        // Navigator only records the start request; the screen is built from the captured intent
        // so it receives the same extras.
        Navigator.navToPostDynamic(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PostDynamicActivity post = Robolectric.buildActivity(PostDynamicActivity.class, intent).setup().get();
        type(post.findViewById(R.id.et_content), "今天天气不错");
        // The app's one click throttle runs on the real clock: a tap in an earlier test's last 500 ms would be dropped.
        Thread.sleep(600);
        tap(post.findViewById(R.id.tv_post));
        // The toast is the only sign on screen that the post finished, and String.valueOf avoids a
        // null check while no toast has appeared.
        await(() -> "发布动态成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("今天天气不错", server.dynamics.get(0).getString("content"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineDynamicFragment feed = new MineDynamicFragment();
        // commitNow puts the fragment's view in place at once, so requireView can be called on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView list = feed.requireView().findViewById(R.id.rv_follow);
        // The adapter can still be null right after the page is added, so the wait checks it
        // before counting rows.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, feed.requireView().findViewById(R.id.layout_no_data).getVisibility());
        assertEquals("今天天气不错", ((TextView) HomeTestSupport.rowAt(list, 0).findViewById(R.id.tv_content)).getText().toString());
    }

    /** Hosts a feed page as the main screen's dynamic tab (type "1": the newest) or the user page does. */
    private static RecyclerView feed(androidx.fragment.app.Fragment page) {
        // Each call builds its own host activity, so two feeds in one test do not share a fragment
        // manager.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.requireView().findViewById(R.id.rv_follow);
    }

    private static MeetFollowFragment newest() {
        MeetFollowFragment page = new MeetFollowFragment();
        android.os.Bundle args = new android.os.Bundle();
        // Type "1" selects the newest-first square, as the main screen's dynamic tab passes it.
        args.putString("type", "1");
        page.setArguments(args);
        return page;
    }

    /** Sent as the post screen sends it once the media is uploaded: the type (1 images, 2 a video) with each piece's url and size. */
    private void post(int type, String content, ReqDynamicPhoto piece) {
        // A one-element array lets the callback set a flag the lambda can read. Only onSuccess is
        // handled, so a failed post leaves the wait unsatisfied.
        boolean[] posted = {false};
        // The pieces go as a JSON array string of one piece; the third argument is sent empty.
        PersonalHttpUtil.postDynamic(type, content, "", JSON.toJSONString(Collections.singletonList(piece)), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                posted[0] = true;
            }
        });
        await(() -> posted[0]);
    }

    @Test
    public void imageAndVideoDynamicsShowInTheSquareAndInMyFeed() {
        // The video is posted first and the image second, so the newest-first square puts the
        // image in row 0 and the video in row 1.
        post(2, "视频", new ReqDynamicPhoto(2, server.url() + "/video/1.mp4", server.url() + "/img/2.png", 1280, 720));
        post(1, "海边", new ReqDynamicPhoto(1, server.url() + "/img/1.png", "", 800, 600));

        RecyclerView square = feed(newest());
        await(() -> square.getAdapter().getItemCount() == 2);
        View row = HomeTestSupport.rowAt(square, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_img).getVisibility());
        assertEquals(server.dynamics.get(0).getString("nickname"), ((TextView) row.findViewById(R.id.name)).getText().toString());
        // With no likes, the like count shows a single space rather than a zero.
        assertEquals(" ", ((TextView) row.findViewById(R.id.tv_like_num)).getText().toString());
        assertEquals(View.VISIBLE, HomeTestSupport.rowAt(square, 1).findViewById(R.id.video_player).getVisibility());

        RecyclerView mine = feed(new MineDynamicFragment());
        await(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 2);
        // The own feed also lists the image first, shown through iv_one rather than the square's
        // iv_img.
        assertEquals(View.VISIBLE, HomeTestSupport.rowAt(mine, 0).findViewById(R.id.iv_one).getVisibility());
        // The content text is filled after the row appears, so it is awaited rather than asserted
        // at once.
        await(() -> "海边".equals(((TextView) HomeTestSupport.rowAt(mine, 0).findViewById(R.id.tv_content)).getText().toString()));
        assertEquals(View.VISIBLE, HomeTestSupport.rowAt(mine, 1).findViewById(R.id.video_player).getVisibility());
    }

    @Test
    public void anEmptySquareAsksForAPost() {
        MeetFollowFragment page = newest();
        feed(page);
        TextView notice = page.requireView().findViewById(R.id.tv_empty);
        // An empty square swaps the list for the no-data layout, whose notice text is loaded
        // asynchronously.
        await(() -> "暂无动态，快去发布一条吧～".equals(notice.getText().toString()));
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.layout_no_data).getVisibility());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.rv_follow).getVisibility());
    }
    @Test
    public void aLikeAndACommentAreKeptAndShownInTheDetail() {
        post(1, "海边", new ReqDynamicPhoto(1, server.url() + "/img/1.png", "", 800, 600));
        String id = server.dynamics.get(0).getString("id");
        // The post belongs to the first account; logging in a second account makes the like and
        // comment come from another user.
        HomeTestSupport.login(server, "13900000042");
        Navigator.navToDynamicDetail(RuntimeEnvironment.getApplication(), id, false, null);
        com.quavoza.www.ui.activity.DynamicDetailActivity detail = Robolectric.buildActivity(com.quavoza.www.ui.activity.DynamicDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        await(() -> "海边".equals(((TextView) detail.findViewById(R.id.tv_content)).getText().toString()));
        assertEquals("共0人点赞", ((TextView) detail.findViewById(R.id.tv_total)).getText().toString());

        // One like raises the total from 0 to 1.
        tap(detail.findViewById(R.id.iv_zan));
        await(() -> "共1人点赞".equals(((TextView) detail.findViewById(R.id.tv_total)).getText().toString()));
        EditText input = detail.findViewById(R.id.et_content);
        type(input, "真好看");
        // Enter in the input sends the comment; tv_num then shows the comment count in brackets.
        input.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        await(() -> "(1)".equals(((TextView) detail.findViewById(R.id.tv_num)).getText().toString()));
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        assertEquals("真好看", ((TextView) HomeTestSupport.rowAt(comments, 0).findViewById(R.id.tv_content)).getText().toString());

        // Opened again, the detail shows both from the server.
        Navigator.navToDynamicDetail(RuntimeEnvironment.getApplication(), id, false, null);
        // A second detail screen starts from the server state, so its counts prove the like and
        // comment were stored.
        com.quavoza.www.ui.activity.DynamicDetailActivity again = Robolectric.buildActivity(com.quavoza.www.ui.activity.DynamicDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        await(() -> "(1)".equals(((TextView) again.findViewById(R.id.tv_num)).getText().toString()));
        assertEquals("共1人点赞", ((TextView) again.findViewById(R.id.tv_total)).getText().toString());
        assertEquals("真好看", ((TextView) HomeTestSupport.rowAt((RecyclerView) again.findViewById(R.id.rv_comment), 0)
                .findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void moreRepliesUnderACommentListEachReplyOnce() {
        post(1, "海边", new ReqDynamicPhoto(1, server.url() + "/img/1.png", "", 800, 600));
        Navigator.navToDynamicDetail(RuntimeEnvironment.getApplication(), server.dynamics.get(0).getString("id"), false, null);
        com.quavoza.www.ui.activity.DynamicDetailActivity detail = Robolectric.buildActivity(com.quavoza.www.ui.activity.DynamicDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        EditText input = detail.findViewById(R.id.et_content);
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        // A comment, then five replies to it, each through the comment's reply button.
        for (int i = 0; i <= 5; i++) {
            // From the second pass on, the first comment's reply button is tapped so the typed
            // text goes in as a reply to it.
            if (i > 0) tap(HomeTestSupport.rowAt(comments, 0).findViewById(R.id.tv_reply));
            type(input, i == 0 ? "评论" : "回复" + i);
            input.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
            // A copy of the count for the lambda: tv_num counts replies too, so after the loop it
            // reads "(6)" for one comment and five replies.
            int sent = i + 1;
            await(() -> ("(" + sent + ")").equals(((TextView) detail.findViewById(R.id.tv_num)).getText().toString()));
        }
        RecyclerView replies = HomeTestSupport.rowAt(comments, 0).findViewById(R.id.rv_comment);
        // Only the first three replies are shown under a comment until more are asked for.
        assertEquals(3, replies.getAdapter().getItemCount());

        // 展开更多 adds the replies after the first three.
        tap(HomeTestSupport.rowAt(comments, 0).findViewById(R.id.tv_more));
        await(() -> replies.getAdapter().getItemCount() > 3);
        // Exactly five replies after expanding means the three already shown were not added again.
        assertEquals(5, replies.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            String shown = ((TextView) HomeTestSupport.rowAt(replies, i).findViewById(R.id.tv_content)).getText().toString();
            // Each reply row's text ends with its own text after a colon, in sending order.
            assertTrue(shown, shown.endsWith(": 回复" + (i + 1)));
        }
    }

    @Test
    public void loadingMoreCommentsAddsEachCommentOnce() {
        post(1, "海边", new ReqDynamicPhoto(1, server.url() + "/img/1.png", "", 800, 600));
        com.alibaba.fastjson.JSONObject dynamic = server.dynamics.get(0);
        // Twelve comments: the detail shows ten, and pulling up loads the other two.
        for (int i = 1; i <= 12; i++) {
            // Built as an ordered JSONObject and added straight into the server's comment list,
            // bypassing the app.
            com.alibaba.fastjson.JSONObject comment = new com.alibaba.fastjson.JSONObject(true);
            comment.put("id", "c" + i);
            comment.put("uid", dynamic.getString("uid"));
            comment.put("content", "评论" + i);
            // created_at rises with i, and the detail lists newest first: the first page holds
            // comments 12 down to 3, and the next page adds 2 and 1.
            comment.put("created_at", i);
            dynamic.getJSONArray("comments").add(comment);
        }
        Navigator.navToDynamicDetail(RuntimeEnvironment.getApplication(), dynamic.getString("id"), false, null);
        com.quavoza.www.ui.activity.DynamicDetailActivity detail = Robolectric.buildActivity(com.quavoza.www.ui.activity.DynamicDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        await(() -> comments.getAdapter().getItemCount() == 10);

        // Pulling up hands the layout to its load-more listener.
        com.scwang.smart.refresh.layout.SmartRefreshLayout layout = detail.findViewById(R.id.refreshLayout);
        // The refresh layout's load-more listener is reached through its private field and called
        // directly, as a pull-up would call it.
        org.robolectric.util.ReflectionHelpers.<com.scwang.smart.refresh.layout.listener.OnLoadMoreListener>getField(
                layout, "mLoadMoreListener").onLoadMore(layout);
        await(() -> comments.getAdapter().getItemCount() > 10);
        assertEquals(12, comments.getAdapter().getItemCount());
        // Row 10, the first row of the second page, holds comment 2, so the loaded page follows
        // the first ten without repeating any of them.
        assertEquals("评论2", ((TextView) HomeTestSupport.rowAt(comments, 10).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void leavingAWrittenPostAsksFirst() {
        Navigator.navToPostDynamic(RuntimeEnvironment.getApplication());
        PostDynamicActivity post = Robolectric.buildActivity(PostDynamicActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        type(post.findViewById(R.id.et_content), "写了一半");
        // The title view's first child acts as its back button.
        View back = ((android.view.ViewGroup) post.findViewById(R.id.titleview)).getChildAt(0);
        tap(back);
        // The confirmation dialog is shown through the main looper, so the looper is drained
        // before reading the latest dialog.
        ShadowLooper.idleMainLooper();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("返回将清除所有编辑内容，\n确定返回吗", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        // Cancelling keeps the screen and its text; only a second back tap followed by confirm
        // finishes it.
        tap(ask.findViewById(R.id.btnCancel));
        assertFalse(post.isFinishing());
        tap(back);
        ShadowLooper.idleMainLooper();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        assertTrue(post.isFinishing());
    }

    @Test
    public void theWriterDeletesTheirCommentFromTheDetail() {
        post(1, "海边", new ReqDynamicPhoto(1, server.url() + "/img/1.png", "", 800, 600));
        Navigator.navToDynamicDetail(RuntimeEnvironment.getApplication(), server.dynamics.get(0).getString("id"), false, null);
        com.quavoza.www.ui.activity.DynamicDetailActivity detail = Robolectric.buildActivity(com.quavoza.www.ui.activity.DynamicDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        EditText input = detail.findViewById(R.id.et_content);
        await(() -> "海边".equals(((TextView) detail.findViewById(R.id.tv_content)).getText().toString()));
        type(input, "说错了");
        input.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        await(() -> "(1)".equals(((TextView) detail.findViewById(R.id.tv_num)).getText().toString()));

        // A long press on the comment offers its deletion, which the dialog confirms.
        View comment = HomeTestSupport.rowAt(comments, 0).findViewById(R.id.con_top);
        com.quavoza.www.UserInput.assertUsable(comment);
        // A long press on the comment's top area opens a popup window rather than a dialog.
        comment.performLongClick();
        ShadowLooper.idleMainLooper();
        // In that popup, the layoutCancel item leads to the delete confirmation.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layoutCancel));
        ShadowLooper.idleMainLooper();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("删除此评论？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        tap(ask.findViewById(R.id.btnConfirm));
        await(() -> "(0)".equals(((TextView) detail.findViewById(R.id.tv_num)).getText().toString()));
        // The comment is removed both from the screen count and from the server's stored list.
        assertTrue(server.dynamics.get(0).getJSONArray("comments").isEmpty());
    }

    @Test
    public void myDynamicIsDeletedFromTheSquareThroughItsMenu() {
        post(1, "海边", new ReqDynamicPhoto(1, server.url() + "/img/1.png", "", 800, 600));
        MeetFollowFragment page = newest();
        RecyclerView square = feed(page);
        await(() -> square.getAdapter().getItemCount() == 1);
        // The dot button opens a bottom sheet that the page adds as a child fragment, so the
        // page's pending commits run before the search.
        tap(HomeTestSupport.rowAt(square, 0).findViewById(R.id.iv_dot));
        page.getChildFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        com.quavoza.www.ui.widget.dialog.BottomDynamicDealFragment menu = null;
        // The last matching child fragment is kept; the test has only one post, so only one sheet
        // is expected.
        for (androidx.fragment.app.Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof com.quavoza.www.ui.widget.dialog.BottomDynamicDealFragment) menu = (com.quavoza.www.ui.widget.dialog.BottomDynamicDealFragment) f;
        }
        java.util.ArrayList<View> delete = new java.util.ArrayList<>();
        // The delete item is found by its visible text within the sheet's window.
        menu.getDialog().getWindow().getDecorView().findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        tap(delete.get(0));
        await(() -> square.getAdapter().getItemCount() == 0);
        // Deleting empties both the square and the server's list.
        assertTrue(server.dynamics.isEmpty());
    }

    @Test
    public void aTapBesideTheMenuButtonDeletesNothing() {
        post(1, "海边", new ReqDynamicPhoto(1, server.url() + "/img/1.png", "", 800, 600));
        MeetFollowFragment page = newest();
        RecyclerView square = feed(page);
        await(() -> square.getAdapter().getItemCount() == 1);
        tap(HomeTestSupport.rowAt(square, 0).findViewById(R.id.iv_dot));
        page.getChildFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        com.quavoza.www.ui.widget.dialog.BottomDynamicDealFragment menu = null;
        for (androidx.fragment.app.Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof com.quavoza.www.ui.widget.dialog.BottomDynamicDealFragment) menu = (com.quavoza.www.ui.widget.dialog.BottomDynamicDealFragment) f;
        }
        // The tap lands on the sheet's button container rather than on any item inside it.
        tap(menu.getDialog().findViewById(R.id.ll_btn_container));
        // A later post answers after a delete the tap would have sent.
        post(1, "山里", new ReqDynamicPhoto(1, server.url() + "/img/2.png", "", 800, 600));
        // Two dynamics on the server show that the earlier tap sent no delete.
        assertEquals(2, server.dynamics.size());
    }
}
