/*
 * Response whose data is a plain list of strings from the server.
 */
package com.quavoza.www.net.bean.resp;

import java.util.ArrayList;

public class RespLiveSay {
    public ArrayList<String> data;
}
