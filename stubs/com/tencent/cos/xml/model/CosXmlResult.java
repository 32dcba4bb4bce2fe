// Stand-in for the Tencent COS SDK, written from this app's callers. Not Tencent's code.
package com.tencent.cos.xml.model;

/** The result of an upload: the URL of the stored object. */
public class CosXmlResult {
    public String accessUrl;
}
