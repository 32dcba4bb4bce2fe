/*
 * Builds the grid of room tool tiles for the current user and carries out each tile's action.
 * initData sets up the grid and asks the server for the user's identify code. That callback calls
 * refreshData, which rebuilds the tiles from identify, liveBean and shared state: animation
 * blocking, remote audio mute and the ear monitor. A tile click does one of three things: it posts
 * an EventBus event for another screen, it flips a local setting and rebuilds, or it sends a room
 * setting to the server. In the last case the success callback copies the accepted value into
 * liveBean and rebuilds the tiles.
 */
package com.quavoza.www.ui.room;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomToolsBean;
import com.quavoza.www.eventbus.RoomMoreSetEvent;
import com.quavoza.www.eventbus.RoomShowClearCharmEvent;
import com.quavoza.www.eventbus.RoomShowCloseScreenEvent;
import com.quavoza.www.eventbus.RoomShowIsOpenPkEvent;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.data.EarMonitorInstance;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.room.model.TRTCVoiceRoom;
import com.quavoza.www.ui.base.BaseFragmentV2;
import com.quavoza.www.ui.room.adapter.RoomToolsListAdapter;
import com.quavoza.www.util.AnimSettingUtil;
import com.quavoza.www.util.ToastManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RoomToolsFragment extends BaseFragmentV2 {

    private RecyclerView recyclerView;
    private RoomToolsListAdapter roomToolsListAdapter;
    /**
     * Room data read once in initData. Most tiles take their on/off state from it, and the server
     * callbacks write accepted values back into it.
     */
    private RoomBean liveBean;
    /**
     * Tile list, created in initData before the role check so refreshData can clear and refill it.
     * It is handed to the adapter as a whole on every refresh.
     */
    ArrayList<RoomToolsBean> mList;
    /**
     * Code returned by the role check, and 0 until that callback runs. Only 100, 90, 80, 70 and 60
     * add tiles 1 to 5 and the PK tile.
     */
    private int identify;
    /**
     * Set from outside through setTRTCVoiceRoom and may be null. When it is null, the ear monitor
     * tile updates only the shared state.
     */
    private TRTCVoiceRoom mTRTCVoiceRoom;

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_room_tools, null);
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler);
    }

    /**
     * Returns early when RoomDataCenter has no live bean, leaving the adapter unset and the list
     * null, so no tile is shown or clicked. Otherwise the grid has five columns, and tiles appear
     * only after the role check answers.
     */
    @Override
    protected void initData() {
        liveBean = RoomDataCenter.getInstance().getLiveBean();
        if (liveBean == null) return;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        roomToolsListAdapter = new RoomToolsListAdapter(R.layout.room_tools_list_adapter_item);
        recyclerView.setAdapter(roomToolsListAdapter);
        mList = new ArrayList<>();

        checkUserIsRole();

        roomToolsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RoomToolsBean bean = (RoomToolsBean) adapter.getItem(position);
                if (bean == null) return;
                // Dispatch is on the tile's click id, not its position, because tiles left out for
                // this user shift the positions of the rest.
                switch (bean.getClickId()) {
                    case 1://房间管理
                        sendDismissDialog();
                        break;
                    case 2://排麦模式
                        // Sends the opposite mode: mic_mode 1 sends "2" and anything else sends
                        // "1". liveBean changes only once the server accepts.
                        if (liveBean.getMic_mode() == 1) {
                            saveSetting("seatModel", "2");
                        } else {
                            saveSetting("seatModel", "1");
                        }
                        break;
                    case 3://关闭公屏
                        // Only reopening goes straight to the server: public_screen 2 sends "1".
                        // The other direction is left to whoever handles the close-screen event.
                        if (liveBean.getPublic_screen() == 2) {
                            saveSetting("publicScreen", "1");
                        } else {
                            sendShowCloseScreenEvent();
                        }
                        break;
                    case 4://魅力值展示
                        // Turning charm display on is saved directly, while the other direction
                        // posts an event and leaves liveBean untouched here.
                        if (liveBean.getIsCharmShow()) {
                            sendShowClearCharmEvent();
                        } else {
                            saveSetting("charmShow", "1");
                        }
                        break;
                    case 5://老板位
                        // Boss seat flag 1 sends 2, anything else sends 1, and
                        // sendIsOpenBossSeatCall stores that value on success.
                        if (liveBean.getIs_boss_mic() == 1) {
                            sendIsOpenBossSeatCall(2);
                        } else {
                            sendIsOpenBossSeatCall(1);
                        }
                        break;
                    case 6://动效设置
                        // Local only: flips the shared animation-blocking flag without a server
                        // call, then rebuilds so tile 6 shows the new state.
                        if (AnimSettingUtil.INSTANCE.isAllBlock()) {
                            AnimSettingUtil.INSTANCE.setAllBlock(false);
                        } else {
                            AnimSettingUtil.INSTANCE.setAllBlock(true);
                        }
                        refreshData();
                        break;
                    case 7://房间声音
                        // Delegates to the room controller. Tile 7's state is then read back from
                        // RoomDataCenter.isMuteAllRemoteAudio during the rebuild.
                        RoomDataCenter.getInstance().getController().muteAllRemoteAudio();
                        refreshData();
                        break;
                    case 8://耳返设置
                        // Updates the voice room, when one was set, and the shared ear monitor
                        // state together, so the rebuild reads a flag that matches the voice room.
                        if (EarMonitorInstance.getInstance().ismEarMonitorOpen()) {
                            if (mTRTCVoiceRoom != null) mTRTCVoiceRoom.setVoiceEarMonitorEnable(false);
                            EarMonitorInstance.getInstance().updateEarMonitorState(false);
                        }else {
                            if (mTRTCVoiceRoom != null) mTRTCVoiceRoom.setVoiceEarMonitorEnable(true);
                            EarMonitorInstance.getInstance().updateEarMonitorState(true);
                        }
                        refreshData();
                        break;
                    case 9://意见反馈
                        Navigator.navSuggestion(getContext());
                        break;
                    case 10://PK邀请
                        // No request is made here. The event carries 2 when cross_pk_switch is 2
                        // and 1 for any other value, and its receiver acts on it.
                        if (liveBean.getCross_pk_switch() == 2) {
                            EventBus.getDefault().post(new RoomShowIsOpenPkEvent(2));
                        } else {
                            EventBus.getDefault().post(new RoomShowIsOpenPkEvent(1));
                        }
                        break;
                }
            }
        });
    }


    private void sendShowClearCharmEvent() {
        EventBus.getDefault().post(new RoomShowClearCharmEvent());
    }

    private void sendShowCloseScreenEvent() {
        EventBus.getDefault().post(new RoomShowCloseScreenEvent());
    }

    /**
     * Skips the request when no room id is known, so identify stays 0 and refreshData is not
     * triggered from here. The room id and the response body must both parse as integers, or
     * Integer.parseInt throws.
     */
    private void checkUserIsRole() {
        String roomNum = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomNum)) return;
        ChatRoomHttpUtil.checkUserRole(Integer.parseInt(roomNum), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                if (data == null) return;
                identify = Integer.parseInt(data.toString());
                refreshData();
            }
        });
    }

    /**
     * Rebuilds the whole list in a fixed order. Tiles 1 to 5 appear only for the listed identify
     * codes, with tile 4 only when game_id ≤ 0. Tiles 6 to 9 appear for everyone, and tile 10 only
     * when game_id is -2 and identify is a listed code. Example: identify 0 in a room with game_id
     * -2 yields tiles 6, 7, 8 and 9. The fourth constructor argument follows the current state;
     * for example, tile 2 gets true when mic_mode is 1.
     */
    private void refreshData() {
        mList.clear();
        if (identify == 100 || identify == 90 || identify == 80 || identify == 70 || identify == 60) {
            mList.add(new RoomToolsBean(1, R.mipmap.icon_room_setting, "房间管理", false, false));
            if (liveBean.getMic_mode() == 1) {
                mList.add(new RoomToolsBean(2, R.mipmap.icon_room_paimai, "排麦模式", true, true));
            } else {
                mList.add(new RoomToolsBean(2, R.mipmap.icon_room_paimai, "排麦模式", false, true));
            }
            if (liveBean.getPublic_screen() == 2) {
                mList.add(new RoomToolsBean(3, R.mipmap.icon_room_close_message, "关闭公屏", false, true));
            } else {
                mList.add(new RoomToolsBean(3, R.mipmap.icon_room_close_message, "关闭公屏", true, true));
            }
            if (liveBean.getGame_id() <= 0) {
                if (liveBean.getIsCharmShow()) {
                    mList.add(new RoomToolsBean(4, R.mipmap.icon_room_charm_show, "魅力值展示", true, true));
                } else {
                    mList.add(new RoomToolsBean(4, R.mipmap.icon_room_charm_show, "魅力值展示", false, true));
                }
            }
            if (liveBean.getIs_boss_mic() == 1) {
                mList.add(new RoomToolsBean(5, R.mipmap.icon_room_boss, "老板位", true, true));
            } else {
                mList.add(new RoomToolsBean(5, R.mipmap.icon_room_boss, "老板位", false, true));
            }
        }
        if (AnimSettingUtil.INSTANCE.isAllBlock()) {
            mList.add(new RoomToolsBean(6, R.mipmap.icon_room_effects, "动效开关", false, true));
        } else {
            mList.add(new RoomToolsBean(6, R.mipmap.icon_room_effects, "动效开关", true, true));
        }
        if (RoomDataCenter.getInstance().isMuteAllRemoteAudio()) {
            mList.add(new RoomToolsBean(7, R.mipmap.icon_room_close_voice, "房间声音", false, true));
        } else {
            mList.add(new RoomToolsBean(7, R.mipmap.icon_room_close_voice, "房间声音", true, true));
        }
        if (EarMonitorInstance.getInstance().ismEarMonitorOpen()) {
            mList.add(new RoomToolsBean(8, R.mipmap.icon_room_ear_return, "耳返效果", true, true));
        } else {
            mList.add(new RoomToolsBean(8, R.mipmap.icon_room_ear_return, "耳返效果", false, true));
        }
        mList.add(new RoomToolsBean(9, R.mipmap.icon_room_return, "意见反馈", true, false));
        if (liveBean.getGame_id() == -2) {
            if (identify == 100 || identify == 90 || identify == 80 || identify == 70 || identify == 60) {
                if (liveBean.getCross_pk_switch() == 2) {
                    mList.add(new RoomToolsBean(10, R.mipmap.icon_room_is_open_pk, "PK邀请", true, true));
                } else {
                    mList.add(new RoomToolsBean(10, R.mipmap.icon_room_is_open_pk, "PK邀请", false, true));
                }
            }
        }
        if (roomToolsListAdapter != null) {
            roomToolsListAdapter.setNewData(mList);
        }
    }

    /**
     * Posts one key/value pair plus the room id. On success, each of the three keys this fragment
     * sends is mirrored into liveBean as an integer before the rebuild, e.g. seatModel "2" becomes
     * setMic_mode(2). liveBean changes only in onSuccess, so when a save does not succeed the
     * tiles keep their old state.
     */
    private void saveSetting(final String key, final String value) {
        HashMap<String, String> params = new HashMap<>();
        String roomNum = RoomDataCenter.getInstance().getRoomId();
        params.put(key, value);
        params.put("roomNum", roomNum);
        ChatRoomHttpUtil.saveRoomSet(params, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                ToastManager.showShort("设置成功");
                if (key.equals("charmShow")) {
                    liveBean.setCharm_show(Integer.parseInt(value));
                }
                if (key.equals("publicScreen")) {
                    liveBean.setPublic_screen(Integer.parseInt(value));
                }
                if (key.equals("seatModel")) {
                    liveBean.setMic_mode(Integer.parseInt(value));
                }
                refreshData();
            }
        });
    }

    //发送设置老板位
    private void sendIsOpenBossSeatCall(final int isOpen) {
        // Returns without a request when no room id is known. On success, isOpen (1 or 2) becomes
        // the boss seat flag, so tile 5 flips on the rebuild.
        String roomNumId = RoomDataCenter.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomNumId)) return;
        ChatRoomHttpUtil.sendIsOpenBossSeatCall(Integer.valueOf(roomNumId), isOpen, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                liveBean.setIs_boss_mic(isOpen);
                refreshData();
            }
        });
    }

    public void setTRTCVoiceRoom(TRTCVoiceRoom TRTCVoiceRoom) {
        mTRTCVoiceRoom = TRTCVoiceRoom;
    }

    /**
     * Cancels the pending role check and boss seat requests by their tags before the base class
     * teardown.
     */
    @Override
    public void onDestroy() {
        ChatRoomHttpUtil.cancel("check_user_role");
        ChatRoomHttpUtil.cancel("send_is_open_boss_seat_call");//老板位
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Posts the more-settings event for tile 1; what happens next is up to the event's receiver.
     */
    private void sendDismissDialog() {
        EventBus.getDefault().post(new RoomMoreSetEvent());
    }

}
