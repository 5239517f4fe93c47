/*
 * Zero-argument action whose invoke has no effect and simply returns.
 */
package o

internal object NoOpSecondaryAction : () -> Unit {
    override fun invoke() {}
}
