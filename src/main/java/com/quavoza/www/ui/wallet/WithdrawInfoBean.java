/*
 * Plain data holder for withdrawal details: a coin amount, nickname and avatar, integer withdrawal
 * settings, two boolean state flags and lists of bank and Alipay account entries. The snake_case
 * field names let a mapper that binds by field name read keys spelled the same way. The nested
 * account classes use Gson's SerializedName to read the key "default". Beyond getters, setters and
 * toString it holds no logic.
 */
package com.quavoza.www.ui.wallet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawInfoBean {

    /**
     * Kept as a String, unlike the integer settings below, so the value is stored exactly as
     * received and no arithmetic is done on it here.
     */
    private String coin;
    private String nickname;
    private String avatar;
    /**
     * These five ints are stored as given. Nothing in this class checks their ranges or that
     * low_money stays at or below high_money, and a missing key leaves 0.
     */
    private int withdraw_month;
    private int withdraw_quota;
    private int high_money;
    private int low_money;
    private int fee_rate;
    private String account_date;
    /**
     * Primitive booleans: a missing key reads as false, which cannot be told apart from an
     * explicit false.
     */
    private boolean bank_state;
    private boolean alipay_state;
    /**
     * Either list stays null when its key is absent, so iterating it needs a null check first.
     */
    private List<BankDataBean> bank_data;
    private List<AlipayDataBean> alipay_data;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getWithdraw_month() {
        return withdraw_month;
    }

    public void setWithdraw_month(int withdraw_month) {
        this.withdraw_month = withdraw_month;
    }

    public int getWithdraw_quota() {
        return withdraw_quota;
    }

    public void setWithdraw_quota(int withdraw_quota) {
        this.withdraw_quota = withdraw_quota;
    }

    public int getHigh_money() {
        return high_money;
    }

    public void setHigh_money(int high_money) {
        this.high_money = high_money;
    }

    public int getLow_money() {
        return low_money;
    }

    public void setLow_money(int low_money) {
        this.low_money = low_money;
    }

    public int getFee_rate() {
        return fee_rate;
    }

    public void setFee_rate(int fee_rate) {
        this.fee_rate = fee_rate;
    }

    public String getAccount_date() {
        return account_date;
    }

    public void setAccount_date(String account_date) {
        this.account_date = account_date;
    }

    public boolean isBank_state() {
        return bank_state;
    }

    public void setBank_state(boolean bank_state) {
        this.bank_state = bank_state;
    }

    public boolean isAlipay_state() {
        return alipay_state;
    }

    public void setAlipay_state(boolean alipay_state) {
        this.alipay_state = alipay_state;
    }

    public List<BankDataBean> getBank_data() {
        return bank_data;
    }

    public void setBank_data(List<BankDataBean> bank_data) {
        this.bank_data = bank_data;
    }

    public List<AlipayDataBean> getAlipay_data() {
        return alipay_data;
    }

    public void setAlipay_data(List<AlipayDataBean> alipay_data) {
        this.alipay_data = alipay_data;
    }

    /**
     * Prints every top-level field; the account lists print their entries with Object's default
     * toString, since neither nested class overrides it.
     */
    @Override
    public String toString() {
        return "WithdrawInfoBean{" +
                "coin='" + coin + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", withdraw_month=" + withdraw_month +
                ", withdraw_quota=" + withdraw_quota +
                ", high_money=" + high_money +
                ", low_money=" + low_money +
                ", fee_rate=" + fee_rate +
                ", account_date='" + account_date + '\'' +
                ", bank_state=" + bank_state +
                ", alipay_state=" + alipay_state +
                ", bank_data=" + bank_data +
                ", alipay_data=" + alipay_data +
                '}';
    }

    /**
     * One bank account entry, with the same fields as AlipayDataBean plus account_bank.
     */
    public static class BankDataBean {

        private int id;
        private String name;
        private String account;
        private String account_bank;
        private String id_card;
        /**
         * "default" is a Java keyword, so the key of that name is mapped onto defaultX through
         * Gson's SerializedName.
         */
        @SerializedName("default")
        private int defaultX;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccount_bank() {
            return account_bank;
        }

        public void setAccount_bank(String account_bank) {
            this.account_bank = account_bank;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        /**
         * Returns the int read from "default", which is 0 both when the key holds 0 and when it is
         * missing.
         */
        public int getDefaultX() {
            return defaultX;
        }

        public void setDefaultX(int defaultX) {
            this.defaultX = defaultX;
        }
    }

    /**
     * One Alipay account entry, with the same id, name, account, id_card and default fields as
     * BankDataBean but no account_bank.
     */
    public static class AlipayDataBean {

        private int id;
        private String name;
        private String account;
        private String id_card;
        /**
         * Mapped from the key "default" the same way as in BankDataBean.
         */
        @SerializedName("default")
        private int defaultX;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public int getDefaultX() {
            return defaultX;
        }

        /**
         * Gson writes this field back under the key "default" when serializing, because the
         * annotation applies in both directions.
         */
        public void setDefaultX(int defaultX) {
            this.defaultX = defaultX;
        }
    }
}
