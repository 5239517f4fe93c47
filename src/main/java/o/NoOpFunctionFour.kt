/*
 * A stateless singleton zero-argument function whose invoke does nothing and returns Unit.
 */
package o

internal object NoOpFunctionFour : Function0<Unit> {
    override fun invoke() = Unit
}
