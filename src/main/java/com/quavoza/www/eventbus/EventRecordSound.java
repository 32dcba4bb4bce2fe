package com.quavoza.www.eventbus;

/**
 * 录音提示语音  控制停止，播放 ，下载  音效
 */

public class EventRecordSound {
}
