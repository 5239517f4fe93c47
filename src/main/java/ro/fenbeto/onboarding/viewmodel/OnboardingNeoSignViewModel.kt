/*
 * Drives the contract-signing web screen of onboarding, from a status check and URL fetch through
 * to reacting to the signing result the web page reports. On creation it checks the onboarding
 * status: an expired process becomes an error state, and any other status leads to fetching the
 * signing URL into webUrl. The web view then sends events back. A load event clears isLoading, and
 * a status string is matched to a NeoSignStatus. Each group of statuses posts a server status and
 * then navigates, flags signingError or updates the local SCA, TnC and in-progress settings.
 */
package ro.fenbeto.onboarding.viewmodel

import o.CapturePresenterstartLivenessProcessing2

import ro.fenbeto.commons.components.OnboardingViewModel
import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.OnboardingProcessExpiredException

import shared.InfoScreenType
import shared.NeoSignStatus
import shared.OnboardingGetNeoSignUrlUseCase
import shared.OnboardingNeoSignContract.OnboardingNeoSignEvent
import shared.OnboardingNeoSignContract.OnboardingNeoSignNavigation
import shared.OnboardingNeoSignUiState
import shared.OnboardingPostStatusUseCase
import shared.OnboardingPostStatusUseCaseInput
import shared.OnboardingProcessInfo.Process.OnboardingProcessPhase
import shared.OnboardingStatusCheckUseCase
import shared.OnboardingStatusDetails
import shared.OnboardingStatusEnum
import shared.Resource
import shared.ScaState
import shared.SetOnboardingInProgressUseCase
import shared.SetScaStateComposeUseCase
import shared.SetTncStatusUseCase
import shared.StringResources
import shared.TncStatus

/**
 * The six use cases are the only collaborators, and each is run with this view model as its scope;
 * the base class supplies the state, navigation and error plumbing.
 */
