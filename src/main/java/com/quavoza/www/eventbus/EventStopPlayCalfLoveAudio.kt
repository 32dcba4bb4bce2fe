/*
 * Event class carrying one required, read-only isAutoPlay flag set at construction.
 */
package com.quavoza.www.eventbus

class EventStopPlayCalfLoveAudio(val isAutoPlay: Boolean)
