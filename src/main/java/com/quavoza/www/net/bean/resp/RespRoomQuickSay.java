package com.quavoza.www.net.bean.resp;

import java.util.List;

/**
 * The quick phrases offered in a room.
 */
public class RespRoomQuickSay {
    public List<String> data;
}
