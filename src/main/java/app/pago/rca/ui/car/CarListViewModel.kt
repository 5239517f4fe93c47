/*
 * Drives a car list screen: it gates the list behind terms and privacy acceptance, then loads cars
 * and exposes them, with derived UI state, as flows. startLoadDataFlow goes through checkTerms,
 * downloadExtraInfo and determineNextAction, which either navigates to a terms or privacy screen
 * or starts checkConsent and getCars. Cars land in _carList, from which carList, showHeaderLabel,
 * addCarBtnText and, through _emptyState, deleteCarEventAttrs are derived; deleteCar and removeCar
 * edit that same list. Navigation goes through activityViewModel.navigateTo inside viewModelScope,
 * and one-off events such as the delete dialog and the info flag go out through shared flows.
 */
package app.pago.rca.ui.car

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.PagoRcaManager
import app.pago.rca.domain.models.UserProfileModel
import app.pago.rca.domain.models.WebViewOptions
import app.pago.rca.domain.models.car.PagoListCar
import app.pago.rca.domain.models.consent.ConsentScreenState
import app.pago.rca.domain.models.consent.ConsentStatus
import app.pago.rca.ui.misc.BottomSheetAction
import app.pago.rca.ui.termsConditions.TermsConditions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import common.CarHookUseCase
import common.CarListActions
import common.CarListDirections
import common.CarRepository
import common.ComplaintUseCase
import common.ConfigProvider
import common.DeleteMenuItemAttrs
import common.DialogButton
import common.ExtraInfoWrapper
import common.FetchCarsUseCase
import common.IntroDialogModel
import common.PreferencesProvider
import o.RcaRepository
import domain.StringWrapper
import common.TermsUseCase
import o.UserProfileRepository
import common.appendClickable
import common.textAfterToken
import common.textBeforeToken
import ro.fenbeto.pay.R

/**
 * The dispatcher is used only by the two coroutines that load terms and extra info; every other
 * coroutine here runs on the default dispatcher of viewModelScope.
 */
