/*
 * Login reply whose LoginBean holds the access token and its type, the IM id and signature, the
 * tccc values, the user info, a teenager UserBean and a reception uid.
 */
package com.quavoza.www.net.bean.resp;

import com.quavoza.www.net.bean.UserBean;

public class RespLogin {

    public LoginBean data;

    public static class LoginBean {
        public String access_token;
        public String token_type;
        public String im_sign;
        public String tccc_sig;
        public String tccc_client_data;
        public String im_id;
        public UserBean user_info;
        public UserBean teenager;
        public String reception_uid;

        @Override
        public String toString() {
            // Prints all nine fields, though not in declaration order; string concatenation calls
            // UserBean's own toString for user_info and teenager and prints "null" for nulls.
            return "LoginBean{" +
                    "access_token='" + access_token + '\'' +
                    ", token_type='" + token_type + '\'' +
                    ", im_sign='" + im_sign + '\'' +
                    ", user_info=" + user_info +
                    ", teenager=" + teenager +
                    ", im_id='" + im_id + '\'' +
                    ", tccc_sig='" + tccc_sig + '\'' +
                    ", tccc_client_data='" + tccc_client_data + '\'' +
                    ", reception_uid='" + reception_uid + '\'' +
                    '}';
        }
    }


}
