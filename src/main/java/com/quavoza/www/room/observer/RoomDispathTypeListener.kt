/*
 * Suspend callbacks for a change in a room's thumbnail by sex and in its category.
 */
package com.quavoza.www.room.observer

interface RoomDispathTypeListener {


    //房间头像性别变化
    suspend fun updateThumb(sexStr: String, sex: Int?)

    //房间分类变化
    suspend fun updateDispathType(typeString: String, type_id: String)


}
