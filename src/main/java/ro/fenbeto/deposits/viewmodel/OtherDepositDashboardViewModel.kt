/*
 * Drives a dashboard screen for one deposit account. On resume it reads an account model passed
 * through navigation data under a decoded key, publishes it with its balance visible, then removes
 * that entry from the navigation data. Events either toggle balance visibility after a network
 * check succeeds, run a plain network check, or forward a metric name to reporting. The companion
 * rebuilds key strings from a character table: per-character transforms are looked up by
 * reflection and cached, then the result is sliced, unmasked, rotated, optionally reversed and
 * shifted.
 */
package ro.fenbeto.deposits.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import java.math.BigDecimal
import shared.CheckForNetworkUseCase
import core.DecodeCursor
import core.Injectable
import core.OtherDepositDashboardContract
import core.OtherDepositDashboardState
import core.ParcelableHelper
import core.ReflectionCache
import shared.ReportingMetricsUseCase
import shared.Resource
import ro.fenbeto.businessmodel.savings.model.OtherAccountModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Both use cases receive this view model as their first argument. Every state change goes through
 * setState, whose lambda gets the current state and returns a modified copy.
 */
class OtherDepositDashboardViewModel @Injectable constructor(private val checkForNetworkUseCase: CheckForNetworkUseCase, private val reportingMetricsUseCase: ReportingMetricsUseCase) : ComposeViewModel<OtherDepositDashboardState, OtherDepositDashboardContract.Event, OtherDepositDashboardContract.Effect>() {

    /**
     * Returns a default state with nothing loaded; deposit data only arrives later, in onResume.
     */
    override fun setInitialState(): OtherDepositDashboardState {
        val state = OtherDepositDashboardState()
        // The modulo keeps every counter in 0..127; with stepCounter at 1 this gives 80.
        stateCounter = (stepCounter + 79) % 128
        return state
    }

