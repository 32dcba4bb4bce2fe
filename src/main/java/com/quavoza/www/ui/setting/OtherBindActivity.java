/*
 * Shows whether the account is linked to QQ and to WeChat and lets the user link or unlink each
 * one. A tap on a row reads the isQqBind or isWxBind flag, and only getDataCall sets those flags
 * from the server's bind info. A linked row opens an unlink confirmation, and an unlinked row
 * starts that platform's login. QQ results return through onActivityResult into onComplete, while
 * WeChat results arrive as a WxLoginCallBackEvent and need one more server call to turn the sign
 * into an openid. Every link or unlink ends in sendBindOrUnBindCall, whose success reloads the
 * bind info so the flags and labels match the server again.
 */
package com.quavoza.www.ui.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.quavoza.www.R;
import com.quavoza.www.bean.BindInfoBean;
import com.quavoza.www.bean.QQLoginSuccessBean;
import com.quavoza.www.bean.WxLoginResultBean;
import com.quavoza.www.databinding.ActivityOtherBindBinding;
import com.quavoza.www.eventbus.BindOtherAccountEvent;
import com.quavoza.www.eventbus.UnBindPhoneEvent;
import com.quavoza.www.eventbus.WxLoginCallBackEvent;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.LoginHttpUtil;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.pay.wx.WxApiWrapper;
import com.quavoza.www.ui.account.BindOtherAccountHintDialog;
import com.quavoza.www.ui.account.BindPhoneHintDialog;
import com.quavoza.www.ui.account.UnBindHintDialog;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.util.ToastManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the click listener for both rows and as the Tencent IUiListener that receives the QQ
 * login outcome.
 */
public class OtherBindActivity extends BaseActivity implements View.OnClickListener, IUiListener {

    private ActivityOtherBindBinding binding;

    /**
     * Both flags stay false until the first bind-info response arrives, so a tap before then
     * always takes the link path.
     */
    private boolean isWxBind, isQqBind;
    /**
     * Only sendWxBind assigns this, each time it runs.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtherBindBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
        binding.llQqBind.setOnClickListener(this);
        binding.llWxBind.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getDataCall();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_qq_bind) {
            //QQ绑定
            if (isQqBind) {
                showHintDialog(1);
            } else {
                sendQqBind();
            }
        } else if (v.getId() == R.id.ll_wx_bind) {
            //微信绑定
            if (isWxBind) {
                showHintDialog(2);
            } else {
                sendWxBind();
            }
        }
    }


    /**
     * 显示弹窗
     *
     * @param type 1：qq
     *             2：wx
     */
    private void showHintDialog(int type) {
        UnBindHintDialog unBindHintDialog = new UnBindHintDialog(this);
        unBindHintDialog.showPopupWindow();
        unBindHintDialog.setOnUnBindHintDialogClickListener(new UnBindHintDialog.OnUnBindHintDialogClickListener() {
            @Override
            public void onSureClick() {
                // Any type other than 1 is handled as WeChat.
                if (type == 1) {
                    // Unlinking uses the same endpoint as linking, with an empty openId and the
                    // platform type.
                    sendBindOrUnBindCall(1, "");
                } else {
                    sendBindOrUnBindCall(2, "");
                }
            }
        });
    }


    /**
     * qq绑定
     */
    private void sendQqBind() {
        // A new Tencent instance is created on every tap, and the login reports back through
        // onActivityResult and then this activity's listener methods.
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", OtherBindActivity.this);
        boolean isQQInstalled = tencent.isQQInstalled(this);
        // Without QQ installed no login starts, and only a toast is shown.
        if (isQQInstalled) {
            tencent.login(OtherBindActivity.this, "SCOPE", this);
        } else {
            ToastManager.showShort("请安装QQ");
        }
    }

    /**
     * 微信绑定
     */
    private void sendWxBind() {
        // The reply to this request is not handled here; it comes back later as a
        // WxLoginCallBackEvent.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        WxApiWrapper.getInstance().setAppID("YOUR_WX_APP_ID");
        api = WxApiWrapper.getInstance().getWxApi();
        // registerApp and sendReq run only when WeChat is installed.
        boolean isInstalled = api.isWXAppInstalled();
        if (isInstalled) {
            api.registerApp("YOUR_WX_APP_ID");
            api.sendReq(req);
        } else {
            ToastManager.showShort("请安装微信");
        }
    }

