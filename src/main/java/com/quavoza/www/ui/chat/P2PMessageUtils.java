/*
 * Builds Tencent IM one-to-one messages (text, image, voice, and custom JSON payloads for gifts,
 * emoji, room invites and user cards) and sends every one of them through the same private
 * sendMessage path. Each send first waits for a YIDun check, and nothing happens unless its
 * success callback fires. The callback then tells the registered listeners to add the message,
 * attaches cloud custom data, and hands the message to the SDK. The SDK's success or error
 * callback updates the listeners again. A successful send also clears a stored reception id and
 * posts an event. The listeners live in one static list shared by every caller, so screens must
 * register and remove themselves.
 */
package com.quavoza.www.ui.chat;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.eventbus.ReplayReceptionEvent;
import com.quavoza.www.net.bean.GiftBean;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.net.bean.resp.RespEmojiList;
import com.quavoza.www.net.util.YIDunCallback;
import com.quavoza.www.room.NativeDataHolder;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.account.BindPhoneHintDialog;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.MMKVProvider;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.VersionUtil;
import com.quavoza.www.util.YIDunCheckUtil;

import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

public class P2PMessageUtils {
    /**
     * 发送文本消息
     */
    public static void sendTextMessage(String text, String id) {
        sendMessage(createTextMessage(text), id);
    }

    /**
     * 发送图像消息
     */
    public static void sendImgMessage(String path, String id) {
        sendMessage(createImageMessage(path), id);
    }

    /**
     * 发送音频消息
     */
    public static void sendAudioMessage(String path, String id, int duration) {
        // createVoiceMessage divides duration by 1000 with integer division, so 2500 becomes 2 and
        // any value under 1000 becomes 0.
        sendMessage(createVoiceMessage(path, duration), id);
    }

    /**
     * 发送礼物消息
     */
    public static void sendGiftMessage(GiftBean giftBean, byte[] pngData, String id) {
        // The gift is serialized to JSON as the custom data, the description is null, and pngData
        // goes into the extension slot.
        sendMessage(createCustomMessage(GsonUtils.toJson(giftBean), null, pngData), id);
    }

    /**
     * 发送表情消息
     */
    public static void sendEmojiMessageImg(RespEmojiList.Emoji emoji, byte[] pngData, String id) {
        sendMessage(createCustomMessage(GsonUtils.toJson(emoji), null, pngData), id);
    }

    /**
     * 发送邀请语音房的消息
     */
    public static void sendRoomInviteMessage(String id) {
        // Passing 0L makes the overload skip the source and follower_biz_id fields.
        sendRoomInviteMessage(id, 0L);
    }

