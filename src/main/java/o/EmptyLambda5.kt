/*
 * Singleton no-argument callback that ignores every call and keeps no state.
 */
package o

internal object EmptyLambda5 : Function0<Unit> {
    override fun invoke() {
    }
}
