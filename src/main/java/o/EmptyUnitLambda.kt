/*
 * Implements a no-argument function that does nothing and returns Unit.
 */
package o

internal object EmptyUnitLambda : () -> Unit {
    override fun invoke() = Unit
}
