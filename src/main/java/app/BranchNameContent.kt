/*
 * Renders one list item that shows an applicant branch's name inside a Compose composition,
 * wrapped in optional trace events. The lambda's invoke forwards to ApplicantBranchContent. That
 * method may skip the group, and otherwise passes the screen, the model's name, two 10 dp sizes
 * and a decoded tag to ApplicantBranchScreen.textItem. Strings are built at runtime by
 * decodeChars, which maps entries of a shared char table through helper methods found by
 * reflection and cached in ReflectionCache under integer keys. The cursor moves only through
 * advance, so both decode loops depend on it to finish.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel

// Class: BranchNameContent
// Superclass: kotlin.jvm.internal.Lambda
// Interfaces: kotlin.jvm.functions.Function3
internal class BranchNameContent(
    private val screen: ApplicantBranchScreen,
    private val model: ApplicantBranchModel
) : Lambda<Unit>(3), Function3<ItemScope, Composer, Int, Unit> {

    /**
     * Entry point the list calls for this item; it only delegates, passing the scope, composer and
     * change flags through unchanged.
     */
    override fun invoke(scope: ItemScope, composer: Composer, changed: Int) {
        ApplicantBranchContent(scope, composer, changed)
    }

    fun ApplicantBranchContent(
        scope: ItemScope,
        composer: Composer,
        changed: Int
    ) {
        // When the masked change flags equal 16 and the composer is skipping, the whole group is
        // skipped, so neither tracing nor textItem runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The label is decoded only while tracing is active, so ordinary composition does not pay
        // the decoding cost.
        if (isTraceInProgress()) {
            val label = decodeChars(158, '\uFDCD', 0)
            traceEventStart(-267831813, changed, -1, label.intern())
        }

        val branchScreen = screen
        val name = model.name
        val f = Dimensions.dp(10.0f)
        val f1 = Dimensions.dp(10.0f)
        val tag = decodeChars(6, '\u0000', 158)

        // Arguments travel packed in one array together with the composer and flag integers; the
        // two int arguments that follow are negatives of each other.
        ApplicantBranchScreen.textItem(arrayOf(branchScreen, name, tag.intern(), 0.0f, 0.0f, f, f1, composer, 0x36000, 0xC), 1780035434, -1780035434, 0x36000)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes an encoded string; each character is transformed by helpers resolved via reflection.
    private fun decodeChars(length: Int, key: Char, offset: Int): String {
        // Works in two passes: the first fills one long per position, and the second narrows each
        // long to a Char. For example, length 6 with offset 158 reads ENCODED_CHARS[158] through
        // ENCODED_CHARS[163].
        val cursor = DecodeCursor()
        val values = LongArray(length)
        cursor.position = 0
        while (cursor.position < length) {
            val position = cursor.position
            val encoded = ENCODED_CHARS[cursor.position + offset]
            val seed: Long
            try {
                // Once a Method is stored under this key, later calls reuse it instead of
                // resolving the class and method again.
                var method: Any? = ReflectionCache.methods.get(-1906896943)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    method = type.getMethod(decodeBytes(0, 0, 1), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1906896943, method)
                }
                seed = (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Rethrows the underlying cause, so callers see the helper's own exception rather
                // than the reflection wrapper.
                throw e.cause ?: e
            }
            val decoded: Long
            try {
                var method: Any? = ReflectionCache.methods.get(-1618389283)
                if (method == null) {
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
                // The result depends on the seed, the current position, DECODE_KEY and the key
                // char, so the same table entry decodes differently at another position or with
                // another key.
                decoded = (method as Method).invoke(
                    null,
                    seed,
                    cursor.position.toLong(),
                    DECODE_KEY,
                    key.code
                ) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Uses the position captured before advance runs, so each value lands in its own slot.
            values[position] = decoded
            advance(cursor)
        }
        val chars = CharArray(values.size)
        cursor.position = 0
        while (cursor.position < length) {
            // toInt().toChar() keeps only the low 16 bits of each decoded long.
            chars[cursor.position] = values[cursor.position].toInt().toChar()
            advance(cursor)
        }
        return String(chars)
    }

    // Moves the cursor forward through a reflectively resolved helper.
    private fun advance(cursor: DecodeCursor) {
        // Passes the same cursor as both arguments to a static helper; callers rely on this to
        // move position forward.
        try {
            var method: Any? = ReflectionCache.methods.get(-583565890)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                method = type.getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-583565890, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds 2*lengthSeed+1 bytes. It starts from 116 - 4*valueSeed and then subtracts successive
     * ENCODED_BYTES entries. With lengthSeed 0, it returns after writing that single starting byte
     * and never reads the table.
     */
    private fun decodeBytes(lengthSeed: Byte, offsetSeed: Short, valueSeed: Int): String {
        val bytes: ByteArray? = ENCODED_BYTES
        var offset = 3 - offsetSeed * 2
        var value = 116 - (valueSeed * 4)
        val length = (lengthSeed * 2) + 1
        val result = ByteArray(length)
        var index = 0
        if (bytes == null) {
            value -= length
        }
        while (true) {
            result[index] = value.toByte()
            if (index + 1 == length) {
                // ISO-8859-1 turns each byte into exactly one char.
                return String(result, Charsets.ISO_8859_1)
            }
            offset++
            value -= bytes!![offset]
            index++
        }
    }

    /**
     * Holds the shared tables and the long key read by both decode methods.
     */
    private companion object {
        private val ENCODED_BYTES = byteArrayOf()
        private val ENCODED_CHARS = charArrayOf()
        private const val DECODE_KEY = 5738077816856900056L
    }
}
