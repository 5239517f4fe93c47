/*
 * Backs the summary screen for buying an insurance policy for a car. It gathers a car, an owner,
 * drivers and a policy period, turns each into a cell state, and checks that all four are complete
 * before sending the user to offers, email input, the detail pickers, a PDF viewer or an email
 * resend. Inputs arrive two ways: as SavedStateHandle arguments read in init, and as PagoResult
 * flows from the repositories collected in viewModelScope. Results leave as StateFlow values, as
 * one-shot SharedFlow events and as navigation calls on activityViewModel. State is spread over
 * several groups of flows told apart by suffix, and each method touches only specific ones, so
 * check which flow a writer and a reader share before relying on a value passing between them. A
 * companion object rebuilds stored strings and resolves methods reflectively, caching them in
 * ReflectionCache.
 */
package app.pago.rca.ui.summary

import android.view.View

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.person.PagoPerson
import app.pago.rca.domain.models.summary.RcaSummaryPeriodModel

import domain.ActionTimerUseCase
import domain.CarRepository
import domain.DirectClaimModalEvent
import domain.ExtraInfoWrapper
import domain.FileWrapper
import domain.PersonRepository
import domain.RcaRepository
import domain.RcaSummaryInputViewState
import domain.SharedFlowFactory
import domain.StateFlowFactory
import domain.StringWrapper
import domain.UserProfileRepository

import kotlin.Pair
import kotlin.collections.mutableListOf

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.Lazy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import common.DecodeState
import common.ReflectionCache
import java.lang.reflect.Method
import kotlinx.coroutines.delay
import app.pago.rca.domain.models.car.PagoPolicy
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.person.PersonType
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.update
import java.util.Date
import java.util.concurrent.TimeUnit
import app.pago.rca.domain.models.person.PagoRcaPerson
import domain.DateFormatter
import domain.SummaryCellState
import ro.fenbeto.pay.R
import domain.PolicyDateUtils
import domain.RcaEmailNavigationProvider
import domain.RcaNavigationArgumentsProvider
import app.pago.rca.PagoRcaManager
import app.pago.rca.domain.models.rca.RcaOfferRequestModel
import app.pago.ui.adapter.models.cells.data.PagoCustomTextModel
import app.pago.ui.adapter.models.cells.data.PagoSubTitleModel
import kotlinx.coroutines.withContext
import shared.IntroModel
import shared.PagoColors
import shared.RcaSummaryDirections
import core.FileResponse
import core.PagoFileType
import core.ProductType
import java.io.File
import java.util.Calendar
import util.TimeConverter
import model.CarDetailsView
import model.RcaPersonModel

/**
 * The constructor takes the repositories and helpers that the screen actions use.
 * resendEmailBlockedDuration is in milliseconds, since it is passed to delay and compared with
 * elapsed times. dispatcher only runs the two email address lookups.
 */
