/*
 * Shows room dialogs one at a time over a bare `AppCompatActivity`, with no room or server, and
 * checks what each does on input, dismissal or recreation. `idleMain` drains the main looper after
 * each show, tap or dismissal so queued fragment transactions and callbacks have run before the
 * checks. The tests cover the password dialog's four-digit rule and its callback, the seat PK
 * result's scores, winner icons and job after dismissal, a boss update still pending when the
 * dispatch dialog closes, and the order-end dialog rebuilt with its order id.
 */
package com.quavoza.www.room;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.RoomSeatPkEntity;
import com.quavoza.www.room.data.VoiceRoomSeatEntity;
import com.quavoza.www.ui.widget.dialog.DispatchOrderFragmentDialog;
import com.quavoza.www.ui.widget.dialog.RoomOrderOverFragmentDialog;
import com.quavoza.www.ui.widget.dialog.RoomSeatPkResultFragmentDialog;
import com.quavoza.www.ui.widget.dialog.RoomSetPwdDialog;
import com.quavoza.www.ui.widget.view.CodeEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Room dialogs: the room password, the seat PK result and the dispatch order dialogs. */
@RunWith(RobolectricTestRunner.class)
public class RoomDialogsTest {

    /**
     * `show` and dismissals are queued fragment transactions, so the views and the `isAdded` state
     * checked afterwards depend on this drain.
     */
    private static void idleMain() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void roomPasswordNeedsFourDigitsAndIsDeliveredOnDismiss() {
        AppCompatActivity activity = host();
        RoomSetPwdDialog dialog = new RoomSetPwdDialog();
        List<String> passwords = new ArrayList<>();
        // Each delivered password is added to the list, so its size counts the deliveries.
        dialog.setGetPWD(passwords::add);
        dialog.show(activity.getSupportFragmentManager(), "pwd");
        idleMain();

        CodeEditText code = dialog.getDialog().findViewById(R.id.et_sms_code);
        // Two digits are too few: confirming shows the length toast, keeps the dialog open and
        // delivers nothing.
        type(code, "12");
        tap(dialog.getDialog().findViewById(R.id.btn_confirm));
        idleMain();
        assertEquals("密码位数必须为4位!", ShadowToast.getTextOfLatestToast());
        assertTrue("a short password keeps the dialog open", dialog.isAdded());
        assertTrue(passwords.isEmpty());

        // Four digits pass the check. The dialog closes and delivers "1234" exactly once.
        type(code, "1234");
        tap(dialog.getDialog().findViewById(R.id.btn_confirm));
        idleMain();
        assertFalse(dialog.isAdded());
        assertEquals(1, passwords.size());
        assertEquals("1234", passwords.get(0));
    }

    @Test
    public void cancelAfterAShortPasswordDeliversNothing() {
        AppCompatActivity activity = host();
        RoomSetPwdDialog dialog = new RoomSetPwdDialog();
        List<String> passwords = new ArrayList<>();
        dialog.setGetPWD(passwords::add);
        dialog.show(activity.getSupportFragmentManager(), "pwd");
        idleMain();
        type(dialog.getDialog().findViewById(R.id.et_sms_code), "12");
        tap(dialog.getDialog().findViewById(R.id.btn_confirm));
        // Cancel closes the dialog even after a rejected confirm, and nothing is delivered.
        tap(dialog.getDialog().findViewById(R.id.btn_cancel));
        idleMain();
        assertFalse(dialog.isAdded());
        assertTrue(passwords.isEmpty());
    }

    @Test
    public void seatPkResultShowsWinnerAndScores() {
        AppCompatActivity activity = host();
        RoomSeatPkEntity result = new RoomSeatPkEntity();
        result.from = new RoomSeatPkEntity.Bean();
        result.from.uid = "11";
        result.from.num = 520;
        result.to = new RoomSeatPkEntity.Bean();
        result.to.uid = "22";
        result.to.num = 1314;
        // `win_uid` matches `to.uid` "22", so the right side gets the win icon and the left side
        // the loser icon.
        result.win_uid = "22";
        RoomSeatPkResultFragmentDialog dialog = new RoomSeatPkResultFragmentDialog();
        Bundle args = new Bundle();
        args.putParcelable("data", result);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "pk");
        idleMain();

        // Each side's `num` is shown as plain text, 520 on the left and 1314 on the right.
        assertEquals("520", ((TextView) dialog.requireView().findViewById(R.id.tv_num_left)).getText().toString());
        assertEquals("1314", ((TextView) dialog.requireView().findViewById(R.id.tv_num_right)).getText().toString());
        ImageView left = dialog.requireView().findViewById(R.id.iv_status_left);
        ImageView right = dialog.requireView().findViewById(R.id.iv_stauts_right);
        // Icons are compared by the resource each drawable was created from.
        assertEquals(R.mipmap.ic_seat_pk_status_loser, Shadows.shadowOf(left.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_seat_pk_status_win, Shadows.shadowOf(right.getDrawable()).getCreatedFromResId());

        dialog.dismissAllowingStateLoss();
        idleMain();
        // Dismissing must leave the dialog's job null.
        assertNull(dialog.getJob());
    }

    @Test
    public void aBossUpdateStillPendingWhenTheDispatchDialogClosesIsDropped() {
        AppCompatActivity activity = host();
        DispatchOrderFragmentDialog dialog = new DispatchOrderFragmentDialog();
        dialog.show(activity.getSupportFragmentManager(), "dispatch");
        idleMain();
        VoiceRoomSeatEntity boss = new VoiceRoomSeatEntity();
        boss.setUserId("11");
        boss.setUserName("老板");
        boss.setUserAvatar("https://img.example/11.png");
        // A coroutine's crash goes to the thread's handler, which on a phone ends the app.
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        // Crashes are collected instead of ending the test thread. The `finally` puts the earlier
        // handler back even if an assertion or call throws.
        main.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            dialog.showBossEntity(boss);
            // `dismissNow` closes the dialog synchronously, before the looper runs, so the update
            // from `showBossEntity` is still pending when the dialog is gone.
            dialog.dismissNow();
            idleMain();
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        // The crash list is the failure message, so any crash shows its exception.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void theOrderEndDialogComesBackWhenTheRoomScreenIsRecreated() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The order id is given only to the constructor, yet after recreation it is read back from
        // the arguments under "order_id", so it must be stored there to survive.
        new RoomOrderOverFragmentDialog("42").show(screen.get().getSupportFragmentManager(), "RoomOrderOverFragmentDialog");
        idleMain();
        screen.recreate();
        idleMain();
        RoomOrderOverFragmentDialog again = (RoomOrderOverFragmentDialog)
                screen.get().getSupportFragmentManager().findFragmentByTag("RoomOrderOverFragmentDialog");
        // The rebuilt dialog must be showing again, not just present in the fragment manager.
        assertTrue(again.getDialog().isShowing());
        assertEquals("42", again.requireArguments().getString("order_id"));
    }
}
