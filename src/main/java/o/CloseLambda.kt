/*
 * Sends the Close output to the edit-alias screen's event callback.
 */
package o

internal class CloseLambda(private val configuration: EditAliasScreen) : () -> Unit {

    override fun invoke() {
        configuration.eventCallback().invoke(EditAliasContract.Output.Close)
    }
}
