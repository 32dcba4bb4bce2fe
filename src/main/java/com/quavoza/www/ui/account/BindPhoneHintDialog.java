/*
 * Popup telling the user that the account has no bound phone number. Its button opens the
 * bind-phone screen and dismisses the popup. hintType picks which blocked action the message
 * names: 1 joining the mic or speaking, 2 unbinding, 3 changing the password, 4 cancelling the
 * account. Any other value leaves the layout's own text.
 */
package com.quavoza.www.ui.account;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.room.Navigator;

import razerdp.basepopup.BasePopupWindow;

public class BindPhoneHintDialog extends BasePopupWindow {
    public BindPhoneHintDialog(Context context, int hintType){
        super(context);

        setContentView(R.layout.dialog_bind_phone_hint);

        // The popup dismisses itself right after starting navigation, so returning from binding
        // does not bring it back.
        findViewById(R.id.tv_bind_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.navToBindPhone(getContext());
                dismiss();
            }
        });

        TextView tvContentView  = findViewById(R.id.tv_content);
        if(hintType == 1){
            tvContentView.setText("该账号暂未绑定手机号，请先绑定手机号后进行上麦或发言操作");
        }else if(hintType == 2){
            tvContentView.setText("该账号暂未绑定手机号，请先绑定手机号后再解绑，以免账号丢失");
        }else if(hintType == 3){
            tvContentView.setText("该账号暂未绑定手机号，请先绑定手机号后再进行修改密码");
        }else if(hintType == 4){
            tvContentView.setText("该账号暂未绑定手机号，请先绑定手机号后再进行注销账号");
        }
    }
}
