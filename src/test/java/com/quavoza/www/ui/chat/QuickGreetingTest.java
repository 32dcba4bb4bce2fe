/*
 * Checks the quick-greeting dialogs reached from the novice square tab, hosted in a bare
 * AppCompatActivity against a fresh dev server. A tap on tv_quick_manager opens the greeting list
 * dialog, and its add button opens the create dialog; after idling the main looper each dialog is
 * found by tag in its parent's fragment manager. Results are checked in the server's per-user
 * shortcuts and in the list dialog's RecyclerView.
 */
package com.quavoza.www.ui.chat;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.UserInput;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.ui.fragment.NoviceSquareFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class QuickGreetingTest {
    /**
     * Created anew per test; shortcuts holds each user's saved greetings as a JSON array.
     */
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = DevServer.start(0);
        server.useForApp();
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    @Test
    public void greetingWrittenInTheCreateDialogIsSavedAndListedButABlankOneIsRefused() {
        String me = ChatScreens.login(server, "13900000031");
        // No screen of the app hosts the novice square tab: a plain activity does, as its host would.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment is committed with commitNow so its view exists before the first tap.
        NoviceSquareFragment square = new NoviceSquareFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, square).commitNow();
        tap(square.requireView().findViewById(R.id.tv_quick_manager));
        // Dialogs are shown through the main looper, so it is idled before looking them up.
        ShadowLooper.idleMainLooper();
        FragmentManager fm = square.getParentFragmentManager();
        DialogFragment list = (DialogFragment) fm.findFragmentByTag("QuickGreetingDialog");
        tap(list.requireView().findViewById(R.id.btn_add));
        ShadowLooper.idleMainLooper();
        DialogFragment create = (DialogFragment) list.getParentFragmentManager().findFragmentByTag("QuickCreateDialog");
        EditText content = create.requireView().findViewById(R.id.et_greeting_content);
        View save = create.requireView().findViewById(R.id.btn_save);

        // Blank text is refused with a toast and nothing is stored.
        type(content, "   ");
        tap(save);
        assertTrue(ShadowToast.showedToast("请输入打招呼文案"));
        // getOrDefault because a user who never saved a greeting has no entry at all.
        assertTrue(server.shortcuts.getOrDefault(me, new com.alibaba.fastjson.JSONArray()).isEmpty());

        // Padded text checks that the stored greeting is trimmed.
        type(content, " Hi, new here too? ");
        tap(save);
        ChatScreens.eventually(() -> ShadowToast.showedToast("添加成功"));
        assertEquals("Hi, new here too?", server.shortcuts.get(me).getJSONObject(0).getString("content"));
        // The greeting list is the first child of ll_list_container.
        RecyclerView rv = (RecyclerView) ((ViewGroup) list.requireView().findViewById(R.id.ll_list_container)).getChildAt(0);
        ChatScreens.eventually(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aSecondQuickTapOnAGreetingsDeleteWhileItsRowLeavesDeletesItOnce() throws Exception {
        String me = ChatScreens.login(server, "13900000032");
        // Seeded straight into the server so the list dialog shows one greeting when it opens.
        com.alibaba.fastjson.JSONObject greeting = new com.alibaba.fastjson.JSONObject(true);
        greeting.put("id", 7);
        greeting.put("content", "Hi there");
        server.shortcuts.computeIfAbsent(me, k -> new com.alibaba.fastjson.JSONArray()).add(greeting);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NoviceSquareFragment square = new NoviceSquareFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, square).commitNow();
        Thread.sleep(600); // the app's click throttle (ClickUtil, 500 ms)
        tap(square.requireView().findViewById(R.id.tv_quick_manager));
        ShadowLooper.idleMainLooper();
        DialogFragment list = (DialogFragment) square.getParentFragmentManager().findFragmentByTag("QuickGreetingDialog");
        RecyclerView rv = (RecyclerView) ((ViewGroup) list.requireView().findViewById(R.id.ll_list_container)).getChildAt(0);
        // The row exists only once the adapter has loaded the seeded greeting.
        ChatScreens.eventually(() -> rv.getAdapter().getItemCount() == 1);
        UserInput.assertUsable(rv);
        View delete = rv.getChildAt(0).findViewById(R.id.iv_delete);

        // The row is still on its way out when the second tap lands on it.
        tap(delete);
        // Both taps use the same view reference, taken before the first tap.
        tap(delete);
        ChatScreens.eventually(() -> ShadowToast.showedToast("删除成功"));
        // Exactly one greeting existed, so an empty server list and an empty adapter both hold
        // after the deletion.
        assertTrue(server.shortcuts.get(me).isEmpty());
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
