/*
 * Drives a cards tab for a foreign-country customer profile. It builds the first state from
 * navigation data, then turns UI events into use-case calls whose results are either folded into
 * CardsForeignCountryTabState through reducers or emitted once as effects. The lifecycle hooks
 * send batches of events through handleEvent, and several handlers send further events from their
 * result callbacks, so one event can start a chain. The fields currentCard,
 * currentCardPositionInEnrolledCards and isNeedToRefreshMainScreen are shared between handlers;
 * the last one lets a flow that leaves the screen skip the next onResume refresh. Navigation keys
 * and log texts come from a private companion that builds each string at runtime through
 * reflectively resolved helpers.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import android.os.Build
import android.os.Parcelable
import common.AppLogger
import common.BtCardMapper
import common.CardModel
import common.CardRedirect
import common.CardsForeignCountryTabContract.Effect
import common.CardsForeignCountryTabContract.Event
import common.CardsForeignCountryTabState
import common.CardsTabStateHolder
import common.CheckAllowAddCardsNoTokenUseCase
import common.CheckForDisplayOverOtherAppsPermissionUseCase
import common.CheckForEnrollmentTutorialReadUseCase
import common.CheckForNetworkUseCase
import common.CheckHasAtLeastOneActiveBiometricsEnrolledCardUseCase
import common.CheckIfCardIs3DsEnrolledParams
import common.CheckIfCardIs3DsEnrolledUseCase
import common.CheckIfCardIsEligibleForDeleteParams
import common.CheckIfCardIsEligibleForDeleteUseCase
import common.CheckIfSubscriptionInfoCarouselWasShownUseCase
import common.CheckIfUserHasAP2pDefaultCardSetUseCase
import common.CheckIsButtonListExpandedUseCase
import common.CheckIsPagoEnabledUseCase
import common.CheckNfcSupportedUseCase
import common.CheckUserConsentForInternetBankingUseCase
import common.CreateMatrixCardsHceParams
import common.CreateMatrixCardsHceUseCase
import common.CurrencyType
import common.Customer
import common.CustomerProfile
import common.DecodeState
import common.DeleteCardParams
import common.DeleteCardUseCase
import common.DisableOverOtherAppsPermissionCheckUseCase
import common.ForeignCountryDetails
import common.GetCardsDataParams
import common.GetCardsDataUseCase
import common.GetEnrolledAccountsListParams
import common.GetEnrolledAccountsListUseCase
import common.GetIsImportCardsRequiredUseCase
import common.GetMainScreenWidgetsUseCase
import common.GetOpenBankingBalanceParams
import common.GetOpenBankingBalanceUseCase
import common.GetP2PNotificationCounterUseCase
import common.GetRoundUpDetailsParams
import common.GetRoundUpDetailsUseCase
import common.GetShareIBANInformationParams
import common.GetShareIBANInformationUseCase
import common.GetSharedCustomersUseCase
import common.GetShouldTokenizeOnboardingCardUseCase
import common.GetTransactionsCountParams
import common.GetTransactionsCountUseCase
import common.IncreaseCheckForOtherAppsPermissionCounterUseCase
import common.LanguageProfile
import common.LoadPaymentMethodUseCase
import common.MainScreenWidgets
import common.MarkEnrollmentTutorialReadUseCase
import common.PanAndCvvParams
import common.PanAndCvvUseCase
import common.ProcessTokenizationStatusParams
import common.ProcessTokenizationStatusUseCase
import common.RemoveOldTokensParams
import common.RemoveOldTokensUseCase
import common.RequestCardBalanceParams
import common.RequestCardBalanceUseCase
import common.RequestPanAndCvvParams
import common.RequestPanAndCvvUseCase
import common.Resource
import common.ResourceStatus
import common.RevertActiveCardUseCase
import common.SaveLastSelectedCardUuidParams
import common.SaveLastSelectedCardUuidUseCase
import common.SendPaymentMethodToServerUseCase
import common.SetActiveCardParams
import common.SetActiveCardUseCase
import common.SetIsButtonListExpandedParams
import common.SetIsButtonListExpandedUseCase
import common.SetIsImportCardsRequiredComposeUseCase
import common.SetIsImportCardsRequiredParams
import common.StringDecoderRuntime
import common.TokenizableCard
import common.TokenizableCardMapper
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.PanAndCvvModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import java.lang.reflect.Method

/**
 * Each constructor dependency is a use case called from one or more event branches, always with
 * this view model as the first argument. viewState, setState, setEffect, navData and
 * noInternetCheckWrapper are not declared in this class and come from the ComposeViewModel side.
 */
class CardsForeignCountryTabViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getCardsDataUseCase: GetCardsDataUseCase,
    private val checkNfcSupportedUseCase: CheckNfcSupportedUseCase,
    private val checkForEnrollmentTutorialReadUseCase: CheckForEnrollmentTutorialReadUseCase,
    private val checkAllowAddCardsNoTokenUseCase: CheckAllowAddCardsNoTokenUseCase,
    private val markEnrollmentTutorialReadUseCase: MarkEnrollmentTutorialReadUseCase,
    private val checkHasAtLeastOneActiveBiometricsEnrolledCardUseCase: CheckHasAtLeastOneActiveBiometricsEnrolledCardUseCase,
    private val checkForDisplayOverOtherAppsPermissionUseCase: CheckForDisplayOverOtherAppsPermissionUseCase,
    private val disableOverOtherAppsPermissionCheckUseCase: DisableOverOtherAppsPermissionCheckUseCase,
    private val increaseCheckForOtherAppsPermissionCounterUseCase: IncreaseCheckForOtherAppsPermissionCounterUseCase,
    private val getIsImportCardsRequiredUseCase: GetIsImportCardsRequiredUseCase,
    private val loadPaymentMethodUseCase: LoadPaymentMethodUseCase,
    private val sendPaymentMethodToServerUseCase: SendPaymentMethodToServerUseCase,
    private val checkIfUserHasAP2pDefaultCardSet: CheckIfUserHasAP2pDefaultCardSetUseCase,
    private val getP2PNotificationCounterUseCase: GetP2PNotificationCounterUseCase,
    private val setActiveCardUseCase: SetActiveCardUseCase,
    private val revertActiveCardUseCase: RevertActiveCardUseCase,
    private val checkIsButtonListExpanded: CheckIsButtonListExpandedUseCase,
    private val setIsButtonListExpandedUseCase: SetIsButtonListExpandedUseCase,
    private val getMainScreenWidgetsUseCase: GetMainScreenWidgetsUseCase,
    private val createMatrixCardsHceUseCase: CreateMatrixCardsHceUseCase,
    private val getShouldTokenizeOnboardingCardUseCase: GetShouldTokenizeOnboardingCardUseCase,
    private val requestCardBalanceUseCase: RequestCardBalanceUseCase,
    private val checkIfCardIs3DsEnrolledUseCase: CheckIfCardIs3DsEnrolledUseCase,
    private val requestPanAndCvvUseCase: RequestPanAndCvvUseCase,
    private val panAndCvvUseCase: PanAndCvvUseCase,
    private val getShareIBANInformationUseCase: GetShareIBANInformationUseCase,
    private val saveLastSelectedCardUuidUseCase: SaveLastSelectedCardUuidUseCase,
    private val deleteCardUseCase: DeleteCardUseCase,
    private val getTransactionsCountUseCase: GetTransactionsCountUseCase,
    private val setIsImportCardsRequiredComposeUseCase: SetIsImportCardsRequiredComposeUseCase,
    private val checkIfSubscriptionInfoCarouselWasShownUseCase: CheckIfSubscriptionInfoCarouselWasShownUseCase,
    private val checkIfCardIsEligibleForDelete: CheckIfCardIsEligibleForDeleteUseCase,
    private val processTokenizationStatusUseCase: ProcessTokenizationStatusUseCase,
    private val getEnrolledAccountsListUseCase: GetEnrolledAccountsListUseCase,
    private val removeOldTokensUseCase: RemoveOldTokensUseCase,
    private val checkUserConsentForInternetBankingUseCase: CheckUserConsentForInternetBankingUseCase,
    private val getSharedCustomersUseCase: GetSharedCustomersUseCase,
    private val getRoundUpDetailsUseCase: GetRoundUpDetailsUseCase,
    private val getOpenBankingBalanceUseCase: GetOpenBankingBalanceUseCase,
    private val checkIsPagoEnabledUseCase: CheckIsPagoEnabledUseCase
) : ComposeViewModel<CardsForeignCountryTabState, Event, Effect>() {
    // Position of the card last reported by OnCardSelected; it is written there together with
    // currentCard.
    private var currentCardPositionInEnrolledCards: Int = 0
    // Set by OnCardSelected and reset to null when LoadCards switches customer. The LoadCards
    // reducer copies it into selectedCard, and ToggleBalance requests a balance for its uuid;
    // while it is null, no balance request is made.
    internal var currentCard: CardModel? = null
    // Starts true. The internet banking consent result and a successful 3DS check set it to false,
    // so the next onResume skips the refresh block and sets it back to true instead.
    private var isNeedToRefreshMainScreen: Boolean = true

    // Builds the first state from two parcelables stored in bundles inside navData. A missing
    // bundle or a missing value falls back to a default-constructed object, so neither state field
    // starts with null data.
    override fun setInitialState(): CardsForeignCountryTabState {
        // From API 33 the typed getParcelable overload is used; older releases fall back to the
        // untyped one. The same key names both the bundle and the entry inside it.
        val customerProfile: CustomerProfile? = if (Build.VERSION.SDK_INT >= 33) {
            navData.getBundle(decodeString(28, '\u0000', 385).intern())
                ?.getParcelable(decodeString(28, '\u0000', 385).intern(), CustomerProfile::class.java)
        } else {
            navData.getBundle(decodeString(28, '\u0000', 385).intern())
                ?.getParcelable(decodeString(28, '\u0000', 385).intern())
        }
        // Read the same way as the customer profile, under a second key.
        val foreignCountryDetails: ForeignCountryDetails? = if (Build.VERSION.SDK_INT >= 33) {
            navData.getBundle(decodeString(20, '\u0000', 413).intern())
                ?.getParcelable(decodeString(20, '\u0000', 413).intern(), ForeignCountryDetails::class.java)
        } else {
            navData.getBundle(decodeString(20, '\u0000', 413).intern())
                ?.getParcelable(decodeString(20, '\u0000', 413).intern())
        }
        // Both values are wrapped in Resource with only their data given; every other field of the
        // state keeps its default.
        return CardsForeignCountryTabState(
            foreignCountryDetails = Resource(foreignCountryDetails ?: ForeignCountryDetails()),
            customerProfile = Resource(customerProfile ?: CustomerProfile())
        )
    }

    // Runs once per view model. LoadSharedCustomers(true) hides the cards carousel before it
    // requests customers. ClosePanAndCvv only clears the multiple-button dialog if PAN and CVV
    // data is already present.
    override fun onCreate() {
        super.onCreate()
        handleEvent(Event.LoadSharedCustomers(true))
        handleEvent(Event.CheckBiometricsEnrolledCards)
        handleEvent(Event.ClosePanAndCvv)
        handleEvent(Event.CheckPagoEnabled)
    }

    // The notification counter and the redirect are handled on every resume. The remaining loads
    // run only while isNeedToRefreshMainScreen is true.
    override fun onResume() {
        super.onResume()
        handleEvent(Event.LoadP2PNotificationCounter)
        // Runs before LoadCards is sent, so it searches the enrolled cards already in state. If
        // that list is still empty, indexOfFirst returns -1 and the carousel position is left
        // alone.
        handleRedirect()
        if (isNeedToRefreshMainScreen) {
            // Only when no enrolled cards are loaded yet and the string key is present, both
            // skeletons are turned off and the key is removed, so this applies once.
            if (viewState.value.enrolledCards.data.isEmpty()) {
                if (navData.getString(decodeString(15, '\u0000', 212).intern()) != null) {
                    setState { copy(displayCardSkeletons = false, displayPnSkeleton = false) }
                    navData.remove(decodeString(15, '\u0000', 212).intern())
                }
            }
            // LoadCards is skipped while this second string key is present. Otherwise its
            // forceRefresh comes from a boolean key that is read here.
            if (navData.getString(decodeString(35, '\u5fbd', 227).intern()) == null) {
                handleEvent(
                    Event.LoadCards(navData.getBoolean(decodeString(22, '\u0000', 262).intern()))
                )
            }
            handleEvent(Event.LoadMainScreenWidgets(MainScreenWidgets.WidgetType.ALL))
            // The force-refresh key is removed only after LoadCards has read it, so a later resume
            // does not force a refresh again unless the key is set again.
            navData.remove(decodeString(22, '\u0000', 262).intern())
            handleEvent(Event.CheckP2pDefaultCard)
            handleEvent(Event.CheckButtonListExpanded)
            handleEvent(Event.CheckSubscriptionInfoCarousel)
            handleEvent(Event.CheckPagoEnabled)
            // A one-shot flag: it is removed before the biometrics check runs again.
            if (navData.getBoolean(decodeString(38, '\u0000', 284).intern())) {
                navData.remove(decodeString(38, '\u0000', 284).intern())
                handleEvent(Event.CheckBiometricsEnrolledCards)
            }
            // A one-shot flag that moves the carousel back to the first card and is then removed.
            if (navData.getBoolean(decodeString(26, '\u0000', 322).intern())) {
                setFocusCard(0)
                navData.remove(decodeString(26, '\u0000', 322).intern())
            }
            handleEvent(Event.CheckAllowAddCardsNoToken)
        } else {
            // Uses up the single skip requested by a flow that left the screen, so the following
            // resume refreshes again.
            isNeedToRefreshMainScreen = true
        }
        // Checked outside the refresh block, so the card-added message still appears on a skipped
        // refresh. The key is removed first, so the message shows once.
        if (navData.getBoolean(decodeString(37, '\u0000', 348).intern())) {
            navData.remove(decodeString(37, '\u0000', 348).intern())
            setEffect { Effect.ShowCardAddedMessage }
        }
    }

    // Leaving the screen reverts the active card, hides balance and PAN data, clears the IBAN
    // request and resets the selected page held in CardsTabStateHolder to 0. Details are then
    // closed through an effect.
    override fun onPause() {
        super.onPause()
        handleEvent(Event.RevertActiveCard)
        handleEvent(Event.HideSensitiveData)
        handleEvent(Event.ClearIbanRequest)
        CardsTabStateHolder.setSelectedPage(0)
        setEffect { Effect.HideCardDetails }
    }

    // The base handler runs first, then the event is matched. Any event not listed falls through
    // to Unit. Many branches call handleEvent again from callbacks, so handling can re-enter this
    // method.
    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.LoadCards -> {
                // When the customer changes, the matching customer is looked up by id in the
                // loaded shared customers; an unknown id selects Customer.empty(). currentCard is
                // cleared, so the reducer below writes a null selected card.
                if (event.changeCustomer) {
                    val customer = viewState.value.sharedCustomers.data.customers
                        .firstOrNull { it.id == event.customerId } ?: Customer.empty()
                    setState { copy(selectedCustomer = Resource(customer)) }
                    currentCard = null
                }
                // A success check is passed as stateCondition. The reducer gives enrolledCards and
                // selectedCard the error, loading, status and hidden flags of the combined
                // resource, so the selected card mirrors the load status. notEnrolledCards gets
                // only the data.
                getCardsDataUseCase.execute(
                    this, GetCardsDataParams(event.forceRefresh),
                    stateCondition = { Resource.isSuccessful(it) },
                    onResult = {
                        if (Resource.isSuccessful(it) && event.forceRefresh) {
                            // Only a successful forced refresh moves focus back to the first card;
                            // an ordinary load keeps the current carousel position.
                            setFocusCard(0)
                        }
                    },
                    reducer = { state, resource ->
                        if (resource.data.cardsToTokenize.isNotEmpty()) {
                            // A side step inside the reducer: any cards still waiting for
                            // tokenization are passed on, and TokenizeOnboardingCards decides
                            // whether to tokenize them.
                            handleEvent(Event.TokenizeOnboardingCards(resource.data.cardsToTokenize))
                        }
                        val enrolledCards = Resource(
                            resource.data.enrolledCards,
                            resource.error,
                            resource.isLoading,
                            resource.status,
                            resource.isHidden
                        )
                        val selectedCard = Resource(
                            currentCard,
                            resource.error,
                            resource.isLoading,
                            resource.status,
                            resource.isHidden
                        )
                        state.copy(
                            selectedCard = selectedCard,
                            enrolledCards = enrolledCards,
                            notEnrolledCards = Resource(resource.data.notEnrolledCards)
                        )
                    }
                )
            }

            is Event.CheckInternetBankingConsent -> {
                // The effect needs a successful result with showInternetBanking set while the
                // consent has not been shown yet. The effect lambda also marks it as shown, so it
                // appears at most once per view model, and a null consent text becomes an empty
                // string. onResult clears the refresh flag whatever the outcome.
                checkUserConsentForInternetBankingUseCase.execute(
                    this,
                    effectCondition = {
                        it.isSuccess(true) && it.data.showInternetBanking &&
                                !viewState.value.isInternetBankingConsentShown
                    },
                    effect = {
                        setState { copy(isInternetBankingConsentShown = true) }
                        Effect.ShowInternetBankingConsent(it.data.consentText ?: "")
                    },
                    onResult = { isNeedToRefreshMainScreen = false }
                )
            }

            is Event.CheckAllowAddCardsNoToken -> {
                // Stores the use case's data in allowAddCardsNoToken; no stateCondition is given
                // here.
                checkAllowAddCardsNoTokenUseCase.execute(
                    this,
                    reducer = { state, resource -> state.copy(allowAddCardsNoToken = resource.data) }
                )
            }

            is Event.CheckNfcSupported -> {
                // The effect fires only on a successful check that reports NFC as unsupported.
                checkNfcSupportedUseCase.execute(
                    this,
                    effectCondition = { Resource.isSuccessful(it) && !it.data },
                    effect = { Effect.ShowNfcNotSupported }
                )
            }

            is Event.CheckEnrollmentTutorialRead -> {
                // When the tutorial is not marked as read, the NFC check, the full widget load and
                // the Pago check are sent. it.data is used without a success check.
                checkForEnrollmentTutorialReadUseCase.execute(
                    this,
                    onResult = {
                        if (!it.data) {
                            handleEvent(Event.CheckNfcSupported)
                            handleEvent(Event.LoadMainScreenWidgets(MainScreenWidgets.WidgetType.ALL))
                            handleEvent(Event.CheckPagoEnabled)
                        }
                    }
                )
            }

            is Event.MarkEnrollmentTutorialRead -> {
                markEnrollmentTutorialReadUseCase.execute(this)
            }

            is Event.CheckBiometricsEnrolledCards -> {
                // The overlay permission check runs only after a successful result confirming at
                // least one active biometric card. Its reducer stores the permission result in
                // showOverlayPermission when the check succeeds.
                checkHasAtLeastOneActiveBiometricsEnrolledCardUseCase.execute(
                    this,
                    onResult = {
                        if (Resource.isSuccessful(it) && it.data) {
                            checkForDisplayOverOtherAppsPermissionUseCase.execute(
                                this,
                                stateCondition = { resource -> Resource.isSuccessful(resource) },
                                reducer = { state, resource -> state.copy(showOverlayPermission = resource.data) }
                            )
                        }
                    }
                )
            }

            is Event.OnCardSelected -> {
                // currentCard and its position are updated and the uuid is saved before any state
                // change, so later handlers use the new card.
                currentCard = event.card
                currentCardPositionInEnrolledCards = event.position
                saveLastSelectedCardUuidUseCase.execute(
                    this,
                    SaveLastSelectedCardUuidParams(event.card.uuid)
                )
                // The reset is skipped only when nothing needs clearing: the balance is hidden,
                // PAN and CVV are empty and the same card is already selected. Otherwise PAN and
                // CVV are emptied with EMPTY status while the loading flag is kept, and card
                // details are closed.
                if (!(viewState.value.balance.isHidden &&
                            viewState.value.panAndCvv.data == PanAndCvvModel.empty() &&
                            viewState.value.selectedCard.data == event.card)
                ) {
                    setState {
                        // A different card hides the balance again; the same card keeps its balance state
                        val updatedBalance = balance.copy(
                            isHidden = if (viewState.value.selectedCard.data != event.card) true else balance.isContentHidden
                        )
                        copy(
                            panAndCvv = Resource(
                                PanAndCvvModel.empty(),
                                isLoading = viewState.value.panAndCvv.isLoading,
                                status = ResourceStatus.EMPTY
                            ),
                            selectedCard = Resource(event.card),
                            showCardDetails = false,
                            balance = updatedBalance
                        )
                    }
                }
                // An enrolled but inactive card is made active and handling stops here. Every
                // other card leads to RevertActiveCard instead. SetActiveCard writes the same log
                // prefix again.
                if (event.card.isEnrolled && !event.card.isActive) {
                    AppLogger.log(decodeString(23, '\u0000', 24).intern() + event.card.maskedPan)
                    handleEvent(Event.SetActiveCard(event.card))
                    return
                }
                AppLogger.log(decodeString(79, '\ua9cb', 47).intern())
                handleEvent(Event.RevertActiveCard)
            }

            is Event.SetActiveCard -> {
                // Logs the masked PAN with a prefix, then asks the use case to activate the card.
                AppLogger.log(decodeString(23, '\u0000', 24).intern() + event.card.maskedPan)
                setActiveCardUseCase.execute(
                    this,
                    SetActiveCardParams(event.card)
                )
            }

            is Event.CheckP2pDefaultCard -> {
                // Stores whether a default P2P card is set in hasP2pDefaultCard.
                checkIfUserHasAP2pDefaultCardSet.execute(
                    this,
                    reducer = { state, resource -> state.copy(hasP2pDefaultCard = resource.data) }
                )
            }

            is Event.RetryConnection -> {
                // Turning the card skeletons on is wrapped in noInternetCheckWrapper.
                noInternetCheckWrapper { setState { copy(displayCardSkeletons = true) } }
            }

            is Event.SetCardSkeletonsVisible -> {
                setState { copy(displayCardSkeletons = event.visible) }
            }

            is Event.UpdateCardsStatus -> {
                // Returns early when the hash codes match, so setState is not called for an
                // unchanged status.
                if (event.status.hashCode() == viewState.value.cardsStatus.hashCode()) {
                    return
                }
                setState { copy(cardsStatus = event.status) }
            }

            is Event.SetPnSkeletonVisible -> {
                setState { copy(displayPnSkeleton = event.visible) }
            }

            is Event.TokenizeOnboardingCards -> {
                // Logs a tagged message first. The cards are tokenized only when the use case data
                // is true; no success check is made.
                AppLogger.logWithTag(
                    decodeString(9, '\u0094', 126).intern(),
                    decodeString(25, '\u11d6', 135).intern()
                )
                getShouldTokenizeOnboardingCardUseCase.execute(
                    this,
                    onResult = {
                        if (it.data) {
                            tokenizeCards(event.cards)
                        }
                    }
                )
            }

            is Event.ImportCards -> {
                // When an import is required, skeletons are shown first. Then
                // TokenizeImportedCards and LoadPaymentMethod are sent in that order.
                getIsImportCardsRequiredUseCase.execute(
                    this,
                    onResult = {
                        if (it.data) {
                            setState { copy(displayCardSkeletons = true) }
                            handleEvent(Event.TokenizeImportedCards(event.cards))
                            handleEvent(Event.LoadPaymentMethod)
                        }
                    }
                )
            }

            is Event.LoadPaymentMethod -> {
                // The result data is a pair. Only when its second value is true is the payment
                // method sent to the server.
                loadPaymentMethodUseCase.execute(
                    this,
                    onResult = {
                        if (it.data.second) {
                            sendPaymentMethodToServerUseCase.execute(this)
                        }
                    }
                )
            }

            is Event.HideSensitiveData -> {
                // Acts only while the balance is visible. PAN data is emptied while its loading
                // flag is kept, and the balance is hidden. When the balance is already hidden,
                // nothing changes, including PAN data.
                if (!viewState.value.balance.isHidden) {
                    setState {
                        val hiddenBalance = balance.copy(isHidden = true)
                        copy(
                            panAndCvv = panAndCvv.copy(
                                data = PanAndCvvModel.empty(),
                                isLoading = viewState.value.panAndCvv.isLoading
                            ),
                            balance = hiddenBalance
                        )
                    }
                }
            }

            is Event.ToggleBalance -> {
                // When content is hidden and a card is selected, the balance is marked loading and
                // requested. On success the reducer stores the returned resource with isHidden set
                // to false. With no current card nothing happens. When content is visible, the
                // balance is simply hidden.
                noInternetCheckWrapper {
                    if (viewState.value.balance.isContentHidden) {
                        val card = currentCard
                        if (card != null) {
                            setState { copy(balance = balance.copy(isLoading = true)) }
                            requestCardBalanceUseCase.execute(
                                this,
                                RequestCardBalanceParams(card.uuid),
                                stateCondition = { Resource.isSuccessful(it) },
                                reducer = { state, resource -> state.copy(balance = resource.copy(isHidden = false)) }
                            )
                        }
                    } else {
                        setState { copy(balance = balance.copy(isHidden = true)) }
                    }
                }
            }

            is Event.CheckCard3DsEnrolled -> {
                // The 3DS check runs only after a successful network check that returns true.
                // Skeletons cover the check and are hidden on any result. A successful check also
                // skips the next refresh before opening 3DS enrollment, and a failed network check
                // just hides the skeletons.
                checkForNetworkUseCase.execute(
                    this,
                    onResult = {
                        if (Resource.isSuccessful(it) && it.data) {
                            setState { copy(displayCardSkeletons = true) }
                            checkIfCardIs3DsEnrolledUseCase.execute(
                                this,
                                CheckIfCardIs3DsEnrolledParams(event.cardId),
                                onResult = { resource ->
                                    setState { copy(displayCardSkeletons = false) }
                                    if (Resource.isSuccessful(resource)) {
                                        isNeedToRefreshMainScreen = false
                                        setEffect { Effect.Open3DsEnrollment(event.cardId) }
                                    }
                                }
                            )
                        } else {
                            setState { copy(displayCardSkeletons = false) }
                        }
                    }
                )
            }

            is Event.DismissSingleButtonDialog -> {
                // The dialog is cleared and the navData key is removed. That same key holds the
                // token read by RequestPanAndCvvFromNavData.
                setState { copy(dialogSingleButton = null) }
                navData.remove(decodeString(33, '\u0000', 160).intern())
            }

            is Event.RequestPanAndCvvFromNavData -> {
                // A missing token becomes an empty string, and the request is still sent with it.
                // The key is removed afterwards, so a token is used only once.
                val token = navData.getString(decodeString(33, '\u0000', 160).intern()) ?: ""
                handleEvent(Event.RequestPanAndCvv(token))
                navData.remove(decodeString(33, '\u0000', 160).intern())
            }

            is Event.ClosePanAndCvv -> {
                if (viewState.value.panAndCvv.data != PanAndCvvModel.empty()) {
                    setState { copy(dialogMultipleButton = null) }
                }
            }

            is Event.RequestPanAndCvv -> {
                // An empty PAN in the result makes the error state visible. The reducer always
                // stores the resource and sets cardDetailsLoading to false.
                requestPanAndCvvUseCase.execute(
                    this,
                    RequestPanAndCvvParams(event.token),
                    reducer = { state, resource ->
                        if (resource.data.pan.isEmpty()) {
                            setErrorState { copy(isVisible = true) }
                        }
                        state.copy(cardDetailsLoading = Resource(false), panAndCvv = resource)
                    }
                )
            }

            is Event.ShowPanAndCvv -> {
                // Passes the encryption key and the encrypted PAN and CVV to the use case. The
                // result replaces panAndCvv.
                panAndCvvUseCase.execute(
                    this,
                    PanAndCvvParams(
                        event.encryptionKey,
                        event.encryptedPan,
                        event.encryptedCvv
                    ),
                    reducer = { state, resource -> state.copy(panAndCvv = resource) }
                )
            }

            is Event.ShareIban -> {
                // The effect carries the use case data for the account; no effectCondition is
                // given.
                getShareIBANInformationUseCase.execute(
                    this,
                    GetShareIBANInformationParams(event.accountId),
                    effect = { Effect.ShareIban(it.data) }
                )
            }

            is Event.ClearIbanRequest -> {
                setState { copy(IBANRequestComposed = "") }
            }

            is Event.RevertActiveCard -> {
                // Logs a fixed message, then asks the use case to revert the active card.
                AppLogger.log(decodeString(19, '\uf110', 193).intern())
                revertActiveCardUseCase.execute(this)
            }

            is Event.CheckButtonListExpanded -> {
                // Stores isButtonListExpanded only through a successful read.
                checkIsButtonListExpanded.execute(
                    this,
                    stateCondition = { Resource.isSuccessful(it) },
                    reducer = { state, resource -> state.copy(isButtonListExpanded = resource.data) }
                )
            }

            is Event.SetButtonListExpanded -> {
                setIsButtonListExpandedUseCase.execute(
                    this,
                    SetIsButtonListExpandedParams(event.expanded)
                )
            }

            is Event.ShowDialog -> {
                setState { copy(dialog = event.dialog) }
            }

            is Event.ShowMultipleButtonDialog -> {
                setState { copy(dialogMultipleButton = event.dialog) }
            }

            is Event.ShowCardNotEligibleForDelete -> {
                setState { copy(displayCardNotEligibleForDelete = event.visible) }
            }

            is Event.DeleteCard -> {
                // The dialog is closed before the request. The delete option is taken from state
                // at send time, and any result then queues ClearIbanRequest through setEvent.
                setState { copy(dialogMultipleButton = null) }
                deleteCardUseCase.execute(
                    this,
                    DeleteCardParams(
                        event.cardId,
                        viewState.value.deleteCardOption.data
                    ),
                    onResult = { setEvent(Event.ClearIbanRequest) }
                )
            }

            is Event.LoadTransactionsCount -> {
                // The request is wrapped in noInternetCheckWrapper. Only a successful count is
                // emitted, together with its card id.
                noInternetCheckWrapper {
                    getTransactionsCountUseCase.execute(
                        this,
                        GetTransactionsCountParams(event.cardId),
                        effectCondition = { Resource.isSuccessful(it) },
                        effect = { Effect.ShowTransactionsCount(event.cardId, it.data) }
                    )
                }
            }

            is Event.DismissDialog -> {
                setState { copy(dialog = null) }
            }

            is Event.HideCardSkeletons -> {
                setState { copy(displayCardSkeletons = false) }
            }

            is Event.HidePnSkeleton -> {
                setState { copy(displayPnSkeleton = false) }
            }

            is Event.HideActiveEnrollmentComplete -> {
                setState { copy(displayActiveEnrollmentComplete = false) }
            }

            is Event.TokenizeImportedCards -> {
                // The import setter runs with default params before the cards are tokenized.
                setIsImportCardsRequiredComposeUseCase.execute(this, SetIsImportCardsRequiredParams())
                tokenizeCards(event.cards)
            }

            is Event.DismissMultipleButtonDialog -> {
                setState { copy(dialogMultipleButton = null) }
            }

            is Event.ProcessTokenizationStatus -> {
                // Passes the event's tokenization status straight to the use case.
                processTokenizationStatusUseCase.execute(
                    this,
                    ProcessTokenizationStatusParams(event.status)
                )
            }

            is Event.DismissErrorDialog -> {
                setState { copy(dialog = null) }
            }

            is Event.DismissPnSkeleton -> {
                setState { copy(displayPnSkeleton = false) }
            }

            is Event.DisableOverlayPermissionCheck -> {
                // Forwards to the use case that disables the overlay permission check.
                disableOverOtherAppsPermissionCheckUseCase.execute(this)
            }

            is Event.IncreaseOverlayPermissionCounter -> {
                // Forwards to the use case that increases the overlay permission check counter.
                increaseCheckForOtherAppsPermissionCounterUseCase.execute(this)
            }

            is Event.HideCardsCarousel -> {
                setState { copy(displayCardsCarousel = false) }
            }

            is Event.DismissDeleteCardConfirmation -> {
                setState { copy(displayDeleteCardConfirmation = false) }
            }

            is Event.CheckSubscriptionInfoCarousel -> {
                // Stores whether the subscription info carousel was shown in
                // isSubscriptionCarouselShown.
                checkIfSubscriptionInfoCarouselWasShownUseCase.execute(
                    this,
                    reducer = { state, resource -> state.copy(isSubscriptionCarouselShown = resource.data) }
                )
            }

            is Event.CheckCardEligibleForDelete -> {
                // An eligible card first has its transaction count fetched, and the reducer
                // ignores the count and opens the delete confirmation. An ineligible card shows
                // the not-eligible message through another event.
                checkIfCardIsEligibleForDelete.execute(
                    this,
                    CheckIfCardIsEligibleForDeleteParams(event.card),
                    onResult = {
                        if (it.data) {
                            getTransactionsCountUseCase.execute(
                                this,
                                GetTransactionsCountParams(event.card.uuid),
                                reducer = { state, _ -> state.copy(displayDeleteCardConfirmation = true) }
                            )
                        } else {
                            handleEvent(Event.ShowCardNotEligibleForDelete(true))
                        }
                    }
                )
            }

            is Event.ClearAccountsList -> {
                setState { copy(accountsListComposed = null) }
            }

            is Event.LoadEnrolledAccounts -> {
                // Hides the active-enrollment-complete banner. On success the accounts are both
                // emitted as an effect and stored in state.
                setState { copy(displayActiveEnrollmentComplete = false) }
                getEnrolledAccountsListUseCase.execute(
                    this,
                    GetEnrolledAccountsListParams(true, false),
                    effectCondition = { Resource.isSuccessful(it) },
                    stateCondition = { Resource.isSuccessful(it) },
                    effect = { Effect.ShowEnrolledAccounts(it.data) },
                    reducer = { state, resource -> state.copy(accountsListComposed = resource.data) }
                )
            }

            is Event.OpenTransferMoney -> {
                setState { copy(displayActiveEnrollmentComplete = false) }
                // Uses the same account request as LoadEnrolledAccounts, then looks for the
                // account whose IBAN matches the selected card. The !! needs a selected card,
                // otherwise it throws. With no matching account, the no-account message for EUR is
                // emitted.
                getEnrolledAccountsListUseCase.execute(
                    this,
                    GetEnrolledAccountsListParams(true, false),
                    effectCondition = { Resource.isSuccessful(it) },
                    stateCondition = { Resource.isSuccessful(it) },
                    effect = { resource ->
                        val account = resource.data.firstOrNull {
                            it.iban == viewState.value.selectedCard.data!!.iban
                        }
                        if (account != null) {
                            Effect.NavigateToTransferMoney(AccountTransferMoneyCarrierModel(account = account))
                        } else {
                            Effect.ShowNoAccountForCurrency(CurrencyType.EUR)
                        }
                    },
                    reducer = { state, resource -> state.copy(accountsListComposed = resource.data) }
                )
            }

            is Event.SetActiveEnrollmentComplete -> {
                setState { copy(displayActiveEnrollmentComplete = event.visible) }
            }

            is Event.LoadSharedCustomers -> {
                // With showLoading the carousel is hidden before the request. A failure emits the
                // shared customers error effect, and only a success replaces sharedCustomers.
                if (event.showLoading) {
                    setState { copy(displayCardsCarousel = false) }
                }
                getSharedCustomersUseCase.execute(
                    this,
                    effectCondition = { !Resource.isSuccessful(it) },
                    stateCondition = { Resource.isSuccessful(it) },
                    effect = { Effect.ShowSharedCustomersError },
                    reducer = { state, resource -> state.copy(sharedCustomers = resource) }
                )
            }

            is Event.ShowSingleButtonDialog -> {
                setState { copy(dialogSingleButton = event.dialog) }
            }

            is Event.LoadRoundUpDetails -> {
                // On success the details are stored in state and also emitted together with the
                // card.
                getRoundUpDetailsUseCase.execute(
                    this,
                    GetRoundUpDetailsParams(event.card.uuid),
                    effectCondition = { Resource.isSuccessful(it) },
                    effect = { Effect.ShowRoundUpDetails(event.card, it.data) },
                    reducer = { state, resource -> state.copy(roundUpDetails = resource) }
                )
            }

            is Event.LoadOpenBankingBalance -> {
                // A connected account has its balance fetched and handling returns. An unconnected
                // one gets the open-banking connection effect instead.
                if (event.isConnected) {
                    getOpenBankingBalanceUseCase.execute(
                        this,
                        GetOpenBankingBalanceParams(event.accountId),
                        effectCondition = { Resource.isSuccessful(it) },
                        effect = { Effect.ShowOpenBankingBalance(event.accountId, it.data) }
                    )
                    return
                }
                setEffect { Effect.ConnectOpenBanking(event.accountId) }
            }

            is Event.LoadMainScreenWidgets -> {
                // Every result is stored in mainScreenWidgets. For the ALL type, the result
                // callback then sends CheckInternetBankingConsent, whose own result clears
                // isNeedToRefreshMainScreen.
                getMainScreenWidgetsUseCase.execute(
                    this, event.widgetType,
                    onResult = {
                        if (event.widgetType == MainScreenWidgets.WidgetType.ALL) {
                            handleEvent(Event.CheckInternetBankingConsent)
                        }
                    },
                    reducer = { state, resource -> state.copy(mainScreenWidgets = resource) }
                )
            }

            is Event.LoadP2PNotificationCounter -> {
                // The counter is captured before the request, so the reducer writes that snapshot
                // with only the count replaced.
                val counter = viewState.value.notificationsCounter
                getP2PNotificationCounterUseCase.execute(
                    this,
                    reducer = { state, resource -> state.copy(notificationsCounter = counter.copy(count = resource.data)) }
                )
            }

            is Event.CheckPagoEnabled -> {
                // Stores the Pago flag in isPagoEnabled.
                checkIsPagoEnabledUseCase.execute(
                    this,
                    reducer = { state, resource -> state.copy(isPagoEnabled = resource.data) }
                )
            }

            is Event.OpenMirrorAccounts -> {
                // IT opens the Italian accounts at once. RO goes through noInternetCheckWrapper
                // first. Null or any other profile does nothing.
                when (getLanguageProfileForMirrorAccounts()) {
                    LanguageProfile.IT -> {
                        setEffect { Effect.OpenItalianMirrorAccounts }
                    }

                    LanguageProfile.RO -> {
                        noInternetCheckWrapper {
                            setEffect { Effect.OpenRomanianMirrorAccounts }
                        }
                    }

                    else -> Unit
                }
            }

            else -> Unit
        }
    }

    // An IT profile counts as RO once a selected customer has a non-empty id. For example, IT with
    // an empty id stays IT, while IT with a non-empty id gives RO. Any other profile, or null, is
    // returned unchanged.
    private fun getLanguageProfileForMirrorAccounts(): LanguageProfile? {
        val mirrorAccountLanguageProfile = viewState.value.customerProfile.data.languageProfile
        if (mirrorAccountLanguageProfile == LanguageProfile.IT &&
            viewState.value.selectedCustomer.data.id.isNotEmpty()
        ) {
            return LanguageProfile.RO
        }
        return viewState.value.customerProfile.data.languageProfile
    }

    // Only changes the carousel position; onResume and LoadCards call it with 0.
    internal fun setFocusCard(position: Int) {
        setState { copy(cardPositionInHorizontalListCarousel = position) }
    }

    // Maps only the cards marked shouldTokenize, sorted by tokenId, into the list that is later
    // stored as tokenizedCards.
    private fun tokenizeCards(cardsToTokenize: List<TokenizableCard>) {
        val btCards = cardsToTokenize.filter { it.shouldTokenize }
            .sortedBy { it.tokenId }
            .map {
                BtCardMapper.toBtCard(
                    TokenizableCardMapper.toCardInfo(it),
                    true,
                    it.cardProduct
                )
            }

        // Every card, whether marked or not, is mapped with its isDefault flag for the matrix
        // creation. For example, with tokenId 3 marked and tokenId 1 unmarked, the matrix gets [1,
        // 3] and tokenizedCards gets [3].
        val allCardsWithTokenizationListGroups = cardsToTokenize.sortedBy { it.tokenId }
            .map {
                BtCardMapper.toBtCard(
                    TokenizableCardMapper.toCardInfo(it),
                    true,
                    it.cardProduct,
                    it.isDefault
                )
            }

        // An empty input skips all three steps, so tokenizedCards keeps its previous value.
        if (allCardsWithTokenizationListGroups.isNotEmpty()) {
            // The steps run in order: matrix creation, then removal of old tokens for the ids of
            // every input card, then the state update, each one started from the previous result
            // callback.
            createMatrixCardsHceUseCase.execute(
                this,
                CreateMatrixCardsHceParams(allCardsWithTokenizationListGroups),
                onResult = {
                    removeOldTokensUseCase.execute(
                        this,
                        RemoveOldTokensParams(cardsToTokenize.map { card -> card.tokenId }),
                        onResult = { setState { copy(tokenizedCards = btCards) } }
                    )
                }
            )
        }
    }

    // Reads a generic Parcelable and acts only on CardRedirect.Params. The key is removed only in
    // that case, so any other stored value stays in navData.
    private fun handleRedirect() {
        val cardRedirectParams: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            navData.getParcelable(decodeString(24, '\u0000', 0).intern(), Parcelable::class.java)
        } else {
            navData.getParcelable(decodeString(24, '\u0000', 0).intern())
        }
        if (cardRedirectParams is CardRedirect.Params) {
            navData.remove(decodeString(24, '\u0000', 0).intern())
            when (cardRedirectParams.type) {
                is CardRedirect.Type.Main -> {
                    // Main focuses the first active card, Other the first enrolled card, and ById
                    // the card with the matching uuid.
                    focusOnCard(focusOnCard = { it.isActive })
                }

                is CardRedirect.Type.Other -> {
                    focusOnCard(focusOnCard = { it.isEnrolled })
                }

                is CardRedirect.Type.ById -> {
                    focusOnCard(focusOnCard = { it.uuid == cardRedirectParams.cardUuid })
                }

                else -> Unit
            }
        }
    }

    // Looks only at enrolled cards. For example, with [A inactive, B active] and a Main redirect,
    // the index is 1. A miss leaves the carousel where it was.
    private fun focusOnCard(focusOnCard: (CardModel) -> Boolean) {
        val selectedCardIndex = viewState.value.enrolledCards.data
            .indexOfFirst(focusOnCard)
        if (selectedCardIndex != -1) {
            setState { copy(cardPositionInHorizontalListCarousel = selectedCardIndex) }
        }
    }

    // Builds the navData keys and log texts used above. Each call site interns the result, so
    // equal keys share one String instance.
    private companion object {
        /**
         * Source characters read from offset up to offset plus length.
         */
        private val encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged to the per-character step of every decodeString call.
         */
        private val decodeKey: Long = -2998960712041400103L
        /**
         * Added to the running value in decodeName once its first byte is written.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Each character at offset plus i is passed through one reflective method, and that
         * result, together with its index, decodeKey and key, through a second one; the result is
         * stored as a Long. The loop moves on only through advance, so it ends only if that helper
         * increases state.index.
         */
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            val state = DecodeState()
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = encodedChars[state.index + offset]
                // The method is called with the character code as a single int argument.
                val mixed = invokeCached(
                    -1906896943, '\u8dcc', 1202, 60,
                    { decodeName(0, (-1).toShort(), 1.toByte()) },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    encoded.code
                ) as Long
                // Takes four arguments: the mixed value, the position, decodeKey and the per-call
                // key.
                decoded[position] = invokeCached(
                    -1618389283, '\ue40a', 123, 24,
                    { "" },
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    ),
                    mixed, state.index.toLong(), decodeKey, key.code
                ) as Long
                advance(state)
            }
            // The second pass turns each stored Long into a character of the result.
            val chars = CharArray(decoded.size)
            // The index is reset so the second loop can walk the same positions through advance.
            state.index = 0
            while (state.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each value.
                chars[state.index] = decoded[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        // Moves the decoding position forward through the runtime helper
        private fun advance(state: DecodeState) {
            // The same DecodeState is passed as both arguments; decodeString relies on this call
            // to move its index forward.
            invokeCached(
                -583565890, '\u0000', 456, 37,
                { decodeName(0, (-1).toShort(), 0.toByte()) },
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                state, state
            )
        }

        // Resolves a static method once, caches it and rethrows the underlying cause of a failed call
        private fun invokeCached(
            id: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            name: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            // The cache is keyed by id. On a miss the class is loaded from its key, offset and
            // length, and the name lambda runs only then. The method is invoked as static with a
            // null receiver.
            try {
                var method = StringDecoderRuntime.methodCache[id]
                if (method == null) {
                    method = (StringDecoderRuntime.loadClass(classKey, classOffset, classLength) as Class<*>)
                        .getMethod(name(), *parameterTypes)
                    StringDecoderRuntime.methodCache[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method in
                // InvocationTargetException. The cause is rethrown so callers see the real error,
                // and a Throwable without a cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * The result has 1 - 3 * count bytes and starts from 116 - 4 * base. Each later byte adds
         * nameBytes at an index that starts at start + 4 and is increased before each read. With
         * count 0, as at every call here, it returns one byte that depends only on base and never
         * reads nameBytes.
         */
        private fun decodeName(count: Int, start: Short, base: Byte): String {
            var value = 116 - base * 4
            val size = 1 - count * 3
            var index = start + 4
            val result = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // Masking with 0xFF maps negative bytes to characters 128 to 255 instead of
                    // sign-extending them.
                    return String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() })
                }
                index++
                value += nameBytes[index]
                position = next
            }
        }
    }
}
