/*
 * Draws a search-result section made of a leading spacer, a header showing the
 * account_search_result string resource and a trailing spacer. `invoke` forwards every call to
 * `Content`. Both methods advance the counters in the range 0 to 127, and the parity of those sums
 * picks between branches. When tracing is on, the trace label comes from `decodeChars`. That
 * method pushes each encoded char through methods it finds by reflection and caches in
 * `DecoderRuntime.methodCache`. `decodeString` builds the method names from a byte sequence.
 */
package app

import o.ContentPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal object SearchResultContent : Function3<ContentPadding, Composer, Int, Unit> {
    private var encodedChars: CharArray = kotlin.CharArray(0)
    private var seedLong: Long = -655860973601708788L
    private val encodedBytes: ByteArray = kotlin.ByteArray(0)

    // Counters whose parity picks the branches below; some parities throw on purpose.
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var cursorA: Int = 0
    private var cursorB: Int = 1
    private val seedByte: Int = 244

    /**
     * initChars must run first so encodedChars and seedLong are set. With stateA at 0, check is
     * 27, stateB becomes 27 and the odd sum does not throw.
     */
    init {
        initChars()
        val check = stateA + 27
        stateB = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun initChars() {
        this.encodedChars = charArrayOf()
        this.seedLong = -655860973601708788L
    }

    /**
     * On a first call with stateA at 0, check is 121 and exitCheck is 79. Content can change
     * stateA before exitCheck is computed.
     */
    override fun invoke(padding: ContentPadding, composer: Composer, changed: Int) {
        val check = stateA + 121
        stateB = check % 128
        if (check % 2 == 0) {
        }
        Content(padding, composer, changed)
        val exitCheck = stateA + 79
        stateB = exitCheck % 128
        if (exitCheck % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun Content(paddingValues: ContentPadding, composer: Composer, changed: Int) {
        val check = stateA + 31
        stateB = check % 128

        // With stateA at 0, check is 31 (odd), so the 0x51 mask is used. For example, changed = 16
        // gives 16 and 0x51 = 16, which allows an early return. The even branch needs all three
        // bits of 0x45 set, that is, a result of 69.
        val mayReturnEarly = if (check % 2 == 0) (changed and 0x45) == 69 else (changed and 0x51) == 16
        if (mayReturnEarly) {
            // Continuing the example, stateB was just set to 31, so skipCheck is 120 and stateA
            // becomes 120. The sum is even, so it does not throw, and only a skipping composer
            // ends the group early.
            val skipCheck = stateB + 89
            stateA = skipCheck % 128
            val skipping = composer.skipping
            if (skipCheck % 2 != 0) {
                throw NullPointerException()
            }
            if (skipping) {
                composer.skipToGroupEnd()
                val exitCheck = stateB + 105
                stateA = exitCheck % 128
                return
            }
        }

        // The label is decoded only while tracing is active: 129 chars with key zero and offset 0.
        // It is interned before use.
        if (isTraceInProgress()) {
            val res1 = arrayOfNulls<Any>(1)
            decodeChars(129, '\u0000', 0, res1)
            traceEventStart(-978618179, changed, -1, (res1[0] as String).intern())
        }

        ResultSpacers.leading(composer, 0)

        // The header text comes from a string resource, and its modifier adds padding built from
        // Dimensions.of(20f) and 0f on top of BaseModifier.
        SectionHeader.render(
            TextSource.fromResource(R.string.account_search_result),
            PaddingModifiers.padding(
                BaseModifier.INSTANCE,
                Dimensions.of(20f), 0f, 2
            ),
            false,
            composer,
            48,
            4
        )

        ResultSpacers.trailing(composer, 0)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes a string from encodedChars through reflectively resolved helpers.
    private fun decodeChars(length: Int, key: Char, offset: Int, result: Array<Any?>) {
        // First pass: each encoded char is turned into a Long by one cached method, then mixed
        // with its index, seedLong and key by a second method. Second pass: each Long is narrowed
        // to a char.
        val cursor = DecodeCursor()
        val values = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val check = cursorA + 13
            cursorB = check % 128
            val position = cursor.index
            // cursorA is never assigned in this object, so it stays 0, check is 13 and the index +
            // offset position is read.
            val encoded = if (check % 2 == 0) {
                encodedChars[cursor.index * offset]
            } else {
                encodedChars[cursor.index + offset]
            }
            try {
                // Each reflective lookup is cached under a fixed int key, so the class load and
                // getMethod run only while the cache lacks that key.
                var charMethod = DecoderRuntime.methodCache.get(-1906896943)
                if (charMethod == null) {
                    val owner = DecoderRuntime.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 1, name)
                    charMethod = owner.getMethod(name[0] as String, Int::class.java)
                    DecoderRuntime.methodCache.put(-1906896943, charMethod)
                }
                val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                var mixMethod = DecoderRuntime.methodCache.get(-1618389283)
                if (mixMethod == null) {
                    mixMethod = (DecoderRuntime.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    DecoderRuntime.methodCache.put(-1618389283, mixMethod)
                }
                values[position] = (mixMethod as Method).invoke(
                    null, charValue, cursor.index.toLong(), seedLong, key.code
                ) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in an
                // InvocationTargetException, so the cause is rethrown to surface the original
                // exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            advanceCursor(cursor)
        }

        val chars = CharArray(values.size)
        cursor.index = 0
        val check = cursorA + 91
        cursorB = check % 128
        while (cursor.index < length) {
            // toInt().toChar() keeps only the low 16 bits; for example, 0x10041L becomes 65601,
            // which wraps to 65, 'A'.
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            advanceCursor(cursor)
        }
        result[0] = String(chars)
    }

    /**
     * The loops in decodeChars only move forward through this call. It invokes a cached
     * two-argument static method with the cursor as both arguments.
     */
    private fun advanceCursor(cursor: DecodeCursor) {
        try {
            var stepMethod = DecoderRuntime.methodCache.get(-583565890)
            if (stepMethod == null) {
                val owner = DecoderRuntime.loadClass('\u0000', 456, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeString(0, 0, 0, name)
                stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                DecoderRuntime.methodCache.put(-583565890, stepMethod)
            }
            (stepMethod as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    /**
     * Output length is lengthSeed * 2 + 1; for example, lengthSeed 2 gives 5 bytes. The first byte
     * is 116 - valueSeed * 4, and each later byte is the previous value plus the next source byte.
     */
    private fun decodeString(lengthSeed: Short, offsetSeed: Int, valueSeed: Byte, result: Array<Any?>) {
        val source = encodedBytes
        var value = 116 - valueSeed * 4
        val size = lengthSeed * 2 + 1
        var index = 3 - offsetSeed * 2
        val out = ByteArray(size)
        val last = size - 1
        var pos = 0

        if (source == null) {
            value += last
        }

        while (true) {
            // Since index is incremented before it is used, the first byte added comes from
            // source[4 - offsetSeed * 2].
            index++
            out[pos] = value.toByte()

            // Returning right after the last byte is written means the loop fills exactly size
            // bytes and never reads source beyond what it needs.
            if (pos == last) {
                // Each byte becomes the char with the same low 8 bits.
                result[0] = String(out, Charsets.ISO_8859_1)
                return
            }

            pos++
            value += source[index]
        }
    }
}
