/*
 * Renders one item row for the terms screen inside Compose, filling its texts, icon and enabled
 * flag from the view model, with optional trace markers around the render. The companion holds a
 * character-mapping routine and a byte-sum routine. The mapping routine fetches helper methods by
 * reflection, uses the byte-sum routine to build their names, and caches them in
 * MethodCache.methods.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class TermsScreenLambda(
    private val viewModel: TermsViewModel,
) : Lambda<Unit>(3), Function3<TermsUiState, Composer, Int, Unit> {
    override fun invoke(state: TermsUiState, composer: Composer, changed: Int) {
        read(state, composer, changed)
    }

    fun read(state: TermsUiState, composer: Composer, changed: Int) {
        // Skips only when bit 4 of changed is set, bits 0 and 6 are clear, and the composer allows
        // skipping. For example, changed = 16 masks to 16 and skips, while changed = 17 masks to
        // 17 and renders.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any?>(1)
            // The trace name is produced into name[0] and interned before it is handed to
            // traceEventStart; traceEventEnd below closes the event only under the same
            // isTraceInProgress check.
            decodeCharsWithKey(null, 127, null, byteArrayOf(), name)
            traceEventStart(-12077054, changed, -1, (name[0] as String).intern())
        }
        val primaryText = viewModel.primaryText()
        val secondaryText = viewModel.secondaryText()
        // The view model is the only element of the argument array, and the result is cast to
        // String, so any other result type throws ClassCastException.
        val resolvedText = TermsViewModel.resolveText(
            arrayOf<Any?>(viewModel),
            -218112395,
            218112395,
            System.identityHashCode(viewModel),
        ) as String
        val detailText = viewModel.detailText()
        val iconRes = viewModel.iconRes()
        val enabled = viewModel.isEnabled()
        // Only the view-model values vary; every other ItemRowState argument, including 29666, is
        // a constant passed through unchanged.
        ItemRow.render(
            ItemRowState(
                primaryText,
                false,
                secondaryText,
                resolvedText,
                enabled,
                false,
                0,
                0,
                null,
                0,
                iconRes,
                detailText,
                false,
                null,
                null,
                29666,
            ),
            composer,
            ItemRowState.FLAGS,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Source bytes for the running-sum routine; they are read only when that routine is called
         * with a length above zero.
         */
        private val encodedData: ByteArray = byteArrayOf()

        private const val keyMask: Int = 243
        private var offsetSeed: Int = -1975575313
        private var activeRequests: Boolean = true
        /**
         * These flags pick which input array the mapping routine reads: useByteInput selects
         * bytes, otherwise activeRequests selects chars, otherwise keys.
         */
        private var useByteInput: Boolean = true
        private var alphabet: CharArray = charArrayOf()

        /**
         * Decodes an obfuscated string from one of the given key arrays and stores it in out[0].
         */
        @JvmStatic
        private fun decodeCharsWithKey(keys: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val cursor = CharCursor()
            val source = alphabet
            val mapped = CharArray(source.size)
            // Each alphabet character's code goes through a reflected static method, giving a
            // mapped table of the same size.
            for (index in source.indices) {
                val value = try {
                    // The method is resolved once by loading a class, building its name into
                    // name[0] and looking it up by that name; later calls reuse the MethodCache
                    // entry stored under the same key.
                    var cached = MethodCache.methods.get(678113782)
                    if (cached == null) {
                        val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        decodeStringWithKey(0, 0, 0, name)
                        cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(678113782, cached)
                    }
                    (cached as Method).invoke(null, source[index].code) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the InvocationTargetException that
                    // Method.invoke adds, so callers see the helper's own exception.
                    throw e.cause ?: e
                }
                mapped[index] = value
            }
            // The shift that is subtracted from every output character comes from a second
            // reflected method applied to offsetSeed.
            val shift = try {
                var cached = MethodCache.methods.get(1899903855)
                if (cached == null) {
                    val type = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    decodeStringWithKey(0, 0, 1, name)
                    cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1899903855, cached)
                }
                (cached as Method).invoke(null, offsetSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!useByteInput) {
                if (activeRequests) {
                    // Only the array for the chosen branch is read, and !! throws if that array is
                    // null.
                    val input = chars!!
                    cursor.size = input.size
                    val result = CharArray(cursor.size)
                    cursor.index = 0
                    while (cursor.index < cursor.size) {
                        // Input is read back to front. With size 3, result[0] uses input[2], and
                        // the character code minus offset indexes the mapped table.
                        result[cursor.index] = (mapped[input[cursor.size - 1 - cursor.index].code - offset].code - shift).toChar()
                        try {
                            var cached = MethodCache.methods.get(-1584789702)
                            if (cached == null) {
                                val type = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val name = arrayOfNulls<Any?>(1)
                                decodeStringWithKey(0, 0, encodedData.size.toByte().toInt(), name)
                                cached = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                MethodCache.methods.put(-1584789702, cached)
                            }
                            (cached as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                val input = keys!!
                cursor.size = input.size
                val result = CharArray(cursor.size)
                cursor.index = 0
                while (cursor.index < cursor.size) {
                    // Here the key value minus offset indexes the table, and the index is advanced
                    // directly.
                    result[cursor.index] = (mapped[input[cursor.size - 1 - cursor.index] - offset].code - shift).toChar()
                    cursor.index++
                }
                out[0] = String(result)
                return
            }
            val input = bytes!!
            cursor.size = input.size
            val result = CharArray(cursor.size)
            cursor.index = 0
            while (cursor.index < cursor.size) {
                // In the byte branch the byte is added to offset rather than subtracted, so with
                // offset 127 a byte of 0 selects mapped[127].
                result[cursor.index] = (mapped[input[cursor.size - 1 - cursor.index] + offset].code - shift).toChar()
                try {
                    var cached = MethodCache.methods.get(-1584789702)
                    if (cached == null) {
                        val type = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        decodeStringWithKey(0, 0, encodedData.size.toByte().toInt(), name)
                        cached = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1584789702, cached)
                    }
                    (cached as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        /**
         * Builds a name from running sums over [encodedData] and stores it in out[0].
         */
        @JvmStatic
        private fun decodeStringWithKey(length: Int, start: Byte, base: Int, out: Array<Any?>) {
            // Writes length * 3 + 1 bytes: the first is 101 - base, and each later one adds the
            // next byte from encodedData, starting at start * 3 + 4. Example: length 1 and start 0
            // give four bytes and read encodedData[4], [5] and [6].
            val bs = encodedData
            var position = start * 3 + 4
            var value = 101 - base
            val size = length * 3 + 1
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // With length 0 the size is 1, so the method returns after one byte and never
                // reads encodedData.
                if (next == size) {
                    // ISO_8859_1 turns each byte into exactly one character, so the string has the
                    // same length as the array.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The sum may exceed the byte range; toByte keeps only the low eight bits when the
                // next byte is stored.
                value += bs[position]
                position++
                index = next
            }
        }
    }
}
