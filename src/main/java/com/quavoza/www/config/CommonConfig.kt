/*
 * Holds one shared set of server settings, reached through instance. initDefault must run before
 * the URL fields hold full addresses, and it rebuilds them before it calls CommonHttpUtil.init().
 */
package com.quavoza.www.config

import com.quavoza.www.net.util.CommonHttpUtil
import com.quavoza.www.util.SpUtil

class CommonConfig {
    object InstanceHolder {
        val config = CommonConfig()
    }

    var TX_IM_APP_Id = 0
    var TESTHOST: String? = ""
    var HOST: String? = ""
    var mUrl = "" + "/api/v1"
    var mUrlV2 = HOST + "/api/v2"
    var mTestUrl = TESTHOST + "/newApi/v1"

    companion object {
        val instance: CommonConfig
            get() = InstanceHolder.config
    }

    fun initDefault() {
        // An unset value reads as 1; any value other than 1, 2 or 3 leaves both hosts unchanged.
        val isRelease = SpUtil.getInstance().getIntValue("is_release", 1)
        if (isRelease != null && isRelease == 1) {
            TX_IM_APP_Id = 0
            TESTHOST = "https://api.app-backend.example"
            HOST = "https://phpapi.app-backend.example"
        } else if (isRelease != null && isRelease == 2) {
            TX_IM_APP_Id = 0
            TESTHOST = "http://testapi.app-backend.example"
            HOST = "http://testphpapi.app-backend.example"
        } else if (isRelease != null && isRelease == 3) {
            TX_IM_APP_Id = 0
            TESTHOST = "https://examineapi.app-backend.example"
            HOST = "https://examinephp.app-backend.example"
        }
        // Built from the hosts after the branch; before any init the hosts are empty, giving bare
        // paths such as "/api/v1".
        mUrl = "$HOST/api/v1"
        mUrlV2 = "$HOST/api/v2"
        mTestUrl = "$TESTHOST/newApi/v1"
        CommonHttpUtil.init()
    }
}
