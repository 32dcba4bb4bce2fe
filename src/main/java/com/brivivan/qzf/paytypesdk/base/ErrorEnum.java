/*
 * Fixed table of SDK error codes, each pairing a code string from S0001 to S0008 with a Chinese
 * message. The getCode and getMsg methods read the two halves of that pair.
 */
package com.brivivan.qzf.paytypesdk.base;

/**
 * SDK错误码
 */
public enum ErrorEnum {
    ERR_DATA("S0001", "数据异常"),
    ERR_DATA_ENCRYPT("S0002", "数据加密失败"),
    ERR_FAIL("S0003", "支付失败"),
    ERR_INSTALL_ZFB("S0004", "未安装支付宝"),
    ERR_FUNC_CODE_EMPTY("S0005", "无可用支付方式"),
    ERR_FUNC_CODE_NOT_SUPPORT("S0006", "不支持的支付方式"),
    ERR_NET_REQUEST("S0007", "网络请求失败"),
    ERR_USER_BACK("S0008", "用户取消支付");

    private final String code;
    private final String msg;

    ErrorEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
