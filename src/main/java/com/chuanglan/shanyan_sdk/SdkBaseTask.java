/*
 * Abstract subtype of TaskBase that adds no members of its own.
 */
package com.chuanglan.shanyan_sdk;

public abstract class SdkBaseTask extends TaskBase {
}
