/*
 * Bottom sheet dialog that lists time options for a room action and reports the chosen one. The
 * caller sets a listener with setTimeClickListener and fills the options with setTime. A tap
 * forwards the value to that listener and closes the dialog. Options come either from a fixed list
 * or from the room-time config, which is read once when the dialog is built.
 */
package com.quavoza.www.room.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.TabTitleBean;
import com.quavoza.www.ui.adapter.SelectTiemAdapter;
import com.quavoza.www.ui.widget.view.ItemDecoration;
import com.quavoza.www.util.CommonAppConfig;

/**
 * 操作定时选择
 */
public class OperationTimePanel extends BottomSheetDialog {

    private Context mContext;
    private RecyclerView mRecyclerView;
    private SelectTiemAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private BottomSheetBehavior mBottomSheetBehavior;
    private String[] mTime;
    private TabTitleBean tabTitleBean;

    public OperationTimePanel(Context context) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        // The content view must be set before initView, which looks up the RecyclerView inside it.
        setContentView(R.layout.trtcvoiceroom_time_panel);
        this.mContext = context;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setWindowAnimations(R.style.bottomToTopAnim);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Forces the sheet fully open each time it starts, rather than leaving it in a partly
        // collapsed state.
        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private BottomSheetBehavior getBottomSheetBehavior() {
        if (mBottomSheetBehavior == null) {
            mBottomSheetBehavior = getBehavior();
        }
        return mBottomSheetBehavior;
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recyclerView_options);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ItemDecoration itemNormalDecoration = new ItemDecoration(mContext, 0, 5.0F, 20.0F);
        itemNormalDecoration.setOnlySetItemOffsetsButNoDraw(true);
        mRecyclerView.addItemDecoration(itemNormalDecoration);
        // mTime is still null here; the real options reach the adapter later through setTime. The
        // click handler needs mOnItemClickListener to have been set beforehand.
        mAdapter = new SelectTiemAdapter(mContext, mTime, new OnItemClickListener() {
            @Override
            public void onTimeItemClick(String time) {
                OperationTimePanel.this.mOnItemClickListener.onTimeItemClick(time);
                OperationTimePanel.this.dismiss();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Read once at construction, so later config changes are not seen by setTime.
        tabTitleBean = CommonAppConfig.getInstance().getTabTitleBean();
    }

    @Override
    public void show() {
        super.show();

    }

    /**
     * "counting" gives the fixed options 1 to 7. "room_mute" and "kick_out" take comma-separated
     * lists from the room-time config. Any other action, or missing config, gives no options.
     * action must not be null.
     */
    public void setTime(String action){
        if (action.equals("counting")) {
            String countTim = "1,2,3,4,5,6,7";
            mTime = countTim.split(",");
        }else{
            String time = "";
            if (tabTitleBean!=null&&tabTitleBean.getRoom_time()!=null) {
                if (action.equals("room_mute")) {
                    time = tabTitleBean.getRoom_time().getForbidden_speak_time();
                } else if (action.equals("kick_out")) {
                    time = tabTitleBean.getRoom_time().getForbidden_room_time();
                }
            }
            // Checked because splitting an empty string yields one empty option; for example,
            // "5,10,30" gives three options and "" gives none.
            mTime = time.isEmpty() ? new String[0] : time.split(",");
        }
        mAdapter.setTime(mTime);
    }

    public void setTimeClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onTimeItemClick(String time);
    }

}
