/*
 * Holds a String certify_id and a long record_id through plain accessors; record_id reads 0 and
 * certify_id null until set.
 */
package com.quavoza.www.bean;

public class StartAuthInfoBean {

    private String certify_id;
    private long record_id;

    public String getCertify_id() {
        return certify_id;
    }

    public void setCertify_id(String certify_id) {
        this.certify_id = certify_id;
    }

    public long getRecord_id() {
        return record_id;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }
}
