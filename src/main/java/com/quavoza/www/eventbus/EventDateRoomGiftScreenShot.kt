/*
 * Event payload holding one mutable RespBindDate.DateBean reference.
 */
package com.quavoza.www.eventbus

import com.quavoza.www.net.bean.resp.RespBindDate

class EventDateRoomGiftScreenShot(var bean: RespBindDate.DateBean)
