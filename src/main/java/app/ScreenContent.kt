/*
 * Supplies a composable screen whose visible strings are built at run time from char tables
 * instead of being written as literals. Both decodeString overloads turn a table of chars into
 * text one position at a time. They call helper methods found by reflection and cached under
 * integer ids, and use a cursor whose position each advance call moves forward. content shows a
 * titled component built from two such strings. Content, reached through invoke, follows the usual
 * Compose changed-bit skip and wraps a text action in optional trace events.
 */
package app

import androidx.compose.runtime.Composable
import java.lang.reflect.Method
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ScreenContent : (Composer, Int) -> Unit {

    /**
     * Source chars for the four-argument decoder; each read is at offset plus the current cursor
     * position.
     */
    private var charTable: CharArray = CharArray(0)

    /**
     * Passed unchanged into every mix call, so each output char depends on it as well as on
     * position and key.
     */
    private var seedValue: Long = 4697032348191908230L

    private val byteTable: ByteArray = ByteArray(0)

    /**
     * Each string is written into a one-slot array and then interned, so repeated recompositions
     * share one String instance per value.
     */
    val content: @Composable () -> Unit = {
        val titleOut = arrayOfNulls<Any>(1)
        decodeString(6, '\u0000', 128, titleOut)
        val title = (titleOut[0] as String).intern()
        val textOut = arrayOfNulls<Any>(1)
        decodeString(10, '\u1a87', 134, textOut)
        UiComponents.open(title, (textOut[0] as String).intern(), true, true, onClick = {})
    }

    // Builds a method name from byteTable, one byte per step.
    private fun decodeText(indexBase: Int, sizeKey: Byte, valueKey: Int, out: Array<Any?>) {
        val byteTbl = byteTable
        // With sizeKey 0, as at both call sites, size is 1, so the loop writes one byte and
        // returns before byteTbl is ever indexed.
        val size = 1 - sizeKey * 3
        var index = indexBase + 4
        // The single byte equals this starting key, 116 - 4 * valueKey, which is 112 for valueKey
        // 1 and 116 for valueKey 0.
        var key = 116 - valueKey * 4
        val resultArr = ByteArray(size)
        var i = 0

        while (true) {
            val nextIdx = i + 1
            index++

            resultArr[i] = key.toByte()

            if (nextIdx == size) {
                // High byte 0: every byte becomes one char
                out[0] = java.lang.String(resultArr, 0).toString()
                return
            }

            // For longer outputs, each next byte is the previous one minus the table byte at the
            // advanced index.
            key += -byteTbl[index]
            i = nextIdx
        }
    }

    // Decodes a string from charTable through methods looked up by reflection and cached.
    private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        val cursor = DecodeCursor()
        val longArr = LongArray(length)
        cursor.position = 0

        // Only the reflected advance call below moves the cursor; nothing else in this loop
        // changes its position.
        while (cursor.position < length) {
            val index = cursor.position
            val tableChar = charTable[cursor.position + offset]
            try {
                // The method is resolved once and stored under a fixed id, so later positions skip
                // class loading and name building.
                var mapMethod: Any? = ReflectionCache.methods.get(-1906896943)
                if (mapMethod == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val low: Byte = -1
                    val high = (low + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeText(low.toInt(), high, high + 1, name)
                    mapMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1906896943, mapMethod)
                }
                val mapped = (mapMethod as Method).invoke(null, tableChar.code) as Long

                var mixMethod: Any? = ReflectionCache.methods.get(-1618389283)
                if (mixMethod == null) {
                    mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1618389283, mixMethod)
                }
                // The value for this slot combines the mapped char, its position, seedValue and
                // the key's code.
                val mixed = (mixMethod as Method).invoke(null, mapped, cursor.position.toLong(), seedValue, key.code) as Long
                longArr[index] = mixed

                var advanceMethod: Any? = ReflectionCache.methods.get(-583565890)
                if (advanceMethod == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val low: Byte = -1
                    val high = (low + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeText(low.toInt(), high, high.toInt(), name)
                    advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                // Reflection wraps thrown errors, so the underlying cause is rethrown when present
                // to keep the original exception type.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        val charArr = CharArray(longArr.size)
        cursor.position = 0

        while (cursor.position < length) {
            // This second pass narrows each long: toInt keeps the low 32 bits and toChar the low
            // 16, so 0x10041 becomes char 0x0041.
            charArr[cursor.position] = longArr[cursor.position].toInt().toChar()
            try {
                var advanceMethod: Any? = ReflectionCache.methods.get(-583565890)
                if (advanceMethod == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val low: Byte = -1
                    val high = (low + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeText(low.toInt(), high, high.toInt(), name)
                    advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // The result length equals length, because charArr was sized from longArr.
        out[0] = String(charArr)
    }

    /**
     * Read by the two-argument decoder; it is assigned only in the init block.
     */
    private val key: Long

    fun Content(composer: Composer, i: Int) {
        // If bits 0, 1 and 3 of i equal 2, nothing tracked has changed, and while the composer is
        // skipping the body is bypassed through skipToGroupEnd.
        if ((i and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Trace start and trace end are each guarded by isTraceInProgress, so they stay
                // paired.
                traceEventStart(-564711077, i, -1, decodeString(charArrayOf(), 0).intern())
            }
            TextActions.TextAction(decodeString(charArrayOf(), 0).intern(), ScreenContentAction.instance, composer, 54, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }

    // Decodes an obfuscated string; each character goes through a reflectively loaded transform.
    private fun decodeString(chars: CharArray, offset: Int): String {
        val obtain = StringDecoder()
        // prepare receives key xored with a fixed mask; the first four chars of the returned array
        // serve as a repeating xor pad and are dropped from the result.
        val decrypt = StringDecoder.prepare(key xor 0xc2633718d77256e4uL.toLong(), chars, offset)
        obtain.index = 4
        while (obtain.index < decrypt.size) {
            obtain.offset = obtain.index - 4
            val position = obtain.index
            // Each char is xored with the pad char at index % 4, and its zero-based output slot is
            // passed as shift; for example, index 6 uses pad slot 2 and shift 2.
            val mixed = (decrypt[obtain.index].code xor decrypt[obtain.index % 4].code).toLong()
            val shift = obtain.offset.toLong()
            val decoded = try {
                var transform = MethodCache.methods.get(-1783642377)
                if (transform == null) {
                    transform = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                    MethodCache.methods.put(-1783642377, transform)
                }
                (transform as Method).invoke(null, mixed, shift, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The decoded char overwrites its source in place, so pad slots 0 to 3 stay untouched.
            decrypt[position] = decoded
            // Advances the decoder to the next character.
            try {
                var advance = MethodCache.methods.get(-551961777)
                if (advance == null) {
                    advance = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(-551961777, advance)
                }
                (advance as Method).invoke(null, obtain, obtain)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Skips the four pad chars; an array of exactly four chars gives an empty string.
        return String(decrypt, 4, decrypt.size - 4)
    }

    override fun invoke(p0: Composer, p1: Int) {
        // Lets the object itself act as a composable function value of type (Composer, Int) ->
        // Unit.
        Content(p0, p1)
    }

    init {
        // Runs during object initialization, before any outside call can reach decodeString(chars,
        // offset).
        key = 928861638445108868
    }
}
