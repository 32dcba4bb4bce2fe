/*
 * Request parameter map that fills the shared client fields when it is built: version, platform,
 * channel, device model and id, system version, project and version name. Every value is
 * URL-encoded except t.
 */
package com.quavoza.www.net.bean.req

import android.os.Build
import com.quavoza.www.app.AppContext
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.CommonAppConfig
import com.quavoza.www.util.VersionUtil
import java.net.URLEncoder

class BaseReqEntity : HashMap<String, Any?>() {
    init {
        put("app_version", URLEncoder.encode("53"))
        put("os", URLEncoder.encode("adr"))
        put("channel_id", URLEncoder.encode(AppUtil.getAppChannel(AppContext.mContext)))
        put("model", URLEncoder.encode(CommonAppConfig.SYSTEM_MODEL))
        put("system_version", URLEncoder.encode(Build.VERSION.RELEASE))
        put("project_id", URLEncoder.encode("yoio"))
        put("device_id", URLEncoder.encode(AppUtil.getAndroidId(AppContext.mContext)))
        // A new UUID and timestamp come with each instance, so build one map per request.
        put("request_id", URLEncoder.encode(AppUtil.getUUID()))
        put("t", System.currentTimeMillis())
        put("version_name", URLEncoder.encode(VersionUtil.getAppVersionName(AppContext.mContext)))
    }
}
