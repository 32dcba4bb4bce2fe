/*
 * Shows a dialog explaining why each requested permission is needed while the library's permission
 * request runs, and dismisses it when the request finishes. The dialog is kept in a field so that
 * finishPermissionRequest can close the one launchPermissionRequest opened.
 */
package com.quavoza.www.room.base;

import android.app.Activity;
import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.Permission;
import com.quavoza.www.dialog.GetPermnHintDialog;

import java.util.List;

/**
 * 权限弹窗拦截器
 */
public class PermissionInterceptor implements OnPermissionInterceptor {

    private GetPermnHintDialog getPermnHintDialog;

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        // The library's default launch runs before the hint text is built and shown.
        OnPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
        StringBuffer stringBuffer = new StringBuffer();
        // Adds one paragraph for each recognised permission, in request order. The three storage
        // permissions share the same text, so requesting both image and audio media adds it twice.
        // Unrecognised permissions add nothing.
        for (String permission : allPermissions) {
            if (permission.equals(Permission.READ_MEDIA_AUDIO)) {
                stringBuffer.append("存储空间权限使用说明：\n" + "用于读取相册、上传或保存文件等\n");
            }
            if (permission.equals(Permission.READ_MEDIA_IMAGES)) {
                stringBuffer.append("存储空间权限使用说明：\n" + "用于读取相册、上传或保存文件等\n");
            }
            if (permission.equals(Permission.WRITE_EXTERNAL_STORAGE)) {
                stringBuffer.append("存储空间权限使用说明：\n" + "用于读取相册、上传或保存文件等\n");
            }
            if (permission.equals(Permission.RECORD_AUDIO)) {
                stringBuffer.append("麦克风权限使用说明：\n" + "用于语音聊天场景\n");
            }
            if (permission.equals(Permission.CAMERA)) {
                stringBuffer.append("相机权限使用说明：\n" + "用于拍照场景\n");
            }
        }

        // Shown even when no permission matched, in which case the content is empty.
        showHintDialog(activity, stringBuffer.toString());
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
        OnPermissionInterceptor.super.finishPermissionRequest(activity, allPermissions, skipRequest, callback);
        if (getPermnHintDialog != null) {
            getPermnHintDialog.dismiss();
        }
    }

    private void showHintDialog(Context context, String content) {
        // Overwrites the field, so finishPermissionRequest can dismiss only the most recent
        // dialog.
        getPermnHintDialog = new GetPermnHintDialog(context, content);
        getPermnHintDialog.showPopupWindow();
    }
}
