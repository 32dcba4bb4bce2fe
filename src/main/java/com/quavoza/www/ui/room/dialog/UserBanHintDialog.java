/*
 * Shows a popup telling the user their account is banned, with the given reason and unban time. It
 * adds a fixed line about how to reach support. A single button closes it, and it slides up from
 * the bottom and back down.
 */
package com.quavoza.www.ui.room.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.quavoza.www.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class UserBanHintDialog extends BasePopupWindow {
    public UserBanHintDialog(Context context, String content, String unbanTime) {
        super(context);
        setContentView(R.layout.dialog_user_ban_hint);
        TextView tv_content = (TextView) findViewById(R.id.tv_content);
        // The reason and the time are placed straight into the text; by Java string concatenation
        // a null for either appears as the word null.
        StringBuffer sb = new StringBuffer("您的账号涉嫌违规已被封禁\n封禁原因：" + content + "\n解封时间：");
        sb.append(unbanTime).append("\n");
        sb.append("\n如有疑问请联系在公众号【YOIO语音-在线客服】进行联系客服进行处理");
        tv_content.setText(sb.toString());
        // The only button just dismisses the popup; it reports nothing back to the caller.
        findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Translates from below the screen to the resting position on show, and back below it on
        // dismiss.
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE)).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)).toDismiss();
    }
}
