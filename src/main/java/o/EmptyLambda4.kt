/*
 * Stateless singleton callback; each call returns Unit with no effect.
 */
package o

internal object EmptyLambda4 : Function0<Unit> {
    override fun invoke() {
    }
}
