/*
 * Support code for the recent-conversation list: it sets a fixed mark on one-to-one IM
 * conversations, tells built-in system account ids apart, and supplies a comparator that orders
 * RecentUser entries for display.
 */
package com.quavoza.www.util

import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import com.tencent.imsdk.v2.V2TIMConversationOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.quavoza.www.net.bean.resp.RecentUser

object RecentUtils {
    /**
     * A single bit, 1 shl 33, passed as the mark type on every markConversation call.
     */
    val markType: Long = 8589934592
    val map: ArrayMap<String, RecentUser> = ArrayMap()

    // Applies markType to the C2C conversation with the given user
    fun markConversation(userId: String?) {
        // A null or empty id marks nothing.
        if (userId.isNullOrEmpty()) return
        Log.e("TAG_MARK", userId)
        val arrayList: List<String> = ArrayList()
        (arrayList as ArrayList<String>).add("c2c_$userId")
        // Passing true sets the mark rather than clearing it.
        V2TIMManager.getConversationManager()
            .markConversation(arrayList, markType, true, object :
                V2TIMValueCallback<List<V2TIMConversationOperationResult>> {
                override fun onSuccess(markResults: List<V2TIMConversationOperationResult>?) {
                }
                override fun onError(code: Int, desc: String) {
                }
            })
    }
    // Whether the id belongs to one of the built-in system accounts
    fun isSystemAccount(userId: String): Boolean {
        when (userId) {
            "single", "boardcast", "sysmssg", "activitymsg", "mengxinguangchangasdasd", "interaction", "notification" -> {
                return true
            }
            else -> {
                return false
            }
        }
    }
    /**
     * Sort order: the mengxinguangchangasdasd entry comes first, then pinned entries (isTop) come
     * before unpinned ones, then the rest are newest first by time_sort.
     */
    val comparator: Comparator<RecentUser>
        get() = Comparator<RecentUser> { lhs: RecentUser?, rhs: RecentUser? ->
            if (TextUtils.equals(lhs?.uid, "mengxinguangchangasdasd")) {
                return@Comparator -1
            }
            if (TextUtils.equals(rhs?.uid, "mengxinguangchangasdasd")) {
                return@Comparator 1
            }
            if (lhs?.isTop == true && rhs?.isTop == false) {
                return@Comparator -1
            }
            if (rhs?.isTop == true && lhs?.isTop == false) {
                return@Comparator 1
            }
            // Descending order: with lhs 200 and rhs 100, 100.compareTo(200) is below zero, so lhs
            // sorts first; a null rhs or a null rhs time_sort yields -1.
            rhs?.time_sort?.compareTo(lhs?.time_sort ?: 0) ?: -1
        }
}
