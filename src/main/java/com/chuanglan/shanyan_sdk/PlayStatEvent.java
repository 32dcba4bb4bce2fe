/*
 * Play event that also carries general play-flow and dynamic statistic parameters.
 */
package com.chuanglan.shanyan_sdk;

import com.tencent.thumbplayer.tcmedia.core.player.TPDynamicStatisticParams;
import com.tencent.thumbplayer.tcmedia.core.player.TPGeneralPlayFlowParams;

public final class PlayStatEvent extends PlayEvent {
    public TPGeneralPlayFlowParams playFlowParams;
    public TPDynamicStatisticParams dynamicParams;
}
