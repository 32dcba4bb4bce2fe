/*
 * Passes image URLs through unchanged: replaceDomain maps null to null and returns any other
 * string exactly as given.
 */
package com.quavoza.www.ui.room.roomtextbg

/**
 * 图片加载URL域名工具类
 */
object ImageDomainUtils {

    // 域名常量
    private const val NEW_DOMAIN = ""
    private const val OLD_DOMAIN_1 = ""
    private const val OLD_DOMAIN_2 = ""

    /**
     * 返回原URL,目前不做域名替换
     */
    fun replaceDomain(url: String?): String? {
        if (url == null) return null

        val replacedUrl = url

        return replacedUrl
    }

}
