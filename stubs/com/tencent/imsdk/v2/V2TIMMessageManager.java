// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

/** The message manager; the room only fetches it. */
public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }
}
