package o

/** Handles of Compose content rendered into a [MapHostView]. */
interface CompositionHandle {

    /** Takes the rendered content out of the map view again; closing the handle does the same. */
    fun interface Disposable : AutoCloseable {
        fun dispose()

        override fun close() {
            dispose()
        }
    }
}
