/*
 * Holds one custom IM payload as Gson decodes it from the element's JSON bytes. Each field matches
 * a JSON key, and an absent key leaves null or 0. businessID and version decide how
 * CustomMessageDraw renders the payload. The fields serve several message kinds (operation cards,
 * family invites and exits, room invites, user info), so most stay unset for any one message.
 */
package com.quavoza.www.chat.helper;

public class OperationActivityMessage {

    public String businessID;

    public String title;
    public String link;
    public String image;
    public String date;

    public String invite_id;
    public String apply_id;
    public String user_id;

    /**
     * Gson fills these package-private fields too, because it sets fields by reflection; a missing
     * version stays 0 and matches neither version test in CustomMessageDraw.
     */
    int version;
    int family_id;
    public String family_name;
    public int value;
    public String nickname;
    public String member_no;
    public String type;
    public String contents;
    public String content;

    public String room_num;
    public String thumb;
    public String name;
    public String nice_num;
    public String type_icon;
    public String type_value;
    public String desc;

    // 用户信息
    public String avatar;

    /**
     * A nested JSON value stays in Gson's generic form of maps, lists, numbers or strings.
     */
    public Object data;

    // 禁言时间
    public long mute_time;

    /**
     * action_type chooses the tap action in OperationActivityTIMUIController, with action as its
     * argument; 0 means no action.
     */
    public int action_type;
    public String btn;
    public String action;

    public String reason;
    public String endTimeStr;

    /**
     * Supplies the text of the unsupported-version log line in CustomMessageDraw.
     */
    @Override
    public String toString() {
        return "OperationActivityMessage{" +
                "businessID='" + businessID + '\'' +
                ", title='" + title + '\'' +
                ", link='" + link + '\'' +
                ", image='" + image + '\'' +
                ", date='" + date + '\'' +
                ", invite_id='" + invite_id + '\'' +
                ", apply_id='" + apply_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", version=" + version +
                ", family_id=" + family_id +
                ", family_name='" + family_name + '\'' +
                ", value=" + value +
                ", nickname='" + nickname + '\'' +
                ", member_no='" + member_no + '\'' +
                ", type='" + type + '\'' +

                ", contents='" + contents + '\'' +

                ", content='" + content + '\'' +
                ", room_num='" + room_num + '\'' +
                ", thumb='" + thumb + '\'' +
                ", name='" + name + '\'' +
                ", nice_num='" + nice_num + '\'' +
                ", type_icon='" + type_icon + '\'' +
                ", type_value='" + type_value + '\'' +
                ", desc='" + desc + '\'' +
                ", avatar='" + avatar + '\'' +
                ", data=" + data +
                ", mute_time=" + mute_time +
                ", action_type=" + action_type +
                ", btn='" + btn + '\'' +
                ", action='" + action + '\'' +
                ", reason='" + reason + '\'' +
                ", endTimeStr='" + endTimeStr + '\'' +
                '}';
    }
}
