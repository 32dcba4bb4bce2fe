package com.quavoza.www.ui.workflow

/** A flow step with an id (its place in the flow) and the work it runs when reached. */
class WorkNode private constructor(private val id: Int, private val worker: (Node) -> Unit) : Node {
    private var listener: (() -> Unit)? = null

    override fun getId(): Int = id

    fun doWork(onDone: () -> Unit) {
        listener = onDone
        worker(this)
    }

    override fun onCompleted() {
        val done = listener ?: return
        listener = null
        done()
    }

    companion object {
        @JvmStatic
        fun build(id: Int, worker: (Node) -> Unit): WorkNode = WorkNode(id, worker)
    }
}
