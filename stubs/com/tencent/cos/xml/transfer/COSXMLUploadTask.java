// Stand-in for the Tencent COS SDK, written from this app's callers. Not Tencent's code.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One upload: checks the credentials, copies the file into the bucket folder, then tells the
 * listener (also when the listener is set after the upload ended).
 */
public class COSXMLUploadTask {
    private final CosXmlService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private CosXmlResultListener listener;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;
    private boolean done;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosKey, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosKey);
        this.srcPath = srcPath;
    }

    void start() {
        new Thread(this::run, "cos-standin-upload").start();
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            this.listener = listener;
            if (!done) {
                return;
            }
        }
        deliver(listener);
    }

    private void run() {
        try {
            QCloudLifecycleCredentials credentials = service.getCredentialProvider().getCredentials();
            if (credentials == null || !credentials.isValid()) {
                throw new CosXmlServiceException("ExpiredToken: the temporary credentials are not valid now");
            }
            File target = service.objectFile(request.getBucket(), request.getCosPath());
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new CosXmlClientException("cannot create " + parent);
            }
            try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            CosXmlResult ok = new CosXmlResult();
            // The access URL is the copied file's file: URL, unlike the real SDK, whose result
            // carries the stored object's http or https URL.
            ok.accessUrl = target.toURI().toString();
            result = ok;
        } catch (CosXmlServiceException e) {
            serviceException = e;
        } catch (Exception e) {
            clientException = new CosXmlClientException(e.getMessage());
        }
        CosXmlResultListener current;
        synchronized (this) {
            done = true;
            current = listener;
        }
        if (current != null) {
            deliver(current);
        }
    }

    private void deliver(CosXmlResultListener target) {
        if (result != null) {
            target.onSuccess(request, result);
        } else {
            target.onFail(request, clientException, serviceException);
        }
    }
}
