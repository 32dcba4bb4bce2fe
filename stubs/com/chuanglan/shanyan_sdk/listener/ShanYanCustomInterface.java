// Stand-in for the ShanYan one-click login SDK's listeners; not its code.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

/** Click on a custom view of the auth page. */
public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
