/*
 * Runs a suspend step that gets a data source from a BiometricTokenEncryptionResponse and reads it
 * with a name and request params through DataSource.read. The companion holds a character decoder.
 * decodeString adds an offset to each source char, passes it through a reflectively found (Int,
 * Int) to Char method, can then rotate and reverse the buffer, and writes the String to out[0].
 * Each resolved Method is cached in ReflectionCache.methods under a fixed key. buildLookupName
 * supplies the name of the char-mapping method on first use.
 */
package o

import app.RequestParams

import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method

internal class PictureInPictureModeChangedLambda(
    private val response: BiometricTokenEncryptionResponse,
    private val name: String,
    private val params: RequestParams,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The coroutine scope is not used; invoking only delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val dataSource = response.createFullyDrawnExecutor()
        DataSource.read(dataSource, name, params)
    }

    // Decodes obfuscated string constants through reflectively resolved helpers.
    private companion object {
        private val KEY_SEED: Int = 196

        private val ENCODED_BYTES: ByteArray = byteArrayOf()

        private var stateIndex: Int = 0

        private var stepIndex: Int = 1

        private var lookupKey: Int = 661538729

        /**
         * Invokes a reflectively resolved static method with state as both arguments;
         * decodeString's loops depend on it, because they never increment state.index themselves.
         */
        private fun reflectCall(state: DecodeState) {
            try {
                val args = arrayOf<Any?>(state, state)
                // The Method is cached under a fixed key, so class loading and lookup happen only
                // on the first call.
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java).also { ReflectionCache.methods.put(-508744446, it) }
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps a reflection wrapper such as InvocationTargetException so callers see
                // the underlying exception.
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun `decodeString`(
            reverse: Boolean,
            shift: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (true) {
                if (state.index >= length) {
                    // Rotates left by shift. With length 5 and shift 2, copy[2..4] lands in
                    // chars[0..2] and copy[0..1] in chars[3..4], so abcde becomes cdeab. A shift
                    // larger than length makes arraycopy throw.
                    if (shift > 0) {
                        state.shift = shift
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(
                            copy,
                            0,
                            chars,
                            length - state.shift,
                            state.shift
                        )
                        System.arraycopy(
                            copy,
                            state.shift,
                            chars,
                            0,
                            length - state.shift
                        )
                    }
                    if (reverse) {
                        val reversed = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            val idx = state.index
                            val step = stepIndex + 9
                            stateIndex = step % 128
                            // stepIndex is only ever read and stays 1, so step is 10 and the else
                            // branch runs, filling reversed from back to front.
                            if (step % 2 != 0) {
                                reversed[idx] = chars[(length ushr idx) + 1]
                            } else {
                                reversed[idx] = chars[length - idx - 1]
                            }
                            reflectCall(state)
                        }
                        val next = stepIndex + 43
                        stateIndex = next % 128
                        chars = reversed
                    }
                    // The decoded text is handed back through out[0], not as a return value.
                    out[0] = String(chars)
                    break
                }
                val idx = state.index
                state.current = source[idx]
                // Each source char is first offset by adding offset to its code, then mapped with
                // lookupKey through the reflected method.
                chars[idx] = (state.current.code + offset).toChar()
                val shifted = chars[idx]
                val transformed = try {
                    val args = arrayOf<Any?>(shifted.code, lookupKey)
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = 0
                        val count: Byte = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        // The name is built only when no cached Method exists, so later chars skip
                        // this lookup.
                        buildLookupName(seed, count.toInt(), count.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).also { ReflectionCache.methods.put(2055536084, it) }
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[idx] = transformed
                reflectCall(state)
                val next = stepIndex + 119
                stateIndex = next % 128
            }
        }

        /**
         * Builds a byte string whose first byte comes from offset, with each later byte lowering
         * the value by the encoded byte at pos, and decodes it as ISO-8859-1 into out[0].
         */
        private fun buildLookupName(
            seed: Byte,
            count: Int,
            offset: Short,
            out: Array<Any?>,
        ) {
            val encoded = ENCODED_BYTES
            var pos = seed * 4 + 4
            var value = offset * 4 + 122
            // Size is 1 - count*4, so count 0 gives a single byte and the loop stops before
            // reading encoded; a positive count makes size negative and ByteArray throws.
            val size = 1 - count * 4
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index != last) {
                    index++
                    value += -encoded[pos]
                    pos++
                } else {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    break
                }
            }
        }
    }
}
