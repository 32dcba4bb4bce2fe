package com.quavoza.www.bean;

/**
 * The user found by a search when adding a room manager: the same row as a listed manager.
 */
public class RoomSearchUserBean extends RoomSetManagerBean.DataBean {
}
