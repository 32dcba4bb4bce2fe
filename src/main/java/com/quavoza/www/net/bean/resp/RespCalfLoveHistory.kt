/*
 * Immutable data holder for one history entry in a response: user identity fields, status,
 * creation time, duration and id.
 */
package com.quavoza.www.net.bean.resp

data class RespCalfLoveHistory (

        val avatar: String,
        val nickname: String,
        val member_no: String,
        val uid:String,
        val status:Int,
        val created_at:String,
        val duration:Long,
        val id:String

)
