package com.quavoza.www.chat.modules.message;

/**
 * 聊天里的一条消息，随系统消息、活动消息和广播事件传递
 */
public class MessageInfo {
}
