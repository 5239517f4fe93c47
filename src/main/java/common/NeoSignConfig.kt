/*
 * Holds a single URL string and gives it value semantics: equals and hashCode both depend only on
 * url, and toString wraps it between two strings built at runtime. Those strings come from
 * decodeString, which shifts each encoded char by a key, passes it through a method looked up
 * reflectively and cached in ReflectionCache.methodCache, then optionally rotates and reverses the
 * buffer. Every member also updates the shared static counters slotA/slotB or cursorA/cursorB
 * modulo 128, and toString, hashCode and equals return the same value whatever those counters
 * hold.
 */
package common

import java.lang.reflect.Method

class NeoSignConfig(private val url: String) {

    /**
     * The marker argument is ignored, and url becomes the empty string.
     */
    constructor(marker: Byte) : this("")

    constructor() : this(0.toByte())

    val neoSignUrl: String
        get() {
            slotA = (slotB + 27) % 128
            val value = url
            val step = slotB + 57
            slotA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    override fun toString(): String {
        val neoSignUrl = this.url
        val prefix = arrayOfNulls<Any>(1)
        decodeString(true, 23, charArrayOf(), 34, 225, prefix)
        // The result is the decoded prefix, then url, then the decoded suffix; both pieces are
        // interned before being appended.
        val builder = StringBuilder((prefix[0] as String).intern()).append(neoSignUrl)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(false, 1, charArrayOf('\u0000'), 1, 168, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        slotA = (slotB + 27) % 128
        return text
    }

    /**
     * Depends only on url, so two configs that equals treats as equal get the same hash.
     */
    override fun hashCode(): Int {
        slotB = (slotA + 11) % 128
        val hashCode = url.hashCode()
        slotA = (slotB + 55) % 128
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            slotB = (slotA + 19) % 128
            return true
        }
        // Any non-NeoSignConfig, including null, falls through to false.
        if (other is NeoSignConfig) {
            if (url != other.url) {
                slotB = (slotA + 25) % 128
                return false
            }
            return true
        }
        return false
    }

    companion object {
        private val encodedTable = byteArrayOf()
        private val keySeed = 233
        private var cursorA = 0
        private var cursorB = 1
        private var slotA = 0
        private var slotB = 1
        private var mask = 661538649

        /**
         * Writes the decoded string into result[0], not a return value. It needs encoded.size >=
         * length and 0 < shift <= length when shift is positive, or the array copies throw.
         */
        private fun decodeString(reverse: Boolean, shift: Int, encoded: CharArray, length: Int,
                                 key: Int, result: Array<Any?>) {
            val state = DecodeState()
            var buffer = CharArray(length)
            state.index = 0
            while (true) {
                // state.index is not incremented in this method, so this phase only ends through
                // the state call below.
                if (state.index < length) {
                    cursorA = (cursorB + 11) % 128
                    state.current = encoded[state.index]
                    // Each char is the encoded char plus key, then replaced by what the cached
                    // method returns for that code and the current mask.
                    buffer[state.index] = (state.current.toInt() + key).toChar()
                    val position = state.index
                    val currentMask = mask
                    // Per-character transform, looked up reflectively and cached by key
                    val decoded = try {
                        val args = arrayOf<Any?>(buffer[position].code, currentMask)
                        // On a miss the method is resolved once through loadClass and getMethod,
                        // then reused for every later character and call.
                        var method: Any? = ReflectionCache.methodCache.get(2055536084)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(zero.toShort(), zero.toInt(), (zero - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2055536084, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one.
                        throw e.cause ?: e
                    }
                    buffer[position] = decoded
                    // State update, looked up reflectively and cached by key
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
                // Rotates left by shift: length 5, shift 2 turns "abcde" into "cdeab". The
                // toString suffix call has length 1 and shift 1, so it is left unchanged.
                if (shift > 0) {
                    cursorB = (cursorA + 107) % 128
                    state.shift = shift
                    val temp = CharArray(length)
                    System.arraycopy(buffer, 0, temp, 0, length)
                    System.arraycopy(temp, 0, buffer, length - state.shift, state.shift)
                    System.arraycopy(temp, state.shift, buffer, 0, length - state.shift)
                }
                if (reverse) {
                    cursorB = (cursorA + 13) % 128
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        // Mirrors the buffer, so "abc" becomes "cba".
                        reversed[state.index] = buffer[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionCache.methodCache.get(-508744446)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-508744446, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    cursorB = (cursorA + 63) % 128
                    buffer = reversed
                }
                result[0] = String(buffer)
                return
            }
        }

        /**
         * Builds size = count*3 + 1 bytes, each a running sum. The first is 122 - 2*seed, and each
         * later byte adds the next encodedTable entry, starting at index offset + 5.
         */
        private fun buildKeyString(seed: Short, count: Int, offset: Byte, result: Array<Any?>) {
            var offsetValue = offset + 4
            var acc = 122 - (seed * 2)
            // With count 0, as in decodeString's call, size is 1, the loop writes only the initial
            // acc and returns, and encodedTable is never read.
            val size = count * 3 + 1
            val fixed = encodedTable
            val output = ByteArray(size)
            val limit = size - 1
            var index = 0
            if (fixed == null) {
                acc = offsetValue + limit
            }
            while (true) {
                output[index] = acc.toByte()
                val next = index + 1
                if (index == limit) {
                    // ISO_8859_1 turns each byte into exactly one char, so the string is size
                    // chars long.
                    result[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                offsetValue++
                val delta = fixed[offsetValue]
                index = next
                acc += delta
            }
        }
    }
}
