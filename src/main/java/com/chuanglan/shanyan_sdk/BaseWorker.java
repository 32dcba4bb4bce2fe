/*
 * Abstract subclass of AbstractTimeline that declares nothing of its own.
 */
package com.chuanglan.shanyan_sdk;

public abstract class BaseWorker extends AbstractTimeline {
}
