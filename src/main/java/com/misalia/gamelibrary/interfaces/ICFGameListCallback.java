/*
 * Receives either the parsed game list or an error code with its message.
 */
package com.misalia.gamelibrary.interfaces;

import com.misalia.gamelibrary.module.CFGameList;

import java.util.List;

/**
 * 获取游戏列表回调
 */
public interface ICFGameListCallback {
    void onSuccess(List<CFGameList.GameInfo> gameList);

    void onError(int code, String msg);
}
