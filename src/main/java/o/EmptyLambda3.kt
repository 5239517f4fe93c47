/*
 * Singleton no-argument callback whose invoke does nothing, keeping no state.
 */
package o

internal object EmptyLambda3 : Function0<Unit> {
    override fun invoke() {
    }
}
