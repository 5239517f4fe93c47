/*
 * Holds the state of an offers page: the offer request model, whose period follows the selected
 * tab, plus one-off UI events sent through shared flows. The tab handlers and the custom-length
 * flow both write to _offerRequestModel. Tabs set the period to 6, 12 or the stored custom length,
 * and the init collector copies any non-null custom length into the period. Start-date checks emit
 * a formatted date at most once per instance. Navigation always goes through the activity view
 * model inside viewModelScope. The date pattern text is built at runtime by companion helpers that
 * find their worker methods by reflection and cache them.
 */
package app.pago.rca.ui.rcaOffers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.PagoRcaManager
import app.pago.rca.domain.models.rca.RcaOfferRequestModel
import app.pago.rca.domain.models.rca.savedOffers.OffersCalendarModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.fenbeto.pay.R
import shared.DecoderState
import common.ExtraInfoWrapper
import shared.IntroScreenModel
import shared.RcaOffersPageDirections
import shared.ReflectionCache
import domain.StringWrapper
import shared.formatModernDate
import java.lang.reflect.Method
import java.util.Calendar

/**
 * The dispatcher is used only to run the extraInfoWrapper intro check away from the main thread.
 * initialOfferRequestModel is never replaced, so the start date, owner and car are always read
 * from the values passed at construction.
 */
