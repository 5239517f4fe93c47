/*
 * Renders a clickable text showing the captured title, styled from the base typography with iconId
 * passed into copyWith and colored from the theme, inside a Compose group that is skipped when the
 * composer allows it. When tracing is on, the trace label comes from get, which turns chars of the
 * decode table into a string through two helpers found by reflection and cached in
 * ReflectionCache, moving a DecodeCursor through a third helper via advance. decodeName builds
 * helper method names from the byte table. The companion counters level, consumerClass, hashSeed
 * and hashCal are shared by every instance and changed on each call.
 */
package o

import java.lang.reflect.Method

internal class DecodedStringLambda(
    private val iconId: Int,
    private val title: kotlin.String,
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

    fun write(composer: androidx.compose.runtime.Composer, o: Int) {
        // The step is level plus 91, stored mod 128 in consumerClass, and its parity picks the
        // flag test: level 1 gives 92, even, so (o and 0xB) != 2 is checked.
        val step = level + 91
        consumerClass = step % 128
        // On odd steps the first test is always true, so the content is never skipped
        if ((if (step % 2 != 0) (o and 0xA) != 3 else (o and 0xB) != 2) || !composer.skipping) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                get(120, '\u0c77', 0, traceName)
                androidx.compose.runtime.traceEventStart(
                    1596471724,
                    o,
                    -1,
                    (traceName[0] as kotlin.String).intern()
                )
                // consumerClass plus 13, mod 128, becomes the next level, which sets the step
                // parity in the next write.
                val traced = consumerClass + 13
                level = traced % 128
            }
            val modifier: ModifierChain =
                ModifierExtensions.clickable(
                    ModifierChain.EMPTY
                )
            // The style starts from AppTypography.baseStyle(), with iconId the only value taken
            // from this lambda.
            val style: TextStyling =
                TextStyling.copyWith(
                    AppTypography.baseStyle(),
                    0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                    iconId, 0, 0L, null, null, null, 0, 0, null, 16744447
                )
            val colors: AppColors =
                ThemeColors.colors(
                    AppTheme.INSTANCE,
                    composer,
                    AppTheme.FLAGS
                )
            // The result is cast to Long, so any other type throws ClassCastException.
            val color: Long =
                ColorPalette.dispatch(
                    arrayOf<Any?>(colors),
                    -262854451,
                    262854453,
                    System.identityHashCode(colors)
                ) as Long
            Texts.text(
                title,
                modifier,
                color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                48,
                0,
                65528
            )
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            val skipped = consumerClass + 33
            level = skipped % 128
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        val entry = level + 5
        consumerClass = entry % 128
        write(p1, p2)
        val exit = level + 31
        consumerClass = exit % 128
        // exit is level plus 31, so it is odd exactly when level is even.
        if (exit % 2 != 0) {
            // Odd counter values end in a NullPointerException
            (null as Array<Any?>?)!!.size
        }
    }

    companion object {
        private val modifierList = byteArrayOf()
        private const val byteSeed = 29
        /**
         * Counters run in pairs: a method adds a constant to one and stores the result mod 128 in
         * the other, so after an update each holds 0..127.
         */
        private var hashCal: Int = 0
        private var hashSeed: Int = 1
        private var consumerClass: Int = 0
        private var level = 1
        private var decode: CharArray = charArrayOf()
        private var keyDecode = -5469428816219959776L

        // Decodes a string from the char table through reflectively resolved helpers
        @JvmStatic
        private fun get(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // One DecodeCursor indexes both loops; apart from the resets to 0, its index moves
            // only through advance.
            val cursor = DecodeCursor()
            val longArray = LongArray(length)
            cursor.index = 0
            // hashSeed plus 97, mod 128, goes to hashCal, and hashCal plus 21 sets hashSeed at the
            // end.
            val entry = hashSeed + 97
            hashCal = entry % 128
            while (cursor.index < length) {
                val position = cursor.index
                // Reading starts at offset, so offset plus length must not exceed decode's size.
                val encoded = decode[cursor.index + offset]
                val expanded: Long = try {
                    // The first helper is looked up once under its key by a name from decodeName,
                    // then reused from the cache; it maps the char's code to a Long.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toShort(), zero.toShort(), name)
                        method = holder.getMethod(name[0] as kotlin.String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (th: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so its
                    // cause is rethrown when present.
                    throw th.cause ?: th
                }
                val index = cursor.index.toLong()
                val mask = keyDecode
                val mixed: Long = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        // The second helper mixes the expanded value with the position, keyDecode
                        // and the key's code; its Long is stored per position.
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, expanded, index, mask, key.code) as Long
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                longArray[position] = mixed
                advance(cursor)
            }
            val chars = CharArray(longArray.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = longArray[cursor.index].toInt().toChar()
                advance(cursor)
            }
            val text = String(chars)
            val exit = hashCal + 21
            hashSeed = exit % 128
            if (exit % 2 == 0) {
                // Even counter values end in an ArithmeticException
                val zero = 0
                28 / zero
            }
            out[0] = text
        }

        // Moves the cursor on through a reflectively resolved helper
        @JvmStatic
        private fun advance(cursor: DecodeCursor) {
            // The cached helper gets the same cursor as both arguments; on first use its name is
            // built from byteSeed's low two bits.
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val holder = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    // byteSeed is 29, so first is 1 and second is 0.
                    val first = (byteSeed and 3).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                    method = holder.getMethod(name[0] as kotlin.String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }

        // Builds a method name from the byte table; each byte becomes one char (0..255)
        @JvmStatic
        private fun decodeName(base: Int, step: Short, shift: Short, out: Array<Any?>) {
            // size is 1 minus four times shift; the first byte is 4 * base + 112 and each later
            // byte adds the next table entry, read from index 4 - 2 * step onward.
            val size = 1 - shift * 4
            var value = base * 4 + 112
            val source = modifierList
            var position = -1
            var cursor = 3 - step * 2
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = last + cursor
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // The loop stops after filling index last, so size must be at least 1 for the
                // first store to succeed.
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                cursor++
                value += source[cursor]
            }
        }
    }
}
