/*
 * A shared no-argument function that does nothing and returns Unit.
 */
package o

internal object EmptyUnitFunction : () -> Unit {
    override fun invoke() = Unit
}
