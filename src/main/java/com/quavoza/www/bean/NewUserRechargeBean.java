/*
 * Holds two boolean flags and a link string, and exposes isNewUser through two getter and setter
 * pairs.
 */
package com.quavoza.www.bean;

public class NewUserRechargeBean {

    private boolean isNewUser;
    private boolean isFirstCharge;
    private String activeLink;

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public boolean isFirstCharge() {
        return isFirstCharge;
    }

    public void setFirstCharge(boolean firstCharge) {
        isFirstCharge = firstCharge;
    }

    public String getActiveLink() {
        return activeLink;
    }

    public void setActiveLink(String activeLink) {
        this.activeLink = activeLink;
    }

    /**
     * isIsNewUser and setIsNewUser read and write the same isNewUser field as isNewUser and
     * setNewUser, so either pair works and the two can never disagree.
     */
    public boolean isIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(boolean newUser) {
        isNewUser = newUser;
    }
}