class RcaSummaryViewModel(
    internal val activityViewModel: PagoActivityViewModel,
    internal val stringWrapper: StringWrapper,
    //repositories
    private val carRepository: CarRepository,
    private val personRepository: PersonRepository,
    private val rcaRepository: RcaRepository,
    internal val userProfileRepository: UserProfileRepository,
    //wrappers
    private val extraInfoWrapper: ExtraInfoWrapper,
    //usecases
    internal val actionTimerUseCase: ActionTimerUseCase,
    private val fileWrapper: FileWrapper,
    private val resendEmailBlockedDuration: Long,
    private val dispatcher: CoroutineDispatcher,
    handle: SavedStateHandle,
) : ViewModel() {
    /**
     * Writable flows for the four summary inputs, each starting at null to mean not chosen yet.
     * init collects them with collectLatest into their handlers, and getCar, setCarDetails,
     * setPeriodDetails and saveExpirationDate write to them.
     */
    val carDetails = StateFlowFactory.create<PagoCar?>(initialValue = null)

    val ownerDetails = StateFlowFactory.create<PagoPerson?>(initialValue = null)

    val driverDetails = StateFlowFactory.create<List<PagoPerson>?>(initialValue = null)

    val periodDetails = StateFlowFactory.create<RcaSummaryPeriodModel?>(initialValue = null)

    /**
     * Navigation arguments: a missing key yields null here, and for the flag and numbers below the
     * elvis fallback supplies false or zero instead.
     */
    internal val carId: String? = handle["summaryCarModel"]

    internal val initialOwnerId: String? = handle["initialOwnerId"]

    /**
     * Person ids of the preselected drivers. An empty array adds no driver loader but still
     * switches loading on in init.
     */
    internal val initialDriverList: Array<String>? = handle["initialDriverList"]

    private val directClaim: Boolean = handle["directClaim"] ?: false

    /**
     * Zero doubles as "not given": init restores a period only when startDate or timePeriod
     * differs from zero, and turns each zero into null.
     */
    private val startDate: Long = handle["startDate"] ?: 0L

    private val timePeriod: Int = handle["timePeriod"] ?: 0

    /**
     * Cell states for the summary rows, exposed read-only through asStateFlow so that only this
     * class writes them.
     */
    private val _carDetailsView = StateFlowFactory.create<RcaSummaryInputViewState?>(null)
    internal val carDetailsView: StateFlow<RcaSummaryInputViewState?> =
        _carDetailsView.asStateFlow()

    private val _ownerDetailsView = StateFlowFactory.create<RcaSummaryInputViewState?>(null)
    private val ownerDetailsView =
        _ownerDetailsView.asStateFlow()

    private val _driverDetailsView = StateFlowFactory.create<RcaSummaryInputViewState?>(null)
    private val driverDetailsView =
        _driverDetailsView.asStateFlow()

    private val _periodDetailsView = StateFlowFactory.create<RcaSummaryInputViewState?>(null)
    internal val periodDetailsView =
        _periodDetailsView.asStateFlow()

    private val _areDetailsValid = StateFlowFactory.create(false)
    internal val areDetailsValid =
        _areDetailsValid.asStateFlow()

    /**
     * The driver row starts hidden. handleSwitchCheckedChange and checkOwnerDriverLicense set it
     * to View.VISIBLE, and only handleSwitchCheckedChange hides it again.
     */
    internal val _driverCellVisibility = StateFlowFactory.create(View.GONE)
    internal val driverCellVisibility =
        _driverCellVisibility.asStateFlow()

    internal val _isDriverDifferentFromOwnerChecked = StateFlowFactory.create(false)
    internal val isDriverDifferentFromOwnerChecked =
        _isDriverDifferentFromOwnerChecked.asStateFlow()

    /**
     * The checkbox is enabled by default. checkOwnerDriverLicense disables it for an owner without
     * a driver licence and re-enables it otherwise.
     */
    private val _isDriverCheckboxEnabled = StateFlowFactory.create(true)
    internal val isDriverCheckboxEnabled =
        _isDriverCheckboxEnabled.asStateFlow()

    /**
     * Seeded from the directClaim navigation argument, false when that argument is absent.
     */
    private val _isDirectClaimChecked = StateFlowFactory.create(directClaim)
    internal val isDirectClaimChecked =
        _isDirectClaimChecked.asStateFlow()

    /**
     * One-shot event carrying the direct claim modal content, emitted by showDirectClaimModal.
     */
    private val _showDirectClaimModalEvent =
        SharedFlowFactory.create<DirectClaimModalEvent>()
    internal val showDirectClaimModalEvent = _showDirectClaimModalEvent.asSharedFlow()

    /**
     * Counter collected in init by initialDataCollector; collect, not collectLatest, is used, so
     * each value is handled in turn.
     */
    internal val initialDataLoadingCounter = StateFlowFactory.create(0)

    /**
     * Built on first access, which happens in init. loadCarDataFn is always first, loadOwnerFn is
     * added only when an owner id was passed, and loadDriversFn only when the driver id array is
     * non-empty. With an owner id and an empty driver array, the list holds two functions.
     */
    private val getInitialValueFnList by lazy{
        mutableListOf<() -> Unit>(::loadCarDataFn).apply {
            if (initialOwnerId != null) {
                add(::loadOwnerFn)
            }
            if (!initialDriverList.isNullOrEmpty()) {
                add(::loadDriversFn)
            }
        }
    }

    /**
     * Policy banner and button events, each requested with replay = 1 so that the last value can
     * reach a collector that subscribes later.
     */
    private val _showPolicyRenewView = SharedFlowFactory.create<Boolean>(replay = 1)
    private val showPolicyRenewView: SharedFlow<Boolean> = _showPolicyRenewView.asSharedFlow()

    private val _hidePolicyRenewView = SharedFlowFactory.create<Boolean>(replay = 1)
    private val hidePolicyRenewView: SharedFlow<Boolean> = _hidePolicyRenewView.asSharedFlow()

    private val _showPolicyActiveUntil = SharedFlowFactory.create<String>(replay = 1)
    internal val showPolicyActiveUntil: SharedFlow<String> = _showPolicyActiveUntil.asSharedFlow()

    private val _showPolicyExpired = SharedFlowFactory.create<String>(replay = 1)
    internal val showPolicyExpired: SharedFlow<String> = _showPolicyExpired.asSharedFlow()

    private val _showPolicyActiveUntilAddedManual = SharedFlowFactory.create<String>(replay = 1)
    private val showPolicyActiveUntilAddedManual: SharedFlow<String> = _showPolicyActiveUntilAddedManual.asSharedFlow()

    private val _showPolicyActiveFrom = SharedFlowFactory.create<Pair<String, Int>>(replay = 1)
    internal val showPolicyActiveFrom: SharedFlow<Pair<String, Int>> = _showPolicyActiveFrom.asSharedFlow()

    private val _hidePolicyActiveView = SharedFlowFactory.create<Boolean>(replay = 1)
    private val hidePolicyActiveView: SharedFlow<Boolean> = _hidePolicyActiveView.asSharedFlow()

    private val _showResendEmailButton = SharedFlowFactory.create<Unit>(replay = 1)
    private val showResendEmailButton: SharedFlow<Unit> = _showResendEmailButton.asSharedFlow()

    private val _showShowPDFButton = SharedFlowFactory.create<Unit>(replay = 1)
    private val showShowPDFButton: SharedFlow<Unit> = _showShowPDFButton.asSharedFlow()

    private val _hideResendEmailButton = SharedFlowFactory.create<Unit>(replay = 1)
    internal val hideResendEmailButton: SharedFlow<Unit> = _hideResendEmailButton.asSharedFlow()

    /**
     * Resend button state: null until a blocking check runs, false while sending is blocked, true
     * once the wait ends.
     */
    private val _resendEmailButtonState =StateFlowFactory.create<Boolean?>(null)
    internal val resendEmailButtonState: StateFlow<Boolean?> = _resendEmailButtonState.asStateFlow()

    /**
     * The loading overlay is switched on only when an owner or a driver list was passed; a car
     * alone does not trigger it.
     */
    init {
        if(initialOwnerId != null || initialDriverList != null) {
            viewModelScope.launch {
                activityViewModel.displayLoading(true)
            }
        }

        // Runs the loaders synchronously in list order, before any of the collectors below is
        // launched.
        getInitialValueFnList.forEach { method -> method.invoke() }
        viewModelScope.launch {
            initialDataLoadingCounter.collect(::initialDataCollector)
        }
        //handle local values
        viewModelScope.launch {
            // collectLatest cancels a still-running handler when a newer value arrives, so only
            // the handling of the latest car, owner, driver list or period runs to the end.
            carDetails.collectLatest(::carDetailsHandler)
        }
        viewModelScope.launch {
            ownerDetails.collectLatest(::ownerDetailsHandler)
        }
        viewModelScope.launch {
            driverDetails.collectLatest(::driverDetailsHandler)
        }
        viewModelScope.launch {
            periodDetails.collectLatest(::periodDetailsHandler)
        }

        viewModelScope.launch {
            // Reacts to the driver switch, whether the user flips it through
            // handleSwitchCheckedChange or checkOwnerDriverLicense forces it on.
            _isDriverDifferentFromOwnerChecked.collectLatest(::differentFromOwnerHandler)
        }

        // Example: startDate 0 and timePeriod 12 give RcaSummaryPeriodModel(null, 12). When both
        // are zero the call is skipped and periodDetails stays null.
        if (startDate != 0L || timePeriod != 0) {
            setPeriodDetails(
                RcaSummaryPeriodModel(
                    startDate.takeIf { it != 0L },
                    timePeriod.takeIf { it != 0 }
                )
            )
        }
    }

    private val getInitialValueFnListDelegate: Lazy<List<() -> Unit>>

    /**
     * Estado interno del checkbox “El conductor es diferente al propietario del vehículo”.
     */
    private val _isDriverDifferentFromOwnerChecked2 = MutableStateFlow(false)

    /**
     * Estado interno del switch “Reclamación directa”.
     */
    private val _isDirectClaimChecked2 = MutableStateFlow(false)

    /**
     * Evento para solicitar la apertura del modal de reclamación directa.
     */
    private val _showDirectClaimModalEvent2 = MutableSharedFlow<DirectClaimModalEvent>()

    /**
     * Indica si el botón “Reenviar correo” se puede utilizar.
     */
    private val _resendEmailButtonState2 = MutableStateFlow(true)

    /**
     * Helpers that rebuild stored strings and resolve methods through reflection. The alphabet and
     * width are static, so every instance shares them.
     */
    companion object {
        // Substitution alphabet and its row width, both stored encoded.
        private var encodedAlphabet: CharArray? = null
        private var encodedWidth: Char = '\u0000'

        // Decodes a pair-substituted string: each pair of characters is mapped through the
        // alphabet grid, then every character is XORed with a fixed mask.
        private fun decodeCharPairs(offset: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // Parameter types for the reflective lookups below: Any for objects and the primitive
            // int for widths and character codes.
            val objectType = Any::class.java
            val intType = Int::class.javaPrimitiveType!!
            var remaining = length
            val state = DecodeState()
            // Each stored alphabet character is passed as an int to a static method resolved by
            // cachedMethod, and the Char it returns takes its place. With no stored alphabet this
            // stays null, and any pair that reaches the grid branches below then fails at
            // alphabet!!.
            val table = encodedAlphabet
            val alphabet: CharArray?
            if (table != null) {
                alphabet = CharArray(table.size)
                for (index in table.indices) {
                    alphabet[index] = unwrapInvocation {
                        cachedMethod(592732776, '\ud32b', 419, 37, 0, intType)
                            .invoke(null, table[index].code) as Char
                    }
                }
            } else {
                alphabet = null
            }
            // Row width of the grid, recovered through the same method. Grid positions are
            // addressed as row * width + column.
            val width = unwrapInvocation {
                (cachedMethod(592732776, '\ud32b', 419, 37, 0, intType)
                    .invoke(null, encodedWidth.code) as Char).code
            }
            // Odd lengths: the last character is decoded alone by subtracting offset and is left
            // out of the pair loop. Example: length 5 leaves remaining at 4, index 4 is handled
            // here, and pairs (0,1) and (2,3) go through the loop.
            val decoded = CharArray(remaining)
            if (remaining % 2 != 0) {
                remaining--
                decoded[remaining] = (encoded[remaining].code - offset).toChar()
            }
            // Inputs shorter than two characters skip pairing, but the mask pass below still
            // applies.
            if (remaining > 1) {
                state.position = 0
                while (state.position < remaining) {
                    state.firstChar = encoded[state.position]
                    state.secondChar = encoded[state.position + 1]
                    // A pair of identical characters is not looked up in the grid; each character
                    // is only shifted down by offset.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.position] = (state.firstChar.code - offset).toChar()
                        decoded[state.position + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        // The reflective call receives state and width several times and returns a
                        // column value. The branches below compare that value with
                        // state.secondColumn and read the row and column fields held in state
                        // after the call.
                        val column = unwrapInvocation {
                            cachedMethod(
                                -40273166, '\ue776', 1352, 16, 0x35,
                                objectType, objectType, intType, objectType, objectType, intType,
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                            ).invoke(
                                null, state, state, width, state, state, width,
                                state, state, width, state, state, width, state,
                            ) as Int
                        }
                        // Same column: the first index comes from another reflective call, and the
                        // second comes straight from the second character's row and column.
                        if (column == state.secondColumn) {
                            val firstIndex = unwrapInvocation {
                                cachedMethod(
                                    2034981593, '\u0000', 147, 14, 0x33,
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType,
                                ).invoke(
                                    null, state, state, width, width, state, state,
                                    width, width, state, width, state,
                                ) as Int
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.position] = alphabet!![firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.position] = alphabet!![firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decoded[state.position] = alphabet!![firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // The mask is applied to every output character, including the odd tail and identical
            // pairs.
            for (index in decoded.indices) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            // The result is returned through out[0], the caller's single-slot array.
            out[0] = String(decoded)
        }

        // Reflective calls rethrow the underlying cause when there is one.
        private inline fun <T> unwrapInvocation(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Looks up a method by its encoded class and name, caching it under the given key.
        private fun cachedMethod(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameSelector: Int,
            vararg parameterTypes: Class<*>,
        ): Method {
            // Each method is looked up once per key. On a miss, ReflectionCache.loadClass loads
            // the owner class, decodeString rebuilds the method name from nameSelector, and
            // getMethod resolves a public method with exactly the given parameter types, throwing
            // NoSuchMethodException if none matches. A cached entry is returned without checking
            // class, name or signature, so a key must only ever be reused for the same method.
            var method = ReflectionCache.cache[key]
            if (method == null) {
                val owner = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeString(0, 0, nameSelector.toByte(), name)
                method = owner.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.cache[key] = method
            }
            return method as Method
        }
    }

    /**
     * Restores the disabled state when the screen opens again. With no stored timestamp nothing is
     * emitted and the state stays as it was. Example: with a duration of 300000 ms and 120000 ms
     * since the last click, the button is disabled, the coroutine waits 180000 ms, then enables
     * it; at 300000 ms or more nothing is emitted. The key includes the car's registration number,
     * so call this once carDetails holds the car.
     */
    fun shouldBlockResendEmailButtonOnInit() {
        val key = getResendEmailSentTimestampKey()
        if (!actionTimerUseCase.hasTimestamp(key)) {
            return
        }
        val millisSinceLastClick = actionTimerUseCase.timeSinceLastClick(key)

        if (millisSinceLastClick < resendEmailBlockedDuration) {
            viewModelScope.launch {
                _resendEmailButtonState.emit(false)
                delay(resendEmailBlockedDuration - millisSinceLastClick)
                _resendEmailButtonState.emit(true)
            }
        }
    }

    /**
     * An owner whose hasDriverLicense is false forces the driver row visible and the switch on and
     * locked. A licensed owner or null only re-enables the switch; it neither unchecks the switch
     * nor hides the row.
     */
    fun checkOwnerDriverLicense(pagoPerson: PagoPerson?) {
        if (pagoPerson != null && !pagoPerson.hasDriverLicense) {
            _driverCellVisibility.value = View.VISIBLE
            _isDriverDifferentFromOwnerChecked.value = true
            _isDriverCheckboxEnabled.value = false
        } else {
            _isDriverCheckboxEnabled.value = true
        }
    }

    /**
     * Event flows written by setUpRcaDetails and shouldShowResendEmailButton. They are created
     * without replay or buffer, so emit returns at once and drops the value when nobody collects,
     * and otherwise waits until every collector has taken it.
     */
    private val _showPolicyRenewView5 = MutableSharedFlow<Boolean>()

    private val _hidePolicyRenewView5 = MutableSharedFlow<Boolean>()

    private val _showPolicyActiveUntil5 = MutableSharedFlow<String>()

    private val _showPolicyExpired5 = MutableSharedFlow<String>()

    private val _showPolicyActiveUntilAddedManual5 = MutableSharedFlow<String>()

    private val _showPolicyActiveFrom5 = MutableSharedFlow<Pair<String, Int>>()

    private val _hidePolicyActiveView5 = MutableSharedFlow<Boolean>()

    private val _showResendEmailButton5 = MutableSharedFlow<Unit>()

    private val _showShowPDFButton5 = MutableSharedFlow<Unit>()

    private val _hideResendEmailButton5 = MutableSharedFlow<Unit>()

    /**
     * Maps the policy's insurance status to banner and button events. A null policy or a null
     * status counts as MISSING, which delegates to handleMissingRcaState with carId as its
     * argument. In the other branches policy is non-null, so the fallbacks only cover null fields.
     */
    private suspend fun setUpRcaDetails(policy: PagoPolicy?, carId: Long?) {
        // Drop any state replayed from a previous setup before emitting the new one
        listOf(
            _hidePolicyRenewView5,
            _hidePolicyActiveView5,
            _showPolicyActiveFrom5,
            _hideResendEmailButton5,
            _showPolicyActiveUntil5,
            _showPolicyActiveUntilAddedManual5,
            _showPolicyExpired5,
            _showPolicyRenewView5,
            _showResendEmailButton5,
            _showShowPDFButton5,
        ).forEach { it.resetReplayCache() }
        when (policy?.insuranceStatus ?: PagoPolicy.InsuranceState.MISSING) {
            // Active policies show their date, hide the renew view, and let
            // shouldShowResendEmailButton choose between hiding the button, resend email and show
            // PDF.
            PagoPolicy.InsuranceState.ACTIVE_UNTIL -> {
                _showPolicyActiveUntil5.emit(
                    policy?.formattedExpirationDate ?: ""
                )
                _hidePolicyRenewView5.emit(true)
                shouldShowResendEmailButton(policy?.issuedPago ?: false)
            }
            // The pair holds the formatted start date and the period in months, which is 0 when
            // unknown.
            PagoPolicy.InsuranceState.ACTIVE_FROM -> {
                _showPolicyActiveFrom5.emit(
                    Pair(
                        policy?.formattedStartDate ?: "",
                        policy?.periodMonths ?: 0
                    )
                )
                _hidePolicyRenewView5.emit(true)
                shouldShowResendEmailButton(policy?.issuedPago ?: false)
            }
            // EXPIRED hides the renew view while EXPIRED_PLUS_7 shows it; neither branch decides
            // the email button.
            PagoPolicy.InsuranceState.EXPIRED -> {
                _showPolicyExpired5.emit(
                    policy?.formattedExpirationDate ?: ""
                )
                _hidePolicyRenewView5.emit(true)
            }
            PagoPolicy.InsuranceState.EXPIRED_PLUS_7 -> {
                _showPolicyExpired5.emit(
                    policy?.formattedExpirationDate ?: ""
                )
                _showPolicyRenewView5.emit(true)
            }
            // Manually added policies show their expiry date but get no email button event.
            PagoPolicy.InsuranceState.MANUALLY_ADDED -> {
                _showPolicyActiveUntilAddedManual5.emit(
                    policy?.formattedExpirationDate ?: ""
                )
                _hidePolicyRenewView5.emit(true)
            }
            PagoPolicy.InsuranceState.MISSING -> handleMissingRcaState(carId)
        }
    }

    /**
     * Three outcomes: a policy that was not issued hides the button; an issued one with seePolicy
     * false or null shows resend email; an issued one with seePolicy true shows the PDF button.
     */
    private suspend fun shouldShowResendEmailButton(issued: Boolean) {
        when {
            !issued -> _hideResendEmailButton5.emit(Unit)
            userProfileRepository.read().seePolicy != true -> _showResendEmailButton5.emit(Unit)
            else -> _showShowPDFButton5.emit(Unit)
        }
    }

    /**
     * Starts at the PagoPerson.ERROR sentinel rather than null. setOwnerDetails,
     * updateOwnerDetails and getOwner write it.
     */
    private val ownerDetails6 = MutableStateFlow<PagoPerson?>(PagoPerson.ERROR)

    /**
     * Driver list written by getDrivers and setDriverDetails. It is never null; an absent list is
     * stored as empty.
     */
    private val driverDetails6 = MutableStateFlow<List<PagoPerson>>(emptyList())

    private val policyListState = MutableStateFlow<List<Policy>>(emptyList())

    /**
     * Holds the policy picked by fetchPolicyList. It is Policy.ERROR before any result and after a
     * failed fetch.
     */
    private val policyState = MutableStateFlow(Policy.ERROR)

    private val _showPolicyRenewView6 = MutableSharedFlow<Boolean>()

    /**
     * Renew banner event, emitted by handleMissingRcaState when the policy ended more than 30 days
     * ago.
     */
    val showPolicyRenew = _showPolicyRenewView6.asSharedFlow()

    private val _hidePolicyRenewView6 = MutableSharedFlow<Boolean>()

    private val _hidePolicyActiveView6 = MutableSharedFlow<Boolean>()

    /**
     * A null id does nothing. Loading is ignored, and a successful result with null data leaves
     * the current car in place. An error stores PagoCar.ERROR, and with closeOnFail the header is
     * also switched to its error state. Each emission of the repository flow is handled in order.
     */
    fun getCar(carId: String?, closeOnFail: Boolean = false) {
        carId?.let {
            viewModelScope.launch {
                carRepository.fetchCar(carId)
                    .collect {
                        when (it) {
                            is PagoResult.Error -> {
                                if (closeOnFail) {
                                    hideHeaderLoading(PagoConstants.HEADER_ERROR)
                                }
                                carDetails.value = PagoCar.ERROR
                            }

                            is PagoResult.Loading -> Unit
                            is PagoResult.Success -> it.data?.let { car ->
                                carDetails.value = car
                            }
                        }
                    }
            }
        }
    }

    /**
     * Null ids are sent as empty strings. cancellable() makes the collection check for
     * cancellation before each emission, so clearing viewModelScope stops it between results.
     */
    fun fetchPolicyList(searchId: String?, documentId: String?, type: DocumentType?) {

        viewModelScope.launch {
            rcaRepository.fetchPolicy(searchId.orEmpty(), documentId.orEmpty(), type)
                .cancellable()
                .collect {
                    when (it) {
                        is PagoResult.Error -> {
                            hideHeaderLoading(PagoConstants.HEADER_ERROR)
                            handleMissingRcaState(null)
                            _state.emit(RcaSummaryState.DataFetched(Policy.ERROR, it.error))
                            _state.tryEmit(RcaSummaryState.PolicySearched)
                            policyState.value = Policy.ERROR
                        }

                        is PagoResult.Loading -> hideHeaderLoading(PagoConstants.HEADER_LOADING)

                        is PagoResult.Success -> {
                            hideHeaderLoading(PagoConstants.HEADER_ERROR)
                            val policyList = it.data
                            // return@collect leaves only this emission; collection continues with
                            // the next one.
                            if (policyList.isEmpty()) {
                                handleMissingRcaState(null)
                                return@collect
                            } else {
                                // Several policies only raise MultiplePolicies. No owner, driver
                                // or car fetch starts, and policyState is not touched.
                                if (policyList.size > 1) {
                                    _state.emit(
                                        RcaSummaryState.MultiplePolicies(
                                            PolicyResult(_id, policyList)
                                        )
                                    )
                                } else {
                                    // prefer the policy that has an accept date
                                    val policyStatus = policyList.firstOrNull {
                                        it.acceptDate != null
                                    }
                                    policyState.value = policyStatus ?: policyList.first()
                                    // fetch the related info
                                    val policy = policyList.first()

                                    // Owner, drivers and car are each fetched in their own
                                    // launched coroutine, and getCar is told to close the header
                                    // on failure.
                                    policy.getOwner()?.personId?.let { ownerId ->
                                        getOwner(ownerId)
                                    }
                                    getDrivers(policy.drivers.map { it.personId }.toTypedArray())
                                    getCar(policy.carId, true)
                                    // The pause holds only this coroutine, for 1500 ms. It does
                                    // not wait for the three fetches to finish before the banners
                                    // and PolicySearched are sent.
                                    delay(1_500L)

                                    handleMissingRcaState(policy.endTime)

                                    _state.emit(RcaSummaryState.PolicySearched)
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Days are whole days since endTime, rounded down by toDays. Example: an end 31.5 days ago
     * gives 31 and shows the renew view, while 30.9 days gives 30 and hides it. An end in the
     * future gives a negative count and hides it, and a null endTime hides it too.
     */
    private suspend fun handleMissingRcaState(endTime: Long?) {

        // a policy that ended more than 30 days ago shows the renew view, otherwise the renew view is hidden

        endTime?.let {
            val policyEndDate = Date(it)
            val diffInMillis = Date().time - policyEndDate.time
            val days = TimeUnit.MILLISECONDS.toDays(diffInMillis)

            if (days > 30) {
                _showPolicyRenewView6.emit(true)
            } else {
                _hidePolicyRenewView6.emit(true)
            }
        } ?: run {
            _hidePolicyRenewView6.emit(true)
        }

        // the active policy view is always hidden
        _hidePolicyActiveView6.emit(true)
    }

    /**
     * A null id does nothing. On error the owner becomes a blank DefaultPerson with empty fields
     * and ID as idType, so readers get a non-null placeholder. A successful result with null data
     * keeps the previous owner.
     */
    fun getOwner(personId: String?) {
        personId?.let {
            viewModelScope.launch {
                personRepository.fetchPerson(it)
                    .collect {
                        when (it) {
                            is PagoResult.Error -> {
                                hideHeaderLoading(PagoConstants.HEADER_ERROR)
                                ownerDetails6.value = PagoPerson(
                                    nationality = "",
                                    identificationNumber = "",
                                    idType = PagoPersonIdType.ID,
                                    pagoPersonType = PersonType.DefaultPerson,
                                    firstName = "",
                                    lastName = "",
                                    phoneNumber = "",
                                    email = "",
                                    picture = ""
                                )
                            }

                            is PagoResult.Loading -> Unit
                            is PagoResult.Success -> it.data?.let {
                                ownerDetails6.value = it
                            }
                        }
                    }
            }
        }
    }

    /**
     * Fetches every RcaPerson and keeps those whose uuid is in driverList, in the repository's
     * order rather than the order of driverList. Example: ids [a, b] with a result of a and c
     * leave [a]. An error stores a one-element list holding a blank placeholder person, and a null
     * array does nothing.
     */
    fun getDrivers(driverList: Array<String>?) {
        driverList?.let {
            viewModelScope.launch {
                personRepository.getPersonList(pagoPersonType = PersonType.RcaPerson)
                    .collect {
                        when (it) {
                            is PagoResult.Error -> {
                                hideHeaderLoading(PagoConstants.HEADER_ERROR)
                                driverDetails6.value = listOf(
                                    PagoPerson(
                                        nationality = "",
                                        identificationNumber = "",
                                        idType = PagoPersonIdType.ID,
                                        pagoPersonType = PersonType.DefaultPerson,
                                        firstName = "",
                                        lastName = "",
                                        phoneNumber = "",
                                        email = "",
                                        picture = ""
                                    )
                                )
                            }

                            is PagoResult.Loading -> Unit
                            is PagoResult.Success -> driverDetails6.value =
                                it.data.filter { person -> person.uuid in driverList }
                        }
                    }
            }
        }
    }

    /**
     * Writes carDetails from a launched coroutine. A null car clears it, and the collector set up
     * in init passes the new value to carDetailsHandler.
     */
    fun setCarDetails(pagoCar: PagoCar?) {
        viewModelScope.launch {
            carDetails.emit(pagoCar)
        }
    }

    /**
     * Writes ownerDetails6, not the ownerDetails flow that init collects.
     */
    fun setOwnerDetails(person: PagoPerson?) {
        viewModelScope.launch {
            ownerDetails6.emit(person)
        }
    }

    /**
     * Replaces the owner only with a newer copy of the same person. Nothing changes when
     * ownerDetails6 holds null or a person with another uuid.
     */
    fun updateOwnerDetails(person: PagoPerson) {
        val currentOwner = ownerDetails6.value ?: return
        // only a newer version of the same person replaces the current owner
        if (currentOwner.uuid != person.uuid) return
        ownerDetails6.update { person }
    }

    /**
     * A null list is stored as empty, because driverDetails6 does not accept null.
     */
    fun setDriverDetails(drivers: List<PagoPerson>?) {
        viewModelScope.launch {
            driverDetails6.emit(drivers.orEmpty())
        }
    }

    private val carDetails7 = MutableStateFlow<PagoCar?>(null)

    private val startDate7 = 0L

    /**
     * Cell states read by checkDetailsValidity. An isValid of null means the row has not been
     * filled, which the check treats the same as false.
     */
    private val _carDetailsView7 = MutableStateFlow<SummaryCellState?>(null)

    private val _ownerDetailsView7 = MutableStateFlow<SummaryCellState?>(null)

    private val _driverDetailsView7 = MutableStateFlow<SummaryCellState?>(null)

    private val _periodDetailsView7 = MutableStateFlow<SummaryCellState?>(null)

    /**
     * Holds the last result of checkDetailsValidity.
     */
    private val _areDetailsValid7 = MutableStateFlow(true)

    private val _isDirectClaimChecked7 = MutableStateFlow<Boolean>(false)

    /**
     * Writes periodDetails from a launched coroutine. The collector in init passes it to
     * periodDetailsHandler, and validatePeriodDetails and the offer request read it.
     */
    fun setPeriodDetails(periodDetailsModel: RcaSummaryPeriodModel) {
        viewModelScope.launch {
            periodDetails.emit(periodDetailsModel)
        }
    }

    /**
     * Validates the car details and updates the UI.
     */
    internal fun validateCarDetails() {
        // isValid has three states: null when no car is set, true only for CarState.COMPLETE_DATA,
        // and false for any other state. The text is the registration number, or the vehicle
        // placeholder when no car is set.
        val hasCar = carDetails7.value != null
        val isValid = if (hasCar) carDetails7.value?.carState == PagoCar.CarState.COMPLETE_DATA else null
        val detailsText = if (hasCar) {
            carDetails7.value?.registrationNumber
        } else {
            stringWrapper.getString(R.string.pago_rca_details_vehicle_view_description)
        }
        _carDetailsView7.value = SummaryCellState(isValid, detailsText)
    }

    /**
     * Sets the owner details and updates the UI.
     */
    internal fun setOwnerDetailsView(owner: PagoRcaPerson?) {
        // A null owner gives a null isValid and the person placeholder text; otherwise both
        // completion and text come from the owner.
        val isValid = owner?.isCompleted
        val detailsText = if (owner != null) {
            owner.fullName
        } else {
            stringWrapper.getString(R.string.pago_rca_details_person_view_description)
        }
        _ownerDetailsView7.value = SummaryCellState(isValid, detailsText)
    }

    /**
     * Each person is cast to PagoRcaPerson, so a list holding another PagoPerson subtype throws
     * ClassCastException. An empty list counts as valid, with empty text. Names are joined with a
     * comma, and trim drops the space when a name part is empty: first name A with an empty last
     * name gives A, and two drivers give A, B C.
     */
    internal fun setDriverDetailsView(driver: List<PagoPerson>?) {
        val isValid = driver?.all { person -> (person as PagoRcaPerson).isCompleted }
        val detailsText = if (driver != null) {
            driver.joinToString(separator = ", ") { drv ->
                "${drv.firstName} ${drv.lastName}".trim()
            }
        } else {
            stringWrapper.getString(R.string.pago_rca_details_person_view_description)
        }
        _driverDetailsView7.value = SummaryCellState(isValid, detailsText)
    }

    /**
     * Validates the period details and updates the UI.
     */
    internal fun validatePeriodDetails() {
        // The start date is formatted with a pattern rebuilt by decodeString (offset 101, length
        // 11) and interned. A missing start date or period becomes an empty string. The completed
        // description is used only when isCompleted is true; null and false fall back to the
        // placeholder.
        val isValid = periodDetails.value?.isCompleted
        val formattedStartDate = periodDetails.value?.startDate?.let {
            // The date pattern is stored encoded
            val decoded = arrayOfNulls<Any>(1)
            decodeString(101.toByte(), 11, CharArray(0), decoded)
            DateFormatter.formatDate(it.toLong(), (decoded[0] as String).intern())
        } ?: ""
        val period = periodDetails.value?.period ?: ""
        val detailsText = if (isValid == true) {
            stringWrapper.getString(R.string.pago_rca_details_period_completed_description, formattedStartDate, period)
        } else {
            stringWrapper.getString(R.string.pago_rca_details_period_view_description)
        }
        _periodDetailsView7.value = SummaryCellState(isValid, detailsText)
    }

    /**
     * Returns whether the driver details cell is completed; always true when the driver is the owner.
     */
    private fun isDriverDetailsCellCompleted(): Boolean {
        // With the switch on, a driver cell that is unset or has a null isValid counts as
        // incomplete.
        return if (_isDriverDifferentFromOwnerChecked.value) {
            _driverDetailsView7.value?.isValid == true
        } else true
    }

    /**
     * Checks the validity of the details and updates the UI accordingly.
     */
    internal fun checkDetailsValidity(): Boolean {
        // A null cell or a null isValid counts as invalid. Example: a valid car and owner, the
        // switch off and a null period give false. The result is both stored and returned, so
        // checkNecessaryDataBeforeOffers can branch on it.
        val carDetailsValid = _carDetailsView7.value?.isValid == true
        val ownerDetailsValid = _ownerDetailsView7.value?.isValid == true
        val driverDetailsValid = isDriverDetailsCellCompleted()
        val periodDetailsValid = _periodDetailsView7.value?.isValid == true

        val isValid = carDetailsValid && ownerDetailsValid && driverDetailsValid && periodDetailsValid
        _areDetailsValid7.value = isValid
        return isValid
    }

    /**
     * Handles the click on the switch and updates the UI accordingly.
     */
    fun handleSwitchCheckedChange(isChecked: Boolean) {
        // Here visibility follows the switch both ways, unlike checkOwnerDriverLicense, which only
        // shows the row.
        _isDriverDifferentFromOwnerChecked.value = isChecked
        _driverCellVisibility.value = if (isChecked) View.VISIBLE else View.GONE
    }

    /**
     * Writes _isDirectClaimChecked7, while the offer request built in
     * navigateToRcaOffersPageFragment reads _isDirectClaimChecked.
     */
    fun updateDirectClaimCheckbox(isChecked: Boolean) {
        _isDirectClaimChecked7.value = isChecked
    }

    /**
     * Inputs that the navigation methods below read to build their arguments.
     */
    private val carDetails8 = MutableStateFlow<PagoCar?>(null)

    private val ownerDetails8 = MutableStateFlow<PagoPerson?>(null)

    private val driverDetails8 = MutableStateFlow<List<PagoPerson>?>(null)

    private val periodDetails8 = MutableStateFlow<RcaSummaryPeriodModel?>(null)

    /**
     * Without a car there is no navigation. complete == true opens the complete-vehicle action,
     * and false or null opens the partial one.
     */
    fun navigateToVehicleDetails() {
      carDetails8.value?.let { car ->
        // The action depends on whether the vehicle details are complete
        val navigationInfo = if (car.complete == true) {
          RcaNavigationArgumentsProvider.completeVehicleAction(car)
        } else {
          RcaNavigationArgumentsProvider.partialVehicleAction(car)
        }
        viewModelScope.launch {
          activityViewModel.navigateTo(navigationInfo)
        }
      }
    }

    /**
     * Passes at most one uuid, the current owner's, both in the preselection list and as
     * selectedOwnerUuid. A missing car gives an empty registration number.
     */
    fun navigateToOwnersListScreen() {
      val navigationInfo = RcaNavigationArgumentsProvider.ownersListAction(
        personType = PersonType.RcaPerson,
        personUuids = listOfNotNull(ownerDetails8.value?.uuid).toTypedArray(),
        singleSelect = false,
        registrationNumber = carDetails8.value?.registrationNumber.orEmpty(),
        selectedOwnerUuid = ownerDetails8.value?.uuid,
      )
      viewModelScope.launch {
        activityViewModel.navigateTo(navigationInfo)
      }
    }

    /**
     * Null uuids are dropped, and a missing driver list becomes an empty array.
     */
    fun navigateToDriversListScreen() {
      val navigationInfo = RcaNavigationArgumentsProvider.driversListAction(
        personType = PersonType.RcaPerson,
        personUuids = driverDetails8.value?.mapNotNull { it.uuid }?.toTypedArray() ?: emptyArray(),
        registrationNumber = carDetails8.value?.registrationNumber.orEmpty(),
      )
      viewModelScope.launch {
        activityViewModel.navigateTo(navigationInfo)
      }
    }

    /**
     * Start date rule: with no chosen period and a current policy end date T, T + 86,400,000 ms is
     * used if it falls inside the range built from PolicyDateUtils. Otherwise the chosen period's
     * start is used, which may be null. endDate is -1 when the car has no policy.
     */
    fun navigateToPeriodDetailsScreen() {
      val timestamp = carDetails8.value?.policyList?.firstOrNull()?.endDate
      // Without a chosen period, start the day after the current policy ends if that day is in range
      val startDate = if (
        (periodDetails8.value == null) && (timestamp != null) &&
        ((timestamp + (24 * 60 * 60 * 1000)) in (PolicyDateUtils.dispatch(arrayOf<Any>(System.currentTimeMillis()), 1720971086, -1720971086, System.currentTimeMillis().toInt()) as Long)..PolicyDateUtils.timestampOf(System.currentTimeMillis()))
      ) {
        timestamp + (24 * 60 * 60 * 1000) // Set it to policy’s end date + 1 day.
      } else {
        periodDetails8.value?.startDate
      }
      val navigationInfo = RcaNavigationArgumentsProvider.periodAction(
        periodDetailsModel = RcaSummaryPeriodModel(
          startDate = startDate,
          period = periodDetails8.value?.period,
        ),
        endDate = timestamp ?: -1,
      )
      viewModelScope.launch {
        activityViewModel.navigateTo(navigationInfo)
      }
    }

    private fun navigateToEmailInputScreen() {
      viewModelScope.launch {
        activityViewModel.navigateTo(
          navigatorInfo = RcaEmailNavigationProvider.emailInputAction(),
        )
      }
    }

    /**
     * Entry point before the offers screen. An incomplete summary shows a bottom error. Otherwise
     * the email is loaded on dispatcher: with email validation off or an address present, the
     * remote info note is fetched; if not, the email input screen opens. Validity comes from the
     * cell states written by validateCarDetails, setOwnerDetailsView, setDriverDetailsView and
     * validatePeriodDetails.
     */
    fun checkNecessaryDataBeforeOffers() {
        if (!checkDetailsValidity()) {
            viewModelScope.launch {
                activityViewModel.showPagoBottomError(
                    title = stringWrapper.getString(R.string.pago_offer_incomplete_error_title),
                    description = stringWrapper.getString(R.string.pago_offer_incomplete_error_body),
                )
            }
        } else {
            viewModelScope.launch {
                val email = withContext(dispatcher) { loadEmailAddress() }
                if (PagoRcaManager.isEmailValidationEnabled.not() || !email.isNullOrEmpty()) {
                    getRemoteRcaInfoNote()
                } else {
                    navigateToEmailInputScreen()
                }
            }
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException inside the launched coroutine when
     * ownerDetails has no uuid. Each note the repository emits is passed to showRemoteRcaInfoNote.
     */
    private fun getRemoteRcaInfoNote() {
        viewModelScope.launch { rcaRepository.fetchRemoteRcaInfo(requireNotNull(ownerDetails.value?.uuid)).collectLatest { showRemoteRcaInfoNote(it) } }
    }

    fun showRemoteRcaInfoNote(note: String) {
        viewModelScope.launch { showRemoteRcaInfoNoteAction(note, this@RcaSummaryViewModel) }
    }

    /**
     * Each requireNotNull throws IllegalArgumentException inside the coroutine when its value is
     * missing, and then no navigation happens. With the switch off the owner alone is sent as the
     * driver list; with it on, driverDetails must be non-null.
     */
    fun navigateToRcaOffersPageFragment() {
        viewModelScope.launch {
            val emailAddress = withContext(dispatcher) { loadEmailAddress() }
            RcaSummaryDirections.toRcaOffersPage(
                RcaOfferRequestModel(
                    car = requireNotNull(carDetails.value),
                    numberMonths = requireNotNull(periodDetails.value?.period),
                    startDate = requireNotNull(periodDetails.value?.startDate),
                    drivers = if (isDriverDifferentFromOwnerChecked.value) requireNotNull(driverDetails.value) else listOf(requireNotNull(ownerDetails.value)),
                    owner = requireNotNull(ownerDetails.value),
                    claimFreeRenewal = _isDirectClaimChecked.value,
                ),
                emailAddress,
            ).let { activityViewModel.navigateTo(it) }
        }
    }

    /**
     * Modal content: a title, a continue button and six detail rows (four text blocks and two
     * subtitles), with the clickable text blocks rendered as HTML. The event is emitted from a
     * coroutine so that the caller never suspends.
     */
    fun showDirectClaimModal() {
        val intro = IntroModel(
            iconName = "img_direct_claim",
            title = stringWrapper.getString(R.string.pago_direct_claim_modal_title1),
            okButtonTitle = stringWrapper.getString(R.string.pago_continue),
            details = arrayListOf(
                PagoCustomTextModel(
                    id = "2132021726",
                    text = stringWrapper.getString(
                        R.string.pago_direct_claim_modal_message1,
                    ),
                    isBold = true,
                    isTextClickingEnabled = true,
                    isHtmlEnabled = true,
                ),
                PagoCustomTextModel(
                    id = "2132021727",
                    text = stringWrapper.getString(
                        R.string.pago_direct_claim_modal_message2,
                    ),
                    textColor = PagoColors.blackAlpha80,
                    fontVariant = "blackRegular16",
                ),
                PagoSubTitleModel(
                    id = "2132021731",
                    text = stringWrapper.getString(
                        R.string.pago_direct_claim_modal_title2,
                    ),
                ),
                PagoCustomTextModel(
                    id = "2132021728",
                    text = stringWrapper.getString(
                        R.string.pago_direct_claim_modal_message3,
                    ),
                    isTextClickingEnabled = true,
                    isHtmlEnabled = true,
                ),
                PagoSubTitleModel(
                    id = "2132021732",
                    text = stringWrapper.getString(
                        R.string.pago_direct_claim_modal_title3,
                    ),
                ),
                PagoCustomTextModel(
                    id = "2132021729",
                    text = stringWrapper.getString(
                        R.string.pago_direct_claim_modal_message4,
                    ),
                    isTextClickingEnabled = true,
                    isHtmlEnabled = true,
                ),
            ),
        )
        viewModelScope.launch {
            _showDirectClaimModalEvent.emit(intro)
        }
    }

    /**
     * Throws IllegalArgumentException at once when the car has no policy uuid. fileWrapper
     * receives openPDF to display a file and a lambda that downloads the PDF through getPolicyPDF.
     */
    fun openPolicyPDF() {
        val uuid = carDetails.value?.rcaPolicy?.uuid
            ?: throw IllegalArgumentException("Required value was null.")

        fileWrapper.loadPolicyFile(
            uuid = uuid,
            productType = ProductType.RCA,
            pagoFileType = PagoFileType.PDF,
            open = ::openPDF,
            getFile = { getPolicyPDF(uuid) }
        )
    }

    /**
     * Each file the repository emits is saved and shown through saveFileAndShowPDF.
     */
    private fun getPolicyPDF(uuid: String) {
        viewModelScope.launch {
            rcaRepository.getPolicyPdf(uuid).collectLatest { file ->
                saveFileAndShowPDF(uuid, file)
            }
        }
    }

    /**
     * In this call the getFile callback only turns the loading overlay off.
     */
    private fun saveFileAndShowPDF(uuid: String, file: FileResponse) {
        fileWrapper.saveFile(
            uuid = uuid,
            productType = ProductType.RCA,
            pagoFileType = PagoFileType.PDF,
            file = file,
            open = ::openPDF,
            getFile = { viewModelScope.launch { activityViewModel.displayLoading(false) } }
        )
    }

    private fun openPDF(file: File) {
        viewModelScope.launch { activityViewModel.showPdf(file) }
    }

    /**
     * Branches on the per-plate key: while actionTimerUseCase reports it as blocked the warning
     * path runs, and otherwise the email is sent.
     */
    fun checkResendEmail() {
        if (actionTimerUseCase.isBlocked(getResendEmailSentTimestampKey())) showResendEmailWarningOrAllowResend()
        else resendEmail()
    }

    /**
     * Minutes left are rounded up by adding a minute before truncating. Example: a duration of
     * 300000 ms with 90000 ms elapsed gives 210000 + 60000 = 270000 ms, that is 4 minutes. The
     * same count picks the plural form and fills the message.
     */
    private fun showResendEmailWarningOrAllowResend() {
        val elapsedTime = actionTimerUseCase.elapsedSince(getResendEmailSentTimestampKey())

        if (elapsedTime < resendEmailBlockedDuration) {
            // An extra minute rounds the remaining time up to whole minutes.
            val blockedMinutesLeft = TimeUnit.MILLISECONDS.toMinutes(
                resendEmailBlockedDuration - elapsedTime + TimeUnit.MINUTES.toMillis(1)
            ).toInt()

            viewModelScope.launch {
                val title = stringWrapper.getString(R.string.pago_resend_email_blocked_title)
                val message = stringWrapper.resources().getQuantityString(
                    R.plurals.pago_resend_email_blocked_message,
                    blockedMinutesLeft,
                    blockedMinutesLeft
                )

                activityViewModel.showPagoBottomWarning(title, message)
            }

        } else {
            // The blocking period has passed: reset the timer for the resend email and
            // re-trigger this step.

            actionTimerUseCase.markSent(getResendEmailSentTimestampKey())
            // These two methods keep calling each other until isBlocked returns false or
            // elapsedSince falls below the duration.
            checkResendEmail()
        }
    }

    /**
     * Loading is switched on here, and this method does not switch it off. A car without a policy
     * sends an empty uuid. The result goes to onResendEmailResult together with the address used.
     */
    private fun resendEmail() {
        viewModelScope.launch {
            activityViewModel.displayLoading(true)
            val uuid = carDetails.value?.rcaPolicy?.uuid.orEmpty()
            val email = withContext(dispatcher) { resendEmailAddress() }

            rcaRepository.resendPolicyEmail(uuid, email) { result -> onResendEmailResult(email, result) }
        }
    }

    /**
     * One key per registration number, shared by the check when the screen opens, checkResendEmail
     * and its warning path. Without a car the suffix is empty, so every call made without a car
     * uses the same key.
     */
    private fun getResendEmailSentTimestampKey(): String =
        "RESEND_EMAIL_CLICK_TIMESTAMP_${carDetails.value?.registrationNumber.orEmpty()}"

    /**
     * Flows read and written by handleDeletedPersons and invalidateStartDate.
     */
    private val ownerDetails11: MutableStateFlow<PagoPerson?> = MutableStateFlow(null)

    private val driverDetails11: MutableStateFlow<List<PagoPerson>?> = MutableStateFlow(null)

    private val periodDetails11: MutableStateFlow<RcaSummaryPeriodModel?> = MutableStateFlow(null)

    /**
     * Emitted by saveExpirationDate once the policy call finishes.
     */
    private val _handleShowShowPDFButton: MutableSharedFlow<Unit> = MutableSharedFlow()

    /**
     * Disables the button for the whole duration, unlike shouldBlockResendEmailButtonOnInit, which
     * waits only for the part that remains.
     */
    fun startResendEmailButtonDisabledState() {
        viewModelScope.launch {
            _resendEmailButtonState.emit(false)
            delay(resendEmailBlockedDuration)
            _resendEmailButtonState.emit(true)
        }
    }

    /**
     * monthOfYear follows Calendar, where January is 0, and Calendar.set keeps the current time of
     * day, so the stored millis carry it. Only WorkerState.Finished is acted on: driver visibility
     * is invalidated, the car copy gets the returned policy's startDate as rcaExpirationDate, and
     * the PDF button event fires. With no car the copy is null and carDetails is set to null;
     * every other state is ignored.
     */
    fun saveExpirationDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        viewModelScope.launch {
            val policy = PagoPolicy(
                carUuid = carDetails.value?.uuid, startDate = TimeConverter.convertMillis(Calendar.getInstance().apply {
                    set(year, monthOfYear, dayOfMonth)
                }.timeInMillis)
            )
            carRepository.fetchPolicy(policy).collect {
                if (it is WorkerState.Finished) {
                    invalidateDriverDetailsVisibility(true)
                    it.data?.let { policy ->
                        carDetails.emit(carDetails.value?.copy(rcaExpirationDate = policy.startDate))
                    }
                    _handleShowShowPDFButton.emit(Unit)
                }
            }
        }
    }

    fun showDisabledDriversSwitchError() {
        viewModelScope.launch {
            activityViewModel.showPagoBottomError(
                title = stringWrapper.getString(R.string.pago_rca_summary_driver_error_title),
                content = stringWrapper.getString(R.string.pago_rca_summary_driver_error_message)
            )
        }
    }

    /**
     * Keeps only the period taken from periodDetails11 and sends the model through
     * setPeriodDetails, which writes periodDetails.
     */
    fun invalidateStartDate() {
        setPeriodDetails(
            RcaSummaryPeriodModel(
                periodDetails11 = null,
                period = periodDetails11.value?.period
            )
        )
    }

    /**
     * A null array only reruns the validity check. For each deleted uuid, a matching owner is
     * cleared along with its cell. A matching driver is removed, and the list becomes null when it
     * was the only one; the driver cell is reset to its empty state even if drivers remain.
     * Example: drivers [a, b] and deleted [b] leave [a]. checkDetailsValidity runs once after the
     * loop.
     */
    fun handleDeletedPersons(uuids: Array<String?>?) {
        uuids?.forEach {
            if (it == ownerDetails11.value?.uuid) {
                ownerDetails11.value = null
                setOwnerDetailsView(null)
            }
            if (driverDetails11.value?.find { crt -> crt.uuid == it } != null) {
                driverDetails11.value = if (driverDetails11.value?.size == 1) null
                else driverDetails11.value?.filter { filteringUuid ->
                    filteringUuid.uuid != it
                }
                setDriverDetailsView(null)
            }
        }
        checkDetailsValidity()
    }

    fun goToCarList() {
        viewModelScope.launch {
            activityViewModel.popBackStackTo(R.id.carListFragment, false)
        }
    }

    /**
     * Default-constructed models rather than null.
     */
    private val _carDetails: MutableStateFlow<PagoCar> = MutableStateFlow(PagoCar())

    private val _ownerDetails: MutableStateFlow<PagoPerson> = MutableStateFlow(PagoPerson())

    private val _driverDetails: MutableStateFlow<MutableList<PagoPerson>> = MutableStateFlow(mutableListOf())

    private val _periodDetails: MutableStateFlow<RcaSummaryPeriodModel> = MutableStateFlow(RcaSummaryPeriodModel())

    /**
     * Each row model pairs a CarDetailsView kind with its label, its icon and an empty main text;
     * the owner, driver and period rows below follow the same shape.
     */
    private val _carDetailsView12: MutableStateFlow<RcaPersonModel> = MutableStateFlow(
        RcaPersonModel(
            carView = CarDetailsView.CAR_DETAILS,
            cellNameText = R.string.pago_car,
            mainText = "",
            iconResource = R.drawable.car_frame
        )
    )

    private val _ownerDetailsView12: MutableStateFlow<RcaPersonModel> =
        MutableStateFlow(
            RcaPersonModel(
                carView = CarDetailsView.OWNER_DETAILS,
                cellNameText = R.string.pago_insurance_owner,
                mainText = "",
                iconResource = R.drawable.user
            )
        )

    private val _driverDetailsView12: MutableStateFlow<RcaPersonModel> =
        MutableStateFlow(
            RcaPersonModel(
                carView = CarDetailsView.DRIVER_DETAILS,
                cellNameText = R.string.pago_driver_title,
                mainText = "",
                iconResource = R.drawable.people_lock
            )
        )

    private val _periodDetailsView12: MutableStateFlow<RcaPersonModel> =
        MutableStateFlow(
            RcaPersonModel(
                carView = CarDetailsView.PERIOD_DETAILS,
                cellNameText = R.string.pago_policy_period,
                mainText = "",
                iconResource = R.drawable.calendar_dots
            )
        )

    private val _areDetailsValid12: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * The driver row in this group starts visible, unlike _driverCellVisibility.
     */
    private val _driverCellVisibility12: MutableStateFlow<Int> = MutableStateFlow(View.VISIBLE)

    private val _showDirectClaimModalEvent12: MutableSharedFlow<CarDetailsView?> = MutableSharedFlow()

    private val _showPolicyRenewView12: MutableSharedFlow<Boolean> = MutableSharedFlow()

    private val _hidePolicyRenewView12: MutableSharedFlow<Boolean> = MutableSharedFlow()

    private val _showPolicyActiveUntil12: MutableSharedFlow<String?> = MutableSharedFlow()

    private val _showPolicyExpired12: MutableSharedFlow<String?> = MutableSharedFlow()

    private val _showPolicyActiveUntilAddedManual12: MutableSharedFlow<String?> = MutableSharedFlow()

    private val _showPolicyActiveFrom12: MutableSharedFlow<Pair<String, Int>?> = MutableSharedFlow()

    private val _hidePolicyActiveView12: MutableSharedFlow<Boolean> = MutableSharedFlow()

    private val _showResendEmailButton12: MutableSharedFlow<Unit?> = MutableSharedFlow()

    private val _hideResendEmailButton12: MutableSharedFlow<Unit?> = MutableSharedFlow()
}
