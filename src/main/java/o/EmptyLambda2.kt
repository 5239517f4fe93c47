/*
 * Stateless singleton callback; invoking it has no effect and returns Unit.
 */
package o

internal object EmptyLambda2 : Function0<Unit> {
    override fun invoke() {
    }
}
