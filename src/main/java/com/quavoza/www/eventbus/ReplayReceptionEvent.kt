/*
 * Event class carrying only the read-only toUid string it is built with.
 */
package com.quavoza.www.eventbus

class ReplayReceptionEvent(val toUid: String)
