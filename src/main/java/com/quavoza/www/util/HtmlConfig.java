package com.quavoza.www.util;

import com.quavoza.www.http.Urls;

/**
 * H5 page addresses, built on Urls.BASE_URL as HttpUrlProvider builds its pages.
 */
public class HtmlConfig {

    /**
     * The share page; WebJSBridge appends the share code. The page's own path is not in the tree,
     * so this is a plain page under the H5 base taking the code as its last parameter.
     */
    public static final String MAKE_MONEY = Urls.BASE_URL + "modules/make-money/index.html?code=";
}
