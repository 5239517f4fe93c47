/*
 * A stateless singleton Function0 whose invoke does nothing and returns Unit.
 */
package o

internal object ContentFactoryLambda :
    Function0<Unit> {
    override fun invoke() {
    }
}
