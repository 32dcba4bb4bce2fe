package com.quavoza.www.ui.workflow

/** One step of a WorkFlow; the step hands control on by calling onCompleted(). */
interface Node {
    fun getId(): Int
    fun onCompleted()
}
