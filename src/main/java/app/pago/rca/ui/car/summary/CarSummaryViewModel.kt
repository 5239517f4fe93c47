/*
 * Holds the editable state of a car on a summary screen, turns each user edit into a new PagoCar
 * value in a state flow, saves that car through the car repository and then picks the next screen.
 * The first init block loads the input field list, reads the leasing and policy flags of the
 * default car, collects category, brand and leasing lookups from the repository, and seeds some
 * fields through updateField. updateField is the single entry point for edits, keyed by field
 * positions 0 to 16. Every edit first emits an uncheck request, so the confirmation checkbox is
 * cleared on any change. A CarFieldsValidator receives the same flow instances, and saveCar runs
 * only when it reports valid. A second group of flows, built from SavedStateHandle live data,
 * backs the public getters at the end of the class.
 */
package app.pago.rca.ui.car.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.RcaStaticModel
import app.pago.rca.domain.models.car.CarInputDataModel
import app.pago.rca.domain.models.car.PagoCar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import common.AddressRepository
import common.CarFieldsValidator
import common.CarHookUseCase
import common.CarRepository
import common.LeasingConfirmation
import common.UserProfileRepository
import domain.FieldsValidator
import domain.LeasingConfirmationData
import domain.CipherState
import domain.DateFormatter
import domain.ReflectionCache
import java.lang.reflect.Method
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.ui.picker.CarDataType
import domain.CarSummaryDirections
import android.os.Bundle
import app.pago.rca.domain.models.consent.ConsentScreenState
import domain.CarSummaryFragmentDirections
import domain.RcaSummaryFragmentDirections
import ro.fenbeto.pay.R
import androidx.lifecycle.asFlow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

/**
 * activeRcaExpirationDate is used only when the default car has no policy end date, and
 * fromCarTalon changes which screen decideNextAction opens after the profile check.
 */
