/*
 * Declares the presentment screen's inputs as one sealed Event hierarchy; the nested Effect cases
 * are Event subtypes too, so an exhaustive when over Event must handle them alongside the others.
 */
package shared

/** Events and effects of the screen whose view model uses [SavingPresentmentContract]. */
interface SavingPresentmentContract {
    sealed class Event : ViewEvent {
        data class LoadEligibleProducts(val accountId: String) : Event()

        data class OpenPresentment(val isOverrideFlow: Boolean, val flowType: Any?, val poeId: String) : Event()

        sealed class Effect : Event() {
            object NavigateToNegotiatedDeposit : Effect()
            object ShowPresentment : Effect()
        }

        object CheckNetwork : Event()

        data class SelectTab(val tab: Any?) : Event()

        object HideLoading : Event()
    }
}
