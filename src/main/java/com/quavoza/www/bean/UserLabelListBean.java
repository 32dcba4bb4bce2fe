package com.quavoza.www.bean;

/**
 * One label shown beside a user's room message: the label image's url.
 */
public class UserLabelListBean {
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
