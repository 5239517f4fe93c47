/*
 * Turns an activity result into an action on the host's onAction callback: a result code other
 * than -1 sends Closed(false), and an OK result picks an action by the investment flow ordinal of
 * the carrier model. carrierOf reaches that model in two dispatch steps, from the host to its view
 * model and then to its carrier state, and it does both steps again on every call. decodeChars
 * builds a string from the stored char table through methods that are looked up by reflection and
 * cached in ReflectionCache.methods, and decodeBytes builds those method names from running byte
 * sums. Both decoders and invoke update the companion's counters, which all instances share.
 */
package o

import shared.IndexHolder

import domain.CallDispatcher
import androidx.activity.result.ActivityResult
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import ro.fenbeto.feature_assetmanagement.model.FundOperationCarrierModel

/**
 * Activity result callback that turns the carried fund operation into the matching action of the host.
 */
internal class ResultWriter(private val outer: FundOperationHost) : Lambda<Unit>(1), (ActivityResult) -> Unit {
    /**
     * Holds the stored tables and the modulo-128 counters for every instance; they are set once in
     * init and then changed by invoke and decodeChars.
     */
    companion object {
        private const val BYTE_SEED = 185

        /**
         * Read by decodeBytes as a list of increments; its size also serves as one of the name
         * arguments at the first mixing lookup.
         */
        private val encodedBytes: ByteArray

        /**
         * Nullable; decodeChars maps it through the reflective step only when it is non-null.
         */
        private var encodedChars: CharArray?

        private var scratch: Int

        /**
         * cursorA and cursorB are updated by adding to each other modulo 128, so each keeps a
         * value from 0 to 127.
         */
        private var cursorA: Int

        private var cursorB: Int

        private var scratchIndex: Int

        init {
            encodedBytes = byteArrayOf()
            cursorA = 0
            cursorB = 1
            scratch = 0
            scratchIndex = 1
            encodedChars = charArrayOf(
                '\u98a3', '\u982c', '\u982c', '\u982c', '\u982c', '\u982c', '\u982c',
                '\u982c', '\u982c'
            )
        }
    }

    /**
     * Ordinals other than 3, 4, 8, 9 and 10 match no branch, so an OK result with such a flow
     * sends no action at all.
     */
    override fun invoke(result: ActivityResult) {
        scratchIndex = (scratch + 49) % 128

        // Any result other than RESULT_OK (-1) closes the flow
        if (result.resultCode != -1) {
            outer.onAction.invoke(FundOperationEvents.Action.Closed(false))
            scratchIndex = (scratch + 119) % 128
            return
        }

        // Each field access calls carrierOf again, which repeats both dispatch lookups instead of
        // reusing one model.
        when (carrierOf(outer).investmentFlow.ordinal) {
            // The six carrier fields are passed in the order fund, amount, currency, operation
            // type, account number, IBAN.
            8 -> outer.onAction.invoke(FundOperationEvents.Action.Operation(
                carrierOf(outer).fundId,
                carrierOf(outer).amount,
                carrierOf(outer).currency,
                carrierOf(outer).operationType,
                carrierOf(outer).accountNumber,
                carrierOf(outer).accountIban
            ))

            // Unlike ordinal 10, this redemption does not use the carrier's amount; it parses text
            // from decodeChars, and BigDecimal throws NumberFormatException if that text is not a
            // number.
            9 -> outer.onAction.invoke(FundOperationEvents.Action.Redemption(
                carrierOf(outer).fundId,
                BigDecimal(
                    decodeChars(
                        false,
                        byteArrayOf(
                            1.toByte(),
                            0.toByte(),
                            0.toByte(),
                            0.toByte(),
                            0.toByte(),
                            0.toByte(),
                            0.toByte(),
                            0.toByte(),
                            0.toByte()
                        ),
                        intArrayOf()
                    ).intern()
                ),
                carrierOf(outer).accountNumber,
                carrierOf(outer).accountIban
            ))

            10 -> outer.onAction.invoke(FundOperationEvents.Action.Redemption(
                carrierOf(outer).fundId,
                carrierOf(outer).amount,
                carrierOf(outer).accountNumber,
                carrierOf(outer).accountIban
            ))

            // Recurrence and RecurrenceChange receive the same five fields in the same order and
            // differ only in the action type.
            3 -> outer.onAction.invoke(FundOperationEvents.Action.Recurrence(
                carrierOf(outer).accountNumber,
                carrierOf(outer).accountIban,
                carrierOf(outer).fundId,
                carrierOf(outer).recurrenceDay,
                carrierOf(outer).amount
            ))

            4 -> outer.onAction.invoke(FundOperationEvents.Action.RecurrenceChange(
                carrierOf(outer).accountNumber,
                carrierOf(outer).accountIban,
                carrierOf(outer).fundId,
                carrierOf(outer).recurrenceDay,
                carrierOf(outer).amount
            ))
        }
    }

    /**
     * Each dispatch result is cast, so a dispatch that returns some other type fails here with
     * ClassCastException.
     */
    private fun carrierOf(host: FundOperationHost): FundOperationCarrierModel {
        val viewModel = CallDispatcher.dispatch(
            arrayOf<Any?>(host),
            -1157186570,
            1157186579,
            System.identityHashCode(host)
        ) as FundOperationViewModel

        val carrierState = FundOperationViewModel.dispatch(
            arrayOf<Any?>(viewModel),
            -1899284036,
            1899284036,
            System.identityHashCode(viewModel)
        ) as CarrierState
        return carrierState.current() as FundOperationCarrierModel
    }

