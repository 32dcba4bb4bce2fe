/*
 * Declares a marker interface that adds nothing to what it inherits from BaseMarker.
 */
package com.chuanglan.shanyan_sdk;

public interface CompatMarker extends BaseMarker{
}
