/*
 * Adapts a no-argument function into a Kotlin lambda; invoking it runs that function.
 */
package o

import kotlin.jvm.internal.Lambda

internal class HandleToolbarStateActionWrapper(internal val function: () -> Unit) : Lambda<Unit>(0), () -> Unit
{
    fun runAction() {
        this.function()
    }

    // Delegates to runAction, so both entry points run the wrapped function once.
    override fun invoke() {
        runAction()
    }
}
