/*
 * Draws a family-exit request card inside a chat message and lets the viewer approve or refuse it.
 * onDraw inflates the card into the custom message view and picks its state from exit_custom: 3
 * shows the refusal text, 2 the approval text, and any other value the request title with both
 * buttons. Each button sends the agree or refuse request and, on success, switches the card to the
 * matching settled text in place.
 */
package com.quavoza.www.interfaces;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavoza.www.R;
import com.quavoza.www.app.AppContext;
import com.quavoza.www.chat.helper.OperationActivityMessage;
import com.quavoza.www.chat.modules.chat.layout.message.MessageLayout;
import com.quavoza.www.chat.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.quavoza.www.chat.modules.message.MessageInfo;
import com.quavoza.www.net.util.CommonHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.WordUtil;

public class ExitFamilyIController {

    public static void onDraw(ICustomMessageViewGroup customView, OperationActivityMessage msg, int type,
                              MessageLayout.OnItemLongClickListener itemLongClickListener, MessageInfo messageInfo
    , int exit_custom) {
        View view = LayoutInflater.from(AppContext.mContext).inflate(R.layout.dialog_family_exit, null, false);
        customView.addMessageContentView(view);
        TextView btnCancel= view.findViewById(R.id.btn_cancel);
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);
        TextView content = view.findViewById(R.id.content);
        LinearLayout layoutBottom = view.findViewById(R.id.layoutBottom);
        TextView expired = view.findViewById(R.id.expired);
        LinearLayout layoutContent = view.findViewById(R.id.layout_0);
        content.setText("");
        // Requires layout_0's parent to be a ConstraintLayout; the same params object is reused by
        // the click callbacks below.
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) layoutContent.getLayoutParams();
        // Settled states hide the buttons and fix the content area at 120dp, filling the tip with
        // the member's nickname and member number.
        if (3 == exit_custom) {//拒绝
            layoutBottom.setVisibility(View.GONE);
            content.setText(WordUtil.getString(R.string.exit_tip_2,msg.nickname,msg.member_no));
            param.height = DpUtil.dp2px(120);
            layoutContent.setLayoutParams(param);
        }else if(2 == exit_custom){//同意
            layoutBottom.setVisibility(View.GONE);
            content.setText(WordUtil.getString(R.string.exit_tip,msg.nickname,msg.member_no));
            param.height = DpUtil.dp2px(120);
            layoutContent.setLayoutParams(param);

        }else{
            // Pending state; the content area keeps the height set in the layout XML.
            layoutBottom.setVisibility(View.VISIBLE);
            content.setText(msg.title);
            btnConfirm.setClickable(true);
            btnCancel.setClickable(true);
        }
        //同意退出
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This code changes the card only in onSuccess, so the card stays pending unless
                // the request succeeds.
                CommonHttpUtil.exitFamilyAgree(msg.apply_id, msg.user_id, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, Object info) {
                        layoutBottom.setVisibility(View.GONE);
                        String str = WordUtil.getString(R.string.exit_tip,msg.nickname,msg.member_no);
                        content.setText(str);
                        // After a tap the settled card is 100dp tall, compared with 120dp when it
                        // is drawn already settled.
                        param.height = DpUtil.dp2px(100);
                        layoutContent.setLayoutParams(param);
                    }
                });

            }
        });
        //拒绝退出
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the agree path, using the refuse request and the refusal tip.
                CommonHttpUtil.exitFamilyRefuse(msg.apply_id, msg.user_id, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, Object info) {
                        layoutBottom.setVisibility(View.GONE);
                        String str = WordUtil.getString(R.string.exit_tip_2,msg.nickname,msg.member_no);
                        content.setText(str);
                        param.height = DpUtil.dp2px(100);
                        layoutContent.setLayoutParams(param);
                    }
                });

            }
        });
    }
}
