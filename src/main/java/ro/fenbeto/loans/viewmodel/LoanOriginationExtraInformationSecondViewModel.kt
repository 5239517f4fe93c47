/*
 * A view model for a loan origination screen that collects extra applicant details. On resume it
 * loads profession options, selfie status and salary data, reads a loan simulator model through
 * chained reflective calls, and takes results left in navData, removing each key after reading it.
 * handleEvent turns UI events into copies of XDataLoanOriginationState, each field wrapped in
 * DataState, or into one-shot effects. The next button runs a network check, then dispatches
 * SendAdditionalData, whose response status picks the effect. The companion object holds a
 * reflective method cache and helpers that build strings from character tables; initCipher sets
 * their shared fields and runs from the companion's init block.
 */
package ro.fenbeto.loans.viewmodel

import android.os.Parcelable
import shared.AmountValidator
import domain.CallDispatcher
import core.CharCursor
import shared.CheckForNetworkUseCase
import core.DataState
import core.GetLoanOriginationBtSalaryUseCase
import core.GetLoanOriginationProfessionInformationOptionsUseCase
import core.GetLoansOriginationSelfiePropertyUseCase
import common.GetTermsAndConditionsKeyUseCase
import core.IndexCursor
import core.InjectConstructor
import core.ReflectionCache
import domain.SaveStepUseCase
import shared.SendAdditionalDataParams
import shared.SendAdditionalDataUseCase
import common.TermsAndConditionsKeyParams
import core.TermsAndConditionsType
import core.TextPattern
import core.XDataLoanOriginationContract.XDataLoanOriginationEvent
import core.XDataLoanOriginationContract.XDataLoanOriginationEvent.XDataLoanOriginationEffect
import core.XDataLoanOriginationState
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.loans.model.LoanSimulatorModel

/**
 * Every collaborator arrives through the injected constructor. The generic arguments fix the
 * state, event and effect types used by setState, setEvent and setEffect below.
 */
class LoanOriginationExtraInformationSecondViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val sendAdditionalDataUseCase: SendAdditionalDataUseCase,
    private val getLoansOriginationSelfiePropertyUseCase: GetLoansOriginationSelfiePropertyUseCase,
    private val getLoanOriginationProfessionInformationOptionsUseCase: GetLoanOriginationProfessionInformationOptionsUseCase,
    private val getLoanOriginationBtSalaryUseCase: GetLoanOriginationBtSalaryUseCase,
    private val saveStepUseCase: SaveStepUseCase,
    private val getTermsAndConditionsKeyUseCase: GetTermsAndConditionsKeyUseCase
) : LoanOriginationViewModel<XDataLoanOriginationState, XDataLoanOriginationEvent, XDataLoanOriginationEffect>() {

    override val shouldCheckLastStep: Boolean = true

    /**
     * Built once per instance. The companion's init block has already run by then, so decodeString
     * sees the fields set by initCipher. OnMonthlyNetIncomeChanged checks cleaned input against
     * this pattern.
     */
    private val amountInputRegex = TextPattern(decodeString(null, 127, null, byteArrayOf()).intern())

    override fun setInitialState() = XDataLoanOriginationState()
    /**
     * super.onResume runs first. The steps that follow merge their results into state one setState
     * at a time, so later steps read what earlier ones wrote.
     */
    override fun onResume() {
        super.onResume()
        // Only a success callback is given. On failure professionInformationOptions keeps its
        // previous value.
        getLoanOriginationProfessionInformationOptionsUseCase.run(this, onSuccess = {
            setState { copy(professionInformationOptions = it) }
        })
        // The loan simulator model is read through reflective calls resolved by name
        val holder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
            .getField("IconCompatParcelizer").get(null)
        // The static field read just before is the receiver for a no-argument call. Its result is
        // then the receiver for the next call.
        val accessor = invokeCached(1846808193, holder, arrayOf()) {
            (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                .getMethod("ActivityViewModelLazyKt")
        }
        // The cast allows null. A null result leaves loanAmount untouched instead of clearing it.
        val loanAmountValue = invokeCached(1631544762, accessor, arrayOf()) {
            (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                .getMethod("setCustomSelectionActionModeCallback")
        } as LoanSimulatorModel?
        loanAmountValue?.let {
            setState { copy(loanAmount = it) }
        }
        // The key is removed right after the read. Otherwise a later resume would apply the same
        // navigation result again.
        val navigationResult =
            navData.getParcelable<Parcelable>(decodeRotated(15, 191, 33, charArrayOf(), false).intern())
        navigationResult?.let {
            setState { copy(navigationResult = DataState(it)) }
        }
        navData.remove(decodeRotated(15, 191, 33, charArrayOf(), false).intern())
        val selectedStatus = navData.getString(decodeRotated(16, 191, 34, charArrayOf(), false).intern())
        // The null check comes before the comparison. A missing entry skips the whole profession
        // block, and the key is still removed afterwards.
        if (selectedStatus != null && selectedStatus == decodeString(null, 127, null, byteArrayOf()).intern()) {
            val professionStatus = viewState.value.loanExtraInformationModel.data.professionStatus
            // A null or empty professionStatus in the loaded model leaves every profession field
            // in state as it was.
            if (!professionStatus.isNullOrEmpty()) {
                setState {
                    val professionName =
                        viewState.value.loanExtraInformationModel.data.professionStatus
                    // The lambda reads viewState.value again instead of using the local value
                    // above. The elvis turns a null into an empty string, so the DataState never
                    // holds null.
                    copy(professionStatus = DataState(professionName ?: ""))
                }
                val professionName =
                    viewState.value.loanExtraInformationModel.data.professionStatus
                val previousProfessionName =
                    viewState.value.previousProfessionStatus?.data
                // Next is enabled only when the model's profession equals the previously stored
                // one and that one was confirmed. Any change sends the user through confirmation
                // again.
                if (professionName == previousProfessionName &&
                    viewState.value.isProfessionStatusConfirmed.data
                ) {
                    setState { copy(isNextButtonEnabled = DataState(true)) }
                } else {
                    // The model's profession becomes the selected one and validity is reset to
                    // false. isNextButtonEnabled is not changed in this branch.
                    setState {
                        val currentProfessionName =
                            viewState.value.loanExtraInformationModel.data.professionStatus
                        copy(
                            selectedProfessionStatus = DataState(currentProfessionName ?: ""),
                            isProfessionStatusValid = DataState(false)
                        )
                    }
                }
            }
        }
        navData.remove(decodeRotated(16, 191, 34, charArrayOf(), false).intern())
        getLoansOriginationSelfiePropertyUseCase.run(this, onSuccess = {
            setState { copy(hasSelfieUploaded = it) }
        })
        // Sent through handleEvent rather than calling the use case directly, so the LoadBtSalary
        // branch also raises the loading flag.
        handleEvent(XDataLoanOriginationEvent.LoadBtSalary)
    }

    /**
     * The superclass handles the event first. Events with no branch here fall to the empty else,
     * so only the base class handles them.
     */
    override fun handleEvent(event: XDataLoanOriginationEvent) {
        super.handleEvent(event)
        when (event) {
            is XDataLoanOriginationEvent.OnCompanyNameChanged -> {
                setState { copy(companyName = DataState(event.value)) }
            }

            is XDataLoanOriginationEvent.CheckNetwork -> {
                // No callback is given, so whatever the check reports is left to the use case and
                // the base class.
                checkForNetworkUseCase.run(this)
            }

            is XDataLoanOriginationEvent.OnProfessionStatusChanged -> {
                setState { copy(professionStatus = DataState(event.value)) }
            }

            is XDataLoanOriginationEvent.OnAddressChanged -> {
                setState { copy(address = DataState(event.value)) }
            }

            is XDataLoanOriginationEvent.OnConsentChanged -> {
                setState { copy(hasAcceptedConsent = DataState(event.value)) }
            }

            is XDataLoanOriginationEvent.OnGroupDetailsClicked -> {
                // Loading is raised before the request. mapState lowers it again on the state the
                // use case hands back.
                setState { copy(isLoading = DataState(true)) }
                getTermsAndConditionsKeyUseCase.run(
                    this,
                    TermsAndConditionsKeyParams(TermsAndConditionsType.LOAN_ORIG_GROUP_DETAILS),
                    mapState = { state: XDataLoanOriginationState ->
                        state.copy(isLoading = DataState(false))
                    },
                    onError = { _, _ -> }
                )
            }

            is XDataLoanOriginationEvent.OnPropertyStreetChanged -> {
                setState { copy(propertyStreet = DataState(event.value)) }
            }

            is XDataLoanOriginationEvent.OnDbrStatusChanged -> {
                setState { copy(dbrStatus = DataState(event.value)) }
            }

            is XDataLoanOriginationEvent.OnMonthlyNetIncomeChanged -> {
                // The raw text goes through CallDispatcher with fixed integer arguments and the
                // current time truncated to Int. The result must be a CharSequence, or the cast
                // throws.
                val input = (CallDispatcher.call(
                    arrayOf<Any?>(event.value),
                    -1916829610,
                    1916829615,
                    System.currentTimeMillis().toInt()
                ) as CharSequence).toString()
                // A fresh pattern replaces matches in the dispatched text to get the candidate
                // amount.
                val amount = TextPattern(decodeString(null, 127, null, byteArrayOf()).intern())
                    .replace(input, decodeRotated(1, 117, 1, charArrayOf('\u0000'), true).intern())
                // Both the pattern match and AmountValidator must pass. A rejected input leaves
                // monthlyNetIncome at its last accepted value, so invalid typing has no effect on
                // state.
                if (amountInputRegex.matches(amount) && AmountValidator.isValidAmount(amount)) {
                    setState { copy(monthlyNetIncome = DataState(amount)) }
                }
            }

            is XDataLoanOriginationEvent.OnTypedAddressChanged -> {
                setState { copy(typedAddress = DataState(event.value)) }
            }

            is XDataLoanOriginationEvent.OnNextClicked -> {
                // SendAdditionalData is dispatched only when the check reports true. A false
                // result or a failed check sends nothing further.
                checkForNetworkUseCase.run(this, onSuccess = {
                    if (it.data) {
                        setEvent(
                            XDataLoanOriginationEvent.SendAdditionalData(
                                event.additionalInformation,
                                event.continueFlow
                            )
                        )
                    }
                })
            }

            is XDataLoanOriginationEvent.SendAdditionalData -> {
                // The outcome depends on the response status. A status equal to the built string
                // emits DbrFlowFailed. A null status emits FinishStep or ContinueFlow depending on
                // continueFlow. Any other non-null status emits no effect.
                sendAdditionalDataUseCase.run(
                    this,
                    SendAdditionalDataParams(event.additionalInformation),
                    onSuccess = { response ->
                        val status = response.data.status
                        if (status == decodeStatusString(true, 7, charArrayOf(), 12, 239).intern()) {
                            setEffect { XDataLoanOriginationEffect.DbrFlowFailed }
                        } else if (status == null) {
                            if (!event.continueFlow) {
                                setEffect { XDataLoanOriginationEffect.FinishStep }
                            } else {
                                setEffect { XDataLoanOriginationEffect.ContinueFlow }
                            }
                        }
                    }
                )
            }

            is XDataLoanOriginationEvent.LoadBtSalary -> {
                // Same loading pattern as the group details request: raised here, lowered by
                // mapState on the returned state.
                setState { copy(isLoading = DataState(true)) }
                getLoanOriginationBtSalaryUseCase.run(
                    this,
                    mapState = { state: XDataLoanOriginationState ->
                        state.copy(isLoading = DataState(false))
                    },
                    onError = { _, _ -> }
                )
            }

            is XDataLoanOriginationEvent.OnContinueFromSelfie -> {
                setEffect {
                    XDataLoanOriginationEffect.ContinueFlowFromSelfie
                }
            }

            is XDataLoanOriginationEvent.OnNavigate -> {
                setEffect {
                    XDataLoanOriginationEffect.Navigate(event.destination)
                }
            }

            else -> {}
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val statusNameBytes = byteArrayOf()
        /**
         * Sent by decodeStatusString in place of charShiftKey as the second argument to the shared
         * reflective call.
         */
        private const val statusCharShiftKey = 661538690
        /**
         * cipherChars, cipherKey and the two flags are read only by decodeString. charShiftKey is
         * read only by decodeRotated.
         */
        private var cipherChars: CharArray? = null
        private var cipherKey = 0
        private var useCharIndices = false
        private var useByteIndices = false
        private var charShiftKey = 0

        /**
         * Runs when the companion is first loaded. That happens before any instance builds
         * amountInputRegex, so the fields are set before first use.
         */
        init {
            initCipher()
        }

        /**
         * Internal, so it can be called again to reset the fields. With both flags true,
         * decodeString takes its byte-index path.
         */
        internal fun initCipher() {
            cipherChars = charArrayOf()
            cipherKey = -1975575380
            useCharIndices = true
            useByteIndices = true
            charShiftKey = 661538675
        }

        // Looks up a method once, caches it and rethrows the cause of a failed invocation
        private fun invokeCached(key: Int, receiver: Any?, arguments: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // ReflectionCache.methodCache is shared across callers and keyed only by the
                // integer. decodeRotated and decodeStatusString both use key 2055536084, so the
                // lookup lambda of whichever runs first decides the cached method for both.
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache[key] = method
                }
                // A null receiver means the cached method is invoked as a static method.
                return (method as Method).invoke(receiver, *arguments)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target. Rethrowing the cause gives
                // callers the real exception, and e itself is rethrown when there is no cause.
                throw e.cause ?: e
            }
        }

        /**
         * Passes the cursor as both arguments to a static method. The loops in decodeRotated and
         * decodeStatusString never change cursor.index themselves, so they only advance through
         * this call.
         */
        private fun advanceCursor(cursor: CharCursor) {
            invokeCached(-508744446, null, arrayOf<Any?>(cursor, cursor)) {
                (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }

        /**
         * Same pattern for IndexCursor. Only the first two paths of decodeString use it; the
         * int-index path increments position directly.
         */
        private fun advanceIndex(cursor: IndexCursor) {
            invokeCached(-1584789702, null, arrayOf<Any?>(cursor, cursor)) {
                (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                    .getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
            }
        }

        // Builds a string from table characters picked by reversed indices
        private fun decodeString(indices: IntArray?, offset: Int, charIndices: CharArray?, byteIndices: ByteArray?): String {
            // Position and length live on the cursor so advanceIndex can move them.
            val cursor = IndexCursor()
            val source = cipherChars
            // Each table character comes from a reflective int-to-Char call on its code. A null
            // cipherChars stays null, and any path that reads the table then throws on the
            // non-null assertion.
            val table: CharArray? = if (source != null) {
                CharArray(source.size) { position ->
                    invokeCached(678113782, null, arrayOf<Any?>(source[position].code)) {
                        (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(methodName(0, 0, nameBytes.size.toByte().toInt()), Int::class.java)
                    } as Char
                }
            } else {
                source
            }
            // The key subtracted from every output character also passes through a reflective call
            // first. The raw cipherKey is never used directly.
            val key = invokeCached(1899903855, null, arrayOf<Any?>(cipherKey)) {
                (ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>)
                    .getMethod(methodName(0, 0, 3), Int::class.java)
            } as Int
            // The paths are tried in a fixed order: byte indices, then char indices, then ints.
            // The chosen path's array must be non-null, or the assertion throws.
            if (useByteIndices) {
                cursor.length = byteIndices!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Output is read in reverse. For byteIndices [2, 0, 1] with offset 127, the
                    // first character comes from table[1 + 127] minus key, and the last from
                    // table[2 + 127] minus key.
                    result[cursor.position] =
                        table!![byteIndices[cursor.length - 1 - cursor.position] + offset] - key
                    advanceIndex(cursor)
                }
                return String(result)
            }
            if (useCharIndices) {
                cursor.length = charIndices!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Same reversal, but the offset is subtracted from each index character's code
                    // instead of added.
                    result[cursor.position] =
                        table!![charIndices[cursor.length - 1 - cursor.position].code - offset] - key
                    advanceIndex(cursor)
                }
                return String(result)
            }
            cursor.length = indices!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                // Same reversal over plain ints with the offset subtracted.
                result[cursor.position] = table!![indices[cursor.length - 1 - cursor.position] - offset] - key
                cursor.position++
            }
            return String(result)
        }

        // Shifts each character, rotates the result and optionally reverses it
        private fun decodeRotated(shift: Int, offset: Int, length: Int, source: CharArray, reverse: Boolean): String {
            // The cursor carries index, current and shift so advanceCursor can step it.
            val cursor = CharCursor()
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // source must hold at least length characters, or the read goes out of bounds.
                cursor.current = source[cursor.index]
                chars[cursor.index] = cursor.current + offset
                val position = cursor.index
                // The character plus offset is sent as an int together with charShiftKey to a
                // cached static method, and the returned Char replaces it.
                chars[position] = invokeCached(2055536084, null, arrayOf<Any?>(chars[position].code, charShiftKey)) {
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(methodName(0, 0, 0 or 0x19), Int::class.java, Int::class.java)
                } as Char
                advanceCursor(cursor)
            }
            // Rotates left by shift, which must not exceed length. For "abcde" with shift 2,
            // copy[0..1] moves to the end and copy[2..4] to the front, giving "cdeab".
            if (shift > 0) {
                cursor.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            val result: CharArray
            // The reversal runs after the rotation, so "cdeab" reversed gives "baedc".
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = chars[length - cursor.index - 1]
                    advanceCursor(cursor)
                }
            } else {
                result = chars
            }
            return String(result)
        }

        /**
         * Follows the same steps as decodeRotated, with parameters in a different order. It uses
         * statusCharShiftKey and builds the method name through statusMethodName. It shares cache
         * key 2055536084 with decodeRotated.
         */
        private fun decodeStatusString(reverse: Boolean, shift: Int, source: CharArray, length: Int, offset: Int): String {
            val cursor = CharCursor()
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                chars[cursor.index] = cursor.current + offset
                val position = cursor.index
                chars[position] =
                    invokeCached(2055536084, null, arrayOf<Any?>(chars[position].code, statusCharShiftKey)) {
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(statusMethodName(0, 0, 0), Int::class.java, Int::class.java)
                    } as Char
                advanceCursor(cursor)
            }
            if (shift > 0) {
                cursor.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = chars[length - cursor.index - 1]
                    advanceCursor(cursor)
                }
            } else {
                result = chars
            }
            return String(result)
        }

        /**
         * The first byte is seed + 97. Each later byte subtracts nameBytes[position], starting at
         * index * 2 + 4. With start 0 the size is 1, so the function returns before reading
         * nameBytes. For example, seed 3 yields one character with code 100, and seed 0x19 yields
         * code 122.
         */
        private fun methodName(start: Int, index: Byte, seed: Int): String {
            var value = seed + 97
            val size = 1 - start * 2
            var position = index * 2 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var current = 0
            while (true) {
                bytes[current] = value.toByte()
                if (current == last) {
                    return asciiString(bytes)
                }
                current++
                value += -nameBytes[position]
                position++
            }
        }

        /**
         * The first byte is start * 2 + 122, and the size is 1 - sizeSeed * 4. With all arguments
         * zero it returns one character with code 122 without reading statusNameBytes. Larger
         * sizes subtract entries starting at index * 3 + 4.
         */
        private fun statusMethodName(start: Int, index: Int, sizeSeed: Int): String {
            var value = start * 2 + 122
            var position = index * 3 + 4
            var current = -1
            val size = 1 - sizeSeed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                current++
                bytes[current] = value.toByte()
                if (current == last) {
                    return asciiString(bytes)
                }
                value += -statusNameBytes[position]
                position++
            }
        }

        // Each byte becomes one char with a zero high byte
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }
}
