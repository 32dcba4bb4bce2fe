/*
 * Runs a one-to-one or group chat screen. onCreateView reads a serializable ChatInfo from the
 * arguments under "chatInfo", and only when it is present does initView wire up the ChatLayout's
 * title bar, message list, input and forwarding hooks. getUserData fetches the peer's profile into
 * mUserBean and fills in the title bar; clickFollow later changes the follow label. The room-entry
 * and settings buttons both read mUserBean, which stays null until that request succeeds.
 * Forwarding and @-member selection open other activities, and their results come back through
 * onActivityResult.
 */
package com.quavoza.www.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.quavoza.www.R;
import com.quavoza.www.chat.component.AudioPlayer;
import com.quavoza.www.chat.component.TitleBarLayout;
import com.quavoza.www.chat.modules.chat.ChatInfo;
import com.quavoza.www.chat.modules.chat.ChatLayout;
import com.quavoza.www.chat.modules.chat.base.AbsChatLayout;
import com.quavoza.www.chat.modules.chat.layout.input.InputLayout;
import com.quavoza.www.chat.modules.chat.layout.message.MessageLayout;
import com.quavoza.www.chat.modules.forward.ForwardSelectActivity;
import com.quavoza.www.chat.modules.forward.base.ConversationBean;
import com.quavoza.www.chat.modules.group.info.GroupInfo;
import com.quavoza.www.chat.modules.group.info.StartGroupMemberSelectActivity;
import com.quavoza.www.chat.modules.message.MessageInfo;
import com.quavoza.www.net.bean.resp.MineInfo;
import com.quavoza.www.net.util.CommonHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.room.NativeDataHolder;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseFragment;
import com.quavoza.www.ui.base.IUIKitCallBack;
import com.quavoza.www.util.L;
import com.quavoza.www.util.ToastManager;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends BaseFragment{

    private static final String TAG = "ChatFragment";
    private View mBaseView;
    private TitleBarLayout mTitleBar;
    private ChatLayout mChatLayout;
    private ChatInfo mChatInfo;
    /**
     * Mode and selection captured when the forward picker starts with request code 101, then read
     * in onActivityResult; the list stays null until the first such launch.
     */
    private int mForwardMode;
    private List<MessageInfo> mForwardSelectMsgInfos = null;

    /**
     * Peer profile parsed from the chatProfile response, null until that callback runs and reset
     * to null in onDestroy, so click handlers check it before use.
     */
    private MineInfo mUserBean;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.chat_fragment, container, false);
        Bundle bundle = getArguments();
        // Without arguments or a ChatInfo, the bare layout is returned with no listeners and
        // mChatLayout stays null, which is why onResume, onPause and onDestroy null-check it.
        if (bundle == null) {
            return mBaseView;
        }
        mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        if(mChatInfo == null){
            return mBaseView;
        }
        initView();
        return mBaseView;
    }

    private void initView(){
        mChatLayout = mBaseView.findViewById(R.id.chat_layout);

        // The profile request starts before initDefault and setChatInfo; its callback touches the
        // title bar only when the response arrives.
        getUserData();
        mChatLayout.getTitleBar().getAtten().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow state is read back from the button's own label: text "关注" sends type
                // 1, any other text sends type 2, so the labels set in getUserData and clickFollow
                // must match this string exactly.
                if("关注".equals(mChatLayout.getTitleBar().getAtten().getText().toString())){
                    clickFollow(1);
                }else{
                    clickFollow(2);
                }
            }
        });
        mChatLayout.getTitleBar().inRoom().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mUserBean!=null){
                    // Stores the peer uid under "SELECTUSERID" before joining the room in
                    // in_room_num; nothing happens while the profile is not loaded.
                    NativeDataHolder.saveData("SELECTUSERID", mUserBean.uid);
                    Navigator.navToJoinLiveChatRoom(getActivity(), mUserBean.in_room_num, "5", "");
                }
            }
        });
        mChatLayout.getTitleBar().getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mUserBean!=null){
                    ChatSetActivity.forward(getActivity(), mUserBean.uid);

                }
            }
        });

        //默认参数设置
        mChatLayout.initDefault();
        // 传入id
        mChatLayout.setChatInfo(mChatInfo);
        //获取标题栏
        mTitleBar = mChatLayout.getTitleBar();
        //设置返回键点击事件的监听器
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        //单聊时标题栏右侧点击不做处理
        if(mChatInfo.getType() == 1){
            mTitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        mChatLayout.setForwardSelectActivityListener(new AbsChatLayout.onForwardSelectActivityListener() {
            @Override
            public void onStartForwardSelectActivity(final int forwardMode, List<MessageInfo> forwardSelectMsgInfos) {
                // Kept so onActivityResult can forward the same messages in the same mode once the
                // picker returns result code 101.
                mForwardMode = forwardMode;
                mForwardSelectMsgInfos = forwardSelectMsgInfos;

                Intent intent = new Intent(getContext(), ForwardSelectActivity.class);
                intent.putExtra("forward_mode", forwardMode);
                ChatFragment.this.startActivityForResult(intent, 101);
            }
        });
        //覆写MessageLayout的点击和长按事件
        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemLongClickListener() {

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                String userId;
                if (messageInfo == null) {
                    return;
                }
                // Messages carrying a merger element do nothing on avatar click; any other opens
                // the home page of the id from getFromUser.
                if (messageInfo.getTimMessage().getMergerElem() != null) {
                } else {
                    ChatInfo chatInfo = new ChatInfo();
                    userId = messageInfo.getFromUser();
                    chatInfo.setId(userId);
                    Navigator.navToUserHome(getContext(), userId);
                }
            }
        });

        //覆写InputLayout的@成员选择事件
        mChatLayout.getInputLayout().setStartActivityListener(new InputLayout.OnStartActivityListener() {
            @Override
            public void onStartGroupMemberSelectActivity() {
                // The GroupInfo carries only the id and chat name; the chosen member returns under
                // request code 1 with result code 3.
                Intent intent = new Intent(getContext(), StartGroupMemberSelectActivity.class);
                GroupInfo info = new GroupInfo();
                info.setId(mChatInfo.getId());
                info.setChatName(mChatInfo.getChatName());
                intent.putExtra("groupInfo", info);
                startActivityForResult(intent, 1);
            }

        });
    }

    /**
     * Turns the summary code from getAtInfoType into the banner: codes 1 to 3 make it visible with
     * the matching string, and 0 or any other value hides it.
     */
    private void updateAtInfoLayout() {
        int atInfoType = getAtInfoType(mChatInfo.getAtInfoList());
        switch (atInfoType) {
            case 1:
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout().setText(getContext().getString(R.string.ui_at_me));
                break;
            case 2:
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout().setText(getContext().getString(R.string.ui_at_all));
                break;
            case 3:
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout().setText(getContext().getString(R.string.ui_at_all_me));
                break;
            default:
                mChatLayout.getAtInfoLayout().setVisibility(View.GONE);
                break;
        }

    }

    // 1: @我, 2: @所有人, 3: @所有人并@我
    private int getAtInfoType(List<V2TIMGroupAtInfo> atInfoList) {
        // A null or empty list gives 0, which hides the banner.
        if (atInfoList == null || atInfoList.isEmpty()) {
            return 0;
        }
        boolean atMe = false;
        boolean atAll = false;
        // Flags accumulate over every entry, so one type-1 entry plus one type-2 entry gives 3,
        // the same as a single type-3 entry; unknown types change nothing.
        for (V2TIMGroupAtInfo info : atInfoList) {
            if (info.getAtType() == 1) {
                atMe = true;
            } else if (info.getAtType() == 2) {
                atAll = true;
            } else if (info.getAtType() == 3) {
                atAll = true;
                atMe = true;
            }
        }
        if (atAll && atMe) {
            return 3;
        } else if (atAll) {
            return 2;
        } else if (atMe) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the @-member picker: the chosen id and name card are inserted into the input
        // text.
        if(requestCode==1 && resultCode==3) {
            String id = data.getStringExtra("user_id_select");
            String nameCard = data.getStringExtra("user_namecard_select");
            mChatLayout.getInputLayout().updateInputText(nameCard, id);
        }else if(requestCode == 101 && resultCode == 101){
            // Forwarding needs both the returned intent and the selection saved at launch; if
            // either is missing or the selection is empty, nothing is sent.
            if(data!=null && mForwardSelectMsgInfos!=null && !mForwardSelectMsgInfos.isEmpty()){
                ArrayList<ConversationBean> forwardConversationKey = data.getParcelableArrayListExtra("forward_select_conversation_key");

                if(forwardConversationKey!=null && !forwardConversationKey.isEmpty()) {
                    // Each selected conversation gets its own forwardMessage call and callback; an
                    // error on one is only logged and the loop goes on to the rest.
                    for (int i = 0; i < forwardConversationKey.size(); i++) {
                        boolean isGroup = forwardConversationKey.get(i).getIsGroup() == 1 ? true : false;
                        String conversationKey = forwardConversationKey.get(i).getConversationID();
                        String forwardTitle;
                        // The title depends on the current chat: type 2 uses the group id plus
                        // forward_chats, others join the logged-in user, and_text and the peer id,
                        // e.g. "A" + and_text + "B" + forward_chats_c2c.
                        if (mChatInfo.getType() == 2) {
                            //群Title
                            forwardTitle = mChatInfo.getId() + getString(R.string.forward_chats);
                        } else {
                            //单聊Title
                            forwardTitle = V2TIMManager.getInstance().getLoginUser() + getString(R.string.and_text) + mChatInfo.getId() + getString(R.string.forward_chats_c2c);
                        }
                        // True only when the target conversation id equals this chat's id; a null
                        // target id counts as a different conversation.
                        boolean isSameConversation = conversationKey != null && conversationKey.equals(mChatInfo.getId()) ? true : false; //判断是否是同个聊天
                        mChatLayout.getChatManager().forwardMessage(mForwardSelectMsgInfos, isGroup, conversationKey, forwardTitle, mForwardMode, isSameConversation, false, new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                L.e(TAG, "sendMessage onSuccess:");
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                L.e(TAG, "sendMessage fail:" + errCode + "=" + errMsg);
                            }
                        });
                    }
                }
            }
        }
    }


    /**
     * Collects each MessageInfo's V2TIMMessage in list order, returning null rather than an empty
     * list for null or empty input.
     */
    private List<V2TIMMessage> MessgeInfo2TIMMessage(List<MessageInfo> infos) {
        if (infos == null || infos.isEmpty()) {
            return null;
        }
        List<V2TIMMessage> messageList = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            V2TIMMessage message = infos.get(i).getTimMessage();
            messageList.add(message);
        }
        return messageList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the chat as shown to the chat manager; onPause clears the flag again.
        if(mChatLayout != null && mChatLayout.getChatManager() != null) {
            mChatLayout.getChatManager().setChatFragmentShow(true);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if(mChatLayout != null) {
            if (mChatLayout.getInputLayout() != null) {
                // Saves unsent input as a draft each time the screen leaves the foreground.
                mChatLayout.getInputLayout().setDraft();
            }
            if(mChatLayout.getChatManager() != null) {
                mChatLayout.getChatManager().setChatFragmentShow(false);
            }
        }
        // Stops playback on the shared AudioPlayer even when the layout was never created.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mChatLayout != null) {
            // exitChat runs only when the layout exists, and clearing mUserBean makes later
            // profile-dependent clicks do nothing.
            mChatLayout.exitChat();
            mUserBean = null;
        }
    }




    private void getUserData(){
        MainHttpUtil.chatProfile(mChatInfo.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                // Parses the response text as JSON into MineInfo; the title bar is updated only if
                // that yields an object.
                mUserBean = JSON.parseObject(obj.toString(), MineInfo.class);
                if(mUserBean!=null){
                    // is_customer_service equal to "1" hides both the follow button and the
                    // settings icon; any other value shows them.
                    if(TextUtils.equals(mUserBean.is_customer_service, "1")){
                        mChatLayout.getTitleBar().getAtten().setVisibility(View.GONE);
                        mChatLayout.getTitleBar().getRightIcon().setVisibility(View.GONE);
                    }else{
                        mChatLayout.getTitleBar().getAtten().setVisibility(View.VISIBLE);
                        mChatLayout.getTitleBar().getRightIcon().setVisibility(View.VISIBLE);
                    }
                    // is_attention "2" shows "关注", which the click handler maps to a follow
                    // request (type 1); any other value shows "已关注".
                    if(TextUtils.equals("2", mUserBean.is_attention)){
                        mChatLayout.getTitleBar().getAtten().setText("关注");
                    }else{
                        mChatLayout.getTitleBar().getAtten().setText("已关注");
                    }

                    // The room button shows only when in_room_num is non-empty, the same number
                    // later passed to navToJoinLiveChatRoom.
                    if(TextUtils.isEmpty(mUserBean.in_room_num)){
                        mChatLayout.getTitleBar().inRoom().setVisibility(View.GONE);
                    }else{
                        mChatLayout.getTitleBar().inRoom().setVisibility(View.VISIBLE);
                    }
                    mChatLayout.getTitleBar().getMiddleTitle().setText(mUserBean.nickname);
                    // isBlack is true only when is_black is exactly "1".
                    mChatLayout.isBlack = TextUtils.equals(mUserBean.is_black,"1");
                }
            }
        });
    }



    //关注
    private void clickFollow(final int type) {
        // The label changes only in the success callback: type 1 sets "已关注" with follow_success,
        // type 2 sets "关注" with follow_fail, so any other outcome leaves the label as it was.
        CommonHttpUtil.setAttention(mChatInfo.getId(), type,new HttpCallback() {
            @Override
            public void onSuccess(int code, Object obj) {
                if(1 == type){
                    ToastManager.showShort(R.string.follow_success);
                    mChatLayout.getTitleBar().getAtten().setText("已关注");
                }else{
                    ToastManager.showShort(R.string.follow_fail);
                    mChatLayout.getTitleBar().getAtten().setText("关注");
                }
            }
        });
    }

}
