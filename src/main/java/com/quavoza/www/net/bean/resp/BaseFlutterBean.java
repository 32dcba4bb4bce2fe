/*
 * Empty marker interface that declares no methods.
 */
package com.quavoza.www.net.bean.resp;

public interface BaseFlutterBean {
}
