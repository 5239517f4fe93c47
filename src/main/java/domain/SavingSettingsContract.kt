package domain

/** The events and effects of the saving settings screen, as its view model and screen send them. */
object SavingSettingsContract {
    sealed class SavingSettingsEvent : shared.ViewEvent {
        object Close : SavingSettingsEvent()
        object Confirm : SavingSettingsEvent()
        object Dismiss : SavingSettingsEvent()

        /** The outcome of an edit of the settings, which the view model sends to the screen. */
        abstract class OnEditStatus : shared.ViewSideEffect {
            object Default : OnEditStatus()
        }
        object Refresh : SavingSettingsEvent()
        object Reset : SavingSettingsEvent()

        /** Checks the network; when the device is online the view model sends [status]. */
        data class Save(val status: OnEditStatus) : SavingSettingsEvent()

        /** Sets the status flag of the screen to [flag]. */
        data class ToggleFlag(val flag: Boolean) : SavingSettingsEvent()

        /** Sets the alias toggle of the screen to [flag]. */
        data class ToggleOther(val flag: Boolean) : SavingSettingsEvent()

        /** Saves [alias] as the alias of the account [name]. */
        data class UpdateAlias(val alias: String, val name: String) : SavingSettingsEvent()
    }
}
