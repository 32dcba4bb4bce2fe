/*
 * Receives the broadcast sent by the foreground notification's leave action and forwards it to
 * RoomForegroundServiceBridge, which invokes leaveFromNotification on the Dart side.
 */
package com.quavoza.www;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class RoomLeaveActionReceiver extends BroadcastReceiver {
    private static final Companion Companion = new Companion();
    @Deprecated
    public static final String TAG = "RoomLeaveActionReceiver";
    
    public RoomLeaveActionReceiver() {
        super();
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents carrying any other action return without effect.
        if (!RoomForegroundService.ACTION_LEAVE_ROOM.equals(intent.getAction())) {
            return;
        }
        Log.i(TAG, "Leave-room action tapped from foreground notification");
        // Returns at once: the Dart call runs later on the main thread, and only if a channel has
        // been registered.
        RoomForegroundServiceBridge.Companion.requestLeaveFromNotification();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
