/*
 * Provides a composable lambda whose body records only a trace start and end event, with a label
 * built by decode. decode unpacks chars from a seed, keeps the first four as a key, and transforms
 * each later char through a reflectively loaded method. That method and a second one, which
 * receives the decoder state, are cached in MethodCache.methods.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object PlaceholderContentSingletons {
    // Seed for unpacking and decoding the trace label
    private val decodeSeed = 4159428496972902179L

    /**
     * Declared as a var, so the lambda can be reassigned at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    var placeholderContent: (Composer, Int) -> Unit = ComposableLambdaFactory.create(
        1169789099,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // The label is decoded again and interned on every traced call.
                    traceEventStart(1169789099, changed, -1, decode(charArrayOf(), 1).intern())
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as (Composer, Int) -> Unit

    // Decodes the trace label; the first four unpacked chars only serve as the rolling key.
    private fun decode(encoded: CharArray, key: Int): String {
        val state = CharDecoderState()
        val chars = CharDecoderState.unpack(decodeSeed xor 0xc2633718d77256e4UL.toLong(), encoded, key)
        // Starting at 4 leaves the four key chars untouched.
        state.position = 4
        while (state.position < chars.size) {
            state.offset = state.position - 4
            val index = state.position
            // index % 4 cycles through the key, so index 6 mixes with chars[2].
            val mixed = (chars[index].code xor chars[index % 4].code).toLong()
            val offset = state.offset.toLong()
            val seed = decodeSeed
            val decodedChar = try {
                // Each method is resolved only on first use and reused through the cache.
                var method = MethodCache.methods.get(-1783642377)
                if (method == null) {
                    method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    MethodCache.methods.put(-1783642377, method)
                }
                (method as Method).invoke(null, mixed, offset, seed) as Char
            } catch (e: Throwable) {
                // Rethrows the underlying cause instead of the reflection wrapper.
                throw e.cause ?: e
            }
            chars[index] = decodedChar
            try {
                var method = MethodCache.methods.get(-551961777)
                if (method == null) {
                    method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(-551961777, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the chars after the four key chars form the result.
        return String(chars, 4, chars.size - 4)
    }
}
