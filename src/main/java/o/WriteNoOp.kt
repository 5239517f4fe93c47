/*
 * Singleton no-argument function with an empty invoke, serving as a shared no-op.
 */
package o

internal object WriteNoOp : () -> Unit {

    override fun invoke() {}
}
