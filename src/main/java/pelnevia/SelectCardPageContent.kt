/*
 * Renders the body of a card-selection page inside a Compose composition, picking what to draw
 * from a page state captured at construction. invoke hands its arguments to renderContent, which
 * either skips the group when the composer reports nothing changed or opens one replaceable group
 * per state and delegates the drawing to RowShifter. When tracing is active, the work is bracketed
 * by trace events whose section name is built at runtime by decodeString. The companion's counters
 * and tables are mutable state shared by every instance and are updated on every call.
 */
package pelnevia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.fx.viewmodel.cards.FxSelectCardViewModel
import java.lang.reflect.Method

/**
 * A three-argument function object, so the Lambda arity of 3 matches Function3; the page state and
 * the three collaborators are fixed for the lifetime of the instance.
 */
internal class SelectCardPageContent(private val pageState: FxSelectCardViewModel.FxSelectCardPageState, private val rows: RowShifter, private val flagProvider: ValueProvider<Boolean>, private val items: ValueProvider<List<DocumentItem>>) : kotlin.jvm.internal.Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        // Opaque counters: the even branches are never taken at runtime
        val step = guardA + 89
        // Modulo 128 keeps guardB within 0..127; for example, guardA 0 gives a step of 89 and sets
        // guardB to 89.
        guardB = step % 128
        renderContent(p1, p2, p3)
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val next = guardB + 27
        guardA = next % 128
        if (next % 2 != 0) {
            43 / 0
        }
    }

    /**
     * The int carries the caller's change flags, and the two composer calls in the first branch
     * only make sense inside a composition that is currently running.
     */
    fun renderContent(e: ContentScope, composer: Composer, i: Int) {
        // Skips only when the bits under mask 0x51 equal exactly 16 and the composer is skipping;
        // i = 16 masks to 16 and can skip, while i = 17 masks to 17 and always renders.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The section name is produced only while a trace is running, so the decoding cost is
            // paid only then; decodeString writes into the one-slot array and the result is
            // interned.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(true, ByteArray(0), IntArray(0), out)
                traceEventStart(1079739226, i, -1, (out[0] as String).intern())
            }
            // EMPTY_CARDS_LIST and ERROR_DISPLAY_CARDS share one branch driven by flagProvider,
            // DISPLAY_CARDS draws the items list, and every other state emits an empty group.
            when (pageState) {
                FxSelectCardViewModel.FxSelectCardPageState.EMPTY_CARDS_LIST, FxSelectCardViewModel.FxSelectCardPageState.ERROR_DISPLAY_CARDS -> {
                    // Each branch opens a group with its own key, so when the state changes
                    // Compose replaces the earlier branch's slot content instead of matching it
                    // against the new one.
                    composer.startReplaceableGroup(394231685)
                    rows.renderCards(flagProvider, composer, ValueProvider.`$stable`)
                    composer.endReplaceableGroup()
                }
                FxSelectCardViewModel.FxSelectCardPageState.DISPLAY_CARDS -> {
                    composer.startReplaceableGroup(394231851)
                    rows.renderList(items, composer, 8)
                    composer.endReplaceableGroup()
                    val step = guardA + 41
                    guardB = step % 128
                }
                else -> {
                    // An empty group still gives the remaining states a distinct, balanced group
                    // of their own.
                    composer.startReplaceableGroup(394231966)
                    composer.endReplaceableGroup()
                }
            }
            // The end event is guarded by the same check as the start event, so every start gets a
            // matching end while tracing stays on.
            if (isTraceInProgress()) {
                val step = guardA + 53
                guardB = step % 128
                traceEventEnd()
            }
        }
    }

    /**
     * Shared by all instances with no synchronization, so concurrent callers interleave their
     * counter updates.
     */
    companion object {
        /**
         * Byte table that decodeBytes sums over; its size also feeds the name derivation in
         * decodeString.
         */
        private val encodedData = byteArrayOf()
        private val keyOffset = 120
        private var stepIndexA = 0
        private var stepIndexB = 1
        private var guardA = 0
        private var guardB = 1
        /**
         * Character table that decodeString copies from; when it is non-null, every char is first
         * mapped through a reflected method.
         */
        private var encodedChars: CharArray? = CharArray(0)

        /**
         * params[0..3] give offset, length, shift and rotation; the pipeline is copy, optional
         * mask transform, left rotation, optional reversal, then subtraction of the shift.
         */
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars

            if (source != null) {
                val step = stepIndexA + 93
                stepIndexB = step % 128
                val mapped = CharArray(source.size)
                var position = if (step % 2 == 0) 1 else 0
                while (position < source.size) {
                    val ch = source[position]
                    val charValue: Char
                    try {
                        // The reflected method is looked up once and cached under a fixed int key,
                        // so later calls skip the class load and the name decoding.
                        var method: Any? = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b.toShort(), b1.toInt(), b1.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        charValue = (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // rethrowing its cause surfaces the original error.
                        throw e.cause ?: e
                    }
                    mapped[position] = charValue
                    position++
                    val next = stepIndexB + 121
                    stepIndexA = next % 128
                }
                source = mapped
            }

            val chars = CharArray(length)
            // Throws if offset plus length runs past the end of the mapped source.
            System.arraycopy(source, offset, chars, 0, length)

            val working: CharArray
            // With a mask, each position uses one of two reflected two-int methods depending on
            // whether its mask byte is 1, and each is fed the current char and the previous output
            // char, so every output char depends on the one before it.
            if (mask == null) {
                working = chars
            } else {
                val step = stepIndexB + 33
                stepIndexA = step % 128
                working = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    if (mask[cursor.index].toInt() == 1) {
                        val next = stepIndexB + 117
                        stepIndexA = next % 128
                        val target = cursor.index
                        val current = chars[cursor.index]
                        val charValue: Char
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b = encodedData.size.toByte()
                                val b1 = (b - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(b.toShort(), b1.toInt(), b1.toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            charValue = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        working[target] = charValue
                    } else {
                        val target = cursor.index
                        val current = chars[cursor.index]
                        val charValue: Char
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b: Byte = 3
                                val b1 = (b - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(b.toShort(), b1.toInt(), b1.toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            charValue = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        working[target] = charValue
                    }
                    // Takes the transformed char, not the input char, as the chain value for the
                    // next position.
                    previous = working[cursor.index]
                    // The loop body has no increment of its own, so progress through the string
                    // depends on this call changing cursor.index.
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab" because the copy's first two chars land at indices 3..4 and the rest at
            // 0..2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(working, 0, copy, 0, length)
                System.arraycopy(copy, 0, working, length - rotation, rotation)
                System.arraycopy(copy, rotation, working, 0, length - rotation)
            }

            val result: CharArray
            // Mirrors the array by reading working[length - i - 1], so "abc" becomes "cba";
            // without reversal the working array itself is the result.
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = stepIndexA + 27
                    stepIndexB = step % 128
                    if (step % 2 == 0) {
                        result[cursor.index] = working[(cursor.index + length) / 1]
                        cursor.index--
                        continue
                    }
                    result[cursor.index] = working[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                result = working
            }

            // Subtracts params[2] from every char code; with a shift of 3, 'd' (100) becomes 'a'
            // (97).
            if (shift > 0) {
                val step = stepIndexB + 53
                stepIndexA = step % 128
                cursor.index = 0
                while (cursor.index < length) {
                    val next = stepIndexA + 59
                    stepIndexB = next % 128
                    if (next % 2 == 0) {
                        result[cursor.index] = (result[cursor.index].code / params[5]).toChar()
                        cursor.index *= 1
                        continue
                    }
                    result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }

            out[0] = String(result)
        }

        /**
         * Builds contentLength = 1 - 4i bytes as a running sum that starts at 111 - s, then writes
         * them out as a string.
         */
        private fun decodeBytes(s: Short, i: Int, i2: Int, out: Array<Any?>) {
            // For example, i = 0 gives a length of 1, so the single byte is written and the method
            // returns before it ever reads data.
            val contentLength = 1 - i * 4
            var position = 3 - i2 * 2
            val data: ByteArray? = encodedData
            var value = 111 - s
            val decodedBytes = ByteArray(contentLength)
            var written = 0
            if (data == null) {
                value += contentLength
            }
            while (true) {
                val next = written + 1
                decodedBytes[written] = value.toByte()
                position++
                if (next == contentLength) {
                    // Each byte maps to the char with the same low 8 bits
                    out[0] = String(decodedBytes, Charsets.ISO_8859_1)
                    return
                }
                // Each byte equals the previous byte plus the next data entry; position is
                // advanced before this read, so with i2 = 0 the first entry read is data[4].
                value += data!![position]
                written = next
            }
        }
    }
}
