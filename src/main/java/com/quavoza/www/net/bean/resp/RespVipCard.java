/*
 * Serializable response whose data is a list of VipCardBean entries.
 */
package com.quavoza.www.net.bean.resp;

import com.quavoza.www.net.bean.VipCardBean;

import java.io.Serializable;
import java.util.List;

public class RespVipCard implements Serializable {
    public List<VipCardBean> data;
}
