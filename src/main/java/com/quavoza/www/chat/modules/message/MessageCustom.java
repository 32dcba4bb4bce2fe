/*
 * Plain data holder for a custom chat message, where businessID tells message kinds apart before
 * parsing.
 */
package com.quavoza.www.chat.modules.message;

/**
 * 自定义消息格式
 */
public class MessageCustom {

    public static final String BUSINESS_ID_GROUP_CREATE = "group_create";//创建群提醒
    //业务ID,用于区分不同的消息，以免解析错误
    public String businessID;
    public String opUser;
    public String content;
    public String data;
    public int version = 0;
}
