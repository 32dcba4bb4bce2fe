/*
 * Draws an operation-activity card inside a chat message holder and wires its tap and long press.
 * onDraw inflates a new card on each call and fills title, image, content and button text from the
 * payload. The link row shows only when action_type is non-zero. A tap dispatches on action_type
 * to a navigation target, passing action as its argument, while a long press goes back to the
 * message list's listener.
 */
package com.quavoza.www.chat.helper;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.chat.modules.chat.layout.message.MessageLayout;
import com.quavoza.www.chat.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.quavoza.www.chat.modules.message.MessageInfo;
import com.quavoza.www.eventbus.EventSwitchMain;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.WebViewActivity;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.WordUtil;

import org.greenrobot.eventbus.EventBus;

public class OperationActivityTIMUIController {
    private static final String TAG = OperationActivityTIMUIController.class.getSimpleName();

    public static void onDraw(ICustomMessageViewGroup parent, OperationActivityMessage data, int position, MessageLayout.OnItemLongClickListener onItemClickListener, MessageInfo info) {
        // With a null root, no layout params come from a parent at inflation;
        // addMessageContentView attaches the view instead.
        View view = LayoutInflater.from(AppContext.mContext).inflate(R.layout.test_custom_message_layout1, null, false);
        parent.addMessageContentView(view);
        TextView testTv = view.findViewById(R.id.test_custom_message_tv);
        TextView tv_btn = view.findViewById(R.id.tv_btn);
        TextView tv_content = view.findViewById(R.id.tv_content);
        ImageView img_avatar = view.findViewById(R.id.img_avator);
        LinearLayout layoutDetail = view.findViewById(R.id.layoutDetail);
        LinearLayout layout_link = view.findViewById(R.id.layout_link);
        String text = WordUtil.getString(R.string.no_support_msg);
        // The button keeps the layout's own text unless btn is non-empty.
        if (data != null && !TextUtils.isEmpty(data.btn)){
            tv_btn.setText(data.btn);
        }
        // A null payload shows the no-support string and leaves the other views as inflated.
        if (data == null) {
            testTv.setText(text);
        } else {
            if (!TextUtils.isEmpty(data.title)){
                testTv.setVisibility(View.VISIBLE);
                testTv.setText(data.title);
            } else {
                testTv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.image)){
                img_avatar.setVisibility(View.VISIBLE);
                ImgLoader2.INSTANCE.loadImg(AppContext.mContext,data.image,img_avatar);
            } else {
                img_avatar.setVisibility(View.GONE);
            }
            // Hiding the row for 0 matches the click handler, which ignores taps when action_type
            // is 0.
            if (data.action_type == 0){
                layout_link.setVisibility(View.GONE);
            } else {
                layout_link.setVisibility(View.VISIBLE);
            }
            tv_content.setText(data.content);
        }
        layoutDetail.setClickable(true);
        layoutDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                if (data.action_type == 0) {
                    return;
                }
                // Values outside 1 to 9 fall through the switch and do nothing.
                switch (data.action_type) {
                    case 1://  打开房间
                        Navigator.navToJoinLiveChatRoom(AppContext.mContext, data.action,"13","");
                        break;
                    case 2://  打开H5链接
                        // Only an action starting with http opens the web view; a value such as
                        // room123 does nothing.
                        if (data.action.startsWith("http") || data.action.startsWith("https")) {
                            Intent intent = new Intent(AppContext.mContext, WebViewActivity.class);
                            intent.putExtra("url", data.action);
                            // The flag lets the start succeed even when AppContext.mContext is not
                            // an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            AppContext.mContext.startActivity(intent);
                        }
                        break;
                    case 3://  打开包裹
                        Navigator.navToMinePackActivity(AppContext.mContext,"", CommonInfoProvider.getAvatar());
                        break;
                    case 4://  用户主页
                        Navigator.navToUserHome(AppContext.mContext, data.action);
                        break;
                    case 5://  打开匹配页面
                        Navigator.navToMatch(AppContext.mContext);
                        break;
                    case 6://  修改个人信息页面
                        Navigator.navToEditProfile(AppContext.mContext);
                        break;
                    case 7://  打开首页
                        Navigator.navToMainActivity(AppContext.mContext);
                        break;
                    case 8://  切换首页标签并打开首页
                        // The switch event goes out before the main screen is opened.
                        EventBus.getDefault().post(new EventSwitchMain(1));
                        Navigator.navToMainActivity(AppContext.mContext);
                        break;
                    case 9://  打开钱包
                        Navigator.navToWalletNewActivity(AppContext.mContext);
                        break;
                }
            }
        });
        layoutDetail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, position, info);
                }
                // Returning false leaves the long press unconsumed, so the click listener may
                // still run when the finger lifts.
                return false;
            }
        });
    }
}
