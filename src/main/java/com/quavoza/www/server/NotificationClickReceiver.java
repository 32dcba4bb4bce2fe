/*
 * Reopens the current live chat room whenever this broadcast arrives. The intent's contents are
 * ignored: the room comes from RoomDataCenter's stored live bean and goes to the navigator with
 * the application context.
 */
package com.quavoza.www.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quavoza.www.app.AppContext;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.room.data.RoomDataCenter;

public class NotificationClickReceiver extends BroadcastReceiver {

    public NotificationClickReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        RoomBean roomBean= RoomDataCenter.getInstance().getLiveBean();
        Navigator.navToJoinLiveChatRoom(AppContext.mContext, roomBean);
    }
}
