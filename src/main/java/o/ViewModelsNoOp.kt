/*
 * Singleton no-argument function whose invoke does nothing, for use as a shared no-op.
 */
package o

internal object ViewModelsNoOp : () -> Unit {

    override fun invoke() {}
}
