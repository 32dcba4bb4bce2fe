/*
 * Plain result object passed to CallBack.onResult; every field is public and stays null until set.
 */
package com.brivivan.qzf.paytypesdk.base;

/**
 * SDK返回结果
 */
public class Resp {
    /** SUCCESS, ERROR 或 FINISH */
    public String status;
    public String errCode;
    public String errMsg;
    public String exceptionMsg;
    public String funcCode;

    @Override
    public String toString() {
        // Fields that were never set print as the text null.
        return "Resp{status=" + status + ", errCode=" + errCode + ", errMsg=" + errMsg
                + ", exceptionMsg=" + exceptionMsg + ", funcCode=" + funcCode + "}";
    }
}
