// Stand-in for the ShanYan one-click login SDK's listeners; not its code.
package com.chuanglan.shanyan_sdk.listener;

/** Clicks on the auth page (action 3: login button; code 0 = privacy box unchecked). */
public interface ActionListener {
    void ActionListner(int action, int code, String result);
}
