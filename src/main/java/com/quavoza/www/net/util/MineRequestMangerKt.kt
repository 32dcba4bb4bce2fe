@file:JvmName("MineRequestMangerKt")

package com.quavoza.www.net.util

//挂起函数针对协程

val mineRequestCoroutine: MineRequestManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MineRequestManger() }
