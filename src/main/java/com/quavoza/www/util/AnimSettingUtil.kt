/*
 * Keeps, per IM account, the set of animation categories the user has turned off, as integer codes
 * in memory mirrored to MMKV as JSON. initCache loads the current account's set, the is-methods
 * only read memory, and each setter changes one code and then writes the whole set back. The set
 * starts empty, so before initCache runs every query reports unblocked.
 */
package com.quavoza.www.util

import android.text.TextUtils
import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tencent.bugly.crashreport.CrashReport
import com.quavoza.core.log.L

object AnimSettingUtil {
    /**
     * Codes 1 to 4 are the values kept in the set and in the saved JSON, so a saved "[1,4]" blocks
     * gift animations and room barrage.
     */
    private const val GIFT_ANIM = 1//礼物动画
    private const val STREAMER_ANIM = 2//主播动画
    private const val ATTIRE_MOUNT_ANIM = 3//装扮坐骑
    private const val ROOM_BARRAGE_ANIM = 4//房间弹幕
    private val cache: HashSet<Int> = HashSet()
    val TAG = "AnimSettingUtil"

    /**
     * The IM id is read on each call, so after an account switch both load and save use that
     * account's entry.
     */
    private fun getMMKV_KEY_ANIM_SETTING(): String {
        return "anim_setting" + "_" + CommonInfoProvider.getImId()
    }

    fun initCache() {
        // Cleared first, so a missing or unreadable entry leaves nothing blocked rather than the
        // previous account's choices.
        cache.clear()
        try {
            val json = MMKVProvider.getString(getMMKV_KEY_ANIM_SETTING())
            if (!TextUtils.isEmpty(json)) {
                Log.e(TAG, "MMKV_KEY_ANIM_SETTING initCache: $json")
                val type = object : TypeToken<HashSet<Int>>() {}.type
                cache.addAll(GsonUtils.fromJson(json, type))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
        }
    }

    /** 是否全部屏蔽*/
    fun isAllBlock(): Boolean {
        // The setters only add these four codes, so four entries means all of them are present.
        return cache.size == 4
    }

    /** 礼物动画是否屏蔽 true:屏蔽*/
    fun isGfitAnimBlock(): Boolean {
        return cache.contains(GIFT_ANIM)
    }

    /**主播动画是否屏蔽 true:屏蔽*/
    fun isStreamerAnimBlock(): Boolean {
        return cache.contains(STREAMER_ANIM)
    }

    /**装扮坐骑是否屏蔽 true:屏蔽*/
    fun isAttireMountAnimBlock(): Boolean {
        return cache.contains(ATTIRE_MOUNT_ANIM)
    }

    /**房间弹幕是否屏蔽 true:屏蔽*/
    fun isBarrageAnimBlock(): Boolean {
        return cache.contains(ROOM_BARRAGE_ANIM)
    }

    fun setGiftAnimBlock(isBlock: Boolean) {
        if (isBlock) {
            cache.add(GIFT_ANIM)
        } else {
            cache.remove(GIFT_ANIM)
        }
        saveStatus()
    }

    fun setStreamerAnimBlock(isBlock: Boolean) {
        if (isBlock) {
            cache.add(STREAMER_ANIM)
        } else {
            cache.remove(STREAMER_ANIM)
        }
        saveStatus()
    }

    fun setAttireMountAnimBlock(isBlock: Boolean) {
        if (isBlock) {
            cache.add(ATTIRE_MOUNT_ANIM)
        } else {
            cache.remove(ATTIRE_MOUNT_ANIM)
        }
        saveStatus()
    }

    fun setRoomBarrageAnimBlock(isBlock: Boolean) {
        if (isBlock) {
            cache.add(ROOM_BARRAGE_ANIM)
        } else {
            cache.remove(ROOM_BARRAGE_ANIM)
        }
        saveStatus()
    }

    /**
     * Each setter saves, so the set is written four times and the last write holds the full
     * result.
     */
    fun setAllBlock(isBlock: Boolean) {
        setGiftAnimBlock(isBlock)
        setStreamerAnimBlock(isBlock)
        setAttireMountAnimBlock(isBlock)
        setRoomBarrageAnimBlock(isBlock)
    }

    private fun saveStatus() {
        MMKVProvider.put(
            getMMKV_KEY_ANIM_SETTING(),
            GsonUtils.toJson(cache)
        )
    }
}
