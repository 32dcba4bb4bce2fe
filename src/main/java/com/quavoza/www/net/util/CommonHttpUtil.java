/*
 * Static entry points for the app's server calls. Most methods get a builder from the HttpClient
 * singleton, add form parameters and pass the response to an HttpCallback. The builder they use
 * decides which configured base URL the path is appended to: post uses the main one, postTest the
 * test one and postV2 the V2 one. Each request carries a string tag that cancel can later match.
 * The request, get and post family instead returns RxJava Observables that unwrap a BaseResponse
 * envelope. init should run first, because it builds the OkHttpClient that HttpClient.cancel
 * passes to OkGo.
 */
package com.quavoza.www.net.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.quavoza.www.interfaces.CommonCallback;
import com.quavoza.www.server.RxUtils;
import com.quavoza.www.server.SeverConfig;
import com.quavoza.www.server.entity.BaseResponse;
import com.quavoza.www.server.entity.Data;
import com.quavoza.www.util.L;
import com.quavoza.www.util.ToastManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CommonHttpUtil {

    /**
     * A do-nothing callback for requests whose outcome the caller ignores. Because the
     * single-argument onError is overridden as empty, the base class's toast of the error text is
     * skipped. showLoadingDialog keeps its default of false, so no dialog appears either.
     */
    public static final HttpCallback NO_CALLBACK = new HttpCallback() {
        @Override
        public void onSuccess(int code, Object obj) {
        }

        @Override
        public void onError(String error) {
        }
    };

    public static void init() {
        HttpClient.getInstance().init();
    }

    /**
     * Aborts every pending request built with this tag. Tags are shared: "invite_family" is used
     * by four family methods and "down_file" by two, so one cancel stops all calls that share the
     * tag.
     */
    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }
    /**
     * 钻石支付
     */
    public static void diamondPay(String diamond_id,int pay_type,HttpCallback callback) {
        // Sent through post, so the path is appended to the main base URL from getMUrl. pay_type
        // is sent as the int it is given.
        HttpClient.getInstance().post("/user/diamond_place", "doDiamondPay")
                .params("diamond_id",diamond_id)
                .params("pay_type",pay_type)
                .execute(callback);
    }
    /**
     * 获取钻石列表
     */
    public static void diamondList(HttpCallback callback) {
        HttpClient.getInstance().post("/user/diamond_list", "getDiamond")
                .execute(callback);
    }
    /**
     * 获取礼物列表
     */
    public static void getGiftList(HttpCallback callback) {
        HttpClient.getInstance().post("/user/gift_list", "getGiftList")
                .execute(callback);
    }
    /**
     * 赠送礼物
     */
    public static void sendGift(String to_uid,int gift_id,String quantity,HttpCallback callback) {
        // postTest appends the path to the base URL from getMTestUrl rather than the main one;
        // quantity is passed as a string.
        HttpClient.getInstance().postTest("/user/send_gift", "sendGift")
                .params("to_uid",to_uid)
                .params("gift_id",gift_id)
                .params("quantity",quantity)
                .execute(callback);
    }
    /**
     * 密码验证
     */
    public static void payPwdVerify(String pwd,HttpCallback callback) {
        HttpClient.getInstance().postTest("/wallets/pay_pwd/verify", "pay_pwd_verty")
                .params("pwd",pwd)
                .execute(callback);
    }
    /**
     *腾讯上传config
     */
    public static void upload_token(HttpCallback callback) {
        HttpClient.getInstance().postTest("/config/upload/uploadKey", "tencent_upload")
                .execute(callback);
    }

    /**
     * Calls the external endpoint directly through OkGo, without HttpClient's headers or base URL,
     * and tags it so cancel("getQQLoginUnionID") can stop it. Only onSuccess is overridden.
     */
    public static void getQQLoginUnionID(String accessToken, final CommonCallback<String> commonCallback) {
        String url = "https://graph.qq.com/oauth2.0/me?access_token=" + accessToken + "&unionid=1";
        OkGo.<String>get(url)
                .tag("getQQLoginUnionID")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // With a null commonCallback the response is read by no one and nothing is
                        // parsed.
                        if (commonCallback != null) {
                            String body = response.body();
                            // The body may wrap the JSON in other text, so only the span from the
                            // first "{" to just past the last "}" is parsed. For example, the body
                            // `cb( {"unionid":"u1"} );` yields `{"unionid":"u1"}`, and the
                            // callback receives "u1".
                            int start = body.indexOf("{");
                            int end = body.lastIndexOf("}") + 1;
                            // start is -1 when there is no "{". end is 0 when there is no "}", or
                            // it is not past start when the last "}" comes before the first "{".
                            // For example, with the body "{", start is 0 and end is 0, so the
                            // callback receives null.
                            if (start < 0 || end <= start) {
                                commonCallback.callback(null);
                                return;
                            }
                            String json = body.substring(start, end);
                            L.e("getQQLoginUnionID------>" + json);
                            JSONObject obj = JSON.parseObject(json);
                            // fastjson's getString returns null when the key is absent, so a reply
                            // without unionid reaches the callback as null.
                            String unionID = obj.getString("unionid");
                            commonCallback.callback(unionID);
                        }
                    }
                });
    }

    /**
     * Builds the runtime type BaseResponse<T> so that RxUtils can deserialize the generic
     * envelope. When SeverConfig.jsonType is 1, fastjson's ParameterizedTypeImpl is used, taking
     * the arguments first, then a null owner, then the raw class. Otherwise the app's own
     * ParameterizedTypeImpl is used, which takes the raw class first. url is relative and is
     * joined to the main base URL by appendUrl; headers may be null, as the get and post wrappers
     * pass.
     */
    public static <T> Observable<List<T>> request(HttpMethod method, String url, HttpParams params, Class<T> clazz, boolean isShowMsg, HttpHeaders headers) {
        return RxUtils.<BaseResponse<T>>request(method, appendUrl(url), SeverConfig.jsonType == 1 ?
                (Type) new ParameterizedTypeImpl(new Type[]{clazz}, null, BaseResponse.class) :
                (Type) new com.quavoza.www.net.server.ParameterizedTypeImpl(BaseResponse.class, new Class[]{clazz}), params, headers)
                .map(new Function<BaseResponse<T>, List<T>>() {
                    @Override
                    public List<T> apply(BaseResponse<T> baseResponse) {
                        Data<T> status = baseResponse.getData();
                        // An envelope without data becomes an empty list, so subscribers get a
                        // list they can iterate rather than null.
                        if (status == null) {
                            return new ArrayList<T>();
                        }
                        // Showing the toast is wrapped so that a failure there is only printed and
                        // the stream still emits the info list.
                        try {
                            if (isShowMsg) {
                                ToastManager.showShort(status.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return  status.getInfo();
                    }
                });
    }

    /**
     * Plain string concatenation with no separator logic. A base B and "/user/x" give B +
     * "/user/x", so the relative url must supply any slash that the base lacks.
     */
    private static String appendUrl(String url) {
        return HttpClient.getInstance().getUrl() + url;
    }

    public static <T> Observable<List<T>> get(String url, HttpParams params, Class<T> clazz) {
        return request(HttpMethod.GET, url, params, clazz, false, null);
    }

    /**
     * Same as get, except that the server's msg is shown as a toast whenever data is present.
     */
    public static <T> Observable<List<T>> getAndShowMsg(String url, HttpParams params, Class<T> clazz) {
        return request(HttpMethod.GET, url, params, clazz, true, null);
    }

    public static <T> Observable<List<T>> post(String url, HttpParams params, Class<T> clazz) {
        return request(HttpMethod.POST, url, params, clazz, false, null);
    }

    /**
     * The only Observable wrapper that forwards custom headers to RxUtils.
     */
    public static <T> Observable<List<T>> post(String url, HttpParams params, Class<T> clazz, HttpHeaders headers) {
        return request(HttpMethod.POST, url, params, clazz, false, headers);
    }

    /**
     * Always parses with the app's ParameterizedTypeImpl as BaseResponse<Void>, whatever jsonType
     * is. It always toasts the server message and emits true only when data's code equals 0.
     */
    public static Observable<Boolean> postNoReturn(String url, HttpParams params) {
        url = appendUrl(url);
        Type type = new com.quavoza.www.net.server.ParameterizedTypeImpl(BaseResponse.class, new Class[]{Void.class});
        return RxUtils.<BaseResponse>request(HttpMethod.POST, url, type, params)
                .map(new Function<BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(BaseResponse baseResponse) throws Exception {
                        ToastManager.showShort(baseResponse.getData().getMsg());
                        return baseResponse.getData().getCode() == 0;
                    }
                });
    }

    /**
     * Returns the whole envelope with a JSONObject payload, without unwrapping or toasting, so the
     * caller reads the code and message itself.
     */
    public static Observable<BaseResponse<JSONObject>> postNormal(String url, HttpParams params) {
        url = appendUrl(url);
        Type type = new com.quavoza.www.net.server.ParameterizedTypeImpl(BaseResponse.class, new Class[]{JSONObject.class});
        return RxUtils.request(HttpMethod.POST, url, type, params);
    }

    public static void getUserHome(String uid, HttpCallback callback) {
        HttpClient.getInstance().post("/user/profile", "getUserInfo")
                .params("uid", uid)
                .execute(callback);
    }

    /**
     * 黑名单
     * @param uid 用户ID
     * @param type 类型
     * @param callback HttpCallback
     */
    public static void blackUser(String uid, int type, HttpCallback callback) {
        // type is passed through unchanged as an int; this method does not interpret its values.
        HttpClient.getInstance().postTest("/user/black", "blackUser")
                .params("uid", uid)
                .params("type", type)
                .execute(callback);
    }

    public static void inviteFamily(String inviteId,int type,HttpCallback callback) {
        // Unlike the other family invite and leave calls below, which use postV2, this one goes to
        // the main base URL.
        HttpClient.getInstance().post("/family/invite/resolve", "invite_family")
                .params("invite_id", inviteId)
                .params("type", type)
                .execute(callback);
    }

    public static void exitFamilyRefuse(String apply_id,String user_id,HttpCallback callback) {
        // postV2 prefixes the path with the base URL from getMUrlV2. The refuse and agree calls
        // take the same apply_id and user_id pair.
        HttpClient.getInstance().postV2("/family/member/leave/refuse", "invite_family")
                .params("apply_id", apply_id)
                .params("user_id", user_id)
                .execute(callback);
    }

    public static void exitFamilyAgree(String apply_id,String user_id,HttpCallback callback) {
        HttpClient.getInstance().postV2("/family/member/leave/agree", "invite_family")
                .params("apply_id", apply_id)
                .params("user_id", user_id)
                .execute(callback);
    }

    public static void inviteCheck(String invite_id,HttpCallback callback) {
        HttpClient.getInstance().postV2("/family/invite/check", "invite_family")
                .params("invite_id", invite_id)
                .execute(callback);
    }

    public static void inviteExit(String apply_id, String user_id, HttpCallback callback) {
        HttpClient.getInstance().postV2("/family/member/leave/check", "invite_family")
                .params("apply_id", apply_id)
                .params("user_id", user_id)
                .execute(callback);
    }

    /**
     * 家族 文件下载
     */
    public static void downloadFile( HttpCallback callback) {
        HttpClient.getInstance().post("/family_create/download", "down_file")
                .execute(callback);
    }

    public static void sensitiveWord( String timestamp, HttpCallback callback) {
        // Shares the "down_file" tag with downloadFile, so cancelling that tag stops both
        // requests.
        HttpClient.getInstance().postTest("/sensitive_word/full", "down_file")
                .params("timestamp", timestamp)
                .execute(callback);
    }

    public static void  feedback(String content,String fileName,String logName,HttpCallback callback) {
        // No file content is sent here. fileName and logName go out as plain form fields named
        // file_url and log_url.
        HttpClient.getInstance().postTest("/user/feedback/save", "feedback")
                .params("content", content)
                .params("file_url", fileName)
                .params("log_url", logName)
                .execute(callback);
    }

    /**
     * 关注/取消关注
     */
    public static void setAttention(String toUid, int type, HttpCallback callback) {
        // type is sent as given and selects the follow or unfollow action on the server; this
        // method does not check its value.
        HttpClient.getInstance().postTest("/user/attention", "set_attention")
                .params("type", type)
                .params("to_uid", toUid)
                .execute(callback);
    }

    /**
     * 免费礼物配置
     */
    public static void getFreeGiftConfig(HttpCallback callback) {
        HttpClient.getInstance().postTest("/backpack/config", "free_gift_config")
                .execute(callback);
    }
}
