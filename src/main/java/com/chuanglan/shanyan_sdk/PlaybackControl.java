/*
 * Minimal start and stop contract for something that plays.
 */
package com.chuanglan.shanyan_sdk;

public interface PlaybackControl {
	void start();

	void stop();
}
