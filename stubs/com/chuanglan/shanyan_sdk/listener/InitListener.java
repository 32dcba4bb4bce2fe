// Stand-in for the ShanYan one-click login SDK's listeners; not its code.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
