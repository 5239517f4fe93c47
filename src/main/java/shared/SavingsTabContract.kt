/*
 * Groups the savings tab's cases under two sealed roots, Event as a ViewEvent and Effect as a
 * ViewSideEffect; adding a case makes every exhaustive when over that root fail to compile until
 * it handles the case.
 */
package shared

/** Events and effects of the screen whose view model uses [SavingsTabContract]. */
interface SavingsTabContract {
    sealed class Event : ViewEvent {
        data class Refresh(val isNewFlow: Boolean) : Event()

        data class LoadSavings(val createDepositFlag: Boolean, val accountNumber: String) : Event()

        object LoadCurrencies : Event()

        object LoadFiscalYears : Event()

        object CheckNetwork : Event()

        data class ShowSelector(val selectorType: Any?) : Event()

        object SelectDepositAction : Event()

        data class SetReportingMetricsAllowed(val isAllowed: Boolean) : Event()

        data class SelectAssetType(val type: Any?) : Event()

        data class ShowAssetTypesSelector(val isShowing: Boolean) : Event()

        data class ChangeCurrency(val currency: Any?) : Event()

        object ClearSelectedModel : Event()

        /**
         * The payload is Any?, so nothing here checks the type of the view state it carries.
         */
        data class UpdateSavingsTabViewState(val savingsTabViewState: Any?) : Event()

        data class CheckWalletTour(val forceShow: Any?) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object ShowEndOfDayMessage : Effect()

        object DepositNameUpdated : Effect()

        /**
         * ShowCurrencySelector carries two untyped values and UpdateFeatureFlags below carries
         * one; the other effects are objects with no data.
         */
        data class ShowCurrencySelector(val value: Any?, val data: Any?) : Effect()

        object ShowWalletTour : Effect()

        data class UpdateFeatureFlags(val value: Any?) : Effect()
    }
}
