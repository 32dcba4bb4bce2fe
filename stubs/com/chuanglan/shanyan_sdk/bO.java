// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

/**
 * Two roles under one name: the token (b the app id) and the remote-image loader (a start time,
 * b the image url, c its GN callback, d its v5 handler, e its P2 task; g the download folder).
 */
public class bO {
    public static String g;

    public long a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
