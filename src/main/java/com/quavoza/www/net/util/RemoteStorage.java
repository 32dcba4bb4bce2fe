/*
 * Uploads local files to Tencent Cloud COS using temporary session credentials. createUploadImpl
 * fetches those credentials from the app server and stores them in the singleton's fields.
 * MySessionCredentialProvider then hands the stored values to the SDK, so createUploadImpl must
 * have succeeded before uploadFiles or uploadFile can authenticate. Each upload method builds its
 * own service and TransferManager and starts an asynchronous task for each valid file. Results go
 * back through the caller's callback with a rewritten access URL.
 */
package com.quavoza.www.net.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.interfaces.COSXMLUploadCallback;
import com.quavoza.www.interfaces.UploadTencentCallback;
import com.quavoza.www.interfaces.UploadTokenCallback;
import com.quavoza.www.util.L;
import com.quavoza.www.util.ToastManager;

import java.util.List;

/**
 * 腾讯云COS上传封装
 */
public class RemoteStorage {

    /**
     * Every caller of getInstance shares this instance, and so shares the same credential fields.
     */
    private static RemoteStorage mInstance;
    private CosXmlService cosXmlService;//定义实例对象

    /**
     * Filled by createUploadImpl and read by the provider whenever the SDK asks for credentials;
     * until then they hold empty strings and zero times.
     */
    private String secretId = "";
    private String secretKey = "";
    private String sessionToken = "";
    private long startTime = 0;
    private long expiredTime = 0;

    private String region = "ap-nanjing";
    private String bucket = "YOUR_BUCKET_NAME";


    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static RemoteStorage getInstance() {

        if (mInstance == null) {
            synchronized (RemoteStorage.class) {
                if (mInstance == null) {
                    mInstance = new RemoteStorage();
                }
            }
        }
        return mInstance;
    }


    /**
     * 获取上传用的临时密钥
     */
    public void createUploadImpl(Context context, final UploadTokenCallback uploadCallback) {
        CommonHttpUtil.upload_token(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                JSONObject mJsonObject = (JSONObject) obj;

                // The id, key and token come from a JSON string nested under credentials, while
                // the start and expiry times are read from top-level fields.
                JSONObject jsonObject = JSON.parseObject(mJsonObject.getString("credentials"));
                secretId = jsonObject.getString("tmpSecretId");
                secretKey = jsonObject.getString("tmpSecretKey");
                sessionToken = jsonObject.getString("sessionToken");
                startTime = mJsonObject.getLong("startTime");
                expiredTime = mJsonObject.getLong("expiredTime");


                // Signalled only after all five fields are stored, so an upload started from this
                // callback uses the new credentials.
                uploadCallback.onSuccess();
            }

            @Override
            public void onError(String message) {
                // The stored credentials keep their previous values; the caller is notified before
                // the toast appears.
                uploadCallback.onError();
                ToastManager.showShort("网络错误，请稍后再试~");
            }
        });
    }

    /**
     * Inner rather than static, so it reads the enclosing instance's credential fields when the
     * SDK fetches credentials, not when the provider is created.
     */
    public class MySessionCredentialProvider extends BasicLifecycleCredentialProvider {
        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            // 返回已获取到的临时密钥信息
            return new SessionQCloudCredentials(secretId, secretKey,
                    sessionToken, startTime, expiredTime);
        }
    }

    /**
     * 文件上传
     *
     * @param records
     */

    public void uploadFiles(List<UploadBean> records, final UploadTencentCallback uploadTencentCallback) {
        // 创建 CosXmlServiceConfig 对象，根据需要修改默认的配置参数
        MySessionCredentialProvider credentialProvider = new MySessionCredentialProvider();


        // HTTPS in the configured region with SDK debug output off; uploadFile builds the same
        // settings.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .isHttps(true)
                .setRegion(region)
                .setDebuggable(false)
                .builder();

        // 创建 CosXmlService 对象
        cosXmlService = new CosXmlService(AppContext.mContext, serviceConfig, credentialProvider);


        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);


        // Each record is handled on its own: a bad path fails that record and the loop moves on,
        // so one callback can receive a mix of onFail and onSuccess calls, at most one per record.
        for (int i = 0; i < records.size(); i++) {
            UploadBean record = records.get(i);
            if (TextUtils.isEmpty(record.getFile().getAbsolutePath()) || !record.getFile().isFile()) {
                ToastManager.showShort("上传文件路径不正确！");
                uploadTencentCallback.onFail();
                continue;
            }

            // Tasks run asynchronously; the loop only starts them and returns without waiting for
            // any result.
            COSXMLUploadTask uploadTask = transferManager.upload(bucket, record.getRemoteFileName(), record.getFile().getAbsolutePath(), null);
            uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    // Only a non-empty access URL is passed on; the host prefix is swapped with a
                    // regular-expression replaceAll, so a URL without that prefix is passed on
                    // unchanged.
                    if (!TextUtils.isEmpty(result.accessUrl)) {
                        String accessUrl = result.accessUrl.replaceAll("https://bucket.storage.example", "https://cdn.storage.example");
                        uploadTencentCallback.onSuccess(accessUrl);
                    }
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                    // The SDK reports either a client-side or a service-side exception, and
                    // whichever one is present has its stack trace printed.
                    if (exception != null) {
                        exception.printStackTrace();
                    } else {
                        serviceException.printStackTrace();
                    }
                    // Logged in both cases, so a client-side failure logs the text null here.
                    L.e("serviceException" + serviceException);
                    uploadTencentCallback.onFail();
                }
            });
        }

    }

    /**
     * 在oss初始化以后，此接口可以单独调用
     */
    public void uploadFile(final UploadBean file, final COSXMLUploadCallback callback) {
        MySessionCredentialProvider credentialProvider = new MySessionCredentialProvider();

        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .isHttps(true)
                .setRegion(region)
                .setDebuggable(false)
                .builder();

        cosXmlService = new CosXmlService(AppContext.mContext, serviceConfig, credentialProvider);

        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        // On a bad path the failure callback gets an empty string, while an upload failure gets
        // the file's absolute path, which lets callers tell the two apart.
        if (TextUtils.isEmpty(file.getFile().getAbsolutePath()) || !file.getFile().isFile()) {
            ToastManager.showShort("上传文件路径不正确！");
            callback.onFailure("");
            return;
        }

        COSXMLUploadTask uploadTask = transferManager.upload(bucket, file.getRemoteFileName(), file.getFile().getAbsolutePath(), null);
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The local absolute path is passed along with the URL, so a caller sharing one
                // callback across files can match each URL to its file.
                if (!TextUtils.isEmpty(result.accessUrl)) {
                    String accessUrl = result.accessUrl.replaceAll("https://bucket.storage.example", "https://cdn.storage.example");
                    callback.onSuccess(accessUrl, file.getFile().getAbsolutePath());
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                if (exception != null) {
                    exception.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                L.e("serviceException" + serviceException);
                callback.onFailure(file.getFile().getAbsolutePath());
            }
        });
    }
}
