/*
 * Party room list whose entries carry room, host, people count and optional banners; each entry is
 * a multi-type item, so one adapter can draw two row kinds.
 */
package com.quavoza.www.net.bean.resp;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quavoza.www.net.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

public class RespListParty {


    public List<DataBean> data;

    public static class DataBean implements MultiItemEntity {

        public String room_id;
        public String name;
        public String thumb;
        public String is_password;
        public List<String> avatar_list;
        public String tag_icon;
        public ArrayList<BannerBean> banner;
        public Integer people_num;
        public String host_nickname;
        public String host_avatar;

        // 带 banner 的条目类型为 0，否则为 1
        @Override
        public int getItemType() {
            // CollectionUtils.isEmpty counts null as empty too, so a missing banner also yields 1.
            return CollectionUtils.isEmpty(banner) ? 1 : 0;
        }
    }
}