internal class OnboardingNeoSignViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val onboardingGetNeoSignUrlUseCase: OnboardingGetNeoSignUrlUseCase,
    private val onboardingPostStatusUseCase: OnboardingPostStatusUseCase,
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase,
    private val setOnboardingInProgressUseCase: SetOnboardingInProgressUseCase,
    private val onboardingStatusCheckUseCase: OnboardingStatusCheckUseCase,
    private val setTncStatusUseCase: SetTncStatusUseCase
) : OnboardingViewModel<
        OnboardingNeoSignUiState,
        OnboardingNeoSignEvent,
        OnboardingNeoSignNavigation
        >() {

    // Starts from the state type's defaults; webUrl is filled later only by the URL fetch, and
    // isLoading is cleared only by OnWebViewLoaded.
    override fun setInitialState(): OnboardingNeoSignUiState = OnboardingNeoSignUiState()

    // The base class is told this screen belongs to the phase before the first widget is set up.
    override fun setOnboardingProcessPhase(): OnboardingProcessPhase =
        OnboardingProcessPhase.ONBOARDING_PRE_FIRST_WIDGET_SETUP

    override fun onCreate() {
        super.onCreate()

        // The status check runs once per creation, after the base setup, so the URL is never
        // fetched before the process is known not to be expired.
        handleEvent(OnboardingNeoSignEvent.CheckOnboardingStatus)
    }

    override fun handleEvent(event: OnboardingNeoSignEvent) {
        // The base handling runs first for every event, then the screen-specific branch below.
        super.handleEvent(event)

        when (event) {
            is OnboardingNeoSignEvent.CheckOnboardingStatus -> networkCheckUseCaseWrapper {
                // The URL fetch is nested in this result callback, so it starts only after the
                // status check answers.
                onboardingStatusCheckUseCase.fetch(
                    viewModel = this,
                    onResult = { result ->
                        when (result.data.status) {
                            // An expired process stops here: no URL is fetched and the web view
                            // never gets a page.
                            OnboardingStatusDetails.Status.EXPIRED -> setErrorState {
                                OnboardingProcessExpiredException()
                            }

                            else -> onboardingGetNeoSignUrlUseCase.fetch(
                                viewModel = this,
                                updateStateIf = { url ->
                                    // the second flag is read through the class's static dispatcher
                                    !url.isLoading &&
                                        !(Resource.dispatch(
                                            arrayOf<Any?>(url),
                                            324526967,
                                            -324526966,
                                            System.identityHashCode(url)
                                        ) as Boolean) &&
                                        url.data.isNotEmpty()
                                },
                                reduceState = { state, url ->
                                    state.copy(webUrl = url)
                                }
                            )
                        }
                    }
                )
            }

            is OnboardingNeoSignEvent.OnWebViewLoaded -> setState {
                // Only this event clears the loading flag, so the spinner stays until the web view
                // reports it has loaded.
                copy(isLoading = false)
            }

            is OnboardingNeoSignEvent.GetNeoSignStatus -> networkCheckUseCaseWrapper {
                // statuses not known to the enum fall back to UNKNOWN
                val status = NeoSignStatus
                    .entries
                    .firstOrNull { it.name == event.status }
                    ?: NeoSignStatus.UNKNOWN

                // Statuses outside the four groups, including UNKNOWN, fall to the no-op branch.
                // For example, "WEB_SESSION_EXPIRED" matches by exact name and lands in the third
                // group, while "web_session_expired" matches nothing, becomes UNKNOWN and is
                // ignored.
                when (status) {
                    // Both statuses are posted as a signed contract, and the status name goes
                    // along as additionalInfo so the server can tell them apart.
                    NeoSignStatus.RECIPIENT_SIGNING_COMPLETE,
                    NeoSignStatus.RECIPIENT_WRONG_ACTION -> {
                        // Navigation to OnNeoSignCompleted depends on navigateIf over the post
                        // result, with true as the default. The SCA state is set only in onResult,
                        // so it waits for the post to return, and showLoading is off for this
                        // call.
                        onboardingPostStatusUseCase.execute(
                            viewModel = this,
                            input = OnboardingPostStatusUseCaseInput(
                                onboardingStatus = OnboardingStatusEnum.CMS_CONTRACT_SIGNED,
                                additionalInfo = status.name
                            ),
                            navigateIf = { it.dataOrDefault(true) },
                            navigation = { OnboardingNeoSignNavigation.OnNeoSignCompleted },
                            showLoading = false,
                            onResult = {
                                setScaStateComposeUseCase.execute(
                                    viewModel = this,
                                    input = ScaState.ONBOARDING_CMS_CONTRACT_SIGNED
                                )
                            }
                        )
                    }

                    // All three OTP limit statuses are posted as a failed signing and share one
                    // info screen whose button text is the SCA reinstall text.
                    NeoSignStatus.OTP_RETRIES_LIMIT_EXCEEDED,
                    NeoSignStatus.OTP_RESEND_LIMIT_EXCEEDED,
                    NeoSignStatus.OTP_INPUT_NO_EXPIRED -> {
                        // Both navigation and the state update are gated on the post result, with
                        // true as the default. No reduceState is given, so the screen's own state
                        // is not changed here.
                        onboardingPostStatusUseCase.execute(
                            viewModel = this,
                            input = OnboardingPostStatusUseCaseInput(
                                onboardingStatus = OnboardingStatusEnum.CMS_CONTRACT_SIGN_FAILED,
                                additionalInfo = status.name
                            ),
                            navigateIf = { it.dataOrDefault(true) },
                            updateStateIf = { it.dataOrDefault(true) },
                            navigation = {
                                OnboardingNeoSignNavigation.ShowInfoScreen(
                                    InfoScreenWithActionsConfiguration(
                                        InfoScreenType.ONBOARDING_NEOSIGN_OTP_FAILED_LIMIT,
                                        message = StringResources.getString(R.string.onboarding_neosign_otp_error_message),
                                        title = StringResources.getString(R.string.onboarding_open_account_error_title),
                                        illustration = R.drawable.empty_page_illustration_error,
                                        buttonText = R.string.sca_reinstall_app_button_text
                                    )
                                )
                            }
                        )
                    }

                    // These failures keep the user on this screen: signingError is set instead of
                    // navigating, so the UI can react in place.
                    NeoSignStatus.RECIPIENT_SIGNING_ERROR,
                    NeoSignStatus.WEB_SESSION_EXPIRED,
                    NeoSignStatus.SIGNATURE_POSTPONED -> {
                        // reduceState ignores the result value and always sets signingError to
                        // Resource(true) once updateStateIf passes.
                        onboardingPostStatusUseCase.execute(
                            viewModel = this,
                            input = OnboardingPostStatusUseCaseInput(
                                onboardingStatus = OnboardingStatusEnum.CMS_CONTRACT_SIGN_FAILED,
                                additionalInfo = status.name
                            ),
                            updateStateIf = { it.dataOrDefault(true) },
                            reduceState = { state, _ ->
                                state.copy(signingError = Resource(true))
                            }
                        )

                        // This call is not inside the post's callback, so moving the SCA state
                        // back to step four is issued whatever the post returns.
                        setScaStateComposeUseCase.execute(
                            viewModel = this,
                            input = ScaState.ONBOARDING_STEP_FOUR
                        )
                    }

                    // A declined signature resets the local onboarding flags before posting. SCA
                    // goes back to its initial state, TnC becomes UNKNOWN and the in-progress flag
                    // is cleared, so a later start begins from scratch.
                    NeoSignStatus.SIGNATURE_DECLINED -> {
                        setScaStateComposeUseCase.execute(
                            viewModel = this,
                            input = ScaState.INITIAL_STATE
                        )
                        setTncStatusUseCase.execute(
                            viewModel = this,
                            input = TncStatus.UNKNOWN
                        )
                        setOnboardingInProgressUseCase.execute(
                            viewModel = this,
                            input = false
                        )
                        // The post carries the decline reason and, when navigateIf passes, opens
                        // the SIGNATURE_DECLINED info screen. That screen uses the generic
                        // open-account error message, unlike the OTP screen's message.
                        onboardingPostStatusUseCase.execute(
                            viewModel = this,
                            input = OnboardingPostStatusUseCaseInput(
                                onboardingStatus = OnboardingStatusEnum.CMS_CONTRACT_SIGN_FAILED,
                                additionalInfo = status.name
                            ),
                            navigateIf = { it.dataOrDefault(true) },
                            updateStateIf = { it.dataOrDefault(true) },
                            navigation = {
                                OnboardingNeoSignNavigation.ShowInfoScreen(
                                    InfoScreenWithActionsConfiguration(
                                        InfoScreenType.SIGNATURE_DECLINED,
                                        message = StringResources.getString(R.string.onboarding_open_account_error_message),
                                        title = StringResources.getString(R.string.onboarding_open_account_error_title),
                                        illustration = R.drawable.empty_page_illustration_error,
                                        buttonText = R.string.sca_reinstall_app_button_text
                                    )
                                )
                            }
                        )
                    }

                    else -> {
                        // no-op
                    }
                }
            }
        }
    }
}
