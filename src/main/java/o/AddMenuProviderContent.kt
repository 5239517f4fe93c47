/*
 * Supplies a Compose body that reads the theme's background colour and passes it to a scaffold
 * renderer keyed by the index, together with a top bar and an overlay built around the owning
 * screen. Invocation goes straight to write, which may skip recomposition and wraps its work in
 * trace events while tracing is on. A private helper builds the trace label from a character
 * buffer, transforming each character after a four-character prefix through cached reflected
 * methods.
 */
package o

import app.ContentScreen
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

// Compose content that lays out the owner's scaffold: a top bar, the body and a
// themed background colour. `index` and `owner` are captured at construction.
internal class AddMenuProviderContent(
    private val index: Int,
    private val owner: ContentScreen,
): Function2<Composer, Int, Unit> {

    /**
     * Compose calls this as the lambda body, and all of the work happens in write.
     */
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        write(`$composer`, `$changed`)
    }

    fun write(`$composer`: Composer, `$changed`: Int) {
        // Masking with 11 keeps the change bits; a result of 2, as when the changed value is 2,
        // means nothing needs recomposing, so the group is skipped if the composer allows it.
        if ((`$changed` and 11) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The start event is emitted only while a trace runs and is matched by the end call
            // below.
            traceEventStart(-1820999361, `$changed`, -1, decrypt(charArrayOf(), 0).intern())
        }
        // The colour is resolved during composition, so theme changes reach the scaffold on
        // recomposition.
        val backgroundColor = ThemeColors.of(AppTheme.instance, `$composer`, AppTheme.stable).background()
        // Both slot lambdas are created through the composer under fixed keys and close over
        // owner.
        ScreenScaffold.render(
            ModifierChain.combine(SharedLambda.instance as SharedLambda, IndexKeys.forIndex(index)),
            null,
            ComposableLambdas.create(`$composer`, -473975526, CountySelectTopBarContent(owner)) as Function2<Composer, Int, Unit>,
            null, null, null, 0, false,
            null, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L,
            ComposableLambdas.create(`$composer`, -1644562367, MenuProviderOverlay(owner)) as Function3<Any?, Composer, Int, Unit>,
            `$composer`, 384, 12582912,
            98298)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * Used twice: after an xor it seeds the buffer preparation, and it is the third argument
         * of every character transform.
         */
        private const val CIPHER_KEY = -6885642876835745848L

        // Decodes an obfuscated string: the prepared buffer keeps four leading key chars,
        // every following char is transformed through reflected helpers.
        private fun decrypt(chars: CharArray, offset: Int): String {
            val state = CipherState()
            val result = CipherState.prepare(CIPHER_KEY xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            // Characters 0 to 3 serve as the key, so transformation starts at index 4.
            state.index = 4
            while (state.index < result.size) {
                state.offset = state.index - 4
                val target = state.index
                // Each character is xored with the prefix character at its index modulo 4; index
                // 6, for example, uses result[2].
                val mixed = (result[state.index].code xor result[state.index % 4].code).toLong()
                val position = state.offset.toLong()
                val transformed: Char
                try {
                    // The reflected method is looked up once and then cached under this integer
                    // key.
                    var transform = ReflectionCache.methods.get(-1783642377)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, transform)
                    }
                    transformed = (transform as Method).invoke(null, mixed, position, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the underlying cause is rethrown when
                    // present.
                    throw e.cause ?: e
                }
                // The transformed character overwrites the buffer in place.
                result[target] = transformed
                try {
                    // Advances the cipher state to the next character.
                    var advance = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The returned string drops the four-character prefix.
            return String(result, 4, result.size - 4)
        }
    }
}
