package domain

/** The events and effects of the saving settings screen, as its view model and screen send them. */
object SavingSettingsContract {
    sealed class SavingSettingsEvent : shared.ViewEvent {
        object Close : SavingSettingsEvent()
        object Confirm : SavingSettingsEvent()
        object Dismiss : SavingSettingsEvent()
        sealed class OnEditStatus : SavingSettingsEvent() {
            object Default : OnEditStatus()
        }
        object Refresh : SavingSettingsEvent()
        object Reset : SavingSettingsEvent()
        object Save : SavingSettingsEvent()
        object ToggleFlag : SavingSettingsEvent()
        object ToggleOther : SavingSettingsEvent()
        object UpdateAlias : SavingSettingsEvent()
    }
}
