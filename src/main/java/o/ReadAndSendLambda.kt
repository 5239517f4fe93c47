/*
 * When invoked with a preset id, runs the callback, then passes a PresetSelected event for that id
 * to the screen's event handler.
 */
package o

import app.SavingsScreen

internal class ReadAndSendLambda(
    private val onWrite: () -> Unit,
    private val internal: SavingsScreen
) : Function1<String, Unit> {

    override fun invoke(accountPresetId: String) {
        onWrite()
        internal.eventHandler().invoke(
            SavingsEvent.Ui.PresetSelected(accountPresetId)
        )
    }
}
