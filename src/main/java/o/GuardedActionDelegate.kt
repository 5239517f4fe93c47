/*
 * Defers an action through ActionHandler: invoking GuardedActionDelegate wraps action in a
 * GuardedActionCallback and passes that to handler.handle, and action itself runs only when that
 * callback is invoked.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * Hands the wrapped [action] to [handler].
 */
internal class GuardedActionDelegate(
    internal val handler: ActionHandler,
    internal val action: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        read()
    }

    fun read() {
        handler.handle(GuardedActionCallback(action))
    }
}

/**
 * Runs the wrapped [action].
 */
internal class GuardedActionCallback(
    internal val action: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        run()
    }

    fun run() {
        action()
    }
}
