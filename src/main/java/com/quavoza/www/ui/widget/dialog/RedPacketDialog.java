/*
 * Shows a room's red packets in a horizontal, scaling carousel and lets the user grab one by
 * tapping it. When the activity is created it wires the close button and the carousel, builds a
 * presenter whose view callbacks fill the list and handle grab results, then requests the list for
 * roomNum. Outcomes go to every listener in RoomDataObserver: -2 for an empty list and -1 for a
 * successful grab. A packet stored in NativeDataHolder under ROOMPACKET picks the starting slide,
 * and dismissing clears that key and ISHOW.
 */
package com.quavoza.www.ui.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.resp.RespGetRedPacket;
import com.quavoza.www.net.bean.resp.RespRedPacket;
import com.quavoza.www.net.presenter.PresenterRedPacket;
import com.quavoza.www.net.presenter.view.ViewRedPacket;
import com.quavoza.www.room.NativeDataHolder;
import com.quavoza.www.room.observer.RoomDataObserver;
import com.quavoza.www.room.observer.RoomRedPacketListener;
import com.quavoza.www.ui.adapter.RedPacketAdapter;
import com.quavoza.www.ui.widget.view.rcycview.DSVOrientation;
import com.quavoza.www.ui.widget.view.rcycview.DiscreteScrollView;
import com.quavoza.www.ui.widget.view.transform.Pivot;
import com.quavoza.www.ui.widget.view.transform.ScaleTransformer;
import com.quavoza.www.util.DialogUtil;
import com.quavoza.www.util.DpUtil;

import java.util.ArrayList;
import java.util.List;

public class RedPacketDialog extends AbsDialogFragment implements View.OnClickListener,
        DiscreteScrollView.OnItemChangedListener<RedPacketAdapter.Vh> {

    private DiscreteScrollView itemPicker;
    private RedPacketAdapter redPacketAdapter;
    private List<RespRedPacket.DataBean> redList = new ArrayList<>();
    /**
     * Starting slide. It keeps its previous value (0 at first) when no stored packet matches.
     */
    private int selectPosition = 0;
    private PresenterRedPacket mPresenter;
    /**
     * The packet last tapped; gunRedPacket removes it from redList once the grab succeeds.
     */
    private RespRedPacket.DataBean gunbean;
    private ImageView ivClose;
    /**
     * Sent with the list request in onActivityCreated, so setRoomNum must be called before that
     * point to take effect.
     */
    private String roomNum = "";

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_packet;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full width, with a fixed height of 364 dp converted to pixels.
        params.height = DpUtil.dp2px(364);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Drops the stored packet and the ISHOW entry, so the next dialog starts without a
        // preselected packet.
        NativeDataHolder.removeData("ROOMPACKET");
        NativeDataHolder.removeData("ISHOW");
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        ivClose.setOnClickListener(this);
        itemPicker = (DiscreteScrollView) findViewById(R.id.mRecyclerview);
        itemPicker.addOnItemChangedListener(this);
        mPresenter = new PresenterRedPacket(new ViewRedPacket() {
            @Override
            public Lifecycle lifecycle() {
                return getLifecycle();
            }

            @Override
            public void bindData(RespRedPacket respRedPacket, boolean isPull2Refresh) {
                // An empty list only notifies listeners with -2; the carousel is not set up and
                // the dialog stays open.
                if (respRedPacket.data.isEmpty()) {
                    //没有红包
                    for (int i = 0; i < RoomDataObserver.INSTANCE.getRoomRedPacketListener().size(); i++) {
                        RoomDataObserver.INSTANCE.getRoomRedPacketListener().get(i).onRoomRedPacketGet(-2);
                    }
                } else {
                    // Replaces the contents rather than appending, so a repeated bindData shows
                    // only the latest list.
                    redList.clear();
                    redList.addAll(respRedPacket.data);
                    // Matching uses red_packet_id, not object identity, and the first match wins.
                    RespRedPacket.DataBean data = (RespRedPacket.DataBean) NativeDataHolder.getData("ROOMPACKET");
                    if (data != null) {
                        for (int i = 0; i < redList.size(); i++) {
                            if (TextUtils.equals(data.red_packet_id, redList.get(i).red_packet_id)) {
                                selectPosition = i;
                                break;
                            }
                        }
                    }
                    // Each non-empty result creates a new adapter, which replaces the previous one
                    // together with its click listener.
                    redPacketAdapter = new RedPacketAdapter(redList, mContext);
                    itemPicker.setSlideOnFling(true);
                    itemPicker.setOrientation(DSVOrientation.HORIZONTAL);
                    itemPicker.setAdapter(redPacketAdapter);
                    itemPicker.scrollToPosition(selectPosition);
                    itemPicker.setItemTransformer(new ScaleTransformer.Builder()
                            .setMinScale(0.8f)
                            .setPivotX(Pivot.X.CENTER)
                            .build());

                    // A tap records the packet in gunbean and asks the presenter to grab it by id;
                    // the result arrives in gunRedPacket below.
                    redPacketAdapter.setOnItemClickListener(new RedPacketAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(RespRedPacket.DataBean bean, int position) {
                            gunbean = bean;
                            mPresenter.gunRedPacket(bean.red_packet_id);
                        }
                    });
                }
            }

            @Override
            public void stopRefresh() {

            }

            @Override
            public void stopLoadMore() {

            }

            @Override
            public void loadNoMoreData() {

            }

            @Override
            public void gunRedPacket(RespGetRedPacket respRedPacket) {
                // With null data nothing changes: the packet stays listed and no listener is told.
                if (respRedPacket.data != null) {
                    // Removes the tapped packet before the listeners hear -1.
                    redList.remove(gunbean);
                    for (int i = 0; i < RoomDataObserver.INSTANCE.getRoomRedPacketListener().size(); i++) {
                        RoomDataObserver.INSTANCE.getRoomRedPacketListener().get(i).onRoomRedPacketGet(-1);
                    }
                    // The result dialog opens even when this was the last packet and this dialog
                    // is about to close; both of its callbacks do nothing.
                    DialogUtil.gunRedPacket(mContext, respRedPacket.data, 0, new DialogUtil.SexCallback1() {
                        @Override
                        public void onConfirmClick(int position, String chargeCoin) {

                        }

                        @Override
                        public void onCancelClick() {

                        }
                    }).show();
                    // If packets remain, the carousel refreshes. Taking the last one dismisses the
                    // dialog, which also clears the NativeDataHolder entries.
                    if (redList.size() > 0) {
                        redPacketAdapter.notifyDataSetChanged();
                    } else {
                        dismiss();
                    }
                }
            }
        });
        // Starts loading; the results come back through bindData above.
        mPresenter.redPacketList(1, roomNum);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Slide changes are ignored; choosing a packet happens only by tapping an item.
     */
    @Override
    public void onCurrentItemChanged(@Nullable RedPacketAdapter.Vh viewHolder, int adapterPosition) {

    }
}
