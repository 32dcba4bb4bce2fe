/*
 * Centered confirmation dialog that grants or revokes a manager or host role for one user in the
 * current room. onActivityCreated reads toUid, toUserName, type and identify from the arguments,
 * and showContent builds the prompt with the user name and room name highlighted. Confirm calls
 * setManager, which checks the room id, uid and name and then sends add_manager with type and
 * identify. On success it shows a toast chosen by those two flags and dismisses; cancel only
 * dismisses.
 */
package com.quavoza.www.ui.room.set;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.quavoza.www.R;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.util.CommonInfoProvider;
import com.quavoza.www.util.ToastManager;

/**
 * 房间设置 设置/取消管理员、主持确认
 */

public class RoomSetManagerAgainDialog extends AbsDialogFragment implements View.OnClickListener {


    /**
     * Bound in onActivityCreated; showContent writes the highlighted prompt into it.
     */
    TextView tvContent;

    //这里的uid 是接收返回的ImId  对方im_id
    int toUid;

    /**
     * type 1 means add; any other value means remove. It defaults to 1 when the argument is
     * absent.
     */
    int type;
    String toUserName;

    /**
     * identify 1 means manager and any other value means host. It also defaults to 1.
     */
    int identify;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_set_manager_again;
    }


    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // WRAP_CONTENT lets the centered dialog size itself to the prompt text.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        params.alpha = 0.95f;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.AnimCenter);//渐现
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //沉浸式状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);


        // Without arguments the fields keep their Java defaults (toUid 0, toUserName null), so the
        // prompt stays blank and setManager refuses with a toast.
        if(getArguments()==null){
            return;
        }

        toUid = getArguments().getInt("toUid", 0);
        toUserName = getArguments().getString("toUserName");
        type = getArguments().getInt("type", 1);
        identify = getArguments().getInt("identify", 1);

        showContent();

    }

    private void showContent() {

        // When the user name or the room name is empty, the prompt is not set and the text view
        // keeps its layout text.
        if(TextUtils.isEmpty(toUserName)){
            return;
        }
        String roomName = RoomDataCenter.getInstance().getLiveBean().getName();

        if(TextUtils.isEmpty(roomName)){
            return;
        }

        // The brackets are part of the highlighted span, because these exact strings are searched
        // for later.
        String colorTxt1 = "【"+toUserName+"】" ;//文字1
        String colorTxt2 = "【"+roomName+"】" ;//文字2
        StringBuffer buffer = new StringBuffer();

        // Example: type 1, identify 2, user "u1", room "r1" gives "确认增加 【u1】 在 【r1】的主持身份？".
        if(type==1){
            buffer.append("确认增加 ");
        }else{
            buffer.append("确认取消 ");
        }
        buffer.append(colorTxt1)
                .append(" 在 ")
                .append(colorTxt2);

        if(identify==1){//1 管理员   2主持
            buffer.append("的管理员身份？");
        }else{
            buffer.append("的主持身份？");
        }

        SpannableString spStr = new SpannableString(buffer.toString());

        //一个ForegroundColorSpan对象只能保存一份数据，
        // 有两个地方颜色变化，就需要设置两个实例
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#2CF2D9"));
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#2CF2D9"));

        // Span bounds are located with indexOf on the finished text, so each bracketed name is
        // highlighted from its first occurrence across its full length.
        int startIndex1 = buffer.toString().indexOf(colorTxt1);//用户名昵称
        int endIndex1 = startIndex1 + colorTxt1.length();

        int startIndex2 = buffer.toString().indexOf(colorTxt2);//房间名称
        int endIndex2 = startIndex2 + colorTxt2.length();

        // Flags 0 apply the default span behaviour; the text is not edited afterwards.
        spStr.setSpan(span1,startIndex1,endIndex1, 0);
        spStr.setSpan(span2,startIndex2,endIndex2, 0);

        //加载到View中
        tvContent.setText(spStr);

    }



    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.tv_sure) {
            setManager();
        }
    }

    /**
     * The current user's nickname is sent along as the operator name.
     */
    private void setManager() {

        String mAdminName = CommonInfoProvider.getNickName();
        String roomId = RoomDataCenter.getInstance().getRoomId();
        if(TextUtils.isEmpty(roomId)){
            ToastManager.showShort("房间号不存在");
            return;
        }
        // A toUid of 0 is the default used when the argument is missing, so it is treated as
        // having no target user.
        if(toUid==0){
            ToastManager.showShort("用户不存在");
            return;
        }
        if(TextUtils.isEmpty(toUserName)){
            ToastManager.showShort("用户不存在");
            return;
        }

        // The target id is sent as a string, while the room id is parsed into an int and throws if
        // it is not numeric.
        ChatRoomHttpUtil.add_manager(String.valueOf(toUid),Integer.parseInt(roomId),type,identify,mAdminName,toUserName, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // The toast text is chosen by the same type and identify values that built the
                // prompt.
                if(type==1){//设置
                    if(identify==1){
                        //管理员
                        ToastManager.showShort("设置管理员成功");
                    }else{//主持
                        ToastManager.showShort("设置主持成功");
                    }

                }else{//取消
                    if(identify==1){
                        //管理员
                        ToastManager.showShort("取消管理员成功");
                    }else{//主持
                        ToastManager.showShort("取消主持成功");
                    }
                }

                // The dialog dismisses only on success; otherwise it stays open, so the user can
                // confirm again or cancel.
                dismissAllowingStateLoss();
            }

        });

    }



}
