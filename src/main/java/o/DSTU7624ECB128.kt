/*
 * Looks up string values by key and exposes a flow built from the source. A map of three entries,
 * each built by CapturePresenteruploadDocumentMedia11.read from a decoded key and value, is filled
 * when an instance is constructed. Each key is passed through access100 before the map is
 * searched, and a decoded fallback string is returned when nothing matches. The companion decodes
 * strings from encodedChars: it maps the chars, takes a slice, optionally chains each char with
 * the one decoded before it, then rotates, reverses and shifts. Reflected methods are cached in a
 * shared map under fixed int keys, so each one is resolved only once.
 */
package o

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

class DSTU7624ECB128 @CapturePresenterstartLivenessProcessing2 constructor(private val source: DSTU7564DigestDSTU7564) : getStringCheckDigit() {
    /**
     * All six decode calls run once per instance during construction, so any decoding failure
     * surfaces from the constructor.
     */
    private val values: Map<String, String> = alignHorizontalButtonsHeight.IconCompatParcelizer(
        CapturePresenteruploadDocumentMedia11.read(decode(true, byteArrayOf(0, 1), intArrayOf()).intern(), decode(false, byteArrayOf(), intArrayOf()).intern()),
        CapturePresenteruploadDocumentMedia11.read(decode(false, byteArrayOf(0, 1), intArrayOf()).intern(), decode(false, byteArrayOf(1, 1, 1, 0, 1, 1, 1), intArrayOf()).intern()),
        CapturePresenteruploadDocumentMedia11.read(decode(false, byteArrayOf(1, 1), intArrayOf()).intern(), decode(true, byteArrayOf(1, 1, 1, 0, 1, 1, 1, 1), intArrayOf()).intern()),
    )

    /**
     * Delegates to lookup, so a subclass overriding lookup also changes this result.
     */
    override fun IconCompatParcelizer(itemsFlow: String): String = lookup(itemsFlow)

    /**
     * Returns whatever emptyString yields, which is "" unless a subclass overrides it.
     */
    override fun write(): String = emptyString()

    /**
     * source.viewModelsdefault() is read on every call, not once at construction.
     */
    override fun IconCompatParcelizer(): Flow<removeStep<String>> = invokeSuspendchangeCameraState.read(removeStep(source.viewModelsdefault()))

    /**
     * The raw key is converted by access100 before the search, so stored keys must match the
     * converted form; a miss falls back to a decoded default instead of null.
     */
    protected fun lookup(key: String): String = values[BackendDocumentValidationsManager_Factory.Companion.access100(key)] ?: decode(false, byteArrayOf(), intArrayOf()).intern()

    protected fun emptyString(): String = ""

    private companion object {
        /**
         * Walked by decodeMethodName as running byte deltas, and its size also seeds one of the
         * method names.
         */
        private val methodNameData = byteArrayOf()
        /**
         * Only the low three bits are used: 201 and 7 is 1, giving seed 1 and start 0 for the
         * second transform's name.
         */
        private const val METHOD_NAME_KEY = 201
        /**
         * Pool every decoded string is sliced from once all of its chars are mapped.
         */
        private val encodedChars = charArrayOf()

        // Rebuilds one of the class's encoded string constants from encodedChars, using the runtime's
        // reflectively resolved char transforms.
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            try {
                val state = ErrorHandlerhandleError21()
                // params must hold at least four values, in the order offset, length, shift,
                // rotation.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var table = encodedChars
                val mapped = CharArray(table.size)
                // The whole pool is mapped on every call, before any slicing.
                for (index in table.indices) {
                    // On a cache miss the method is resolved through getDg9 and stored, so later
                    // iterations and calls reuse it.
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(26989468)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                        val seed = methodNameData.size.toByte()
                        val start = (seed - 4).toByte()
                        method = type.getMethod(decodeMethodName(seed.toShort(), start, start), Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(26989468, method)
                    }
                    mapped[index] = (method as Method).invoke(null, table[index].code) as Char
                }
                table = mapped

                var chars = CharArray(length)
                // offset plus length must stay within the mapped pool.
                System.arraycopy(table, offset, chars, 0, length)
                // A null flags array skips chaining; otherwise flags needs at least length
                // entries.
                if (flags != null) {
                    val result = CharArray(length)
                    var previous = '\u0000'
                    state.read = 0
                    while (state.read < length) {
                        val index = state.read
                        val current = chars[state.read]
                        // A flag of 1 selects the first two-argument transform, and any other
                        // value selects the second.
                        if (flags[state.read].toInt() == 1) {
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(1317125068)
                            if (method == null) {
                                val type = getDg9.ActivityViewModelLazyKt('\u0000', 1962, 56) as Class<*>
                                val seed: Byte = 0
                                method = type.getMethod(decodeMethodName(seed.toShort(), seed, seed), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener.put(1317125068, method)
                            }
                            result[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(253592377)
                            if (method == null) {
                                val type = getDg9.ActivityViewModelLazyKt('\ufcc6', 1160, 42) as Class<*>
                                val seed = (METHOD_NAME_KEY and 7).toByte()
                                val start = (seed - 1).toByte()
                                method = type.getMethod(decodeMethodName(seed.toShort(), start, start), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener.put(253592377, method)
                            }
                            result[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                        previous = result[state.read]
                        // Advances state.read
                        var advance: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1571968791)
                        if (advance == null) {
                            advance = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1571968791, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    }
                    chars = result
                }

                // Moves the first rotation chars to the end; for example, with length 5 and
                // rotation 2, "abcde" becomes "cdeab". rotation must not exceed length.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length - rotation)
                }

                // Reversal runs after rotation, so swapping these steps would give a different
                // string.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.read = 0
                    while (state.read < length) {
                        reversed[state.read] = chars[length - state.read - 1]
                        state.read++
                    }
                    chars = reversed
                }

                // Subtracts shift from each char code; for example, 'd' with shift 3 becomes 'a'.
                if (shift > 0) {
                    state.read = 0
                    while (state.read < length) {
                        chars[state.read] = chars[state.read] - shift
                        state.read++
                    }
                }

                return String(chars)
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so a failure inside a reflected call
                // surfaces as its own exception rather than the reflection wrapper.
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflectively called transform from methodNameData.
        private fun decodeMethodName(seed: Short, start: Byte, count: Byte): String {
            // The name length is 1 - count * 4, so a count of 0 gives one byte and a count of -3
            // gives 13.
            val length = 1 - count * 4
            val data = methodNameData
            // The first byte is seed + 107, and each following byte adds the next data byte to the
            // running value.
            var value = seed + 107
            // Reading starts at 4 - start * 3 in methodNameData and moves forward one byte per
            // char.
            var position = 4 - start * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            bytes[index] = value.toByte()
            while (index != last) {
                value += data[position]
                index++
                position++
                bytes[index] = value.toByte()
            }
            // ISO_8859_1 turns each byte into exactly one char.
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
