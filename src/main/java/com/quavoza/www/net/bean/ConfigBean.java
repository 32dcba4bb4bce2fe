package com.quavoza.www.net.bean;

/**
 * The app configuration CommonAppConfig caches as JSON. No caller reads a field of it yet.
 */
public class ConfigBean {
}
