/*
 * Compresses images with Luban and sends files to cloud storage through RemoteStorage. Each upload
 * first calls createUploadImpl and, once that succeeds, uploadFile. A success posts the remote URL
 * to getLubanFile. A compression, token or upload failure posts onFail. Both go through the main
 * handler. The listener is one field of the singleton, so setting a new one redirects the results
 * of uploads still running.
 */
package com.quavoza.www.util;

import android.content.Context;

import com.quavoza.www.app.AppContext;
import com.quavoza.www.interfaces.COSXMLUploadCallback;
import com.quavoza.www.interfaces.UploadTokenCallback;
import com.quavoza.www.net.util.RemoteStorage;
import com.quavoza.www.net.util.UploadBean;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Compresses pictures with Luban and uploads files to the app's cloud storage. Each uploaded
 * file's address, and any failure, goes on the main thread to the listener set last.
 */
public class LubanSmallUtil {

    public interface getLubanImg {
        void onOCRa(List<File> ossFile);

        void getLubanFile(String accessUrl);

        void onFail();
    }

    private static final LubanSmallUtil INSTANCE = new LubanSmallUtil();
    private getLubanImg lubanImg;

    public static LubanSmallUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The listener is read when a result is delivered, not when the upload starts, and it is held
     * until it is replaced or set to null.
     */
    public void setLubanImg(getLubanImg lubanImg) {
        this.lubanImg = lubanImg;
    }

    public void uploadAvatarFile(UploadBean bean) {
        upload(bean);
    }

    public void uploadVideoToOSS(List<UploadBean> fileList) {
        // Each file runs its own token request and upload. They are not chained, so each success
        // arrives separately and one failure does not stop the others.
        for (UploadBean bean : fileList) {
            upload(bean);
        }
    }

    /**
     * Compresses the picture (files under 100 KB stay as they are) and uploads it into the remote
     * folder path.
     */
    public void toLanban(File file, Context context, int type, String path) {
        Luban.with(context).load(file).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String source, File compressFile) {
                UploadBean bean = new UploadBean(compressFile);
                // Places the name UploadBean chose under the given folder; e.g. path "avatar" and
                // name "x.jpg" give "avatar/x.jpg".
                bean.setRemoteFileName(path + "/" + bean.getRemoteFileName());
                upload(bean);
            }

            @Override
            public void onError(String source, Throwable e) {
                fail();
            }
        }).launch();
    }

    private void upload(UploadBean bean) {
        RemoteStorage storage = RemoteStorage.getInstance();
        storage.createUploadImpl(AppContext.mContext, new UploadTokenCallback() {
            @Override
            public void onSuccess() {
                storage.uploadFile(bean, new COSXMLUploadCallback() {
                    @Override
                    public void onSuccess(String remoteUrl, String localPath) {
                        // Posting to the main handler makes the listener run on the main thread,
                        // whatever thread the storage callback used. The null check runs at
                        // delivery time, so a cleared listener receives nothing.
                        ViewUtil.getMainHandler().post(() -> {
                            if (lubanImg != null) {
                                lubanImg.getLubanFile(remoteUrl);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String localPath) {
                        fail();
                    }
                });
            }

            @Override
            public void onError() {
                fail();
            }
        });
    }

    /**
     * Shared failure path for compression, token and upload errors; the listener cannot tell which
     * step failed.
     */
    private void fail() {
        ViewUtil.getMainHandler().post(() -> {
            if (lubanImg != null) {
                lubanImg.onFail();
            }
        });
    }
}
