/*
 * A shared no-op callback for places that require a Function0.
 */
package o

internal object WriteDoneCallback : Function0<Unit> {
    override fun invoke() {
    }
}
