/*
 * A shared callback whose invoke does nothing when called.
 */
package o

internal object DefaultCallback : Function0<Unit> {
    override fun invoke() {
    }
}
