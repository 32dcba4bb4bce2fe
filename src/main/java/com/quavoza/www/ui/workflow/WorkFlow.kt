package com.quavoza.www.ui.workflow

/** Runs its nodes one after another in the order of their ids. */
class WorkFlow private constructor(nodes: List<WorkNode>) {
    private val nodes = nodes.sortedBy { it.getId() }

    fun start() = next(0)

    private fun next(index: Int) {
        if (index >= nodes.size) return
        nodes[index].doWork { next(index + 1) }
    }

    class Builder {
        private val nodes = ArrayList<WorkNode>()

        fun withNode(node: WorkNode): Builder {
            nodes.add(node)
            return this
        }

        fun create(): WorkFlow = WorkFlow(nodes)
    }
}
