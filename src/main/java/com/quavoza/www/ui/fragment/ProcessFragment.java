/*
 * Wraps runtime permission requests and activity-for-result launches in a Fragment, so callers get
 * answers through callbacks. A request first checks the current grants. If any are missing and the
 * fragment is attached, it shows a rationale dialog built from the requested permissions and asks
 * the system with request code 0. The system's answer dismisses that dialog, toasts for the first
 * denied permission and feeds the pending callback once before clearing it. Two request styles
 * share this path: a Boolean callback, and an Integer callback using 1, -1 and 0. Activity results
 * go to the single stored ActivityResultCallback, and release drops every stored callback.
 */
package com.quavoza.www.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.dialog.GetPermnHintDialog;
import com.quavoza.www.interfaces.ActivityResultCallback;
import com.quavoza.www.interfaces.CommonCallback;
import com.quavoza.www.util.L;
import com.quavoza.www.util.ToastManager;

public class ProcessFragment extends Fragment {

    /**
     * Context for permission checks and for the hint dialog. The one-argument constructor sets it,
     * and checkPermissions fills it from AppContext.mContext while it is still null.
     */
    private Context mContext;
    private ActivityResultCallback mActivityResultCallback;
    private CommonCallback<Boolean> mPermissionCallback; //申请权限之后回调
    //申请权限结果回调：1 已授权，-1 被拒绝，0 无法申请
    private CommonCallback<Integer> mPermnCallback;
    /**
     * Rationale dialog from the latest showHintDialog call; isAllGranted dismisses it when results
     * arrive.
     */
    private GetPermnHintDialog getPermnHintDialog;

    public ProcessFragment() {
    }

    public ProcessFragment(FragmentActivity context) {
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a context already supplied through the constructor is swapped for the host
        // activity; with the no-argument constructor mContext stays null here.
        if (mContext != null) {
            mContext = getActivity();
        }
    }