class RcaOffersPageViewModel(
    private val initialOfferRequestModel: RcaOfferRequestModel,
    private val userEmail: String?,
    private val activityViewModel: PagoActivityViewModel,
    internal val extraInfoWrapper: ExtraInfoWrapper,
    private val stringWrapper: StringWrapper,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * verifyRcaStartDate can fail more than once, so this flag keeps the start-date error to one
     * emission per view model instance.
     */
    private var shouldShowRcaStartDateError = true

    /**
     * Seeded with the initial model. Every period change replaces it with a copy, so collectors
     * see a new value each time.
     */
    internal val _offerRequestModel = MutableStateFlow(initialOfferRequestModel)
    val offerRequestModel: StateFlow<RcaOfferRequestModel> = _offerRequestModel.asStateFlow()

    /**
     * Kotlin runs initializers in declaration order, so this must stay below offerRequestModel,
     * which getInitialOtherPeriodLength reads. For example, a period of 6 gives null and a period
     * of 9 gives 9.
     */
    private val _otherPeriodLength = MutableStateFlow(getInitialOtherPeriodLength())
    /**
     * The public flow is the MutableStateFlow<Int?> itself, and it holds null until a custom
     * length exists.
     */
    val otherPeriodLength = _otherPeriodLength

    private val _openOtherPeriodBottomSheetEvent = MutableSharedFlow<Boolean>()
    val openOtherPeriodBottomSheetEvent: SharedFlow<Boolean> = _openOtherPeriodBottomSheetEvent.asSharedFlow()

    private val _changeTabEvent = MutableSharedFlow<Int>()
    val changeTabEvent: SharedFlow<Int> = _changeTabEvent.asSharedFlow()

    /**
     * A shared flow with no replay drops an emission when nobody is collecting at that moment.
     */
    private val _showStartDateErrorIntro = MutableSharedFlow<String>()
    val showStartDateIntro: SharedFlow<String> = _showStartDateErrorIntro.asSharedFlow()

    /**
     * replay = 1 lets a collector that subscribes after init still receive the event emitted
     * during construction.
     */
    private val _showHistoryMenu = MutableSharedFlow<Unit>(replay = 1)
    val showHistoryMenu: SharedFlow<Unit> = _showHistoryMenu.asSharedFlow()

    /**
     * Placed after offerRequestModel because getInitialTab reads its value during initialization.
     */
    private val _selectedTab = MutableStateFlow(getInitialTab())
    val selectedTab: StateFlow<Int> = _selectedTab.asStateFlow()

    companion object {

        const val HALF_YEAR_TAB_INDEX = 0

        const val ONE_YEAR_TAB_INDEX = 1

        // Marks the tab whose period comes from otherPeriodLength rather than a fixed month count.
        const val OTHER_PERIOD_TAB_INDEX = 2

        // This key and the salts below are read only by decodeString and decodeName.
        private const val DECODE_KEY = 0x264559edf55e2f5eL

        private val indexSalt = -984388995
        private val valueSalt = -178376855
        private val charSalt = -1096705516
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null
        private val nameData = byteArrayOf()

        /** Decodes an obfuscated string constant and stores it in result[0]. */
        private fun decodeString(
            seed: Int,
            xorByte: Byte,
            offsetKey: Int,
            addend: Short,
            lengthKey: Int,
            result: Array<Any?>,
        ) {
            // The length comes from the reflected lengthMethod. A result of -1 switches to reading
            // the length from a table. The first character then comes from appendMethod, and the
            // rest are read backwards from the table, each one built from the previous character.
            val state = DecoderState()
            val builder = StringBuilder()
            val salt = valueSalt
            try {
                var length = lengthMethod().invoke(null, lengthKey, salt) as Int
                val usesTable = length == -1
                if (usesTable) {
                    val bytes = encodedBytes
                    var converted: ByteArray? = null
                    if (bytes != null) {
                        converted = ByteArray(bytes.size)
                        for (index in bytes.indices) {
                            converted[index] = byteMethod().invoke(null, bytes[index].toInt()) as Byte
                        }
                    }
                    length = if (converted != null) {
                        val tableIndex = lengthMethod().invoke(null, offsetKey, indexSalt) as Int
                        ((encodedBytes!![tableIndex].toLong() xor DECODE_KEY).toByte() +
                            (valueSalt.toLong() xor DECODE_KEY).toInt()).toByte().toInt()
                    } else {
                        ((encodedShorts!![(indexSalt.toLong() xor DECODE_KEY).toInt() + offsetKey].toLong() xor DECODE_KEY)
                            .toShort() + (valueSalt.toLong() xor DECODE_KEY).toInt()).toShort().toInt()
                    }
                }
                if (length > 0) {
                    // The start position is the last index of the slice, and the loop decrements
                    // it, so the table is read from the end backwards.
                    state.position = offsetKey + length - 2 + (indexSalt.toLong() xor DECODE_KEY).toInt() +
                        if (usesTable) 1 else 0
                    // appendMethod fills state.current with the first character, which is then
                    // appended and kept as the base for the next one.
                    val appended = appendMethod().invoke(null, state, seed, charSalt, builder) as StringBuilder
                    appended.append(state.current)
                    state.previous = state.current
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val decoded = ByteArray(bytes.size)
                        for (index in bytes.indices) {
                            decoded[index] = (bytes[index].toLong() xor DECODE_KEY).toByte()
                        }
                        bytes = decoded
                    }
                    val useBytes = bytes != null
                    state.count = 1
                    while (state.count < length) {
                        // Each character is the table entry xor DECODE_KEY, plus addend, xor
                        // xorByte, plus the previous character's code. Every character therefore
                        // depends on the one before it.
                        state.current = if (useBytes) {
                            ((((encodedBytes!![state.position--].toLong() xor DECODE_KEY).toByte() + addend)
                                .toByte().toInt() xor xorByte.toInt()) + state.previous.code).toChar()
                        } else {
                            ((((encodedShorts!![state.position--].toLong() xor DECODE_KEY).toShort() + addend)
                                .toShort().toInt() xor xorByte.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                result[0] = builder.toString()
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException. Rethrowing the cause
                // surfaces the underlying error instead of the wrapper.
                throw e.cause ?: e
            }
        }

        // Resolved once, then reused from ReflectionCache.methodCache under a fixed key. The
        // method name itself comes from decodeName.
        private fun lengthMethod(): Method {
            var method = ReflectionCache.methodCache[-2013912985]
            if (method == null) {
                val owner = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, -1, name)
                method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                ReflectionCache.methodCache[-2013912985] = method
            }
            return method as Method
        }

        // Follows the same cache-then-resolve pattern as lengthMethod, with a single Int
        // parameter.
        private fun byteMethod(): Method {
            var method = ReflectionCache.methodCache[26780931]
            if (method == null) {
                val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 1, -1, name)
                method = owner.getMethod(name[0] as String, Int::class.java)
                ReflectionCache.methodCache[26780931] = method
            }
            return method as Method
        }

        // Uses the same cache pattern. The name offset is taken from the size of nameData, and the
        // looked-up signature is (Any, Int, Int, Any).
        private fun appendMethod(): Method {
            var method = ReflectionCache.methodCache[-225920088]
            if (method == null) {
                val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                val nameLength = nameData.size.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(0, nameLength, (nameLength - 5).toByte().toInt(), name)
                method = owner.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.java,
                    Int::class.java,
                    Any::class.java,
                )
                ReflectionCache.methodCache[-225920088] = method
            }
            return method as Method
        }

        /** Decodes an obfuscated method name and stores it in result[0]. */
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON")
        private fun decodeName(seed: Short, step: Byte, offset: Int, result: Array<Any?>) {
            // Builds size = seed * 2 + 1 bytes. Each byte after the first is the previous value
            // minus the next nameData byte. With seed 0 the size is 1, so the loop returns after
            // one byte without reading nameData.
            var index = -1
            val size = seed * 2 + 1
            var value = step * 2 + 102
            val data = nameData
            var position = offset + 4
            val bytes = ByteArray(size)
            val last = size - 1
            if (data == null) {
                value = position + -last
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 turns each
                    // byte into a char holding that byte's unsigned value.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -data[position]
            }
        }
    }

    init {
        // StateFlow delivers its current value first, so a non-null initial custom length rewrites
        // the period with the same number. A null value is skipped and leaves the current period
        // as it is.
        viewModelScope.launch {
            otherPeriodLength.collect { length ->
                if (length != null) {
                    _offerRequestModel.value = _offerRequestModel.value.copy(period = length)
                }
            }
        }

        checkAndShowHistoryMenu()
    }

    private fun checkAndShowHistoryMenu() {
        viewModelScope.launch {
            // The history menu event is only emitted when the request has no experiment offer
            // details.
            if (initialOfferRequestModel.experimentOfferDetails.isEmpty()) {
                _showHistoryMenu.emit(Unit)
            }
        }
    }

    /**
     * Reads the hour of day (0–23) in the device's default time zone.
     */
    fun getCurrentHour(): Int {
        val now = Calendar.getInstance()

        return now.get(Calendar.HOUR_OF_DAY)
    }

    /**
     * There are two rejection cases. A start timestamp earlier than now is rejected. A start on
     * the next day of the same year is also rejected once the hour is 22 or later. For example,
     * with today on day 100 and the start on day 101, 22:05 triggers the error and 21:59 does not.
     */
    fun verifyRcaStartDate() {
        val today = Calendar.getInstance()
        val rcaStartDate = Calendar.getInstance().apply {
            timeInMillis = initialOfferRequestModel.startDate
        }
        if (rcaStartDate.before(today)) {
            showStartDateErrorAndGoBack()

            return
        }
        val currentTomorrowDate = today.get(Calendar.DAY_OF_YEAR) + 1
        val rcaStartTomorrowDate = rcaStartDate.get(Calendar.DAY_OF_YEAR)
        val isTomorrow = currentTomorrowDate == rcaStartTomorrowDate &&
            today.get(Calendar.YEAR) == rcaStartDate.get(Calendar.YEAR)
        val currentHour = getCurrentHour()
        if (isTomorrow && currentHour >= 22) {
            showStartDateErrorAndGoBack()
        }
    }

    private fun showStartDateErrorAndGoBack() {
        if (!shouldShowRcaStartDateError) return

        shouldShowRcaStartDateError = false
        val pattern = arrayOfNulls<Any>(1)
        decodeString(-1275049190, (-31).toByte(), -806176035, (-64).toShort(), -44, pattern)
        // startDate is in milliseconds. It is formatted with the pattern just produced, and the
        // pattern is interned.
        val formattedDate = formatModernDate(initialOfferRequestModel.startDate, (pattern[0] as String).intern())
        viewModelScope.launch {
            _showStartDateErrorIntro.emit(formattedDate)
        }
    }

    /**
     * Switching to the custom tab happens here, but the period itself is updated by the init
     * collector. Passing null therefore changes the tab and leaves the period unchanged.
     */
    fun setOtherPeriodLength(length: Int?) {
        _otherPeriodLength.value = length
        _selectedTab.value = OTHER_PERIOD_TAB_INDEX
    }

    /**
     * Opens the length sheet when no custom length exists yet or the custom tab is already
     * selected, so tapping it again lets the user edit the length. Otherwise it switches tabs and
     * applies the stored length.
     */
    fun trySelectingOtherPeriodTab() {
        viewModelScope.launch {
            if (otherPeriodLength.value == null || selectedTab.value == OTHER_PERIOD_TAB_INDEX) {
                _openOtherPeriodBottomSheetEvent.emit(true)
            } else {
                _selectedTab.value = OTHER_PERIOD_TAB_INDEX
                _offerRequestModel.value = _offerRequestModel.value.copy(
                    period = getPeriodFromTabIndex(OTHER_PERIOD_TAB_INDEX),
                )
            }
        }
    }

    /**
     * When leaving the custom tab, any position is applied directly, including index 2 again.
     * Selecting the custom tab from a fixed tab is routed through trySelectingOtherPeriodTab.
     */
    fun onTabSelected(position: Int) {
        if (_selectedTab.value == OTHER_PERIOD_TAB_INDEX) {
            _selectedTab.value = position
            _offerRequestModel.value = _offerRequestModel.value.copy(
                period = getPeriodFromTabIndex(position),
            )
        } else if (position == OTHER_PERIOD_TAB_INDEX) {
            trySelectingOtherPeriodTab()
        } else {
            _selectedTab.value = position
            _offerRequestModel.value = _offerRequestModel.value.copy(
                period = getPeriodFromTabIndex(position),
            )
        }
    }

    /**
     * Index 2 with a stored length of 9 gives 9. With no stored length it falls back to 12.
     */
    private fun getPeriodFromTabIndex(position: Int) = when (position) {
        HALF_YEAR_TAB_INDEX -> 6
        ONE_YEAR_TAB_INDEX -> 12
        else -> otherPeriodLength.value ?: 12
    }

    /**
     * Re-emits the current tab so the UI can restore its tab indicator when the sheet closes
     * without a new choice.
     */
    fun onPeriodModalDismissed() {
        viewModelScope.launch {
            _changeTabEvent.emit(_selectedTab.value)
        }
    }

    /**
     * A period of 6 maps to tab 0 and 12 to tab 1. Any other value, such as 9, maps to tab 2.
     */
    private fun getInitialTab() = when (offerRequestModel.value.period) {
        6 -> HALF_YEAR_TAB_INDEX
        12 -> ONE_YEAR_TAB_INDEX
        else -> OTHER_PERIOD_TAB_INDEX
    }

    private fun getInitialOtherPeriodLength() =
        when (offerRequestModel.value.period) {
            6, 12 -> null
            else -> offerRequestModel.value.period
        }

    fun navigateUp() {
        viewModelScope.launch {
            activityViewModel.navigateUp()
        }
    }

    fun showSavedOffersCalendar() {
        viewModelScope.launch {
            // The intro check runs on the injected dispatcher. Building the strings and navigating
            // happen back in viewModelScope's context.
            val shouldShowIntro = withContext(dispatcher) {
                extraInfoWrapper.shouldShowRcaOffersHistoryIntro()
            }
            if (shouldShowIntro) {
                val title =
                    stringWrapper.getString(R.string.pago_rca_offers_history_intro_title)
                val description =
                    stringWrapper.getString(R.string.pago_rca_offers_history_intro_message)
                val continueBtn =
                    stringWrapper.getString(R.string.pago_continue)

                val introScreenModel = IntroScreenModel(
                    mediaUri = "img_history_offers",
                    title = title,
                    description = description,
                    buttonText = continueBtn,
                    actionButtonOnClick = {
                        navigateUp()
                    },
                )

                activityViewModel.displayIntro(introScreenModel)
            } else {
                navigateToSavedOffersCalendar()
            }
        }
    }

    internal fun navigateToSavedOffersCalendar() {
        // isCompany may be null, and null is treated as a private owner. The owner uuid is passed
        // as exactly one of ownerUuid or legalEntityUuid.
        val isCompany = initialOfferRequestModel.owner.isCompany == true
        val ownerUuid = if (isCompany) null else initialOfferRequestModel.owner.uuid
        val companyUuid = if (isCompany) initialOfferRequestModel.owner.uuid else null

        val offerCalendarKey = RcaOffersPageDirections.toSavedOffersCalendar(
            OffersCalendarModel(
                carUuid = initialOfferRequestModel.car.uuid,
                registrationNumber = initialOfferRequestModel.car.registrationNumber,
                ownerUuid = ownerUuid,
                legalEntityUuid = companyUuid,
                ownerEmail = userEmail,
                currentOffersStartDate = initialOfferRequestModel.startDate,
            )
        )
        viewModelScope.launch { activityViewModel.navigateTo(offerCalendarKey) }
    }

    /**
     * With no experiment offer details this only pops the page. Otherwise it calls
     * PagoRcaManager.finishFlow instead of navigating up.
     */
    fun handleBackPress() {
        if (initialOfferRequestModel.experimentOfferDetails.isEmpty()) {
            viewModelScope.launch {
                activityViewModel.navigateUp()
            }
        } else {
            PagoRcaManager.finishFlow()
        }
    }
}
