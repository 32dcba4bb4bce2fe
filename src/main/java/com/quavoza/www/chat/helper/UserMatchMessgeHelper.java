/*
 * Holds a user-info chat item and, on each bind, makes its view button open the home page of the
 * message's user.
 */
package com.quavoza.www.chat.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.chat.modules.chat.layout.message.holder.MessageBaseHolder;
import com.quavoza.www.chat.modules.message.MessageInfo;
import com.quavoza.www.room.Navigator;

/**
 * OperationActivityChatController creates this holder for both user-info types, and
 * bindCommonViewHolder calls layoutViews directly.
 */
public class UserMatchMessgeHelper extends MessageBaseHolder {

    private static final String TAG = "InviteIntoRoomController";

    public UserMatchMessgeHelper(View itemView) {
        super(itemView);
    }
    @Override
    public void layoutViews(MessageInfo msg, final int position) {
        // The user ID comes from the IM message itself, not from the JSON payload, and is captured
        // for the click listener.
        final String userID = msg.getTimMessage().getUserID();

        // Views are looked up again on every bind rather than kept in the holder.
        LinearLayout layout_img = itemView.findViewById(R.id.layout_img);
        LinearLayout layout_age = itemView.findViewById(R.id.layout_age); // 用户年龄
        LinearLayout layout_vogue = itemView.findViewById(R.id.layout_vogue);
        LinearLayout layout_interest = itemView.findViewById(R.id.layout_interest);
        LinearLayout layout_hometown = itemView.findViewById(R.id.layout_hometown); // 用户家乡
        ImageView iv_left = itemView.findViewById(R.id.iv_left);
        ImageView iv_look = itemView.findViewById(R.id.iv_look); // 去主页
        ImageView iv_right = itemView.findViewById(R.id.iv_right);
        TextView tv_interest = itemView.findViewById(R.id.tv_interest);
        TextView tv_hometown = itemView.findViewById(R.id.tv_hometown); // 家乡描述
        TextView tv_vogue = itemView.findViewById(R.id.tv_vogue);
        TextView tv_age = itemView.findViewById(R.id.tv_age); // 用户年龄
        TextView tv_sex = itemView.findViewById(R.id.tv_sex);

        //设置按钮的点击事件
        iv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches through AppContext.mContext rather than the item view's context.
                Navigator.navToUserHome(AppContext.mContext, userID);
            }
        });

    }

}
