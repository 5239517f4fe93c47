package common

/** The Pago SDK's log: the trees added here are the ones that take its lines; [DebugTree] is the default one. */
object Logger {

    private val trees = ArrayList<LogTree>()

    fun addTree(tree: LogTree) {
        synchronized(trees) { trees.add(tree) }
    }

    /** The tree used when debugging is on and the integrator gave none. */
    @Suppress("FunctionName")
    fun DebugTree(): LogTree = LogTree()
}
