/*
 * No-argument callback that runs the wrapped action on each call.
 */
package o

internal class UnitActionDelegate(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
