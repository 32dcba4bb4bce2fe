/*
 * Reply naming the room number and id of an answer.
 */
package com.quavoza.www.net.bean.resp

data class RespCalfLoveAnswer(val room_num: String, val id: String)
