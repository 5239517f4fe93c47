package shared

/** Events and effects of the screen whose view model uses [MarketingAgreementContract]. */
interface MarketingAgreementContract {
    sealed class Events : ViewEvent {
        data class Selected(val value: Any?) : Events()

        data class Toggled(val isChecked: Boolean) : Events()
    }

    sealed class Effect : ViewSideEffect
}
