package com.quavoza.www.ui.room;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.room.data.RoomDataCenter;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

/**
 * Shows the current room's announcement in a popup that slides down from the top and back up. The
 * text comes from the room data centre's live bean, with a placeholder when the notice is empty.
 */
public class RoomNoticeDialog extends BasePopupWindow {
    public RoomNoticeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_room_notice);
        // Transparent background behind the content instead of the popup's default.
        setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tv_content = findViewById(R.id.tv_content);
        RoomBean liveBean = RoomDataCenter.getInstance().getLiveBean();
        // With no live bean the dialog dismisses itself during construction and leaves the text as
        // laid out.
        if (liveBean == null){
            dismiss();
            return;
        }
       // TextUtils.isEmpty covers both null and "", and either case shows the fixed "no
       // announcement yet" text.
       if (TextUtils.isEmpty(liveBean.getNotification())){
           tv_content.setText("暂无公告");
       }else {
           tv_content.setText(liveBean.getNotification());
       }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.TOP)
                        .to(Direction.IDLE))
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.IDLE)
                        .to(Direction.TOP))
                .toDismiss();
    }
}
