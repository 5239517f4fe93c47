/*
 * Renders a top app bar as a composable lambda. It returns early when Compose reports no change
 * and the composer is skipping. When tracing is on, it wraps the render in trace events. It passes
 * AppTopBar.render a string resource and a ModuleReadLambda built from the runner and screen. The
 * trace name is built at runtime by decodeString, which turns each char of encodedChars into a
 * Long through two static methods. Those methods are looked up reflectively, and their Method
 * objects are cached in ReflectionCache by integer key. decodeName builds the method names that
 * these lookups need from the nameBytes delta table.
 */
package o

import common.ActionRunner

import shared.IndexHolder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal final class ModuleContent(private val module: ActionRunner, private val moduleFn: DetailsScreen) : Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // With changed = 0x10, changed and 0x51 gives 16, so if composer.skipping is also true the
        // group is skipped and the bar is not rendered again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The name is built only while tracing is active, so ordinary composition never runs
            // the reflective decode.
            val traceName = arrayOfNulls<Any>(1)
            decodeString(123, '\u8bb2', 0, traceName)
            traceEventStart(-289079301, changed, -1, (traceName[0] as String).intern())
        }

        AppTopBar.render(
            ro.fenbeto.pay.R.string.iban_bnr_send_money_details_screen_title,
            null,
            0.0f,
            ModuleReadLambda(module, moduleFn),
            null,
            0,
            0L,
            null,
            0L,
            0L,
            0,
            0,
            composer,
            0,
            0,
            4086
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Delta table for decodeName: each entry read is added to the previous byte value to give
         * the next byte.
         */
        private val nameBytes = byteArrayOf()
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged as the third argument to the combining method for every character.
         */
        private val decodeKey = -4496573472228675123L

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = IndexHolder()
            // Holds one Long per output character; the second loop keeps only the low 16 bits of
            // each through toInt().toChar().
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The index is captured before advance moves the cursor, so each result goes into
                // the slot of the char it came from.
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val expanded = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The lookup runs only while the key is absent; later calls reuse the cached
                    // Method.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so callers see the helper's own exception;
                    // a throwable without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                val combined = try {
                    val args = arrayOf<Any?>(expanded, cursor.index.toLong(), decodeKey, key.code)
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = combined
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(chars)
        }

        // Moves the cursor forward through a reflectively resolved helper.
        private fun advance(cursor: IndexHolder) {
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(-1, 1, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(seed: Int, start: Short, size: Int, out: Array<Any?>) {
            // With size 1, length is 5: the first byte is start * 4 + 112, and each of the four
            // bytes after it adds the next nameBytes entry, reading from index seed + 5 onward.
            var value = start * 4 + 112
            val length = size * 4 + 1
            val table = nameBytes
            var tableIndex = seed + 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // The hibyte-0 constructor maps each byte to a char of its unsigned value,
                    // e.g. byte -1 becomes char 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                tableIndex++
                val delta = table[tableIndex]
                position = next
                value += delta
            }
        }
    }
}
