/*
 * Shows in-room activity web pages in a popup that slides up from the bottom. The constructors
 * register the popup on EventBus, configure the WebView and its JS bridge, and build mUrl with an
 * appname query parameter and, optionally, a touid parameter; showPopupWindow then loads mUrl.
 * shouldOverrideUrlLoading routes the page's navigations to app screens, the browser, or the view
 * itself. EventBus handlers let the page close the popup, open other screens, receive a recording
 * path, share, open the gift panel, or save an image. The image save runs as a permission request,
 * then a download or a reused file, then decoding on a new thread and an insert into MediaStore.
 * onDismiss and onDestroy both tear down the WebView and unregister from EventBus, and once
 * mWebView is null the second teardown skips the view.
 */
package com.quavoza.www.dialog;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.quavoza.www.R;
import com.quavoza.www.eventbus.EventWebDialog;
import com.quavoza.www.eventbus.EventWebJs;
import com.quavoza.www.eventbus.OpenGiftPanelEvent;
import com.quavoza.www.eventbus.WebSaveImgEvent;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.base.PermissionInterceptor;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.widget.WebJSBridge;
import com.quavoza.www.util.AppUtil;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.DownloadUtil;
import com.quavoza.www.util.L;
import com.quavoza.www.util.ToastManager;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class RoomActivityWebDialogV2 extends BasePopupWindow {

    private WebView mWebView;
    /**
     * The name under which WebJSBridge is exposed to the page's JavaScript.
     */
    private String bridgeName = "androidJsObj";
    private String mUrl;


    public RoomActivityWebDialogV2(Context context, String url) {
        super(context);
        setContentView(R.layout.dialog_live_play);
        EventBus.getDefault().register(this);
        mWebView = findViewById(R.id.web_view);
        mWebView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        setBackgroundColor(0);

        webViewSetting();
        addListener();
        if (url.contains("?")) {
            mUrl = url + "&appname=YOIO";
        } else {
            mUrl = url + "?appname=YOIO";
        }
    }

    public RoomActivityWebDialogV2(Context context, String url, String touid) {
        super(context);
        setContentView(R.layout.dialog_live_play);
        EventBus.getDefault().register(this);
        mWebView = findViewById(R.id.web_view);
        mWebView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        setBackgroundColor(0);

        webViewSetting();
        addListener();
        if (url.contains("?")) {
            url = url + "&appname=YOIO";
        } else {
            url = url + "?appname=YOIO";
        }
        if (TextUtils.isEmpty(touid)) {
            mUrl = url;
        } else {
            if (url.contains("?")) {
                mUrl = url + "&touid=" + touid;
            } else {
                mUrl = url + "?touid=" + touid;
            }
        }
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Loading waits until the popup is shown. After onDismiss mWebView is null, so showing the
        // same instance again loads nothing.
        if (mWebView != null && !TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }
    }

    private void addListener() {

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                L.e("H5-------->" + url);
                Uri uri = Uri.parse(url);
                if (url.startsWith("user://")) {
                    String uid = url.substring(7);
                    if (!TextUtils.isEmpty(uid) && uid != null) {
                        Navigator.navToUserHome(getContext(), uid);
                    }

                } else if (url.startsWith("dismiss://")) {
                    dismiss();
                } else if (uri.getScheme().equals("goback")) {
                    dismiss();
                } else if (uri.getScheme().equals("gopackage")) {
                    Navigator.navToMinePackActivity(getContext(), "", "");
                } else if (URLUtil.isNetworkUrl(url) && (uri.getHost() == null || !uri.getHost().equalsIgnoreCase(Uri.parse(mUrl).getHost()))) {
                    // Another site's page opens in the browser, out of reach of this view's JS bridge.
                    AppUtil.openDefaultBrowser(getContext(), url);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });

        mWebView.setWebChromeClient(new WebChromeClient());

        mWebView.getSettings().setJavaScriptEnabled(true);
        // Compatibility mode lets an https page load some http subresources, with the WebView
        // deciding which.
        mWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);


    }


    /**
     * Runs before addListener and before any load. addJavascriptInterface only takes effect on the
     * next page load, so the bridge must exist before showPopupWindow calls loadUrl.
     */
    private void webViewSetting() {
        WebSettings webSettings = mWebView.getSettings();
        CookieManager.getInstance().setAcceptCookie(true);
        webSettings.setJavaScriptEnabled(true);
        WebJSBridge webJSBridge = new WebJSBridge(getContext(), getClass().getSimpleName());
        webJSBridge.setBridgeName(bridgeName);
        mWebView.addJavascriptInterface(webJSBridge, bridgeName);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings.setUseWideViewPort(true);   //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);   //缩放至屏幕的大小
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);   //支持通过JS打开新的窗口
        // Every request goes to the network and skips the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);    //设置 缓存模式
        webSettings.setGeolocationEnabled(true);   //支持地理定位
        webSettings.setDomStorageEnabled(true);   //开启 DOM storage API 功能
        webSettings.setSupportZoom(false);   //不支持缩放

        webSettings.setBuiltInZoomControls(false);   //关闭内置的缩放控件
        webSettings.setDisplayZoomControls(false);   //隐藏原生的缩放控件

        String webUserAgent = webSettings.getUserAgentString();
        // Pages see the device's default user agent with " yoio" appended.
        webSettings.setUserAgentString(webUserAgent + " yoio");


    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom edge and, in onCreateDismissAnimation, slides back out to it.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }


    @Subscribe
    public void onEventMainThread(EventWebDialog msg) {
        String type = msg.type;
        switch (type) {
            case "1":
                dismiss();
                break;
        }
    }


    @Subscribe
    public void onWebSaveImgEvent(WebSaveImgEvent event) {
        if (event != null) {
            checkPermission(event.url);
        }
    }

    @Subscribe
    public void onOpenGiftPanelEvent(OpenGiftPanelEvent event) {
        if (event != null) {
            // Opens the room's gift dialog through the shared room controller, on the tab named in
            // the event.
            RoomDataCenter.getInstance().getController().showGiftDialog(null, event.tab);
        }
    }


    /**
     * On API 33 and above READ_MEDIA_IMAGES is requested, and below it WRITE_EXTERNAL_STORAGE. The
     * download starts only when every requested permission is granted; a partial grant or a denial
     * shows the same toast.
     */
    private void checkPermission(String url) {

        if (Build.VERSION.SDK_INT >= 33) {
            XXPermissions.with(getContext())
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                downLoadFile(url);
                            } else {
                                ToastManager.showShort("请同意相关权限后再试~");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastManager.showShort("请同意相关权限后再试~");
                        }
                    });
        } else {
            XXPermissions.with(getContext())
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                downLoadFile(url);
                            } else {
                                ToastManager.showShort("请同意相关权限后再试~");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastManager.showShort("请同意相关权限后再试~");
                        }
                    });
        }


    }

    public void downLoadFile(String url) {


        String filename = url.substring(url.lastIndexOf("/"));
        File dir = new File(CommonAppConfig.CAMERA_IMAGE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File exitsFile = new File(dir, filename);
        // A file of the same name already in dir is reused without downloading. Either path
        // decodes on a new thread, and a file that does not decode to a bitmap is skipped without
        // a toast.
        if (exitsFile.exists()) {
            new Thread(() -> {
                Bitmap bitmap = BitmapFactory.decodeFile(exitsFile.getAbsolutePath());
                if (bitmap != null) {
                    saveImageToGallery(bitmap);
                    // Recycled once the JPEG has been written, since the bitmap is not used again.
                    bitmap.recycle();
                }
            }).start();
        } else {
            DownloadUtil downloadUtil = new DownloadUtil();
            downloadUtil.download("webViewImg", dir, filename, url, new DownloadUtil.Callback1() {
                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onError(Throwable t) {
                    ToastManager.showShort("保存失败12");
                }

                @Override
                public void onSuccess(File file) {

                    if (file == null) {
                        return;
                    }
                    if (file.exists()) {
                        new Thread(() -> {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            if (bitmap != null) {
                                saveImageToGallery(bitmap);
                                bitmap.recycle();
                            }
                        }).start();
                    } else {
                        ToastManager.showShort("保存失败");
                    }
                }
            });
        }
    }

    /**
     * Runs on a worker thread, which is why results go through showToastOnMain. It inserts a
     * MediaStore image row with a fixed display name and writes the bitmap into it as a JPEG at
     * quality 100. A false result from compress is turned into an IOException so it reaches the
     * failure toast.
     */
    private void saveImageToGallery(Bitmap bitmap) {
        // 创建一个新的 ContentValues
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, "Downloaded Image");
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "downloaded_image.jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        // 插入新的 URI
        Uri uri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream outputStream = getContext().getContentResolver().openOutputStream(uri)) {
            // 将Bitmap保存到输出流
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                throw new IOException("compress failed");
            }

            // 通知媒体库更新
            notifyGallery(uri);
            showToastOnMain("保存成功");
        } catch (IOException e) {
            e.printStackTrace();
            showToastOnMain("保存失败");
        }
    }

    private void showToastOnMain(String msg) {
        // A new Handler on the main looper moves the toast off the worker thread that calls this.
        new Handler(Looper.getMainLooper()).post(() -> ToastManager.showShort(msg));
    }

    private void notifyGallery(Uri uri) {
        // Asks the media scanner to pick up the newly written image.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        getContext().sendBroadcast(mediaScanIntent);
    }

    @Subscribe
    public void onEventMainThread(EventWebJs msg) {
        if (2 == msg.type) {
            //录音
            getVoice(msg.path);
        } else if (3 == msg.type) {
            Navigator.navToHtml(getContext(), msg.path, msg.isFull, msg.title);
        } else if (5 == msg.type) {
            //返回
            dismiss();
        } else if (7 == msg.type) {
            String type = msg.shareType;
            String url = msg.url;
            String title = msg.title;
            String txt = msg.desc;
            String imagUrl = msg.imgUrl;
        } else if (8 == msg.type) {
            // shareType is placed unquoted, so the page receives it as a JavaScript literal: "1"
            // gives "javascript:shareTo(1)".
            mWebView.loadUrl("javascript:shareTo(" + msg.shareType + ")");
        } else {
            Navigator.navToJoinLiveChatRoom(getContext(), msg.roomId, msg.source, "");
        }


    }

    private void getVoice(String path) {
        // 转义反斜杠和单引号，避免拼进 JS 时破坏语句
        String escaped = String.valueOf(path).replace("\\", "\\\\").replace("'", "\\'");
        String arg = "'" + escaped + "'";

        mWebView.loadUrl("javascript:getvoice(" + arg + ")");
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.removeAllViews();
            mWebView.setWebViewClient(null);
            mWebView.setWebChromeClient(null);
            mWebView.setDownloadListener(null);
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        // The same teardown as onDismiss; it is skipped when onDismiss has already set mWebView to
        // null.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.removeAllViews();
            mWebView.setWebViewClient(null);
            mWebView.setWebChromeClient(null);
            mWebView.setDownloadListener(null);
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
