/*
 * Signal-only event class with no fields; its type alone carries the meaning.
 */
package com.quavoza.www.eventbus

class EventCalfLoveMatchSuccess
