/*
 * Groups the current MessageGiftBean with a list of others and an int gift type.
 */
package com.quavoza.www.net.bean;

import com.quavoza.www.room.data.MessageGiftBean;

import java.util.ArrayList;

public class GiftThumbBean {
	public MessageGiftBean giftBean;//当前礼物
	public int giftType;
	public ArrayList<MessageGiftBean> giftBeans;

}
