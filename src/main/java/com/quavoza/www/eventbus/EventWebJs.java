package com.quavoza.www.eventbus;

/**
 * Fields a given type does not use stay 0 or null; check type before reading the others.
 */
public class EventWebJs {

    public int type;  //1开指定房间 2隐藏导航栏   3 设置分享配置    4开直播间   5显示分享

    public String path;   // js调用直播APP通用字段  1开指定房间的房间类型

    public String title;   //分享标题小程序只能

    public String desc;    //分享内容

    public String url;     //分享地址

    public String imgUrl;   //分享图片

    public String roomId;  //房间id

    public String source;   //数据来源

    public String shareType;   //分享平台

    public int maxNum;   //红包最大分数
    public int isFull;            // 4开直播间  直播视频全屏自适应 传1  默认传0  活动看到不用传

}
