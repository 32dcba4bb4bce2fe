/*
 * Hosts the four main tabs and acts on launch extras. initView builds the tab buttons and a pager
 * over fixed fragment instances. initData opens any target named in the intent, then hands this
 * screen to MainDialogManager, which shows its startup dialogs through getDialogManager. Guide
 * steps sent over EventBus are settled here: a last-step event completes its workflow Node, and a
 * home guide step that no subscriber received has its Node completed so the chain does not stall.
 * Intents delivered to a running instance are handled the same way.
 */
package com.quavoza.www.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.databinding.ActivityMainBinding;
import com.quavoza.www.net.presenter.view.ViewMainDialogManager;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.fragment.ConversationFragment;
import com.quavoza.www.ui.fragment.DynamicFragment;
import com.quavoza.www.ui.fragment.HomeTabFragment;
import com.quavoza.www.ui.fragment.MineTabFragment;
import com.quavoza.www.ui.guide.event.GuideShowHomeIsBannerEvent;
import com.quavoza.www.ui.guide.event.GuideShowHomeOne;
import com.quavoza.www.ui.guide.event.GuideShowHomeTwo;
import com.quavoza.www.ui.guide.event.GuideShowNextEvent;
import com.quavoza.www.ui.widget.view.TabButton;
import com.quavoza.www.ui.workflow.Node;
import com.quavoza.www.util.MainDialogManager;

import org.greenrobot.eventbus.NoSubscriberEvent;
import org.greenrobot.eventbus.Subscribe;

/**
 * The native main screen: the home, dynamic, message and mine tabs in a pager with a tab row.
 * A "pushExt" (type 1005 room, 1008 web page), a "roomId" or a "userId" extra opens that target
 * on top of it. The home screen's startup popups (MainDialogManager) run over it.
 */
public class MainActivity extends BaseActivity implements ViewMainDialogManager {

    private ActivityMainBinding binding;
    /**
     * The pager's last selected page; starts at 0 and is read through getCurrentPosition.
     */
    private int currentPosition;
    /**
     * True when the system recreates the activity from saved state.
     */
    private boolean restored;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        restored = savedInstanceState != null;
        super.onCreate(savedInstanceState);
        setupSystemBar(R.color.transparent);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // The titles line up with the fragments by index: home, dynamic, message, mine.
        final Fragment[] tabs = {new HomeTabFragment(), new DynamicFragment(), new ConversationFragment(), new MineTabFragment()};
        int[] titles = {R.string.main_tab_home, R.string.main_tab_dynamic, R.string.main_tab_message, R.string.main_tab_mine};
        for (int title : titles) {
            TabButton button = new TabButton(this);
            button.setText(title);
            button.setGravity(android.view.Gravity.CENTER);
            // Width 0 with weight 1 makes the four buttons share the row equally.
            binding.tabGroup.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        binding.redPoint.setVisibility(View.GONE);
        // The limit equals the tab count, so once built, all four fragments stay created rather
        // than being destroyed off screen.
        binding.viewpager.setOffscreenPageLimit(tabs.length);
        // With this behaviour only the selected tab's fragment is resumed; the others stay
        // started.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });
        binding.tabGroup.setViewPager(binding.viewpager);
    }

    @Override
    protected void initData() {
        // Extras are acted on only at a fresh launch, so a recreated activity does not open the
        // same room or page a second time.
        if (!restored) {
            handleExtras(getIntent());
        }
        // The root is set before showDialog is called.
        MainDialogManager.INSTANCE.setRootView(this);
        MainDialogManager.INSTANCE.showDialog();
    }

    @NonNull
    @Override
    public FragmentManager getDialogManager() {
        return getSupportFragmentManager();
    }

    /** The home's guide has shown its last step: the startup popups go on. */
    @Subscribe
    public void onGuideShowNextEvent(GuideShowNextEvent event) {
        // A step event without a node is ignored.
        if (event.getNode() != null) {
            event.getNode().onCompleted();
        }
    }

    /** A guide step that no view shows (the home list not loaded yet, or no room card) is passed over. */
    @Subscribe
    public void onNoSubscriberEvent(NoSubscriberEvent event) {
        // originalEvent is the event that no subscriber received. Only the three home guide steps
        // are completed; any other unreceived event is ignored.
        Object step = event.originalEvent;
        Node node = step instanceof GuideShowHomeOne ? ((GuideShowHomeOne) step).getNode()
                : step instanceof GuideShowHomeIsBannerEvent ? ((GuideShowHomeIsBannerEvent) step).getNode()
                : step instanceof GuideShowHomeTwo ? ((GuideShowHomeTwo) step).getNode() : null;
        if (node != null) {
            node.onCompleted();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only if the root is still this instance, so a newer MainActivity that has set
        // itself as root keeps that role.
        if (MainDialogManager.INSTANCE.getRootView() == this) {
            MainDialogManager.INSTANCE.setRootView(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest intent.
        setIntent(intent);
        handleExtras(intent);
    }

    /**
     * The three checks are independent, so an intent carrying more than one of these extras opens
     * more than one screen, in the order push, room, user.
     */
    private void handleExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        String pushExt = intent.getStringExtra("pushExt");
        if (!TextUtils.isEmpty(pushExt)) {
            // For example, type 1005 with a roomId joins that room, and type 1008 with a webUrl
            // opens that page. Other types, or a missing id or URL, do nothing.
            JSONObject ext = JSON.parseObject(pushExt);
            String type = ext.getString("type");
            if ("1005".equals(type) && !TextUtils.isEmpty(ext.getString("roomId"))) {
                Navigator.navToJoinLiveChatRoom(this, ext.getString("roomId"), "", "");
            } else if ("1008".equals(type) && !TextUtils.isEmpty(ext.getString("webUrl"))) {
                Navigator.navApp(this, 2, ext.getString("webUrl"), "");
            }
        }
        String roomId = intent.getStringExtra("roomId");
        if (!TextUtils.isEmpty(roomId)) {
            Navigator.navToJoinLiveChatRoom(this, roomId, "", "");
        }
        String userId = intent.getStringExtra("userId");
        if (!TextUtils.isEmpty(userId)) {
            Navigator.navToUserHome(this, userId);
        }
    }

    /** The tab shown, counted from 0 (home). */
    public int getCurrentPosition() {
        return currentPosition;
    }
}
