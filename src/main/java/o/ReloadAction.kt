/*
 * Asks the controller to reload when invoked, passing no other arguments.
 */
package o

internal class ReloadAction internal constructor(private val controller: SavingsController) : () -> Unit {
    override fun invoke() {
        SavingsController.reload(controller);
    }
}