    /**
     * Returns true only if every permission is currently granted, and stops at the first missing
     * one; an empty array returns true. For {CAMERA, RECORD_AUDIO} with only the camera granted,
     * the second check fails and the result is false.
     */
    public boolean checkPermissions(String[] permissions) {
        for (String str : permissions) {
            if (mContext == null) {
                mContext = AppContext.mContext;
            }
            if (ContextCompat.checkSelfPermission(mContext, str) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code is not checked, so any permission result reaches whichever callbacks
        // are pending. Each is set to null after one call, so a later result cannot fire it again.
        if (mPermissionCallback != null) {
            mPermissionCallback.callback(isAllGranted(permissions, grantResults));
            mPermissionCallback = null;
        }
        if (mPermnCallback != null) {
            if (isAllGranted(permissions, grantResults)) {
                mPermnCallback.callback(1);
            } else {
                mPermnCallback.callback(-1);
            }
            mPermnCallback = null;
        }
    }

    /**
     * Also closes the hint dialog as soon as the system answers. Stops at the first denial and
     * shows a toast for that permission only; an empty result array counts as denied.
     */
    private boolean isAllGranted(@NonNull String[] permissions, @NonNull int[] grantResults) {
        if (getPermnHintDialog != null) {
            getPermnHintDialog.dismiss();
        }
        if (grantResults.length == 0) {
            return false;
        }
        for (int i = 0; i < grantResults.length; i++) {
            //拒绝授权
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                showTip(permissions[i]);
                return false;
            }
        }
        return true;
    }

    /**
     * Storage refusals are matched on the READ_MEDIA_* permissions from Android 13 on and on the
     * external-storage permissions below it. A permission not listed shows no toast.
     */
    private void showTip(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            switch (permission) {
                case Manifest.permission.READ_MEDIA_IMAGES:
                case Manifest.permission.READ_MEDIA_AUDIO:
                case Manifest.permission.READ_MEDIA_VIDEO:
                    ToastManager.showShort(R.string.permission_storage_refused);
                    break;
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    ToastManager.showShort(R.string.permission_location_refused);
                    break;
                case Manifest.permission.CAMERA:
                    ToastManager.showShort(R.string.permission_camera_refused);
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    ToastManager.showShort(R.string.permission_record_audio_refused);
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    ToastManager.showShort(R.string.permission_read_phone_state_refused);
                    break;
                default:
                    break;
            }
        } else {
            switch (permission) {
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    ToastManager.showShort(R.string.permission_storage_refused);
                    break;
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    ToastManager.showShort(R.string.permission_location_refused);
                    break;
                case Manifest.permission.CAMERA:
                    ToastManager.showShort(R.string.permission_camera_refused);
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    ToastManager.showShort(R.string.permission_record_audio_refused);
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    ToastManager.showShort(R.string.permission_read_phone_state_refused);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * When all permissions are already held, answers true at once with no dialog or system
     * request. Otherwise stores the callback for onRequestPermissionsResult. A fragment not
     * attached to an activity cannot ask the system, so it reports false immediately. A null
     * callback makes the call do nothing.
     */
    public void requestPermissions(String[] permissions, CommonCallback<Boolean> permissionCallback) {
        if (permissionCallback != null) {
            if (checkPermissions(permissions)) {
                permissionCallback.callback(true);
            } else {
                mPermissionCallback = permissionCallback;
                if (isAdded()) {
                    showHintDialog(permissions);
                    requestPermissions(permissions, 0);
                } else {
                    permissionCallback.callback(false);
                }
            }
        }
    }

    /**
     * The storage explanation is added only for READ_MEDIA_AUDIO on Android 13+ or
     * WRITE_EXTERNAL_STORAGE below it, so requesting several storage permissions yields it once.
     * It has no leading newline, while each other section starts with one.
     */
    private void showHintDialog(String[] permissions) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < permissions.length; i++) {
            String s = permissions[i];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (s.equals(Manifest.permission.READ_MEDIA_AUDIO)) {
                    buffer.append("存储空间权限使用说明：\n用于读取相册、上传或保存文件等");
                }
            } else {
                if (s.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    buffer.append("存储空间权限使用说明：\n用于读取相册、上传或保存文件等");
                }
            }

            switch (s) {
                case Manifest.permission.CAMERA:
                    buffer.append("\n相机权限使用说明：\n用于拍照场景");
                    break;
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    buffer.append("\n定位权限使用说明：\n用于上传位置信息");
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    buffer.append("\n麦克风权限使用说明：\n用于语音聊天场景");
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    buffer.append("\n手机权限使用说明：\n用于获取匿名标识符");
                    break;
                default:
                    break;
            }
        }
        getPermnHintDialog = new GetPermnHintDialog(mContext, buffer.toString());
        getPermnHintDialog.showPopupWindow();
    }

    /**
     * Same flow as requestPermissions, but reports 1 when already granted, 0 when the fragment is
     * detached, and 1 or -1 later from onRequestPermissionsResult.
     */
    public void requestPerm(String[] permissions, CommonCallback<Integer> permissionCallback) {
        if (permissionCallback != null) {
            if (checkPermissions(permissions)) {
                permissionCallback.callback(1);
            } else {
                mPermnCallback = permissionCallback;
                if (isAdded()) {
                    showHintDialog(permissions);
                    requestPermissions(permissions, 0);
                } else {
                    permissionCallback.callback(0);
                }
            }
        }
    }

    /**
     * Any exception from the launch is caught and reported through onFailure of the stored
     * callback.
     */
    public void startActivityForResult(Intent intent, ActivityResultCallback activityResultCallback) {
        // Stored before the launch so that both the catch path and onActivityResult reach it; a
        // new launch replaces any earlier callback.
        mActivityResultCallback = activityResultCallback;
        try {
            super.startActivityForResult(intent, 0);
        } catch (Exception e) {
            if (mActivityResultCallback != null) {
                mActivityResultCallback.onFailure();
            }
        }
    }

    /**
     * The request code is ignored and the callback is kept afterwards, so every result delivered
     * here goes to the most recent callback. Only RESULT_OK counts as success, and its data,
     * possibly null, is passed through.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        L.e("data" + data);
        if (mActivityResultCallback != null) {
            if (resultCode == Activity.RESULT_OK) {
                mActivityResultCallback.onSuccess(data);
            } else {
                mActivityResultCallback.onFailure();
            }
        }
    }

    /**
     * Clears all three callbacks so that no later result calls back into the caller; the hint
     * dialog and the context are left as they are.
     */
    public void release() {
        mPermissionCallback = null;
        mActivityResultCallback = null;
        mPermnCallback = null;
    }

}
