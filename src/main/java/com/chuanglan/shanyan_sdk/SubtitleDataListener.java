/*
 * Receives each SubtitleData item through a single callback.
 */
package com.chuanglan.shanyan_sdk;

public interface SubtitleDataListener {
    void onSubtitleData(SubtitleData subtitleData);
}
