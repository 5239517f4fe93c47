/*
 * Pairs a value of type T with a composable wrapper function and gives the pair value semantics.
 * Equality and hashing combine both fields, toString builds its text from a prefix produced at run
 * time followed by the two fields, and accessors return each field. The companion holds counters
 * shared by all instances, which several members advance modulo 128, and two decoders.
 * decodeString rebuilds a char sequence through methods looked up by reflection and cached in
 * ReflectionCache.methodCache. decodeLiteral derives those method names from bytes, so on a cache
 * miss it runs before each getMethod call.
 */
package app

import androidx.compose.runtime.Composable
import java.lang.reflect.Method

/**
 * T is unbounded, so item may be null; hashCode and equals both allow for that.
 */
internal class TransitionHolder<T>(private val item: T, private val transition: @Composable (@Composable () -> Unit) -> Unit) {
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // The decoded prefix comes back through the one-element array and is interned before the
        // item and transition are appended.
        decodeString(true, byteArrayOf(), intArrayOf(), prefix)
        val text = StringBuilder((prefix[0] as String).intern()).append(item).append(", transition=").append(transition)
            .append(')').toString()
        val step = accessStep + 85
        // The counter is kept in 0..127 by the modulo, as every counter update in this class is.
        accessCounter = step % 128
        // Control-flow counter check
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Updates the shared counters, then returns 31 times the item's hash plus the transition's
     * hash.
     */
    override fun hashCode(): Int {
        accessStep = (accessCounter + 125) % 128
        if (item == null) {
            accessStep = (accessCounter + 33) % 128
        }
        // A null item contributes 0, so for example an item hash of 2 and a transition hash of 5
        // give 31 * 2 + 5 = 67.
        return 31 * (item?.hashCode() ?: 0) + transition.hashCode()
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // The check matches a TransitionHolder of any type argument, because T is erased at run
        // time.
        if (obj !is TransitionHolder<*>) {
            val step = accessCounter + 21
            accessStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        // Kotlin's != on nullable values calls equals without failing on null, so two null items
        // count as equal.
        if (item != obj.item) {
            return false
        }
        // Lambdas are usually compared by identity, so two holders with separately created but
        // identical transitions are unequal.
        if (transition != obj.transition) {
            accessStep = (accessCounter + 109) % 128
            return false
        }
        return true
    }

    fun getItem(): T {
        val step = accessStep + 89
        accessCounter = step % 128
        val result = item
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun getTransition(): @Composable (@Composable () -> Unit) -> Unit {
        val step = accessCounter + 39
        accessStep = step % 128
        val result = transition
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Allows destructuring of the item only, since the class declares no component2.
     */
    fun component1(): T {
        accessCounter = (accessStep + 97) % 128
        val result = item
        accessStep = (accessCounter + 3) % 128
        return result
    }

    /**
     * Counters and caches here are shared by every instance, not kept per object.
     */
    companion object {
        private val literalBytes = byteArrayOf()

        private const val LITERAL_SEED = 143
        private var decodeCounter = 0
        private var decodeStep = 1
        private var accessCounter = 0
        private var accessStep = 1

        private val encodedChars: CharArray? = charArrayOf()

        // Decodes a string literal through reflectively resolved character transforms.
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, result: Array<Any?>) {
            val state = DecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = encodedChars
            val mapped: CharArray?
            if (source != null) {
                // First pass: each source char is mapped one to one through a reflectively found
                // single-int static method.
                mapped = CharArray(source.size)
                var i = 0
                while (i < mapped.size) {
                    val mappedChar = try {
                        // The Method is resolved once per integer key and then reused, so
                        // reflection lookup cost is paid only on the first call.
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(seed, seed, seed.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps thrown exceptions, so the cause is rethrown to
                        // surface the original error.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                    i++
                }
            } else {
                mapped = source
            }
            val window = CharArray(length)
            // Only the window from offset to offset plus length is kept for the later passes.
            System.arraycopy(mapped, offset, window, 0, length)
            val decoded: CharArray
            if (flags != null) {
                decoded = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    decodeCounter = (decodeStep + 21) % 128
                    val position = state.index
                    val current = window[state.index]
                    // A flag of 1 selects the first two-argument transform, and any other value
                    // selects the second; both also receive the previously decoded char.
                    val next = if (flags[state.index].toInt() == 1) {
                        try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val seed = literalBytes.size.toByte()
                                val rotate = (seed - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeLiteral(seed, rotate, rotate.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\uFCC6', 1160, 42) as Class<*>
                                val seed = (LITERAL_SEED and 3).toByte()
                                val rotate = (seed - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeLiteral(seed, rotate, rotate.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded[position] = next
                    // Each decoded char becomes the input for the next position, so the order of
                    // positions matters.
                    previous = decoded[state.index]
                    // The reflective step advances state.index
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951E', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decoded = window
            }
            // The window is rotated left by rotation places; for "abcde" with rotation 2 the
            // result is "cdeab". rotation must not exceed length, or the copy bounds go negative.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }
            val output: CharArray
            // Reversal runs after rotation, so with the example above the output becomes "baedc".
            if (reverse) {
                output = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    decodeStep = (decodeCounter + 29) % 128
                    output[state.index] = decoded[length - state.index - 1]
                    state.index++
                }
            } else {
                output = decoded
            }
            // Every char code is lowered by shift, so for example shift 3 turns 'd' into 'a'.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    output[state.index] = (output[state.index].code - params[2]).toChar()
                    state.index++
                }
            }
            result[0] = String(output)
        }


        /**
         * Builds a byte string whose first byte is 111 minus seed, with each later byte lowering
         * the running value by the next byte of literalBytes.
         */
        private fun decodeLiteral(seed: Byte, rotate: Byte, auxSeed: Short, result: Array<Any?>) {
            // auxSeed picks the starting offset into literalBytes, three bytes per unit.
            var index = 3 - auxSeed * 3
            var pos = -1
            val source: ByteArray? = literalBytes
            val key = 111 - seed
            // The buffer length is 1 - 2 * rotate; for example, rotate 0 gives one byte and rotate
            // -4 gives nine.
            val rot = 1 - rotate * 2
            val buffer = ByteArray(rot)
            val limit = rot - 1
            var state = key
            var seq = index
            if (source == null) {
                state += -seq
            }
            var loop = true
            do {
                pos++
                buffer[pos] = state.toByte()
                seq++
                if (pos == limit) {
                    loop = false
                } else {
                    state += -source!![seq]
                }
            } while (loop)
            // ISO-8859-1 maps each byte to exactly one char, so the string length equals the
            // buffer length.
            result[0] = String(buffer, 0, buffer.size, Charsets.ISO_8859_1)
        }
    }
}
