// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served): the toJson() extension, on the served Gson.
package me.hgj.jetpackmvvm.ext.util

import com.google.gson.Gson

fun Any?.toJson(): String = Gson().toJson(this)
