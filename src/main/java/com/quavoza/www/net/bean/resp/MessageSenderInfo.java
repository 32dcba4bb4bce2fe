/*
 * Holds one int flag, is_nickname_color, which is zero unless set.
 */
package com.quavoza.www.net.bean.resp;

public class MessageSenderInfo {
  public int is_nickname_color;
}
