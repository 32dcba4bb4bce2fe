/*
 * Turns a role check response into the isOfficialUser boolean preference, true for role code 90 or
 * 100 and false for any other code.
 */
package com.quavoza.www.room

import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.util.SpUtil

class RoomActivityCheckRoleCallback : HttpCallback() {

    override fun onSuccess(code: Int, data: Any) {
        // Text that does not parse as an Int throws here, and the preference is left unchanged.
        val role = data.toString().toInt()
        // Role codes 90 and 100 mark an official account
        if (role == 90 || role == 100) {
            SpUtil.getInstance().setBooleanValue("isOfficialUser", true)
        } else {
            SpUtil.getInstance().setBooleanValue("isOfficialUser", false)
        }
    }
}
