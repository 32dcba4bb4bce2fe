// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

/** An error of a QQ call: code a, message b, detail c. */
public class h30 {
    public int a;
    public String b;
    public String c;

    public h30(int code, String message, String detail) {
        this.a = code;
        this.b = message;
        this.c = detail;
    }

    @Override
    public String toString() {
        return "code: " + a + ", msg: " + b + ", detail: " + c;
    }
}