class CarSummaryViewModel(
    internal val activityViewModel: PagoActivityViewModel,
    internal val carRepository: CarRepository,
    private val addressRepository: AddressRepository,
    internal val defaultPagoCar: PagoCar,
    internal val carHookUseCase: CarHookUseCase,
    private val userProfileRepository: UserProfileRepository,
    activeRcaExpirationDate: Long,
    private val fromCarTalon: Boolean,
    private val savedStateHandle: SavedStateHandle,
    private val sessionRepository: SessionRepository
) : ViewModel() {

    /**
     * Has no replay, so a collector sees only lists emitted after it subscribes; the list emitted
     * by init is kept only by inputDataListForValidator.
     */
    private val _inputDataList = MutableSharedFlow<List<CarInputDataModel>>()
    private val inputDataList = _inputDataList.asSharedFlow()

    /**
     * Stays null until the first init coroutine finishes loadInputDataList, and the validator
     * receives it as a read-only StateFlow, so validation sees no fields before that point.
     */
    val inputDataListForValidator = MutableStateFlow<List<CarInputDataModel>?>(null)
    /**
     * Set by updateConfirmationCheckBox and forced back to false by the init collector whenever
     * forceUncheckConfirmationCB emits true, which happens at the start of every updateField call.
     */
    private val isConfirmationChecked = MutableStateFlow(false)
    /**
     * Passed to the validator and exposed through getCarIsAlreadyAdded; it is internal, so code
     * elsewhere in the module can set it.
     */
    internal val carIsAlreadyAdded = MutableStateFlow(false)

    /**
     * Starts as the constructor's default car; updateField replaces it with copy(...) instead of
     * mutating it, so collectors of pagoCar receive a new object for each edit.
     */
    internal val _pagoCar = MutableStateFlow(defaultPagoCar)
    val pagoCar = _pagoCar.asStateFlow()

    /**
     * replay = 1 keeps the last saved car, and decideNextAction reads this replay cache to tell
     * whether any save has completed in this view model.
     */
    internal val _carSaved = MutableSharedFlow<PagoCar>(replay = 1)
    val carSaved = _carSaved.asSharedFlow()

    private val _fuelTypeText = MutableStateFlow("")
    private val fuelTypeText = _fuelTypeText.asStateFlow()

    private val _vehiclePurposeText = MutableStateFlow("")
    private val vehiclePurposeText = _vehiclePurposeText.asStateFlow()

    internal val _addressText = MutableStateFlow("")
    internal val addressText = _addressText.asStateFlow()

    /**
     * Starts at 0 and is written only through updateField position 16; -1 is the marker for no
     * active expiration date, as used in getExpirationDateAsString and getPagoPolicyForUpdate.
     */
    private val _activeRcaExpirationDate = MutableStateFlow(0L)
    /**
     * flatMapLatest over flowOf is a one-to-one map: each stored millis value becomes the string
     * from getExpirationDateAsString, or null when that method skips formatting.
     */
    private val activeRcaExpirationDate = _activeRcaExpirationDate
        .flatMapLatest { flowOf(getExpirationDateAsString(it, defaultPagoCar)) }

    /**
     * Each focus flag starts true and is fed by its matching focus handler; the validator receives
     * all twelve.
     */
    private val registrationNumberFocusChange = MutableStateFlow(true)
    private val categoryFocusChange = MutableStateFlow(true)
    private val brandFocusChange = MutableStateFlow(true)
    private val modelFocusChange = MutableStateFlow(true)
    private val vinFocusChange = MutableStateFlow(true)
    private val yearFocusChange = MutableStateFlow(true)
    private val massFocusChange = MutableStateFlow(true)
    private val capacityFocusChange = MutableStateFlow(true)
    private val powerFocusChange = MutableStateFlow(true)
    private val colorFocusChange = MutableStateFlow(true)
    private val seatsFocusChange = MutableStateFlow(true)
    private val civFocusChange = MutableStateFlow(true)

    /**
     * Switched on in init when the default car has inLeasing == true, and read by
     * showLeasingConfirmationScreen to choose between opening the dialog and clearing leasing.
     */
    private val _isInLeasing = MutableStateFlow(false)
    private val isInLeasing = _isInLeasing.asStateFlow()

    private val _updateLeasingEvent = MutableSharedFlow<Boolean>()
    private val updateLeasingEvent = _updateLeasingEvent.asSharedFlow()

    private val _showLeasingConfirmation = MutableSharedFlow<LeasingConfirmation>()
    private val showLeasingConfirmation = _showLeasingConfirmation.asSharedFlow()

    /**
     * Set true in init when the default car's policy is marked not editable, and
     * onRcaExpirationDateClicked then refuses to navigate.
     */
    private val _shouldDisableExpirationDateField = MutableStateFlow(false)
    private val shouldDisableExpirationDateField = _shouldDisableExpirationDateField.asStateFlow()

    /**
     * replay = 1 lets a collector that subscribes late still receive the latest uncheck request,
     * including the collector started in init.
     */
    private val _forceUncheckConfirmationCB = MutableSharedFlow<Boolean>(replay = 1)
    val forceUncheckConfirmationCB = _forceUncheckConfirmationCB.asSharedFlow()

    /**
     * Written by the CATEGORY collection in init; the derived flow below exposes only the names,
     * while the validator receives the full models.
     */
    internal val _listOfCarCategories = MutableStateFlow<List<RcaStaticModel>>(listOf())
    private val listOfCarCategories = _listOfCarCategories.asStateFlow().flatMapLatest { categories ->
        flowOf(categories.map { it.name })
    }

    internal val _listOfCarBrands = MutableStateFlow<List<RcaStaticModel>>(listOf())
    private val listOfCarBrands = _listOfCarBrands.asStateFlow().flatMapLatest { brands ->
        flowOf(brands.map { it.name })
    }

    internal val _listOfLeasingCompanies = MutableStateFlow<List<RcaStaticModel>>(listOf())
    private val listOfLeasingCompanies = _listOfLeasingCompanies.asStateFlow().flatMapLatest { companies ->
        flowOf(companies.map { it.name })
    }

    /**
     * Holds plain strings, so the derived flow passes them through unchanged.
     */
    private val _listOfCarModels = MutableStateFlow<List<String>>(listOf())
    private val listOfCarModels = _listOfCarModels.asStateFlow().flatMapLatest { flowOf(it) }

    /**
     * Emits true from showLeasingConfirmationScreen when the car is not yet in leasing.
     */
    private val _openLeasingCarDialog = MutableSharedFlow<Boolean>()
    private val openLeasingCarDialog = _openLeasingCarDialog.asSharedFlow()

    init {
        viewModelScope.launch {
            // Loading runs on Dispatchers.Default, and the emits then continue in viewModelScope's
            // context; the same list instance goes to both flows.
            val inputDataList = withContext(Dispatchers.Default) { loadInputDataList() }
            _inputDataList.emit(inputDataList)
            inputDataListForValidator.emit(inputDataList)
        }

        viewModelScope.launch {
            // The explicit == true and == false checks mean a null flag leaves the default false
            // in place.
            if (defaultPagoCar.inLeasing == true) {
                _isInLeasing.emit(true)
            }

            if (defaultPagoCar.rcaPolicy?.editable == false) {
                _shouldDisableExpirationDateField.emit(true)
            }
        }

        viewModelScope.launch {
            // Each lookup type is collected in its own coroutine so a slow stream does not hold up
            // the others; collectLatest keeps running for as long as viewModelScope lives.
            carRepository.invoke("CATEGORY").collectLatest { _listOfCarCategories.emit(it) }
        }

        viewModelScope.launch {
            carRepository.invoke("BRAND").collectLatest { _listOfCarBrands.emit(it) }
        }

        viewModelScope.launch {
            carRepository.invoke("LEASING").collectLatest { _listOfLeasingCompanies.emit(it) }
        }

        viewModelScope.launch {
            // Clears the confirmation only on true; a false emission leaves the checkbox state as
            // it is.
            forceUncheckConfirmationCB.collectLatest { if (it) isConfirmationChecked.emit(false) }
        }

        // Seed the vehicle purpose (15), fuel type (14) and address (13) fields from the default car
        updateField(15, defaultPagoCar.vehiclePurposeId.toString())
        // If fuelTypeId is null, the string "null" is passed, and position 14 turns it into a null
        // fuel type and loads no options.
        updateField(14, defaultPagoCar.fuelTypeId.toString())
        updateField(13, defaultPagoCar.addressUUID)

        // The policy end date wins over the constructor value; for example, with no rcaPolicy and
        // a constructor value of -1, position 16 stores -1 and the formatted date comes from the
        // car's policy, which here gives null.
        gotActiveRcaExpirationDate(
            expirationDate = defaultPagoCar.rcaPolicy?.endDate?.toLong()
                ?: activeRcaExpirationDate
        )
    }

    /**
     * Kotlin runs initializers and init blocks top to bottom, so this is built after the first
     * init block; it shares the same MutableStateFlow instances, so writes elsewhere in this class
     * are visible to it without further wiring.
     */
    internal val fieldsValidator = CarFieldsValidator(
        scope = viewModelScope,
        inputDataList = inputDataListForValidator.asStateFlow(),
        pagoCar = _pagoCar,
        isInLeasing = _isInLeasing,
        isConfirmationChecked = isConfirmationChecked,
        listOfCarCategories = _listOfCarCategories,
        listOfCarBrands = _listOfCarBrands,
        listOfLeasingCompanies = _listOfLeasingCompanies,
        registrationNumberFocusChange = registrationNumberFocusChange,
        categoryFocusChange = categoryFocusChange,
        brandFocusChange = brandFocusChange,
        modelFocusChange = modelFocusChange,
        vinFocusChange = vinFocusChange,
        yearFocusChange = yearFocusChange,
        massFocusChange = massFocusChange,
        capacityFocusChange = capacityFocusChange,
        powerFocusChange = powerFocusChange,
        colorFocusChange = colorFocusChange,
        seatsFocusChange = seatsFocusChange,
        civFocusChange = civFocusChange,
        carIsAlreadyAdded = carIsAlreadyAdded
    )

    companion object {
        private const val dateFormat = "dd MMM yyyy"

        // Read by decrypt; when it is non-null, each entry is passed through a method resolved by
        // reflection to build the key arrays.
        private var encodedKeys: IntArray? = null

        // counterA and counterB are always reduced modulo 128; they start at 0 and only positive
        // offsets are added, so they stay in 0..127.
        private var counterA = 0

        private var counterB = 0

        // stateCounter and slotCounter feed each other, each one set from the other plus an offset
        // modulo 128, in getExpirationDateAsString, updateConfirmationCheckBox and updateLeasing.
        internal var stateCounter = 0

        internal var slotCounter = 0

        // Decodes the encrypted blocks into a string of the given length and stores it in out[0].
        private fun decrypt(blocks: IntArray, length: Int, out: Array<Any?>) {
            // Holds the index and the two 32-bit halves that the loop below and the reflected
            // helpers read and write.
            val cipher = CipherState()

            val chunk = CharArray(4)
            // Each 32-bit block yields two 16-bit chars, so the output holds blocks.size * 2
            // chars; the length passed in must not exceed that, or the String constructor at the
            // end throws IndexOutOfBoundsException.
            val output = CharArray(blocks.size * 2)
            val decodedKeys: IntArray
            if (encodedKeys != null) {
                decodedKeys = IntArray(encodedKeys!!.size)
                var i1 = 0
                while (i1 < decodedKeys.size) {
                    decodedKeys[i1] = try {
                        // The Method is looked up once by its integer key and cached in
                        // ReflectionCache.methodCache, so later iterations skip the reflection
                        // lookup.
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val c = ReflectionCache.decodeClassName('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            method = c.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, encodedKeys!![i1]) as Int
                    } catch (e: Throwable) {
                        // Rethrows the cause of the InvocationTargetException that Method.invoke
                        // wraps around failures, so callers see the exception thrown by the target
                        // method itself.
                        throw e.cause ?: e
                    }
                    i1++
                }
            } else {
                decodedKeys = encodedKeys!!
            }
            val subKeys = IntArray(decodedKeys.size)
            var keys = encodedKeys
            if (encodedKeys != null) {
                val i1 = counterA + 15
                counterB = i1 % 128
                // Second pass over the same entries into a fresh array, which is then copied into
                // subKeys before the block loop starts.
                keys = IntArray(encodedKeys!!.size)
                // An even counter value leaves the first entry at zero
                var i2 = if (i1 % 2 == 0) 1 else 0
                while (i2 < keys.size) {
                    keys[i2] = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val c = ReflectionCache.decodeClassName('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            method = c.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, encodedKeys!![i2]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i2++
                }
                val i3 = counterB + 45
                counterA = i3 % 128
            }

            // Copies exactly subKeys.size entries, so keys must be at least as long as
            // decodedKeys.
            System.arraycopy(keys, 0, subKeys, 0, subKeys.size)
            cipher.index = 0
            while (cipher.index < blocks.size) {
                val i1 = counterA + 21
                counterB = i1 % 128
                // Each pair of ints starting at cipher.index is split into four 16-bit chars, so
                // blocks must have an even length or blocks[cipher.index + 1] overruns.
                chunk[0] = (blocks[cipher.index] shr 16).toChar()
                chunk[1] = blocks[cipher.index].toChar()
                chunk[2] = (blocks[cipher.index + 1] shr 16).toChar()
                chunk[3] = blocks[cipher.index + 1].toChar()

                // The high and low chars are packed back into two 32-bit halves, left from the
                // first block and right from the second.
                cipher.left = (chunk[0].code shl 16) + chunk[1].code
                cipher.right = (chunk[2].code shl 16) + chunk[3].code
                CipherState.scheduleKey(subKeys)

                // Sixteen rounds: each XORs the left half with a subkey, mixes it, computes a new
                // value through the reflected helper, then moves right into left and puts that
                // value in right.
                for (i2 in 0..15) {
                    cipher.left = cipher.left xor subKeys[i2]

                    val mixed = CipherState.mixRound(cipher.left)
                    val round = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.decodeClassName(
                                '\u4bbe', 65, 17
                            ) as Class<*>).getMethod(
                                "j",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = round
                }

                // Undoes the last round's swap, then whitening with subKeys[16] and [17] requires
                // subKeys to hold at least 18 entries.
                var i2 = cipher.left
                cipher.left = cipher.right
                cipher.right = i2
                cipher.right = cipher.right xor subKeys[16]
                cipher.left = cipher.left xor subKeys[17]

                chunk[0] = (cipher.left ushr 16).toChar()
                chunk[1] = cipher.left.toChar()
                chunk[2] = (cipher.right ushr 16).toChar()
                chunk[3] = cipher.right.toChar()

                CipherState.scheduleKey(subKeys)

                // Store decoded data into output char array
                output[cipher.index * 2] = chunk[0]
                output[cipher.index * 2 + 1] = chunk[1]
                output[cipher.index * 2 + 2] = chunk[2]
                output[cipher.index * 2 + 3] = chunk[3]

                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.decodeClassName('\u0000', 3321, 39) as Class<*>).getMethod(
                            "i",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars are kept, so any padding from the last block is dropped.
            val s = String(output, 0, length)

            val i1 = counterA + 123
            counterB = i1 % 128
            out[0] = s
            return
        }

        // Holds the 18 constants that initValueTable assigns; it stays null until that method
        // runs.
        private var valueTable: IntArray? = null

        // Step counters updated alternately by the focus handlers
        @JvmField
        internal var stepCounter = 0

        // Written from stepCounter plus an offset by modelFocus, vinFocus, enginePowerFocus,
        // colorFocus, seatsNumberFocus and civFocus, and read by the year, mass and capacity
        // handlers.
        @JvmField
        internal var stepCounterMirror = 0

        // @JvmStatic exposes this as a static method on the class, so callers outside Kotlin need
        // no companion reference.
        @JvmStatic
        internal fun initValueTable() {
            valueTable = intArrayOf(
                -1761221229, 1389577210, -1666808424, -921199683, 1338255435, 2089562662, -1735294354,
                207335361, 742802832, 1146766308, 1649377027, 270009899, 2094463906, 581844504, -471914818,
                -955877967, -2115424962, -990465668
            )
        }
    }

    private val inputDataListForValidator1 = MutableStateFlow<List<CarInputDataModel>>(emptyList())

    private val _carSaved1 = MutableSharedFlow<PagoCar>()

    private val registrationNumberFocusChange1 = MutableStateFlow(false)

    private val categoryFocusChange1 = MutableStateFlow(false)

    private val brandFocusChange1 = MutableStateFlow(false)

    private val modelFocusChange1 = MutableStateFlow(false)

    private val vinFocusChange1 = MutableStateFlow(false)

    private val yearFocusChange1 = MutableStateFlow(false)

    private val massFocusChange1 = MutableStateFlow(false)

    private val capacityFocusChange1 = MutableStateFlow(false)

    private val powerFocusChange1 = MutableStateFlow(false)

    private val colorFocusChange1 = MutableStateFlow(false)

    private val seatsFocusChange1 = MutableStateFlow(false)

    private val civFocusChange1 = MutableStateFlow(false)

    private val _showLeasingConfirmation1 = MutableSharedFlow<LeasingConfirmationData>()

    private val _forceUncheckConfirmationCB1 = MutableSharedFlow<Boolean>()

    private val _listOfCarCategories1 = MutableStateFlow<List<RcaStaticModel>>(emptyList())

    private val _listOfCarBrands1 = MutableStateFlow<List<RcaStaticModel>>(emptyList())

    private val _listOfLeasingCompanies1 = MutableStateFlow<List<RcaStaticModel>>(emptyList())

    private val _listOfCarModels1 = MutableStateFlow<List<String>>(emptyList())

    private val fieldsValidator1 = FieldsValidator()

    private val _pagoCar2 = MutableStateFlow<PagoCar?>(null)

    private val _carSaved2 = MutableSharedFlow<PagoCar>()

    private val _activeRcaExpirationDate2 = MutableStateFlow<Long?>(null)

    private val vinFocusChange2 = MutableStateFlow(false)

    private val yearFocusChange2 = MutableStateFlow(false)

    private val _shouldDisableExpirationDateField2 = MutableStateFlow(true)

    private val _forceUncheckConfirmationCB2 = MutableSharedFlow<Boolean>()

    private val _listOfCarCategories2: MutableStateFlow<List<RcaStaticModel>?> = MutableStateFlow(null)

    private val _listOfCarBrands2: MutableStateFlow<List<RcaStaticModel>?> = MutableStateFlow(null)

    private val _listOfLeasingCompanies2: MutableStateFlow<List<RcaStaticModel>?> = MutableStateFlow(null)

    private val _listOfCarModels2: MutableStateFlow<List<String>?> = MutableStateFlow(null)

    private val _pagoCar4: MutableStateFlow<PagoCar?> = MutableStateFlow(null)

    /**
     * Receives the leasing flag from updateLeasing; it is a separate flow from _isInLeasing, which
     * the validator and showLeasingConfirmationScreen read.
     */
    private val _isInLeasing4: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Formats an expiration timestamp with a pattern produced by decrypt, falling back to the
     * car's policy end date when the timestamp is -1; it returns null when the guard fails or
     * there is no date. For example, with slotCounter 0, i is 77 and odd, so only 1 is excluded: a
     * value of 0 passes the guard and, being different from -1, is formatted directly.
     */
    private fun getExpirationDateAsString(expirationDate: Long, car: PagoCar): String? {
        var str: String? = null
        val i = slotCounter + 77
        stateCounter = i % 128

        // The value compared against depends on the counter's parity
        if (if (i % 2 != 0) expirationDate != 1L else expirationDate != 0L) {
            // A -1 value selects the car's policy end date instead of the passed timestamp.
            if (expirationDate != -1L) {
                str = run {
                    val result = arrayOfNulls<Any>(1)
                    decrypt(
                        intArrayOf(
                            45896080,
                            1645653311,
                            -1016026123,
                            -1240319014,
                            1258326159,
                            744468679
                        ),
                        11,
                        result
                    )
                    val pattern = result[0] as String
                    // intern returns the canonical String instance, since the same pattern is
                    // decoded again on every call.
                    DateFormatter.formatTimestamp(expirationDate, pattern.intern())
                }
            } else {
                val i1 = slotCounter + 9
                stateCounter = i1 % 128
                val pagoPolicy = car.rcaPolicy
                val endDate: Number? =
                    if (pagoPolicy != null) pagoPolicy.endDate else null
                // Without a policy or an end date, str stays null and the caller's flow emits
                // null.
                if (endDate != null) {
                    str = run {
                        val endMillis = endDate.toLong()
                        val result = arrayOfNulls<Any>(1)
                        decrypt(
                            intArrayOf(
                                45896080,
                                1645653311,
                                -1016026123,
                                -1240319014,
                                1258326159,
                                744468679
                            ),
                            11,
                            result
                        )
                        val pattern = result[0] as String
                        DateFormatter.formatTimestamp(endMillis, pattern.intern())
                    }
                }
            }
        }
        val i2 = slotCounter + 5
        stateCounter = i2 % 128
        return str
    }

    /**
     * The emit runs in a coroutine, and the value is reset to false by the next updateField call
     * through the forced uncheck.
     */
    fun updateConfirmationCheckBox(checked: Boolean) {
        viewModelScope.launch {
            isConfirmationChecked.emit(checked)
        }
        val state = stateCounter + 47
        slotCounter = state % 128
        if (state % 2 == 0) {
            // Throws ArithmeticException for an even counter value
            val quotient = 94 / 0
        }
    }

    /**
     * Sets inLeasing on the held car object in place rather than copying it; unchecking also
     * clears the leasing company id and text, so a car out of leasing keeps no stale company.
     */
    fun updateLeasing(isChecked: Boolean) {
        viewModelScope.launch {
            _pagoCar4.value!!.inLeasing = isChecked

            if (!isChecked) {
                _pagoCar4.value!!.idOfLeasingCompany = null
                _pagoCar4.value!!.leasingCompanyText = null
            }
            // Emits both the state and a one-off event, so state observers and event listeners
            // each receive the change.
            _isInLeasing4.emit(isChecked)
            _updateLeasingEvent4.emit(isChecked)
        }
        val temp = stateCounter + 55
        slotCounter = temp % 128
        if (temp % 2 == 0) {
            // Throws NullPointerException for an even counter value
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Has no replay, so only collectors already subscribed receive the leasing change event.
     */
    private val _updateLeasingEvent4: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /**
     * Applies one field edit by position in its own coroutine. Each call first requests an uncheck
     * of the confirmation box, then stores the value in a copy of the car. Positions 1, 2, 5, 14
     * and 15 also load dependent lists, 13 resolves the address text and 16 updates the expiration
     * date. A position outside 0..16 only clears the confirmation.
     */
    fun updateField(fieldPosition: Int, value: String?) {
        viewModelScope.launch {
            _forceUncheckConfirmationCB.emit(true)
            when (fieldPosition) {
                0 -> {
                    // The plate check is launched separately on Dispatchers.IO, so the copy below
                    // is not held up by it.
                    checkIfTheCarHasBeenAdded(value)
                    _pagoCar.value = _pagoCar.value.copy(plate = value)
                }

                1 -> {
                    _pagoCar.value = _pagoCar.value.copy(brand = value)
                    if (value != null) {
                        // collectLatest suspends this coroutine for as long as the models flow
                        // runs; because each updateField call launches its own coroutine, later
                        // edits are not blocked by it.
                        carRepository.getModelsByBrand(value)
                            .collectLatest { models ->
                                _carModels.value = models
                            }
                    }
                }

                2 -> {
                    _pagoCar.value = _pagoCar.value.copy(model = value)
                    if (value != null) {
                        carRepository.getVersionsForModel(value)
                            .collectLatest { versions ->
                                _versions.value = versions
                            }
                    }
                }

                3 -> {
                    _pagoCar.value = _pagoCar.value.copy(year = value)
                }

                4 -> {
                    _pagoCar.value = _pagoCar.value.copy(motor = value)
                }

                5 -> {
                    _pagoCar.value = _pagoCar.value.copy(version = value)
                    if (value != null) {
                        carRepository.getYearsForVersion(value)
                            .collectLatest { years ->
                                _years.value = years
                            }
                    }
                }

                6 -> {
                    // toIntOrNull stores null for text that is not a number instead of throwing,
                    // for example "5" gives 5 and "five" gives null; the same holds for seats,
                    // weight, capacity and power.
                    _pagoCar.value = _pagoCar.value.copy(doors = value?.toIntOrNull())
                }

                7 -> {
                    _pagoCar.value = _pagoCar.value.copy(seats = value?.toIntOrNull())
                }

                8 -> {
                    _pagoCar.value = _pagoCar.value.copy(weight = value?.toIntOrNull())
                }

                9 -> {
                    _pagoCar.value = _pagoCar.value.copy(engineCapacity = value?.toIntOrNull())
                }

                10 -> {
                    _pagoCar.value = _pagoCar.value.copy(registrationCertificate = value)
                }

                11 -> {
                    _pagoCar.value = _pagoCar.value.copy(power = value?.toIntOrNull())
                }

                12 -> {
                    _pagoCar.value = _pagoCar.value.copy(chassis = value)
                }

                13 -> {
                    _pagoCar.value = _pagoCar.value.copy(address = value)
                    // A null address clears the displayed text; otherwise only a Success result
                    // updates it, and any other result leaves the previous text in place.
                    if (value == null) _addressText.emit("")
                    else {
                        addressRepository.searchAddresses(value)
                            .collect { result ->
                                if (result is PagoResult.Success) {
                                    _addressText.emit(result.data.toString())
                                }
                            }
                    }
                }

                14 -> {
                    // For example, "3" stores fuel type 3 and loads the FUEL options for id 3,
                    // while "null" or an empty string stores null and loads nothing.
                    val selected = value?.toIntOrNull()
                    _pagoCar.value = _pagoCar.value.copy(fuelType = selected)
                    if (selected != null) {
                        carRepository.getCarFeatureOptions(selected, "FUEL")
                            .collectLatest { options ->
                                _fuelOptionsVehicle.value = options
                            }
                    }
                }

                15 -> {
                    val selected = value?.toIntOrNull()
                    _pagoCar.value = _pagoCar.value.copy(purposeVehicle = selected)
                    if (selected != null) {
                        carRepository.getCarFeatureOptions(selected, "PURPOSE")
                            .collectLatest { options ->
                                _purposeOptionsVehicle.value = options
                            }
                    }
                }

                16 -> {
                    // Text that is not a number is ignored, so the previous date stays; -1 is
                    // stored as it is and means no active date.
                    val newDate = value?.toLongOrNull()
                    if (newDate != null) {
                        _activeRcaExpirationDate.emit(newDate)
                    }
                }
            }
        }
    }

    private fun checkIfTheCarHasBeenAdded(plate: String?) {
        // Runs the check with this view model on Dispatchers.IO, apart from the coroutine that
        // applies the plate edit.
        viewModelScope.launch(Dispatchers.IO) {
            carSummaryCheck(plate, this@CarSummaryViewModel)
        }
    }

    /**
     * Loads models by numeric brand id into the same _carModels that position 1 fills by brand
     * value, so the latest finished load decides the list.
     */
    internal fun getRemoteDataForModel(carBrandId: Int) {
        viewModelScope.launch {
            carRepository.getModelsByBrandId(carBrandId)
                .collectLatest { models ->
                    _carModels.value = models
                }
        }
    }

    fun onDestinationClicked() {
        // A missing purpose id is sent as 0, which becomes the checked item of the radio dialog.
        openRadioDialog(pagoCar.value.vehiclePurposeId ?: 0, CarDataType.PURPOSE)
    }

    fun onFuelTypeClicked() {
        openRadioDialog(pagoCar.value.fuelTypeId ?: 0, CarDataType.FUEL)
    }

    fun onRcaExpirationDateClicked() {
        // When the field is disabled the click does nothing; otherwise the raw millis value is
        // passed on, not the formatted string.
        if (!_shouldDisableExpirationDateField.value) {
            viewModelScope.launch {
                activityViewModel.navigateTo(
                    CarSummaryDirections.actionToRcaExpirationDate(_activeRcaExpirationDate.value)
                )
            }
        }
    }

    private fun openRadioDialog(radioNumber: Int, carDataType: CarDataType) {
        viewModelScope.launch {
            // Builds the dialog for the given data type with radioNumber as the preselected item,
            // inside a coroutine on viewModelScope.
            radioDialogWithHeader{
                carDialogFor(
                    carDataType = carDataType,
                    itemChecked = radioNumber
                )
            }
        }
    }

    /**
     * Compares the model's type against the enum's toString, mapping PURPOSE to position 15 and
     * FUEL to position 14; any other type is ignored.
     */
    fun gotExtraInfoData(model: RcaStaticModel) {
        val type = model.type
        if (type == CarDataType.PURPOSE.toString()) {
            updateField(15, model.id.toString())
        } else if (type == CarDataType.FUEL.toString()) {
            updateField(14, model.id.toString())
        }
    }

    fun onAddressClicked() {
        viewModelScope.launch {
            activityViewModel.navigateTo(
                CarSummaryDirections.actionToAddress(_pagoCar.value.addressUUID)
            )
        }
    }

    fun clearAddress() {
        // Position 13 with null stores a null address and clears the address text, then
        // fetchCars(true) is collected and its emissions are discarded.
        updateField(13, null)
        viewModelScope.launch {
            carRepository.fetchCars(true).collectLatest { }
        }
    }

    fun gotAddress(addressUuid: String?) {
        // Goes through updateField like every other edit, so receiving an address also clears the
        // confirmation checkbox.
        updateField(13, addressUuid)
    }

    fun gotActiveRcaExpirationDate(expirationDateInMillis: Long) {
        updateField(16, expirationDateInMillis.toString())
    }

    fun saveCar() {
        val validator = fieldsValidator
        // When validation fails nothing is saved and nothing is emitted.
        if (validator.isValid(true)) {
            // The car is taken before the coroutine starts, so edits made while saving do not
            // change what is sent.
            val car = pagoCar.value
            viewModelScope.launch {
                val policy = getPagoPolicyForUpdate(car)
                // Each emission from save is passed on to _carSaved, whose replay cache then holds
                // the latest saved car.
                carRepository.save(car, policy).collectLatest {
                    _carSaved.emit(it)
                }
            }
        }
    }

    fun decideNextAction() {
        viewModelScope.launch {
            // Order matters: a profile always leads to consent; otherwise fromCarTalon goes to the
            // RCA summary when a save has completed, or to the car list when none has; any other
            // case navigates up.
            when {
                userProfileRepository.hasProfile() -> {
                    navigateToConsent() //always go to PagoConsent if there is a profile
                }

                fromCarTalon && carSaved.replayCache.isNotEmpty() ->
                    navigateToRcaSummary()

                fromCarTalon -> navigateToCarList()

                else -> activityViewModel.navigateUp()
            }
        }
    }

    private suspend fun navigateToCarList() {
        // Pops the back stack to the car list screen, passing false as the second argument.
        activityViewModel.popBackStackTo(R.id.carListFragment, false)
    }

    private suspend fun navigateToRcaSummary() {
        // Passes the uuid of the current car state to the RCA summary screen.
        activityViewModel.navigateTo(
            RcaSummaryFragmentDirections.actionCarSummaryFragmentToRcaSummaryFragment(
                _pagoCar.value.uuid
            )
        )
    }

    private suspend fun navigateToConsent() {
        activityViewModel.navigateTo(
            CarSummaryFragmentDirections.actionCarSummaryFragmentToConsentFragment(
                ConsentScreenState.ACCEPT_CONSENT
            )
        )
    }

    /**
     * Returns the stored date to send with the save, or null to leave the policy date unchanged.
     * For example, with no policy and a stored date of 200, it returns 200; with a policy marked
     * not editable, or a stored date of -1, it returns null. A date equal to the policy's end date
     * also gives null.
     */
    private fun getPagoPolicyForUpdate(car: PagoCar): Long? {
        val isNotEditablePolicy = car.rcaPolicy?.editable == false
        val activeRcaDate = _activeRcaExpirationDate.value
        val endDatePolicy = car.rcaPolicy?.endDate
        // -1 marks that there is no active RCA expiration date
        return if (!isNotEditablePolicy &&
            activeRcaDate != -1L && activeRcaDate != endDatePolicy
        ) {
            activeRcaDate
        } else {
            null
        }
    }

    private suspend fun deleteOldLocalCar(carUuid: String?) {
        // A null uuid does nothing; otherwise the local delete runs on Dispatchers.IO.
        carUuid?.let {
            withContext(Dispatchers.IO) {
                carRepository.deleteLocalCar(it)
            }
        }
    }

    fun showLeasingConfirmationScreen() {
        viewModelScope.launch {
            // Works as a toggle: a car not in leasing opens the leasing dialog, and a car already
            // in leasing has leasing cleared directly through updateLeasing(false).
            if (!_isInLeasing.value)
                _openLeasingCarDialog.emit(true)
            else
                updateLeasing(false)
        }
    }

    fun handleLeasingDialogCheckboxResult(bundle: Bundle) {
        viewModelScope.launch {
            // The bundle is handed to the internal handler inside a coroutine, so the caller does
            // not suspend.
            handleLeasingDialogCheckboxResultInternal(bundle)
        }
    }

    /**
     * Each focus handler emits the focus state into the flag the validator watches; the
     * registration, category and brand handlers do only that.
     */
    fun registrationNumberFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            registrationNumberFocusChange.emit(hasFocus)
        }
    }

    fun categoryFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            categoryFocusChange.emit(hasFocus)
        }
    }

    fun brandFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            brandFocusChange.emit(hasFocus)
        }
    }

    fun modelFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            modelFocusChange.emit(hasFocus)
        }
        // Advances stepCounterMirror from stepCounter with wrap at 128, for example a stepCounter
        // of 50 gives 131 % 128 = 3.
        val step = stepCounter + 81
        stepCounterMirror = step % 128
    }

    fun vinFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            vinFocusChange.emit(hasFocus)
        }
        val step = stepCounter + 17
        stepCounterMirror = step % 128
        // Parity guard on the step counter
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun manufacturingYearFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            yearFocusChange.emit(hasFocus)
        }
        // Reads stepCounterMirror and writes stepCounter, the reverse direction of the model and
        // VIN handlers.
        val step = stepCounterMirror + 91
        stepCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun maximumMassFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            massFocusChange.emit(hasFocus)
        }
        val step = stepCounterMirror + 95
        stepCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun engineCapacityFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            capacityFocusChange.emit(hasFocus)
        }
        val step = stepCounterMirror + 25
        stepCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun enginePowerFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            powerFocusChange.emit(hasFocus)
        }
        // Like the model handler, this updates only stepCounterMirror and has no guard.
        val step = stepCounter + 121
        stepCounterMirror = step % 128
    }

    fun colorFocus(hasFocus: Boolean) {

        viewModelScope.launch {
            colorFocusChange.emit(hasFocus)
        }
        val step = stepCounter + 33
        stepCounterMirror = step % 128
    }

    fun seatsNumberFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            seatsFocusChange.emit(hasFocus)
        }
        val step = stepCounter + 17
        stepCounterMirror = step % 128
    }

    fun civFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            civFocusChange.emit(hasFocus)
        }
        val step = stepCounter + 51
        stepCounterMirror = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reads the list from SavedStateHandle live data under EXTRA_KEY_NEW_CAR;
     * SharingStarted.Eagerly with replay 1 starts collecting when the view model is built and
     * keeps the latest list for late collectors.
     */
    private val inputDataList9: SharedFlow<List<CarInputDataModel>> =
        savedStateHandle.getLiveData<List<CarInputDataModel>>(CarSummaryActivity.EXTRA_KEY_NEW_CAR)
            .asFlow()
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val inputDataListForValidator9: MutableStateFlow<List<CarInputDataModel>> =
        MutableStateFlow(emptyList())

    /**
     * Stays null until the saved state holds a car under EXTRA_KEY_PAGO_CAR.
     */
    private val pagoCar9: StateFlow<PagoCar?> =
        savedStateHandle.getLiveData<PagoCar>(CarSummaryActivity.EXTRA_KEY_PAGO_CAR)
            .asFlow()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Replays the last car found under EXTRA_KEY_CAR_SAVED; this is the flow getCarSaved returns,
     * not the _carSaved that saveCar writes.
     */
    private val carSaved9: SharedFlow<PagoCar?> =
        savedStateHandle.getLiveData<PagoCar>(CarSummaryActivity.EXTRA_KEY_CAR_SAVED)
            .asFlow()
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    //Damos formatos de texto a alguno datos del auto
    private val fuelTypeText9 = inputDataList9.map {
        // Looks up the fuel type field by its description name; a missing field, extension or
        // value yields an empty string.
        it.find { inputDataModel -> inputDataModel.descriptionName == FIELD_NOT_SPANISH_TRANSLATIONS[FIELD_FUEL_TYPE] }?.descriptionExtension?.fuelType?.value
            ?: ""
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    private val vehiclePurposeText9 = inputDataList9.map {
        // Same lookup for the vehicle purpose field, taking the visible text of its value.
        it.find { inputDataModel -> inputDataModel.descriptionName == FIELD_NOT_SPANISH_TRANSLATIONS[FIELD_VEHICLE_PURPOSE] }?.valueName?.text
            ?: ""
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Starts as an empty string and then follows the text built from each new list.
     */
    private val addressText9 = inputDataList9.map { it.getStringFromAddressData() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * A plain map with no sharing, so each collector runs the lookup again; a missing field gives
     * an empty string.
     */
    private val activeRcaExpirationDate9 = inputDataList9.map {
        it.find { inputDataModel -> inputDataModel.descriptionName == FIELD_NOT_SPANISH_TRANSLATIONS[FIELD_ACTIVE_RCA_EXPIRATION_DATE] }?.valueName?.text
            ?: ""
    }

    /**
     * Assigned by the second init block once the first list arrives from inputDataList9.
     */
    private lateinit var list: List<CarInputDataModel>

    /**
     * True when the leasing field's hidden value starts with the leasing prefix, detected by
     * removePrefix changing the string; a missing field or a null car gives false. If the prefix
     * resolves to an empty string, removePrefix never changes the value, so the result is always
     * false.
     */
    private val isInLeasing9 = pagoCar9.flatMapLatest {
        flowOf(
            it?.vehicleInitialData?.inputDataList?.firstOrNull { input ->
                input.descriptionName in listOf(
                    FIELD_NOT_SPANISH_TRANSLATIONS[FIELD_LEASING],
                    FIELD_CAR_LEASING
                )
            }?.let {
                it.valueName.hiddenValue.removePrefix(VALUE_NO_SPANISH_TRANSLATIONS[FIELD_CAR_LEASING].orEmpty()) !=
                        it.valueName.hiddenValue
            } ?: false)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Replays the latest value saved under UPDATE_LEASING for late collectors.
     */
    private val updateLeasingEvent9 = savedStateHandle.getLiveData<Boolean>(CarSummaryActivity.UPDATE_LEASING)
        .asFlow()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Replays the latest confirmation saved under its own key.
     */
    private val showLeasingConfirmation9 = savedStateHandle.getLiveData<LeasingConfirmation>("showLeasingConfirmation9")
        .asFlow()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    // Se desactiva el campo si la póliza activa vence en los próximos 15 días
    private val shouldDisableExpirationDateField9 = activeRcaExpirationDate9.flatMapLatest {
        // An empty date emits null; otherwise dots are turned into hyphens so the text fits
        // DATE_HYPHENS_DIVIDED, and SimpleDateFormat.parse throws ParseException if it still does
        // not match.
        if (it.isNotEmpty()) {
            val outFormat = SimpleDateFormat(DATE_HYPHENS_DIVIDED, Locale.getDefault())
            val expirationDate = outFormat.parse(
                it.replace(".", "-")
            )
            val date = Calendar.getInstance()
            date.apply {
                add(Calendar.DAY_OF_MONTH, 15)
            }
            val limit = date.time
            if (expirationDate != null) {
                // The limit is today plus 15 days, so the result is true when the expiration falls
                // before that limit.
                flowOf(limit.after(expirationDate))
            } else flowOf(null)
        } else flowOf(null)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // Waits for the first list from the saved state and keeps a mutable copy.
        viewModelScope.launch {
            list = inputDataList9.first().toMutableList()
        }
        viewModelScope.launch {
            inputDataListForValidator9.value = list
            // Waits for the first non-null regions value; if the flow ends without one,
            // firstOrNull returns null and no subdivisions are replaced.
            sessionRepository.generalRegions.firstOrNull { it != null }
                ?.toList()
                ?.filterLatinChars()
                ?.let { list.replaceSubdivisions(it) }

        }
    }

    /**
     * True only when removing the leasing prefix leaves an empty string and the hidden value is
     * not the no-leasing value. For example, a hidden value equal to the prefix itself gives true,
     * while a missing leasing field gives false.
     */
    private val openLeasingCarDialog9 = inputDataList9.map {
        it.find { inputDataModel -> inputDataModel.descriptionName == FIELD_NOT_SPANISH_TRANSLATIONS[FIELD_LEASING] }?.let { leasing ->
            leasing.valueName.let { value ->
                value.hiddenValue.removePrefix(VALUE_NO_SPANISH_TRANSLATIONS[FIELD_CAR_LEASING].orEmpty())
                    .isNotEmpty().or(
                        value.hiddenValue == VALUE_NO_SPANISH_TRANSLATIONS[FIELD_NO_LEASING].orEmpty()
                    ).not()
            }
        } ?: false
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Replays the latest saved uncheck request, or null when the key has no value.
     */
    private val forceUncheckConfirmationCB9: SharedFlow<Boolean?> =
        savedStateHandle.getLiveData<Boolean?>("forceUncheckConfirmationCB9")
            .asFlow()
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val fieldsValidator9 = FieldsValidator().apply {
        list?.let {
            this.list = it
        }
    }

    /**
     * The public getters return the saved-state flows and fieldsValidator9. isConfirmationChecked
     * and getCarIsAlreadyAdded are the exceptions: they return the flows this class writes
     * directly and shares with fieldsValidator.
     */
    fun getUpdateLeasingEvent() = updateLeasingEvent9

    fun getShowLeasingConfirmation() = showLeasingConfirmation9

    fun getShouldDisableExpirationDateField() = shouldDisableExpirationDateField9

    fun getOpenLeasingCarDialog() = openLeasingCarDialog9

    fun isInLeasing() = isInLeasing9

    fun getFuelTypeText() = fuelTypeText9

    fun getVehiclePurposeText() = vehiclePurposeText9

    fun getAddressText() = addressText9

    fun getActiveRcaExpirationDate() = activeRcaExpirationDate9

    fun getForceUncheckConfirmationCB() = forceUncheckConfirmationCB9

    fun isConfirmationChecked() = isConfirmationChecked

    fun getCarIsAlreadyAdded() = carIsAlreadyAdded

    fun getPagoCar() = pagoCar9

    fun getCarSaved() = carSaved9

    fun getInputDataList() = inputDataList9

    fun getInputDataListForValidator() = inputDataListForValidator9

    fun getFieldsValidator() = fieldsValidator9
}
