package domain

import java.util.concurrent.CopyOnWriteArrayList

/** The dependency components registered by the application, in the order they were registered. */
object ComponentRegistry {
    private val components = CopyOnWriteArrayList<Any>()

    fun register(dependencies: Any) {
        components.add(dependencies)
    }
}
