/*
 * Defers an action through ActionHandler: invoking NestedReadDelegate calls write, which wraps
 * action in a NestedReadCallback for handler.handle, and action runs only when that callback's
 * invoke reaches read.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * Hands the wrapped [action] to [handler].
 */
internal class NestedReadDelegate(
    internal val handler: ActionHandler,
    internal val action: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        write()
    }

    fun write() {
        handler.handle(NestedReadCallback(action))
    }
}

/**
 * Runs the wrapped [action].
 */
internal class NestedReadCallback(
    internal val action: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        read()
    }

    fun read() {
        action()
    }
}
