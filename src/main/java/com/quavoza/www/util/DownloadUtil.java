/*
 * Downloads files over HTTP in two ways. The two tag-based download overloads hand the request to
 * OkGo with a FileCallback and relay success, whole-number progress and errors to a Callback1.
 * download(url, saveDir, listener) runs its own OkHttp call, streams the body into a file named
 * after the URL's last path segment and reports to an OnDownloadListener. get() creates one shared
 * instance on first use, and the OkHttpClient it holds serves only the listener-based path.
 */
package com.quavoza.www.util;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 文件下载工具类
 */

public class DownloadUtil {

    private static DownloadUtil downloadUtil;

    private final OkHttpClient okHttpClient;

    /**
     * Creates the shared instance lazily on the first call; the constructor is public, so other
     * instances can still be made directly.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     *
     * @param tag      请求标签
     * @param path     文件保存目录
     * @param fileName 保存的文件名
     * @param url      要下载的文件下载地址
     * @param callback 回调
     */
    public void download(String tag, String path, String fileName, String url, final Callback1 callback) {
        // mkdirs also creates any missing parent directories, so a nested save path exists before
        // OkGo writes the file into it.
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        OkGo.<File>get(url).tag(tag).execute(new FileCallback(path, fileName) {
            //下载成功回调
            @Override
            public void onSuccess(Response<File> response) {
                if (null != callback) {
                    callback.onSuccess(response.body());
                }
            }

            //下载进度回调
            @Override
            public void downloadProgress(Progress progress) {
                if (null != callback) {
                    // The percent is computed in long arithmetic before the int cast: 512 of 2048
                    // bytes gives 51200 / 2048 = 25.
                    int radioStr = (int) (progress.currentSize*100 / progress.totalSize);
                    L.e("下载进度--->" + radioStr);
                    callback.onProgress(radioStr);
                }
            }

            //下载失败回调
            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                Throwable throwable = response.getException();
                L.e("下载失败--->" + throwable);
                if (null != callback) {
                    callback.onError(throwable);
                }
            }
        });
    }


    public void download(String tag, File file, String fileName, String url, final Callback1 callback) {
        // Unlike the String overload, this one does not create the directory; file serves only as
        // the save directory, through its absolute path.
        OkGo.<File>get(url).tag(tag).execute(new FileCallback(file.getAbsolutePath(), fileName) {
            //下载成功回调
            @Override
            public void onSuccess(Response<File> response) {
                if (null != callback) {
                    callback.onSuccess(response.body());
                }
            }

            //下载进度回调
            @Override
            public void downloadProgress(Progress progress) {
                if (null != callback) {
                    int radioStr = (int) (progress.currentSize*100 / progress.totalSize);
                    L.e("下载进度--->" + radioStr);
                    callback.onProgress(radioStr);
                }
            }

            //下载失败回调
            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                Throwable throwable = response.getException();
                L.e("下载失败--->" + throwable);
                if (null != callback) {
                    callback.onError(throwable);
                }
            }
        });
    }

    /**
     * onProgress receives the whole-number percent computed in downloadProgress, which runs from 0
     * to 100 when the total size is known.
     */
    public interface Callback1 {

        void onSuccess(File file);

        void onProgress(int radioStr);

        void onError(Throwable e);
    }

    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // enqueue runs the call asynchronously, so both callbacks below, and every listener call
        // made from them, run on an OkHttp worker thread rather than the caller's thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                L.e("IOException" + e);
                // A connection or I/O failure that happens before any response arrives lands here,
                // and the failure is reported without passing on its cause.
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                // 储存下载文件的目录
                File file = isExistDir(saveDir, url);
                // The stream is taken before the status check so the finally block also closes it
                // for a non-success response; the IOException thrown for that case is caught below
                // and reported as a failure.
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = response.body().contentLength();
                    // An existing file with the derived name is reported with state 1, and the
                    // body is not read. A partly written file is deleted when the download fails.
                    if (file.exists()) {
                        L.e("file" + file.toString());
                        ToastManager.showShort("下载完成,请选择" + saveDir.toString() + "文件夹下的授权书上传");
                        listener.onDownloadSuccess(file, 1);
                    } else {
                        fos = new FileOutputStream(file);
                        long sum = 0;
                        L.e("file" + file.toString());
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Progress is the share of contentLength written so far: 1024 of 4096
                            // bytes gives 0.25 * 100 = 25.
                            int progress = (int) (sum * 1.0f / total * 100);
                            // 下载中
                            listener.onDownloading(progress);
                        }
                        fos.flush();
                        // 下载完成
                        listener.onDownloadSuccess(file, 0);
                    }

                } catch (Exception e) {
                    L.e("exception" + e);
                    if (fos != null) {
                        file.delete();
                    }
                    listener.onDownloadFailed();
                } finally {
                    // Each stream is closed in its own try, so an error closing one still lets the
                    // other close; close errors are ignored.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {

                    }
                }
            }
        });
    }

    /**
     * @param saveDir
     * @return
     * @throws IOException 判断下载目录是否存在
     */
    private File isExistDir(String saveDir, String url) throws IOException {
        // 下载位置
        File downloadFile = new File(saveDir);
        if (!downloadFile.exists()) {
            // mkdir creates only the last directory level, so the parent of saveDir must already
            // exist.
            downloadFile.mkdir();
        }

        // The name is everything after the last '/', query string included: a URL ending in
        // "/files/a.pdf" gives "a.pdf", and a string with no '/' is kept whole.
        String filename = url.substring(url.lastIndexOf("/") + 1, url.length());

        File file = new File(downloadFile, filename);
        return file;
    }

    /**
     * @param url
     * @return 从下载链接中解析出文件名
     */
    private String getNameFromUrl(String url) {
        // Derives the same name as isExistDir: the text after the last '/'.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * State 0 marks a file just written by download(url, saveDir, listener); all three methods are
     * called on that method's OkHttp worker thread.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         * @param state 1 表示已经下载过的
         */
        void onDownloadSuccess(File file, int state);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }

}
