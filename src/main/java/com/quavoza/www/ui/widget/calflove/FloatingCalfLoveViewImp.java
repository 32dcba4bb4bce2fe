/*
 * A concrete floating ball that inflates its own layout and reacts to two gestures. Its close
 * button opens a dialog on the top activity asking whether to leave the mode, and confirming posts
 * EventCalfLoveOrderFloat(false, true) on the default EventBus. A tap on the ball itself, which
 * the base class reports through dealClickEvent, opens the target screen via Navigator.
 */
package com.quavoza.www.ui.widget.calflove;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavoza.www.R;
import com.quavoza.www.eventbus.EventCalfLoveOrderFloat;
import com.quavoza.www.net.bean.resp.CalfLoveRemindFragmentDialog;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.util.AppUtil;
import com.quavoza.www.util.task.ActivityTaskManager;

import org.greenrobot.eventbus.EventBus;

public class FloatingCalfLoveViewImp extends CalfLoveFloatingMagnetView {
    private Context mContext;

    public FloatingCalfLoveViewImp(@NonNull Context context) {
        this(context, null);
        // Assigned after the chained constructors run. Only this one-argument constructor stores
        // it, and it is the one CalfLoveFloatingView uses.
        mContext = context;
    }

    public FloatingCalfLoveViewImp(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingCalfLoveViewImp(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with this as parent, so the layout's views become children of the ball and
        // findViewById below can reach iv_close.
        inflate(context, R.layout.item_calf_love_order_float_view, this);

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            showDialog();
        });
    }

    private void showDialog() {
        Activity lastActivity = ActivityTaskManager.INSTANCE.getLastActivity();
        // The dialog is shown only over a live BaseActivity, since showing it needs that
        // activity's support FragmentManager.
        if (!AppUtil.checkActivityDestroy(lastActivity) && lastActivity instanceof BaseActivity) {
            CalfLoveRemindFragmentDialog dialog = new CalfLoveRemindFragmentDialog();

            dialog.setListener(new CalfLoveRemindFragmentDialog.OnClickLister() {
                @Override
                public void onClickCancel() {
                    // dismissAllowingStateLoss avoids an exception if the activity's state has
                    // already been saved.
                    dialog.dismissAllowingStateLoss();
                }

                @Override
                public void onClickConfirm() {
                    dialog.dismissAllowingStateLoss();
                    EventBus.getDefault().post(new EventCalfLoveOrderFloat(false, true));
                }
            });

            Bundle bundle = new Bundle();
            bundle.putString("title", "提示");
            bundle.putString("desc", "确定退出抢单模式");
            bundle.putString("left", "取消");
            bundle.putString("right", "确定");
            dialog.setArguments(bundle);

            // Not cancelable, so only the two buttons close the dialog.
            dialog.setCancelable(false);
            dialog.show((((BaseActivity) lastActivity).getSupportFragmentManager()), "CalfLoveRemindDialog");
        }
    }

    public void setData() {
    }

    @Override
    protected void dealClickEvent() {
        //点击事件
        Navigator.navToCalfLove(mContext, "");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void release() {
    }
}
