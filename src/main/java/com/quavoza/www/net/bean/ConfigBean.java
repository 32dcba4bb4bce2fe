package com.quavoza.www.net.bean;

/**
 * The app configuration CommonAppConfig caches as JSON.
 */
public class ConfigBean {
    /** Image URL of the score (points) currency shown by the task center. */
    public String score_icon;
}
