// Stand-in for the NetEase Yidun HTProtect risk-control SDK (no registry serves it); not its code.
package com.netease.htprotect.result;

/** A token answer: code 200 means token holds a token. */
public class AntiCheatResult {
    public int code;
    public String codeStr;
    public String token;
}
