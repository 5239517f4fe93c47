/*
 * Holds the state for a list of insurance offers and turns user choices into offer fetches and
 * payment steps. Offers come from one of three sources: saved offers when a saved-offers model is
 * given, experiment offers when the request carries experiment details, and current offers
 * otherwise. Each source feeds the same offer, loading and error flows. Those flows are combined
 * into cellList, which puts an info banner ahead of the offers when one applies. Choosing an offer
 * may first emit an additional-info intro, then loads a payment entity and sends it either to the
 * payment SDK flow or to the configured listener.
 */
package app.pago.rca.ui.rcaOffers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.pago.buffer.PagoActivityViewModel
import app.pago.core.sdkApi.PagoResult
import app.pago.payment.sdkApi.models.PagoPaymentEntityTypeEnum
import app.pago.rca.PagoRcaConfigurator
import app.pago.rca.PagoRcaManager
import ro.fenbeto.commons.model.PagoRcaPaymentModel
import app.pago.rca.domain.models.rca.ListItemRcaOffersInfoModel
import app.pago.rca.domain.models.rca.RcaOfferModel
import app.pago.rca.domain.models.rca.RcaOfferRequestModel
import app.pago.rca.domain.models.rca.RcaOfferResultModel
import app.pago.rca.domain.models.rca.RcaOffersInfoBannerModel
import app.pago.rca.domain.models.rca.RcaOffersListExtraInfoModel
import app.pago.rca.domain.models.rca.RcaPaymentSDKModel
import app.pago.rca.domain.models.rca.savedOffers.SavedOffersListModel
import app.pago.rca.sdkApi.listeners.PagoPaymentEntitySelectedListener
import app.pago.rca.sdkApi.models.PagoRcaPayment

import common.TextOperations
import domain.CellItem
import domain.DateFormatter
import common.IntroModel
import common.IntroScreen
import domain.PaymentDecisionUseCase
import o.RcaOffersRepository
import common.PreferencesProvider as SharedPreferenceManager
import domain.StringWrapper
import o.UserProfileRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ro.fenbeto.pay.R

import kotlin.properties.Delegates

