/*
 * Immutable user entry for the reception square, including badge icons.
 */
package com.quavoza.www.net.bean

data class RoomReceptionSquareBean(
    val reception_id: Long,
    val avatar: String,//头像
    val nickname: String,//昵称
    val sex: Int,
    val age: Int,
    val uid: String,//uid
    val user_icon_new_list: List<VipLevelconBean>//vip徽章
)