    @Subscribe
    public void onWxLoginResultEvent(WxLoginCallBackEvent event) {
        // Code 0 continues the binding, -2 is reported as cancelled, and every other code is
        // reported as failure.
        if (event.code == 0) {
            sendGetOpenIdCall(event.loginSign);
        } else if (event.code == -2) {
            ToastManager.showShort("微信绑定取消");
        } else {
            ToastManager.showShort("微信绑定失败");
        }
    }

    /**
     * 根据微信回调，向服务器请求接口，获取微信用户的openid
     */
    private void sendGetOpenIdCall(String loginSign) {
        // Exchanges the sign from the WeChat callback for an openid on the server and then links
        // WeChat (type 2) with it. A null payload or a null parsed bean ends the flow with no
        // message.
        LoginHttpUtil.getWxOpenIdCall(loginSign, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if (data == null) {
                    return;
                }
                WxLoginResultBean bean = JSONObject.parseObject(data.toString(), WxLoginResultBean.class);
                if (bean == null) {
                    return;
                }
                sendBindOrUnBindCall(2, bean.getOpenid());
            }
        });
    }

    /**
     * 绑定/解绑
     *
     * @param type    1:qq 2:微信
     */
    private void sendBindOrUnBindCall(int type, String openId) {
        // Used for both linking and unlinking. Its only success action is reloading bind info, so
        // the flags and labels change only from the server's reply.
        PersonalHttpUtil.bindOrUnBindCall(openId, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                getDataCall();
            }
        });
    }


    /**
     * 获取绑定信息
     */
    private void getDataCall() {
        // Sets the flags that onClick depends on, then repaints each status label with either the
        // linked text and colour or the link prompt.
        PersonalHttpUtil.getBindInfoCall(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if (data == null) {
                    return;
                }
                BindInfoBean bindInfoBean = JSONObject.parseObject(data.toString(), BindInfoBean.class);
                isWxBind = bindInfoBean.isWechat();
                isQqBind = bindInfoBean.isQq();
                if (bindInfoBean.isQq()) {
                    binding.tvQqBind.setText("已绑定");
                    binding.tvQqBind.setTextColor(Color.parseColor("#828597"));
                } else {
                    binding.tvQqBind.setText("去绑定");
                    binding.tvQqBind.setTextColor(Color.parseColor("#F3396B"));
                }
                if (bindInfoBean.isWechat()) {
                    binding.tvWxBind.setText("已绑定");
                    binding.tvWxBind.setTextColor(Color.parseColor("#828597"));
                } else {
                    binding.tvWxBind.setText("去绑定");
                    binding.tvWxBind.setTextColor(Color.parseColor("#F3396B"));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending bind-info and bind/unbind requests by their tags.
        PersonalHttpUtil.cancel("get_bind_info");
        PersonalHttpUtil.cancel("bind_or_unbind_call");
    }

    @Override
    public void onComplete(Object o) {
        // A null result or a null parsed bean ends the QQ flow silently; otherwise the openid
        // links QQ as type 1.
        if (o == null) {
            return;
        }
        QQLoginSuccessBean qqLoginSuccessBean = JSONObject.parseObject(o.toString(), QQLoginSuccessBean.class);
        if (qqLoginSuccessBean == null) {
            return;
        }
        sendBindOrUnBindCall(1, qqLoginSuccessBean.getOpenid());

    }

    @Override
    public void onError(UiError uiError) {
        ToastManager.showShort("绑定失败");
    }

    @Override
    public void onCancel() {
        ToastManager.showShort("取消绑定");
    }

    @Override
    public void onWarning(int i) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ 登录的请求码
        if (requestCode == 11101) {
            // The Tencent SDK dispatches this result to onComplete, onError or onCancel on this
            // listener.
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        }
    }

    /**
     * 解绑手机号
     */
    @Subscribe
    public void onUnBindPhone(UnBindPhoneEvent event) {
        // Opens BindPhoneHintDialog in mode 2 whenever an UnBindPhoneEvent is posted to the bus.
        new BindPhoneHintDialog(this, 2)
                .showPopupWindow();
    }

    /**
     * 绑定其他方式 弹窗
     */
    @Subscribe
    public void onBindOtherAccount(BindOtherAccountEvent event){
        // Opens the hint dialog whenever a BindOtherAccountEvent is posted.
        new BindOtherAccountHintDialog(this).showPopupWindow();
    }


}
