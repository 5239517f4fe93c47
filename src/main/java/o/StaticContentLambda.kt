package o

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

@kotlin.OptIn(ComposeCompilerApi::class)
internal object StaticContentLambda : kotlin.jvm.functions.Function2<Composer, kotlin.Int, kotlin.Unit> {

    private val decodedChars: kotlin.CharArray = kotlin.charArrayOf()
    private val decodedLong: kotlin.Long = 5248877863385413310L
    private val keyBytes: kotlin.ByteArray = kotlin.byteArrayOf()

    override fun invoke(p1: Composer, p2: kotlin.Int): kotlin.Unit {
        read(p1, p2)
    }

    public fun read(composer: Composer, changed: kotlin.Int): kotlin.Unit {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<kotlin.Any>(1)
            decodeString(95, '\u0000', 0, traceName)
            traceEventStart(-48851305, changed, -1, (traceName[0] as kotlin.String).intern())
        }
        ContentComposable.write(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes `length` chars of decodedChars starting at `offset`; the per-char transform
    // and the index advance are resolved reflectively and cached.
    private fun decodeString(length: kotlin.Int, key: kotlin.Char, offset: kotlin.Int, out: kotlin.Array<kotlin.Any?>) {
        val state = DecodeState()
        val decoded: kotlin.LongArray = kotlin.LongArray(length)
        state.index = 0
        while (state.index < length) {
            val position = state.index
            val source: kotlin.Char = decodedChars[state.index + offset]
            val encodedValue: kotlin.Long = try {
                var method = ReflectionCache.methodCache.get(-1906896943)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                    val first: kotlin.Byte = keyBytes[0]
                    val names = arrayOfNulls<kotlin.Any>(1)
                    decodeName(first, first, (first + 1).toByte().toShort(), names)
                    method = type.getMethod(names[0] as kotlin.String, kotlin.Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1906896943, method)
                }
                (method as Method).invoke(null, source.code) as kotlin.Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val index: kotlin.Long = state.index.toLong()
            val transformed: kotlin.Long = try {
                var method = ReflectionCache.methodCache.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", kotlin.Long::class.javaPrimitiveType, kotlin.Long::class.javaPrimitiveType, kotlin.Long::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1618389283, method)
                }
                (method as Method).invoke(null, encodedValue, index, decodedLong, key.code) as kotlin.Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[position] = transformed
            try {
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val first: kotlin.Byte = keyBytes[0]
                    val names = arrayOfNulls<kotlin.Any>(1)
                    decodeName(first, first, first.toShort(), names)
                    method = type.getMethod(names[0] as kotlin.String, kotlin.Any::class.java, kotlin.Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars: kotlin.CharArray = kotlin.CharArray(decoded.size)
        state.index = 0
        while (state.index < length) {
            chars[state.index] = decoded[state.index].toInt().toChar()
            try {
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val first: kotlin.Byte = keyBytes[0]
                    val names = arrayOfNulls<kotlin.Any>(1)
                    decodeName(first, first, first.toShort(), names)
                    method = type.getMethod(names[0] as kotlin.String, kotlin.Any::class.java, kotlin.Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = kotlin.String(chars)
    }

    private fun decodeName(start: kotlin.Byte, size: kotlin.Byte, seed: kotlin.Short, out: kotlin.Array<kotlin.Any?>) {
        val length: kotlin.Int = size * 4 + 1
        var sourceIndex: kotlin.Int = 5 - start * 2
        val source = keyBytes
        var targetIndex: kotlin.Int = -1
        var value: kotlin.Int = 116 - seed * 4
        val result: kotlin.ByteArray = kotlin.ByteArray(length)
        val last: kotlin.Int = length - 1
        while (true) {
            targetIndex++
            result[targetIndex] = value.toByte()
            if (targetIndex == last) {
                // Each byte maps to the char with the same low 8 bits.
                out[0] = kotlin.String(result, Charsets.ISO_8859_1)
                return
            }
            value += source[sourceIndex]
            sourceIndex++
        }
    }

}
