// Stand-in for the Tencent COS SDK, written from this app's callers. Not Tencent's code.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

import java.io.File;

/**
 * The object store. The buckets live in a local folder: the system property
 * {@code cos.standin.root} if set, else {@code <cacheDir>/cos-standin}; an object is the file
 * {@code <root>/<region>/<bucket>/<key>} and its access URL is that file's file: URL.
 */
public class CosXmlService {
    public static final String ROOT_PROPERTY = "cos.standin.root";

    private final CosXmlServiceConfig config;
    private final BasicLifecycleCredentialProvider credentialProvider;
    private final File root;

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
        String configured = System.getProperty(ROOT_PROPERTY);
        this.root = configured != null ? new File(configured) : new File(context.getCacheDir(), "cos-standin");
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public BasicLifecycleCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }

    /** Where an object of the bucket is stored. */
    public File objectFile(String bucket, String cosKey) {
        String region = config.getRegion() != null ? config.getRegion() : "default";
        return new File(new File(new File(root, region), bucket), cosKey);
    }
}
