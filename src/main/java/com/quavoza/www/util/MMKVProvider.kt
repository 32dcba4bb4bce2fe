/*
 * Wraps the default MMKV instance as a typed key-value store. The put overloads send each value,
 * by its runtime type or by the overload's parameter type, to the matching MMKV encode call. The
 * get methods decode with fixed fallbacks: 0, 0.0, 0L, false, 0f, an empty string or an empty set.
 * Some keys are plain constants, and others are format patterns whose %s must be filled in by the
 * caller before use.
 */
package com.quavoza.www.util

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MMKVProvider {

    val LOGIN_PHONE = "LOGIN_PHONE";
    val LOGIN_ACCOUNT = "LOGIN_ACCOUNT";
    /**
     * A String.format pattern: the caller substitutes the room id for %s, so each room gets its
     * own key.
     */
    val IN_ROOM = "in_room_%s"; // 是否在房间中 字段保存房间的id
    const val DRESS_STORE_UPDATE = "dress_store_update" //男爵商城更新
    const val VISIT_NEW = "visit_new" //我看过谁 新的的标志
    const val FANS_NEW = "fans_new" //我的粉丝 新的的标志
    const val FORCED_UPDATE  = "forced_update" //版本更新
    /**
     * Also a format pattern and, unlike the const keys, a var, so its value can be reassigned at
     * runtime.
     */
    var DELAY_TIEM="delay_time_%s"  //暂停上下线时间

   /**
    * Every accessor reaches MMKV through this nullable reference with safe calls, so most getters
    * return null when it is null.
    */
   var mmkv: MMKV? = MMKV.defaultMMKV()


    /**
     * The type checks run in order, and a value of any unlisted type, such as a Short or a List,
     * is not stored and returns false.
     */
    fun <T> put(key: String, value: T): Boolean {
        var bool = false
        if (value is String) {
            bool = mmkv?.encode(key, value)!!
        } else if (value is Float) {
            bool = mmkv?.encode(key, value)!!
        } else if (value is Boolean) {
            bool = mmkv?.encode(key, value)!!
        } else if (value is Int) {
            bool = mmkv?.encode(key, value)!!
        } else if (value is Long) {
            bool = mmkv?.encode(key, value)!!
        } else if (value is Double) {
            bool = mmkv?.encode(key, value)!!
        } else if (value is ByteArray) {
            bool = mmkv?.encode(key, value)!!
        }
        return bool
    }

    /**
     * A null Parcelable returns false before MMKV is touched.
     */
    fun <T : Parcelable> put(key: String, t: T?): Boolean {
        if (t == null) {
            return false
        }
        return mmkv?.encode(key, t)!!
    }


    /**
     * A null set returns false and leaves any stored set untouched.
     */
    fun put(key: String, sets: Set<String>?): Boolean {
        if (sets == null) {
            return false
        }
        return mmkv?.encode(key, sets)!!
    }


    fun getInt(key: String): Int? {
        return mmkv?.decodeInt(key,0)
    }
    fun getInt(key: String,defaultValue: Int): Int? {
        return mmkv?.decodeInt(key,defaultValue)
    }
    fun getDouble(key: String): Double? {
        return mmkv?.decodeDouble(key, 0.0)
    }
    fun getLong(key: String): Long? {
        return mmkv?.decodeLong(key, 0L)
    }
    /**
     * Unlike the other getters, this one returns false even when mmkv is null.
     */
    fun getBoolean(key: String): Boolean? {
        return mmkv?.decodeBool(key, false) ?: false
    }
    fun getBoolean(key: String,defaultValue: Boolean): Boolean? {
        return mmkv?.decodeBool(key,defaultValue)
    }
    fun getFloat(key: String): Float? {
        return mmkv?.decodeFloat(key, 0f)
    }
    fun getByteArray(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }
    /**
     * A missing key yields an empty string here, not null.
     */
    fun getString(key: String): String? {
        return mmkv?.decodeString(key, "")
    }
    inline fun <reified T : Parcelable> getParcelable(key: String): T? {
        return mmkv?.decodeParcelable(key, T::class.java)
    }
    fun getStringSet(key: String): Set<String>? {
        return mmkv?.decodeStringSet(key, java.util.Collections.emptySet())
    }
    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }
    fun clearAll() {
        mmkv?.clearAll()
    }
}
