/*
 * Response wrapper whose data holds a count string and a list of MedalBean categories.
 */
package com.quavoza.www.net.bean.resp;

import com.quavoza.www.net.bean.MedalBean;

import java.util.List;

public class RespMedalTab {

    public DataBean data;

    public class DataBean {
        public String num;//更多Tab 个数点radio 上方面的绿色数字
        public List<MedalBean> medals_category;
    }
}
