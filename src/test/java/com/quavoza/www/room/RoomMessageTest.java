/*
 * Sends and receives room chat through the RoomActivity's message list and the IM manager's group
 * messages. A text typed in the input dialog and sent must appear once in the list, while the last
 * IM message sent carries the room's group, the user's id as sender and the text under a JSON
 * "text" field. Texts the owner sends to the group, JSON or plain, must appear for the user; the
 * IM login is switched to the owner to send as him and then back, so the app gets his text as a
 * member's. count and listed read the list's adapter data and match message content exactly.
 */
package com.quavoza.www.room;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.UserInput;
import com.quavoza.www.net.bean.UserInfo;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.widget.InputTextMsgDialog;
import com.quavoza.www.room.widget.msg.RoomMessageAdapter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Room chat: a text the user sends shows in the room and goes out through the IM; a member's text shows. */
@RunWith(RobolectricTestRunner.class)
public class RoomMessageTest extends RoomCoreSupport {
    /** Whether the room's message list holds a message with this text. */
    private static boolean listed(View messages, String text) {
        return count(messages, text) > 0;
    }

    /**
     * Number of adapter items whose content equals text exactly; it reads adapter data, so items
     * not laid out on screen count too, and a null text would throw.
     */
    private static long count(View messages, String text) {
        RecyclerView list = messages.findViewById(R.id.rv_chat_room_msg);
        return ((RoomMessageAdapter) list.getAdapter()).getData().stream().filter(m -> text.equals(m.content)).count();
    }

    @Test
    public void sentTextShowsOnceAndReachesTheGroupAndAMembersTextShows() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000031");
        // Logged in after the owner, so me is the user the app runs as and the sender checked
        // below.
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800000032");
        RoomCoreSupport.room(server, "8003", owner.user_info.getId());
        AppCompatActivity host = RoomCoreSupport.host();
        Navigator.navToJoinLiveChatRoom(host, 8003, "10", "");
        RoomActivity room = RoomCoreSupport.started(host, RoomActivity.class);
        View messages = room.findViewById(R.id.messageview);

        // The action bar's say button opens the input dialog through the controller.
        RoomDataCenter.getInstance().getController().showInputMsgDialog();
        // The dialog is found by its fragment tag, polled until it has been added.
        InputTextMsgDialog input = RoomCoreSupport.eventually(() ->
                (InputTextMsgDialog) room.getSupportFragmentManager().findFragmentByTag("InputTextMsgDialog"));
        assertNotNull(input);
        UserInput.type(input.getDialog().findViewById(R.id.et_input_message), "hello room");
        tap(input.getDialog().findViewById(R.id.tvSend));
        assertNotNull("the text shows in the room's list",
                RoomCoreSupport.eventually(() -> listed(messages, "hello room") ? true : null));
        // The IM does not send one's own message back: it stays one line.
        Thread.sleep(200);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, count(messages, "hello room"));
        List<V2TIMMessage> sent = V2TIMManager.getInstance().getSentMessages();
        // The last message the IM sent, which must be the room text just sent.
        V2TIMMessage last = sent.get(sent.size() - 1);
        assertEquals("8003", last.getGroupID());
        assertEquals(me.user_info.getId(), last.getSender());
        // The IM carries the text inside a JSON object under "text", not as raw words.
        assertEquals("hello room", JSONObject.parseObject(last.getText()).getString("text"));

        // The owner, in the room (his app joined its group), says something in the group: it shows too.
        V2TIMManager.getInstance().login(owner.user_info.getId(), owner.im_sign, null);
        V2TIMManager.getInstance().joinGroup("8003", "", null);
        JSONObject text = new JSONObject();
        text.put("text", "welcome in");
        V2TIMManager.getInstance().sendGroupTextMessage(text.toJSONString(), "8003", 0, null);
        // Back to the user's login, so the owner's text comes to the app as an incoming message.
        V2TIMManager.getInstance().login(me.user_info.getId(), me.im_sign, null);
        assertNotNull("a member's text shows",
                RoomCoreSupport.eventually(() -> listed(messages, "welcome in") ? true : null));
    }

    @Test
    public void aMembersPlainTextShowsAsItIs() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000033");
        RespLogin.LoginBean me = RoomCoreSupport.login(server, "13800000034");
        RoomCoreSupport.room(server, "8004", owner.user_info.getId());
        AppCompatActivity host = RoomCoreSupport.host();
        Navigator.navToJoinLiveChatRoom(host, 8004, "10", "");
        RoomActivity room = RoomCoreSupport.started(host, RoomActivity.class);
        View messages = room.findViewById(R.id.messageview);

        // A group text that is not JSON shows as it is.
        V2TIMManager.getInstance().login(owner.user_info.getId(), owner.im_sign, null);
        V2TIMManager.getInstance().joinGroup("8004", "", null);
        // Sent as raw words, not wrapped in JSON like the app's own texts.
        V2TIMManager.getInstance().sendGroupTextMessage("plain hello", "8004", 0, null);
        V2TIMManager.getInstance().login(me.user_info.getId(), me.im_sign, null);
        assertNotNull("a member's plain text shows",
                RoomCoreSupport.eventually(() -> listed(messages, "plain hello") ? true : null));
    }

    @Test
    public void atReplyKeepsTheSpaceAfterTheNameAndSendsTheWholeText() throws Exception {
        RespLogin.LoginBean owner = RoomCoreSupport.login(server, "13800000033");
        // The second login, not kept in a variable, is the app's user, as in the test above.
        RoomCoreSupport.login(server, "13800000034");
        RoomCoreSupport.room(server, "8004", owner.user_info.getId());
        AppCompatActivity host = RoomCoreSupport.host();
        Navigator.navToJoinLiveChatRoom(host, 8004, "10", "");
        RoomActivity room = RoomCoreSupport.started(host, RoomActivity.class);
        View messages = room.findViewById(R.id.messageview);

        // A seat's or a card's @ opens the input with the name filled in.
        UserInfo tom = new UserInfo();
        tom.userId = owner.user_info.getId();
        tom.userName = "Tom";
        // Opens the input as a reply to Tom, who is the owner.
        RoomDataCenter.getInstance().getController().showInputMsgDialog(tom, "Tom", true);
        InputTextMsgDialog input = RoomCoreSupport.eventually(() ->
                (InputTextMsgDialog) room.getSupportFragmentManager().findFragmentByTag("InputTextMsgDialog"));
        assertNotNull(input);
        TextView field = input.getDialog().findViewById(R.id.et_input_message);
        // Lets 300 ms of main looper time pass so the field's @ prefill has run before it is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals("@Tom ", field.getText().toString());
        // The user takes the space out and types on: the whole text after the name is sent.
        UserInput.type(field, "@Tomhi");
        tap(input.getDialog().findViewById(R.id.tvSend));
        // listed matches whole content, so this waits for a message whose content is exactly "
        // hi".
        assertNotNull("the @ text shows whole",
                RoomCoreSupport.eventually(() -> listed(messages, " hi") ? true : null));
    }
}
