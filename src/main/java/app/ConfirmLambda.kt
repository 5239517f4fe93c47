/*
 * A no-argument function that passes FormContract.Action.Confirm to its callback on every call.
 */
package app

internal class ConfirmLambda(private val callback: (FormContract.Action) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(FormContract.Action.Confirm)
    }
}
