/*
 * Payload-free marker event; its class alone identifies it.
 */
package com.quavoza.www.eventbus

class EventScrollHotUser
