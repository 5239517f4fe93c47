/*
 * Drives the success screen shown at the end of the loan flow. On creation it fires Load, sets
 * isLoading and fetches the customer's email. On success it calls the state's showResult with
 * wasLoanCancelled set to false and the fetched email.
 */
package ro.fenbeto.loans.viewmodel

import o.CustomerEmailUseCase
import o.InjectConstructor
import shared.Loadable
import o.SuccessFlowContract.Effect
import o.SuccessFlowContract.Event
import o.SuccessFlowState

class LoanOriginationSuccessFlowViewModel @InjectConstructor constructor(
    private val getCustomerEmailUseCase: CustomerEmailUseCase
) : LoanOriginationViewModel<SuccessFlowState, Event, Effect>() {

    override fun setInitialState(): SuccessFlowState = SuccessFlowState()

    /**
     * False here, unlike the offer view model, which sets it to true.
     */
    override val shouldCheckLastStep: Boolean = false

    override fun onCreate() {
        super.onCreate()
        handleEvent(Event.Load)
    }

    override fun handleEvent(event: Event) {
        // The base class handles the event before the Load branch runs.
        super.handleEvent(event)

        when (event) {
            is Event.Load -> {
                setState { copy(isLoading = Loadable(true)) }
                // The onSuccess lambda passes only content.data.email to showResult, always paired
                // with a false cancellation flag.
                getCustomerEmailUseCase.execute(
                    this,
                    preCondition = { Loadable.hasValue(it) && !it() },
                    onSuccess = { progress, content ->
                        progress.showResult(
                            wasLoanCancelled = Loadable(false),
                            email = Loadable(content.data.email)
                        )
                    }
                )
            }
        }
    }
}
