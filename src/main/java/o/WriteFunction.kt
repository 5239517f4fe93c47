/*
 * Feeds a step's result into a shared source and then forwards one of two flows to the collector.
 * A list payload is stored on the StepSource. Two state objects from StepSource.dispatch then
 * decide the flow: the primary flow is relayed when either reports true, otherwise the fallback
 * flow. The companion builds strings: decodeString sums bytes from a table, and decryptString
 * transforms, rotates and optionally reverses characters through methods cached in
 * ReflectionCache.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

internal class WriteFunction(
    private val source: StepSource
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: StepResult<*>
    ) {
        // A null payload leaves the source's items untouched, while a non-list payload fails this
        // cast. The list is stored as a new mutable copy.
        val items = value.payload() as List<*>?
        if (items != null) {
            StepSource.updateItems(source, items.toMutableList())
        }

        // The store check runs only when the feature check is false, and both true outcomes pick
        // the primary flow, so the fallback is used only when both report false.
        val result = if ((StepSource.dispatch(arrayOf(source), -1109628765, 1109628768, System.currentTimeMillis().toInt()) as FeatureState).isEnabled()) {
            StepSource.primaryFlow(source)
        } else if ((StepSource.dispatch(arrayOf(source), 242708954, -242708952, System.currentTimeMillis().toInt()) as StoreState).isAvailable()) {
            StepSource.primaryFlow(source)
        } else {
            StepSource.fallbackFlow(source)
        }

        FlowRelay.relayAll(collector, result)
    }

    private companion object {
        private var activeIndex: Int = 0
        private val encodedBytes: ByteArray = byteArrayOf()
        private var nextIndex: Int = 1
        private const val xorKey: Int = 70
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * Used as the key argument for each character's transform in decryptString.
         */
        private var cursorValue: Int = 661538615

        private fun decodeString(
            valueSeed: Short,
            lengthSeed: Byte,
            indexSeed: Short,
            output: Array<Any?>
        ) {
            // The seeds set the output length as 1 - 2*lengthSeed, the start position in
            // encodedBytes and the first byte. For example, a lengthSeed of -1 gives a three-byte
            // result.
            var index = 1 - (lengthSeed * 2)
            var baseKey = 4 - (indexSeed * 2)
            var cursor = 122 - (valueSeed * 2)
            val result = ByteArray(index)
            var out = 0
            // Every byte after the first is the previous byte plus the next table byte. The loop
            // stops once the last slot is filled and reads the bytes as ISO-8859-1.
            while (true) {
                index = out + 1
                result[out] = cursor.toByte()
                if (out == result.size - 1) {
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                cursor += encodedBytes[baseKey]
                baseKey++
                out = index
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
            val transposed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each character is shifted by offset and then replaced by the reflective
                // transform's result.
                transposed[state.index] = (state.current + offset).toChar()
                val position = state.index
                val key = cursorValue
                // Transform the character through the cached reflective method
                val charValue = try {
                    // The Method is resolved once and cached under a fixed id for later
                    // characters. A thrown error is replaced by its cause, so callers see the
                    // underlying exception rather than the reflection wrapper.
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
            // Rotates left, moving the first rotation characters to the end. For example, with
            // length 5 and rotation 2, "abcde" becomes "cdeab". A rotation larger than length
            // makes arraycopy throw.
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
            // Reversal reads the already rotated array. The index is reset because the first loop
            // left it at or past length.
            val decoded = if (reverse) {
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
                reversed
            } else {
                transposed
            }
            output[0] = String(decoded)
        }
    }
}
