/*
 * Runs a travel insurance policies screen by turning UI events into state changes and use case
 * runs. Each resume sends a refresh, which fetches policies and stores the result as navigation
 * state. A load event instead runs the current-step use case and emits a navigate effect. Select
 * and reset events switch the selection flag. The refreshing flag is set to true before each use
 * case run and cleared in that run's completion callback.
 */
package ro.fenbeto.feature_travel.viewmodel

import javax.inject.Inject
import domain.Async
import domain.GetTravelInsuranceCurrentStepUseCase
import domain.GetTravelInsurancePoliciesUseCase
import domain.SelectionState
import domain.TravelInsuranceContract
import domain.TravelInsuranceModel
import domain.TravelInsuranceState
import domain.TravelInsuranceStep
import domain.UseCase
import ro.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel
import ro.fenbeto.commons.components.ComposeViewModel

class TravelInsurancePoliciesViewModel @Inject constructor(
    private val getTravelInsuranceCurrentStepUseCase: GetTravelInsuranceCurrentStepUseCase,
    private val getTravelInsurancePoliciesUseCase: GetTravelInsurancePoliciesUseCase,
) : ComposeViewModel<TravelInsuranceState, TravelInsuranceContract.Event, TravelInsuranceContract.Effect>() {
    override fun setInitialState() = TravelInsuranceState()
    override fun onResume() {
        super.onResume()

        // Resume sends Refresh rather than Load, so every return to the screen fetches the
        // policies again.
        handleEvent(TravelInsuranceContract.Event.Refresh)
    }
    override fun handleEvent(event: TravelInsuranceContract.Event) {
        super.handleEvent(event)

        if (event is TravelInsuranceContract.Event.Load) {
            setState { copy(refreshing = Async(true)) }

            // The repeat predicate asks for another run while a result is neither complete nor
            // loading. Each result that is not complete becomes a Navigate effect. A null step
            // falls back to the eligibility step and a null index to 0, while an index of 3
            // becomes 3L.
            UseCase.execute<TravelInsuranceModel.Step, GetTravelInsuranceCurrentStepUseCase>(
                useCase = getTravelInsuranceCurrentStepUseCase,
                viewModel = this,
                repeatPredicate = { !it.isComplete() && !it.isLoading() },
                onNextPredicate = { !it.isComplete() },
                onNext = { async ->
                    TravelInsuranceContract.Effect.Navigate(
                        step = async().step ?: TravelInsuranceStep.ELIGIBILITY_STEP,
                        index = async().index?.toLong() ?: 0L
                    )
                },
                onComplete = {
                    copy(refreshing = Async(false))
                },
            )
        } else if (event is TravelInsuranceContract.Event.Reset) {
            // Reset clears only the select flag and copies step and index from the current
            // selection, so the last chosen target is kept.
            setState {
                copy(
                    selection = Async(
                        SelectionState(
                            select = false,
                            step = selection().step,
                            index = selection().index,
                        )
                    )
                )
            }
        } else if (event is TravelInsuranceContract.Event.Select) {
            // Unlike Reset, Select takes step and index from the event itself.
            setState {
                copy(
                    selection = Async(
                        SelectionState(
                            select = true,
                            step = event.step,
                            index = event.index,
                        )
                    )
                )
            }
        } else if (event is TravelInsuranceContract.Event.Refresh) {
            setState { copy(refreshing = Async(true)) }
            UseCase.execute<TravelInsurancePoliciesModel, GetTravelInsurancePoliciesUseCase>(
                useCase = getTravelInsurancePoliciesUseCase,
                viewModel = this,
                onNextPredicate = { !it.isComplete() },
                onComplete = {
                    if (!it.isLoading()) {
                        // A completed result that is not loading has its value stored as
                        // navigation. Otherwise only refreshing is cleared and the old navigation
                        // value stays.
                        copy(
                            refreshing = Async(false),
                            navigation = Async(it())
                        )
                    } else {
                        copy(refreshing = Async(false))
                    }
                },
            )
        }
    }

}
