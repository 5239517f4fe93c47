/*
 * Drives a loan-origination screen that fetches a signing document link and reacts to signing
 * status strings reported back to it. On creation it handles Init, which passes a network check
 * and then asks the document use case for a link; the result comes back as an OpenDocument event.
 * An empty link schedules another Init after a delay. SignatureStatus text is matched to an enum,
 * and most outcomes are reported through the status use case, which emits a Success, Finish or
 * Retry effect once its result is neither loading nor an error.
 */
package ro.fenbeto.loans.viewmodel

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import shared.LoanOriginationContract
import common.LoanOriginationState
import o.NetworkCheckUseCase
import shared.NetworkStatus
import o.RequestAnafDocumentUseCase
import o.Resource
import o.SendAnafNeoSignStatusUseCase
import o.SigningResult
import o.SigningStatus
import o.SigningStatusData

class LoanOriginationNeoSignAnafViewModel @Inject constructor (
    private val checkForNetworkUseCase: NetworkCheckUseCase,
    private val loanOriginationRequestANAFDocumentUseCase: RequestAnafDocumentUseCase,
    private val loanOriginationSendANAFNeoSignStatusUseCase: SendAnafNeoSignStatusUseCase
) : LoanOriginationViewModel<LoanOriginationState, LoanOriginationContract.Event, LoanOriginationContract.Effect>() {
    override val shouldCheckLastStep: Boolean = true

    override fun setInitialState() = LoanOriginationState()

    override fun handleEvent(event: LoanOriginationContract.Event) {
        // The base class handles every event before the screen-specific branches below.
        super.handleEvent(event)
        when (event) {
            is LoanOriginationContract.Event.Init -> {
                networkCheckUseCaseWrapper {
                    // The use case result's data becomes the text of an OpenDocument event, so the
                    // link ends up in the OpenDocument branch below.
                    loanOriginationRequestANAFDocumentUseCase.execute(
                        viewModel = this,
                        mapToEvent = {
                            LoanOriginationContract.Event.OpenDocument(
                                it.data
                            )
                        }
                    )
                }
            }

            is LoanOriginationContract.Event.Retry -> {
                // Retry only clears the loading flag; it does not request the document again.
                setState {
                    copy(
                        isLoading = false
                    )
                }
            }

            is LoanOriginationContract.Event.OpenDocument -> {
                val documentLink = event.text
                // A null or empty link starts the delayed re-request instead of publishing a URL.
                if (!documentLink.isNullOrEmpty()) {
                    setState {
                        copy(
                            isLoading = false,
                            url = Resource(documentLink)
                        )
                    }
                } else {
                    getLoanOriginationRequestANAFService()
                }
            }

            is LoanOriginationContract.Event.SignatureStatus -> {
                networkCheckUseCaseWrapper {
                    // The text must equal a constant name exactly, case included:
                    // "SIGNATURE_DECLINED" matches, "signature_declined" does not. Null or
                    // unmatched text becomes UNKNOWN and falls into the empty else branch.
                    when (SigningStatus.values().firstOrNull { it.name == event.text } ?: SigningStatus.UNKNOWN) {
                        SigningStatus.RECIPIENT_SIGNING_COMPLETE -> {
                            // A completed signature is reported as SUCCESS with no reason text.
                            loanOriginationSendANAFNeoSignStatusUseCase.execute(
                                viewModel = this,
                                params = SigningStatusData(
                                    SigningResult.SUCCESS,
                                    null
                                ),
                                shouldMapToEffect = { !it.isLoading && !it.isError },
                                mapToEffect = {
                                    LoanOriginationContract.Effect.Success
                                }
                            )
                        }

                        // These outcomes are reported as FAILURE with the raw status text as the
                        // reason, and then the screen gets a Finish effect.
                        SigningStatus.SIGNATURE_DECLINED,
                        SigningStatus.OTP_INPUT_NO_EXPIRED -> {
                            loanOriginationSendANAFNeoSignStatusUseCase.execute(
                                viewModel = this,
                                params = SigningStatusData(
                                    SigningResult.FAILURE,
                                    event.text
                                ),
                                shouldMapToEffect = { !it.isLoading && !it.isError },
                                mapToEffect = {
                                    LoanOriginationContract.Effect.Finish
                                }
                            )
                        }

                        // This is the same failure report as above, but it ends in a Retry effect
                        // instead of Finish.
                        SigningStatus.OTP_RETRIES_LIMIT_EXCEEDED,
                        SigningStatus.RECIPIENT_WRONG_ACTION -> {
                            loanOriginationSendANAFNeoSignStatusUseCase.execute(
                                viewModel = this,
                                params = SigningStatusData(
                                    SigningResult.FAILURE,
                                    event.text
                                ),
                                shouldMapToEffect = { !it.isLoading && !it.isError },
                                mapToEffect = {
                                    LoanOriginationContract.Effect.Retry
                                }
                            )
                        }

                        // A signing error is not reported to the backend; it only raises the
                        // failureStatus flag in state.
                        SigningStatus.RECIPIENT_SIGNING_ERROR -> {
                            setState { copy(failureStatus = Resource(true)) }
                        }

                        // An expired web session shows loading and dispatches Init again, so a
                        // fresh document link is requested.
                        SigningStatus.WEB_SESSION_EXPIRED -> {
                            setState { copy(isLoading = true) }
                            setEvent(LoanOriginationContract.Event.Init)
                        }

                        // A postponed signature closes the screen without sending any status.
                        SigningStatus.SIGNATURE_POSTPONED -> {
                            setEffect { LoanOriginationContract.Effect.Finish }
                        }

                        else -> {}
                    }
                }
            }

            else -> {}
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The document request starts as soon as the view model is created.
        handleEvent(LoanOriginationContract.Event.Init)
    }

    // Requests the document again after 15 seconds.
    private fun getLoanOriginationRequestANAFService() {
        // Each empty link launches one delayed Init. Repeated empty results keep polling every 15
        // seconds, and each attempt goes through the network check again.
        CoroutineScope(Dispatchers.IO).launch {
            delay(15000)
            handleEvent(LoanOriginationContract.Event.Init)
        }
    }

    private fun networkCheckUseCaseWrapper(networkSafeCode: () -> Unit){
        checkForNetworkUseCase.execute(
            viewModel = this,
            onResult = {
                if (it.isSuccess && it.data){
                    networkSafeCode()
                } else {
                    setNetworkStatusState { NetworkStatus.Idle }
                }
            }
        )
    }

}
