/*
 * Returns the settings view model to its default read event.
 */
package o

class CardDefaultStateAction(private val settingsViewModel: CardSettingsViewModel) : () -> Unit {
    override fun invoke() {
        settingsViewModel.eventCallback(CardCallbackEvents.Read.Default)
    }
}
