package com.quavoza.www.chat.utils;

import com.quavoza.www.app.AppContext;

/**
 * 聊天用到的文件目录
 */
public class TUIKitConstants {
    public static final String RECORD_DIR = AppContext.mContext.getFilesDir() + "/record/";
    public static final String RECORD_DOWNLOAD_DIR = AppContext.mContext.getFilesDir() + "/record/download/";
}
