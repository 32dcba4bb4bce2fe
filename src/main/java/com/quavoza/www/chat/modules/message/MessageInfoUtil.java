package com.quavoza.www.chat.modules.message;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

/**
 * 自定义消息的发送
 */
public class MessageInfoUtil {

    /**
     * 给 toUser 发一条单聊自定义消息：data 是消息内容，description 和 extension 随消息带上
     */
    public static void sendCustomMessage(String data, String description, byte[] extension, String toUser) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(), description, extension);
        V2TIMManager.getMessageManager().sendMessage(message, toUser, "", 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage value) {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
