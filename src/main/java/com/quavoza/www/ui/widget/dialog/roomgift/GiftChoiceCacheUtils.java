/*
 * Holds a process-wide cache for the room gift picker. It keeps the last fetched gift category
 * list, the backpack gifts, and a map from an item key to the id of the gift chosen for it.
 * isNeedRequest reports when the category list is missing or older than ten minutes. getGift turns
 * a stored choice back into a gift object by searching every category list plus the backpack.
 * release clears the fetched list and timestamp, so the next isNeedRequest returns true.
 */
package com.quavoza.www.ui.widget.dialog.roomgift;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.quavoza.www.net.bean.resp.RespRoomGiftV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftChoiceCacheUtils {

    /**
     * Lazily created single instance shared by all callers; obtain it through getInstance.
     */
    private static GiftChoiceCacheUtils utils;
    /**
     * Maps an item key to the id of the gift chosen for it. A later put with the same key
     * overwrites the earlier choice.
     */
    private Map<String, String> mGiftChoiceCache = new HashMap<>();
    /**
     * Category list from the last gift request. Callers assign it directly, and getGift searches
     * each category's gifts_list.
     */
    public List<RespRoomGiftV2.DataBean> data;
    public List<RespRoomGiftV2.DataBean.GiftsListBean> backpackGift;
    /**
     * Time of the last update in epoch milliseconds. Zero means never updated, which always counts
     * as stale.
     */
    public long lastUpdateTime = 0;

    private GiftChoiceCacheUtils() {
    }

    public boolean isNeedRequest() {
        boolean isNeed = false;
        long now = System.currentTimeMillis();
        // 600000 ms is ten minutes. For example, an update at time T is still fresh at T plus
        // 599000 ms and stale at T plus 600001 ms. An empty or null list forces a request
        // regardless of age.
        if (now - lastUpdateTime > 600000 || CollectionUtils.isEmpty(data)) {
            isNeed = true;
        }
        return isNeed;
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet, and a second
     * null check inside the lock stops two threads from each building one.
     */
    public static GiftChoiceCacheUtils getInstance() {
        if (utils == null) {
            synchronized (GiftChoiceCacheUtils.class) {
                if (utils == null) {
                    utils = new GiftChoiceCacheUtils();
                }
            }
        }
        return utils;
    }

    public void put(String itemId, String giftId) {
        mGiftChoiceCache.put(itemId, giftId);
    }


    public String get(String itemId) {
        return mGiftChoiceCache.get(itemId);
    }
    public boolean containsKey(String key) {
        return mGiftChoiceCache.containsKey(key);
    }

    public void clearAll() {
        mGiftChoiceCache.clear();
    }

    public int size() {
        return mGiftChoiceCache.size();
    }

    /**
     * Returns null when no category list is loaded. Otherwise it looks up the id stored for
     * itemKey and returns the first gift with that id, searching all category gifts in list order
     * and then the backpack. If nothing is stored for the key, id is null; TextUtils.equals then
     * matches only a gift whose id is also null.
     */
    public RespRoomGiftV2.DataBean.GiftsListBean getGift(final String itemKey) {
        if (CollectionUtils.isEmpty(data)) return null;
        String id = mGiftChoiceCache.get(itemKey);
        List<RespRoomGiftV2.DataBean.GiftsListBean> gifts = new ArrayList<>();
        for (RespRoomGiftV2.DataBean dataBean : data) {
            gifts.addAll(dataBean.gifts_list);
        }
        // 添加背包中的礼物
        if (!CollectionUtils.isEmpty(backpackGift)) {
            gifts.addAll(backpackGift);
        }
        for (RespRoomGiftV2.DataBean.GiftsListBean gift : gifts) {
            if (TextUtils.equals(gift.id, id)) {
                return gift;
            }
        }
        return null;
    }

     /**
      * Resets only the fetched category list and timestamp. Stored choices and backpack gifts
      * stay, so getGift returns null until data is set again.
      */
     public void release() {
         lastUpdateTime = 0;
         data = null;
     }
}
