package com.quavoza.www.util;

import android.text.TextUtils;

import com.quavoza.www.net.bean.RespConfigInit;

import java.util.ArrayList;
import java.util.List;

/**
 * The dress catalogue (RespConfigInit.DressListBean: id, name, svga_url, type, property) that
 * avatar frames and mounts are looked up in by their dress id.
 */
public class DressUtils {

    private static final List<RespConfigInit.DressListBean> dressList = new ArrayList<>();

    public static synchronized void saveDressList(List<RespConfigInit.DressListBean> list) {
        dressList.clear();
        if (list != null) {
            dressList.addAll(list);
        }
    }

    /**
     * Returns the dress with this id, or null when the id is empty or not in the catalogue.
     */
    public static synchronized RespConfigInit.DressListBean queryDressById(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        for (RespConfigInit.DressListBean bean : dressList) {
            if (bean != null && TextUtils.equals(id, bean.id)) {
                return bean;
            }
        }
        return null;
    }
}
