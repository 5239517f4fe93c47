/*
 * Holds an optional list of Garnishment values and gives it value semantics: equals and hashCode
 * follow the list, and toString puts the list between two text pieces that decode rebuilds from
 * char data on every call. decode shifts each char by an offset and maps it through a static
 * method found by reflection and cached in ReflectionCache. It can then rotate and reverse the
 * array. decodeName builds that method's name from running sums over keyBytes. All members share
 * four companion counters that each call advances modulo 128, and several methods throw
 * NullPointerException depending on their parity.
 */
package app

import java.lang.reflect.Method

class GarnishmentList {
    /**
     * No member of this class assigns the field, so it stays null until something outside the
     * class sets it.
     */
    @field:DocumentProcessingUseCaseResult(value = "garnishments")
    private var garnishments: List<Garnishment>? = null

    override fun toString(): String {
        val garnishments = this.garnishments
        val prefixChars = charArrayOf()
        val prefix = arrayOfNulls<Any>(1)
        // decode returns nothing; it hands the rebuilt text back through prefix[0], which is why a
        // one-slot array is passed.
        decode(false, 35, prefixChars, 40, 133, prefix)
        val head = (prefix[0] as String).intern()
        val builder = StringBuilder(head).append(garnishments)
        val suffixChars = charArrayOf('\u0000')
        val suffix = arrayOfNulls<Any>(1)
        decode(true, 1, suffixChars, 1, 71, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // The counter is shared with every other member, so this parity check depends on earlier
        // calls, not on this object's data.
        val step = flowStep + 25
        flowState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        val step = flowStep + 81
        flowState = step % 128
        // The !! makes this throw NullPointerException while the list is null; otherwise equal
        // lists give equal hash codes, which matches equals.
        val hashCode = garnishments!!.hashCode()
        val next = flowState + 61
        flowStep = next % 128
        return hashCode
    }

    fun getGarnishments(): List<Garnishment>? {
        val step = flowStep + 31
        flowState = step % 128
        val garnishments = this.garnishments
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = flowStep + 65
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return garnishments
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val step = flowState + 1
        flowStep = step % 128
        // The same reference is equal at once; any other GarnishmentList is equal when its list
        // matches by List.equals, and two null lists also count as equal.
        if (this !== other) {
            if (other !is GarnishmentList) {
                result = false
            } else if (garnishments != other.garnishments) {
                val next = flowStep + 13
                flowState = next % 128
                result = false
            } else {
                val next = flowState + 3
                flowStep = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
        return result
    }

    companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED = 107

        // Control-flow counters updated on every call
        private var decodeState = 0
        private var decodeStep = 1
        private var flowState = 0
        private var flowStep = 1

        /**
         * Passed as the second argument to the cached char-mapping method for every char.
         */
        private var charKey = 661538616

        // Decodes an encoded string constant and stores it in out[0]
        private fun decode(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeStep + 7
                decodeState = step % 128
                state.current = source[state.index]
                // Adding an Int to a Char gives the char whose code is offset higher; this happens
                // before the mapping step.
                chars[state.index] = state.current + offset
                val position = state.index
                val c = chars[position]
                val key = charKey
                val decoded: Char
                try {
                    // The reflective Method is resolved the first time only, then reused from the
                    // cache under this integer key on all later calls.
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val nameSeed = (keyBytes[1] - 1).toByte()
                        val nameSeedCopy = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toShort(), nameSeedCopy.toShort(), nameSeedCopy.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    decoded = (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so rethrowing the
                    // cause passes the original exception to the caller.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // Advances state.index
                try {
                    var method = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                val step = decodeState + 69
                decodeStep = step % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // These two copies rotate left by rotation places. For length 5 and rotation 2,
                // abcde becomes cdeab: the first two chars move to the end and the other three
                // shift to the front. A rotation larger than length makes a copy length negative,
                // and arraycopy throws.
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Reads from the far end, so position 0 gets the last char; the reflective
                    // call after it moves state.index on.
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Builds a method name from keyBytes and stores it in out[0]
        private fun decodeName(lengthSeed: Short, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
            // The output size is 1 - 3 * lengthSeed, so a seed of -2 gives 7 bytes. Any seed above
            // 0 makes the size negative, and ByteArray throws.
            val length = 1 - lengthSeed * 3
            val table: ByteArray? = keyBytes
            var index = indexSeed * 2 + 4
            var value = 122 - valueSeed * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                value = index + value
                index++
            } else {
                position = 0
            }
            // Each byte after the first is the previous value plus table[index], cut to 8 bits by
            // toByte. The loop writes exactly length bytes and returns after the last one.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char with the same low 8 bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                position++
                value += delta
                index++
            }
        }
    }
}
