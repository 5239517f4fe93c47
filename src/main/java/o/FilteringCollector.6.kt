package o

import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

internal class FilteringCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val item = value as StepResult<*>
        if (!StepResultFilter.isFiltered(item)) {
            downstream.emit(value)
        }
    }

    private companion object {
        private var decodeIndex: Int = 0
        private val encodedBytes: ByteArray = byteArrayOf()
        private var decodeStep: Int = 1
        private const val xorKey: Int = 221
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var encodedLength: Int = 661538594

        private fun decodeString(
            valueSeed: Short,
            indexSeed: Int,
            lengthSeed: Byte,
            output: Array<Any?>
        ) {
            var index = 4 - (indexSeed * 4)
            var checksum = 122 - (valueSeed * 4)
            val length = (lengthSeed * 2) + 1
            val decoded = ByteArray(length)
            var written = 0
            while (true) {
                val out = written + 1
                decoded[written] = checksum.toByte()
                if (out == length) {
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                checksum += -encodedBytes[index]
                index++
                written = out
            }
        }

        private fun decryptString(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            output: Array<Any?>
        ) {
            val state = DecodeState()
            var transposed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                transposed[state.index] = (state.current + offset).toChar()
                val position = state.index
                val key = encodedLength
                // Transform the character through the cached reflective method
                val charValue = try {
                    var method = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, methodName)
                        method = (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, transposed[position].code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transposed[position] = charValue
                // Step the decoder state through the cached reflective method
                try {
                    var method = ReflectionCache.methods[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                state.shift = rotation
                val temp = CharArray(length)
                System.arraycopy(transposed, 0, temp, 0, length)
                System.arraycopy(
                    temp,
                    0,
                    transposed,
                    length - state.shift,
                    state.shift
                )
                System.arraycopy(
                    temp,
                    state.shift,
                    transposed,
                    0,
                    length - state.shift
                )
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = transposed[length - state.index - 1]
                    // Step the decoder state through the cached reflective method
                    try {
                        var method = ReflectionCache.methods[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-508744446] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                transposed = reversed
            }
            output[0] = String(transposed)
        }
    }
}
