/*
 * Shared no-op lambda: invoking it does nothing and returns Unit.
 */
package o

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
