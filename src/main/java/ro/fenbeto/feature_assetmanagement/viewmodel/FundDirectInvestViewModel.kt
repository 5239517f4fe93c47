/*
 * Builds the state of a fund screen from navigation data and two use cases. On creation it reads
 * three serializable values from navigation data under keys built at run time, removes them, and
 * copies them into an immutable FundState. On resume it re-checks the onboarding state and
 * requests refreshed fund data. Events go through handleEvent, whose update lambdas copy each use
 * case result into the state. The keys come from a private companion routine that rebuilds strings
 * from encoded tables, calling helper methods it finds by reflection and caches in
 * ReflectionCache.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Availability
import domain.DecodeState
import domain.DirectInvestFundsParams
import domain.DirectInvestFundsUseCase
import domain.ExitOnfidoFlow
import domain.FundDirectInvestContract.FundEvent
import domain.FundState
import domain.InvestmentsOnboardingStateUseCase
import domain.NfcHostViewModelFactory
import domain.NfcScanSkipped
import domain.ReflectionCache
import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Receives both use cases through its constructor and passes itself to each as the owner of the
 * state that their update lambdas change.
 */
class FundDirectInvestViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getDirectInvestFundsUseCase: DirectInvestFundsUseCase,
    private val getInvestmentsOnboardingStateUseCase: InvestmentsOnboardingStateUseCase
) : ComposeViewModel<FundState, FundEvent>() {

    /**
     * The default FundState is only a starting point, because onCreate and the event handlers
     * replace its fields with copy.
     */
    override fun setInitialState() = FundState()

    override fun onCreate() {
        super.onCreate()
        // Requests fund data without refresh before the navigation values are read; onResume later
        // asks again with refresh set to true.
        handleEvent(FundEvent.GetAnalytics(false))
        // decodeString writes its result into element 0 of this one-slot array, which is then cast
        // to String and interned before it is used as a key.
        val flowKey = arrayOfNulls<Any>(1)
        decodeString(401865904, 23, 1390603707, 0, -26, flowKey)
        // The non-null cast fails if the value stored under the key is absent or has another type,
        // so the screen depends on the caller having stored all three values.
        val investmentsFlow = getNavData().getSerializable((flowKey[0] as String).intern()) as NfcScanSkipped
        val onboardingStateKey = arrayOfNulls<Any>(1)
        decodeString(401865904, -3, 1390603728, 0, -22, onboardingStateKey)
        val investmentsOnboardingState =
            getNavData().getSerializable((onboardingStateKey[0] as String).intern()) as ExitOnfidoFlow
        val statusKey = arrayOfNulls<Any>(1)
        decodeString(401865904, -87, 1390603753, 0, -25, statusKey)
        val investmentsStatus =
            getNavData().getSerializable((statusKey[0] as String).intern()) as NfcHostViewModelFactory
        val removedFlowKey = arrayOfNulls<Any>(1)
        // These are the same arguments as the first call, so they rebuild the flow key; removal
        // comes only after all three reads, since a value removed earlier could no longer be read.
        decodeString(401865904, 23, 1390603707, 0, -26, removedFlowKey)
        getNavData().remove((removedFlowKey[0] as String).intern())
        val removedOnboardingStateKey = arrayOfNulls<Any>(1)
        decodeString(401865904, -3, 1390603728, 0, -22, removedOnboardingStateKey)
        getNavData().remove((removedOnboardingStateKey[0] as String).intern())
        val removedStatusKey = arrayOfNulls<Any>(1)
        decodeString(401865904, -87, 1390603753, 0, -25, removedStatusKey)
        getNavData().remove((removedStatusKey[0] as String).intern())
        // The flow value is wrapped in Availability, while the other two values are stored as
        // read.
        setState {
            copy(
                investmentsFlow = Availability(investmentsFlow),
                investmentsOnboardingState = investmentsOnboardingState,
                investmentsStatus = investmentsStatus
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the onboarding state and fund data are fetched again each time
        // the screen returns to the foreground.
        handleEvent(FundEvent.CheckOnboardingState)
        handleEvent(FundEvent.GetAnalytics(true))
    }

    override fun handleEvent(event: FundEvent) {
        // The base class sees each event before it is routed here.
        super.handleEvent(event)
        when {
            // CheckOnboardingState carries no data and is matched by equality, while GetAnalytics
            // carries a refresh flag and is matched by type.
            event == FundEvent.CheckOnboardingState ->
                getInvestmentsOnboardingStateUseCase.execute(
                    this,
                    updateState = { state, onboardingState ->
                        state.copy(
                            investmentsOnboardingState = onboardingState.data
                        )
                    }
                )
            // The refresh flag goes to DirectInvestFundsParams. The filter lets a state through
            // only when invoking it returns false, and each accepted result is stored with
            // isLoading cleared.
            event is FundEvent.GetAnalytics ->
                getDirectInvestFundsUseCase.execute(
                    this,
                    DirectInvestFundsParams(event.refresh),
                    filterState = { listAvailabilityState -> !listAvailabilityState.invoke() },
                    updateState = { state, funds ->
                        state.copy(
                            directInvestFunds = funds.copy(isLoading = false)
                        )
                    }
                )
            else -> {
                // do nothing
            }
        }
    }

    private companion object {
        /**
         * Table entries and key fields are XORed with this constant before use, and XOR with the
         * same value reverses itself.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private const val NAME_MASK = 235
        private val nameTable = byteArrayOf()
        /**
         * These three key fields are set once in initDecodeKeys and are only read afterwards by
         * decodeString.
         */
        private var keyOffset = 0
        private var keyShift = 0
        private var keySeed = 0
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null

        /**
         * Runs when the companion is first used, so the keys and the byte table exist before any
         * decodeString call.
         */
        init {
            initDecodeKeys()
        }

        private fun initDecodeKeys() {
            keyOffset = 1480801563
            keyShift = -178376850
            keySeed = 491924715
            encodedBytes = byteArrayOf()
        }

        // Rebuilds an encoded string and stores it in out[0].
        private fun decodeString(seed: Int, mask: Byte, offset: Int, delta: Short, encodedLength: Int, out: Array<Any?>) {
            // Asks a reflected helper for the length, reads the length from a table when the
            // helper returns -1, and then builds that many characters into builder.
            val state = DecodeState()
            val builder = StringBuilder()
            val shift = keyShift
            var length: Int
            try {
                // Reflection is done once per integer id. On a miss the class is loaded, the
                // method name is rebuilt with decodeName, and the Method is cached for later
                // calls.
                var lengthMethod = ReflectionCache.methods.get(-2013912985)
                if (lengthMethod == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    lengthMethod = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-2013912985, lengthMethod)
                }
                length = (lengthMethod as Method).invoke(null, encodedLength, shift) as Int
            } catch (e: Throwable) {
                // Rethrows the cause so that an exception from inside the reflected helper
                // propagates instead of its reflective wrapper.
                throw e.cause ?: e
            }
            // A result of -1 is the signal that the length must be read from the byte or short
            // table.
            val fromTable = length == -1
            if (fromTable) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    // Each byte goes through a reflected one-int helper. The results form a new
                    // array that replaces only the local bytes, so encodedBytes itself stays
                    // unchanged.
                    for (index in bytes.indices) {
                        try {
                            var byteMethod = ReflectionCache.methods.get(26780931)
                            if (byteMethod == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                // With NAME_MASK at 235, the expression 235 and 5 gives 1 and
                                // second gives 0, so decodeName is called with 1, 0, 0.
                                val first = (NAME_MASK and 5).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second, second, name)
                                byteMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, byteMethod)
                            }
                            decoded[index] = (byteMethod as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val tableOffset = keyOffset
                    val position: Int
                    try {
                        var lengthMethod = ReflectionCache.methods.get(-2013912985)
                        if (lengthMethod == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            lengthMethod = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-2013912985, lengthMethod)
                        }
                        // The table position comes from the same two-int helper used for the
                        // length, here fed with offset and keyOffset.
                        position = (lengthMethod as Method).invoke(null, offset, tableOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both operands are unmasked with MASK and added, and the sum is truncated to
                    // a byte, so the length lies between -128 and 127.
                    length = ((table!![position].toLong() xor MASK).toInt().toByte() +
                        (keyShift.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length comes from the short array at keyOffset XOR
                    // MASK plus offset and is truncated to a short.
                    length = ((encodedShorts!![(keyOffset.toLong() xor MASK).toInt() + offset].toLong() xor MASK)
                        .toInt().toShort() + (keyShift.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips the build, so out[0] receives an empty string.
            if (length > 0) {
                // The index starts at the last entry of the string and moves downward, one step
                // further when the length came from the table.
                state.index = (keyOffset.toLong() xor MASK).toInt() + (offset + length - 2) + (if (fromTable) 1 else 0)
                val result: Any?
                try {
                    var firstCharMethod = ReflectionCache.methods.get(-225920088)
                    if (firstCharMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        // The name arguments depend on the size of nameTable: first is that size
                        // and second is four less.
                        val first = nameTable.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second, name)
                        firstCharMethod = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, firstCharMethod)
                    }
                    // The helper receives the state, seed, keySeed and builder and returns a
                    // StringBuilder, to which the current character is appended as the first
                    // character.
                    result = (firstCharMethod as Method).invoke(null, state, seed, keySeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val table = encodedBytes
                var decoded: ByteArray? = table
                if (table != null) {
                    decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        // The XOR copy is used only for its null check: the loop below reads the
                        // byte table when encodedBytes is non-null and the short table otherwise.
                        decoded[index] = (table[index].toLong() xor MASK).toInt().toByte()
                    }
                }
                val useBytes = decoded != null
                state.count = 1
                // The count starts at 1 because the helper produced the first character, so length
                // - 1 more characters follow.
                while (state.count < length) {
                    if (useBytes) {
                        // Each character is the adjusted entry XOR mask, added to the previous
                        // character's code, so every character depends on the one before it. For
                        // example, with a previous code of 65 and an adjusted value of 1, the
                        // result has code 66.
                        state.current = (((((encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte() + delta)
                            .toByte().toInt()) xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val shorts = encodedShorts
                        val index = state.index
                        state.index = index - 1
                        state.current = (((((shorts!![index].toLong() xor MASK).toInt().toShort() + delta)
                            .toShort().toInt()) xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result is always written to out[0], even when it is empty.
            out[0] = builder.toString()
        }

        // Rebuilds a method name from the name table and stores it in out[0].
        private fun decodeName(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
            // The name has length 1 - 4*b1, so b1 = -1 gives 5 bytes. The first byte is s*2+102,
            // reading starts at position b*3+4, and each further byte subtracts the next table
            // entry from the one before it.
            val table: ByteArray? = nameTable
            var value = s * 2 + 102
            val length = 1 - b1 * 4
            var position = b * 3 + 4
            val bytes = ByteArray(length)
            // With no table, the start value becomes the length minus itself and reading begins
            // one entry later.
            if (table == null) {
                value = length + -value
                position++
            }
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // one char per byte, with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each following byte subtracts the next table entry from the previous value, and
                // the position moves forward one entry.
                value += -table!![position]
                position++
                index = next
            }
        }
    }
}
