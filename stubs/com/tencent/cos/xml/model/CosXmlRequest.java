// Stand-in for the Tencent COS SDK, written from this app's callers. Not Tencent's code.
package com.tencent.cos.xml.model;

/** The bucket and object key of a request. */
public class CosXmlRequest {
    private final String bucket;
    private final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCosPath() {
        return cosPath;
    }
}
