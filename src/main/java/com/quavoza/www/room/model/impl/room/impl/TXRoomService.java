/*
 * Runs a single voice-room session on the V2TIM IM SDK. It joins a group and reads the group's
 * attributes as seat and stage state. It writes seat changes back as attributes, sends group
 * messages and signalling invitations, and passes IM events on to one delegate. Entry goes through
 * enterRoom and then getGroupAttributes, which registers the three listeners, stores the seat list
 * and schedules a delayed push of PK, charm, stage and team-PK data. Seat methods read the seat
 * list stored at entry and then write through modifyGroupAttrs; the new state comes back through
 * the group listener. mRoomId filters incoming group and message events, and mEnterAttrs lets a
 * later attribute change win over the delayed entry push.
 */
package com.quavoza.www.room.model.impl.room.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSignalingListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.quavoza.www.net.bean.StageBean;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.data.TeamPkBean;
import com.quavoza.www.room.model.impl.base.SeatInfo;
import com.quavoza.www.room.model.impl.base.TRTCLogger;
import com.quavoza.www.room.model.impl.base.TXCallback;
import com.quavoza.www.room.model.TRTCVoiceRoomDef;
import com.quavoza.www.room.model.impl.base.TXUserInfo;
import com.quavoza.www.room.model.impl.base.TXUserListCallback;
import com.quavoza.www.room.model.impl.room.ITXRoomServiceDelegate;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.L;
import com.quavoza.www.util.UserInfoCache;
import com.quavoza.www.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state of at most one joined room at a time. A new enterRoom call clears mRoomId and
 * mOwnerUserId before joining, so events for the previous room no longer pass the group-id filters
 * in the listeners.
 */
public class TXRoomService {

    private static TXRoomService            sInstance;
    private static final String             TAG = "TXRoomService";
    private        Context                  mContext;
    private        String                   mSelfUserId = "";        // 自己的用户id
    private        String                   mSelfUserName;           // 自己的用户名
    private        String                   mOwnerUserId = "";       // 房主的用户id
    private        String                   mRoomId = "";            // 房间id
    private        TRTCVoiceRoomDef.RoomInfo mTXRoomInfo = null;      // 房间信息，包括房间名等
    /**
     * Seat list parsed from the attributes read at entry. It stays null until the first attribute
     * read succeeds, which the size checks in the seat methods test for. takeSeat, leaveSeat,
     * changeSeat, pickSeat, kickSeat, muteSeat and closeSeat all read it by index before writing.
     */
    private        List<SeatInfo>           mSeatInfoList;           // 位置信息列表
    private volatile Map<String, String>    mEnterAttrs;             // the attributes read on entry, until a change comes
    private        boolean                  mIsInitIMSDK;
    private        boolean                  mIsLogin;
    private        ITXRoomServiceDelegate   mDelegate;
    /**
     * The three listener objects are created once with the service and reused. initIMListener
     * registers these same instances and unInitImListener removes them, so each remove call finds
     * exactly what was added.
     */
    private        VoiceRoomSimpleListener  mSimpleListener = new VoiceRoomSimpleListener();
    private        VoiceRoomGroupListener   mGroupListener = new VoiceRoomGroupListener();
    private        VoiceRoomSignalListener  mSignalListener = new VoiceRoomSignalListener();
    /**
     * Sent to callbacks when a check fails inside this class or a join or attribute read fails.
     * Where a failure comes from the SDK as-is, its own code is passed through instead.
     */
    private static final int                CODE_ERROR = -1;         // 错误码

    /**
     * 得到TXRoomService的单例
     *
     * @return TXRoomService单例对象
     */
    public static synchronized TXRoomService getInstance() {
        // The method is synchronized, so two threads calling it for the first time at the same
        // moment cannot create two instances. The private constructor makes this the only way to
        // obtain the service.
        if (null == sInstance) {
            sInstance = new TXRoomService();
        }
        return sInstance;
    }

    /**
     * Clears only mIsLogin. The room id, seat list and registered listeners are left as they are.
     */
    public void resetLogStatus(){
        mIsLogin = false;
    }

    private TXRoomService() {
    }

    /**
     * Stores the caller's context on the singleton for as long as the service lives.
     */
    public void  init(Context context){
        mContext = context;
    }


    /**
     * 设置房主和成员事件回调
     *
     * @param delegate TXRoomService的回调接口
     */
    public void setDelegate(ITXRoomServiceDelegate delegate) {
        // Only one delegate is kept: a new one replaces the old, and destroy clears it. The relays
        // below check for null before every call.
        mDelegate = delegate;
    }


    /**
     * 设置IM及各项事件回调。
     */
    private void initIMListener() {
        // Called from getGroupAttributes only after the attribute read has succeeded, so no group,
        // signalling or message events reach the delegate before a seat list exists.
        // setGroupListener replaces any group listener already set, while the signalling and
        // message listeners are added next to any existing ones.
        V2TIMManager.getInstance().setGroupListener(mGroupListener);
        V2TIMManager.getSignalingManager().addSignalingListener(mSignalListener);
        V2TIMManager.getMessageManager();
        V2TIMManager.getInstance().addSimpleMsgListener(mSimpleListener);
    }

    /**
     * Undoes initIMListener. Passing null clears the group listener on the shared SDK instance, so
     * after this no group events arrive for any group, including FullRoom.
     */
    private void unInitImListener(){
        V2TIMManager.getInstance().setGroupListener(null);
        V2TIMManager.getSignalingManager().removeSignalingListener(mSignalListener);
        V2TIMManager.getInstance().removeSimpleMsgListener(mSimpleListener);
    }

