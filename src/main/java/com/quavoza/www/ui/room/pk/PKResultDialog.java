/*
 * Shows the end-of-PK result dialog for two rooms: each room's cover, name and PK score, a
 * contributor list for each side, and backgrounds chosen by the result status. The PKResultBean
 * comes from the "data" Serializable argument in onActivityCreated. Without it, the dialog shows a
 * toast and dismisses before touching the timer. Otherwise it registers with the shared
 * CountDownTimer and counts its own field down from 10, updating the close label on each tick and
 * dismissing at zero. The close button, the final tick and onDestroyView all unregister and
 * release the timer.
 */
package com.quavoza.www.ui.room.pk;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.PKResultBean;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.StringUtil;
import com.quavoza.www.util.ToastManager;
import com.quavoza.www.util.ViewUtil;
import com.quavoza.www.util.task.CountDownTimer;

public class PKResultDialog extends AbsDialogFragment implements CountDownTimer.OnTimerListener {
    /**
     * Null until onActivityCreated reads the arguments.
     */
    PKResultBean data;
    TextView tvCancel;
    /**
     * Ticks remaining; each onTimer call decrements it once, so the dialog closes itself on the
     * tenth tick.
     */
    private int count = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.pk_result_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full width, height wrapping the content, centred in the window.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.AnimCenter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            data = (PKResultBean) getArguments().getSerializable("data");
        }

        // Returning here leaves the views unbound and never registers for ticks.
        if (data == null) {
            ToastManager.showShort("没有拿到Pk结果");
            dismissAllowingStateLoss();
            return;
        }

        CountDownTimer.INSTANCE.registerTimer(PKResultDialog.this);
        CountDownTimer.INSTANCE.startCountDown();
        // Assigned only after the countdown has started, which is why onTimer checks it for null.
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRelease();
                dismissAllowingStateLoss();
            }
        });

        LinearLayout llResultBg = (LinearLayout) findViewById(R.id.ll_result_bg);
        LinearLayout llLeftBg = (LinearLayout) findViewById(R.id.ll_result_left_bg);

        NiceImageView ivLeftHead = (NiceImageView) findViewById(R.id.iv_left_head);
        ImageView ivLeftResultBg = (ImageView) findViewById(R.id.iv_left_result);
        TextView tvLeftName = (TextView) findViewById(R.id.tv_left_name);
        TextView tvLeftScore = (TextView) findViewById(R.id.tv_left_score);

        RecyclerView leftRecyclerView = (RecyclerView) findViewById(R.id.left_recycler);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each side gets its own adapter: the left side is bound to getPkUsersRankList and the
        // right side to getToPkUsersRankList.
        PKResultBottomAdapter pkResultBottomAdapter = new PKResultBottomAdapter(R.layout.pk_result_bottom_item);
        pkResultBottomAdapter.setNewData(data.getPkUsersRankList());
        leftRecyclerView.setAdapter(pkResultBottomAdapter);

        LinearLayout llRightBg = (LinearLayout) findViewById(R.id.ll_result_right_bg);
        NiceImageView ivRightHead = (NiceImageView) findViewById(R.id.iv_right_head);
        ImageView ivRightResultBg = (ImageView) findViewById(R.id.iv_right_result);
        TextView tvRightName = (TextView) findViewById(R.id.tv_right_name);
        TextView tvRightScore = (TextView) findViewById(R.id.tv_right_score);
        RecyclerView rightRecyclerView = (RecyclerView) findViewById(R.id.right_recycler);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        PKResultBottomAdapter pkResultBottomAdapterRight = new PKResultBottomAdapter(R.layout.pk_result_bottom_item);
        pkResultBottomAdapterRight.setNewData(data.getToPkUsersRankList());
        rightRecyclerView.setAdapter(pkResultBottomAdapterRight);



        ImgLoader2.INSTANCE.loadImg(getContext(), data.getCover(), ivLeftHead);
        ImgLoader2.INSTANCE.loadImg(getContext(), data.getToCover(), ivRightHead);
        tvLeftName.setText(data.getRoomName());
        // Both scores go through StringUtil.toWan followed by the " PK值" suffix.
        tvLeftScore.setText(StringUtil.toWan(data.getScore()) + " PK值");
        tvRightName.setText(data.getToRoomName());
        tvRightScore.setText(StringUtil.toWan(data.getToScore()) + " PK值");

        // Status 1 gives the left room the win images, and status 2 gives them to the right room.
        if (data.getStatus() == 1) {
            //左侧胜利
            llResultBg.setBackgroundResource(R.mipmap.img_pk_result_win);
            llLeftBg.setBackgroundResource(R.mipmap.img_pk_result_small_win);
            ivLeftResultBg.setImageResource(R.mipmap.icon_pk_result_small_win);
            llRightBg.setBackgroundResource(R.mipmap.img_pk_result_small_lose);
            ivRightResultBg.setImageResource(R.mipmap.icon_pk_result_small_lose);
        } else if (data.getStatus() == 2) {
            //右侧胜利
            llResultBg.setBackgroundResource(R.mipmap.img_pk_result_lose);
            llLeftBg.setBackgroundResource(R.mipmap.img_pk_result_small_lose);
            ivLeftResultBg.setImageResource(R.mipmap.icon_pk_result_small_lose);
            llRightBg.setBackgroundResource(R.mipmap.img_pk_result_small_win);
            ivRightResultBg.setImageResource(R.mipmap.icon_pk_result_small_win);
        } else {
            // Any status other than 1 or 2 uses the pingju images on both sides.
            llResultBg.setBackgroundResource(R.mipmap.img_pk_result_pingju);
            llLeftBg.setBackgroundResource(R.mipmap.img_pk_result_small_pingju);
            ivLeftResultBg.setImageResource(R.mipmap.icon_pk_result_small_pingju);
            llRightBg.setBackgroundResource(R.mipmap.img_pk_result_small_pingju);
            ivRightResultBg.setImageResource(R.mipmap.icon_pk_result_small_pingju);
        }

    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * The decrement happens on the thread that calls onTimer. The value is captured in left so the
     * posted runnable sees this tick's number, e.g. the first tick shows "关闭（9s）".
     */
    @Override
    public void onTimer() {
        final int left = --count;
        ViewUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // When left reaches 0, the dialog releases the timer before dismissing.
                // dismissAllowingStateLoss avoids an exception if state has already been saved.
                if(left==0){
                    onRelease();
                    PKResultDialog.this.dismissAllowingStateLoss();
                }else{
                    if(tvCancel!=null){
                        tvCancel.setText("关闭（"+left+"s）");
                    }
                }
            }
        });
    }

    /**
     * Unregisters this listener and then releases the shared timer. It can run twice, from the
     * button or the last tick and again from onDestroyView.
     */
    private void onRelease() {
        CountDownTimer.INSTANCE.unRegisterTimer(PKResultDialog.this);
        CountDownTimer.INSTANCE.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the timer when the dialog closes any other way, such as a cancel allowed by
        // canCancel.
        onRelease();
    }
}
