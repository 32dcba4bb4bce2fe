package com.quavoza.www.bean;

/**
 * One PK length choice: the label shown and its length in minutes.
 */
public class SelectTimeBean {

    private String time;
    private int minuteTime;

    public SelectTimeBean(String time, int minuteTime) {
        this.time = time;
        this.minuteTime = minuteTime;
    }

    public String getTime() {
        return time;
    }

    public int getMinuteTime() {
        return minuteTime;
    }
}
