/*
 * Response wrapper whose data field holds a single LiveGiftLottery payload.
 */
package com.quavoza.www.net.bean.resp;

public class LiveGiftLotteryNetWork {
    public LiveGiftLottery data;
}
