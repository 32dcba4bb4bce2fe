/*
 * Carries one public boolean flag, isEnable, which is false until it is set.
 */
package com.quavoza.www.eventbus;

public class EventSecureEnable {
  public boolean isEnable;
}
