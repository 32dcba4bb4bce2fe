package com.quavoza.www.room

import android.text.TextUtils
import com.quavoza.www.net.bean.RoomSeatPkEntity
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.widget.msg.MsgEntity
import com.quavoza.www.util.CommonInfoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A seat PK push: the line it carries goes to the public screen; an invitation (1201) asks the
 * user it is for, a PK's end (1202) shows the result; a refusal (1203) is the line alone.
 */
internal suspend fun onSeatPkPush(type: Int, entity: RoomSeatPkEntity) {
    entity.message?.let {
        val msg = MsgEntity()
        msg.type = 15
        msg.content = it.content
        msg.defColor = it.defColor
        msg.colorList = it.colorList
        RoomDataQueueCenter.putRoomMsg(msg)
    }
    withContext(Dispatchers.Main) {
        val controller = RoomDataCenter.getInstance().controller
        if (type == 1201 && TextUtils.equals(entity.to?.uid, CommonInfoProvider.getImId())) {
            controller.showPkNoticeDialog(entity)
        } else if (type == 1202) {
            controller.showPkResultDialog(entity)
        }
    }
}
