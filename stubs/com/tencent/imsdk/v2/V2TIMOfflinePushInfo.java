// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

/** The push text of a message for a receiver who is offline; this in-process IM pushes nothing. */
public class V2TIMOfflinePushInfo {
}
