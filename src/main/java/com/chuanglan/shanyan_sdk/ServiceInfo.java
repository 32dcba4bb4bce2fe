/*
 * Plain holder for a key string and a value string.
 */
package com.chuanglan.shanyan_sdk;

public final class ServiceInfo {
    public String key;
    public String value;

    public ServiceInfo() {}
}
