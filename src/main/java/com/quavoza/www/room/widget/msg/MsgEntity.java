/*
 * Holds one chat message for a room's message list, extending the sender's user record with
 * display, gift and decoration fields. getItemType returns the type field, so a multi-type list
 * adapter picks a row layout by matching it against the TYPE_ constants. getVipLevel re-reads the
 * inherited imLevel JSON text on every call, and getGiftBean re-parses content on every call;
 * neither caches its result.
 */
package com.quavoza.www.room.widget.msg;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quavoza.www.net.bean.GiftBean;
import com.quavoza.www.net.bean.UserInfo;
import com.quavoza.www.net.bean.VipLevelconBean;
import com.quavoza.www.net.bean.resp.SystemConfigMsg;
import com.quavoza.www.room.data.MessageGiftBean;

import java.util.List;

public class MsgEntity extends UserInfo implements MultiItemEntity {

    /**
     * The type codes are not contiguous: values such as 2, 4 and 7 have no constant here.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_WAIT_AGREE = 1;//主播收到 申请连麦的消息
    public static final int TYPE_IN_ROOM = 3;//进入房间

    public static final int TYPE_EMOJI = 5;
    public static final int TYPE_GIFT = 6;

    public static final int TYPE_SYS_MSG = 8;//房间内系統公告

    public static final int TYPE_AT = 9;//@信息
    public static final int TYPE_SYS_ANN = 10;//全平台公告
    public static final int TPYE_WELCOME = 11;//欢迎xxx进入房间
    public static final int TYPE_TEXT = 12;//用户聊天内容
    public static final int TYPE_ROOM_COLLECT = 14;//添加关注主播房间

    //房间所有用户的提示语集合
    public static final int TYPE_SYS_CONFIG_MSG = 15;
    //房间所有用户的提示语集合
    public static final int TYPE_SYS_NOTICE = 16;
    //房间所有用户的提示语集合
    public static final int TYPE_SYS_NOTICE_MSG = 17;
    //魅力变化
    public static final int TYPE_SYS_CHARM_MSG = 20;
    //息屏信息
    public static final int TYPE_SYS_SCREEN_OFF = 21;
    //系统禁言信息
    public static final int TYPE_SYS_USER_MUTE_MSG = 22;

    public int color;//#字体色
    public String content;//消息内容
    public String url;//短视频地址
    public String count;//消息次数
    public String bubbleDressImage1;//气泡到底 这个时间触发
    public String bubbleDressImage2;
    public String bubbleDressImage3;
    public String emoji_result; //表情特效结果 1成功 0失败
    public String invitedId; //邀请人id

    public String bubbleDressImage;//动态气泡框背景
    public List<VipLevelconBean> iconNewList;
    public String mountName;//座驾名称
    public String mountCardImage;
    public String mountHeadDressImage;
    public String headDressSvga;//头像框
    public String mountSvga;//坐骑
    public String picture;//图标
    public String otherName;//用户名
    public String welcomeDressId;//进场特效
    public String luckyGiftStr;//爆礼物flag
    public String guard_id;//守护id
    public String knight_id;//骑士id
    public String bubbleDressImageBase;//进场特效base
    public String skipValue;//跳转特效base
    public String skipType;//跳转特效base
    public List<MessageGiftBean> luckyGift; //广播信息
    public MessageGiftBean giftInfo;//礼物信息

    public String charm_level;//魅力值等级
    public int vip_status;
    public int charm_status;
    public int room_vip_level;
    public int room_vip_status;
    public int giftType;//礼物类型
    public int type;
    public int hasIdentity;

    public boolean isPlayFinish = false;
    public String defColor;
    public List<SystemConfigMsg.FlutterBean.ColorListBean> colorList;

    public UserInfo toUserInfo;
    public boolean isChat;//判断聊天室还是普通消息
    public SpannableStringBuilder builder;//large room cached field for text spannable;

    public String userLabel;//用户标签

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Under the MultiItemEntity contract, this value must equal a type the adapter has registered
     * a layout for.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Returns the first element of the imLevel JSON array as an int, e.g. "[3,7]" gives 3. Empty
     * text or an empty array gives 0.
     */
    public int getVipLevel() {
        int level = 0;
        try {
            if (!TextUtils.isEmpty(this.imLevel)) {
                JSONArray tmpArray = JSON.parseArray(this.imLevel);
                if (tmpArray != null && tmpArray.size() > 0) {
                    // getInteger throws on a non-numeric element, and a null element fails when
                    // unboxed to int. Both cases land in the catch below and leave level at 0.
                    level = tmpArray.getInteger(0);
                }
            }
        } catch (Exception e) {//防止服务器返回数据错误
        }

        return level;
    }


    /**
     * Builds a new GiftBean from content on every call. Repeated calls repeat the parse, and a
     * returned object does not follow later changes to content.
     */
    public GiftBean getGiftBean() {
        return JSON.parseObject(content, GiftBean.class);
    }
}
