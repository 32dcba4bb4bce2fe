// Stand-in for the Tencent COS SDK, written from this app's callers. Not Tencent's code.
package com.tencent.cos.xml.transfer;

/** Transfer settings (none are used by the local store). */
public class TransferConfig {
    TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
