/*
 * A stateless singleton zero-argument function whose invoke does nothing and returns Unit.
 */
package o

internal object NoOpUnitFunctionA : Function0<Unit> {
    override fun invoke() {
    }
}
