/*
 * Runs a three-step identity check. Step one confirms a phone number with an SMS code, step two
 * takes a name and ID card number, and step three starts Alipay ZIM face verification and then
 * asks the server for the result. Each step is a layout block plus a progress indicator, switched
 * by showOneView, showTwoView and showThreeView, and button clicks are routed through onClick to
 * the step handlers. The phone number comes either from the server's bind info or from the input
 * field; it is held in bindPhone and flagged by isBind. The shared CountDownTimer singleton drives
 * the resend countdown through onTimer. It is unregistered and released when the code is accepted,
 * when the countdown ends and in onDestroy.
 */
package com.quavoza.www.ui.mine.auth;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.quavoza.www.R;
import com.quavoza.www.bean.AuthCheckInfoBean;
import com.quavoza.www.bean.BindInfoBean;
import com.quavoza.www.bean.StartAuthInfoBean;
import com.quavoza.www.databinding.ActivityAuthNewBinding;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.net.util.YIDunCallback;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.ViewUtil;
import com.quavoza.www.util.YIDunCheckUtil;
import com.quavoza.www.util.task.CountDownTimer;

import java.util.HashMap;

public class AuthNewActivity extends BaseActivity implements View.OnClickListener, CountDownTimer.OnTimerListener{
    private ActivityAuthNewBinding binding;
    /**
     * Phone number used for code requests and checks. For a bound account it is the plain mobile
     * from the server; otherwise it is copied from the input on each tap.
     */
    private String     bindPhone;
    //是否已经绑定手机号
    private boolean isBind=false;
    /**
     * Seconds left in the resend countdown. It is reset to 60 on each successful code send and
     * decremented once per timer tick.
     */
    int count=60;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityAuthNewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
    }

    @Override
    protected void initData() {
        binding.tvNextOne.setOnClickListener(this);
        binding.tvNextTwo.setOnClickListener(this);
        binding.tvNextThree.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        // Step one also starts the bind-info request, so the phone section is only set once that
        // response arrives.
        showOneView();
    }
    //第一步
    private void showOneView(){
        binding.ivAuthOne.setVisibility(View.VISIBLE);
        binding.viewAuthOne.setVisibility(View.INVISIBLE);
        binding.viewLineOne.setBackgroundColor(Color.parseColor("#D1D1D1"));
        binding.ivAuthTwo.setVisibility(View.INVISIBLE);
        binding.viewAuthTwo.setVisibility(View.VISIBLE);
        binding.viewAuthTwo.setBackgroundResource(R.drawable.shape_circle_d1d1d1);
        binding.viewLineTwo.setBackgroundColor(Color.parseColor("#D1D1D1"));
        binding.ivAuthThree.setVisibility(View.INVISIBLE);
        binding.viewAuthThree.setVisibility(View.VISIBLE);
        binding.viewAuthThree.setBackgroundResource(R.drawable.shape_circle_d1d1d1);

        binding.llOne.setVisibility(View.VISIBLE);
        binding.llTwo.setVisibility(View.GONE);
        binding.llThree.setVisibility(View.GONE);
        getDataCall();
    }
    //获取绑定手机号的信息
    private  void  getDataCall(){
        PersonalHttpUtil.getBindInfoCall(new HttpCallback() {
            @Override
            public void onSuccess(int responseCode, Object responseString) {
                // A null body leaves both phone sections as the layout defines them and isBind
                // false, so the typed number is used.
                if(responseString==null)return;;
                BindInfoBean bindInfoBean= JSONObject.parseObject(responseString.toString(),BindInfoBean.class);
                // getMobile is what the user sees, while getMobile_plain is what later code
                // requests and checks send.
                if(bindInfoBean.getMobile()==null|| TextUtils.isEmpty(bindInfoBean.getMobile())){
                    binding.llUnBind.setVisibility(View.VISIBLE);
                    binding.llBind.setVisibility(View.GONE);
                    isBind=false;
                }else{
                    binding.llUnBind.setVisibility(View.GONE);
                    binding.llBind.setVisibility(View.VISIBLE);
                    binding.tvPhone.setText(bindInfoBean.getMobile());
                    isBind=true;
                    bindPhone=bindInfoBean.getMobile_plain();
                }


            }
        });
    }

    //第二步
    private void showTwoView(){
        binding.ivAuthOne.setVisibility(View.INVISIBLE);
        binding.viewAuthOne.setVisibility(View.VISIBLE);
        binding.viewAuthOne.setBackgroundResource(R.drawable.shape_circle_6973ff);
        binding.viewLineOne.setBackgroundColor(Color.parseColor("#6973FF"));
        binding.ivAuthTwo.setVisibility(View.VISIBLE);
        binding.viewAuthTwo.setVisibility(View.INVISIBLE);
        binding.viewLineTwo.setBackgroundColor(Color.parseColor("#D1D1D1"));
        binding.ivAuthThree.setVisibility(View.INVISIBLE);
        binding.viewAuthThree.setVisibility(View.VISIBLE);
        binding.viewAuthThree.setBackgroundResource(R.drawable.shape_circle_d1d1d1);

        binding.llOne.setVisibility(View.GONE);
        binding.llTwo.setVisibility(View.VISIBLE);
        binding.llThree.setVisibility(View.GONE);
    }
    //第三步：基本信息
    private void showThreeView(){
        binding.ivAuthOne.setVisibility(View.INVISIBLE);
        binding.viewAuthOne.setVisibility(View.VISIBLE);
        binding.viewAuthOne.setBackgroundResource(R.drawable.shape_circle_6973ff);
        binding.viewLineOne.setBackgroundColor(Color.parseColor("#6973FF"));
        binding.ivAuthTwo.setVisibility(View.INVISIBLE);
        binding.viewAuthTwo.setVisibility(View.VISIBLE);
        binding.viewAuthTwo.setBackgroundResource(R.drawable.shape_circle_6973ff);
        binding.viewLineTwo.setBackgroundColor(Color.parseColor("#6973FF"));
        binding.ivAuthThree.setVisibility(View.VISIBLE);
        binding.viewAuthThree.setVisibility(View.INVISIBLE);

        binding.llOne.setVisibility(View.GONE);
        binding.llTwo.setVisibility(View.GONE);
        binding.llThree.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.tv_next_one){
            twoNextStep();
        }else if(view.getId()==R.id.tv_next_two){
            threeNextStep();
        }else if(view.getId()==R.id.tv_next_three){
            startAuth();
        }else if(view.getId()==R.id.tv_get_code 	){
            getCode();
        }
    }

    private void threeNextStep(){
        // Only emptiness is checked here; no format check is made on the name or the ID number.
        if(TextUtils.isEmpty(binding.etName.getText().toString())){
            ToastManager.showShort("请输入姓名");
            return;
        }
        if(TextUtils.isEmpty(binding.etIdCard.getText().toString())){
            ToastManager.showShort("请输入身份证号码");
            return;
        }
        // The same two fields are checked again in startAuth, because step three reads them afresh
        // at tap time.
        showThreeView();

    }

    private void startAuth(){
        final String name=binding.etName.getText().toString();
        if(TextUtils.isEmpty(name)){
            ToastManager.showShort("请输入姓名");
            return;
        }
        final String card=binding.etIdCard.getText().toString();
        if(TextUtils.isEmpty(card)){
            ToastManager.showShort("请输入身份证号码");
            return;
        }
        // Device metadata from the ZIM SDK is sent with the start request. If the SDK returns an
        // empty value, the tap does nothing and shows no toast.
        String metainfo = ZIMFacade.getMetaInfos(this);
        if(TextUtils.isEmpty(metainfo) ) {
            return;
        }
        PersonalHttpUtil.startAuth(name, card, metainfo, new HttpCallback() {
            @Override
            public void onSuccess(int responseCode, Object responseString) {
                if(responseString==null)return;
                final StartAuthInfoBean startAuthInfoBean=JSONObject.parseObject(responseString.toString(),StartAuthInfoBean.class);
                if(startAuthInfoBean==null)return;
                // Without a certify id there is nothing to verify, so the flow stops without any
                // message.
                if(TextUtils.isEmpty(startAuthInfoBean.getCertify_id()))return;
                ZIMFacade zimFacade = ZIMFacadeBuilder.create(AuthNewActivity.this);
                HashMap<String, String> extParams = new HashMap<String, String>();
                extParams.put("params_key_need_permission_toast", "true");
                zimFacade.verify(startAuthInfoBean.getCertify_id(), true, extParams, new ZIMCallback() {
                    @Override
                    public boolean response(ZIMResponse zimResponse) {
                        selectResult(startAuthInfoBean.getCertify_id(),startAuthInfoBean.getRecord_id());
                        return true;
                    }
                });
            }
        });

    }

    private void selectResult(String certify_id,long record_id){
        PersonalHttpUtil.checkResult(certify_id, record_id, new HttpCallback() {
            @Override
            public void onSuccess(int responseCode, Object responseString) {
                if(responseString==null)return;
                AuthCheckInfoBean authCheckInfoBean=JSONObject.parseObject(responseString.toString(),AuthCheckInfoBean.class);
                if(authCheckInfoBean==null)return;
                // A result of 0 opens the error screen and any other value opens the success
                // screen. Both branches finish this activity, so going back does not return to the
                // form.
                if(authCheckInfoBean.getResult()==0){
                    Intent intent = new Intent(AuthNewActivity.this,AuthErrorActivity.class);
                    startActivity(intent);
                    finishActivity();
                }else{
                    Navigator.navToUserAuthSuccess(AuthNewActivity.this);
                    finishActivity();
                }

            }
        });
    }

    private void twoNextStep(){
        // For an unbound account the typed number replaces bindPhone on each tap. For a bound
        // account the server's number is kept and the input field is ignored.
        if(!isBind) {
            bindPhone=binding.etPhone.getText().toString();
        }
        if(TextUtils.isEmpty(bindPhone)){
            ToastManager.showShort("请输入手机号码");
            return;
        }
        String code=binding.etCode.getText().toString();
        if(TextUtils.isEmpty(code)){
            ToastManager.showShort("请输入验证码");
            return;
        }
        // Only success moves on: the countdown is unregistered and released before step two is
        // shown. onError is overridden empty, so a rejected code leaves the user on step one while
        // the countdown keeps running.
        PersonalHttpUtil.checkAuthCode(bindPhone, code, new HttpCallback() {
            @Override
            public void onSuccess(int responseCode, Object responseString) {
                CountDownTimer.INSTANCE.unRegisterTimer(AuthNewActivity.this);
                CountDownTimer.INSTANCE.release();
                showTwoView();
            }

            @Override
            public void onError(int responseCode, String msg) {}
        });

    }

    private   void  getCode(){
        if(!isBind) {
            bindPhone=binding.etPhone.getText().toString();
        }
        if(TextUtils.isEmpty(bindPhone)){
            ToastManager.showShort("请输入手机号码");
            return;
        }
        // YIDunCheckUtil.checkCode runs first, and the SMS request is sent only after it reports
        // success.
        YIDunCheckUtil.checkCode(bindPhone, new YIDunCallback() {
            @Override
            public void success() {
                PersonalHttpUtil.getCode(bindPhone, "modify_passwd", new HttpCallback() {
                    @Override
                    public void onSuccess(int code, Object responseString) {
                        ToastManager.showShort("验证码发送成功，5分钟内有效!");
                        // Resetting count before registering makes every successful send count
                        // down from 60.
                        count=60;
                        CountDownTimer.INSTANCE.registerTimer(AuthNewActivity.this);
                        CountDownTimer.INSTANCE.startCountDown();
                    }
                });
            }
        });




    }



    @Override
    public void onTimer() {
        // The decrement runs on whatever thread calls onTimer, and all view changes are posted to
        // the main handler. Example: after a send, the first tick gives left 59 and shows " (59s )
        // ". The sixtieth tick gives 0, which re-enables the button, shows the retry text and
        // stops the timer.
        final int left = --count;
        ViewUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if(left==0){
                    binding.tvGetCode.setEnabled(true);
                    binding.tvGetCode.setText("重新获取");
                    binding.tvGetCode.setBackgroundResource(R.drawable.shape_6973ff_radius_8);
                    CountDownTimer.INSTANCE.unRegisterTimer(AuthNewActivity.this);
                    CountDownTimer.INSTANCE.release();
                }else{
                    binding.tvGetCode.setEnabled(false);
                    binding.tvGetCode.setText(" ("+left+"s ) ");
                    binding.tvGetCode.setBackgroundResource(R.drawable.shape_828597_radius_8);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown if the screen closes mid-count. The two tags cancel pending
        // bind-info and code-check requests so their callbacks do not touch this destroyed screen.
        CountDownTimer.INSTANCE.unRegisterTimer(this);
        CountDownTimer.INSTANCE.release();
        PersonalHttpUtil.cancel("get_bind_info");
        PersonalHttpUtil.cancel("check_auth_code");
    }
}