    /**
     * The steps run in a fixed order: map the stored chars, copy a window of maxLen chars starting
     * at length, chain-mix them when flags are given, rotate by scratch, reverse when asked, and
     * finally adjust by key entries when tablePos is positive.
     */
    private fun decodeChars(
        reverse: Boolean,
        byteArray: ByteArray?,
        keyMask: IntArray
    ): String {
        // The loop index lives in a holder object so that the reflective step method at the end of
        // the mixing loop can advance it.
        val cursor = IndexHolder()
        // Destructuring reads the first four keyMask entries, so keyMask must hold at least four
        // elements.
        val (length, maxLen, tablePos, scratch) = keyMask

        // Every stored char first goes through a looked-up single-argument method
        var source = encodedChars
        if (source != null) {
            cursorB = (cursorA + 49) % 128
            val decoded = CharArray(source.size)
            for (j in source.indices) {
                cursorA = (cursorB + 61) % 128
                val value = source[j]
                decoded[j] = try {
                    // Each method is looked up once and stored under a fixed key, and later calls
                    // reuse the cached Method.
                    var method = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(decodeBytes(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, value.code) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so callers see the target's own
                    // exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
            }
            source = decoded
        }

        // For example, with nine source chars, length 0 and maxLen 9, the whole table is copied; a
        // window that runs past the source makes arraycopy throw.
        var chars = CharArray(maxLen).also {
            System.arraycopy(source, length, it, 0, maxLen)
        }

        // Chain each char with the previous result; the flag byte picks which method mixes them
        if (byteArray != null) {
            val mixed = CharArray(maxLen)
            var previous = '\u0000'
            cursor.index = 0
            while (cursor.index < maxLen) {
                if (byteArray[cursor.index].toInt() == 1) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    mixed[position] = try {
                        var method = ReflectionCache.methods.get(1317125068)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            method = type.getMethod(
                                decodeBytes(0, 0, encodedBytes.size.toByte().toShort()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1317125068, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    mixed[position] = try {
                        var method = ReflectionCache.methods.get(253592377)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            method = type.getMethod(
                                decodeBytes(0, 0, 3),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(253592377, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Carrying the last output forward means each mixed char depends on every char
                // before it.
                previous = mixed[cursor.index]
                // The loop itself never increments cursor.index, so it advances only through this
                // reflective call on the holder.
                try {
                    var method = ReflectionCache.methods.get(-1571968791)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = mixed
        }

        // Moves the first scratch chars to the end: with maxLen 5 and scratch 2, "abcde" becomes
        // "cdeab"; scratch must not exceed maxLen.
        if (scratch > 0) {
            val shortBuf = CharArray(maxLen)
            System.arraycopy(chars, 0, shortBuf, 0, maxLen)
            System.arraycopy(shortBuf, 0, chars, maxLen - scratch, scratch)
            System.arraycopy(shortBuf, scratch, chars, 0, maxLen - scratch)
        }

        // Copies the chars into a new buffer from back to front, so with maxLen 3 and a start
        // index of 0, "abc" becomes "cba".
        if (reverse) {
            val step = cursorB + 115
            cursorA = step % 128
            val buffer = CharArray(maxLen)
            cursor.index = if (step % 2 != 0) 1 else 0
            while (cursor.index < maxLen) {
                buffer[cursor.index] = chars[maxLen - cursor.index - 1]
                cursor.index++
                cursorB = (cursorA + 49) % 128
            }
            chars = buffer
        }

        if (tablePos > 0) {
            cursorB = (cursorA + 53) % 128
            cursor.index = 0
            while (cursor.index < maxLen) {
                val step = cursorA + 93
                cursorB = step % 128
                if (step % 2 != 0) {
                    // In Kotlin, subtracting an Int from a Char gives a Char, so with keyMask[2]
                    // equal to 3, 'd' becomes 'a'.
                    chars[cursor.index] = chars[cursor.index] - keyMask[2]
                    cursor.index++
                } else {
                    chars[cursor.index] = (chars[cursor.index].code * keyMask[4]).toChar()
                    cursor.index *= 0
                }
            }
        }

        return String(chars)
    }

    /**
     * Produces final chars. The first char comes from 111 - scratch, and each following char adds
     * the next source byte, starting at offset 4 - 2 * maxLen.
     */
    private fun decodeBytes(
        maxLen: Short,
        tablePos: Byte,
        scratch: Short
    ): String {
        // ByteArray needs a size of at least 1 here, so tablePos must be 0 or less; a positive
        // value gives a negative size and throws NegativeArraySizeException.
        val final = 1 - tablePos * 3
        val source: ByteArray? = encodedBytes
        var dataOffset = 4 - maxLen * 2
        var shift = 111 - scratch
        val bytes = ByteArray(final)

        if (source == null) {
            shift += final
            dataOffset++
        }

        var position = 0
        while (true) {
            val next = position + 1
            // toByte keeps only the low 8 bits of the running sum.
            bytes[position] = shift.toByte()
            // When final is 1, the loop returns after storing only the starting value and never
            // reads source.
            if (next == final) {
                // Each byte becomes the low half of a char, the high half stays zero
                return String(CharArray(final) { (bytes[it].toInt() and 0xff).toChar() })
            }
            shift += source!![dataOffset]
            dataOffset++
            position = next
        }
    }
}
