/*
 * Serializable public-field holder for a voice entry's duration, flags and voice string.
 */
package com.quavoza.www.net.bean;

import java.io.Serializable;

public class Voice implements Serializable {
    public long duration;
    public int is_record_voice, status;
    public String voice;
}
