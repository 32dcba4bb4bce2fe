/*
 * Room reply holding a duration, room number and id.
 */
package com.quavoza.www.net.bean

data class RespCalfLoveRoom(val duration: Long,
                            val room_num: String,
                            val id: String
)
