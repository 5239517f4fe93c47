/*
 * Runs the wrapped action when invoked, unless it was built with disabled set.
 */
package ui

internal class GuardedAction(
    private val disabled: Boolean,
    private val action: () -> Unit
) :   () -> Unit {
    override fun invoke() {
        if (!this.disabled) {
            this.action()
        }
    }
}
