/*
 * Holds one account-deletion status as plain fields: the user's nick name and phone, five flags,
 * and an expected completion time kept as text. Each getter and setter reads or writes its field
 * directly with no checks, so a field never set stays null for text and false for a flag.
 */
package com.quavoza.www.bean;

/**
 * Conditions of an account deletion (PersonalHttpUtil.getAccountDeleteInfo).
 */
public class AccountDeleteBean {

    private String nick_name;
    private String mobile;
    /**
     * The flags are primitives, so an absent value reads as false, never null, and a caller cannot
     * tell unset from false.
     */
    private boolean has_mobile;
    private boolean has_balance;
    private boolean has_withdraw_pending;
    private boolean joined_union;
    private boolean has_violation_in30_days;
    /**
     * Kept as a string; no parsing or date format is applied here.
     */
    private String expected_completion_time;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isHas_mobile() {
        return has_mobile;
    }

    public void setHas_mobile(boolean has_mobile) {
        this.has_mobile = has_mobile;
    }

    public boolean isHas_balance() {
        return has_balance;
    }

    public void setHas_balance(boolean has_balance) {
        this.has_balance = has_balance;
    }

    public boolean isHas_withdraw_pending() {
        return has_withdraw_pending;
    }

    public void setHas_withdraw_pending(boolean has_withdraw_pending) {
        this.has_withdraw_pending = has_withdraw_pending;
    }

    public boolean isJoined_union() {
        return joined_union;
    }

    public void setJoined_union(boolean joined_union) {
        this.joined_union = joined_union;
    }

    public boolean isHas_violation_in30_days() {
        return has_violation_in30_days;
    }

    public void setHas_violation_in30_days(boolean has_violation_in30_days) {
        this.has_violation_in30_days = has_violation_in30_days;
    }

    public String getExpected_completion_time() {
        return expected_completion_time;
    }

    public void setExpected_completion_time(String expected_completion_time) {
        this.expected_completion_time = expected_completion_time;
    }
}
