/*
 * Shows a floating button with a background image and an arrow. Tapping it shows or hides a
 * WebView panel and rotates the arrow; dragging comes from the base class. setData loads the
 * popup's page with an app name query parameter and its background image. The constructor
 * registers the view on EventBus, so events from the page's JavaScript bridge reach it. A
 * save-image event runs a permission request, then a download or a reuse of a cached file, then a
 * MediaStore insert. Other web events call back into the page or open app screens. release must be
 * called to destroy the WebView and unregister from EventBus.
 */
package com.quavoza.www.ui.room.wzzbs;

import android.animation.ObjectAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.quavoza.www.R;
import com.quavoza.www.bean.PopUp;
import com.quavoza.www.eventbus.EventWebDialog;
import com.quavoza.www.eventbus.EventWebJs;
import com.quavoza.www.eventbus.WebSaveImgEvent;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.base.PermissionInterceptor;
import com.quavoza.www.ui.widget.WebJSBridge;
import com.quavoza.www.util.AppUtil;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.DownloadUtil;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.L;
import com.quavoza.www.util.ToastManager;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WzzbsActivityShowView extends WzzbsActivityManagerView {

    private ImageView ivOpen;
    private WebView webView;
    private ImageView ivBg;
    /**
     * Name of the JavaScript global that exposes WebJSBridge to pages; the bridge also gets this
     * name through setBridgeName.
     */
    private String bridgeName = "androidJsObj";
    /**
     * Height reserved below the view for the opened panel; adjustContentViewPosition lifts the
     * view when this space would run off screen.
     */
    private static final int CONTENT_HEIGHT_DP = 138;
    private static final int ANIMATION_DURATION = 300;

    public WzzbsActivityShowView(Context context) {
        super(context);
        // The layout must be inflated before initViews looks up its children.
        inflate(context, R.layout.wzzbs_layout, this);
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        ivOpen = findViewById(R.id.iv_open);
        ivBg = findViewById(R.id.iv_bg);

        webView = findViewById(R.id.webview);
        if (webView != null) {
            // The panel starts hidden, so the first tap opens it.
            webView.setVisibility(View.GONE);
            webView.setBackgroundColor(Color.TRANSPARENT);
            initWebView();
        }
    }


    private void initWebView() {
        webView.setOverScrollMode(OVER_SCROLL_NEVER);
        WebSettings webSetting = webView.getSettings();
        CookieManager.getInstance().setAcceptCookie(true);
        webSetting.setJavaScriptEnabled(true);
        // The bridge receives this class's simple name alongside the context.
        WebJSBridge webJSBridge = new WebJSBridge(getContext(), WzzbsActivityShowView.this.getClass().getSimpleName());
        webJSBridge.setBridgeName(bridgeName);
        webView.addJavascriptInterface(webJSBridge, bridgeName);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setGeolocationEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setSupportZoom(false); //禁止缩放
        webSetting.setBuiltInZoomControls(false);
        webSetting.setDisplayZoomControls(false);
        // Pages see the default user agent with " yoio" appended.
        webSetting.setUserAgentString(webSetting.getUserAgentString() + " yoio");
        addListener();
    }

    private void addListener() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.e("H5-------->" + url);
                String prefix = "user://";
                String prefix2 = "dismiss://";
                Uri parse = Uri.parse(url);

                if (url.startsWith(prefix)) {
                    int prefixLength = prefix.length();
                    String targetString = url.substring(prefixLength);
                    if (!TextUtils.isEmpty(targetString) && targetString != null) {
                        Navigator.navToUserHome(getContext(), targetString);
                    }
                } else if (url.startsWith(prefix2)) {

                } else {
                    if (parse.getScheme().equals("goback")) {
                        return true;
                    } else if (parse.getScheme().equals("gopackage")) {//背包
                        Navigator.navToMinePackActivity(getContext(), "", "");
                        return true;
                    } else if (URLUtil.isNetworkUrl(url) && (parse.getHost() == null || !parse.getHost().equalsIgnoreCase(Uri.parse(view.getUrl()).getHost()))) {
                        // Another site's page opens in the browser, out of reach of this view's JS bridge.
                        AppUtil.openDefaultBrowser(getContext(), url);
                    } else {
                        // Same-host pages and non-network URLs stay in this view and keep the
                        // JavaScript bridge.
                        view.loadUrl(url);
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });

        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Compatibility mode lets an HTTPS page load some HTTP content instead of blocking all of
        // it.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    private void toggleWebViewVisibility() {
        if (webView == null) return;
        // The panel's current visibility decides the direction, and the arrow rotates to match the
        // new state.
        boolean visible = webView.getVisibility() == VISIBLE;
        animateIvOpen(!visible);
        if (!visible) {
            webView.setVisibility(VISIBLE);
            // Runs after the panel is made visible, because adjustContentViewPosition only acts
            // while it is VISIBLE.
            adjustContentViewPosition();
        } else {
            webView.setVisibility(GONE);
        }
    }

    private void animateIvOpen(boolean isContentVisible) {
        float targetRotation = isContentVisible ? 180f : 0f;
        // Starting from the current rotation lets a quick second tap reverse an animation midway
        // without a jump.
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(ivOpen, "rotation", ivOpen.getRotation(), targetRotation);
        rotationAnimator.setDuration(ANIMATION_DURATION);
        rotationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        rotationAnimator.start();
    }


    /**
     * If the view's bottom on screen plus the reserved panel height passes the screen height, the
     * view is raised by the overflow. With screen height 2000, top at 1800, height 100 and 138 dp
     * = 414 px, the total is 2314, so Y drops by 314.
     */
    private void adjustContentViewPosition() {
        if (webView != null && webView.getVisibility() == VISIBLE && getParent() != null) {
            int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
            int[] location = new int[2];
            getLocationOnScreen(location);
            int dpDistance = DpUtil.dp2px(CONTENT_HEIGHT_DP);
            int totalHeight = location[1] + getHeight() + dpDistance;
            if (totalHeight > screenHeight) {
                int delta = totalHeight - screenHeight;
                setY(getY() - delta);
            }
        }
    }

    @Override
    public void setData(PopUp data) {
        if (webView != null && !TextUtils.isEmpty(data.getUrl())) {
            String url = "";
            if (data.getUrl().contains("?")) {
                url = data.getUrl() + "&appname=YOIO";
            } else {
                url = data.getUrl() + "?appname=YOIO";
            }
            webView.loadUrl(url);
        }
        if (ivBg != null && !TextUtils.isEmpty(data.getImage())) {
            ImgLoader2.INSTANCE.loadImg(getContext(), data.getImage(), ivBg);
        }
    }

    @Override
    public void release() {
        // Destroys the WebView, drops the arrow reference and unregisters from EventBus. Since
        // ivOpen is null afterwards, the panel must not be toggled after this call.
        if (webView != null) {
            cleanupWebView(webView);
        }
        ivOpen = null;
        EventBus.getDefault().unregister(this);
    }

    private void cleanupWebView(WebView webView) {
        if (webView != null) {
            try {
                // 停止加载并清除所有相关数据
                webView.stopLoading();
                webView.clearHistory();
                webView.clearCache(true);
                webView.clearFormData();

                // 禁用JavaScript
                webView.getSettings().setJavaScriptEnabled(false);

                // 移除所有视图
                webView.removeAllViews();

                // 清除监听器
                webView.setWebViewClient(null);
                webView.setWebChromeClient(null);
                webView.setDownloadListener(null);

                // 从父视图中移除
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }

                // 销毁WebView
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only delegates, so drag and tap detection stay in the base class.
        return super.onTouchEvent(event);
    }

    @Override
    protected void dealClickEvent() {
        // A release without a drag opens or closes the web panel.
        toggleWebViewVisibility();
    }


    @Subscribe
    public void onEventMainThread(EventWebDialog eventWebDialog) {
        // Type "1" is matched but does nothing, and other types are ignored.
        switch (eventWebDialog.type) {
            case "1":
                break;
        }
    }

    @Subscribe
    public void onWebSaveImgEvent(WebSaveImgEvent event) {
        // A save-image request from the page first goes through the storage permission check; a
        // null event is ignored.
        if (event != null) {
            //下载图片
            checkPermission(event.url);
        }
    }

    private void checkPermission(String url) {
        // Android 13 and later asks for READ_MEDIA_IMAGES, older versions ask for
        // WRITE_EXTERNAL_STORAGE. Both paths download only when all requested permissions are
        // granted. A partial grant or a denial shows the same toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //校验Android 13权限
            XXPermissions.with(getContext()).permission("android.permission.READ_MEDIA_IMAGES")
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permission, boolean all) {
                            if (all) {
                                //同意了的操作、
                                downLoadFile(url);
                            } else {
                                ToastManager.showShort("请同意相关权限后再试~");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permission, boolean never) {
                            ToastManager.showShort("请同意相关权限后再试~");
                        }
                    });
        } else {
            //校验普通权限
            XXPermissions.with(getContext()).permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permission, boolean all) {
                            if (all) {
                                //同意了的操作、
                                downLoadFile(url);
                            } else {
                                ToastManager.showShort("请同意相关权限后再试~");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permission, boolean never) {
                            ToastManager.showShort("请同意相关权限后再试~");
                        }
                    });
        }

    }

    public void downLoadFile(String url) {
        // The name keeps its leading slash, so ".../img/pic.png" gives "/pic.png", which
        // File(parent, child) places inside CAMERA_IMAGE_PATH.
        String substring = url.substring(url.lastIndexOf("/"));
        File fileD = new File(CommonAppConfig.CAMERA_IMAGE_PATH);
        if (!fileD.exists()) {
            fileD.mkdirs();
        }
        File file = new File(fileD, substring);
        // A file with that name already in the folder is reused instead of downloaded again;
        // either way the decoded bitmap goes to saveImageToGallery.
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            saveImageToGallery(bitmap);
        } else {
            // Downloads into the same folder and file name, tagged "webViewImg"; a failure only
            // shows a toast.
            new DownloadUtil().download("webViewImg", fileD, substring, url, new DownloadUtil.Callback1() {
                @Override
                public void onSuccess(File file) {
                    // A null result or a missing file after success ends quietly or with a failure
                    // toast, never with a gallery save.
                    if (file == null) {
                        return;
                    }
                    if (file.exists()) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        saveImageToGallery(bitmap);
                    } else {
                        ToastManager.showShort("保存失败");
                    }
                }

                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onError(Throwable e) {
                    ToastManager.showShort("保存失败12");
                }
            });
        }

    }


    /**
     * Creates a MediaStore image row, opens an output stream for it and writes the bitmap as JPEG
     * at quality 100. A failed decode, a refused insert, a null stream or a failed compress each
     * end in the failure toast. Every save uses the same title and display name.
     */
    private void saveImageToGallery(Bitmap bitmap) {
        if (bitmap == null) {
            ToastManager.showShort("保存失败");
            return;
        }
        // Define the content values for the new image
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "Downloaded Image");
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "downloaded_image.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        // Insert the image into the media store
        Uri imageUri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (imageUri == null) {
            ToastManager.showShort("保存失败");
            return;
        }
        // Try-with-resources closes the stream on success and on the thrown IOException alike.
        try (OutputStream outputStream = getContext().getContentResolver().openOutputStream(imageUri)) {
            // Compress the bitmap and save it to the file path
            if (outputStream == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                throw new IOException("compress failed");
            }
            // The scan broadcast is sent only after the image bytes were written successfully.
            notifyGallery(imageUri);
            ToastManager.showShort("保存成功");
        } catch (IOException e) {
            e.printStackTrace();
            ToastManager.showShort("保存失败");
        }
    }

    private void notifyGallery(Uri imageUri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(imageUri);
        getContext().sendBroadcast(mediaScanIntent);
    }

    @Subscribe
    public void onEventMainThread(EventWebJs eventWebDialog) {
        // Routes page events by type. Type 2 passes an audio path to the page and 3 opens a web
        // page screen. Type 7 reads share fields but acts on none of them, and 5 does nothing.
        // Type 8 calls the page's shareTo. Every other type joins a live chat room with the
        // event's room id and source.
        if (2 == eventWebDialog.type) {
            getVoice(eventWebDialog.path);
        } else if (3 == eventWebDialog.type) {
            Navigator.navToHtml(getContext(), eventWebDialog.path, eventWebDialog.isFull, eventWebDialog.title);
        } else if (5 == eventWebDialog.type) {
        } else if (7 == eventWebDialog.type) {
            String shareType = eventWebDialog.shareType;
            String url = eventWebDialog.url;
            String title = eventWebDialog.title;
            String desc = eventWebDialog.desc;
            String ivpicurl = eventWebDialog.imgUrl;
            if (TextUtils.equals(shareType, "2")) {

            } else if (TextUtils.equals(shareType, "1")) {

            } else if (TextUtils.equals(shareType, "3")) {

            } else if (TextUtils.equals(shareType, "4")) {

            }
        } else if (8 == eventWebDialog.type) {
            // shareType is inserted without quotes, so "2" becomes the call shareTo(2) and is read
            // as JavaScript, not a string.
            webView.loadUrl("javascript:shareTo(" + eventWebDialog.shareType + ")");
        } else {
            Navigator.navToJoinLiveChatRoom(getContext(), eventWebDialog.roomId, eventWebDialog.source,"");
        }
    }

    private void getVoice(String path) {
        // The path is wrapped in single quotes: "a.mp3" becomes javascript:getvoice('a.mp3').
        String quoteAudioUrl = "'" + path + "'";
        String url = "javascript:" + "getvoice" + "(" + quoteAudioUrl + ")";
        webView.loadUrl(url);

    }

}
