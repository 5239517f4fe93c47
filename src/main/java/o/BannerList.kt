/*
 * Holds a list of Banner entries in promoInfos and gives it value semantics: equals and hashCode
 * delegate to the list, and toString wraps it between two strings that decrypt rebuilds at call
 * time. decrypt shifts each input char by an offset, passes it with cipherKey through a static
 * method found by reflection and cached in MethodCache.methods, then optionally rotates and
 * reverses the result. advance moves the shared CipherState between characters, and methodName
 * builds a reflective method name from nameBytes. The companion counters are shared mutable state
 * that most calls update and that decrypt reads to choose branches.
 */
package o

import java.lang.reflect.Method

class BannerList {
    /**
     * Must be assigned before toString, equals or hashCode run, since each reads it and reading an
     * uninitialized lateinit property throws.
     */
    lateinit var promoInfos: List<Banner>

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decrypt(true, 18, charArrayOf(), 25, 274, prefix)
        // Each decoded string is interned so repeated calls share one instance, and the list is
        // appended with its own toString between the prefix and the suffix.
        val builder = StringBuilder((prefix[0] as String).intern()).append(promoInfos)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(true, 1, charArrayOf('\u0000'), 1, 215, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val next = objectSeed + 111
        objectState = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    override fun hashCode(): Int {
        val next = objectSeed + 43
        objectState = next % 128
        if (next % 2 == 0) {
            val hashCode = promoInfos.hashCode()
            // Throws ArithmeticException when this branch is taken
            val ignored = 73 / 0
            return hashCode
        }
        // Equal lists give equal hashes, which keeps hashCode consistent with equals below.
        return promoInfos.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            var next = objectSeed + 69
            objectState = next % 128
            next = objectSeed + 103
            objectState = next % 128
            return true
        }
        if (other !is BannerList) {
            return false
        }
        // Two BannerList objects are equal when their lists hold equal elements in the same order,
        // as List.equals defines.
        if (promoInfos == other.promoInfos) {
            return true
        }
        val next = objectSeed + 9
        objectState = next % 128
        return false
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 225

        // Counters that select between code paths
        private var loopSeed = 0
        private var loopState = 1
        private var objectSeed = 0
        private var objectState = 1

        /**
         * Passed unchanged as the second argument of the reflective decode call for every
         * character.
         */
        private var cipherKey = 661538696

        // Decodes an encoded string and stores it in out[0]
        private fun decrypt(
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            // The loop body never changes state.index itself, so the loop ends only because
            // advance moves it forward.
            while (state.index < length) {
                val next = loopSeed + 121
                loopState = next % 128
                state.current = chars[state.index]
                // Adds offset to the char code before decoding; for example, an input char with
                // code 10 and offset 274 gives code 284.
                result[state.index] = state.current + offset
                val position = state.index
                val c = result[position]
                val key = cipherKey
                try {
                    // The decode method is resolved once and cached under a fixed key, so later
                    // characters and later calls skip the reflective lookup.
                    var decode = MethodCache.methods.get(2055536084)
                    if (decode == null) {
                        val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(first.toShort(), second.toShort(), second, name)
                        decode = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(2055536084, decode)
                    }
                    result[position] = (decode as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error.
                    throw e.cause ?: e
                }
                advance(state)
            }
            // Rotates left by rotation places, which needs rotation to be no larger than length:
            // with length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val next = loopSeed + 83
                loopState = next % 128
                state.rotation = rotation
                val copy = CharArray(length)
                // The copy is needed because the two arraycopy calls would otherwise read chars
                // already overwritten in result.
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val next = loopState + 31
                loopSeed = next % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = loopSeed + 117
                    loopState = step % 128
                    if (step % 2 == 0) {
                        reversed[state.index] = result[length - state.index + 0]
                    } else {
                        // Mirrors the array so reversed[0] takes the last char; abc becomes cba.
                        reversed[state.index] = result[length - state.index - 1]
                    }
                    advance(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Moves the cipher state to the next character
        private fun advance(state: CipherState) {
            try {
                // Uses the same cache-then-lookup pattern as decrypt under its own key, and
                // invokes the method with the state as both arguments.
                var step = MethodCache.methods.get(-508744446)
                if (step == null) {
                    step = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(-508744446, step)
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name and stores it in out[0]
        private fun methodName(start: Short, shift: Short, size: Byte, out: Array<Any?>) {
            val table = nameBytes
            var position = start + 4
            // Produces size*3+1 bytes; each byte after the first is the previous value minus the
            // next nameBytes entry, read from position start+5 onward.
            val length = size * 3 + 1
            var value = 122 - shift * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (table == null) {
                value = last + -value
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has one char per
                    // computed value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                index++
                value += -table[position]
            }
        }
    }
}
