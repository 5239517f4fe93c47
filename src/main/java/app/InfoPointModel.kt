/*
 * Holds one nullable string with value equality, and gives a toString that places the value
 * between two strings built at run time. Each of those strings comes from decodeString, which
 * raises each input char by an offset and maps it through a method found by reflection. It then
 * left-rotates the chars and can reverse them. Method objects are looked up once per cache key and
 * then reused from ReflectionCache.methodCache. decodeBytes builds the name of the char-mapping
 * method from seeds and the companion's byte array.
 */
package app

import java.lang.reflect.Method

data class InfoPointModel(val infoPoint: String?) {

    /**
     * Ignores the marker and builds an instance whose infoPoint is null; the no-arg constructor
     * below goes through here.
     */
    constructor(marker: Byte) : this(null)

    constructor() : this(0.toByte())

    override fun toString(): String {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(false, 9, CharArray(0), 28, 234, decoded)
        var sb = StringBuilder()
        sb.append((decoded[0] as String).intern())
        // StringBuilder appends a null infoPoint as the text null, so toString does not fail on
        // it.
        sb.append(this.infoPoint)
        val cs = CharArray(1)
        cs[0] = '\u0000'
        val decoded2 = arrayOfNulls<Any>(1)
        // Here one zero char is raised by 177 and mapped; a rotation by 1 and a reversal both
        // leave a one-char array unchanged.
        decodeString(true, 1, cs, 1, 177, decoded2)
        sb.append((decoded2[0] as String).intern())
        return sb.toString()
    }

    override fun hashCode(): Int {
        // Uses only infoPoint, as equals does, so equal models hash alike; a null value hashes to
        // 0.
        val result = infoPoint?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InfoPointModel) {
            return false
        }
        if (!(infoPoint == other.infoPoint)) {
            return false
        }
        return true
    }

    private companion object {
        private final val encodedBytes = byteArrayOf()
        private final val keyMask = 93
        private final val seedValue = 661538734

        // Shifts, maps, rotates and optionally reverses the given chars, storing the resulting string in out[0].
        private final fun decodeString(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            var chars = CharArray(length)
            // Nothing else in this loop body changes state.index, so the loop ends only if
            // invokeStateMethod advances it.
            state.index = 0
            while (state.index < length) {
                state.charCode = input[state.index].code
                chars[state.index] = (state.charCode + offset).toChar()
                chars[state.index] = invokeCharMethod(chars[state.index], seedValue)
                invokeStateMethod(state)
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            // rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.rot = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rot, state.rot)
                System.arraycopy(copy, state.rot, chars, 0, length - state.rot)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[(length - state.index) - 1]
                    invokeStateMethod(state)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        private final fun invokeCharMethod(c: Char, seed: Int): Char {
            try {
                val args = arrayOfNulls<Any>(2)
                args[0] = Integer.valueOf(c.code)
                args[1] = Integer.valueOf(seed)
                // Uses a fixed key, so the class load and name decoding run only while the cache
                // has no entry for it.
                var method = ReflectionCache.methodCache.get(2055536084) as Method?
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // With all seeds zero, decodeBytes returns a one-byte name.
                    decodeBytes(0.toByte(), 0.toByte(), 0.toByte(), name)
                    method = cls.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methodCache.put(2055536084.toInt(), method)
                }
                return method.invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps the real failure; rethrow its cause when present
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        private final fun invokeStateMethod(decodeState: DecodeState) {
            try {
                val args = arrayOf<Any?>(decodeState, decodeState)
                var method = ReflectionCache.methodCache.get(-508744446.toInt()) as Method?
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put((-508744446).toInt(), method)
                }
                method.invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /**
         * Produces lengthSeed*4+1 bytes. The first byte is 122 minus four times valueSeed, and
         * each later byte adds the next step from encodedBytes, starting at indexSeed*4+4. With
         * zero seeds the length is 1, so the loop stores one byte and returns before it reads
         * encodedBytes.
         */
        private final fun decodeBytes(lengthSeed: Byte, valueSeed: Byte, indexSeed: Byte, out: Array<Any?>) {
            var index = indexSeed * 4 + 4
            var value = 122 - (valueSeed * 4)
            val source = encodedBytes
            val length = (lengthSeed * 4) + 1
            val bytes = ByteArray(length)
            var position = 0
            if (source == null) {
                value = index + length
                index++
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                position = next
                value += step
                index++
            }
        }
    }
}
