/*
 * Sends the Cancel output to the edit-alias screen's event callback.
 */
package o


internal class CancelLambda(private val configuration: EditAliasScreen) : () -> Unit {

    override fun invoke() {
        configuration.eventCallback().invoke(EditAliasContract.Output.Cancel)
    }
}
