/*
 * Every event first goes through the base handleEvent, then either copies the current state with
 * one field changed or, for Reload, runs the network check; onResume replays a pending refresh by
 * sending events to handleEvent itself.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import app.CheckForWalletTourUseCase
import common.LoansTabContract
import common.LoansTabState
import common.StateValue
import ro.fenbeto.commons.components.ComposeViewModel
import shared.CheckDisplayLoansUseCase
import shared.CheckForNetworkUseCase
import shared.GetLoansUseCase
import shared.GetNextInstallmentUseCase
import shared.ReportingMetricsUseCase
import shared.ViewModelInject
import shared.ViewSideEffect

/**
 * The view model of the loans tab. Its events set the state of the tab; a reload checks the network first and
 * shows the loan error when the device is offline.
 */
class LoansTabViewModel @ViewModelInject constructor(
    getLoansUseCase: GetLoansUseCase,
    getNextInstallmentUseCase: GetNextInstallmentUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    checkForWalletTourUseCase: CheckForWalletTourUseCase,
    checkDisplayLoansUseCase: CheckDisplayLoansUseCase,
    reportingMetricsUseCase: ReportingMetricsUseCase,
) : ComposeViewModel<LoansTabState, LoansTabContract.Event, ViewSideEffect>() {

    override fun setInitialState(): LoansTabState = LoansTabState()

    override fun onResume() {
        super.onResume()
        // Comparing with == true treats a null value the same as false, so only an explicit true
        // triggers the reload.
        if (viewState.value.shouldRefresh.value() == true) {
            // Sent through handleEvent in this order, the reload first and then
            // RequestRefresh(false) through its own branch, so both take the same path as events
            // from the screen.
            handleEvent(LoansTabContract.Event.Reload(true))
            handleEvent(LoansTabContract.Event.RequestRefresh(false))
        }
    }

    override fun handleEvent(event: LoansTabContract.Event) {
        super.handleEvent(event)
        // ToggleChanged sets confirmWriteButtonState to whether the new state differs from
        // toggleState: with toggleState true and event state false it becomes true, with both true
        // it becomes false, and toggleState itself is left as it was; Reload only ever sets
        // showLoanError to true, when not connected.
        when (event) {
            is LoansTabContract.Event.ConfirmLoanButtonChanged ->
                setState { copy(isConfirmLoanButtonEnabled = StateValue(value = event.isEnabled)) }

            is LoansTabContract.Event.PositionSelected ->
                setState { LoansTabViewModelHandleEvent4(event).invoke(this) }

            is LoansTabContract.Event.PromotionalMessageVisibilityChanged ->
                setState { copy(isPromotionalMessageVisible = event.isVisible) }

            is LoansTabContract.Event.Reload ->
                checkForNetworkUseCase.launch(this) { connected ->
                    if (!connected) setState { copy(showLoanError = StateValue(value = true)) }
                }

            is LoansTabContract.Event.RequestRefresh ->
                setState { LoansTabViewModelOnCreate11(event.value).invoke(this) }

            is LoansTabContract.Event.ToggleChanged ->
                setState { copy(confirmWriteButtonState = toggleState.value() != event.state) }
        }
    }
}
