/*
 * Wraps a page of novice square users as a list of DataBean rows. Each row has the user's id,
 * name, avatar, sex, age, signature and icon list, and each accessor only reads or assigns its
 * public field.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;
import com.quavoza.www.net.bean.VipLevelconBean;

/** A page of the novice square: new users. */
public class RespNoviceSquare {
    /**
     * data stays null until set, so an empty page can show up either as null or as an empty list.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        public String uid;
        public String nickname;
        public String avatar;
        /**
         * sex and age are ints that default to 0 when missing, so an age of 0 may simply mean the
         * value was not sent.
         */
        public int sex;
        public int age;
        public String signature;
        /**
         * The icon list uses VipLevelconBean from the bean package, the same type that SearchBean
         * and RespMineInfo use for icons.
         */
        public List<VipLevelconBean> user_icon_new_list;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public List<VipLevelconBean> getUser_icon_new_list() {
            return user_icon_new_list;
        }

        public void setUser_icon_new_list(List<VipLevelconBean> user_icon_new_list) {
            // Stores the caller's list reference, not a copy.
            this.user_icon_new_list = user_icon_new_list;
        }
    }
}