    /**
     * The order inside the callback is addMessage on the listeners, then cloud custom data, then
     * the SDK send, then updateMessageStatus from the SDK callback. If the check never succeeds,
     * none of these steps run.
     */
    private static void sendMessage(V2TIMMessage message, String toUid) {
        YIDunCheckUtil.checkYiDunDelay("YOUR_YIDUN_BUSINESS_ID", new YIDunCallback() {
            @Override
            public void success() {
                // Listeners receive the message before its cloud custom data is set and before it
                // is sent, so they hold it in its pre-send state.
                for (OnMessageListener onMessageListener : listeners) {
                    onMessageListener.addMessage(message, toUid);
                }
                //发送消息前初始化
                initCloudCustomData(message, toUid);

                // The arguments are the receiver toUid, an empty group id (which makes this a
                // one-to-one message), priority 0, onlineUserOnly false and no offline push info.
                V2TIMManager.getMessageManager().sendMessage(message, toUid, "", 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        // The reception id is cleared before the listeners refresh the message
                        // status.
                        replayReception(toUid);
                        for (OnMessageListener onMessageListener : listeners) {
                            onMessageListener.updateMessageStatus(message, toUid);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        // Codes 120003 and 120004 insert a local tip message that carries the
                        // code. Code 120002 shows the SDK's error text as a toast, and 120100
                        // opens the bind-phone dialog. Any other code gets no extra handling.
                        switch (i) {
                            case 120003:
                            case 120004:
                                for (OnMessageListener onMessageListener : listeners) {
                                    // A new tip message is created inside the loop, so each
                                    // listener receives a separate object.
                                    onMessageListener.addMessage(createUserStatusTipsMessage(i), toUid);
                                }
                                break;
                            case 120002:
                                ToastManager.showShort(s);
                                break;
                            case 120100:
                                new BindPhoneHintDialog(AppContext.mContext, 1).showPopupWindow();
                                break;
                        }
                        // The status update runs for every error code, including the ones handled
                        // in the switch above.
                        for (OnMessageListener onMessageListener : listeners) {
                            onMessageListener.updateMessageStatus(message, toUid);
                        }
                    }

                    @Override
                    public void onProgress(int i) {
                    }
                });
            }
        });
    }

    /**
     * The JSON is filled from three sources: the global is_say_hello flag, only when its string
     * form is "1"; a per-receiver reception id; and the app version plus a fixed project id, which
     * are always added.
     */
    private static void initCloudCustomData(V2TIMMessage message, String toUid) {
        JSONObject cloudCustomObj = new JSONObject();
        //是否属于一键招呼
        Object isSayHello = NativeDataHolder.getData("is_say_hello");
        if (isSayHello != null && TextUtils.equals(isSayHello.toString(), "1")) {
            cloudCustomObj.put("is_say_hello", "1");
        }

        //接待消息
        Object receptionId = NativeDataHolder.getData(toUid + "_reception_id");
        // The id is added only when it is stored as a non-zero Long. An Integer or String value,
        // even a non-zero one, is ignored.
        if (receptionId instanceof Long && ((Long) receptionId) != 0) {
            cloudCustomObj.put("reception_id", receptionId);
        }
        //发送消息时的APP版本
        cloudCustomObj.put("c2c_app_version", VersionUtil.getAppVersionName(AppContext.mContext));
        cloudCustomObj.put("project_id", "yoio");

        // The version and project id are always added, so in practice only a null message skips
        // this call.
        if (cloudCustomObj.size() != 0 && !cloudCustomObj.toJSONString().isEmpty() && message != null) {
            message.setCloudCustomData(cloudCustomObj.toJSONString());
        }
    }

    //存在reception_id时通知回复接待并清除该值
    private static void replayReception(String toUid) {
        // This MMKV key is "reception_id_" + uid, which is a different key and store from the
        // NativeDataHolder uid + "_reception_id" entry read in initCloudCustomData.
        Long reception_id = MMKVProvider.INSTANCE.getLong("reception_id_" + toUid);
        if (reception_id != null && reception_id != 0) {
            //消息发送成功后再清除接待值
            EventBus.getDefault().post(new ReplayReceptionEvent(toUid));
            // This runs only from onSuccess, so after a failed send the id stays stored and the
            // next successful send still posts the event.
            MMKVProvider.INSTANCE.removeKey("reception_id_" + toUid);
        }
    }

    /**
     * The list is static and shared by all screens. Because it is copy-on-write, a listener can
     * add or remove listeners during a callback loop without a ConcurrentModificationException.
     */
    private static CopyOnWriteArrayList<OnMessageListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * This appends rather than replaces, so registering the same listener twice makes it receive
     * every callback twice.
     */
    public static void setOnMessageListener(OnMessageListener listener) {
        listeners.add(listener);
    }

    public static void removeOnMessageListener(OnMessageListener listener) {
        listeners.remove(listener);
    }

    private static V2TIMMessage createTextMessage(String text) {
        return V2TIMManager.getMessageManager().createTextMessage(text);
    }

    private static V2TIMMessage createImageMessage(String imagePath) {
        return V2TIMManager.getMessageManager().createImageMessage(imagePath);
    }

    private static V2TIMMessage createVoiceMessage(String voicePath, int duration) {
        return V2TIMManager.getMessageManager().createSoundMessage(voicePath, duration / 1000);
    }

    /**
     * getBytes() uses the platform default charset. A null customStr throws a NullPointerException
     * here.
     */
    public static V2TIMMessage createCustomMessage(String customStr, String description, byte[] extensionData) {
        return V2TIMManager.getMessageManager().createCustomMessage(customStr.getBytes(), description, extensionData);
    }

    /**
     * For example, type 120003 produces {"businessID":"user_status_tips","type":120003} with an
     * empty description and empty extension bytes.
     */
    public static V2TIMMessage createUserStatusTipsMessage(int type) {
        JSONObject customObj = new JSONObject();
        customObj.put("businessID", "user_status_tips");
        customObj.put("type", type);
        return createCustomMessage(customObj.toJSONString(), "", "".getBytes());
    }

    /**
     * If there is no current live room bean, nothing is sent and the caller is not told.
     */
    public static void sendRoomInviteMessage(String id, Long followerBizId) {
        RoomBean roomBean = RoomDataCenter.getInstance().getLiveBean();
        if (roomBean != null) {
            JSONObject dataObj = new JSONObject();
            dataObj.put("businessID", "room_invite");//消息类型
            dataObj.put("im_id", id);//接收方id
            dataObj.put("nice_num", roomBean.getNice_num());
            dataObj.put("thumb", roomBean.getThumb());//房间封面
            dataObj.put("room_num", RoomDataCenter.getInstance().getRoomId());//房间号
            dataObj.put("name", roomBean.getName());//房间名称
            dataObj.put("desc", "邀请你加入");//描述
            dataObj.put("title", CommonInfoProvider.getNickName() + "邀请你进入超好玩的房间");//文本
            // A null or 0 id adds nothing. An id of 42 adds source "19" and follower_biz_id "42",
            // stored as a string.
            if (followerBizId != null && followerBizId != 0) {
                dataObj.put("source", "19");//房间来源
                dataObj.put("follower_biz_id", followerBizId.toString());
            }
            sendMessage(createCustomMessage(dataObj.toJSONString(), null, "邀请消息".getBytes()), id);
        }
    }

    /**
     * 发送名片分享消息
     */
    public static void sendUserCard(String id, String imId, String avatar, String memberNo, String nickName) {
        // id is the message receiver, while imId is the user whose card is written into the
        // payload.
        JSONObject dataObj = new JSONObject();
        dataObj.put("businessID", "share_user_card");
        dataObj.put("im_id", imId);
        dataObj.put("avatar", avatar);
        dataObj.put("member_no", memberNo);
        dataObj.put("nickName", nickName);
        sendMessage(createCustomMessage(dataObj.toJSONString(), null, "名片分享".getBytes()), id);
    }

    /**
     * addMessage is called once per send before dispatch, and again with tip messages for some
     * error codes. updateMessageStatus is called once after either outcome.
     */
    public interface OnMessageListener {
        /**
         * 插入消息
         */
        void addMessage(V2TIMMessage message, String id);

        /**
         * 更新消息状态
         */
        void updateMessageStatus(V2TIMMessage message, String id);

    }

}
