/*
 * Picks the base URLs of the two backend APIs from the int stored under "is_release" in SpUtil.
 * The value is read fresh on every call and defaults to 1. Values 1, 2 and 3 each pick one host
 * per API, and ChangeServiceActivity writes that setting.
 */
package com.quavoza.www.config;

import com.quavoza.www.util.SpUtil;

public class BaseApi {
    private static String JAVA_API_SERVER;
    private static String PHP_API_SERVER;

    public static String getJavaApiServer(){
        // A value other than 1, 2 or 3 matches no case, so the static field keeps the URL the
        // previous call stored, or null if no call has stored one.
        int is_release = SpUtil.getInstance().getIntValue("is_release",1);
        switch (is_release){
            case 1:
                JAVA_API_SERVER = "https://api.app.example";
                break;
            case 2:
                JAVA_API_SERVER = "http://testapi.app.example";
                break;
            case 3:
                //审核环境
                JAVA_API_SERVER = "https://examineapi.app.example";
                break;
        }

        return JAVA_API_SERVER;
    }

    public static String getPHPApiServer(){
        // Uses the same mapping as getJavaApiServer: 1 and 3 give HTTPS hosts and 2 gives a plain
        // HTTP host.
        int is_release = SpUtil.getInstance().getIntValue("is_release",1);
        switch (is_release){
            case 1:
                PHP_API_SERVER = "https://phpapi.app.example";
                break;
            case 2:
                PHP_API_SERVER = "http://testphpapi.app.example";
                break;
            case 3:
                //审核环境
                PHP_API_SERVER = "https://examinephp.app.example";
                break;
        }

        return PHP_API_SERVER;
    }
}
