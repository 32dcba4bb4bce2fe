package com.quavoza.www.net.bean

import android.graphics.Bitmap

import java.io.File

/**
 * Mutable holder. createView changes it while rendering: it adds giftNumWhenBg into giftNum and
 * clears needLastMake.
 */
class GiftScreenShotData {
    // from user name
    var fromUser: String? = ""
    // from user identity id
    var fromUserIdentityId: String? = ""
    // to user name
    var toUser: String? = ""
    // gift name
    var giftName: String? = ""
    // the screen shot picture url
    var screenShot: String? = ""
    // gift num
    var giftNum = 0
    // 需要制作前台动画时，背景送礼直接拿过来显示需要的数量
    var giftNumWhenBg = 0
    var bitmap: Bitmap? = null
    var filePath: String? = ""
    // 素材文件名称
    var fileName: String? = ""
    // 单价
    var price = 0
    // 封面图
    var keyFrameFile: File? = null
    // 是否需要后制作
    var needLastMake = false
    var isChecked = true
}