internal class CarListViewModel(
    internal val activityViewModel: PagoActivityViewModel,
    private val stringWrapper: StringWrapper,
    internal val carRepository: CarRepository,
    private val rcaRepository: RcaRepository,
    private val fetchCarsUseCase: FetchCarsUseCase,
    private val extraInfoWrapper: ExtraInfoWrapper,
    internal val configProvider: ConfigProvider,
    internal val carHookUseCase: CarHookUseCase,
    private val termsUseCase: TermsUseCase,
    private val complaintUseCase: ComplaintUseCase,
    internal val userProfileRepository: UserProfileRepository,
    private val preferenceManager: PreferencesProvider,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Set to true by startLoadDataFlow, so later calls do nothing while it stays true.
     */
    internal var isLoadStream = AtomicBoolean(false)

    /**
     * Written only from the onEach in carList, so it changes only while something collects carList
     * or a flow mapped from it; each such collector runs the onEach, but a StateFlow ignores
     * repeated equal values.
     */
    private val _emptyState = MutableStateFlow(false)
    /**
     * Replaced as a whole by getCarList and edited in place by removeCar through update.
     */
    internal val _carList = MutableStateFlow<List<PagoListCar>>(emptyList())
    /**
     * No replay or buffer: a true or false emitted while nothing collects is dropped, and a late
     * subscriber never sees it.
     */
    internal val _isLoading = MutableSharedFlow<Boolean>()
    private val _isDeleteModeEnabled = MutableStateFlow(false)
    private val _bottomTextTermsAndConditions = MutableStateFlow(SpannableStringBuilder())
    /**
     * Holds a string resource id rather than text, and keeps the generic description until
     * setEmptyScreenMessage picks one from the user profile.
     */
    private val _emptyListMessage = MutableStateFlow(R.string.pago_add_car_description)
    private val _openInfoScreen = MutableSharedFlow<Boolean>()
    private val _showDeleteIntroEvent = MutableSharedFlow<Pair<IntroDialogModel, String>>()
    /**
     * Read once at construction, so a later config change does not reach bottomBarVisibility.
     */
    private val _shouldShowBottomBar = MutableStateFlow(configProvider.shouldShowBottomBar())

    val emptyState: StateFlow<Boolean> = _emptyState.asStateFlow()

    // every new list updates the empty state and leaves delete mode when the list is empty
    val carList: Flow<List<PagoListCar>> = _carList.onEach {
        _emptyState.emit(it.isEmpty())
        invalidateCarDeleteEventAttrs(it.isEmpty())
    }
    val isLoading: SharedFlow<Boolean> = _isLoading.asSharedFlow()
    /**
     * The header label is shown only for an empty list and hidden as soon as one car exists.
     */
    val showHeaderLabel: Flow<Int> = carList.map { if (it.isEmpty()) View.VISIBLE else View.GONE }
    val addCarBtnText: Flow<Int> = carList.map { if (it.isEmpty()) R.string.pago_add_car_first else R.string.pago_add_car }
    val showDeleteIntroEvent: SharedFlow<Pair<IntroDialogModel, String>> = _showDeleteIntroEvent.asSharedFlow()
    val openInfoScreen: SharedFlow<Boolean> = _openInfoScreen.asSharedFlow()
    val emptyListMessage: StateFlow<Int> = _emptyListMessage.asStateFlow()
    /**
     * Both inputs are StateFlows, so a value is emitted on first collection; the item is visible
     * only for a non-empty list, and the icon name follows the delete mode.
     */
    val deleteCarEventAttrs: Flow<DeleteMenuItemAttrs> = combine(_emptyState, _isDeleteModeEnabled) { empty, isDeleteEnabled ->
        createDeleteMenuItemAttrs(empty, isDeleteEnabled)
    }
    /**
     * Collectors see VISIBLE until the mapped value arrives; with WhileSubscribed the mapping
     * stops when the last subscriber leaves.
     */
    val bottomBarVisibility: StateFlow<Int> = _shouldShowBottomBar.map { if (it) View.VISIBLE else View.GONE }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), initialValue = View.VISIBLE)

    val bottomTextTermsAndConditions: StateFlow<SpannableStringBuilder> = _bottomTextTermsAndConditions.asStateFlow()

    /**
     * Until this is called, bottomTextTermsAndConditions holds an empty builder; the result is
     * plain text, then the second token as a clickable, colored span, then plain text again.
     */
    fun initTermsAndConditions(highlightedColor: Int) {
        val termToken1 = stringWrapper.getString(R.string.pago_terms_and_conditions_terms_token_1)
        val termToken2 = stringWrapper.getString(R.string.pago_terms_and_conditions_terms_token_2)
        // the text before the token is not clickable
        val builder = SpannableStringBuilder().append(textBeforeToken(termToken1, termToken2))
        val highlightSpan = ForegroundColorSpan(highlightedColor)
        // The start index is taken before appending, so the color covers only the token; with 10
        // chars before it and a 5-char token, the span runs from 10 to 15.
        val clickableSpanTermToken2Start = builder.length
        // the token opens the terms and conditions and is highlighted
        builder.appendClickable(termToken2) {
            openTermsAndConditions()
        }
        // INCLUSIVE_EXCLUSIVE leaves text appended at the span's end outside it, so the trailing
        // text appended next is not colored.
        builder.setSpan(highlightSpan, clickableSpanTermToken2Start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // the text after the token is not clickable
        _bottomTextTermsAndConditions.value = builder.append(textAfterToken(termToken1, termToken2))
    }

    /**
     * Does nothing when the terms or their generalTerms value is null.
     */
    private fun openTermsAndConditions() {
        (PagoRcaManager.terms?.generalTerms)?.let { url ->
            openWebViewFragment(WebViewOptions(url, R.string.pago_rca_tc))
        }
    }

    /**
     * The same key is passed to save in downloadExtraInfo and searched for in the loaded extra
     * info.
     */
    private fun getPrivacyPolicyKey() = "KEY_PRIVACY_POLICY_ACCEPTED"

    fun openPagoWebView() {
        openLinkWebView("https://www.vendor.example")
    }

    fun openRenomiaWebView() {
        openLinkWebView("https://www.broker.example/")
    }

    /**
     * Only the url is set on WebViewOptions; any other field keeps its default.
     */
    private fun openLinkWebView(url: String) {
        val externalWebViewData =
            CarListDirections.navigation(WebViewOptions(url))
        viewModelScope.launch {
            activityViewModel.navigateTo(externalWebViewData)
        }
    }

    /**
     * The first value is true only when the list has cars.
     */
    private fun createDeleteMenuItemAttrs(
        isListEmpty: Boolean,
        isDeleteModeEnabled: Boolean,
    ) = DeleteMenuItemAttrs(
        !isListEmpty,
        isDeleteModeEnabled,
        if (isDeleteModeEnabled) "ic_menu_delete_on" else "ic_menu_delete_off",
    )

    fun startLoadDataFlow() {
        if (!isLoadStream.get()) {
            isLoadStream.set(true)
            // Everything else in the load chain, including getCars, starts from here.
            this.checkTerms()
        }
    }

    private fun checkTerms() {
        // When terms are not accepted, determineNextAction(false, false) goes straight to the
        // consent check and car loading, while loadTerms runs in the background on the dispatcher.
        if (this.termsUseCase.accepted()) {
            this.downloadExtraInfo()
        } else {
            determineNextAction(openPrivacy = false, openConsent = false)
            viewModelScope.launch(dispatcher) {
                this@CarListViewModel.extraInfoWrapper.loadTerms()
            }
        }
    }

    private fun downloadExtraInfo() {
        viewModelScope.launch(dispatcher) {
            // The loading indicator covers only loadTerms and getBoolean; the load call further
            // down runs without it.
            activityViewModel.displayLoading(true)
            val privacyPolicyKey = getPrivacyPolicyKey()
            this@CarListViewModel.extraInfoWrapper.loadTerms()
            val consentAcceptedRCA = this@CarListViewModel.extraInfoWrapper.getBoolean("KEY_RCA_TERMS_CONDITIONS_ACCEPTED")
            activityViewModel.displayLoading(false)
            // a locally known value for the terms skips loading the extra info
            if (consentAcceptedRCA != null) {
                // Trace: a stored false opens the terms screen; a stored true with save returning
                // false opens the privacy screen; a stored true with save returning true loads the
                // cars.
                val saved = this@CarListViewModel.extraInfoWrapper.save(privacyPolicyKey)
                val openPrivacy = consentAcceptedRCA == false
                determineNextAction(
                    openPrivacy = openPrivacy,
                    openConsent = !saved,
                )
                return@launch
            }

            when (val loadedExtraInfo = this@CarListViewModel.extraInfoWrapper.load()) {
                is PagoResult.Success -> {
                    // A missing entry gives null, which the next lines treat as not accepted.
                    val termsAccepted = loadedExtraInfo.data.find { it.key == "KEY_RCA_TERMS_CONDITIONS_ACCEPTED" }?.valueBoolean
                    val privacyAccepted = loadedExtraInfo.data.find { it.key == privacyPolicyKey }?.valueBoolean ?: false

                    // Example: terms entry true and no privacy entry gives openPrivacy false and
                    // openConsent true, so the privacy screen opens.
                    val openPrivacyScreen = !(termsAccepted ?: false)
                    determineNextAction(
                        openPrivacy = openPrivacyScreen,
                        openConsent = !privacyAccepted,
                    )
                }

                is PagoResult.Error -> {
                    activityViewModel.handlePagoError(loadedExtraInfo)
                    // Both flags are true, and openPrivacy wins in determineNextAction, so an
                    // error leads to the terms screen.
                    determineNextAction(openPrivacy = true, openConsent = true)
                }
                is PagoResult.Loading -> Unit
            }
        }
    }

    private fun determineNextAction(
        openPrivacy: Boolean,
        openConsent: Boolean,
    ) {
        viewModelScope.launch {
            // Order sets priority: openPrivacy leads to the terms screen, openConsent to the
            // privacy screen, and cars load only when both are false.
            when {
                openPrivacy -> navigateToRcaTermsConditions()
                openConsent -> navigateToRcaPrivacy()
                else -> {
                    checkConsent()
                    // getCars suspends for as long as observeRefresh keeps emitting, so nothing
                    // after it in this coroutine would run until that flow completes.
                    getCars()
                }
            }
        }
    }

    internal fun checkConsent() {
        viewModelScope.launch {
            // collectLatest cancels handling of an older profile when a newer one arrives; each
            // call to checkConsent starts one more collector that lives as long as viewModelScope
            // or the flow.
            userProfileRepository.flow().collectLatest {
                shouldOpenConsent(it)
                setEmptyScreenMessage(it)
            }
        }
    }

    internal fun shouldOpenConsent(userProfile: UserProfileModel) {
        // A missing preference counts as not seen, and the check repeats on every profile emission
        // until CONSENT_SEEN becomes true.
        val consentSeen = preferenceManager.getPreferences().getBoolean("CONSENT_SEEN", false)
        if (userProfile.consentStatus == ConsentStatus.UNDECIDED_OLD && !consentSeen) {
            openConsentFragment()
        }
    }

    internal fun setEmptyScreenMessage(userProfile: UserProfileModel) {
        val text = when (userProfile.consentStatus) {
            ConsentStatus.ACCEPTED, ConsentStatus.DISABLED, ConsentStatus.UNDECIDED_NEW -> R.string.pago_add_car_description
            // Example: a REJECTED profile with deletedData true shows the consent-not-accepted
            // text; with deletedData false it shows the generic description.
            ConsentStatus.REJECTED, ConsentStatus.UNDECIDED_OLD -> if (userProfile.deletedData) {
                R.string.pago_rca_no_car_consent_not_accepted
            } else {
                R.string.pago_add_car_description
            }
        }
        viewModelScope.launch {
            _emptyListMessage.emit(text)
        }
    }

    internal fun navigateToRcaTermsConditions() {
        val termsConditionsData = CarListDirections.termsConditions(TermsConditions.RCA)
        viewModelScope.launch { activityViewModel.navigateTo(termsConditionsData) }
    }

    internal fun navigateToRcaPrivacy() {
        val privacyData = CarListDirections.termsConditions(TermsConditions.PRIVACY)
        viewModelScope.launch { activityViewModel.navigateTo(privacyData) }
    }

    internal suspend fun getCars() {
        _isLoading.emit(true)
        // Each refresh signal launches its own load in getCarList, so a slow load does not hold
        // back the next signal.
        this.rcaRepository.observeRefresh().collect { shouldForceDownload ->
            getCarList(shouldForceDownload)
        }
    }

    fun forceDownloadCarList() {
        getCarList(true)
    }

    /**
     * Loading is cleared only after the fetch flow completes; overlapping calls each collect
     * separately and the last value written to _carList wins.
     */
    internal fun getCarList(shouldForceDownload: Boolean) {
        viewModelScope.launch {
            fetchCarsUseCase.load(shouldForceDownload).collect {
                _carList.value = it
            }
            _isLoading.emit(false)
        }
    }

    fun navigateToRcaSummary(
        licensePlate: String,
        destination: Array<String>? = null,
        sourceFragment: String? = null,
    ) {
        viewModelScope.launch {
            rcaRepository.navigateToSummary(licensePlate, sourceFragment, destination)
        }
    }

    fun saveExpirationDate(
        licensePlate: String,
        day: Int,
        month: Int,
        year: Int,
    ) {
        viewModelScope.launch {
            rcaRepository.saveExpiration(licensePlate, day, month, year)
        }
    }

    fun addCar() {
        val addCarData = CarListActions.addCarAction()
        viewModelScope.launch {
            activityViewModel.navigateTo(addCarData)
        }
    }

    fun showDeleteIntroDialog(carId: String, carLicensePlate: String?) {
        // A null plate becomes an empty string inside both texts.
        val title = stringWrapper.getString(R.string.pago_delete_car_confirm_title, carLicensePlate.orEmpty())
        val description: CharSequence = stringWrapper.getString(R.string.pago_delete_car_confirm_subtitle, carLicensePlate.orEmpty())
        val positiveText = stringWrapper.getString(R.string.pago_delete_car_confirm_button)
        val negativeText = stringWrapper.getString(R.string.pago_delete_car_cancel_button)
        val alertData = IntroDialogModel(
            imageName = "img_delete_car",
            title = title,
            description = description,
            positiveButtonText = positiveText,
            positiveButtonStyle = DialogButton.Style.Warning,
            negativeButtonText = negativeText,
            cancelable = true,
        )
        viewModelScope.launch {
            // The car id travels with the dialog so the positive answer can be passed on to
            // deleteCar.
            _showDeleteIntroEvent.emit(Pair(alertData, carId))
        }
    }

    fun deleteCar(carId: String) {
        viewModelScope.launch {
            // Every value emitted by deleteCar removes the car, whatever it holds; after the first
            // removal later ones find no match and leave the list as it is.
            this@CarListViewModel.carRepository.deleteCar(carId).collect {
                this@CarListViewModel.removeCar(carId)
            }
        }
    }

    internal fun removeCar(carId: String) {
        // update may run this lambda more than once under contention, so it only builds a new
        // list; only the first car with the id is removed, and an unknown id yields an equal copy.
        _carList.update { current ->
            val newList = current.toMutableList()
            val index = newList.indexOfFirst { it.id == carId }
            if (index != -1) {
                newList.removeAt(index)
            }
            newList
        }
    }

    fun navigateToInfo(action: BottomSheetAction) {
        // Five actions are handled here; any other action is mapped to a destination by
        // CarListActions.actionFor.
        when (action) {
            is BottomSheetAction.EmailInput -> openEmailInputScreen()
            is BottomSheetAction.TermsAndConditions -> openTermsAndConditions()
            is BottomSheetAction.Privacy -> openPrivacy()
            is BottomSheetAction.Consent -> checkConsentAndOpenScreen()
            is BottomSheetAction.Complaint -> handleComplaintAction()
            else -> {
                val navigationData = CarListActions.actionFor(action)
                viewModelScope.launch {
                    activityViewModel.navigateTo(navigationData)
                }
            }
        }
    }

    private fun handleComplaintAction() {
        // When a complaint cannot be opened, the use case shows its own message instead of
        // navigating.
        if (this.complaintUseCase.canOpenComplaint()) {
            val navigationData = CarListActions.actionFor(BottomSheetAction.Complaint)
            viewModelScope.launch {
                activityViewModel.navigateTo(navigationData)
            }
        } else {
            this.complaintUseCase.show()
        }
    }

    private fun openEmailInputScreen() {
        val navigationData = CarListDirections.emailInput()
        viewModelScope.launch {
            activityViewModel.navigateTo(navigationData)
        }
    }

    private fun openPrivacy() {
        (PagoRcaManager.terms?.privacy)?.let { url ->
            openWebViewFragment(WebViewOptions(url, R.string.pago_rca_privacy))
        }
    }

    private fun openWebViewFragment(webViewOptions: WebViewOptions) {
        val externalWebViewData =
            CarListDirections.navigation(webViewOptions)
        viewModelScope.launch {
            activityViewModel.navigateTo(externalWebViewData)
        }
    }

    /**
     * The screen opens in accept mode unless a caller passes another state.
     */
    private fun openConsentFragment(state: ConsentScreenState = ConsentScreenState.ACCEPT_CONSENT) {
        val consentData = CarListDirections.consent(state)
        viewModelScope.launch {
            activityViewModel.navigateTo(consentData)
        }
    }

    private fun checkConsentAndOpenScreen() {
        viewModelScope.launch {
            val user = userProfileRepository.getUserProfile()
            // Only an ACCEPTED profile gets the revoke screen; every other status gets the accept
            // screen.
            if (user.consentStatus == ConsentStatus.ACCEPTED) {
                openConsentFragment(state = ConsentScreenState.REVOKE_CONSENT)
            } else {
                openConsentFragment()
            }
        }
    }

    fun openInfoScreen() {
        viewModelScope.launch {
            val showInfoFlag = userProfileRepository.loadInfoFlag()
            // Emitted without replay, so the flag is lost if no collector is active at that
            // moment.
            _openInfoScreen.emit(showInfoFlag)
        }
    }

    private fun invalidateCarDeleteEventAttrs(isListEmpty: Boolean) {
        // This only ever turns delete mode off; turning it on is left to updateDeleteMode.
        if (isListEmpty) _isDeleteModeEnabled.update { false }
    }

    fun updateDeleteMode() {
        // Toggles without checking the list, but the next empty list emitted through carList turns
        // the mode off again.
        _isDeleteModeEnabled.update { !it }
    }
}
