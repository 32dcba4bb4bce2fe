/*
 * Declares an empty class with no fields, so instances carry no data.
 */
package com.quavoza.www.eventbus;

public class EventChangeInpuTab  {

}
