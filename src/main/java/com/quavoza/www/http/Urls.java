/*
 * Holds server host constants and builds H5 page URLs by appending paths to a base host chosen
 * from the stored "is_release" preference. The static final page URLs call getBaseUrl() once, when
 * the class is initialized, so they keep that host for the life of the process. Only getReportUrl
 * reads the preference again on each call.
 */
package com.quavoza.www.http;

import com.quavoza.www.util.SpUtil;

public class Urls {

    public static final String AllAPP_GROUP_ID="FullRoom";
    //php服务器
    public static final String BASE_PHP_URL="https://phpapi.service.example";
    public static final String BASE_PHP_REVIEW__URL="https://examinephp.service.example";
    public static final String BASE_PHP_TEXT_URL="http://testphpapi.service.example";

    //JAVA服务器
    public static final String BASE_JAVA_URL="https://api.service.example";
    public static final String BASE_JAVA_REVIEW__URL="https://examineapi.service.example";
    public static final String BASE_JAVA_TEXT_URL="http://testapi.service.example";

    // 腾讯IM
    public static final int IM_APPID = 0;
    // 腾讯IM(测试服)
    public static final int IM_TEXT_APPID = 0;

    public static final String BASE_REVIEW_URL="http://examineh5.service.example/";
    public static final String BASE_TEXT_URL="http://testh5.service.example/";

    public static final String BASE_URL="https://h5.service.example/";

    /**
     * Evaluated when Urls is first loaded; a later change to "is_release" does not affect this or
     * the other static page URLs.
     */
    public static final String USER_AGREEMENT_URL = getBaseUrl() +"modules/rule/user-agreement.html";
    public static final String USER_DELETE_URL = getBaseUrl() +"modules/rule/account-cancellation-agreement.html";
    public static final String PRIVATE_AGREEMENT_URL = getBaseUrl() +"modules/rule/privacy-policy.html";
    public static final String ABOUT_US_URL = getBaseUrl() +"modules/user-service/index.html";
    public static final String SDK_TECH_URL = getBaseUrl() +"modules/rule/sdk-tech.html";
    public static final String RECHARGE_AGREEMENT_URL = getBaseUrl() +"modules/rule/rechargeProtocol.html";
    public static final String HELP_URL = getBaseUrl() +"modules/rule/login_tips.html";
    //在线客服
    public static final String ONLINE_KEFU_URL = getBaseUrl() +"modules/customer-service/";


    public static final String HOME_HEADLINE_URL_INFO = getBaseUrl() +"modules/gift-headlines/index.html";

    /**
     * Ends in "?tab=", so callers append the tab value themselves.
     */
    public static final String PAY_DETAILS_URL = getBaseUrl() +"modules/details/y-bean-details.html?tab=";
    //积分明细
    public static final String INTEGRAL_DETAILS_URL = getBaseUrl() +"modules/details/points-details.html?tab=";
    /**
     * Appends type to the points-details URL, e.g. toDetails(2) ends in points-details.html?tab=2.
     */
    public static String toDetails(int type) {
        return INTEGRAL_DETAILS_URL + type;
    }

    public static final String QIANDAO_URL = getBaseUrl() +"activity/daily-attendance/index.html";
    public static final String ADDGUILD_URL = getBaseUrl() +"modules/apply-guild/index.html";
    public static final String USER_WEALTH_URL = getBaseUrl() +"modules/level-rule/wealth.html";
    public static final String USER_CHARM_URL = getBaseUrl() +"modules/level-rule/charm.html";
    //举报
    public static String getReportUrl(int reportType,String toUid) {
        // Reads the base host on every call and appends both values as given, e.g. (1, "88") ends
        // in modules/report/index.html?reportType=1&toUid=88.
        return getBaseUrl() +"modules/report/index.html"+"?reportType="+reportType+"&toUid="+toUid;
    }
    //房间的PK榜
    public static final String ROOM_PK_RANK_URL = getBaseUrl() +"modules/pk-ranking/index.html";
    //反诈骗
    public static final String ANTI_FRAUD_URL = BASE_PHP_URL+"/api/v1/article/15";
    //提现规则
    public static final String WITHDRAW_RULE_URL = BASE_PHP_URL+"/api/v1/article/42";

    private static String getBaseUrl(){
       // A missing preference defaults to 1; 1 maps to BASE_URL, 2 to the test H5 host, 3 to the
       // review host, and any other value back to BASE_URL.
       int releaseState = SpUtil.getInstance().getIntValue("is_release", 1);
        String h5Url = BASE_URL;
        switch (releaseState){
            case 1: h5Url = BASE_URL;break;
            case 2: h5Url = BASE_TEXT_URL;break;
            case 3: h5Url = BASE_REVIEW_URL;break;
            default: h5Url = BASE_URL;
        }
           return h5Url;
    }

}
