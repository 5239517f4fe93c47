/*
 * A shared no-argument callable whose invocation has no effect.
 */
package ui

internal object EmptyAction : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() {
    }

    @JvmField
    val INSTANCE = EmptyAction()
}
