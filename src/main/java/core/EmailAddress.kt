/*
 * Wraps one email string as a value object whose equality and hash come only from that string,
 * while toString builds its text around the email by decoding characters through decodeString.
 * decodeString looks up helper methods by reflection, caches them in ReflectionCache.methodCache
 * under fixed integer keys, and gets their names from decodeBytes. The companion counters
 * readIndex, writeIndex, mode and modeCounter are shared by all instances. getAddress, hashCode
 * and toString update them, and the parity checks that throw read them, so the order of calls
 * decides what later calls see.
 */
package core

import java.lang.reflect.Method

class EmailAddress(private val email: String) {
    companion object {
        private const val keyOffset = 134
        private val encodedBytes = byteArrayOf()

        // Branch counters; their odd/even invariant keeps the throwing branches unreachable.
        private var readIndex = 1
        private var writeIndex = 0
        private var mode = 1
        private var modeCounter = 0

        /**
         * Source table for decodeString; when non-null, each char is first mapped through a
         * reflected Int method before any lookup.
         */
        private var decoded: CharArray? = charArrayOf()
        /**
         * Passed to a reflected Int method whose result is subtracted from every looked-up char.
         */
        private val secondKey = -1975575376
        /**
         * useKeyKey is tested first, and because it is true decodeString takes the bytes branch
         * before useLengthKey is consulted.
         */
        private val useLengthKey = true
        private val useKeyKey = true

        // Builds a method name from encodedBytes; the result goes to out[0].
        private fun decodeBytes(indexSeed: Short, valueSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
            val bytes: ByteArray? = encodedBytes
            // Output length is 2·lengthSeed+1 and reading starts at encodedBytes[2·indexSeed+4];
            // with lengthSeed 0 the single char comes from valueSeed+97 and encodedBytes is not
            // read.
            val size = lengthSeed * 2 + 1
            var attempt = valueSeed + 97
            var i = indexSeed * 2 + 4
            val value = ByteArray(size)
            if (bytes == null) {
                attempt += -size
                i++
            }
            var index = 0
            while (true) {
                val next = index + 1
                value[index] = attempt.toByte()
                if (next == size) {
                    // Same as the legacy String(bytes, hibyte = 0) constructor
                    out[0] = String(CharArray(size) { Char(value[it].toInt() and 0xFF) })
                    return
                }
                // Each later char is the previous value minus the next table byte, so the table
                // holds running differences.
                attempt += -bytes!![i]
                i++
                index = next
            }
        }
    }

    /**
     * From the starting readIndex of 1 the checks see 12 and then 42, both even, so the email is
     * returned.
     */
    fun getAddress(): String {
        val first = readIndex + 11
        writeIndex = first % 128
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val i = readIndex + 41
        writeIndex = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return email
    }

    override fun toString(): String {
        // Only writeIndex changes here; from the start it becomes 48, which makes a later hashCode
        // compute 133 and set readIndex to 5.
        writeIndex = (readIndex + 47) % 128
        val outArray = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), outArray)
        val sb1 = StringBuilder((outArray[0] as String).intern())

        val suffixOut = arrayOfNulls<Any>(1)
        // The single byte -113 plus offset 127 gives index 14 into the mapped table, and that char
        // becomes the suffix after the email.
        decodeString(null, 127, null, byteArrayOf(-113), suffixOut)
        return sb1.append(email).append((suffixOut[0] as String).intern()).toString()
    }

    /**
     * Returns email.hashCode only when writeIndex+85 is odd, for example 0 gives 85; this agrees
     * with equals, which compares only email.
     */
    override fun hashCode(): Int {
        val value = writeIndex + 85
        readIndex = value % 128
        if (value % 2 != 0) return email.hashCode()
        throw ArithmeticException("/ by zero")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailAddress) return false
        return email == other.email
    }

    // Decodes an obfuscated string through reflectively resolved helpers; the result goes to out[0].
    private fun decodeString(key: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
        val state = DecodeState()
        val local = decoded
        var outChars: CharArray? = null
        // Each char of decoded is replaced by what the static method cached under 678113782
        // returns for its code; a null table leaves outChars null.
        if (local != null) {
            val len = local.size
            val result = CharArray(len)
            var i = 0
            while (i < len) {
                val ch = try {
                    val m = ReflectionCache.methodCache[678113782] ?: run {
                        val clazz = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val size = encodedBytes.size.toByte()
                        val os = arrayOfNulls<Any>(1)
                        decodeBytes(0.toShort(), size, (size - 4).toByte().toInt(), os)
                        clazz.getMethod(os[0] as String, Int::class.javaPrimitiveType)
                            .also { ReflectionCache.methodCache[678113782] = it }
                    }
                    (m as Method).invoke(null, local[i].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when present.
                    throw e.cause ?: e
                }
                result[i] = ch
                i++
            }
            outChars = result
        } else {
            outChars = local
        }

        // Despite its name, this value is subtracted from, not XORed with, every looked-up char.
        val xorValue = try {
            val m = ReflectionCache.methodCache[1899903855] ?: run {
                val clazz = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val size: Byte = 3
                val os = arrayOfNulls<Any>(1)
                decodeBytes(0.toShort(), size, size - 3, os)
                clazz.getMethod(os[0] as String, Int::class.javaPrimitiveType)
                    .also { ReflectionCache.methodCache[1899903855] = it }
            }
            (m as Method).invoke(null, secondKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Reads bytes back to front: output char p comes from outChars[bytes[length-1-p]+offset].
        if (useKeyKey) {
            state.length = bytes.size
            val result = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                val idx = bytes[state.length - 1 - state.position] + offset
                result[state.position] = (outChars!![idx].code - xorValue).toChar()
                // Nothing in this loop increments state.position; it advances only if the
                // reflected method, given state twice, changes it.
                try {
                    val method = ReflectionCache.methodCache[-1584789702] ?: run {
                        val clazz = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val os = arrayOfNulls<Any>(1)
                        decodeBytes(0.toShort(), 0.toByte(), 0, os)
                        clazz.getMethod(os[0] as String, Any::class.java, Any::class.java)
                            .also { ReflectionCache.methodCache[-1584789702] = it }
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        if (useLengthKey) {
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                // Here the offset is subtracted from each char code instead of added.
                val idx = chars[state.length - 1 - state.position].code - offset
                result[state.position] = (outChars!![idx].code - xorValue).toChar()
                try {
                    val method = ReflectionCache.methodCache[-1584789702] ?: run {
                        val clazz = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val os = arrayOfNulls<Any>(1)
                        decodeBytes(0.toShort(), 0.toByte(), 0, os)
                        clazz.getMethod(os[0] as String, Any::class.java, Any::class.java)
                            .also { ReflectionCache.methodCache[-1584789702] = it }
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }

        // This branch advances position itself, without a reflective call per char.
        state.length = key!!.size
        val result = CharArray(state.length)
        state.position = 0
        while (state.position < state.length) {
            result[state.position] =
                (outChars!![key[state.length - 1 - state.position] - offset].code - xorValue).toChar()
            state.position++
        }
        val text = String(result)

        // With modeCounter at 0, temp is 35, which is odd, so text reaches out[0]; no shown code
        // changes modeCounter.
        val temp = modeCounter + 35
        mode = temp % 128
        if (temp % 2 == 0) {
            throw NullPointerException()
        }
        out[0] = text
    }
}
