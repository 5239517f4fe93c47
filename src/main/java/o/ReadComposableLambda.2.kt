package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class ReadComposableLambda(private val action: () -> Unit) :
    Function3<SnapshotContextElementKt, Composer, Int, Unit> {
    override fun invoke(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 2729, out)
            traceEventStart(-1191722140, changed, -1, (out[0] as String).intern())
        }
        // Remembered click handler, recreated only when the action instance changes
        composer.startReplaceableGroup(-1397073609)
        val changedInstance = composer.changedInstance(action)
        var remembered = composer.rememberedValue()
        if (changedInstance || remembered === Composer.Empty) {
            val clickHandler: () -> Unit = { action() }
            composer.updateRememberedValue(clickHandler)
            remembered = clickHandler
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composer.endReplaceableGroup()
        TextButtons.TextButton(
            ro.fenbeto.pay.R.string.info_credit,
            null,
            0.0f,
            onClick,
            ButtonStyles.style.colors(),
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
            4070,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val decodeKey: Long = -1427821384364829902L

        // Decodes an obfuscated string through reflectively resolved helper methods
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            cursor.key = key
            val codes = LongArray(chars.size)
            cursor.position = 0
            try {
                while (cursor.position < chars.size) {
                    val index = cursor.position
                    val charVal = chars[cursor.position]
                    var decodeChar = ReflectionCache.cache[1402162071]
                    if (decodeChar == null) {
                        decodeChar = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.cache[1402162071] = decodeChar
                    }
                    val value = (decodeChar as Method).invoke(null, charVal.code, cursor, cursor) as Long
                    codes[index] = value xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                    var advance = ReflectionCache.cache[-1754542114]
                    if (advance == null) {
                        advance = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[-1754542114] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                val array = CharArray(codes.size)
                cursor.position = 0
                while (cursor.position < chars.size) {
                    array[cursor.position] = codes[cursor.position].toInt().toChar()
                    var advance = ReflectionCache.cache[-1754542114]
                    if (advance == null) {
                        advance = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[-1754542114] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                out[0] = String(array)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
    }

}
