/*
 * A callback with no parameters whose invoke does nothing.
 */
package o

internal object NoOpUnitAction : () -> Unit {

    override fun invoke() {
    }
}
