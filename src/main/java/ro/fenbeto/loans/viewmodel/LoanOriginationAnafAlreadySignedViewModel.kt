/*
 * Handles the Continue event of the already-signed ANAF step by reporting a successful signing
 * result and then moving on. The state starts with a zero byte. Continue marks the request as
 * loading inside noInternetCheckWrapper and runs the use case. The lambdas passed to the use case
 * test the result, emit NavigateNext and reset loading.
 */
package ro.fenbeto.loans.viewmodel

import core.AnafAlreadySignedContract
import core.AnafAlreadySignedState
import core.ConstructorInjected
import shared.LoanOriginationSendANAFNeoSignStatusUseCase
import o.SigningResult
import core.RequestState
import core.SendNeoSignStatusParams

class LoanOriginationAnafAlreadySignedViewModel @ConstructorInjected constructor(
    private val loanOriginationSendANAFNeoSignStatusUseCase: LoanOriginationSendANAFNeoSignStatusUseCase
) : LoanOriginationViewModel<AnafAlreadySignedState, AnafAlreadySignedContract.Event, AnafAlreadySignedContract.Effect>() {

    override val shouldCheckLastStep: Boolean
        get() = true

    override fun setInitialState(): AnafAlreadySignedState {
        return AnafAlreadySignedState(0.toByte())
    }

    override fun handleEvent(event: AnafAlreadySignedContract.Event) {
        // The base class handles the event first, before this class reacts to Continue.
        super.handleEvent(event)

        when (event) {
            is AnafAlreadySignedContract.Event.Continue -> {
                noInternetCheckWrapper {
                    setState { withRequestState(RequestState(true)) }

                    loanOriginationSendANAFNeoSignStatusUseCase.execute(
                        this,
                        SendNeoSignStatusParams(SigningResult.SUCCESS, null),
                        {
                            // This test is true only when the result has finished loading and the
                            // dispatched check on it returns false.
                            !it.isLoading() &&
                                !(RequestState.dispatch(arrayOf<Any>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean)
                        },
                        { !it.isLoading() },
                        { AnafAlreadySignedContract.Effect.NavigateNext }
                    ) { state, _ -> state.withRequestState(RequestState(false)) }
                }
            }
        }
    }
}
