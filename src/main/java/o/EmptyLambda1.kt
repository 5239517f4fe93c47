/*
 * Singleton no-argument callback that does nothing and holds no state.
 */
package o

internal object EmptyLambda1 : Function0<Unit> {
    override fun invoke() {
    }
}
