/*
 * Drives the screen where a beneficiary's IBAN, name, payment details and fiscal code are entered.
 * Each UI event becomes a new AccountAddBeneficiaryState, and an Effect where the flow moves on.
 * init, setInitialState and onResume read navigation arguments from the bundle, and every bundle
 * key is built at run time by the companion's decoders. handleEvent checks edits locally and runs
 * use cases whose reducers merge results into state. The saved-beneficiary list from
 * LoadBeneficiaries is kept in fields that later IBAN and submit branches read. Submit ends in
 * checkIbanType, which picks the next step from the IBAN type and pattern matches.
 */
package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import common.AccountAddBeneficiaryContract.Event
import common.CharDecoderState
import common.GetBeneficiariesAccountsListUseCase
import common.GetBeneficiaryNameUseCase
import common.GetIbanInfoStringUseCase
import common.InjectedConstructor
import common.IsSanbNameMatchUseCase
import common.ParcelableUtils
import common.PaymentScope
import common.PaymentScopeSelection
import common.ReflectionCache
import common.SaveAccountBeneficiaryUseCase
import common.SendSanbNameMatchingToServerUseCase
import common.ValidateIbanForeignCurrencyUseCase
import common.ValidateIbanUseCase
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import android.os.Bundle
import common.DecodeState
import common.StringUtils
import common.ViewEvents
import common.ViewState
import common.OneOffUiEvent
import common.BundleHelper
import common.ParcelableHelper
import ro.fenbeto.businessmodel.accounts.model.IbanBeneficiaryModel
import common.AccountAddBeneficiaryContract.Effect
import common.AccountAddBeneficiaryState
import common.BeneficiaryNameParams
import common.BeneficiarySource
import common.CharClassifier
import common.ChargeOptions
import common.DataState
import common.EnrolledAccount
import common.FiscalCodeValidator
import common.IbanCountry
import common.IbanErrorType
import common.IbanType
import common.InputFieldState
import common.NameMatchParams
import common.PatternReplacer
import common.SaveAccountBeneficiaryParams
import common.SaveBeneficiaryRequest
import common.StringFunctions
import common.StringHelpers
import common.TextChecks
import common.ValidateIbanForeignCurrencyParams
import common.ValidateIbanParams
import ro.fenbeto.businessmodel.enrollment.response.ExternalIbanBicValidation
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel
import ro.fenbeto.repository.error.api.AccountsIbanCurrencyException
import ro.fenbeto.repository.error.api.AccountsIbanNotInFlexException
import java.util.Locale
import common.AccountAddBeneficiaryContract.Effect as AccountAddBeneficiaryEffect
import common.AccountAddBeneficiaryContract.Event as AccountAddBeneficiaryEvent
import o.SanbNameMatchingParams
import shared.StateField
import shared.TextMatcher
import o.getFileNamePrefix
import o.getMaxSize
import o.getOutOfStorageThreshold
import support.CipherRuntime
import support.CipherState
import support.IbanChecker

/**
 * Each injected use case is run with `this` as its scope. Their reducer, onStart, onComplete,
 * onSuccess and mapToEffect lambdas therefore work on this model's state, and they read
 * viewState.value at the moment each emission arrives.
 */