    /**
     * Looks up the current user's profile by mSelfUserId. The result's custom-info map is cached
     * in UserInfoCache.mAvaFra under the user id, and the nickname is kept in mSelfUserName. An
     * empty result or an error leaves both unchanged.
     */
    private void getSelfInfo() {
        List<String> list = new ArrayList<>();
        list.add(mSelfUserId);
        V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                if (CollectionUtils.isEmpty(v2TIMUserFullInfos)) {
                    return;
                }
                V2TIMUserFullInfo msg = v2TIMUserFullInfos.get(0);
                UserInfoCache.mAvaFra.put(msg.getUserID(),msg.getCustomInfo());
                mSelfUserName = msg.getNickName();
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Writes the nickname, the avatar (only when it is non-empty) and the level to the logged-in
     * user's IM profile. The cuteID and imLevel custom fields are attached only when the app's
     * user bean and its member number are both present; otherwise no custom info is set.
     * mSelfUserName changes at once, before the SDK confirms the write.
     */
    public void setSelfProfile(String userName, String avatarURL,int level, final TXCallback callback) {
        mSelfUserName = userName;

        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(userName);
        if (!TextUtils.isEmpty(avatarURL)) {
            info.setFaceUrl(avatarURL);
        }
        info.setLevel(level);
        HashMap<String,byte[]> modCustom = new HashMap<>();
        if (CommonAppConfig.getInstance().getUserBean() != null
                && CommonAppConfig.getInstance().getUserBean().getMember_no() != null){
            modCustom.put("cuteID",CommonAppConfig.getInstance().getUserBean().getMember_no().getBytes());
            // Strips any brackets from the IM level string and wraps it together with the charm
            // level as one bracketed list. For example, an IM level of "[3,5]" and a charm level
            // of 7 give "[3,5,7]". getUserInfo later reads these bytes back into imLevel.
            String customInfo = "[" + CommonInfoProvider.getImLevel().replace("[","").replace("]","")+","+
                    CommonInfoProvider.getCharmLevel() + "]";
            modCustom.put("imLevel",customInfo.getBytes());
            info.setCustomInfo(modCustom);
        }
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                TRTCLogger.e(TAG, "set profile code:" + code + " msg:" + desc);
                if(callback != null){
                    callback.onCallback(code,desc);
                }
            }

            @Override
            public void onSuccess() {
                TRTCLogger.i(TAG, "set profile success.");
                if(callback != null){
                    callback.onCallback(0,"set profile success.");
                }
            }
        });
    }

    /**
     * Sends the four values to the group profile in one setGroupInfo call. The outcome is only
     * logged; no caller is told whether it worked.
     */
    private void setGroupInfo(String roomId, String roomName, String notification, String coverUrl) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(roomId);
        info.setGroupName(roomName);
        info.setFaceUrl(notification);
        info.setIntroduction(coverUrl);
        V2TIMManager.getGroupManager().setGroupInfo(info, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                TRTCLogger.w(TAG, "set group info error:" + code + " msg:" + desc);
            }

            @Override
            public void onSuccess() {
                TRTCLogger.i(TAG, "set group info success");
            }
        });
    }

    /**
     * 进入语音聊天室
     *
     * @param roomId   聊天室id
     * @param callback 回调
     */
    public void enterRoom(final String roomId, final TXCallback callback) {
        // Clears the old room and owner ids first, then records the new room id at once. The group
        // filters therefore already match the new room while the join is still pending.
        cleanStatus();
        mRoomId = roomId;
        V2TIMManager.getInstance().joinGroup(roomId, "", new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                // Error code 10013 is handled exactly like success and goes on to the attribute
                // read. Any other code fails the entry with CODE_ERROR, and the SDK code and
                // message are folded into the text.
                if (i==10013){
                    onSuccess();
                }else {
                    TRTCLogger.e(TAG, "join group error, enter room fail. code:" + i + " msg:" + s);
                    if(callback != null){
                        callback.onCallback(CODE_ERROR,"join group error, enter room fail. code:" + i + " msg:" + s);
                    }
                }
            }

            @Override
            public void onSuccess() {
                // The entry callback is handed on, so the caller hears success only after the
                // attributes have been read and parsed.
                getGroupAttributes(roomId, callback);
            }
        });
        // Also joins the group named FullRoom, ignoring both outcomes. This join is not awaited
        // and runs whatever happens to the room join. FullRoom is the one other group whose REST
        // custom data onReceiveRESTCustomData passes on.
        V2TIMManager.getInstance().joinGroup("FullRoom", "", new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * Requests the group's attributes without a key list. All entry-time state is derived from the
     * one returned map.
     */
    public void getGroupAttributes(String roomId, TXCallback callback){
        V2TIMManager.getGroupManager().getGroupAttributes(roomId, null, new V2TIMValueCallback<Map<String, String>>() {
            @Override
            public void onSuccess(final Map<String, String> attrMap) {
                // Order matters here. Listeners go live first. Next, mEnterAttrs is set so the
                // delayed task can later tell whether a change has replaced this read. Then the
                // stage and the seat list are derived from the same map.
                initIMListener();
                mEnterAttrs = attrMap;
                RoomDataCenter.getInstance().setStage(IMProtocol.getStageFromAttr(attrMap));

                mSeatInfoList = IMProtocol.getSeatListFromAttr(attrMap, attrMap.size());
                TRTCLogger.i(TAG, "enter room success: " + mRoomId);
                // The caller is told of success before the delegate receives the seat list. The
                // PK, charm and ext data follow only after the delay.
                if(callback != null){
                    callback.onCallback(0,"enter room success.");
                }
                if (mDelegate != null) {
                    mDelegate.onSeatInfoListChange(mSeatInfoList);
                    // Runs on the main handler 700 ms later, and only if the delegate is still
                    // set. For example, if an attribute change carrying ext arrives 300 ms after
                    // entry, it sets mEnterAttrs to null. At 700 ms the identity check below then
                    // fails, and the older entry data is not pushed over the newer state.
                    ViewUtil.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A change since entry holds newer attributes: the entry's read is not put back over it.
                            if(mDelegate != null && mEnterAttrs == attrMap){
                                // These lists are sent unconditionally, without the cTime and
                                // pTime ordering that the group listener applies to later changes.
                                mDelegate.onSeatPkListChange(IMProtocol.getSeatPkListFromAttr(attrMap));
                                mDelegate.onSeatCharmChange(IMProtocol.getSeatCharmListFromAttr(attrMap));
                                // Without an ext attribute, nothing about stage or team PK is sent
                                // here. The stage was already set from IMProtocol.getStageFromAttr
                                // when the attributes arrived.
                                if(attrMap.containsKey("ext")){
                                    String jsonExt = attrMap.get("ext");
                                    try {
                                        JSONObject json = new JSONObject(jsonExt);
                                        json.optString("orderNum","");
                                        if(!TextUtils.isEmpty(jsonExt)){
                                            try {
                                                // Changes the StageBean held by RoomDataCenter in
                                                // place and stores it back. A missing stage or
                                                // stageEnd key throws, the exception is swallowed,
                                                // and the setStage call is skipped.
                                                StageBean stageBean = RoomDataCenter.getInstance().getStage();
                                                stageBean.stage = json.getInt("stage");
                                                stageBean.stageEnd = json.getLong("stageEnd");
                                                RoomDataCenter.getInstance().setStage(stageBean);
                                            }catch (Exception e){

                                                }
                                        }
                                        // When there is no teamPk key, PK is reported as absent
                                        // with null. An ext value that is not valid JSON throws
                                        // into the outer catch, and no PK update is sent at all.
                                        if (!json.has("teamPk")){
                                            mDelegate.onRoomPkChange(null);
                                        }else {
                                            TeamPkBean pkBean = GsonUtils.fromJson(json.getString("teamPk"), TeamPkBean.class);
                                            mDelegate.onRoomPkChange(pkBean);
                                        }




                                    }catch (Exception e){

                                    }
                                }

                            }
                        }
                    },700);
                }
            }

            @Override
            public void onError(int i, String s) {
                // A failed attribute read fails the whole entry. The listeners are not registered,
                // and mRoomId still holds the requested room id.
                TRTCLogger.e(TAG, "get group attrs error, enter room fail. code:" + i + " msg:" + s);
                if(callback != null){
                    callback.onCallback(CODE_ERROR,"get group attrs error, enter room fail. code:" + i + " msg:" + s);
                }
            }
        });
    }

    /**
     * 退出群聊
     *
     * @param callback 回调
     */
    public void exitRoom(final TXCallback callback) {
        // isEnterRoom returns true unconditionally, so this call always reaches quitGroup.
        if (!isEnterRoom()) {
            TRTCLogger.e(TAG, "not enter room yet, can't exit room.");
            if(callback != null){
                callback.onCallback(CODE_ERROR,"not enter room yet, can't exit room.");
            }
            return;
        }
        // Listeners are removed whether the quit succeeds or fails, but the room ids are cleared
        // only on success. After a failed quit, mRoomId still names the room while no events
        // arrive for it.
        V2TIMManager.getInstance().quitGroup(mRoomId, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                TRTCLogger.e(TAG, "exit room fail, code:" + code + " msg:" + desc);
                unInitImListener();
                if(callback != null){
                    callback.onCallback(code,desc);
                }
            }

            @Override
            public void onSuccess() {
                TRTCLogger.i(TAG, "exit room success.");
                unInitImListener();
                cleanStatus();
                if(callback != null){
                    callback.onCallback(0,"exit room success.");
                }
            }
        });
    }

    /**
     * 上麦
     *
     * @param index    位置编号
     * @param callback 回调
     */
    public void takeSeat(final int index, final TXCallback callback) {
        // Fails with CODE_ERROR when the list is missing or the index is larger than its size. A
        // seat with status 1 (used) or 2 (closed) is refused, so only a seat with status 0 can be
        // taken.
        if (mSeatInfoList == null || index > mSeatInfoList.size()) {
            TRTCLogger.e(TAG, "seat info list is empty");
            if(callback != null){
                callback.onCallback(CODE_ERROR,"seat info list is empty or index error");
            }
            return;
        }
        SeatInfo curInfo = mSeatInfoList.get(index);
        if (curInfo.status == 1 || curInfo.status == 2) {
            TRTCLogger.e(TAG, "seat status is " + curInfo.status);
            if(callback != null){
                callback.onCallback(CODE_ERROR,curInfo.status == 1 ? "seat is used" : "seat is close");
            }
            return;
        }
        // A new SeatInfo keeps the seat's mute flag and sets the current user. Only this seat's
        // entry is built, through IMProtocol.getSeatInfoJsonStr, and then written.
        final SeatInfo seatInfo = new SeatInfo();
        seatInfo.status = 1;
        seatInfo.mute = curInfo.mute;
        seatInfo.user = mSelfUserId;
        modifyGroupAttrs(IMProtocol.getSeatInfoJsonStr(index, seatInfo), callback);
    }

    /**
     * 下麦
     *
     * @param index    位置编号
     * @param callback 回调
     */
    public void leaveSeat(final int index, final TXCallback callback) {
        // A negative index returns without calling back. Only the user recorded on the seat can
        // leave it. The written entry has status 0, an empty user and the old mute flag.
        if (mSeatInfoList == null || index > mSeatInfoList.size()) {
            TRTCLogger.e(TAG, "seat info list is empty");
            if(callback != null){
                callback.onCallback(CODE_ERROR,"seat info list is empty or index error");
            }
            return;
        }
        if (index < 0) {
            return;
        }
        SeatInfo curSeatInfo = mSeatInfoList.get(index);
        if (!(mSelfUserId.equals(curSeatInfo.user))) {
            TRTCLogger.e(TAG, mSelfUserId + " not in the seat " + index);
            if(callback != null){
                callback.onCallback(CODE_ERROR, mSelfUserId + " not in the seat " + index);
            }
            return;
        }
        final SeatInfo seatInfo = new SeatInfo();
        seatInfo.status = 0;
        seatInfo.mute = curSeatInfo.mute;
        seatInfo.user = "";
        modifyGroupAttrs(IMProtocol.getSeatInfoJsonStr(index, seatInfo), callback);
    }

    /**
     * 换麦
     *
     * @param indexLeave 位置编号
     * @param indexTake 位置编号
     * @param callback 回调
     */
    public void changeSeat(final int indexLeave,final int indexTake, final TXCallback callback) {
        // Puts both entries into one map, so a single setGroupAttributes call frees the old seat
        // and fills the new one. A negative indexLeave skips the release and makes this a plain
        // take; the target seat's status is not checked here. Example: indexLeave 2 and indexTake
        // 5 write seat 2 with status 0 and seat 5 with status 1 and the current user.
        if (mSeatInfoList == null || indexLeave > mSeatInfoList.size()) {
            TRTCLogger.e(TAG, "seat info list is empty");
            if(callback != null){
                callback.onCallback(CODE_ERROR,"seat info list is empty or index error");
            }
            return;
        }
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        if (indexLeave >= 0) {
            SeatInfo curSeatInfo = mSeatInfoList.get(indexLeave);
            if (!(mSelfUserId.equals(curSeatInfo.user))) {
                TRTCLogger.e(TAG, mSelfUserId + " not in the seat " + indexLeave);
                if(callback != null){
                    callback.onCallback(CODE_ERROR, mSelfUserId + " not in the seat " + indexLeave);
                }
                return;
            }
            final SeatInfo seatInfo = new SeatInfo();
            seatInfo.status = 0;
            seatInfo.mute = curSeatInfo.mute;

            IMProtocol.getSeatInfoJsonStr(indexLeave, seatInfo, hashMap);
        }
        SeatInfo curInfo = mSeatInfoList.get(indexTake);

        final SeatInfo seatInfo = new SeatInfo();
        seatInfo.status = 1;
        seatInfo.mute = curInfo.mute;
        seatInfo.user = mSelfUserId;
        IMProtocol.getSeatInfoJsonStr(indexTake, seatInfo, hashMap);
        modifyGroupAttrs(hashMap, callback);

    }
    /**
     * 房主抱用户上麦
     *
     * @param index    位置编号
     * @param userId   用户id
     * @param userName 用户昵称
     * @param callback 回调
     * @hide
     */
    public void pickSeat(final int index, String userId, String userName, String avatarUrl, TXCallback callback) {
        // Runs the same checks and the same write as takeSeat, but records the given userId as the
        // seat's user instead of the current user.
        if (mSeatInfoList == null || index > mSeatInfoList.size()) {
            TRTCLogger.e(TAG, "seat info list is empty");
            if(callback != null){
                callback.onCallback(CODE_ERROR,"seat info list is empty or index error");
            }
            return;
        }
        SeatInfo curInfo = mSeatInfoList.get(index);
        if (curInfo.status == 1 || curInfo.status == 2) {
            TRTCLogger.e(TAG, "seat status is " + curInfo.status);
            if(callback != null){
                callback.onCallback(CODE_ERROR,curInfo.status == 1 ? "seat is used" : "seat is close");
            }
            return;
        }
        final SeatInfo seatInfo = new SeatInfo();
        seatInfo.status = 1;
        seatInfo.mute = curInfo.mute;
        seatInfo.user = userId;
        modifyGroupAttrs(IMProtocol.getSeatInfoJsonStr(index, seatInfo), callback);
    }

    /**
     * 房主踢用户下麦
     *
     * @param index    位置编号
     * @param callback 回调
     * @hide
     */
    public void kickSeat(final int index, final TXCallback callback) {
        // Frees the seat whatever its status or occupant: status 0, an empty user and the mute
        // flag kept. A closed seat with status 2 is therefore reopened too.
        if (mSeatInfoList == null || index > mSeatInfoList.size()) {
            TRTCLogger.e(TAG, "seat info list is empty");
            if(callback != null){
                callback.onCallback(CODE_ERROR,"seat info list is empty or index error");
            }
            return;
        }
        SeatInfo curInfo = mSeatInfoList.get(index);
        final SeatInfo seatInfo = new SeatInfo();
        seatInfo.status = 0;
        seatInfo.mute = curInfo.mute;
        seatInfo.user = "";
        modifyGroupAttrs(IMProtocol.getSeatInfoJsonStr(index, seatInfo), callback);
    }

    /**
     * 房主禁麦用户
     *
     * @param index    位置编号
     * @param mute     是否禁麦
     * @param callback 回调
     * @hide
     */
    public void muteSeat(final int index, final boolean mute, final TXCallback callback) {
        // Rewrites the seat with the same status and user; only the mute flag changes.
        SeatInfo curInfo = mSeatInfoList.get(index);
        final SeatInfo seatInfo = new SeatInfo();
        seatInfo.status = curInfo.status;
        seatInfo.mute = mute;
        seatInfo.user = curInfo.user;
        modifyGroupAttrs(IMProtocol.getSeatInfoJsonStr(index, seatInfo), callback);
    }
    /**
     * Closing writes status 2 and reopening writes status 0; both clear the user. If the seat
     * already has the target status, the callback gets code 0 and nothing is written. A null or
     * empty seat list makes the call do nothing, and the callback is not invoked.
     */
    public void closeSeat(final int index, final boolean close, final TXCallback callback) {
        if (!CollectionUtils.isEmpty(mSeatInfoList)){
            int newStatus = close ? 2 : 0;
            SeatInfo curInfo = mSeatInfoList.get(index);
            if (curInfo.status == newStatus){
                if (callback != null){
                    callback.onCallback(0,"already in close");
                }
                return;
            }

            final SeatInfo seatInfo = new SeatInfo();
            seatInfo.status = newStatus;
            seatInfo.mute = curInfo.mute;
            seatInfo.user = "";

            modifyGroupAttrs(IMProtocol.getSeatInfoJsonStr(index, seatInfo), callback);

        }
    }

    /**
     * Shared writer for every seat method. It sends the map as attributes of mRoomId and reports 0
     * or the SDK code to the callback. It does not update the seat list held here; new seat state
     * reaches the delegate through onGroupAttributeChanged.
     */
    private void modifyGroupAttrs(final HashMap<String, String> hashMap, final TXCallback callback) {
        Log.e(TAG,GsonUtils.toJson(hashMap));
        V2TIMManager.getGroupManager().setGroupAttributes(mRoomId, hashMap, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                TRTCLogger.e(TAG, "modify group attrs error, code:" + code + " " + desc);
                if(callback != null){
                    callback.onCallback(code,desc);
                }
            }

            @Override
            public void onSuccess() {
                TRTCLogger.i(TAG, "modify group attrs success");
                if(callback != null){
                    callback.onCallback(0,"modify group attrs success");
                }
            }
        });
    }

    /**
     * 获取用户信息列表
     *
     * @param userIdList 用户id列表
     * @param callback   回调
     */
    public void getUserInfo(final List<String> userIdList, final TXUserListCallback callback) {
        // Fetches profiles for the given ids and turns each into a TXUserInfo. The imLevel, cuteID
        // and avafra custom bytes are decoded with the platform default charset. A null or empty
        // id list fails with CODE_ERROR and an empty list; an SDK error passes null as the list.
        if (!isEnterRoom()) {
            TRTCLogger.e(TAG, "get user info list fail, not enter room yet.");
            if(callback != null){
                callback.onCallback(CODE_ERROR, "get user info list fail, not enter room yet.", new ArrayList<TXUserInfo>());
            }
            return;
        }
        if (userIdList == null || userIdList.size() == 0) {
            TRTCLogger.e(TAG, "get user info list fail, user list is empty.");
            if(callback != null){
                callback.onCallback(CODE_ERROR, "get user info list fail, user list is empty.", new ArrayList<TXUserInfo>());
            }
            return;
        }
        TRTCLogger.i(TAG, "get user info list " + userIdList);
        V2TIMManager.getInstance().getUsersInfo(userIdList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onError(final int code, final String desc) {
                TRTCLogger.e(TAG, "get user info list fail, code:" + code);
                if(callback != null){
                    callback.onCallback(code, desc, null);
                }
            }

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                List<TXUserInfo> list = new ArrayList<>();
                if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() != 0) {
                    for (int i = 0; i < v2TIMUserFullInfos.size(); i++) {
                        L.e("fullinfo ww " + v2TIMUserFullInfos.toString() );

                        TXUserInfo userInfo = new TXUserInfo();
                        userInfo.userName = v2TIMUserFullInfos.get(i).getNickName();
                        userInfo.userId = v2TIMUserFullInfos.get(i).getUserID();
                        userInfo.avatarURL = v2TIMUserFullInfos.get(i).getFaceUrl();
                        // For the current user's own entry, the imLevel is also pushed into the
                        // group name card. The message and member listeners read that name card
                        // back as imLevel. The result of this write is ignored.
                        if (!v2TIMUserFullInfos.get(i).getCustomInfo().isEmpty()){
                            if (v2TIMUserFullInfos.get(i).getCustomInfo().get("imLevel") != null){
                                userInfo.imLevel = new String(v2TIMUserFullInfos.get(i).getCustomInfo().get("imLevel"));
                            }
                            if (v2TIMUserFullInfos.get(i).getCustomInfo().get("cuteID") != null){
                                userInfo.cuteID = new String(v2TIMUserFullInfos.get(i).getCustomInfo().get("cuteID"));
                            }
                            if (v2TIMUserFullInfos.get(i).getCustomInfo().get("avafra") != null){
                                userInfo.avafra = new String(v2TIMUserFullInfos.get(i).getCustomInfo().get("avafra"));
                            }
                            if (mSelfUserId.equals(userInfo.userId)){
                                modifyGroupLevel(userInfo.imLevel, new V2TIMCallback() {
                                    @Override
                                    public void onError(int i, String s) {

                                    }

                                    @Override
                                    public void onSuccess() {

                                    }
                                });
                            }
                        }
                        list.add(userInfo);
                    }
                }
                if(callback != null){
                    callback.onCallback(0,"success", list);
                }
            }
        });
    }

    /**
     * 发送聊天消息
     *
     * @param msg      聊天消息
     * @param callback 回调
     */
    public void sendRoomTextMsg(String msg, TXCallback callback) {
        // Sends plain text to mRoomId. On error, the log line carries the message text, while the
        // callback gets the SDK code and description.
        V2TIMManager.getInstance().sendGroupTextMessage(msg, mRoomId, 2, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                TRTCLogger.e(TAG, "sendGroupTextMessage error " + code + " msg:" + msg);
                if(callback != null){
                    callback.onCallback(code,desc);
                }
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                if(callback != null){
                    callback.onCallback(0,"send group message success.");
                }
            }
        });
    }

    /**
     * 发送自定义消息
     *
     * @param businessID 自定义消息key
     * @param jsonStr    自定义消息内容
     * @param callback   回调
     */
    public void sendRoomCustomMsg(String businessID, String jsonStr, TXCallback callback) {
        // Wraps businessID and the payload in the JSON built by IMProtocol.getCusMsgJsonStr and
        // sends it as custom group bytes. Receivers handle it in onRecvGroupCustomMessage.
        String data = IMProtocol.getCusMsgJsonStr(businessID, jsonStr);
        sendGroupMsg(data, callback);
    }

    /**
     * 发送群消息
     *
     * @param msg      群消息
     * @param callback 回调
     */
    public void sendGroupMsg(String msg, TXCallback callback) {
        // Encodes the message with the platform default charset. onRecvGroupCustomMessage decodes
        // with new String(data), which uses the same default.
        V2TIMManager.getInstance().sendGroupCustomMessage(msg.getBytes(), mRoomId, 2, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                TRTCLogger.e(TAG, "sendGroupMsg error " + code + " msg:" + desc);
                if(callback != null){
                    callback.onCallback(code,desc);
                }
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                if(callback != null){
                    callback.onCallback(0,"send group message success.");
                }
            }
        });
    }

    /**
     * 返回房主的用户id
     *
     * @return 房主的用户id
     */
    public String getOwnerUserId() {
        return mOwnerUserId;
    }

    /**
     * mOwnerUserId is reset to an empty string by cleanStatus, and mSelfUserId also starts empty.
     * While both are empty, this returns true.
     */
    public boolean isOwner() {
        return mSelfUserId.equals(mOwnerUserId);
    }

    /**
     * Resets only the room and owner ids. The seat list, the entry attributes and the registered
     * listeners are left unchanged.
     */
    private void cleanStatus(){
        mRoomId = "";
        mOwnerUserId = "";
    }

    /**
     * Resolves the user's profile before telling the delegate. If the lookup fails, the seat is
     * still reported, with a TXUserInfo that holds only the user id.
     */
    private void onSeatTake(final int index, final String userId) {
        TRTCLogger.i(TAG, "onSeatTake " + index + " userInfo:" + userId);
        List<String> list = new ArrayList<>();
        list.add(userId);
        getUserInfo(list, new TXUserListCallback() {
            @Override
            public void onCallback(int code, String msg, List<TXUserInfo> list) {
                if (code == 0) {
                    if (mDelegate != null) {
                        mDelegate.onSeatTake(index, list.get(0));
                    }
                } else {
                    TRTCLogger.e(TAG, "onSeatTake get user info error!");
                    if (mDelegate != null) {
                        TXUserInfo info = new TXUserInfo();
                        info.userId = userId;
                        mDelegate.onSeatTake(index, info);
                    }
                }
            }
        });
    }

    /**
     * Drops the delegate only. The IM listeners stay registered and the room state stays set, so
     * events are still received but no longer forwarded.
     */
    public void destroy() {
        mDelegate = null;
    }


    /**
     * The room id is sent as an int. For example, mRoomId "1234" becomes 1234, and the receiver
     * compares String.valueOf(1234) with its own mRoomId. A non-numeric room id is logged and 0 is
     * sent instead. Returns the invitation id from the signalling manager, which acceptInvitation,
     * rejectInvitation and cancelInvitation take as their id.
     */
    public String sendInvitation(final String cmd, String id, final String content, final TXCallback callback) {
        int roomId = 0;
        try {
            roomId = Integer.parseInt(mRoomId);
        } catch (Exception e) {
            TRTCLogger.e(TAG, "room is not right: " + mRoomId);
        }
        SignallingData signallingData = createSignallingData();
        SignallingData.DataInfo dataInfo = signallingData.getData();
        dataInfo.setCmd(cmd);
        dataInfo.setSeatNumber(content);
        dataInfo.setRoomID(roomId);
        Gson gson = new Gson();
        String data = gson.toJson(signallingData);
        TRTCLogger.i(TAG, "send " + id + " json:" + data);
        return V2TIMManager.getSignalingManager().invite(id, data, true, null, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TRTCLogger.i(TAG, "sendInvitation success ");
                if(callback != null){
                    callback.onCallback(0,"send invitation success");
                }
            }

            @Override
            public void onError(int code, String desc) {
                TRTCLogger.e(TAG, "sendInvitation error " + code);
                if(callback != null){
                    callback.onCallback(code,desc);
                }
            }
        });
    }

    /**
     * Replies with a bare VoiceRoom envelope whose DataInfo is empty. The inviter's
     * onInviteeAccepted checks only the business id, so no room id is needed here.
     */
    public void acceptInvitation(String id, final TXCallback callback) {
        TRTCLogger.i(TAG, "acceptInvitation " + id);
        SignallingData signallingData = createSignallingData();
        Gson gson = new Gson();
        String data = gson.toJson(signallingData);
        V2TIMManager.getSignalingManager().accept(id, data, new V2TIMCallback(){
            @Override
            public void onSuccess() {
                TRTCLogger.i(TAG, "acceptInvitation success ");
                if(callback != null){
                    callback.onCallback(0,"send invitation success");
                }
            }

            @Override
            public void onError(int code, String desc) {
                TRTCLogger.e(TAG, "acceptInvitation error " + code);
                if(callback != null){
                    callback.onCallback(code, desc);
                }
            }
        });
    }

    /**
     * Uses the same bare envelope as acceptInvitation. The success text passed to the callback is
     * the same string the other invitation methods use.
     */
    public void rejectInvitation(String id, final TXCallback callback) {
        TRTCLogger.i(TAG, "rejectInvitation " + id);
        SignallingData signallingData = createSignallingData();
        Gson gson = new Gson();
        String data = gson.toJson(signallingData);
        V2TIMManager.getSignalingManager().reject(id, data, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if(callback != null){
                    callback.onCallback(0,"send invitation success");
                }
            }

            @Override
            public void onError(int code, String desc) {
                TRTCLogger.e(TAG, "rejectInvitation error " + code);
                if(callback != null){
                    callback.onCallback(code,desc);
                }
            }
        });
    }

    /**
     * Cancels an invitation this client sent, using the id returned by sendInvitation. The
     * envelope is the same bare one, and invitees filter on its business id.
     */
    public void cancelInvitation(String id, final TXCallback callback) {
        TRTCLogger.i(TAG, "cancelInvitation " + id);
        SignallingData signallingData = createSignallingData();
        Gson gson = new Gson();
        String data = gson.toJson(signallingData);
        V2TIMManager.getSignalingManager().cancel(id, data, new V2TIMCallback() {

            @Override
            public void onSuccess() {
                TRTCLogger.i(TAG, "cancelInvitation success ");
                if(callback != null){
                    callback.onCallback(0,"send invitation success");
                }
            }

            @Override
            public void onError(int code, String desc) {
                TRTCLogger.e(TAG, "cancelInvitation error " + code);
                if(callback != null){
                    callback.onCallback(code,desc);
                }
            }
        });
    }

    /**
     * Converts the members returned by a single getGroupMemberList call into TXUserInfo with id,
     * nickname and avatar only; imLevel is not filled here. An error gives the SDK code and an
     * empty list.
     */
    public void getAudienceList(final TXUserListCallback txUserListCallback) {
        V2TIMManager.getGroupManager()
                .getGroupMemberList(mRoomId, 0,
                        0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                            @Override
                            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                                List<TXUserInfo> listUser = new ArrayList<>();
                                if (v2TIMGroupMemberInfoResult.getMemberInfoList() != null) {
                                    for (V2TIMGroupMemberFullInfo item : v2TIMGroupMemberInfoResult.getMemberInfoList()) {
                                        TXUserInfo txUserInfo = new TXUserInfo();
                                        txUserInfo.userId = item.getUserID();
                                        txUserInfo.userName = item.getNickName();
                                        txUserInfo.avatarURL = item.getFaceUrl();
                                        listUser.add(txUserInfo);
                                    }
                                }
                                if(txUserListCallback != null){
                                    txUserListCallback.onCallback(0,"",listUser);
                                }
                            }

                            @Override
                            public void onError(int code, String desc) {
                                if(txUserListCallback != null){
                                    txUserListCallback.onCallback(code,desc,new ArrayList<>());
                                }
                            }
                        });
    }

    /**
     * Sets the logged-in user's name card in mRoomId to the given level. callBack is called
     * without a null check, so callers must pass an instance.
     */
    public void modifyGroupLevel(String level, V2TIMCallback callBack) {
        V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
        info.setUserID(V2TIMManager.getInstance().getLoginUser());
        info.setNameCard(level);
        L.e("modifyMyGroupNickname level: " + level);
        V2TIMManager.getGroupManager().setGroupMemberInfo(mRoomId, info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callBack.onSuccess();
                L.e("modifyMyGroupNickname success");
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(code, desc);
                L.e("modifyMyGroupNickname fail: " + code + "=" + desc);
            }

        });
    }

    /**
     * Accepts only envelopes whose businessID is VoiceRoom, the value createSignallingData writes.
     * Null data, for example when parsing failed, is rejected.
     */
    private boolean isVoiceRoomData(SignallingData data) {
        if (data == null) {
            return false;
        }
        String business = data.getBusinessID();
        if ("VoiceRoom".equals(business)) {
            return true;
        }
        return false;
    }

    /**
     * Common envelope for every outgoing signal: version 1, business VoiceRoom, platform Android,
     * and an empty DataInfo that sendInvitation fills with cmd, seat number and room id.
     */
    private SignallingData createSignallingData() {
        SignallingData signallingData = new SignallingData();
        signallingData.setVersion(1);
        signallingData.setBusinessID("VoiceRoom");
        signallingData.setPlatform("Android");
        signallingData.setData(new SignallingData.DataInfo());
        return signallingData;
    }

    /**
     * Returns true unconditionally, without looking at mRoomId or any other room state.
     */
    public boolean isEnterRoom() {
        return true;
    }


    /**
     * Turns group text and custom messages for mRoomId into delegate calls and drops messages for
     * any other group. The sender's group name card is passed on as imLevel.
     */
    private class VoiceRoomSimpleListener extends V2TIMSimpleMsgListener {
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            TRTCLogger.i(TAG, "im get text msg group:" + groupID + " userid :" + sender.getUserID() + " text:" + text);
            if (!groupID.equals(mRoomId)){
                return;
            }
            TXUserInfo info = new TXUserInfo();
            info.userId = sender.getUserID();
            info.avatarURL = sender.getFaceUrl();
            info.userName = sender.getNickName();
            info.imLevel = sender.getNameCard();
            if (mDelegate != null) {
                mDelegate.onRoomRecvRoomTextMsg(mRoomId, text, info);
            }
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] data) {
            if (!groupID.equals(mRoomId)){
                return;
            }
            String jsonStr = new String(data);
            if (TextUtils.isEmpty(jsonStr)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                // A version other than 1.0 is only logged; the message is still handled. A missing
                // version or action key throws JSONException, and the message is dropped without a
                // trace.
                String version = jsonObject.getString("version");
                if (!version.equals("1.0")) {
                    TRTCLogger.e(TAG, "protocol version is not match, ignore msg.");
                }
                int action = jsonObject.getInt("action");
                // 200：房间已解散，301：自定义消息
                if (action == 200) {
                    // exitRoom passes mRoomId to quitGroup before the following cleanStatus clears
                    // it, so the quit still targets the dissolved room.
                    exitRoom(null);
                    cleanStatus();
                    if (mDelegate != null) {
                        mDelegate.onRoomDestroy(groupID);
                    }
                } else if (action == 301) {
                    // A null pair from IMProtocol.parseCusMsg skips the delegate call.
                    Pair<String, String> pair = IMProtocol.parseCusMsg(jsonObject);
                    TXUserInfo info = new TXUserInfo();
                    info.userId = sender.getUserID();
                    info.avatarURL = sender.getFaceUrl();
                    info.userName = sender.getNickName();
                    info.imLevel = sender.getNameCard();
                    if (mDelegate != null && pair != null) {
                        mDelegate.onRoomRecvRoomCustomMsg(mRoomId, pair.first, pair.second, info);
                    }
                }
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Only new invitations are checked against the current room id. Accept, reject and cancel
     * events are filtered by business id alone, and timeouts are not passed on.
     */
    private class VoiceRoomSignalListener extends V2TIMSignalingListener {

        /**
         * Parses nothing when no delegate is set. Otherwise the business id, a non-null DataInfo
         * and a matching room id are all required before cmd and seat number are sent on.
         */
        @Override
        public void onReceiveNewInvitation(String id, String inviter, String groupId, List<String> inviteeList, String data) {
            TRTCLogger.i(TAG, "recv new invitation: " + id + " from " + inviter + " data:" + data);
            if (mDelegate != null) {
                SignallingData signallingData = IMProtocol.convert2SignallingData(data);
                if (!isVoiceRoomData(signallingData)) {
                    TRTCLogger.d(TAG, "this is not the voice room sense ");
                    return;
                }
                SignallingData.DataInfo dataInfo = signallingData.getData();
                if (dataInfo == null) {
                    TRTCLogger.e(TAG, "parse data error, dataInfo is null");
                    return;
                }
                if (!mRoomId.equals(String.valueOf(dataInfo.getRoomID()))) {
                    TRTCLogger.e(TAG, "roomId is not right");
                    return;
                }
                mDelegate.onReceiveNewInvitation(id, inviter, dataInfo.getCmd(), dataInfo.getSeatNumber());
            }
        }

        @Override
        public void onInviteeAccepted(String id, String invitee, String data) {
            TRTCLogger.i(TAG, "recv accept invitation: " + id + " from " + invitee);
            SignallingData signallingData = IMProtocol.convert2SignallingData(data);
            if (!isVoiceRoomData(signallingData)) {
                TRTCLogger.d(TAG, "this is not the voice room sense ");
                return;
            }
            if (mDelegate != null) {
                mDelegate.onInviteeAccepted(id, invitee);
            }
        }

        @Override
        public void onInviteeRejected(String id, String invitee, String data) {
            TRTCLogger.i(TAG, "recv reject invitation: " + id + " from " + invitee);
            SignallingData signallingData = IMProtocol.convert2SignallingData(data);
            if (!isVoiceRoomData(signallingData)) {
                TRTCLogger.d(TAG, "this is not the voice room sense ");
                return;
            }
            if (mDelegate != null) {
                mDelegate.onInviteeRejected(id, invitee);
            }
        }

        @Override
        public void onInvitationCancelled(String id, String inviter, String data) {
            TRTCLogger.i(TAG, "recv cancel invitation: " + id + " from " + inviter);
            SignallingData signallingData = IMProtocol.convert2SignallingData(data);
            if (!isVoiceRoomData(signallingData)) {
                TRTCLogger.d(TAG, "this is not the voice room sense ");
                return;
            }
            if (mDelegate != null) {
                mDelegate.onInvitationCancelled(id, inviter);
            }
        }

        @Override
        public void onInvitationTimeout(String id, List<String> list) {
        }
    }

    /**
     * currentTime and currentPkTime hold the newest cTime and pTime seen, so charm and PK lists
     * are sent only when a change carries a strictly larger time. The listener lives as long as
     * the service and is not reset by enterRoom, so the values carry over between rooms.
     */
    private class VoiceRoomGroupListener extends V2TIMGroupListener {
        private long currentTime = 0;
        private long currentPkTime = 0;
        /**
         * Sends one onRoomAudienceEnter per member who joined, with the member's group name card
         * as imLevel.
         */
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            if (!groupID.equals(mRoomId)){
                return;
            }
            if (mDelegate != null && memberList != null) {
                for (V2TIMGroupMemberInfo item : memberList) {
                    TXUserInfo info = new TXUserInfo();
                    info.userId = item.getUserID();
                    info.userName = item.getNickName();
                    info.avatarURL = item.getFaceUrl();
                    info.imLevel = item.getNameCard();
                    mDelegate.onRoomAudienceEnter(info);
                }
            }
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            if (!groupID.equals(mRoomId)){
                return;
            }
            if (mDelegate != null) {
                TXUserInfo info = new TXUserInfo();
                info.userId = member.getUserID();
                info.userName = member.getNickName();
                info.avatarURL = member.getFaceUrl();
                info.imLevel = member.getNameCard();
                mDelegate.onRoomAudienceLeave(info);
            }
        }

        /**
         * Clears the room ids without quitting or removing listeners, then reports the room as
         * destroyed.
         */
        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            if (!groupID.equals(mRoomId)){
                return;
            }
            cleanStatus();
            if (mDelegate != null) {
                mDelegate.onRoomDestroy(groupID);
            }
        }

        @Override
        public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributeMap) {
            if (!groupID.equals(mRoomId)){
                return;
            }
            // The seat list is parsed from every change for this room, but it reaches the delegate
            // only when the map has an ext key.
            List<SeatInfo> list = IMProtocol.getSeatListFromAttr(groupAttributeMap, groupAttributeMap.size());
            if (mDelegate != null) {
                try {
                    if (groupAttributeMap.containsKey("ext")) {
                        // Setting mEnterAttrs to null stops the pending entry push in
                        // getGroupAttributes, so this newer state is not overwritten 700 ms after
                        // entry.
                        mEnterAttrs = null;
                        String jsonExt = groupAttributeMap.get("ext");
                        Log.e("TAG_EXT", "ext:" + jsonExt);
                        JSONObject json = new JSONObject(jsonExt);
                        // cTime is required: when it is missing, the JSONException skips
                        // everything after it, including the seat list, PK and order number.
                        long cTime = json.getLong("cTime");
                        String orderNum = json.optString("orderNum","");
                        if(!TextUtils.isEmpty(jsonExt)){
                            try {
                                StageBean stageBean = RoomDataCenter.getInstance().getStage();
                                stageBean.stage = json.getInt("stage");
                                stageBean.stageEnd = json.getLong("stageEnd");
                                RoomDataCenter.getInstance().setStage(stageBean);
                            }catch (Exception e){

                                }
                        }
                        try {
                            if (!json.has("teamPk")){
                                mDelegate.onRoomPkChange(null);
                            }else {
                                TeamPkBean pkBean = GsonUtils.fromJson(json.getString("teamPk"), TeamPkBean.class);
                                mDelegate.onRoomPkChange(pkBean);
                            }
                        }catch (Exception e){
                            Log.e("TAG",e.toString());
                        }
                        mDelegate.onSeatInfoListChange(list);

                        // Example: changes with cTime 100, then 90, then 120 forward charm at 100
                        // and at 120; the one at 90 is dropped as older.
                        if (currentTime < cTime) {
                            mDelegate.onSeatCharmChange(IMProtocol.getSeatCharmListFromAttr(groupAttributeMap));
                            currentTime = cTime;
                        }

                        // pTime is read after the seat and charm updates. A missing pTime still
                        // lets those through but skips the PK list and the order number.
                        long pTime = json.getLong("pTime");
                        if (currentPkTime < pTime){
                            mDelegate.onSeatPkListChange(IMProtocol.getSeatPkListFromAttr(groupAttributeMap));
                            currentPkTime = pTime;
                        }
                        // An empty or missing orderNum sends nothing to the delegate.
                        if (!TextUtils.isEmpty(orderNum)){
                            mDelegate.onGetOrderNum(orderNum);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }


        /**
         * Builds a new RoomInfo holding only the fields present in this change. The other fields
         * keep their defaults, so the delegate gets a partial update. Custom fields of type 6 are
         * only logged, and only for the live_type key.
         */
        @Override
        public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {
            super.onGroupInfoChanged(groupID, changeInfos);
            if (!groupID.equals(mRoomId)){
                return;
            }
            // groupID => 群组 ID
            //GroupIDChangeInfo changeInfoList: 图文变更内容列表，数据结构为 V2TIMGroupChangeInfo
            TRTCVoiceRoomDef.RoomInfo roomInfo = new TRTCVoiceRoomDef.RoomInfo();
            for (V2TIMGroupChangeInfo groupChangeInfo : changeInfos) {
                int type = groupChangeInfo.getType();
                switch (type) {
                    case 1://群名称
                        roomInfo.roomName = groupChangeInfo.getValue();
                        break;
                    case 2://群简介
                        roomInfo.introduction = groupChangeInfo.getValue();
                        break;
                    case 3://群公告
                        roomInfo.notification = groupChangeInfo.getValue();
                        break;
                    case 4://群头像
                        roomInfo.coverUrl = groupChangeInfo.getValue();
                        break;
                    case 6://群自定义字段
                        String key = groupChangeInfo.getKey();
                        if (key.equals("live_type")){
                            L.e("live_type " + groupChangeInfo.getValue());
                        }
                        break;
                }
            }
            if (mDelegate != null) {
                mDelegate.onRoomInfoChange(roomInfo);
            }
        }

        /**
         * Passes data on for the current room or for the FullRoom group joined in enterRoom. The
         * bytes are decoded with the platform default charset.
         */
        @Override
        public void onReceiveRESTCustomData(String groupID, byte[] customData) {
            super.onReceiveRESTCustomData(groupID, customData);
            String jsonStr = new String(customData);
            if (!groupID.equals(mRoomId) && !TextUtils.equals(groupID,"FullRoom")){
                return;
            }
            if (mDelegate != null) {
                mDelegate.onReceiveRESTCustomData(jsonStr);
            }
        }
    }

}