class RcaOfferListViewModel(
    private val repository: RcaOffersRepository,
    private val stringWrapper: StringWrapper,
    rcaOfferRequestModel: RcaOfferRequestModel?,
    private val savedOffersListModel: SavedOffersListModel?,
    private val extraInfoModel: RcaOffersListExtraInfoModel,
    val activityViewModel: PagoActivityViewModel,
    private val offersSharedViewModel: RcaOffersSharedViewModel,
    val sharedPreferenceManager: SharedPreferenceManager,
    private val userProfileRepository: UserProfileRepository,
    private val paymentDecisionUseCase: PaymentDecisionUseCase,
    dispatchers: CoroutineDispatcher
) : ViewModel() {

    /**
     * Fixed at construction: a non-null saved-offers model selects the saved-offers path in
     * getOffers and the saved registration number, whatever the request model holds.
     */
    private val isOpenedFromCalendar = savedOffersListModel != null
    /**
     * True only when the initial request has at least one experiment detail; a null request or
     * null details give false, and it is not recomputed when requestModel changes.
     */
    private val isOffersExperiment = rcaOfferRequestModel?.experimentOfferDetails?.isNotEmpty() == true

    private val _savedOffersLabel = MutableStateFlow<String?>(null)
    val savedOffersLabel: StateFlow<String?> = _savedOffersLabel.asStateFlow()
    /**
     * Drives fetching: every distinct value set here is collected in init and passed to getOffers.
     */
    internal val requestModel = MutableStateFlow(rcaOfferRequestModel)
    internal val _rcaOffers = MutableStateFlow<List<RcaOfferModel>>(emptyList())
    val rcaOffers: StateFlow<List<RcaOfferModel>> = _rcaOffers.asStateFlow()
    private val _areOffersEnabled = MutableStateFlow(true)
    val areOffersEnabled: StateFlow<Boolean> = _areOffersEnabled.asStateFlow()
    internal val _showLoading = MutableStateFlow(false)
    val showLoading: StateFlow<Boolean> = _showLoading.asStateFlow()
    internal val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()
    private val _hasActiveRca = MutableStateFlow(false)
    val hasActiveRca: StateFlow<Boolean> = _hasActiveRca.asStateFlow()
    /**
     * Reading this before setActiveRca has run throws, so cellList reads it only when hasActiveRca
     * is true, which setActiveRca sets after this value.
     */
    var rcaExpirationDate: Long by Delegates.notNull()
    private var offersJob: Job? = null

    private val _shouldShowBanner = MutableStateFlow(false)
    val shouldShowBanner: StateFlow<Boolean> = _shouldShowBanner.asStateFlow()
    
    private val _openPaymentSDK = MutableSharedFlow<RcaPaymentSDKModel>()
    val openPaymentSDK = _openPaymentSDK.asSharedFlow()
    private val _openAdditionalInfoMessageIntro =
        MutableSharedFlow<Pair<IntroModel, RcaOfferModel>>()
    val openAdditionalInfoMessageIntro =
        _openAdditionalInfoMessageIntro.asSharedFlow()

    // Offers list, preceded by an info banner when one should be shown
    val cellList = combine(
        rcaOffers, hasActiveRca, shouldShowBanner, requestModel
    ) { offersList, hasActiveRca, shouldShowBanner, requestModel ->
        val cellList = mutableListOf<CellItem>()
        // The banner needs all three: the flag, a request or saved model to take dates from, and
        // at least one offer. For example, a successful fetch with an empty offers list gives only
        // the (empty) offers.
        if (!shouldShowBanner || (requestModel == null && savedOffersListModel == null) || offersList.isEmpty()) {
            cellList.addAll(offersList)
        } else {
            // Each field prefers the live request and falls back to the saved-offers model, and
            // the email prefers the user email from the extra info.
            val offersInfoBannerModel = RcaOffersInfoBannerModel(
                startDate = requestModel?.startDate ?: savedOffersListModel?.offersStartDate,
                period = requestModel?.period ?: savedOffersListModel?.period,
                email = extraInfoModel.userEmail ?: savedOffersListModel?.ownerEmail
            )

            // With an active policy the expiration date is passed as the banner's request id;
            // otherwise 0.
            val requestId = if (hasActiveRca) rcaExpirationDate else 0L

            stringWrapper.getString(
                R.string.pago_rca_offers_dynamic_months, offersInfoBannerModel.period.toString()
            )

            // The profile's seePolicy flag picks the in-app message text and takes the email from
            // the first profile emission; first() suspends until the profile flow emits.
            if (userProfileRepository.getUserProfile().seePolicy == true) {
                val email = userProfileRepository.observeProfile().first()?.email.orEmpty()
                val message = stringWrapper.getString(
                    R.string.pago_rca_offers_no_active_rca_in_app,
                    offersInfoBannerModel.startDate?.let { DateFormatter.formatWithMonthName(it, stringWrapper) } .orEmpty(),
                    (TextOperations.dispatch(
                        arrayOf<Any?>(
                            stringWrapper.getString(
                                R.string.pago_rca_offers_dynamic_months, offersInfoBannerModel.period.toString()
                            )
                        ),
                        -1395371703,
                        1395371705,
                        System.currentTimeMillis().toInt()
                    ) as CharSequence).toString(),
                    email
                )
                cellList.add(
                    ListItemRcaOffersInfoModel(
                        hasActiveRca,
                        offersInfoBannerModel,
                        requestId,
                        email,
                        message
                    )
                )
            } else {
                // Outside the in-app case the email comes from the banner model, or the literal
                // "email" when that is null.
                val email = offersInfoBannerModel.email ?: "email"
                // Same argument order as the in-app message: formatted start date, the months text
                // after TextOperations.dispatch, then the email.
                val message = stringWrapper.getString(
                    R.string.pago_rca_offers_no_active_rca,
                    offersInfoBannerModel.startDate?.let { DateFormatter.formatWithMonthName(it, stringWrapper) } .orEmpty(),
                    (TextOperations.dispatch(
                        arrayOf<Any?>(
                            stringWrapper.getString(
                                R.string.pago_rca_offers_dynamic_months, offersInfoBannerModel.period.toString()
                            )
                        ),
                        -1395371703,
                        1395371705,
                        System.currentTimeMillis().toInt()
                    ) as CharSequence).toString(),
                    email
                )
                cellList.add(
                    ListItemRcaOffersInfoModel(
                        hasActiveRca,
                        offersInfoBannerModel,
                        requestId,
                        email,
                        message
                    )
                )
            }
            // The offers always follow the banner, so the banner is at index 0 whenever it is
            // present.
            cellList.addAll(offersList)
        }

        // Runs on the given dispatcher and starts at once in viewModelScope, so cellList holds an
        // empty list until the first combination.
        cellList
    }
        .flowOn(dispatchers)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch {
            // The history label is built only for saved offers; otherwise null is emitted so
            // observers can hide it.
            val label = if (isOpenedFromCalendar) {
                stringWrapper.getString(
                    R.string.pago_rca_offers_list_history_label,
                    savedOffersListModel?.let { DateFormatter.formatDate(it.date) }.orEmpty(),
                    savedOffersListModel?.period?.toString().orEmpty()
                )
            } else null
            _savedOffersLabel.emit(label)
        }
        viewModelScope.launch {
            // A StateFlow emits its current value first, so this also triggers the initial fetch;
            // collectLatest cancels the fetch launcher of a superseded request, and equal request
            // values are not re-emitted.
            requestModel.collectLatest {
                getOffers(it)
            }
        }
        // Only for a custom period: each non-null period from the shared view model is copied into
        // the request, which refetches through the collector above. A null request stays null.
        if (extraInfoModel.isCustomPeriod) {
            viewModelScope.launch {
                offersSharedViewModel.otherPeriodValue.collectLatest {
                    if (it != null) {
                        requestModel.emit(requestModel.value?.copy(period = it))
                    }
                }
            }
        }
    }

    /**
     * Order matters: the date is stored before the flag flips so cellList never reads an unset
     * date. A null date is stored as 0.
     */
    fun setActiveRca(hasActiveRca: Boolean, rcaExpirationDate: Long? = 0L) {
        this.rcaExpirationDate = rcaExpirationDate ?: 0L
        _hasActiveRca.value = hasActiveRca
    }

    fun setShouldShowBanner(shouldShowBanner: Boolean) {
        _shouldShowBanner.value = shouldShowBanner
    }

    private fun getOffers(rcaOfferRequestModel: RcaOfferRequestModel?) {
        // A period of -1 stops any fetch; a null request has a null period and goes on to the
        // branches below.
        if (rcaOfferRequestModel?.period == -1) return
        when {
            isOpenedFromCalendar -> getSavedOffers()
            // The experiment path is chosen from the initial request, while the period used comes
            // from the current one.
            isOffersExperiment -> getExperimentOffers(rcaOfferRequestModel)
            else -> getCurrentOffers(rcaOfferRequestModel)
        }
    }

    /**
     * Looks up the experiment entry whose period matches the request; with no match nothing is
     * fetched and the previous offers stay.
     */
    private fun getExperimentOffers(rcaOfferRequestModel: RcaOfferRequestModel?) {
        rcaOfferRequestModel ?: return
        val requestId = rcaOfferRequestModel.experimentOfferDetails
            .firstOrNull { it.period == rcaOfferRequestModel.period }?.id
            ?: return
        viewModelScope.launch {
            // Calls the Flow overload of getOffers, which owns collection and job cancellation.
            getOffers(repository.getOffersById(requestId))
        }
    }

    private fun getCurrentOffers(rcaOfferRequestModel: RcaOfferRequestModel?) {
        rcaOfferRequestModel ?: return
        viewModelScope.launch {
            getOffers(repository.getCurrentOffers(rcaOfferRequestModel))
        }
    }

    /**
     * Shared by the experiment and current-offer paths; the previous collection is cancelled first
     * so a slower older response cannot overwrite newer offers.
     */
    private fun getOffers(request: Flow<PagoResult<RcaOfferResultModel>>) {
        offersJob?.cancel()
        offersJob = viewModelScope.launch {
            // Clears any earlier error before the new results arrive.
            _errorMessage.emit(null)
            request.collect { result ->
                when (result) {
                    is PagoResult.Success -> {
                        val model = result.data
                        // Sets the active state before the offers, so a banner combined from these
                        // offers sees the matching expiration date.
                        setActiveRca(model.hasActiveRca, model.expirationDateRca)
                        _rcaOffers.emit(model.offers.orEmpty())
                        // The banner is shown only for a non-empty list with no error message;
                        // otherwise the model's error, or an empty string rather than null, is
                        // emitted and the banner is hidden.
                        if (model.offers?.isNotEmpty() == true && model.errorMessage == null) {
                            setShouldShowBanner(true)
                        } else {
                            _errorMessage.emit(model.errorMessage ?: "")
                            setShouldShowBanner(false)
                        }
                    }

                    is PagoResult.Error -> {
                        // A failed request leaves the previous offers in place and only sets the
                        // error and hides the banner.
                        _errorMessage.emit(result.error.message)
                        setShouldShowBanner(false)
                    }

                    is PagoResult.Loading -> _showLoading.emit(result.isLoading)
                    else -> {}
                }
            }

        }
    }

    /**
     * Saved offers report loading and errors through the activity view model rather than
     * showLoading and errorMessage, and are not tracked by offersJob.
     */
    private fun getSavedOffers() {
        savedOffersListModel ?: return
        viewModelScope.launch {
            repository.getSavedOffers(savedOffersListModel.requestUuid)
                .collectLatest { result ->
                    when (result) {
                        is PagoResult.Loading -> activityViewModel.displayLoading(result.isLoading)
                        is PagoResult.Error -> activityViewModel.handlePagoError(result)
                        is PagoResult.Success -> {
                            val offersList = result.data
                            // Saved offers always turn the banner flag on, even for an empty list,
                            // in which case cellList still shows no banner.
                            setShouldShowBanner(true)
                            _rcaOffers.emit(offersList)
                        }
                    }
                }
        }
    }

    fun setAreOffersEnabled(isEnabled: Boolean) {
        _areOffersEnabled.value = isEnabled
    }

    /**
     * Does nothing while the request is null; otherwise stores the new period and fetches for it.
     */
    fun changeRcaPeriod(period: Int) {
        requestModel.value?.copy(period = period)?.let {
            requestModel.value = it
            getOffers(it)
        }
    }

    /**
     * Offers with a non-empty additional-info text show an intro first; the others go straight to
     * loading the payment entity.
     */
    fun checkForAdditionalInfoMessage(rcaOfferModel: RcaOfferModel) {
        if (!rcaOfferModel.insurerAdditionalInfo.isNullOrEmpty()) {
            showAdditionalInfoMessage(rcaOfferModel)
        } else {
            getPaymentEntity(rcaOfferModel)
        }

    }

    private fun showAdditionalInfoMessage(rcaOfferModel: RcaOfferModel) {
        val title = stringWrapper.getString(
            R.string.pago_policy_insurer_additional_info_title,
            rcaOfferModel.name
        )
        val primaryBtnText =
            stringWrapper.getString(R.string.pago_policy_insurer_additional_info_primary_btn)
        val secondaryBtnText = stringWrapper.getString(
            R.string.pago_policy_insurer_additional_info_secondary_btn,
            rcaOfferModel.name
        )
        val introModel = IntroModel(
            introStyle = IntroScreen.IntroStyle.DEFAULT,
            img = rcaOfferModel.logoUrl,
            title = title,
            subtitle = rcaOfferModel.insurerAdditionalInfo.orEmpty(),
            primaryCtaLabel = primaryBtnText,
            secondaryCtaLabel = secondaryBtnText,
        )
        // The intro and the offer are emitted together so the screen can continue with
        // getPaymentEntity for that offer.
        viewModelScope.launch {
            _openAdditionalInfoMessageIntro.emit(introModel to rcaOfferModel)
        }
    }

    /**
     * Takes the number from the saved model when opened from saved offers, else from the current
     * request's car, falling back to an empty string.
     */
    private fun getRegistrationNumber(): String {
        return if (isOpenedFromCalendar) savedOffersListModel?.registrationNumber ?: ""
        else requestModel.value?.car?.registrationNumber ?: ""
    }

    fun getPaymentEntity(offer: RcaOfferModel) {
        viewModelScope.launch {
            repository.getPaymentEntity(offer, getRegistrationNumber())
                .collect { result ->
                    when (result) {
                        is PagoResult.Success -> {
                            // The payment flow is started before the car-list cache flag is set in
                            // preferences.
                            decidePaymentFlow(result.data)
                            sharedPreferenceManager.getPreferences().putBoolean(
                                "RESET_CAR_LIST_CACHE",
                                true
                            )
                        }

                        is PagoResult.Error -> activityViewModel.handlePagoError(result)
                        is PagoResult.Loading -> activityViewModel.displayLoading(
                            result.isLoading
                        )
                    }
                }
        }
    }
    
    /**
     * When the SDK is not used the model must also be a PagoRcaPayment, or the cast throws.
     */
    private fun decidePaymentFlow(paymentModel: PagoRcaPaymentModel) {
        when {
            paymentDecisionUseCase.shouldUseSdk() ->
                openPaymentSDK(paymentModel)

            else ->
                notifyAboutPayment(paymentModel as PagoRcaPayment)
        }
    }

    private fun openPaymentSDK(paymentModel: PagoRcaPaymentModel) {
        val dto = paymentModel
        val email = extraInfoModel.userEmail.orEmpty()
        // Wraps the single payment model in a list with the user email, the RCA entity type and a
        // description built like the banner message outside the in-app case.
        val modelSDK = RcaPaymentSDKModel(
            listOf(dto),
            email,
            PagoPaymentEntityTypeEnum.RCA,
            stringWrapper.getString(
                R.string.pago_rca_offers_no_active_rca,
                DateFormatter.formatWithMonthName(paymentModel.startDate, stringWrapper),
                (TextOperations.dispatch(
                    arrayOf<Any?>(
                        stringWrapper.getString(
                            R.string.pago_rca_offers_dynamic_months,
                            paymentModel.period.toString()
                        )
                    ),
                    -1395371703,
                    1395371705,
                    System.currentTimeMillis().toInt()
                ) as CharSequence).toString(),
                email
            )
        )
        // The shared flow has no replay or buffer, so the model reaches only collectors active at
        // emission.
        viewModelScope.launch {
            _openPaymentSDK.emit(modelSDK)
        }
    }

    /**
     * The configurator must be a PagoRcaConfigurator or the cast throws; when no listener is set
     * the payment is not forwarded.
     */
    private fun notifyAboutPayment(paymentModel: PagoRcaPayment) {
        val listener: PagoPaymentEntitySelectedListener? =
            (PagoRcaManager.basicPagoSdkManager.configurator() as PagoRcaConfigurator).pagoPaymentEntitySelectedListener
        listener?.pay(paymentModel)
    }

    fun displayIntro(introModel: IntroModel) {
        viewModelScope.launch {
            activityViewModel.displayIntro(introModel)
        }
    }

    fun navigateUpAndInvalidateCache() {
        // The offers cache is cleared before navigating back, so a later screen does not reuse
        // these offers.
        repository.deleteRcaOffersCache()
        viewModelScope.launch {
            activityViewModel.navigateUp()
        }
    }

    fun goToCarList() {
        viewModelScope.launch {
            // Pops back to the car list, keeping the car list itself on the stack.
            activityViewModel.popBackStackTo(
                fragmentId = R.id.carListFragment,
                inclusive = false
            )
        }
    }
}
