/*
 * A singleton zero-argument function; invoke has no side effects and returns Unit.
 */
package o

internal object NoOpFunctionThree : Function0<Unit> {
    override fun invoke() = Unit
}
