/*
 * Wraps one boolean flag; DataBean is inner, so creating it needs an outer instance.
 */
package com.quavoza.www.net.bean.resp;

public class RespIsNewUserList {


    /**
     * data : {"is_new_user_list":true}
     */

    public DataBean data;

    public class DataBean {
        /**
         * is_new_user_list : true
         */

        public boolean is_new_user_list;
    }
}
