/*
 * Singleton no-argument function whose call does nothing, usable wherever a shared no-op is
 * needed.
 */
package o

internal object ReadNoOp : () -> Unit {
    override fun invoke() {}
}
