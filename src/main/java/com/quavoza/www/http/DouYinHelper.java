/*
 * Wraps the ByteDance ad-conversion SDK: a singleton sets it up with the Application, then
 * forwards registration, purchase and custom pay events through ConvertReportHelper.
 */
package com.quavoza.www.http;

import android.app.Application;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.config.BDConvertConfig;
import com.bytedance.ads.convert.event.ConvertReportHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class DouYinHelper {

    private static DouYinHelper douYinHelper;

    public static synchronized DouYinHelper getInstance() {
        if (douYinHelper==null){
            synchronized (DouYinHelper.class){
                if (douYinHelper==null){
                    douYinHelper=new DouYinHelper();
                }
            }
        }
        return douYinHelper;
    }

    public void init(Application application){
        //SDK初始化配置项
        BDConvertConfig config=new BDConvertConfig();
        //自动采集launch事件
        config.setAutoSendLaunchEvent(true);
        //关闭SDK日志打印
        config.setEnableLog(false);
        //初始化巨量引擎数据营销SDK
        BDConvert.INSTANCE.init(application, config);
    }

    //上传注册事件
    public void uploadRegister(){
        // Reports a phone-method registration, always marked successful.
        ConvertReportHelper.onEventRegister("phone",true);
    }
    //上传充值事件
    public void uploadPay(String orderId,int pay_amount){
        // Only the order id and amount vary; the event type, currency label, count of 1, payment
        // channel and success flag are fixed.
        ConvertReportHelper.onEventPurchase("recharge","金币",orderId,
                1,"alipay","¥",true,pay_amount);
    }

    //上传自定义事件
    private JSONObject paramsObj ;
    //    pay_amount: 用户支付的金额
    public void uploadCustomEvent(int pay_amount){
        // The JSON object is created once and reused, so each call overwrites the same pay_amount
        // key before sending.
        if (paramsObj==null){
            paramsObj = new JSONObject();
        }
        try {
            paramsObj.put("pay_amount",pay_amount);
        } catch (JSONException e) {
            // If put fails, the stack trace is printed and the event is still sent with the object
            // as it stands.
            e.printStackTrace();
        }
        ConvertReportHelper.onEventV3("active_pay",paramsObj);
    }

}
