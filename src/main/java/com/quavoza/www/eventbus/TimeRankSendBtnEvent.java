/*
 * Wraps one string, titleTypeEnum, given at construction and still replaceable through its setter.
 * Despite the name, it is a plain String, not a Java enum.
 */
package com.quavoza.www.eventbus;

/**
 * 时段榜里的  送礼物
 */

public class TimeRankSendBtnEvent {
    private String titleTypeEnum;

    public TimeRankSendBtnEvent(String titleTypeEnum) {
        this.titleTypeEnum = titleTypeEnum;
    }

    public String getTitleTypeEnum() {
        return titleTypeEnum;
    }

    public void setTitleTypeEnum(String titleTypeEnum) {
        this.titleTypeEnum = titleTypeEnum;
    }
}
