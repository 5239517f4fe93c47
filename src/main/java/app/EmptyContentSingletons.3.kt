package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object EmptyContentSingletons {
    // Seed mixed into every decoded value of the trace label
    private val decodeSeed = -4707769324936733633L

    @Suppress("UNCHECKED_CAST")
    var emptyContent: (Composer, Int) -> Unit = ComposableLambdaFactory.create(
        124720747,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(124720747, changed, -1, decode(charArrayOf(), 5903).intern())
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as (Composer, Int) -> Unit

    // Decodes the trace label through the reflectively resolved decoder methods.
    private fun decode(encoded: CharArray, key: Int): String {
        val state = LongDecoderState()
        state.key = key
        val decoded = LongArray(encoded.size)
        state.position = 0
        while (state.position < encoded.size) {
            val index = state.position
            val value = try {
                var method = MethodCache.methods.get(1402162071)
                if (method == null) {
                    method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    MethodCache.methods.put(1402162071, method)
                }
                (method as Method).invoke(null, encoded[index].code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[index] = value xor (decodeSeed xor 0xee1ef0123c7519ceUL.toLong())
            advance(state)
        }
        val result = CharArray(decoded.size)
        state.position = 0
        while (state.position < encoded.size) {
            result[state.position] = decoded[state.position].toInt().toChar()
            advance(state)
        }
        return String(result)
    }

    // Moves the decoder to the next position.
    private fun advance(state: LongDecoderState) {
        try {
            var method = MethodCache.methods.get(-1754542114)
            if (method == null) {
                method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                MethodCache.methods.put(-1754542114, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
