/*
 * Adapts a no-argument callback into a zero-arity Kotlin Lambda whose invoke forwards to the
 * stored callback through run.
 */
package app

import kotlin.jvm.internal.Lambda

/** Runs the wrapped callback. */
internal class LabelCallbackLambda internal constructor(
    @JvmField internal val callback: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        run()
    }

    fun run() {
        callback.invoke()
    }
}
