/*
 * Loads and saves the quick-say phrase list for point-to-point chat, keeping it as a JSON string
 * in MMKV under a key built from CommonInfoProvider.getImId(). loadData reads and parses that
 * string and always hands the view a list. saveSayList writes the whole list back under the same
 * key and then tells the view it is done.
 */
package com.quavoza.www.net.presenter

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tencent.bugly.crashreport.CrashReport
import com.quavoza.core.log.L
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.MMKVProvider
import java.lang.reflect.Type

class PresenterP2PSaySetting(val rootView: ViewP2PSaySetting) :
    BasePresenter<ViewP2PSaySetting>(rootView) {
    val TAG = PresenterP2PSaySetting::class.java.simpleName
    fun loadData() {
        val list = ArrayList<String>()
        try {
            // Must match the key built in saveSayList, or saved phrases are never read back.
            val key = "p2p_quick_say_${CommonInfoProvider.getImId()}"
            val cacheStr = MMKVProvider.getString(key)
            val type: Type = object : TypeToken<List<String>>() {}.type
            // Only an ArrayList result is accepted; anything else counts as empty
            val cacheList = GsonUtils.fromJson<Any>(cacheStr, type) as? ArrayList<String>
            if (!CollectionUtils.isEmpty(cacheList)) {
                list.addAll(cacheList!!)
            }
        } catch (ex: Exception) {
            L.info(TAG, ex)
            CrashReport.postCatchedException(ex)
        }
        // Reached on success and on failure alike, so the view is always bound, at worst with an
        // empty list.
        rootView.bindData(list)
    }

    fun saveSayList(sayList: ArrayList<String>) {
        // The entire list replaces the stored value, so a removed phrase is gone after saving.
        val saveStr = GsonUtils.toJson(sayList)
        val key = "p2p_quick_say_${CommonInfoProvider.getImId()}"
        MMKVProvider.put(key, saveStr)
        rootView?.saveSuccess()
    }
}
