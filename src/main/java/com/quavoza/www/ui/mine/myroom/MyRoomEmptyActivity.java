/*
 * Placeholder screen with one action chosen by the intent's "type" extra. Type 1 shows the
 * verification prompt and opens Navigator.navToAuthAli; any other type shows the no-room prompt
 * and creates a room. Creating a room calls the server, then opens the new room by its room number
 * and closes this screen.
 */
package com.quavoza.www.ui.mine.myroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.databinding.ActivityMyRoomEmptyBinding;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.base.BaseActivity;

public class MyRoomEmptyActivity extends BaseActivity {

    private ActivityMyRoomEmptyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyRoomEmptyBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
        binding.titleview.setBackSrc(R.mipmap.icon_back_black);
    }

    @Override
    protected void initData() {
        // A missing extra means 1. The click listener reads this same local value, so the action
        // always matches the texts set here.
        int type = getIntent().getIntExtra("type", 1);
        if(type==1){
            binding.tvNext.setText("前往实名");
            binding.tvHint.setText("还没有实名哦～");
        }else{
            binding.tvNext.setText("创建房间");
            binding.tvHint.setText("还没有房间哦～");
        }
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type==1){
                  Navigator.navToAuthAli(MyRoomEmptyActivity.this);
                }else{
                    createRoom();
                }
            }
        });
    }

    private void createRoom(){
        PersonalHttpUtil.createChatRoom(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                // Null data or a failed parse leaves the user on this screen with the button still
                // usable. Only a parsed room leads into the room and finishes this screen.
                if (data == null) {
                    return;
                }
                RoomBean roomBean = JSONObject.parseObject(data.toString(), RoomBean.class);
                if (roomBean == null) {
                    return;
                }
                Navigator.navToJoinLiveChatRoom(MyRoomEmptyActivity.this, roomBean.getRoom_num(),"","");
                finishActivity();
            }
        });
    }
}
