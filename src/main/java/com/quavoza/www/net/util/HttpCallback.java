/*
 * Adapts OkGo's callback to the app's server envelope. convertResponse parses the raw body into a
 * JsonBean with fastjson, and onSuccess(Response) then routes on the bean's code. Codes 200, 202
 * and 203 reach the abstract onSuccess(int, Object). Other codes go to the onError overloads, some
 * of them with app-wide effects such as navigation, logout or EventBus events. Transport failures
 * arrive in onError(Response). Subclasses that override showLoadingDialog get a dialog that is
 * shown in onStart and dismissed in onFinish or on error.
 */
package com.quavoza.www.net.util;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;
import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.eventbus.BindOtherAccountEvent;
import com.quavoza.www.eventbus.HintDialogEvent;
import com.quavoza.www.eventbus.LoginRevokeEvent;
import com.quavoza.www.eventbus.UnBindPhoneEvent;
import com.quavoza.www.room.NativeDataHolder;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.DialogUtil;
import com.quavoza.www.util.L;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.WordUtil;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public abstract class HttpCallback extends AbsCallback<JsonBean> {

    /**
     * Created lazily by the first onStart that wants it, then reused each time the same callback
     * object starts again.
     */
    private Dialog mLoadingDialog;

    @Override
    public JsonBean convertResponse(Response response) throws Throwable {
        // The whole body is read into memory once here; it cannot be read a second time later.
        String body=response.body().string();
        JsonBean bean=JSON.parseObject(body, JsonBean.class);
        return bean;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<JsonBean> response) {
        JsonBean bean= response.body();
        // A null bean ends handling silently, so neither onSuccess nor any onError runs.
        if (bean==null) {
            return;
        }
        // Only these three codes count as success. Missing data is replaced by "", so subclasses
        // always receive a non-null Object.
        if (200 == bean.getCode() || 202 == bean.getCode() || 203 == bean.getCode()) {
            if (bean.getData() != null) {
                onSuccess(bean.getCode(), bean.getData());
            }
            else
            {
                onSuccess(bean.getCode(),"");
            }
        }
        else {
            // The error text prefers data's toString, then message, then "", and most branches
            // below use it.
            String data = bean.getData() != null ? bean.getData().toString()
                    : (bean.getMessage() != null ? bean.getMessage().toString() : "");
            // For 50004 and 50005 the toast happens here, and onError gets "" so that the default
            // onError(String) does not toast the same text a second time.
            if (50004 == bean.getCode()) {  //钻石余额不足
                ToastManager.showShort(data);
                onError("");
            }else if (50005 == bean.getCode()) {  //砖石不足
                ToastManager.showShort(data);
                onError("");
            }else if(10001 == bean.getCode()){
                onError(data);
                Navigator.navToRoomError(AppContext.mContext,data);
            }else if ((50001 == bean.getCode())) {
                onError("");
                Navigator.navToRoomError(AppContext.mContext,data);
            }else if ((50014 == bean.getCode()) || (50015 == bean.getCode())) {
               // 50014 and 50015 call no onError at all, so the subclass receives no failure
               // callback; the navigation is the only reaction.
               Navigator.navToUserError(AppContext.mContext, "账户已被冻结", data); //账户被冻结
            }else if ((50020 == bean.getCode())) {
                onError("");
                Navigator.navPayPwdError(AppContext.mContext, data);
            }else if ((50019 == bean.getCode())) {
                onError("");
                Navigator.navPayPwdInput(AppContext.mContext);
            }else if ((206 == bean.getCode())) { //已退出
                onError(data);
                NativeDataHolder.saveData("logoutRemind", data);
                CommonInfoProvider.logout();
            }
            else if (205 == bean.getCode()) {
                // 205 uses message rather than the combined text.
                onError(bean.getMessage().toString());
            }
            else if (401 == bean.getCode()) {
                onError(data);
                NativeDataHolder.saveData("logoutRemind", data);
                CommonInfoProvider.logout();
            }else if((100001==bean.getCode())) {
                onError(bean.getCode(),bean.getMessage().toString());

            }else if (2333 == bean.getCode()) {
                onError(bean.getCode(), data);
            } else if (50016 == bean.getCode()) /*账号在别的账号登陆通知重新登陆*/ {
                EventBus.getDefault().post(new LoginRevokeEvent(data));
            }else if (120100 == bean.getCode()) /*解绑手机*/ {
                EventBus.getDefault().post(new UnBindPhoneEvent());
                onError(bean.getCode(), data);
            }else if (50030 == bean.getCode()) /*手机号已被绑定..其他账号操作.*/ {
                EventBus.getDefault().post(new BindOtherAccountEvent());
            }else if (50032 == bean.getCode()) /*打赏消息..通知弹窗*/ {
                Log.e("HintDialogEvent",data);
                HintDialogEvent hintDialogEvent = new HintDialogEvent("打赏上限提示", data);
                EventBus.getDefault().post(hintDialogEvent);
            }else if (50033 == bean.getCode()) {
                onError(bean.getCode(), data);
            } else if (4001 == bean.getCode()) {
                onError(bean.getCode(), data);
            } else  {
                if (bean.getData()!=null) {
                    onError(bean.getData().toString());
                }
                else if (bean.getMessage()!=null) {
                    onError(bean.getMessage().toString());
                }
                if (bean.getData()!=null) {
                    onError(bean.getCode(), bean.getData().toString());
                }
                else if (bean.getMessage()!=null) {
                    onError(bean.getCode(),bean.getMessage().toString());
                }
            }
        }
    }

    /**
     * code is always 200, 202 or 203, and data is never null, as the dispatch above ensures.
     */
    public abstract void onSuccess(int code, Object data);

    @Override
    public void onError(com.lzy.okgo.model.Response<JsonBean> response) {
        Throwable t = response.getException();
        JsonBean bean=response.body();
        L.e("网络请求错误---->"+t.getClass()+" : "+t.getMessage());
        if (t instanceof SocketTimeoutException
                || t instanceof ConnectException
                || t instanceof UnknownHostException  //url错误
                || t instanceof UnknownServiceException
                || t instanceof SocketException) {
            onError(WordUtil.getString(R.string.load_failure));
        } else {
            if (bean!=null && bean.getData()!=null) {
                onError(bean.getData().toString());
            }
        }
        if (showLoadingDialog()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        }
    }

    /**
     * The default reaction toasts any non-empty text, which is why several branches pass "" to
     * show nothing.
     */
    public void onError(String error) {
        if (!TextUtils.isEmpty(error)) {
            ToastManager.showShort(error);
        }
    }

    /**
     * No-op hook that receives the server code alongside the text; subclasses override it to react
     * to specific codes.
     */
    public void onError(int code,String error) {

    }

    @Override
    public void onStart(Request<JsonBean, ? extends Request> request) {
        onStart();
    }

    /**
     * Creates the dialog through createLoadingDialog only on the first start, and only when
     * showLoadingDialog returns true.
     */
    public void onStart() {
        if (showLoadingDialog()) {
            if (mLoadingDialog == null) {
                mLoadingDialog = createLoadingDialog();
            }
            mLoadingDialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (showLoadingDialog()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        }
    }

    /**
     * Built on AppContext.mContext; subclasses may override it to supply another dialog.
     */
    public Dialog createLoadingDialog() {
        return DialogUtil.loadingDialog(AppContext.mContext);
    }

    /**
     * Returns false by default, so no dialog is created, shown or dismissed unless a subclass
     * returns true.
     */
    public boolean showLoadingDialog() {
        return false;
    }

}
