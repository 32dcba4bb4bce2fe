/*
 * Generic one-method callback that delivers a single value of type T.
 */
package com.quavoza.www.interfaces;

public abstract class CommonCallback<T> {

    public abstract void callback(T t);
}
