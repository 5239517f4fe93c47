/*
 * Supplies the content for a Compose top bar. invoke forwards to RenderContent, which either skips
 * when Compose reports nothing changed or renders AppTopBar with the validate-access title, a
 * ReadRequestAction built from module and wrapper, and an icon from Signer.Singletons. When
 * tracing is on, the trace section name is built at run time by decodeStrings. decodeStrings maps
 * each CHAR_TABLE entry through two static methods that are resolved by reflection and cached in
 * ReflectCache.methods. It steps its DecodeCursor only through advance, and the reflective method
 * names come from decodeMethodName.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class WrapperContent(
    private val module: ValidateAccessHandler,
    private val wrapper: Wrapper
) : Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        RenderContent(scope, composer, changed)
    }

    fun RenderContent(scope: ContentScope, composer: Composer, changed: Int) {
        // The mask 0x51 keeps bits 0, 4 and 6 of changed, and skipping happens only when bit 4
        // alone is set. For example, changed = 16 gives 16 and may skip, while changed = 17 gives
        // 17 and renders.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // This asks for 154 chars starting at CHAR_TABLE index 0, so CHAR_TABLE must hold at
            // least 154 entries or the indexing throws.
            decodeStrings(154, '\u8833', 0, traceName)
            traceEventStart(-1610425089, changed, -1, (traceName[0] as String).intern())
        }
        // Only the title, the ReadRequestAction and the icon carry screen data; the other
        // arguments are fixed literals passed along with the composer.
        AppTopBar.render(
            R.string.travel_insurance_validate_access_title,
            null,
            0.0f,
            ReadRequestAction(module, wrapper),
            Signer.Singletons.iconContent(),
            0,
            0L,
            null,
            0L,
            0L,
            0,
            0,
            composer,
            24576,
            0,
            4070
        )
        // Tracing is checked again, so traceEventEnd is called only while a trace is in progress.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Used as the data array that decodeMethodName steps through.
         */
        private val EMPTY_KEY_BYTES = ByteArray(0)
        private val XOR_KEY = 46
        private var CHAR_TABLE = CharArray(0)
        /**
         * Passed unchanged as the seed argument for every decoded char.
         */
        private var LONG_SEED = 4112979305242869081L

        // Decodes an obfuscated string from CHAR_TABLE into result[0].
        private fun decodeStrings(length: Int, letterIdx: Char, arrayIdx: Int, result: Array<Any?>) {
            val cursor = DecodeCursor()
            // Holds one decoded long per output position; the first loop fills it and the second
            // loop turns it into chars.
            val ivs = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = CHAR_TABLE[cursor.index + arrayIdx]
                val mapped = try {
                    // Methods are looked up by a fixed int key, so each reflective method is
                    // resolved once and then reused from the cache.
                    var method = ReflectCache.methods[-1906896943]
                    if (method == null) {
                        val type = ReflectCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val one: Byte = 1
                        val minusOne = (-one).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(one.toShort(), minusOne, (minusOne + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectCache.methods[-1906896943] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause of the invocation failure when there is one, so callers
                    // see the invoked method's own exception.
                    throw e.cause ?: e
                }
                // The position and letterIdx feed the second method, so equal CHAR_TABLE entries
                // at different positions can decode differently.
                val counter = cursor.index.toLong()
                val seed = LONG_SEED
                val decoded = try {
                    var method = ReflectCache.methods[-1618389283]
                    if (method == null) {
                        method = (ReflectCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectCache.methods[-1618389283] = method
                    }
                    (method as Method).invoke(null, mapped, counter, seed, letterIdx.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ivs[position] = decoded
                // Neither loop increments cursor.index directly; both rely on advance to move it.
                advance(cursor)
            }
            val chars = CharArray(ivs.size)
            cursor.index = 0
            while (cursor.index < length) {
                // Only the low 16 bits of each long survive the conversion through
                // toInt().toChar().
                chars[cursor.index] = ivs[cursor.index].toInt().toChar()
                advance(cursor)
            }
            result[0] = String(chars)
        }

        // Moves the cursor on through a reflectively resolved method.
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = ReflectCache.methods[-583565890]
                if (method == null) {
                    val type = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(zero.toShort(), minusOne, (minusOne + 1).toByte(), name)
                    // The resolved method takes two Object parameters, and the same cursor is
                    // passed for both.
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectCache.methods[-583565890] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from EMPTY_KEY_BYTES into result[0].
        private fun decodeMethodName(seed: Short, offset: Byte, sizeFactor: Byte, result: Array<Any?>) {
            // Both callers pass sizeFactor = 0, so size is 1 and last is 0. out[0] is written and
            // the method returns before data is ever indexed.
            val size = 1 - sizeFactor * 2
            var index = -1
            var dataIndex = offset + 4
            val data = EMPTY_KEY_BYTES
            var value = 116 - seed * 4
            val out = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                dataIndex++
                out[index] = value.toByte()
                if (index == last) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                value += -data[dataIndex]
            }
        }
    }
}
