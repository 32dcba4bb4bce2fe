// Stand-in for the Tencent COS SDK, written from this app's callers. Not Tencent's code.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

/** Starts uploads on the service. */
public class TransferManager {
    private final CosXmlService service;
    private final TransferConfig config;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /** Starts copying srcPath to the bucket's object cosKey on a worker thread. */
    public COSXMLUploadTask upload(String bucket, String cosKey, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosKey, srcPath);
        task.start();
        return task;
    }
}
