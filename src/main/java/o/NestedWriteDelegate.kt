/*
 * Zero-argument function wrapper: invoke forwards to write, which calls action once per
 * invocation.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * Runs the wrapped [action].
 */
internal class NestedWriteDelegate(
    internal val action: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        write()
    }

    fun write() {
        action()
    }
}
