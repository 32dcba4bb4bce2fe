/*
 * Holds order-related values: an int code, a cashier URL, mini-program id, type and path strings,
 * a platform id and an int channel, each with a plain getter and setter.
 */
package com.quavoza.www.bean;

public class OrderInfoBean {
    private String cashierUrl;
    /**
     * code and channel are plain ints that read 0 if never set, so here a 0 cannot be told apart
     * from a missing value.
     */
    private int code;
    private String miniOriId;
    /**
     * miniProgramType is a String rather than a number, so any parsing is left to the caller.
     */
    private String miniProgramType;
    private String path;

    private String openPlatformId;
    private int channel;

    public String getOpenPlatformId() {
        return openPlatformId;
    }

    public void setOpenPlatformId(String openPlatformId) {
        this.openPlatformId = openPlatformId;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getCashierUrl() {
        return cashierUrl;
    }

    public void setCashierUrl(String cashierUrl) {
        this.cashierUrl = cashierUrl;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMiniOriId() {
        return miniOriId;
    }

    public void setMiniOriId(String miniOriId) {
        this.miniOriId = miniOriId;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public void setMiniProgramType(String miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
