/*
 * Draws a fixed text in the theme's note color as composable content taking a ContentScope. Each
 * call skips when Compose reports unchanged input and the composer may skip. While tracing, it
 * brackets the drawing with trace events, whose name is produced by the companion decode. That
 * routine fetches its per-character step methods by reflection and caches them under fixed keys.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class CancellableTextContent(
    private val text: String
) : (ContentScope, Composer, Int) -> Unit {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // The mask 0x51 keeps bits 0, 4 and 6 of changed. A value of 16 (0x10) together with
        // composer.skipping skips the whole body; 17 (0x11) gives 17 and the text is drawn again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is only computed while a trace is running, so ordinary composition never
        // calls decode.
        if (isTraceInProgress()) {
            val buffer = charArrayOf()
            val holder = arrayOfNulls<Any>(1)
            decode(buffer, 0, holder)
            traceEventStart(-2025743100, changed, -1, (holder[0] as String).intern())
        }
        // Only the text and the resolved color are set; the other arguments take their zero or
        // null values, and the last number is passed through unchanged.
        Texts.text(
            text, null,
            ThemeColors.resolve(ColorTokens.noteText, composer, ColorTokens.flags).packedValue(),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131066
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private const val KEY_SEED: Long = 1915942409807337776L

        // Decodes an obfuscated string; each character step is resolved reflectively and cached by key.
        private fun decode(chars: CharArray, flags: Int, out: Array<Any?>) {
            val state = CipherState()
            val decrypted = CipherState.prepare(KEY_SEED xor -0x3d9cc8e7288da91cL, chars, flags)
            state.index = 4

            // Characters from position 4 onward are rewritten in place. Each is XORed with one of
            // the first four characters, picked by index mod 4: position 6 uses decrypted[2].
            while (state.index < decrypted.size) {
                state.offset = state.index - 4
                val index = state.index
                val newValue = (decrypted[state.index].code xor decrypted[state.index % 4].code).toLong()
                val delta = state.offset.toLong()
                val result: Char
                try {
                    // The reflected method is looked up once and cached under a fixed key, so
                    // later characters and later calls reuse it.
                    var step = ReflectCache.methods.get(-1783642377)
                    if (step == null) {
                        step = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectCache.methods.put(-1783642377, step)
                    }
                    result = (step as Method).invoke(null, newValue, delta, KEY_SEED) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps what the target throws, so the cause is rethrown to
                    // surface the original exception.
                    throw e.cause ?: e
                }
                decrypted[index] = result
                try {
                    // Nothing else in this loop changes state.index, so the loop ends only when
                    // this reflective call advances it.
                    var advance = ReflectCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The first four characters only feed the XOR and are dropped. A 10-character array
            // yields a 6-character string.
            out[0] = String(decrypted, 4, decrypted.size - 4)
        }
    }
}