class AccountAddBeneficiaryViewModel @InjectedConstructor constructor(
    private val getBeneficiariesAccountsListUseCase: GetBeneficiariesAccountsListUseCase,
    private val saveAccountBeneficiaryUseCase: SaveAccountBeneficiaryUseCase,
    private val validateIbanUseCase: ValidateIbanUseCase,
    private val validateIbanForeignCurrencyUseCase: ValidateIbanForeignCurrencyUseCase,
    private val getBeneficiaryNameUseCase: GetBeneficiaryNameUseCase,
    private val getIbanInfoStringUseCase: GetIbanInfoStringUseCase,
    private val isSanbNameMatchUseCase: IsSanbNameMatchUseCase,
    private val sendSanbNameMatchingToServerUseCase: SendSanbNameMatchingToServerUseCase
) : ComposeViewModel<AccountAddBeneficiaryState, Event, Effect>() {

    /**
     * Written only by the LoadBeneficiaries reducer. It becomes true for a result that is not
     * loading and for which DataState.dispatch reports false. ValidateIban and checkIbanType AND
     * it with other flags, so saveBeneficiary and isAliasListValid stay false until a list has
     * loaded.
     */
    private var isBeneficiariesListValid = false
    /**
     * Saved beneficiaries from the latest LoadBeneficiaries emission. It starts empty, so every
     * IBAN counts as new before the first load. IbanChanged compares entries against the
     * uppercased, all-alphanumeric input by exact equality. A stored IBAN that holds spaces or
     * lowercase letters therefore never matches there.
     */
    private var beneficiariesList: List<BeneficiariesAccountModel> = emptyList()
    /**
     * Read once from the bundle in init and never reassigned. It is null when no parcelable sits
     * under the decoded key. ValidateIban, IbanChanged and ProceedWithIban take the enrolled
     * account from here rather than from state.carrierModel. Later carrier-model updates in state
     * therefore do not change the account id or the own-IBAN comparison.
     */
    private val accountCarrierModel: AccountTransferMoneyCarrierModel?
    private val accountPaymentScope: String?

    init {
        // Each key comes back from decodeChars through a one-slot array and is interned before the
        // lookup. setInitialState repeats this exact decodeChars call, so both read the same
        // bundle entry.
        val navData = getNavData()
        val carrierKey = arrayOfNulls<Any>(1)
        decodeChars(true, 21, charArrayOf(), 23, 293, carrierKey)
        // The result of castParcelable is cast straight to AccountTransferMoneyCarrierModel. A
        // parcelable of another type under this key throws ClassCastException while the view model
        // is being constructed.
        val parcelable = navData.getParcelable<Parcelable>((carrierKey[0] as String).intern())
        accountCarrierModel = if (parcelable != null) {
            ParcelableUtils.castParcelable(parcelable) as AccountTransferMoneyCarrierModel
        } else {
            null
        }

        // The scope is kept as its raw string. It becomes an enum only in the setState at the end
        // of init.
        val navData1 = getNavData()
        val paymentScopeKey = arrayOfNulls<Any>(1)
        decodeChars(true, 12, charArrayOf(), 26, 291, paymentScopeKey)
        accountPaymentScope = navData1.getString((paymentScopeKey[0] as String).intern())

        // CarrierModelReceived goes through the same handleEvent branch the UI uses, which wraps
        // the model in DataState. accountCarrierModel is already assigned at this point, so any
        // branch reached from here sees the value.
        if (accountCarrierModel != null) {
            handleEvent(
                Event.CarrierModelReceived(
                    accountCarrierModel
                )
            )
        }

        val navData2 = getNavData()
        val flagKey = arrayOfNulls<Any>(1)
        decodeChars(false, 9, charArrayOf(), 29, 291, flagKey)
        // Bundle.getBoolean returns false for a missing key. NavigationFlagSet therefore fires
        // only when the bundle explicitly holds true under this key.
        if (navData2.getBoolean((flagKey[0] as String).intern())) {
            handleEvent(
                Event.NavigationFlagSet
            )
        }

        // PaymentScope.valueOf throws IllegalArgumentException for any string that is not exactly
        // an enum constant name, which fails construction. A missing scope leaves paymentScope at
        // its default in state.
        accountPaymentScope?.let { payment ->
            setState {
                copy(
                    paymentScope =
                    PaymentScopeSelection(PaymentScope.valueOf(payment))
                )
            }
        }
    }

    /**
     * Companion fields are static, so the counters and decoder state below are shared by every
     * instance of this view model and by every thread that calls these helpers.
     */
    companion object {
        /**
         * Passed with each shifted char to the reflectively loaded transform in decodeChars, and
         * to the table builder in decodeTableString.
         */
        private var decodeKey = 0

        // Decodes an obfuscated string literal and stores the result in out[0].
        private fun decodeChars(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // Per-call state. index is the loop cursor, current holds the source char and shift
            // holds the rotation amount.
            val state = CharDecoderState()
            var decoded = CharArray(length)
            state.index = 0
            // The body never increments state.index itself; the loop depends on the reflective
            // advance call below to move it. encoded must hold at least length chars, or the read
            // throws ArrayIndexOutOfBoundsException.
            while (state.index < length) {
                state.current = encoded[state.index]
                // The first step adds offset to the char code. toChar keeps only the low 16 bits,
                // so a sum above 0xFFFF wraps around.
                decoded[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val shifted = decoded[position]
                val key = decodeKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    // The transform Method is resolved once, stored in ReflectionCache.methodCache
                    // under a fixed int key, and reused on later calls. Its name comes from
                    // decodeString, and it is looked up as a static method taking two ints.
                    var method = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(
                            zero.toShort(),
                            minusOne.toInt(),
                            (minusOne.toInt() and 0xa).toByte().toShort(),
                            methodName
                        )
                        method = decoderClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    // invoke gets a null receiver, so the method must be static. Its boxed result
                    // is unboxed to Char and replaces the shifted char at the same position.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception to callers. When there
                    // is no cause, as with a failed lookup, the throwable itself is rethrown.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                // Advances state.index to the next character.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // A positive rotation moves the first rotation chars to the end. With length 5 and
            // rotation 2, "abcde" becomes "cdeab". rotation must not exceed length, or
            // System.arraycopy gets a negative offset or count and throws. Zero or a negative
            // rotation skips this step.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // Both copies read from the snapshot, never from decoded itself, so neither half
                // overwrites chars the other still has to move.
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }

            // Reversal runs after rotation, and the two steps do not commute. Rotating "abcde" by
            // 2 and then reversing gives "baedc", while reversing first and then rotating gives
            // "cbaed".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    // Advances state.index to the next character.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }

            // Like every decoder here, it returns its result through out[0]. Callers cast it to
            // String and intern it before use.
            out[0] = String(decoded)
        }

        private var stringSeed = 0

        /**
         * Passed, unmasked, to the first reflective call in decodeTableString. In lookup mode it
         * is also masked and added to the length read from a table.
         */
        private var decodeOffset = 0

        /**
         * Base index into byteTable or shortTable. decodeTableString masks it with the same long
         * constant before adding the caller's i1.
         */
        private var tableIndex = 0

        /**
         * Read only when byteTable is null. It is dereferenced with !!, so it must be set before
         * any lookup-mode call reaches that branch.
         */
        private var shortTable: ShortArray? = null

        /**
         * When non-null, lengths and chars are read from this table instead of shortTable.
         * decodeTableString also builds a masked copy of it on every call.
         */
        private var byteTable: ByteArray? = null

        private val emptyBytes = byteArrayOf()

        /**
         * flowState and flowSeed are written as (flowSeed + k) % 128 at several points in
         * decodeTableString. The parity of those sums picks the start index of the transform loop
         * and the formula used for each char.
         */
        private var flowState = 0

        private var flowSeed = 0

        /**
         * stateSeed and stateCounter are advanced as (stateSeed + k) % 128 in setInitialState and
         * onResume. In onResume, the parity of the sum picks which argument set decodes the
         * returned-beneficiary key.
         */
        internal var stateSeed = 0

        internal var stateCounter = 0

        // Rebuilds a string from the static byte or short table and stores it in os[0].
        private fun decodeTableString(b: Byte, i: Int, s: Short, i1: Int, i2: Int, os: Array<Any?>) {
            // Builds a string one char at a time. state holds the read index, the current and
            // previous char, and the output position. Every char after the first is derived from
            // the one before it, so the chars must be produced in order.
            val state = DecodeState()
            val builder = StringBuilder()
            val offset = decodeOffset
            // count is the length of the result. It first comes from a reflective call with (i,
            // decodeOffset). A result of -1 switches to lookup mode, where the length is read from
            // a table instead.
            var count: Int = try {
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val b1: Byte = 0
                    val b2 = (b1 - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(b1.toShort(), b2.toInt(), (b2 + 1).toByte().toShort(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, i, offset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val lookup = count == -1
            if (lookup) {
                val table = byteTable
                val decoded: ByteArray?
                if (table != null) {
                    // With a byte table, lookup mode passes each entry through a one-argument
                    // reflective byte transform into decoded. When flowSeed + 51 is odd, the loop
                    // starts at index 1, so decoded[0] stays zero.
                    val i5 = flowSeed + 51
                    flowState = i5 % 128
                    val length = table.size
                    decoded = ByteArray(length)
                    var j = if (i5 % 2 != 0) 1 else 0
                    while (j < length) {
                        val value = table[j]
                        decoded[j] = try {
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val b2: Byte = 0
                                val b3 = (b2 - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(b2.toShort(), b3.toInt(), (-b3).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        j++
                    }
                    val i7 = flowSeed + 41
                    flowState = i7 % 128
                } else {
                    decoded = table
                }
                // decoded is non-null exactly when byteTable is. In that case the length is read
                // from byteTable at the index returned by the reflective (i1, tableIndex) call.
                // Otherwise it is read from shortTable at masked tableIndex plus i1.
                if (decoded != null) {
                    val bytes = byteTable
                    val base = tableIndex
                    val index = try {
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val b1: Byte = 0
                            val b2 = (b1 - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(b1.toShort(), b2.toInt(), (b2 + 1).toByte().toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, i1, base) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry and decodeOffset are each masked with the long constant, truncated
                    // and summed. Narrowing to Byte and widening back gives a signed length in
                    // -128..127. A negative result produces an empty string.
                    count = ((bytes!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (decodeOffset.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    count = ((shortTable!![(tableIndex.toLong() xor 0x264559edf55e2f5eL).toInt() + i1].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (decodeOffset.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A count of zero or below skips building, and os[0] receives an empty string.
            if (count > 0) {
                val i5 = flowSeed + 41
                flowState = i5 % 128
                // The start index is i1 + count - 2, plus the masked tableIndex, plus one more in
                // lookup mode. For example, i1 = 10, count = 4, a masked base of 0 and lookup mode
                // give a start index of 13.
                val i6 = i1 + count - 2
                val i7 = (tableIndex.toLong() xor 0x264559edf55e2f5eL).toInt() + i6
                val i8 = if (lookup) 1 else 0
                state.index = i8 + i7
                val key = decodeKey
                val result = try {
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b1: Byte = 0
                        val b2 = emptyBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(b1.toShort(), (b1 - 1).toByte().toInt(), b2.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, i2, key, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // The reflective call receives state, i2, decodeKey and builder. The char it
                // leaves in state.current is appended as the first char and then becomes previous,
                // which seeds the running formula for the rest.
                state.previous = state.current
                // A fresh masked copy of byteTable is built on every call. Below, only whether it
                // is null matters: it chooses byte reads over short reads.
                var table = byteTable
                if (table != null) {
                    val i10 = flowSeed + 25
                    flowState = i10 % 128
                    val length = table.size
                    val bytes = ByteArray(length)
                    for (j in 0 until length) {
                        bytes[j] = (table[j].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    table = bytes
                }
                val useBytes = table != null
                state.position = 1
                // position starts at 1 because the first char is already in builder. The loop
                // appends count - 1 more, giving a string of length count.
                while (state.position < count) {
                    if (useBytes) {
                        val i12 = flowSeed + 25
                        flowState = i12 % 128
                        // When flowSeed + 25 is odd, the byte branch halves the index and derives
                        // the char by shifting the previous char right. When it is even, the entry
                        // at the current index is read and the index steps down by one.
                        if (i12 % 2 != 0) {
                            val bytes = byteTable
                            val i13 = state.index
                            state.index = i13 shr 1
                            val b1 = (bytes!![i13].toLong() * 2757709225393008478L).toInt().toByte()
                            state.current = (state.previous.code ushr
                                    ((b1.toInt() shl s.toInt()).toByte().toInt() xor b.toInt())).toChar()
                        } else {
                            // In the even byte case, the char is the masked entry plus s, narrowed
                            // to Byte, XOR b, plus the previous char code. The post-decrement
                            // makes the table read backwards, one entry per char.
                            state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                .toInt().toByte() + s).toByte().toInt() xor b.toInt()) + state.previous.code).toChar()
                        }
                    } else {
                        // The short-table formula mirrors the byte one with Short narrowing. It
                        // also steps the index down once per char.
                        state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                            .toInt().toShort() + s).toShort().toInt() xor b.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // An empty builder, from a count of zero or below, still writes a valid empty string
            // to os[0].
            os[0] = builder.toString()
        }

        private var initKeyA: Int = 0

        private var key5b: Int = 0

        private var key5: Int = 0

        private var seedRead: Int = 0

        private var seedWrite: ByteArray? = null

        /**
         * decodeString reads this table only after writing its first byte. A call with a length of
         * one returns before any read.
         */
        private val encodedBytes = ByteArray(0)

        // Shared step counters; the parity of each step selects the branch taken by the checks
        @JvmField
        internal var counter2: Int = 0

        /**
         * Each update has the form (other + k) % 128, which keeps the values in 0..127 as long as
         * the inputs are non-negative. As companion fields, they are shared by all instances, and
         * the checks below read and write them without synchronisation.
         */
        @JvmField
        internal var counter: Int = 0

        /**
         * This is a getter, not a stored property, so it reads listOfCountryCodes5 when called. A
         * stored initializer here would run before listOfCountryCodes5, which is declared later,
         * and would capture null.
         */
        private val listOfCountryCodes: Map<String, Int> get() = listOfCountryCodes5

        @JvmStatic
        internal fun initDecoderKeys() {
            initKeyA = 661538716
            seedRead = 1518921780
            key5 = -178376907
            key5b = -1760696509
            seedWrite = ByteArray(0)
        }

        /**
         * The result has length 1 - 3 * lengthKey. lengthKey 0 gives one byte and -1 gives four.
         * Any positive lengthKey gives a negative size, and ByteArray then throws
         * NegativeArraySizeException.
         */
        private fun decodeString(
            lengthKey: Short,
            offset: Int,
            seed: Short,
            out: Array<Any?>,
        ) {
            // index starts four past offset and rises by one per byte. The first byte is seed * 2
            // + 102, truncated; each later byte subtracts the next table byte from the running
            // value.
            var index = offset + 4
            val bytes: ByteArray? = encodedBytes
            var current = seed * 2 + 102
            val length = 1 - lengthKey * 3
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                current = index + -current
            }

            // The only exit is the return once position reaches last. A one-byte result is written
            // and returned without reading bytes.
            while (true) {
                result[position] = current.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = bytes!![index]
                position = next
                current += -b
            }
        }

        /**
         * isIban tries the entries in declaration order, because mapOf keeps insertion order, and
         * returns the value of the first entry whose built pattern matches. mapOf keeps a single
         * entry for each repeated key, holding the value of its last occurrence.
         */
        private val listOfCountryCodes5 = mapOf(
            "RO96" to 1,
            "RO82" to 2,
            "RO07" to 2,
            "RO30" to 3,
            "RO49" to 3,
            "RO33" to 3,
            "RO95" to 3,
            "RO30RZBR" to 3,
            "RO38" to 3,
            "RO97" to 3,
            "RO22" to 3,
            "RO76CECE" to 3,
            "RO69" to 3,
            "RO34" to 3,
            "RO10" to 3,
            "RO38BTRL" to 4,
            "RO53" to 3,
            "RO96BRDE" to 3,
            "RO59PIRB" to 3,
            "RO76" to 3,
            "RO56" to 3,
            "RO67" to 3,
            "RO97" to 3,
            "RO06RZBR" to 3,
            "RO76BFER" to 3,
            "RO95IBKR" to 3,
            "RO83RZBR" to 3,
            "RO37" to 3,
            "RO39" to 3,
            "RO39BACX" to 3,
            "RO20BREL" to 3,
            "RO61INGB" to 3,
            "RO86" to 3,
            "RO64" to 3,
            "RO85CARP" to 3,
            "RO95MIND" to 3,
            "RO37BREL" to 3,
            "RO11" to 3,
            "RO36" to 3,
            "RO87" to 3,
            "RO14" to 3,
            "RO87BREL" to 3,
            "RO64BREL" to 3,
            "RO35INGB" to 3,
            "RO03" to 3,
            "RO31" to 3,
            "RO29INGB" to 3,
            "RO32" to 3,
            "RO94TREZ" to 3,
            "RO24" to 3,
            "RO20" to 3,
            "RO57BREL" to 3,
            "RO75" to 3,
            "RO45BCAS" to 3,
            "RO101" to 3,
            "RO23" to 3,

            "RO" to 5,
            "RO" to 5,
            "RO" to 5,
            "RO" to 5,
        )

        /**
         * decryptMethodName reads this table only after writing its first byte. A one-char result
         * never reads it.
         */
        private val methodNameBytes = byteArrayOf()

        /**
         * longKey, intKey and charKey are each XOR-ed with the same long constant inside
         * decryptString. The results are folded into every char that method outputs.
         */
        private val longKey = 9091969481185780490L

        private val intKey = 1657103114

        private val charKey = '\u4450'

        /**
         * Decodes a pattern and returns what getMaxSize.ActivityViewModelLazyKt reports for the
         * IBAN and that pattern. SaveBeneficiary maps true to IbanType.TREASURY. Both IbanChanged
         * scopes test it before the country and own-account checks.
         */
        fun isTreasuryIban(iban: String): Boolean {
            val pattern = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 0, charArrayOf(), '\ubcd7', charArrayOf(), pattern)

            return getMaxSize.ActivityViewModelLazyKt(iban, (pattern[0] as String).intern())
        }

        /**
         * Turns IbanChecker.validate into a Boolean: a normal return gives true and any Exception
         * gives false. Errors are not caught and still propagate to the caller.
         */
        fun isIbanChecksumValid(iban: String?): Boolean {
            return try {
                IbanChecker.validate(iban)
                true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Returns the value of the first map entry whose built pattern matches the input
         * case-insensitively, or -1 when none does. The pattern grows with input length: a decoded
         * prefix plus one key char for one char, two key chars for two, and a decoded suffix added
         * for three or four. Longer inputs get no pattern chars of their own.
         */
        fun isIban(iban: String): Int {
            // forEach is inline, so the return inside it leaves isIban itself and ends the scan at
            // the first match.
            listOfCountryCodes5.forEach {
                var ibanInitials = ""

                // The pattern is built from the key's leading characters, chosen by the input's length
                when (iban.length) {
                    1 -> {
                        val prefix = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), 1800219618, charArrayOf('\u55b7'), '\u0b7a', charArrayOf(), prefix)
                        ibanInitials += "${(prefix[0] as String).intern()}${it.key[0]}"
                    }
                    2 -> {
                        val prefix = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), 1800219618, charArrayOf('\u55b7'), '\u0b7a', charArrayOf(), prefix)
                        ibanInitials += "${(prefix[0] as String).intern()}${it.key[0]}${it.key[1]}"
                    }
                    3 -> {
                        val prefix = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), 1800219618, charArrayOf('\u55b7'), '\u0b7a', charArrayOf(), prefix)
                        val suffix = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), 1763841647, charArrayOf(), '\ub8f9', charArrayOf(), suffix)
                        ibanInitials += "${(prefix[0] as String).intern()}${it.key[0]}${it.key[1]}${(suffix[0] as String).intern()}"
                    }
                    4 -> {
                        val prefix = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), 1800219618, charArrayOf('\u55b7'), '\u0b7a', charArrayOf(), prefix)
                        val suffix = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), suffix)
                        ibanInitials += "${(prefix[0] as String).intern()}${it.key[0]}${it.key[1]}${(suffix[0] as String).intern()}"
                    }
                    else -> {}
                }

                // getFileNamePrefix builds the matcher from the assembled text with
                // getOutOfStorageThreshold.IGNORE_CASE. Its write call on the input decides the
                // match.
                if (getFileNamePrefix(ibanInitials, getOutOfStorageThreshold.IGNORE_CASE).write(iban)) {
                    return it.value
                }
            }
            // -1 is the no-match result. Callers treat it as an unknown prefix, which caps the
            // input at 100 chars and then flags it INVALID_IBAN.
            return -1
        }

        /**
         * Returns true when the matcher built from the decoded pattern reports false for the name.
         * The negated result is the validity answer.
         */
        fun nameValidator(name:String): Boolean {
            val pattern = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), -527083309, charArrayOf(), '\u08a7', charArrayOf(), pattern)
            return !getFileNamePrefix((pattern[0] as String).intern()).write(name)
        }

        /**
         * Has the same negated shape as nameValidator, with a pattern decoded from different
         * arguments.
         */
        fun cnpCuiValidator(cnp:String): Boolean {
            val pattern = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), pattern)
            return !getFileNamePrefix((pattern[0] as String).intern()).write(cnp)
        }

        // Decodes an obfuscated string and stores it in out[0]
        private fun decryptString(key: CharArray, offset: Int, data: CharArray, seed: Char, state: CharArray, out: Array<Any?>) {
            // Works on copies of state and key, so the caller's arrays are never changed. The
            // output has exactly data.size chars.
            val cipher = CipherState()
            val stateCopy = CharArray(state.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // Seeding XORs the first state char with seed and adds offset to the third key char.
            // state must hold at least one char and key at least three, or these writes throw.
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            cipher.index = 0
            while (cipher.index < length) {
                // For each char, two reflective calls on the cipher state produce keyIndex and
                // stateIndex. Both are used directly as indexes into keyCopy and stateCopy, so
                // they must fall within those arrays.
                val keyIndex: Int = try {
                    var method = CipherRuntime.methodCache.get(-818761910)
                    if (method == null) {
                        val type = CipherRuntime.loadClass('\uc39f', 589, 59) as Class<*>
                        val first: Byte = 1
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptMethodName(first, second, (second + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        CipherRuntime.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stateIndex: Int = try {
                    var method = CipherRuntime.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (CipherRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherRuntime.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The state slot is picked by cipher.index % 4. Once data has four or more chars,
                // state therefore needs at least four entries.
                val mixed = stateCopy[cipher.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var method = CipherRuntime.methodCache.get(1813657188)
                    if (method == null) {
                        method = (CipherRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cipher, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stateMixed = stateCopy[stateIndex].code * 32718
                val nextKeyChar = keyCopy[keyIndex]
                val newChar: Char = try {
                    var method = CipherRuntime.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = CipherRuntime.loadClass('\uf425', 1336, 16) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptMethodName(first, second, (second + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, stateMixed, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key and state copies are updated in place on every step, so each output char
                // depends on all earlier steps. cipher.lastChar is stored into the state slot that
                // the output XOR reads next.
                keyCopy[stateIndex] = newChar
                stateCopy[stateIndex] = cipher.lastChar
                // The output char is the data char XOR the updated state char XOR three masked
                // keys, truncated to 16 bits by toInt().toChar().
                result[cipher.index] = (data[cipher.index].code.toLong() xor
                        stateCopy[stateIndex].code.toLong() xor
                        (longKey xor 0x7e2d2a1262c5630aL) xor
                        (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                cipher.index++
            }
            out[0] = String(result)
        }

        // Decodes an obfuscated method name and stores it in out[0]
        private fun decryptMethodName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            // The result has length 1 - 2 * third, so third 0 gives one char and the delta bytes
            // are never read. The value starts at 121 - 7 * first and the index at second + 4.
            var index = second + 4
            val length = 1 - third * 2
            var value = 121 - first * 7
            val bytes: ByteArray? = methodNameBytes
            val decoded = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                value = index + value
            }
            while (true) {
                decoded[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte becomes one character with a zero high byte
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = bytes!![index]
                position++
                value += delta
            }
        }
    }

    /**
     * Builds the first state from the same carrier parcelable init reads, this time through
     * ParcelableHelper.fromParcelable. The IBAN and name forms are prefilled and all three
     * validity flags start true only when the carrier's ibanInput contains a decoded marker and
     * trezIdentification is null or empty. Every other case, including a missing parcelable,
     * yields a default state.
     */
    override fun setInitialState(): AccountAddBeneficiaryState {
        val i = stateSeed + 57
        stateCounter = i % 128
        val navData: Bundle = navData
        val os = arrayOfNulls<Any>(1)
        decodeChars(true, 21, charArrayOf(), 23, 293, os)
        val parcelable: Parcelable? = navData.getParcelable<Parcelable>((os[0] as String).intern())
        val model: AccountTransferMoneyCarrierModel? = if (parcelable != null) {
            val i1 = stateSeed + 39
            stateCounter = i1 % 128
            ParcelableHelper.fromParcelable(parcelable) as AccountTransferMoneyCarrierModel
        } else {
            null
        }
        if (model != null) {
            val prefix = arrayOfNulls<Any>(1)
            decodeChars(false, 2, charArrayOf(), 4, 267, prefix)
            if (StringUtils.contains(model.ibanInput, (prefix[0] as String).intern())) {
                if (model.trezIdentification.isNullOrEmpty()) {
                    // Null inputs become "" in the prefilled forms. The second OneOffUiEvent
                    // argument is false for both fields.
                    return AccountAddBeneficiaryState(
                        isIbanValid = DataState(true),
                        isBeneficiaryNameValid = DataState(true),
                        isFormValid = DataState(true),
                        ibanForm = DataState(OneOffUiEvent(model.ibanInput ?: "", false)),
                        beneficiaryNameForm = DataState(OneOffUiEvent(model.beneficiaryNameInput ?: "", false))
                    )
                }
            }
            // A model that fails either check still gets a plain default state; the counter update
            // in between does not change the returned value.
            val state = AccountAddBeneficiaryState()
            val i1 = stateSeed + 123
            stateCounter = i1 % 128
            return state
        }
        return AccountAddBeneficiaryState()
    }

    /**
     * Runs on every resume. It fires OnResume, applies a beneficiary handed back through the
     * bundle, then copies the loader text and the read flag into state.
     */
    override fun onResume() {
        val i = stateSeed + 21
        stateCounter = i % 128
        super.onResume()
        handleEvent(Event.OnResume)
        val os = arrayOfNulls<Any>(1)
        // The parity of stateSeed + 21 picks which argument set decodes the beneficiary key. The
        // removal further down always uses the odd-case arguments.
        if (i % 2 != 0) {
            decodeTableString(0, -65, 99, 1344878772, -1649657784, os)
        } else {
            decodeTableString(0, 40, 87, 1344878772, -1649657784, os)
        }
        // The nullable cast keeps a missing entry as null, so the block below runs only when a
        // beneficiary was actually passed back.
        val beneficiary =
            BundleHelper.getParcelableFromBundle(navData, (os[0] as String).intern()) as IbanBeneficiaryModel?
        if (beneficiary != null) {
            // Only IBAN, trez id and name are replaced in the carrier copy; every other carrier
            // field is kept from the current state.
            val currentModel: AccountTransferMoneyCarrierModel = viewState.value.carrierModel.data
            setState {
                copy(
                    carrierModel = DataState(
                        currentModel.copy(
                            ibanInput = beneficiary.ibanInput,
                            trezIdentification = beneficiary.trezIdentification,
                            beneficiaryNameInput = beneficiary.beneficiaryNameInput
                        )
                    )
                )
            }
            // IbanChanged is sent with autofillName false, so its saved-list lookup does not
            // overwrite the returned name. BeneficiaryNameChanged is sent only for a non-empty
            // name.
            setEvent(
                Event.IbanChanged(
                    beneficiary.ibanInput,
                    beneficiary.trezIdentification,
                    false
                )
            )
            if (beneficiary.beneficiaryNameInput.isNotEmpty()) {
                setEvent(Event.BeneficiaryNameChanged(beneficiary.beneficiaryNameInput))
            }
            setEvent(Event.TrezIdentificationChanged(beneficiary.trezIdentification))
            // Removing the key after applying it makes the hand-back one-shot. A later resume
            // finds nothing, and edits made since then stay in place.
            val removeKey = arrayOfNulls<Any>(1)
            decodeTableString(0, -65, 99, 1344878772, -1649657784, removeKey)
            navData.remove((removeKey[0] as String).intern())
            val i1 = stateSeed + 89
            stateCounter = i1 % 128
        }
        // getString returns null for a missing key. showCustomLoaderModel then keeps its current
        // value.
        val stringKey = arrayOfNulls<Any>(1)
        decodeChars(false, 20, charArrayOf(), 21, 291, stringKey)
        val string = navData.getString((stringKey[0] as String).intern())
        if (string != null) {
            setState { copy(showCustomLoaderModel = string) }
        }
        // readData is overwritten on every resume, and a missing key reads as false. carrierModel
        // is rewrapped unchanged from the current state.
        val flagKey = arrayOfNulls<Any>(1)
        decodeTableString(0, -61, 111, 1344878813, -1649657784, flagKey)
        val navFlag = navData.getBoolean((flagKey[0] as String).intern())
        val moneyCarrierModel: AccountTransferMoneyCarrierModel = viewState.value.carrierModel.data
        setState {
            copy(
                carrierModel = DataState(moneyCarrierModel),
                readData = navFlag
            )
        }
    }

    override fun handleEvent(event: Event) {
        // The base handler runs before any branch below.
        super.handleEvent(event)

        // Branches either update state directly or start a use case whose reducer merges each
        // emission. Several branches call handleEvent again, as in the IbanChanged to
        // BeneficiaryNameChanged to CheckNameMatch chain, so those run nested inside the outer
        // call.
        when (event) {
            is Event.CarrierModelReceived -> {
                setState { it.copy(carrierModel = DataState(event.carrierModel)) }
            }

            is Event.SaveBeneficiaryChanged -> {
                setState { it.copy(isSaveBeneficiaryEnabled = DataState(event.checked)) }
            }

            is Event.LoadBeneficiaries -> {
                // The reducer runs for each emission, including loading ones. It overwrites both
                // fields every time, so a loading emission resets isBeneficiariesListValid to
                // false and replaces the list with that emission's data. The save option stays
                // hidden when the typed IBAN is already saved; otherwise it follows
                // isCarrierModelValid from viewState.
                getBeneficiariesAccountsListUseCase.execute(
                    this,
                    reducer = { old: AccountAddBeneficiaryState, result: DataState<List<BeneficiariesAccountModel>> ->
                        isBeneficiariesListValid = !(DataState.dispatch(
                            arrayOf<Any?>(result),
                            324526967,
                            -324526966,
                            System.identityHashCode(result)
                        ) as Boolean) && !result.isLoading
                        beneficiariesList = result.data

                        val ibanAlreadySaved = beneficiariesList.any { it.iban == old.ibanInput.data.text }
                        val isNewBeneficiary = DataState(!ibanAlreadySaved)
                        val isSaveOptionVisible = if (beneficiariesList.any { it.iban == old.ibanInput.data.text }) {
                            false
                        } else {
                            viewState.value.isCarrierModelValid.data
                        }
                        old.copy(
                            isNewBeneficiary = isNewBeneficiary,
                            isSaveOptionVisible = DataState(isSaveOptionVisible),
                        )
                    },
                )
            }

            is Event.SaveBeneficiary -> {
                // The account id comes from the carrier in state, unlike ValidateIban, which uses
                // accountCarrierModel. It falls back to "" when no account is enrolled.
                val accountId = ((viewState.value.carrierModel.data.currentAccountEnrolled as EnrolledAccount?)?.id ?: "")
                // Payment details, name and fiscal code pass through the same
                // StringFunctions.dispatch selector pair used on IBAN edits, with the current time
                // cast to Int as the last argument. The IBAN is sent exactly as it stands in
                // state.
                val paymentDetails = (StringFunctions.dispatch(
                    arrayOf<Any?>(viewState.value.paymentDetailsInput.data.text),
                    -1395371703,
                    1395371705,
                    System.currentTimeMillis().toInt()
                ) as CharSequence).toString()
                val beneficiaryName = (StringFunctions.dispatch(
                    arrayOf<Any?>(viewState.value.beneficiaryNameInput.data.text),
                    -1395371703,
                    1395371705,
                    System.currentTimeMillis().toInt()
                ) as CharSequence).toString()
                val iban = viewState.value.ibanInput.data.text
                val fiscalCode = (StringFunctions.dispatch(
                    arrayOf<Any?>(viewState.value.fiscalCodeInput.data.text),
                    -1395371703,
                    1395371705,
                    System.currentTimeMillis().toInt()
                ) as CharSequence).toString()
                // Only TREASURY or STANDARD is produced here. The empty string and the five
                // trailing nulls are fixed for every request.
                val ibanType = if (Companion.isTreasuryIban(viewState.value.ibanInput.data.text)) {
                    IbanType.TREASURY
                } else {
                    IbanType.STANDARD
                }
                saveAccountBeneficiaryUseCase.execute(
                    this,
                    SaveAccountBeneficiaryParams(
                        SaveBeneficiaryRequest(
                            accountId,
                            paymentDetails,
                            beneficiaryName,
                            iban,
                            "",
                            fiscalCode,
                            ibanType,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    )
                )
            }

            is Event.ValidateIban -> {
                // The account id and own IBAN come from accountCarrierModel, falling back to "".
                // The IBAN under test comes from state.
                val params = ValidateIbanParams(
                    (accountCarrierModel?.currentAccountEnrolled as EnrolledAccount?)?.id ?: "",
                    viewState.value.ibanInput.data.text,
                    (accountCarrierModel?.currentAccountEnrolled as EnrolledAccount?)?.iban ?: "",
                )
                // onStart and onComplete bracket the call with isLoading. mapToEffect ignores the
                // result and builds IbanValidated from viewState at that moment, so it carries the
                // form as it was when the result arrived.
                validateIbanUseCase.execute(
                    this,
                    params,
                    onStart = { it.copy(isLoading = true) },
                    onComplete = { it.copy(isLoading = false) },
                    mapToEffect = { _: DataState<Boolean> ->
                        val carrierModel = viewState.value.carrierModel.data.copy(
                            ibanInput = viewState.value.ibanInput.data.text,
                            beneficiaryNameInput = viewState.value.beneficiaryNameInput.data.text,
                            transferDetailInput = viewState.value.paymentDetailsInput.data.text,
                            accountHolderName = viewState.value.bankHolderName.data,
                        )
                        val saveBeneficiary = viewState.value.isCarrierModelValid.data && isBeneficiariesListValid
                        val requestBeneficiaryDetails = viewState.value.requestBeneficiaryDetails.data
                        val beneficiaryDetails = viewState.value.beneficiaryDetails.data
                        val isSaveBeneficiaryEnabled = viewState.value.isSaveBeneficiaryEnabled.data
                        Effect.IbanValidated(
                            carrierModel,
                            saveBeneficiary,
                            requestBeneficiaryDetails,
                            beneficiaryDetails,
                            isSaveBeneficiaryEnabled
                        )
                    },
                    reducer = { old: AccountAddBeneficiaryState, result: DataState<Boolean> ->
                        val isCurrencyError = result.error is AccountsIbanCurrencyException
                        val invalid = false
                        if (!isCurrencyError && result.error !is AccountsIbanNotInFlexException) {
                            // The two known exception types are handled first, in the else branch.
                            // Among the other results, a loading one marks the IBAN invalid until
                            // a result lands, and a non-success result that is not loading leaves
                            // state unchanged.
                            if (result.isLoading) {
                                old.copy(isIbanValid = DataState(invalid))
                            } else if (DataState.isSuccess(result)) {
                                when (result.data) {
                                    true -> {
                                        val isIbanValid = DataState(true)
                                        var isSameIban = false
                                        // isSameIban becomes true only when the input equals the
                                        // field that dispatch selects from old and is non-empty.
                                        // For example, two empty strings compare equal but still
                                        // give false.
                                        if (viewState.value.ibanInput.data.text == (AccountAddBeneficiaryState.dispatch(
                                                arrayOf<Any?>(old),
                                                1033181155,
                                                -1033181153,
                                                System.identityHashCode(old)
                                            ) as DataState<*>).data
                                        ) {
                                            isSameIban = false
                                            if (viewState.value.ibanInput.data.text.length > 0) {
                                                isSameIban = true
                                            }
                                        }
                                        old.copy(
                                            isIbanValid = isIbanValid,
                                            isSameIban = DataState(isSameIban),
                                        )
                                    }

                                    // A false result flags the field INVALID_IBAN and disables
                                    // Continue, keeping the typed text.
                                    false -> {
                                        val ibanInput = InputFieldState(
                                            text = viewState.value.ibanInput.data.text,
                                            isError = true,
                                            error = IbanErrorType.INVALID_IBAN,
                                        )
                                        old.copy(
                                            isContinueEnabled = DataState(invalid),
                                            isIbanValid = DataState(invalid),
                                            ibanInput = DataState(ibanInput),
                                        )
                                    }
                                }
                            } else {
                                old.copy()
                            }
                        } else {
                            // For the currency and not-in-flex exceptions, the exception message
                            // becomes the field error, or "" when it has none. isCurrencyValid
                            // also goes false, which no other branch sets.
                            val message = result.error?.message ?: ""
                            val ibanInput = InputFieldState(
                                text = viewState.value.ibanInput.data.text,
                                isError = true,
                                error = message,
                            )
                            old.copy(
                                isContinueEnabled = DataState(invalid),
                                isIbanValid = DataState(invalid),
                                ibanInput = DataState(ibanInput),
                                isCurrencyValid = DataState(invalid),
                            )
                        }
                    },
                )
            }

            is Event.ClearIban -> {
                // Only the text is reset. isIbanValid and the other IBAN flags keep their values
                // until the next IbanChanged.
                setState { it.copy(ibanInput = DataState(InputFieldState(text = ""))) }
            }

            is Event.ShowExitDialog -> {
                setState { it.copy(isExitDialogShown = DataState(true)) }
            }

            is Event.IbanChanged -> {
                // The payment scope is read through the state's dispatch accessor and cast to
                // PaymentScope. Scopes outside the four listed fall to the empty else and change
                // nothing.
                val old = viewState.value
                val paymentScope = (AccountAddBeneficiaryState.dispatch(
                    arrayOf<Any?>(old),
                    -232003791,
                    232003792,
                    System.identityHashCode(old)
                ) as DataState<*>).data as PaymentScope
                when (paymentScope) {
                    PaymentScope.NEW_PAYMENT_SCOPE -> {
                        // trimmed and sequence come from identical dispatch calls on the same
                        // text. sequence is used only for the prefix test that picks the length
                        // cap.
                        val trimmed = (StringFunctions.dispatch(
                            arrayOf<Any?>(event.text),
                            -1395371703,
                            1395371705,
                            System.currentTimeMillis().toInt()
                        ) as CharSequence).toString()
                        val sequence: CharSequence = (StringFunctions.dispatch(
                            arrayOf<Any?>(event.text),
                            -1395371703,
                            1395371705,
                            System.currentTimeMillis().toInt()
                        ) as CharSequence).toString()
                        val os = arrayOfNulls<Any>(1)
                        decodeTableString(0, -105, 114, 1344878754, -1649657812, os)
                        // The cap is 27 chars when the input starts with the decoded prefix,
                        // otherwise 24, and it applies before any check. A 30-char paste without
                        // the prefix keeps its first 24 chars.
                        val truncated = StringHelpers.take(
                            trimmed,
                            if (StringHelpers.startsWith(sequence, (os[0] as String).intern())) 27 else 24
                        )
                        val iban = truncated.uppercase(Locale.ROOT)
                        val ibanSequence: CharSequence = iban
                        // A single non-alphanumeric char drops the whole event with no state
                        // change, so the field keeps its previous text. isLetterOrDigit accepts
                        // Unicode letters and digits beyond ASCII.
                        for (ch in ibanSequence) {
                            if (!ch.isLetterOrDigit()) {
                                return
                            }
                        }
                        // The prefix check runs only on non-empty text. INVALID_IBAN is set only
                        // if isSupportedPrefix, the companion dispatch and isKnownPrefix all
                        // reject the first four chars. Inputs shorter than four chars are tested
                        // as they are.
                        if (ibanSequence.length > 0 && !IbanCountry.isSupportedPrefix(StringHelpers.take(iban, 4))) {
                            val ibanCountryCompanion = IbanCountry.Companion
                            if (!(IbanCountry.Companion.dispatch(
                                    arrayOf<Any?>(ibanCountryCompanion, StringHelpers.take(iban, 4)),
                                    -449200201,
                                    449200201,
                                    System.identityHashCode(ibanCountryCompanion)
                                ) as Boolean) && !IbanCountry.isKnownPrefix(StringHelpers.take(iban, 4))
                            ) {
                                setState {
                                    it.copy(
                                        ibanInput = DataState(
                                            InputFieldState(
                                                text = iban,
                                                isError = true,
                                                error = IbanErrorType.INVALID_IBAN,
                                            )
                                        )
                                    )
                                }
                                return
                            }
                        }
                        // A full-length, checksum-valid IBAN then passes, in order, through
                        // saved-name autofill, the treasury shortcut, foreign-prefix rejection and
                        // own-account rejection, before acceptance. Each rejection returns right
                        // after its setState.
                        if (IbanCountry.hasValidLength(iban)) {
                            if (Companion.isIbanChecksumValid(iban)) {
                                // The autofill runs before the rejections, so a saved name can be
                                // filled in even when this IBAN is then flagged as an error.
                                val ibanAlreadySaved = beneficiariesList.any { it.iban == iban }
                                // A saved beneficiary with this IBAN fills in the holder name
                                beneficiariesList.firstOrNull { it.iban == iban }?.let { beneficiary ->
                                    if (event.autofillName) {
                                        handleEvent(Event.BeneficiaryNameChanged(beneficiary.holderName))
                                        setEffect { Effect.HideKeyboard }
                                    }
                                }
                                // In this scope, treasury IBANs are accepted without the country
                                // and own-account checks and without a name fetch. isIbanValid is
                                // true whatever autofillName holds.
                                if (Companion.isTreasuryIban(iban)) {
                                    setState {
                                        it.copy(
                                            ibanInput = DataState(InputFieldState(text = iban)),
                                            isNewBeneficiary = DataState(!ibanAlreadySaved),
                                            isIbanValid = DataState(event.autofillName || true),
                                        )
                                    }
                                    return
                                }
                                // When the IBAN's country differs from the enrolled account's,
                                // with "" standing for no account, a match on the decoded prefix
                                // rejects it. It gets isError but no error type.
                                val ibanCountry = IbanCountry.fromIban(iban)
                                val accountIban = (accountCarrierModel?.currentAccountEnrolled as EnrolledAccount?)?.iban
                                if (ibanCountry != IbanCountry.fromIban(accountIban ?: "")) {
                                    val os1 = arrayOfNulls<Any>(1)
                                    decodeChars(true, 3, charArrayOf(), 4, 263, os1)
                                    if (StringHelpers.startsWith(ibanSequence, (os1[0] as String).intern())) {
                                        setState {
                                            it.copy(ibanInput = DataState(InputFieldState(text = iban, isError = true)))
                                        }
                                        return
                                    }
                                }
                                // Typing the enrolled account's own IBAN is rejected the same way.
                                if (iban == (accountCarrierModel?.currentAccountEnrolled as EnrolledAccount?)?.iban) {
                                    setState {
                                        it.copy(ibanInput = DataState(InputFieldState(text = iban, isError = true)))
                                    }
                                    return
                                }
                                setState {
                                    it.copy(
                                        ibanInput = DataState(InputFieldState(text = iban)),
                                        isNewBeneficiary = DataState(!ibanAlreadySaved),
                                        isIbanValid = DataState(true),
                                    )
                                }
                                // FetchBeneficiaryName reads the IBAN from viewState, so it is
                                // dispatched only after the setState that stores the accepted
                                // value.
                                handleEvent(Event.FetchBeneficiaryName)
                                return
                            }
                        }
                        // Reached when the length check or the checksum fails. Full length with a
                        // bad checksum gets INVALID_IBAN. A shorter input falls through to the
                        // plain update below, with no error shown.
                        if (IbanCountry.hasValidLength(iban) && !Companion.isIbanChecksumValid(iban)) {
                            setState {
                                it.copy(
                                    ibanInput = DataState(
                                        InputFieldState(
                                            text = iban,
                                            isError = true,
                                            error = IbanErrorType.INVALID_IBAN,
                                        )
                                    )
                                )
                            }
                            return
                        }
                        setState {
                            it.copy(
                                ibanInput = DataState(InputFieldState(text = iban)),
                                isIbanValid = DataState(false),
                            )
                        }
                    }

                    // These scopes take the expected length from isIban on the first four chars
                    // instead of IbanCountry.hasValidLength. An unknown prefix gives -1, which
                    // caps the text at 100 chars and flags it INVALID_IBAN once it passes the
                    // alphanumeric check.
                    PaymentScope.CURRENCY_PAYMENT_SCOPE,
                    PaymentScope.FOREIGN_PROFILE_PAYMENT_SCOPE,
                    PaymentScope.CARD_PAYMENT_SCOPE -> {
                        val trimmed = (StringFunctions.dispatch(
                            arrayOf<Any?>(event.text),
                            -1395371703,
                            1395371705,
                            System.currentTimeMillis().toInt()
                        ) as CharSequence).toString()
                        val upperCased = trimmed.uppercase(Locale.ROOT)
                        // If isIban returns 3 for the first four chars, take keeps three chars,
                        // and iban.length == ibanLength holds as soon as three are typed.
                        val ibanLength = Companion.isIban(StringHelpers.take(upperCased, 4))
                        // -1 means the country prefix is not known
                        val iban = if (ibanLength == -1) {
                            StringHelpers.take(upperCased, 100)
                        } else {
                            StringHelpers.take(upperCased, ibanLength)
                        }
                        val ibanSequence: CharSequence = iban
                        for (ch in ibanSequence) {
                            if (!ch.isLetterOrDigit()) {
                                return
                            }
                        }
                        // Follows the same order as the new-payment scope, with two differences:
                        // treasury IBANs are rejected here instead of accepted, and no name fetch
                        // follows acceptance.
                        if (iban.length == ibanLength && Companion.isIbanChecksumValid(iban)) {
                            val ibanAlreadySaved = beneficiariesList.any { it.iban == iban }
                            beneficiariesList.firstOrNull { it.iban == iban }?.let { beneficiary ->
                                if (event.autofillName) {
                                    handleEvent(Event.BeneficiaryNameChanged(beneficiary.holderName))
                                    setEffect { Effect.HideKeyboard }
                                }
                            }
                            if (Companion.isTreasuryIban(iban)) {
                                setState {
                                    it.copy(ibanInput = DataState(InputFieldState(text = iban, isError = true)))
                                }
                                return
                            }
                            val ibanCountry = IbanCountry.fromIban(iban)
                            val accountIban = (accountCarrierModel?.currentAccountEnrolled as EnrolledAccount?)?.iban ?: ""
                            if (ibanCountry != IbanCountry.fromIban(accountIban)) {
                                val os = arrayOfNulls<Any>(1)
                                decodeChars(true, 3, charArrayOf(), 4, 263, os)
                                if (StringHelpers.startsWith(ibanSequence, (os[0] as String).intern())) {
                                    setState {
                                        it.copy(ibanInput = DataState(InputFieldState(text = iban, isError = true)))
                                    }
                                    return
                                }
                            }
                            // A second country comparison. Here both the decodeTableString prefix
                            // and the decodeChars prefix must match before the IBAN is rejected.
                            val ibanCountryAgain = IbanCountry.fromIban(iban)
                            val enrolledIban = (accountCarrierModel?.currentAccountEnrolled as EnrolledAccount?)?.iban
                            if (ibanCountryAgain != IbanCountry.fromIban(enrolledIban ?: "")) {
                                val os = arrayOfNulls<Any>(1)
                                decodeTableString(0, -105, 114, 1344878754, -1649657812, os)
                                if (StringHelpers.startsWith(ibanSequence, (os[0] as String).intern())) {
                                    val os1 = arrayOfNulls<Any>(1)
                                    decodeChars(false, 1, charArrayOf(), 3, 263, os1)
                                    if (StringHelpers.startsWith(ibanSequence, (os1[0] as String).intern())) {
                                        setState {
                                            it.copy(ibanInput = DataState(InputFieldState(text = iban, isError = true)))
                                        }
                                        return
                                    }
                                }
                            }
                            // The enrolled account's own IBAN is rejected here too.
                            if (iban == (accountCarrierModel?.currentAccountEnrolled as EnrolledAccount?)?.iban) {
                                setState {
                                    it.copy(ibanInput = DataState(InputFieldState(text = iban, isError = true)))
                                }
                                return
                            }
                            setState {
                                it.copy(
                                    ibanInput = DataState(InputFieldState(text = iban)),
                                    isNewBeneficiary = DataState(!ibanAlreadySaved),
                                    isIbanValid = DataState(true),
                                )
                            }
                            return
                        }
                        // The expected length with a bad checksum gets INVALID_IBAN.
                        if (iban.length == ibanLength && !Companion.isIbanChecksumValid(iban)) {
                            setState {
                                it.copy(
                                    ibanInput = DataState(
                                        InputFieldState(
                                            text = iban,
                                            isError = true,
                                            error = IbanErrorType.INVALID_IBAN,
                                        )
                                    )
                                )
                            }
                            return
                        }
                        // Only an unknown prefix reaches this branch. With a known prefix, iban is
                        // cut to ibanLength, so a shorter input goes to the plain update below.
                        if (ibanLength == -1) {
                            setState {
                                it.copy(
                                    ibanInput = DataState(
                                        InputFieldState(
                                            text = iban,
                                            isError = true,
                                            error = IbanErrorType.INVALID_IBAN,
                                        )
                                    )
                                )
                            }
                            return
                        }
                        // Partial input is stored without an error but with isIbanValid false, so
                        // Continue cannot rely on it.
                        setState {
                            it.copy(
                                ibanInput = DataState(InputFieldState(text = iban)),
                                isIbanValid = DataState(false),
                            )
                        }
                    }

                    else -> {}
                }
            }

            is Event.BeneficiaryNameChanged -> {
                // The name uses a different dispatch selector pair from the IBAN. A decoded
                // pattern in it is replaced with a decoded replacement, and the result is capped
                // at 100 chars.
                val sequence: CharSequence = (StringFunctions.dispatch(
                    arrayOf<Any?>(event.name),
                    -1916829610,
                    1916829615,
                    System.currentTimeMillis().toInt()
                ) as CharSequence).toString()
                val os = arrayOfNulls<Any>(1)
                decodeTableString(0, -104, -5, 1344878770, -1649657793, os)
                val pattern = (os[0] as String).intern()
                val replacer = PatternReplacer(pattern)
                val os1 = arrayOfNulls<Any>(1)
                decodeTableString(0, -106, 89, 1344878772, -1649657853, os1)
                val name = StringHelpers.take(replacer.replace(sequence, (os1[0] as String).intern()), 100)
                // When TextChecks.hasText reports false, the event does nothing and the field
                // keeps its previous text.
                if (TextChecks.hasText(name)) {
                    val significantChars = name.filterNot { CharClassifier.isIgnored(it) }
                    // Fewer than three chars left after dropping those CharClassifier ignores
                    // flags the field but keeps the text. For example, a name whose remaining
                    // chars are "Ab" is flagged.
                    if (significantChars.length < 3) {
                        setState {
                            it.copy(beneficiaryNameInput = DataState(InputFieldState(text = name, isError = true)))
                        }
                        return
                    }
                    setState { it.copy(beneficiaryNameInput = DataState(InputFieldState(text = name))) }
                    val bankHolderName = viewState.value.bankHolderName.data
                    // The match uses the bankHolderName currently in state, which may still be
                    // empty before FetchBeneficiaryName has returned.
                    handleEvent(Event.CheckNameMatch(bankHolderName, name))
                }
            }

            is Event.CheckNameMatch -> {
                val bankHolderName = event.bankHolderName
                val enteredName = event.enteredName
                // The reducer stores result.data for every emission, loading ones included. There
                // is no onStart or onComplete here.
                isSanbNameMatchUseCase.execute(
                    this,
                    NameMatchParams(bankHolderName, enteredName),
                    reducer = { old: AccountAddBeneficiaryState, result: DataState<Boolean> ->
                        old.copy(isNameMatching = DataState(result.data))
                    },
                )
            }

            is Event.PaymentDetailsChanged -> {
                setState { it.copy(paymentDetailsInput = DataState(InputFieldState(text = event.text))) }
            }

            is Event.FiscalCodeChanged -> {
                setState { it.copy(fiscalCodeInput = DataState(InputFieldState(text = event.text))) }
            }

            is Event.IbanFocusLost -> {
                // This acts only when state says the field is unfocused and holds text. If the
                // field's dispatch check returns false, the field is marked INVALID_IBAN_LENGTH
                // with its current text.
                if (!viewState.value.isIbanFocused.data) {
                    if (viewState.value.ibanInput.data.text.length > 0) {
                        val ibanInput = viewState.value.ibanInput.data
                        if (!(InputFieldState.dispatch(
                                arrayOf<Any?>(ibanInput),
                                -675104041,
                                675104042,
                                System.identityHashCode(ibanInput)
                            ) as Boolean)
                        ) {
                            setState { old ->
                                val text = viewState.value.ibanInput.data.text
                                val errorType = IbanErrorType.INVALID_IBAN_LENGTH
                                val field = InputFieldState(text = text, isError = true, error = errorType)
                                old.copy(ibanInput = DataState(field))
                            }
                        }
                    }
                }
            }

            is Event.DismissNameMismatch -> {
                setState { it.copy(isNameMismatchShown = DataState(false)) }
            }

            is Event.ShowIbanError -> {
                setState { old ->
                    val text = viewState.value.ibanInput.data.text
                    val errorType = event.errorType
                    val field = InputFieldState(text = text, isError = true, error = errorType)
                    old.copy(ibanInput = DataState(field))
                }
            }

            is Event.Submit -> {
                // The gates run in order. An unconfirmed submit with a name mismatch opens the
                // dialog. A required, invalid fiscal code flags both the fiscal field and
                // isIbanValid. Otherwise checkIbanType decides the next step.
                if (!event.confirmed && !viewState.value.isNameMatching.data) {
                    setState { it.copy(isNameMismatchShown = DataState(true)) }
                    return
                }
                // The fiscal code is checked only when isFiscalCodeRequired is set. A valid code
                // goes straight to checkIbanType.
                if (viewState.value.isFiscalCodeRequired.data) {
                    if (FiscalCodeValidator.getInstance().isValid(viewState.value.fiscalCodeInput.data.text)) {
                        checkIbanType()
                        return
                    }
                    setState { old ->
                        val text = viewState.value.fiscalCodeInput.data.text
                        val errorType = IbanErrorType.INVALID_CNP_OR_CUI
                        val field = InputFieldState(text = text, isError = true, error = errorType)
                        val fiscalCodeInput = DataState(field)
                        old.copy(
                            isIbanValid = DataState(false),
                            fiscalCodeInput = fiscalCodeInput,
                        )
                    }
                    return
                }
                checkIbanType()
            }

            is Event.ProceedWithIban -> {
                // The saved beneficiary is found by exact equality with the IBAN text in state.
                val beneficiary = beneficiariesList.firstOrNull {
                    it.iban == viewState.value.ibanInput.data.text
                }
                // A saved beneficiary whose IBAN isBtIban rejects opens the info screen straight
                // from saved data, with no network call. shouldSaveBeneficiary is true and valid
                // is fixed at true.
                if (beneficiary != null && !isBtIban(viewState.value.ibanInput.data.text)) {
                    setEffect {
                        val beneficiaryName = viewState.value.beneficiaryNameInput.data.text
                        val iban = viewState.value.ibanInput.data.text
                        val currentAccountEnrolled = (accountCarrierModel?.currentAccountEnrolled as EnrolledAccount?)
                            ?: EnrolledAccount.empty()
                        val beneficiaryCountry = beneficiary.beneficiaryCountry
                        val bankName = beneficiary.bankName
                        val bankCountry = beneficiary.bankCountry
                        // ifEmpty maps an empty swift code to null, and a null one stays null.
                        val swiftCode = beneficiary.swiftCode?.ifEmpty { null }
                        val beneficiaryAddress = beneficiary.beneficiaryAddress
                        val routingNumber = beneficiary.routingNumber
                        val validation = ExternalIbanBicValidation(
                            null,
                            null,
                            swiftCode,
                            bankCountry,
                            bankName,
                            beneficiaryCountry,
                            beneficiaryAddress,
                            routingNumber
                        )
                        val source = BeneficiarySource.SAVED_BENEFICIARY
                        val accountUuid = beneficiary.accountUuid
                        val model = AccountBeneficiaryInfoModel(
                            true,
                            validation,
                            iban,
                            beneficiaryName,
                            currentAccountEnrolled,
                            null,
                            "",
                            "",
                            paymentType = "",
                            chargeWhom = "",
                            feeAmount = "",
                            urgentFeeAmount = "",
                            shouldSaveBeneficiary = true,
                            beneficiaryFlow = source,
                            aliasText = null,
                            beneficiaryUuid = accountUuid ?: "",
                        )
                        Effect.OpenBeneficiaryInfo(model)
                    }
                    return
                }
                // Every other case asks the foreign-currency validation use case. isLoading
                // brackets the call.
                val accountId = (accountCarrierModel?.currentAccountEnrolled as EnrolledAccount?)?.id ?: ""
                val iban = viewState.value.ibanInput.data.text
                val params = ValidateIbanForeignCurrencyParams(accountId, iban, null)
                validateIbanForeignCurrencyUseCase.execute(
                    this,
                    params,
                    onStart = { it.copy(isLoading = true) },
                    onComplete = { it.copy(isLoading = false) },
                    mapToEffect = { result ->
                        val isValid = result.data.isValid == true
                        if (isValid) {
                            val beneficiaryName = viewState.value.beneficiaryNameInput.data.text
                            val ibanText = viewState.value.ibanInput.data.text
                            val valid = result.data.isValid ?: false
                            val currentAccountEnrolled = (accountCarrierModel?.currentAccountEnrolled as EnrolledAccount?)
                                ?: EnrolledAccount.empty()
                            // In the valid branch, a null allowedChargeWhom, including one from a
                            // missing validation, falls back to ChargeOptions.defaultChargeWhom().
                            val allowInstantPayment = result.data.validation?.allowInstantPayment
                            val allowedChargeWhom = result.data.validation?.allowedChargeWhom
                                ?: ChargeOptions.defaultChargeWhom()
                            val beneficiaryCountry = result.data.validation?.beneficiaryCountry
                            val bankName = result.data.validation?.beneficiaryBankName
                            val bankCountry = result.data.validation?.beneficiaryBankCountry
                            val bankBic = result.data.validation?.beneficiaryBankBic
                            val beneficiaryAddress = result.data.validation?.beneficiaryAddress
                            val routingNumber = result.data.validation?.routingNumber
                            val validation = ExternalIbanBicValidation(
                                allowInstantPayment,
                                allowedChargeWhom,
                                bankBic,
                                bankCountry,
                                bankName,
                                beneficiaryCountry,
                                beneficiaryAddress,
                                routingNumber
                            )
                            val ibanCurrency = result.data.ibanCurrency
                            // The source depends on the saved-list lookup made before the call,
                            // not on anything in the response.
                            val source = if (beneficiary != null) {
                                BeneficiarySource.SAVED_BENEFICIARY
                            } else {
                                BeneficiarySource.STANDARD
                            }
                            val saveBeneficiary = event.saveBeneficiary
                            // The payment details become the alias only while the details section
                            // is shown; otherwise the alias is null.
                            val paymentDetails = if (viewState.value.isPaymentDetailsShown.data) {
                                viewState.value.paymentDetailsInput.data.text
                            } else {
                                null
                            }
                            val model = AccountBeneficiaryInfoModel(
                                valid,
                                validation,
                                ibanText,
                                beneficiaryName,
                                currentAccountEnrolled,
                                ibanCurrency,
                                "",
                                "",
                                paymentType = "",
                                chargeWhom = "",
                                feeAmount = "",
                                urgentFeeAmount = "",
                                shouldSaveBeneficiary = saveBeneficiary,
                                beneficiaryFlow = source,
                                aliasText = paymentDetails,
                            )
                            Effect.OpenBeneficiaryInfo(model)
                        } else {
                            val beneficiaryName = viewState.value.beneficiaryNameInput.data.text
                            val ibanText = viewState.value.ibanInput.data.text
                            val valid = result.data.isValid ?: false
                            val currentAccountEnrolled = (accountCarrierModel?.currentAccountEnrolled as EnrolledAccount?)
                                ?: EnrolledAccount.empty()
                            val allowInstantPayment = result.data.validation?.allowInstantPayment
                            // Here ?.ifEmpty replaces only an empty list, so a null one stays
                            // null. With no validation object, this branch passes null where the
                            // valid branch passes the default.
                            val allowedChargeWhom = result.data.validation?.allowedChargeWhom
                                ?.ifEmpty { ChargeOptions.defaultChargeWhom() }
                            val beneficiaryCountry = result.data.validation?.beneficiaryCountry
                            val bankName = result.data.validation?.beneficiaryBankName
                            val bankCountry = result.data.validation?.beneficiaryBankCountry
                            val bankBic = result.data.validation?.beneficiaryBankBic
                            val beneficiaryAddress = result.data.validation?.beneficiaryAddress
                            val routingNumber = result.data.validation?.routingNumber
                            val validation = ExternalIbanBicValidation(
                                allowInstantPayment,
                                allowedChargeWhom,
                                bankBic,
                                bankCountry,
                                bankName,
                                beneficiaryCountry,
                                beneficiaryAddress,
                                routingNumber
                            )
                            val ibanCurrency = result.data.ibanCurrency
                            val saveBeneficiary = event.saveBeneficiary
                            val model = AccountBeneficiaryInfoModel(
                                valid,
                                validation,
                                ibanText,
                                beneficiaryName,
                                currentAccountEnrolled,
                                ibanCurrency,
                                "",
                                "",
                                paymentType = "",
                                chargeWhom = "",
                                feeAmount = "",
                                urgentFeeAmount = "",
                                shouldSaveBeneficiary = saveBeneficiary,
                                aliasText = null,
                            )
                            // The invalid case opens the with-save variant and passes
                            // isSaveBeneficiaryEnabled. Its model has no beneficiaryFlow or alias.
                            val isSaveBeneficiaryEnabled = viewState.value.isSaveBeneficiaryEnabled.data
                            Effect.OpenBeneficiaryInfoWithSave(model, isSaveBeneficiaryEnabled)
                        }
                    },
                    reducer = { old: AccountAddBeneficiaryState, result ->
                        val isCurrencyError = result.error is AccountsIbanCurrencyException
                        val invalid = false
                        if (!isCurrencyError && result.error !is AccountsIbanNotInFlexException) {
                            // Unlike ValidateIban's reducer, success always sets isIbanValid true.
                            // Only results that DataState.dispatch flags true become INVALID_IBAN,
                            // and isCurrencyValid is never touched.
                            if (result.isLoading) {
                                old.copy(isIbanValid = DataState(invalid))
                            } else if (DataState.isSuccess(result)) {
                                old.copy(isIbanValid = DataState(true))
                            } else if (DataState.dispatch(
                                    arrayOf<Any?>(result),
                                    324526967,
                                    -324526966,
                                    System.identityHashCode(result)
                                ) as Boolean
                            ) {
                                val ibanInput = InputFieldState(
                                    text = viewState.value.ibanInput.data.text,
                                    isError = true,
                                    error = IbanErrorType.INVALID_IBAN,
                                )
                                old.copy(
                                    isContinueEnabled = DataState(invalid),
                                    isIbanValid = DataState(invalid),
                                    ibanInput = DataState(ibanInput),
                                )
                            } else {
                                old.copy()
                            }
                        } else {
                            // The message of a currency or not-in-flex exception is shown as the
                            // field error, or "" when it has none.
                            val message = result.error?.message ?: ""
                            val ibanInput = InputFieldState(
                                text = viewState.value.ibanInput.data.text,
                                isError = true,
                                error = message,
                            )
                            old.copy(
                                isContinueEnabled = DataState(invalid),
                                isIbanValid = DataState(invalid),
                                ibanInput = DataState(ibanInput),
                            )
                        }
                    },
                )
            }

            is Event.TogglePaymentDetails -> {
                setState { it.copy(isPaymentDetailsShown = DataState(!it.isPaymentDetailsShown.data)) }
            }

            is Event.DismissSaveInfo -> {
                setState { it.copy(isSaveInfoShown = DataState(false)) }
            }

            is Event.FetchBeneficiaryName -> {
                // Runs only for non-empty IBAN text. onSuccess starts the IBAN info fetch and, for
                // names of three or more chars, sets isLoading and re-checks the match against the
                // fetched holder name, using "" when it is null.
                if (viewState.value.ibanInput.data.text.length > 0) {
                    val iban = viewState.value.ibanInput.data.text
                    val params = BeneficiaryNameParams(iban)
                    getBeneficiaryNameUseCase.execute(
                        this,
                        params,
                        onComplete = { it.copy(isLoading = false) },
                        onSuccess = { result ->
                            getIbanInfoStringUseCase.execute(
                                this,
                                reducer = { state: AccountAddBeneficiaryState, ibanInfo -> state.copy(ibanInfo = ibanInfo) },
                            )
                            if (viewState.value.beneficiaryNameInput.data.text.length >= 3) {
                                setState { it.copy(isLoading = true) }
                                val holderName = result.data.holderName
                                val bankHolderName = holderName ?: ""
                                val enteredName = viewState.value.beneficiaryNameInput.data.text
                                handleEvent(Event.CheckNameMatch(bankHolderName, enteredName))
                            }
                        },
                        reducer = { state: AccountAddBeneficiaryState, _ -> state.copy(isLoading = false) },
                    )
                }
            }

            is Event.FillSavedBeneficiaryName -> {
                // Saved IBANs are compared with the dispatch-transformed input, so a match
                // requires that transform's output to equal the stored IBAN exactly.
                beneficiariesList.firstOrNull {
                    it.iban == (StringFunctions.dispatch(
                        arrayOf<Any?>(viewState.value.ibanInput.data.text),
                        -1395371703,
                        1395371705,
                        System.currentTimeMillis().toInt()
                    ) as CharSequence).toString()
                }?.let { beneficiary ->
                    handleEvent(Event.BeneficiaryNameChanged(beneficiary.holderName))
                    setEffect { Effect.HideKeyboard }
                }
            }

            is Event.ConfirmSubmit -> {
                // The dialog is hidden first. Submit(true) then skips the name-mismatch gate but
                // still runs the fiscal-code gate.
                setState { it.copy(isNameMismatchShown = DataState(false)) }
                setEvent(Event.Submit(true))
            }

            Event.DismissExitDialog -> {
                setState { it.copy(isExitDialogShown = DataState(false)) }
            }

            else -> {}
        }
    }

    /**
     * Routes a passed submit by IBAN type. The type is read through the state's accessor dispatch
     * and unwrapped from its StateField.
     */
    private fun checkIbanType() {
        val state = viewState.value
        // The IBAN type is read through the state's accessor dispatch
        val ibanType = (AccountAddBeneficiaryState.callAccessor(
            arrayOf<Any?>(state),
            -232003791,
            232003792,
            System.identityHashCode(state),
        ) as StateField<*>).value() as IbanType
        // Ordinal 0 sends name matching and routes by pattern. Ordinals 1 to 3 dispatch
        // IbanTypeChecked with isAliasActive. Any higher ordinal returns with no action.
        // Reordering the IbanType constants changes this routing.
        val ordinal = ibanType.ordinal

        if (ordinal != 0) {
            if (ordinal != 1) {
                val firstStep = counter + 103
                counter2 = firstStep % 128
                if (ordinal != 2) {
                    val secondStep = counter2 + 57
                    counter = secondStep % 128
                    if (ordinal != 3) {
                        return
                    }
                }
            }
            handleEvent(
                AccountAddBeneficiaryEvent.IbanTypeChecked(
                    viewState.value.isAliasActive.data
                )
            )
            return
        }

        // No reducer is passed, so the result of this call is not folded into state here.
        sendSanbNameMatchingToServerUseCase.execute(
            this,
            SanbNameMatchingParams(
                viewState.value.ibanCode.data,
                viewState.value.beneficiaryNameInput.data.text,
            ),
        )

        val ibanText = viewState.value.ibanInput.data.text
        val firstPattern = arrayOfNulls<Any>(1)
        decodeChars(true, 3, charArrayOf(), 4, 263, firstPattern)
        // An IBAN that does not match the first decoded pattern ends the flow with
        // ContinueWithBeneficiary. The effect carries the carrier updated from the current form
        // fields.
        if (!TextMatcher.matches(ibanText, (firstPattern[0] as String).intern())) {
            setEffect {
                val carrierModel = viewState.value.carrierModel.data
                val iban = viewState.value.ibanInput.data.text
                val beneficiaryName = viewState.value.beneficiaryNameInput.data.text
                val beneficiaryAlias = viewState.value.beneficiaryAlias.data.text
                val ibanCode = viewState.value.ibanCode.data
                val updatedCarrierModel = carrierModel.copy(
                    ibanInput = iban,
                    beneficiaryNameInput = beneficiaryName,
                    aliasNameInput = beneficiaryAlias,
                    transferDetailInput = viewState.value.paymentDetailsInput.data.text,
                    ibanCode = ibanCode,
                )
                // isAliasListValid is true only when the alias toggle is on and the saved list has
                // loaded without error.
                val isAliasListValid = viewState.value.isAliasActive.data && isBeneficiariesListValid
                val shouldSaveBeneficiary = viewState.value.shouldSaveBeneficiary.data
                val flowOrigin = viewState.value.flowOrigin.data
                val isFromTransfer = viewState.value.isFromTransfer.data
                AccountAddBeneficiaryEffect.ContinueWithBeneficiary(
                    updatedCarrierModel,
                    isAliasListValid,
                    shouldSaveBeneficiary,
                    flowOrigin,
                    isFromTransfer,
                )
            }
            return
        }

        val currentIbanText = viewState.value.ibanInput.data.text
        val secondPattern = arrayOfNulls<Any>(1)
        decodeChars(false, 4, charArrayOf(), 4, 263, secondPattern)
        // An IBAN that matches the first pattern is split by the second one into
        // IbanPatternMatched or IbanPatternNotMatched.
        if (TextMatcher.matches(currentIbanText, (secondPattern[0] as String).intern())) {
            handleEvent(AccountAddBeneficiaryEvent.IbanPatternMatched)
            val step = counter2 + 29
            counter = step % 128
            return
        }
        handleEvent(
            AccountAddBeneficiaryEvent.IbanPatternNotMatched(
                viewState.value.isAliasActive.data
            )
        )
    }

    /**
     * Returns true only when isIbanValid and isNameValid both hold. When the toggle is enabled,
     * isAliasValid must hold as well.
     */
    fun isIbanAndNameAndAliasWithToggleValid(
        beneficiaryValidation: AccountAddBeneficiaryState,
        isAliasToggleActive: AccountAddBeneficiaryEvent.ValidationToggle,
    ): Boolean {
        var isBeneficiaryValid = false

        if (beneficiaryValidation.isIbanValid.data) {
            if (beneficiaryValidation.isNameValid.data) {
                var step = counter2 + 43
                counter = step % 128
                isBeneficiaryValid = true

                if (isAliasToggleActive.isEnabled()) {
                    step = counter2 + 51
                    counter = step % 128
                    if (step % 2 == 0) {
                        isAliasToggleActive.isEnabled()
                        throw NullPointerException()
                    }
                    isBeneficiaryValid = isAliasToggleActive.isEnabled() &&
                        beneficiaryValidation.isAliasValid.data
                }
            }
        }

        return isBeneficiaryValid
    }

    /**
     * Checks if the beneficiary validation is valid
     *
     * @param beneficiaryValidation - the beneficiary validation object
     * @return true if the beneficiary validation is valid, false otherwise
     */
    fun isIbanAndAliasValid(
        beneficiaryValidation: AccountAddBeneficiaryState,
    ): Boolean {
        var step = counter + 125
        counter2 = step % 128
        var isBeneficiaryValid = false

        // With a valid IBAN, an inactive alias gives true and an active alias gives isAliasValid.
        // An invalid IBAN always gives false.
        if (beneficiaryValidation.isIbanValid.data) {
            if (beneficiaryValidation.isAliasActive.data) {
                if (beneficiaryValidation.isAliasActive.data) {
                    step = counter2 + 67
                    counter = step % 128
                    if (step % 2 == 0) {
                        beneficiaryValidation.isAliasValid.data
                        throw ArithmeticException("/ by zero")
                    }
                    isBeneficiaryValid = beneficiaryValidation.isAliasValid.data
                }
            }else isBeneficiaryValid = true
        }

        return isBeneficiaryValid
    }

    /**
     * Checks if the IBAN and name are valid
     *
     * @param beneficiaryValidation - the beneficiary validation object
     * @return - true if the beneficiary validation is valid, false otherwise
     */
    fun isIbanAndNameAndAliasValid(
        beneficiaryValidation: AccountAddBeneficiaryState,
    ): Boolean {
        var isBeneficiaryValid = false

        // The result is true only when isIbanValid and isNameValid both hold.
        if (beneficiaryValidation.isIbanValid.data) {
            var step = counter + 21
            counter2 = step % 128
            if (beneficiaryValidation.isNameValid.data) {
                if (beneficiaryValidation.isAliasActive.data) {
                    if (!beneficiaryValidation.isAliasActive.data) {
                        return false
                    }
                }
                step = counter + 43
                counter2 = step % 128
                isBeneficiaryValid = true
            }
        }

        return isBeneficiaryValid
    }

    fun isIbanAndNameValid(
        beneficiaryValidation: AccountAddBeneficiaryState,
        isBeneficiaryNameCheck: AccountAddBeneficiaryEvent.ValidationToggle,
    ): Boolean {
        var isBeneficiaryValid = false

        // The result is true only when both isIbanValid and isNameValid hold. Both toggle branches
        // then give true, because isNameValid was already checked.
        if (beneficiaryValidation.isIbanValid.data) {
            val step = counter2 + 55
            counter = step % 128
            val isNameValid = beneficiaryValidation.isNameValid.data
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            if (isNameValid) {
                if (!isBeneficiaryNameCheck.isEnabled()) {
                    isBeneficiaryValid = true
                } else if (isBeneficiaryNameCheck.isEnabled()) {
                    isBeneficiaryValid = beneficiaryValidation.isNameValid.data
                }
            }
        }

        val step = counter2 + 65
        counter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }

        return isBeneficiaryValid
    }

    /**
     * Checks if the beneficiary name and alias are valid when the alias toggle is active
     *
     * @param beneficiaryValidation - the beneficiary validation object
     * @return - true if the beneficiary validation is valid, false otherwise
     */
    fun isNameAndAliasTextValid(
        beneficiaryValidation: AccountAddBeneficiaryState,
    ): Boolean {
        var step = counter + 3
        counter2 = step % 128
        var isBeneficiaryValid = false

        // With a valid name, an inactive alias gives true and an active alias gives isAliasValid.
        // An invalid name gives false.
        if (beneficiaryValidation.isNameValid.data) {
            if (beneficiaryValidation.isAliasActive.data) {
                if (beneficiaryValidation.isAliasActive.data) {
                    step = counter + 15
                    counter2 = step % 128
                    isBeneficiaryValid = beneficiaryValidation.isAliasValid.data
                }
            } else isBeneficiaryValid = true
        }

        return isBeneficiaryValid
    }

    /**
     * Used by ProceedWithIban to choose between opening a saved beneficiary directly and calling
     * the foreign-currency validation.
     */
    fun isBtIban(iban: String): Boolean {
        var step = counter2 + 101
        counter = step % 128

        val firstPattern = arrayOfNulls<Any>(1)
        decodeChars(true, 3, charArrayOf(), 4, 263, firstPattern)
        // An IBAN that matches the first decoded pattern skips the other checks and returns true.
        if (!TextMatcher.matches(iban, (firstPattern[0] as String).intern())) {
            step = counter + 87
            counter2 = step % 128
            val secondPattern = arrayOfNulls<Any>(1)
            // The parity of counter + 87 picks the argument set and the outcome. When odd, a miss
            // on the second pattern returns true; when even, a miss returns false.
            if (step % 2 != 0) {
                decodeTableString(0.toByte(), 67, 24.toShort(), 1344878754, -1649657812, secondPattern)
                if (!TextMatcher.matches(iban, (secondPattern[0] as String).intern())) {
                    return true
                }
            } else {
                decodeTableString(0.toByte(), -105, 114.toShort(), 1344878754, -1649657812, secondPattern)
                if (!TextMatcher.matches(iban, (secondPattern[0] as String).intern())) {
                    return false
                }
            }
            // When the second pattern matches, the result follows the third pattern: a miss
            // returns false and a match returns true.
            val thirdPattern = arrayOfNulls<Any>(1)
            decodeChars(false, 1, charArrayOf(), 3, 263, thirdPattern)
            if (!TextMatcher.matches(iban, (thirdPattern[0] as String).intern())) {
                return false
            }
        }

        step = counter + 81
        counter2 = step % 128
        return true
    }
}