    override fun onResume() {
        stepCounter = (stateCounter + 7) % 128
        super.onResume()
        val keyHolder = arrayOfNulls<Any>(1)
        // The decoded navigation key comes back in keyHolder[0], a one-slot array, rather than as
        // a return value.
        decodeString(false, byteArrayOf(), intArrayOf(), keyHolder)
        // intern() returns the canonical String instance for the decoded key, so repeated decodes
        // of the same text share one object.
        val parcelable: Parcelable? = navData.getParcelable<Parcelable>((keyHolder[0] as String).intern())
        // With no payload under that key the state is left untouched, so a resume after the entry
        // was consumed keeps whatever was shown before.
        if (parcelable != null) {
            // The cast throws ClassCastException if the helper returns any other model type.
            val deposit = ParcelableHelper.fromParcelable(parcelable) as OtherAccountModel
            // Loading ends and the deposit and balance are published in one copy. The balance is
            // built from its string form, so the BigDecimal keeps the printed digits, and it
            // starts visible.
            setState { state ->
                state.copy(
                    isLoading = Resource(false),
                    deposit = Resource(deposit),
                    balance = Resource(BigDecimal(deposit.balance.toString()), isVisible = true)
                )
            }
            stateCounter = (stepCounter + 69) % 128
        }
        val removeKeyHolder = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), removeKeyHolder)
        // A second decode yields the key to remove. Removing it after reading means each
        // navigation payload is applied once.
        navData.remove((removeKeyHolder[0] as String).intern())
    }

    override fun handleEvent(event: OtherDepositDashboardContract.Event) {
        stepCounter = (stateCounter + 79) % 128
        super.handleEvent(event)
        if (event is OtherDepositDashboardContract.Event.BalanceVisibilityClicked) {
            // The toggle runs only when the check reports success and its data is true; a failed
            // or false result leaves visibility as it was.
            checkForNetworkUseCase.execute(this, onResult = { result: Resource<Boolean> ->
                if (result.isSuccess() && result.data) {
                    // The new flag negates viewState's current value, not the lambda's state
                    // parameter; a visible balance (true) becomes hidden (false).
                    setState { state ->
                        state.copy(balance = state.balance.copy(isVisible = !viewState.value.balance.isVisible))
                    }
                }
            })
        } else if (event is OtherDepositDashboardContract.Event.CheckNetwork) {
            // No result callback is passed, so this view model changes no state on the outcome of
            // this check.
            checkForNetworkUseCase.execute(this)
        } else {
            if (event is OtherDepositDashboardContract.Event.ReportMetric) {
                // Only ReportMetric carries a metricName. Every event in this branch, including
                // unrelated ones, still gets the counter update below.
                reportingMetricsUseCase.executeWith(this, event.metricName)
            }
            stateCounter = (stepCounter + 65) % 128
        }
    }

    companion object {
        private val methodNameBytes: ByteArray = byteArrayOf()
        private const val DECODE_SEED: Int = 199

        // Flow counters kept by the decoding and event code; they carry no data.
        private var decodeStateCounter: Int = 0
        private var decodeStepCounter: Int = 1
        private var stateCounter: Int = 0
        private var stepCounter: Int = 1
        /**
         * Filled once by the companion's init before any decode runs; decodeString reads it as its
         * source.
         */
        private var charTable: CharArray? = null

        init {
            // Must run before decodeString is first used, since every decode reads charTable.
            initCharTable()
            stateCounter = (stepCounter + 87) % 128
        }

        private fun initCharTable() {
            charTable = charArrayOf()
        }

        // Rebuilds a string from the character table: each table char goes through a
        // looked-up transform, then the slice is unmasked, rotated, optionally reversed and shifted.
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, result: Array<Any?>) {
            val cursor = DecodeCursor()
            // params must hold offset, length, shift and rotation in that order; the slice copied
            // later is [offset, offset + length).
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source: CharArray? = charTable
            if (source != null) {
                val decoded = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    val step = decodeStepCounter + 95
                    decodeStateCounter = step % 128
                    val decodedChar: Char = try {
                        // Reflected methods are cached in ReflectionCache by integer key, so the
                        // class load and getMethod run only on the first miss for each key.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, methodNameBytes.size.toByte().toInt(), nameHolder)
                            method = (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the callee. Rethrowing the cause
                        // surfaces the callee's own exception, or the wrapper itself when it has
                        // no cause.
                        throw e.cause ?: e
                    }
                    decoded[index] = decodedChar
                    // an odd step leaves the index where it is
                    if (step % 2 == 0) {
                        index++
                    }
                }
                // The transformed table replaces the source, so the slice below comes from
                // transformed characters.
                source = decoded
            }
            var chars = CharArray(length)
            // Throws if offset + length exceeds the table size.
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val unmasked = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    // A mask value of 1 selects one two-argument transform and any other value
                    // selects a second. Both take the current char and the previous output char,
                    // so each result depends on the one before it, starting from code 0.
                    if (mask[cursor.index].toInt() == 1) {
                        decodeStepCounter = (decodeStateCounter + 97) % 128
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val decodedChar: Char = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, nameHolder)
                                method = (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>).getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unmasked[position] = decodedChar
                        decodeStepCounter = (decodeStateCounter + 53) % 128
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val decodedChar: Char = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 1, nameHolder)
                                method = (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>).getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unmasked[position] = decodedChar
                    }
                    // The chain carries the transformed char forward, not the input char.
                    previous = unmasked[cursor.index]
                    // advances the cursor
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = unmasked
            }
            if (rotation > 0) {
                decodeStateCounter = (decodeStepCounter + 19) % 128
                // Rotates left by rotation places: for length 5, "abcde" with rotation 2 becomes
                // "cdeab", because the first two chars move to the end.
                val rotated = CharArray(length)
                System.arraycopy(chars, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, chars, length - rotation, rotation)
                System.arraycopy(rotated, rotation, chars, 0, length - rotation)
            }
            val output: CharArray
            if (reverse) {
                output = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // Position i takes the char at length - i - 1; for length 4, output[0] is
                    // chars[3].
                    output[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                output = chars
            }
            if (shift > 0) {
                cursor.index = 0
                decodeStepCounter = (decodeStateCounter + 97) % 128
                while (cursor.index < length) {
                    decodeStepCounter = (decodeStateCounter + 43) % 128
                    // Subtracts params[2], which is the same value as shift, from each code; code
                    // 100 with shift 3 becomes 97.
                    output[cursor.index] = (output[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            // The decoded string is handed back through the caller's one-slot array.
            result[0] = String(output)
        }

        /**
         * Builds 1 - count * 4 chars. The first byte is start + 107, and each later byte subtracts
         * methodNameBytes[position] from the running value, reading from seed * 3 + 4 onward.
         * Every call here passes count 0, so the size is 1, the loop returns after the first byte,
         * and methodNameBytes is never indexed.
         */
        private fun decodeMethodName(seed: Int, count: Int, start: Int, result: Array<Any?>) {
            var value = start + 107
            val size = 1 - count * 4
            val bytes = methodNameBytes
            var position = seed * 3 + 4
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            if (bytes == null) {
                value = last + -value
                position++
            }
            while (true) {
                // toByte keeps only the low 8 bits, so a value of 300 is stored as 44.
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // each byte becomes a char with a zero high byte
                    result[0] = String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -bytes[position]
                position++
                index = next
            }
        }
    }
}
