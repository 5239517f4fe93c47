/*
 * Builds the state for the loan agreements screen and reacts to its events. On creation it copies
 * a navigation argument out of the nav bundle, reads a loan simulator model through reflective
 * getters, and turns the model's interest type, installment type, salary, amount, currency and
 * term into an EligibilityRequest held in the view state. CheckEligibility sends that stored
 * request to one use case and maps the returned status to one of three effects. LoadTermsKey asks
 * another use case for a terms key and marks the agreement accepted when a non-empty key arrives,
 * while AgreementChecked sets acceptance directly. The bundle key, several comparison values, the
 * installment labels and the status codes are all built at run time by private companion decoders,
 * which write into a one-slot output array and call helpers whose Method objects are cached in
 * ClassResolver.methodCache by integer key.
 */
package ro.fenbeto.loans.viewmodel

import android.os.Bundle
import java.lang.reflect.Method
import java.util.Locale
import common.AgreementsContract
import common.AgreementsViewState
import common.CheckClientEligibilityUseCase
import common.CheckForNetworkUseCase
import common.ClassResolver
import common.ClientEligibilityParams
import common.EligibilityRequest
import common.EligibilityResult
import common.GetTermsAndConditionsKeyUseCase
import common.InjectConstructor
import common.InstallmentType
import common.InterestType
import common.KeyedCharDecoder
import common.LongCharDecoder
import common.ShiftCharDecoder
import common.StateValue
import common.TermsAndConditionsKeyParams
import common.TermsKeyResult
import ro.fenbeto.businessmodel.loans.model.LoanSimulatorModel

class LoanOriginationAgreementsViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val checkClientEligibilityUseCase: CheckClientEligibilityUseCase,
    private val getTermsAndConditionsKeyUseCase: GetTermsAndConditionsKeyUseCase
) : LoanOriginationViewModel<AgreementsViewState, AgreementsContract.Event, AgreementsContract.Event.Effect>() {

    override val shouldCheckLastStep: Boolean = false

    /**
     * Starts from a default AgreementsViewState; onCreate fills in the nav argument and the
     * eligibility request afterwards.
     */
    override fun setInitialState(): AgreementsViewState = AgreementsViewState()

    /**
     * Runs the base setup first and then makes two state updates in order. The second update reads
     * navArgument back from viewState.value instead of from its own current argument, so it relies
     * on the first update already being visible.
     */
    override fun onCreate() {
        super.onCreate()
        val navData: Bundle = navData
        // Each decoder returns its result through a one-element array, and slot 0 holds the String
        // once the call returns.
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, keyOut)
        // A missing bundle entry yields null, which skips both storing the argument and removing
        // the key.
        val string: String? = navData.getString((keyOut[0] as String).intern())
        if (string != null) {
            setState { current: AgreementsViewState ->
                current.copy(navArgument = StateValue(string))
            }
            // The key is removed right after its value is stored, so the bundle entry is consumed
            // once and not found again.
            val removeKeyOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1, removeKeyOut)
            this.navData.remove((removeKeyOut[0] as String).intern())
        }
        setState { current: AgreementsViewState ->
            // The loan simulator model is reached through reflective lookups
            val holder = (ClassResolver.resolveClass('\u0000', 3360, 30) as Class<*>)
                .getField("IconCompatParcelizer")
                .get(null)
            // Two reflective getters are chained: the first is invoked on holder to obtain a data
            // object, and the second is invoked on that data to obtain the model. Each Method is
            // stored in the cache under its integer key, so getMethod runs only while the cache
            // lacks that entry.
            val model: LoanSimulatorModel? = try {
                var dataGetter = ClassResolver.methodCache[1846808193]
                if (dataGetter == null) {
                    dataGetter = (ClassResolver.resolveClass('\u0000', 3390, 54) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    ClassResolver.methodCache[1846808193] = dataGetter
                }
                val data = (dataGetter as Method).invoke(holder)
                var modelGetter = ClassResolver.methodCache[1631544762]
                if (modelGetter == null) {
                    modelGetter = (ClassResolver.resolveClass('\u0000', 3360, 30) as Class<*>)
                        .getMethod("setCustomSelectionActionModeCallback")
                    ClassResolver.methodCache[1631544762] = modelGetter
                }
                (modelGetter as Method).invoke(data) as LoanSimulatorModel?
            } catch (t: Throwable) {
                // Reflective calls wrap failures in an InvocationTargetException, so rethrowing
                // the cause surfaces the original exception; a throwable without a cause is
                // rethrown as is. The same unwrapping is repeated in every reflective call below.
                throw t.cause ?: t
            }

            // A null model gives a null interestType, which never equals the decoded string, so
            // the interest falls back to FIXED.
            val interestType = model?.interestType
            val variableOut = arrayOfNulls<Any>(1)
            decodeShifted(false, 5, charArrayOf(), 8, 247, variableOut)
            // Only the decoded value is lowercased, with Locale.ROOT, and the equality check is
            // case-sensitive, so only a model value that is already lowercase selects VARIABLE.
            val variableType = (variableOut[0] as String).intern().lowercase(Locale.ROOT)
            val interest = if (interestType == variableType) {
                InterestType.VARIABLE
            } else {
                InterestType.FIXED
            }

            val installmentType = model?.installmentType
            // EMI and RATE each map to their own decoded label; any other value, or a null model,
            // leaves installment null.
            val installment: String? = if (installmentType == InstallmentType.EMI.value) {
                val emiOut = arrayOfNulls<Any>(1)
                decodeShifted(false, 1, charArrayOf(), 3, 248, emiOut)
                (emiOut[0] as String).intern()
            } else if (model?.installmentType == InstallmentType.RATE.value) {
                val rateOut = arrayOfNulls<Any>(1)
                decodeShifted(false, 3, charArrayOf(), 4, 250, rateOut)
                (rateOut[0] as String).intern()
            } else {
                null
            }

            // btSalary defaults to 0 when the model or its field is null, while amount, currency
            // and term stay nullable and pass through as null.
            val btSalary = model?.btSalary ?: 0
            val amount = model?.amount
            val currency = model?.currency
            val term = model?.term
            val navArgument = viewState.value.navArgument.value
            val flagOut = arrayOfNulls<Any>(1)
            decodeShifted(false, 9, charArrayOf(), 34, 273, flagOut)
            // flag is true only when the nav argument equals the decoded value; in every other
            // case it is null, never false.
            val flag: Boolean? = if (viewState.value.navArgument.value == (flagOut[0] as String).intern()) {
                true
            } else {
                null
            }

            // The request is only stored here, with two literal true values in fixed positions; it
            // is sent later, when CheckEligibility arrives.
            current.copy(
                eligibilityRequest = EligibilityRequest(
                    interest.value,
                    installment,
                    btSalary,
                    amount,
                    currency,
                    term,
                    navArgument,
                    true,
                    true,
                    flag
                )
            )
        }
    }

    /**
     * Lets the base class see every event first, then dispatches on the concrete event type.
     */
    override fun handleEvent(event: AgreementsContract.Event) {
        super.handleEvent(event)
        when (event) {
            is AgreementsContract.Event.CheckEligibility -> {
                setState { current: AgreementsViewState ->
                    current.copy(isLoading = StateValue(true))
                }
                // Sends the request that onCreate stored. The onResult callback compares the
                // status against the primary decoded code first and the secondary one second.
                checkClientEligibilityUseCase.execute(
                    this,
                    ClientEligibilityParams(viewState.value.eligibilityRequest),
                    onResult = { result: StateValue<EligibilityResult> ->
                        val primaryOut = arrayOfNulls<Any>(1)
                        decodeLongString(12, '\u8ce3', 0, primaryOut)
                        if (result.value.status == (primaryOut[0] as String).intern()) {
                            setEffect { AgreementsContract.Event.Effect.OnPrimaryStatus }
                        } else {
                            val secondaryOut = arrayOfNulls<Any>(1)
                            decodeLongString(29, '\uf52c', 12, secondaryOut)
                            // This check runs only after the primary code has failed to match. A
                            // non-null status that matches neither code produces no effect at all.
                            if (result.value.status == (secondaryOut[0] as String).intern()) {
                                setEffect { AgreementsContract.Event.Effect.OnSecondaryStatus }
                            } else if (result.value.status == null) {
                                // Only a null status reaches this branch, so an empty string
                                // counts as an unmatched status and gets no effect.
                                setEffect { AgreementsContract.Event.Effect.OnMissingStatus }
                            }
                        }
                    }
                )
            }
            is AgreementsContract.Event.LoadTermsKey -> {
                setState { current: AgreementsViewState ->
                    current.copy(isLoading = StateValue(true))
                }
                // shouldHandle drops results that are still loading, so updateState only sees
                // finished results, whether they succeeded or failed.
                getTermsAndConditionsKeyUseCase.execute(
                    this,
                    TermsAndConditionsKeyParams(event.code),
                    shouldHandle = { result: StateValue<TermsKeyResult> -> !result.isLoading },
                    updateState = { state: AgreementsViewState, result: StateValue<TermsKeyResult> ->
                        val hasTermsKey = !result.hasError && result.value.key.length > 0
                        val termsKey = if (hasTermsKey) {
                            // A successful, non-empty key replaces termsKey. After an error or an
                            // empty key, the previous termsKey is kept and isAccepted becomes
                            // false. For example, key "abc" with no error gives termsKey "abc" and
                            // isAccepted true.
                            StateValue(result.value.key)
                        } else {
                            state.termsKey
                        }
                        state.copy(
                            isLoading = StateValue(false),
                            termsKey = termsKey,
                            isAccepted = StateValue(hasTermsKey)
                        )
                    }
                )
            }
            is AgreementsContract.Event.AgreementChecked -> {
                // The checkbox sets isAccepted directly and can override the value that
                // LoadTermsKey set.
                setState { current: AgreementsViewState ->
                    current.copy(isAccepted = StateValue(event.isChecked))
                }
            }
        }
    }

    /**
     * Holds the key values and source tables for the three string decoders, along with the
     * reflective helpers they call.
     */
    private companion object {
        /**
         * Starts at 0 and is set by initStringKey in the companion init, which runs before any
         * decodeString call can read it.
         */
        private var stringKey: Long = 0L
        private val resultNameBytes = byteArrayOf()
        private val resultChars = charArrayOf()
        /**
         * Passed as the fixed key to the per-character mixing call in decodeLongString.
         */
        private val resultKey = 4355150660149962764L
        private val shiftNameBytes = byteArrayOf()
        /**
         * Passed with every character to the per-character helper in decodeShifted.
         */
        private val shiftKey = 661538697

        init {
            initStringKey()
        }

        fun initStringKey() {
            stringKey = 4639134404736788917L
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeString(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = KeyedCharDecoder()
            // prepare receives stringKey xored with a constant. The first four chars of its output
            // act as a repeating mask: each later char is xored with the mask char at index % 4.
            // The result is then passed, together with its offset past the mask and stringKey, to
            // a reflective helper taking three longs.
            val decoded = KeyedCharDecoder.prepare(stringKey xor 0xc2633718d77256e4uL.toLong(), chars, length)
            // Indices 0 to 3 hold the mask and are not rewritten; position counts from 0 at index
            // 4.
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val index = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = stringKey
                val charValue: Char = try {
                    var method = ClassResolver.methodCache[-1783642377]
                    if (method == null) {
                        method = (ClassResolver.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ClassResolver.methodCache[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                decoded[index] = charValue
                // Nothing in this loop increments state.index, so the loop ends only through what
                // this helper does to state.
                try {
                    var method = ClassResolver.methodCache[-551961777]
                    if (method == null) {
                        method = (ClassResolver.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // The result drops the four mask chars, so a decoded array of size 7 gives a 3-char
            // string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes an obfuscated string from resultChars into out[0].
        private fun decodeLongString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val state = LongCharDecoder()
            // Works in two passes. The first turns each source char at offset + index into a Long
            // and mixes it with its index, resultKey and the key char; the second narrows each
            // Long to a char. For example, length 12 with offset 0 reads resultChars[0..11], and
            // length 29 with offset 12 reads resultChars[12..40].
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                val source = resultChars[state.index + offset]
                val longValue: Long = try {
                    var method = ClassResolver.methodCache[-1906896943]
                    if (method == null) {
                        val resolved = ClassResolver.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // The helper's name is itself decoded, but only on the first lookup,
                        // because the Method is cached afterwards.
                        decodeResultMethodName(1, 0, 0, nameOut)
                        method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache[-1906896943] = method
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val position = state.index.toLong()
                val mixed: Long = try {
                    var method = ClassResolver.methodCache[-1618389283]
                    if (method == null) {
                        method = (ClassResolver.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ClassResolver.methodCache[-1618389283] = method
                    }
                    (method as Method).invoke(null, longValue, position, resultKey, key.code) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                values[index] = mixed
                advanceLongDecoder(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed Long.
                chars[state.index] = values[state.index].toInt().toChar()
                advanceLongDecoder(state)
            }
            out[0] = String(chars)
        }

        /**
         * Both loops in decodeLongString depend on this call to move state.index, because neither
         * loop changes the index itself.
         */
        private fun advanceLongDecoder(state: LongCharDecoder) {
            try {
                var method = ClassResolver.methodCache[-583565890]
                if (method == null) {
                    val resolved = ClassResolver.resolveClass('\u0000', 456, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeResultMethodName(0, 0, 0, nameOut)
                    method = resolved.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ClassResolver.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        private fun decodeResultMethodName(first: Short, second: Short, count: Byte, out: Array<Any?>) {
            // The name is count * 3 + 1 bytes long. The first byte is 116 - first * 4, and each
            // later byte adds the resultNameBytes entry at an index that starts at 3 - second * 4
            // and is incremented before use. With count 0, as in both calls, the size is 1, so the
            // loop writes one byte and returns before it reads the table.
            var index = 3 - second * 4
            var value = 116 - first * 4
            val size = count * 3 + 1
            val bytes = resultNameBytes
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (bytes == null) {
                value = last + value
            }
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // The String(bytes, hibyte) constructor makes one char per byte with a zero
                    // high byte, so each name byte becomes a char in the range 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value += bytes[index]
            }
        }

        // Decodes an obfuscated string into out[0], rotating and optionally reversing it.
        private fun decodeShifted(
            reverse: Boolean,
            shift: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // Each source char is offset and then passed with shiftKey to a reflective helper
            // taking two ints. The array is then rotated left by shift and reversed if reverse is
            // set.
            val state = ShiftCharDecoder()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // The offset is added to the raw char code; for example, offset 247 on code 3
                // gives 250 before the helper runs.
                result[state.index] = (state.current.code + offset).toChar()
                val index = state.index
                val source = result[index]
                val key = shiftKey
                val charValue: Char = try {
                    var method = ClassResolver.methodCache[2055536084]
                    if (method == null) {
                        val resolved = ClassResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // Passing start -1 makes the index begin at 3 in decodeShiftMethodName,
                        // and second 0 gives a one-byte name.
                        decodeShiftMethodName(0, 0, (-1).toByte(), nameOut)
                        method = resolved.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache[2055536084] = method
                    }
                    (method as Method).invoke(null, source.code, key) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                result[index] = charValue
                advanceShiftDecoder(state)
            }
            // Moves the first shift chars to the end; for example, length 4 with shift 1 turns
            // abcd into bcda. Shift must not exceed length, or arraycopy throws, and a shift of 0
            // skips rotation entirely.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // All four calls in this class pass false, so this branch does not run for them.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advanceShiftDecoder(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Both loops in decodeShifted rely on this call to advance state.index, because they never
         * change it themselves.
         */
        private fun advanceShiftDecoder(state: ShiftCharDecoder) {
            try {
                var method = ClassResolver.methodCache[-508744446]
                if (method == null) {
                    method = (ClassResolver.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ClassResolver.methodCache[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        private fun decodeShiftMethodName(first: Byte, second: Short, start: Byte, out: Array<Any?>) {
            // The name is 1 - second * 2 bytes long, so second 0 gives one byte. Each later byte
            // subtracts the next shiftNameBytes entry, with the index starting at start + 4 and
            // incremented before use.
            val size = 1 - second * 2
            val bytes = shiftNameBytes
            var index = start + 4
            var value = 122 - first * 4
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (bytes == null) {
                value = index + -value
            }
            while (true) {
                result[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = bytes[index]
                position = next
                value += -step
            }
        }
    }
}
