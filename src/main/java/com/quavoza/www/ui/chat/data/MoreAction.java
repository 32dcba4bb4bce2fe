/*
 * Holds one entry of the chat screen's more menu, as rendered by P2PMoreAdapter.
 */
package com.quavoza.www.ui.chat.data;

/**
 * 聊天界面更多菜单项
 */
public class MoreAction {
    public int actionId;
    public int iconResId;
    public String titleId;
}
