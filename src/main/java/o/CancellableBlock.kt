/*
 * A stateless singleton callback whose invoke has no effect and returns Unit.
 */
package o

internal object CancellableBlock : Function0<Unit> {
    override fun invoke() {
    }
}
