/*
 * Holds a stage number, which is 1 until set otherwise, and a stageEnd long.
 */
package com.quavoza.www.net.bean;

public class StageBean {

    public int stage = 1;
    public long stageEnd;

}
