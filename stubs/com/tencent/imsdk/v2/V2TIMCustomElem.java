// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

/** The app-defined payload of a custom message, with its description and extension bytes. */
public class V2TIMCustomElem extends V2TIMElem {
    private final byte[] data;
    private final String description;
    private final byte[] extension;

    V2TIMCustomElem(byte[] data, String description, byte[] extension) {
        this.data = data;
        this.description = description;
        this.extension = extension;
    }

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public byte[] getExtension() {
        return extension;
    }
}
