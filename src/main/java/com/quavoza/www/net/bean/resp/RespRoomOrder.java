package com.quavoza.www.net.bean.resp;

import java.io.Serializable;

/**
 * A dispatch room's current order: status 1 running, 2 over; end_time in epoch milliseconds.
 */
public class RespRoomOrder implements Serializable {
    public String id;
    public int status;
    public long end_time;
}
