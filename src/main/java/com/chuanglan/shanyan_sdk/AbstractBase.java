/*
 * Declares an empty abstract base type with no fields or methods of its own.
 */
package com.chuanglan.shanyan_sdk;

public abstract class AbstractBase {}
