/*
 * Zero-argument function wrapper: invoke forwards to getAdapter, which calls action once per
 * invocation.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * Runs the wrapped [action].
 */
internal class InvokeRunner(
    internal val action: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        getAdapter()
    }

    fun getAdapter() {
        action()
    }
}
