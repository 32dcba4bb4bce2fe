/*
 * Generic reply holder whose payload sits under data.
 */
package com.quavoza.www.net.bean.resp

data class BaseResEntity<out T >(val data:T)
