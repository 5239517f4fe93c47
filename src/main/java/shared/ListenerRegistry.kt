package shared

import java.util.concurrent.CopyOnWriteArraySet

/** The listeners that the application registers at start-up. */
object ListenerRegistry {
    private val listeners = CopyOnWriteArraySet<DefaultListener>()

    fun register(listener: DefaultListener) {
        listeners.add(listener)
    }
}
