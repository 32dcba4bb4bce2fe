/*
 * Holds a mutable global switch naming the JSON parser, with FastJSON as the default.
 */
package com.quavoza.www.server;

/**
 * 服务器配置
 * 控制一些配置
 **/
public class SeverConfig {

    /**
     * 服务器JSON解析类型
     */
    public static final int FAST_JSON = 1;
    public static final int GSON = 2;

    public static int jsonType = FAST_JSON;

}
