/*
 * Renders one card of a list with Jetpack Compose. Compose calls invoke with an index, a composer
 * and a change bitmask. RenderCard checks whether the index changed and may skip the item. When
 * tracing is active it brackets the work with trace events named by a string that decodeString
 * builds at runtime. It then reads the card's presentation values from CardPresentation and
 * CardFlags and hands them to CardOverviewItem.Content as a CardOverviewModel. Companion counters
 * are stepped modulo 128 on each call, and their parity picks among branches. Reflective Method
 * lookups are cached in ReflectionCache.methodCache under fixed integer keys.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Holds the list that an item index selects from; it is a three-argument lambda so it can be
 * passed as Compose item content.
 */
internal class CardListItemContent(private val cards: List<MatrixHCECard>) : Lambda<Unit>(3), Function3<Int, Composer, Int, Unit> {
    fun RenderCard(index: Int, composer: Composer, changed: Int) {
        // Starts from the caller's change flags, and bits describing the index are added below.
        var dirty = changed
        val entry = renderTick + 45
        renderTock = entry % 128
        if (entry % 2 == 0) {}
        // When bits 0xe are all zero the caller has not said whether the index changed, so the
        // composer is asked; for example, changed = 0 gives 0 and 0xe = 0, selects 52 and takes
        // the else branch.
        when (if ((dirty and 0xe) == 0) 52 else 56) {
            56 -> {}
            else -> {
                val changedBit: Int
                // composer.changed records the index and reports whether it differs from the last
                // composition: 4 marks it changed and 2 marks it the same.
                if (composer.changed(index)) {
                    val step = renderTick + 29
                    renderTock = step % 128
                    if (step % 2 == 0) {}
                    changedBit = 4
                } else {
                    changedBit = 2
                }
                dirty = dirty or changedBit
            }
        }
        // Skipping is considered only when the masked bits equal 18; for example, an unchanged
        // index (2) with bit 16 from the caller gives 18, and 18 and 0x5b is still 18.
        if ((dirty and 0x5b) == 18) {
            val step = renderTock + 85
            renderTick = step % 128
            when (if (step % 2 != 0) 0 else 1) {
                // skipToGroupEnd keeps the previously composed output, and the return prevents
                // emitting the item a second time.
                1 -> if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                else -> {
                    val skipping = composer.skipping
                    val notSkipping = try {
                        // Always throws a NullPointerException.
                        val length = (null as Array<Any?>?)!!.size
                        if (skipping) 0 else 1
                    } catch (e: Throwable) {
                        throw e
                    }
                    if (notSkipping != 1) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
            }
        }
        // Trace events are emitted only while a trace is running, and each start here is paired
        // with the end at the bottom of the method.
        if (isTraceInProgress()) {
            val step = renderTock + 107
            renderTick = step % 128
            when (if (step % 2 != 0) 82 else 75) {
                82 -> {
                    val encoded = charArrayOf()
                    val decoded = arrayOfNulls<Any>(1)
                    // The number passed as length sets how many decoded chars form the trace name,
                    // so the two branches yield names of different lengths.
                    decodeString(encoded, 101, decoded)
                    traceEventStart(-1004024130, dirty, -1, (decoded[0] as String).intern())
                }
                else -> {
                    val encoded = charArrayOf()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(encoded, 94, decoded)
                    traceEventStart(-1004024130, dirty, -1, (decoded[0] as String).intern())
                }
            }
        }
        // An index outside the list throws IndexOutOfBoundsException before anything is emitted.
        val card = cards[index]
        val tapIssueMessage = CardPresentation.getTapIssueMessage(card)
        val isInternetError = CardPresentation.isInternetError(card)
        // Title and description come from the same dispatch call with different numeric arguments
        // plus the current time truncated to Int; a result that is not a String throws
        // ClassCastException.
        val statusTitleString = CardPresentation.dispatch(arrayOf<Any>(card), 1813041229, -1813041215, System.currentTimeMillis().toInt()) as String
        val statusDescriptionString = CardPresentation.dispatch(arrayOf<Any>(card), 69575056, -69575028, System.currentTimeMillis().toInt()) as String
        val canShowTapIssueMessage = CardFlags.canShowTapIssueMessage(card)
        val bindsView = CardFlags.getLabelFlag(card)
        val canShowStatusIcon = CardFlags.getStatusIconFlag(card)
        val productCode = CardPresentation.getProductInfo(card).productCode
        // The model receives the negated internet-error flag, and the trailing numbers are the
        // model's own flag arguments and Compose change flags.
        CardOverviewItem.Content(CardOverviewModel(
            tapIssueMessage, !isInternetError, statusTitleString, statusDescriptionString,
            false, canShowTapIssueMessage, bindsView, canShowStatusIcon, null,
            0, null, productCode, false, null, null,
            30480
        ), false, false, false, null, composer, CardOverviewModel.changedFlags, 30)
        // Ends the trace section only if tracing is active, matching the conditional start above.
        when (if (isTraceInProgress()) 0 else 1) {
            1 -> {}
            else -> traceEventEnd()
        }
    }

    /**
     * This is the Function3 entry point Compose calls for each item; it only steps the counters
     * and delegates to RenderCard.
     */
    override fun invoke(index: Int, composer: Composer, changed: Int) {
        val entry = renderTick + 5
        renderTock = entry % 128
        if (entry % 2 == 0) {}
        RenderCard(index, composer, changed)
        val exit = renderTick + 85
        renderTock = exit % 128
        if (exit % 2 == 0) {}
    }

    companion object {
        /**
         * decodeMethodName reads this table, and each byte is subtracted from the running value.
         */
        private val stringTable: ByteArray = byteArrayOf()
        private val stringTableSeed: Int = 33
        private var decodeTick: Int = 0
        private var decodeTock: Int = 1
        private var renderTick: Int = 0
        private var renderTock: Int = 1
        /**
         * Round keys for decodeString; key2 and key0 are first XORed with a 64-bit constant and
         * truncated to a Char.
         */
        private var key0: Char = '\u2eaa'
        private var key1: Char = '\u94a3'
        private var key2: Char = '\u7aa8'
        private var key3: Char = '\ufe4a'

        /**
         * Works on pairs of chars, so encoded is expected to have even size. Each pair goes
         * through 16 rounds in which sum starts at 58224 and drops by 40503 per round, ending at
         * 58224 - 16 * 40503 = -589824. The result is cut to length chars.
         */
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            // The loop never advances cursor.index itself; only the reflective call at the end of
            // each pass can change it.
            while (cursor.index < encoded.size) {
                val first = decodeTock + 23
                decodeTick = first % 128
                if (first % 2 != 0) {
                    pair[0] = encoded[cursor.index]
                    pair[1] = encoded[cursor.index + 1]
                } else {
                    pair[0] = encoded[cursor.index]
                    pair[1] = encoded[cursor.index + 1]
                }
                val second = decodeTick + 105
                decodeTock = second % 128
                var round: Int
                var sum: Int
                if (second % 2 == 0) {
                    round = 0
                    sum = 58224
                } else {
                    round = 0
                    sum = 58224
                }
                // Each round first recomputes pair[1] from pair[0], then recomputes pair[0] from
                // the new pair[1], so the order of the two halves matters.
                while (round < 16) {
                    val low = pair[1]
                    val mixedLow = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (key2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLow = pair[0].code ushr 5
                    val keyLow = key3
                    val newLow = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyLow.code
                        args[2] = shiftedLow
                        args[1] = mixedLow
                        args[0] = low.code
                        // The Method is resolved once and then reused from the cache under the
                        // same key for both halves.
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                        // rethrowing the cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    pair[1] = newLow
                    val high = pair[0]
                    val mixedHigh = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (key0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = pair[1].code ushr 5
                    val keyHigh = key1
                    val newHigh = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyHigh.code
                        args[2] = shiftedHigh
                        args[1] = mixedHigh
                        args[0] = high.code
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newHigh
                    sum -= 40503
                    round++
                    val third = decodeTick + 17
                    decodeTock = third % 128
                    if (third % 2 == 0) {}
                }
                // The transformed pair overwrites the same two positions it was read from.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        // The method name on this class is built by decodeMethodName instead of
                        // being written literally.
                        val holder = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed: Byte = 0
                        val lengthSeed: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed.toInt(), lengthSeed.toInt(), lengthSeed.toShort(), name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The String constructor throws if length exceeds the decoded array size.
            out[0] = String(decoded, 0, length)
        }

        /**
         * With all seeds 0, as decodeString passes them, length = 0 * 3 + 1 = 1 and value = 72.
         * Only that one byte is written, and the method returns before the table is read.
         */
        private fun decodeMethodName(startSeed: Int, lengthSeed: Int, valueSeed: Short, out: Array<Any?>) {
            val length = lengthSeed * 3 + 1
            val start = startSeed * 3 + 4
            var position = -1
            var value = 72 - valueSeed * 3
            val table: ByteArray? = stringTable
            val bytes = ByteArray(length)
            val last = length - 1
            var tableIndex: Int
            if (table == null) {
                tableIndex = start
                tableIndex++
                value = last + -start
            } else {
                tableIndex = start
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next table byte, read from index
                // start onward.
                val step = table!![tableIndex]
                tableIndex++
                value += -step
            }
        }
    }
}
