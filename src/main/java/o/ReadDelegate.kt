package o

import kotlin.jvm.internal.Lambda

/**
 * Top bar action: hands the wrapped [action] to [handler].
 */
internal class ReadDelegate(
    internal val handler: ActionHandler,
    internal val action: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        read()
    }

    fun read() {
        handler.handle(ReadDelegateCallback(action))
    }
}

/**
 * Runs the wrapped [action].
 */
internal class ReadDelegateCallback(
    internal val action: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    fun run() {
        action()
    }

    override fun invoke() {
        run()
    }
}
