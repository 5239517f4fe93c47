/*
 * Drives the loan offer screen. On creation it fires Load, which sets isLoading and asks the offer
 * use case for the offer, storing it in state on success. Reject and Accept each save a different
 * offer step through the save-step use case and emit the matching effect. SaveStarted and
 * SaveFinished switch isSubmitting on and off around a save.
 */
package ro.fenbeto.loans.viewmodel

import o.InjectConstructor
import shared.Loadable
import o.OfferContract.Effect
import o.OfferContract.Event
import o.OfferState
import o.OfferStep
import o.OfferUseCase
import domain.SaveStepUseCase
import o.StepCommand
import o.StepHolder

class LoanOriginationOfferViewModel @InjectConstructor constructor(
    private val getLoanOriginationOfferUseCase: OfferUseCase,
    private val saveStepUseCase: SaveStepUseCase
) : LoanOriginationViewModel<OfferState, Event, Effect>() {

    override fun setInitialState(): OfferState = OfferState()

    /**
     * True here and false in the success-flow view model, which is the only difference between the
     * two screens' settings for this property.
     */
    override val shouldCheckLastStep: Boolean = true

    override fun onCreate() {
        super.onCreate()
        handleEvent(Event.Load)
    }

    override fun handleEvent(event: Event) {
        // The base class handles the event first, so anything it does runs before this screen's
        // own branches.
        super.handleEvent(event)

        when (event) {
            is Event.SaveFinished -> {
                setState { copy(isSubmitting = Loadable(false)) }
            }
            is Event.SaveStarted -> {
                setState { copy(isSubmitting = Loadable(true)) }
            }
            is Event.Load -> {
                // The loading flag is set before the request starts, so the state shows loading
                // while execute is running.
                setState { copy(isLoading = Loadable(true)) }
                // On success the lambda builds the next state from the current one: it clears
                // isLoading and wraps offer.data in a Loadable whose isLoading is false.
                getLoanOriginationOfferUseCase
                    .execute(
                        this,
                        preCondition = { !it() && Loadable.hasValue(it) },
                        onSuccess = { progress, offer ->
                            progress.copy(isLoading = Loadable(false), offer = Loadable(offer.data, isLoading = false))
                        }
                    )
            }
            is Event.Reject -> {
                // Saves OFFER_REJECTED_STEP and yields Effect.Rejected on success. It uses the
                // same precondition as the Accept branch, so the two actions share one guard.
                saveStepUseCase.execute(
                    this,
                    StepCommand(StepHolder(OfferStep.OFFER_REJECTED_STEP)),
                    preCondition = {
                        !it() && !(Loadable.dispatch(arrayOf<Any>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean)
                    },
                    onSuccess = { Effect.Rejected }
                )
            }
            is Event.Accept -> {
                // Mirrors Reject, but it saves OFFER_ACCEPTED_STEP and yields Effect.Accepted.
                saveStepUseCase.execute(
                    this,
                    StepCommand(StepHolder(OfferStep.OFFER_ACCEPTED_STEP)),
                    preCondition = {
                        !it() && !(Loadable.dispatch(arrayOf<Any>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean)
                    },
                    onSuccess = { Effect.Accepted }
                )
            }
        }
    }
}
