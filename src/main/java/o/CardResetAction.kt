/*
 * Discards a pending card name by clearing the name state to empty, then signals a reset.
 */
package o

class CardResetAction(
    private val settingsViewModel: CardSettingsViewModel,
    private val nameState: CardStateHolder<CardNameState>
) : () -> Unit {
    override fun invoke() {
        CardSettingsViewModel.setNameState(nameState, CardNameState(""))
        settingsViewModel.eventCallback(CardCallbackEvents.Read.Reset)
    }
}
