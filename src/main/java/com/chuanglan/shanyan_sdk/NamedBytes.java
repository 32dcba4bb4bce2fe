/*
 * Holds a byte array together with a name, both set once in the constructor.
 */
package com.chuanglan.shanyan_sdk;

public final class NamedBytes {
    public final byte[] data;
    public final String name;

    public NamedBytes(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
