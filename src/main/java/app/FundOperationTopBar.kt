/*
 * Draws the fund operation screen's top bar as a composable lambda that takes a ScreenScope, a
 * Composer and flags. When the composer reports nothing changed, it skips; otherwise it draws
 * AppTopBar with the title and a remembered back-click callback bound to the screen, between
 * optional trace events. The companion builds the trace name at runtime: decodeString maps entries
 * of decodeChars through two methods found by reflection, and decodeMethodName builds their names
 * from a start value plus encodedData deltas.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R
import o.ScreenScope
import o.AppTopBar

internal class FundOperationTopBar(
    private val title: String,
    private val info: FundOperationScreen,
) : Function3<ScreenScope, Composer, Int, Unit> {

    override fun invoke(scope: ScreenScope, composer: Composer, flags: Int) {
        content(scope, composer, flags)
    }

    fun content(
        scope: ScreenScope,
        composer: Composer,
        flags: Int)
    {
        // Nothing changed since the last composition: reuse the previous output
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // Fills traceName[0] with a 126-char name read from decodeChars at offset 0, and only
            // while a trace is running.
            decodeString(126, '\u0000', 0, traceName)
            traceEventStart(1153853910, flags, -1, (traceName[0] as String).intern())
        }
        val s = title
        composer.startReplaceableGroup(123866412)
        // The back callback is rebuilt only when info differs from the last composition or nothing
        // is remembered yet (Composer.Empty on the first pass), so recompositions reuse the same
        // Function0 instance.
        val changed = composer.changed(info)
        var rememberedValue: Any? = composer.rememberedValue()
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue = FundOperationTopBarBackClick(info)
            composer.updateRememberedValue(rememberedValue)
        }
        val onBack = rememberedValue as Function0<Unit>
        composer.endReplaceableGroup()
        // Passes the title, the remembered back callback and the ic_back drawable along with the
        // composer; the other slots are zero or null.
        AppTopBar.render(
            0,
            s,
            0.0f,
            onBack,
            null,
            R.drawable.ic_back,
            0L,
            null,
            0L,
            0L,
            0,
            0,
            composer,
            0,
            0,
            4053
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Byte deltas that decodeMethodName adds to its running value; they are read only when the
         * requested name is longer than one byte.
         */
        private val encodedData = byteArrayOf()

        private var decodeChars: CharArray = charArrayOf()
        private var decodeLong: Long = -7980673465369400051L

        // Decodes an obfuscated string; the helper methods are looked up reflectively and cached in ReflectionCache
        private fun decodeString(
            arrayLength: Int,
            i: Char,
            i2: Int,
            strRet: Array<Any?>)
        {
            // The cursor's position drives both passes; it is reset to 0 before each pass and
            // moves on only through advance.
            val cursor = DecodeCursor()
            val values = LongArray(arrayLength)
            cursor.position = 0
            try {
                while (cursor.position < arrayLength) {
                    val index = cursor.position
                    val encoded = decodeChars[cursor.position + i2]

                    var expandMethod: Any? = ReflectionCache.methods.get(-1906896943)
                    // The Method is looked up and stored on the first call; later calls take it
                    // from ReflectionCache.
                    if (expandMethod == null) {
                        val owner = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        expandMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, expandMethod)
                    }
                    val expanded = (expandMethod as Method).invoke(null, encoded.code) as Long

                    var mixMethod: Any? = ReflectionCache.methods.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, mixMethod)
                    }
                    // Each value depends on the expanded char, its position, decodeLong and the
                    // char argument i.
                    val mixed = (mixMethod as Method).invoke(
                        null,
                        expanded,
                        cursor.position.toLong(),
                        decodeLong,
                        i.code
                    ) as Long
                    values[index] = mixed

                    advance(cursor)
                }
            } catch (e: Throwable) {
                // Reflective invoke wraps failures, so the underlying cause is rethrown to the
                // caller instead of the wrapper.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            val chars = CharArray(values.size)
            cursor.position = 0
            try {
                while (cursor.position < arrayLength) {
                    // toInt().toChar() keeps only the low 16 bits, so 65601 (0x10041) and 65 yield
                    // the same char.
                    chars[cursor.position] = values[cursor.position].toInt().toChar()
                    advance(cursor)
                }
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The result goes out through slot 0 of strRet because the function returns nothing.
            strRet[0] = String(chars)
        }

        // Moves the cursor on through a reflectively resolved method
        private fun advance(cursor: DecodeCursor) {
            // The advancing Method is found once under a name from decodeMethodName(0, 1, 0) and
            // takes two Object arguments; the cursor is passed as both.
            var advanceMethod: Any? = ReflectionCache.methods.get(-583565890)
            if (advanceMethod == null) {
                val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(0, 1, 0, name)
                advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-583565890, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, cursor, cursor)
        }

        private fun decodeMethodName(
            i: Int,
            i1: Int,
            i2: Int,
            strRet: Array<Any?>)
        {
            var index = -1
            // size is i*3+1 bytes and reading starts at encodedData[i2*3+4]; with i=0 the size is
            // 1, so the loop stores only the start value and returns before touching encodedData.
            val size = i * 3 + 1
            var source = i2 * 3 + 4
            var value = i1 * 4 + 112
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The hibyte-0 String constructor maps each byte to a char in 0..255 rather
                    // than going through a charset.
                    strRet[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each next byte is the previous value plus the next delta, truncated to a byte
                // when stored.
                val b = encodedData[source]
                source++
                value += b
            }
        }
    }
}
