/*
 * Holds a single mutable token string, null until some caller assigns it.
 */
package com.chuanglan.shanyan_sdk;

public final class TokenHolder {
    public String token;
}
