/*
 * Shows a non-cancelable dialog listing lottery records fetched through PresenterTaskCenter.
 * onActivityCreated binds the views and attaches a vertical list backed by LotteryRecordAdapter.
 * It then builds the presenter with a view callback and requests the records. The reply lands in
 * bindReocrd, which switches between the list and an empty-state layout and hands the data to the
 * adapter. Only the close icon dismisses the dialog.
 */
package com.quavoza.www.ui.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.resp.RespLottery;
import com.quavoza.www.net.bean.resp.RespLotteryIndex;
import com.quavoza.www.net.bean.resp.RespLotteryRecord;
import com.quavoza.www.net.bean.resp.RespTaskCenter;
import com.quavoza.www.net.bean.resp.SignHomeVip;
import com.quavoza.www.net.presenter.PresenterTaskCenter;
import com.quavoza.www.net.presenter.view.ViewTaskCenter;
import com.quavoza.www.ui.adapter.LotteryRecordAdapter;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ScreenDimenUtil;

public class LotteryDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    private PresenterTaskCenter presenter;
    private ImageView ivClose;
    private ConstraintLayout con_no_data;
    private RecyclerView rv_record;
    private LotteryRecordAdapter lotteryRecordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_lottery_record;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width less 74 dp, so the dialog keeps a margin on narrow and wide
        // screens alike; height is fixed at 439 dp.
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(74);
        params.height = DpUtil.dp2px(439);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // Back presses and outside taps do not close the dialog, matching canCancel returning
        // false, so iv_close's handler is the way out.
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        con_no_data = (ConstraintLayout) findViewById(R.id.con_no_data);
        rv_record = (RecyclerView) findViewById(R.id.rv_record);
        lotteryRecordAdapter = new LotteryRecordAdapter();
        rv_record.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        rv_record.setAdapter(lotteryRecordAdapter);

        // Of the callback methods, only lifecycle and bindReocrd do any work here. Any other
        // result the presenter delivers to the empty bind methods is ignored.
        presenter = new PresenterTaskCenter(new ViewTaskCenter() {
            @Override
            public Lifecycle lifecycle() {
                // Gives the presenter this fragment's lifecycle.
                return getLifecycle();
            }

            @Override
            public void bindData(RespTaskCenter respTaskCenter) {

            }

            @Override
            public void bindSignIn(SignHomeVip respSigninHome) {

            }

            @Override
            public void bindSignInfo(SignHomeVip respSigninHome) {

            }

            @Override
            public void bindLottery(RespLottery respLottery) {

            }

            @Override
            public void bindTaskFinish() {


            }

            @Override
            public void bindLotteryIndex(RespLotteryIndex respLotteryIndex) {

            }

            @Override
            public void bindReocrd(RespLotteryRecord respLotteryRecord) {
                // A null list and an empty list both count as no records, showing con_no_data in
                // place of the RecyclerView.
                if(respLotteryRecord.data!=null&&respLotteryRecord.data.size()>0) {
                    con_no_data.setVisibility(View.GONE);
                    rv_record.setVisibility(View.VISIBLE);
                } else {
                    con_no_data.setVisibility(View.VISIBLE);
                    rv_record.setVisibility(View.GONE);
                }
                // Runs in both branches, so a null or empty result also replaces whatever the
                // adapter showed before.
                lotteryRecordAdapter.setNewData(respLotteryRecord.data);
            }
        });


        // Issued last, after the adapter and callback exist, so a reply can be bound as soon as it
        // arrives.
        presenter.lotteryRecord();

    }

    @Override
    protected boolean canCancel() {
        return false;
    }

}
