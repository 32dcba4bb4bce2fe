package com.quavoza.www.eventbus;

/**
 * 音效最多点击事件
 */

public class MusicMoreClickEvent {
}
