/*
 * Response holder defaulting to status "0" with a "Net Error" description.
 */
package com.quavoza.www.net.bean

class ResponseCommon {
    var status = "0"
    var desc = "Net Error"
}
