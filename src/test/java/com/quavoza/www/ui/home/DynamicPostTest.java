package com.quavoza.www.ui.home;

import static com.quavoza.www.ui.home.HomeTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.PostDynamicActivity;
import com.quavoza.www.ui.fragment.MineDynamicFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DynamicPostTest {

    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeTestSupport.startServer();
        HomeTestSupport.login(server, "13900000041");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPostedDynamicShowsInMyFeed() throws InterruptedException {
        Navigator.navToPostDynamic(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PostDynamicActivity post = Robolectric.buildActivity(PostDynamicActivity.class, intent).setup().get();
        ((EditText) post.findViewById(R.id.et_content)).setText("今天天气不错");
        // The app's one click throttle runs on the real clock: a tap in an earlier test's last 500 ms would be dropped.
        Thread.sleep(600);
        post.findViewById(R.id.tv_post).performClick();
        await(() -> "发布动态成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("今天天气不错", server.dynamics.get(0).getString("content"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineDynamicFragment feed = new MineDynamicFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView list = feed.requireView().findViewById(R.id.rv_follow);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, feed.requireView().findViewById(R.id.layout_no_data).getVisibility());
        assertEquals("今天天气不错", ((TextView) HomeTestSupport.rowAt(list, 0).findViewById(R.id.tv_content)).getText().toString());
    }
}
