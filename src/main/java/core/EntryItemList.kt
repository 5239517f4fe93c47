/*
 * Wraps a list of entry items. Equality and hashing go to that list, and the text form adds a
 * prefix and a suffix produced by decodeString. decodeString turns each character through methods
 * found by reflection, and RuntimeClassCache keeps each method under a fixed integer key so it is
 * looked up only once. Members read and update counters in the companion, which all instances
 * share, on every call.
 */
package core

import java.lang.reflect.Method

/**
 * The list is held privately, and the items getter is the only read access to it.
 */
class EntryItemList(private val itemList: List<EntryItem>) {

    companion object {
        private val CIPHER_BYTES = byteArrayOf()
        private const val CIPHER_KEY: Int = 179
        /**
         * decodeString sets each of these from the other plus a constant, modulo 128, so after the
         * first update they stay within 0..127.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1

        // Counters driving the control-flow checks in the members below
        private var branchStateA: Int = 0
        private var branchStateB: Int = 1
        /**
         * Every character passes through the transform method, and this value is always its second
         * argument.
         */
        private var writeSeed: Int = 661538712

        // Decodes the encoded characters in source into result[0]
        private fun decodeString(reverse: Boolean, shiftRight: Int, source: CharArray, length: Int, charAdd: Int, result: Array<Any?>) {
            val state = DecodeState()
            var temp = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val d = stateB + 95
                stateA = d % 128
                state.currentChar = source[state.index]
                temp[state.index] = (state.currentChar.code + charAdd).toChar()
                val position = state.index
                val current = temp[position]
                val seed = writeSeed
                try {
                    // The transform is resolved on first use and stored under this key, so later
                    // characters and later calls reuse the same Method.
                    var transform = RuntimeClassCache.methodCache.get(2055536084)
                    if (transform == null) {
                        // The owner class comes from RuntimeClassCache.loadClass, and the method
                        // name is built by decodeChunk, not written as a literal.
                        val owner = RuntimeClassCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeChunk(0, 0, 0, nameHolder)
                        transform = owner.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeClassCache.methodCache.put(2055536084, transform)
                    }
                    temp[position] = (transform as Method).invoke(null, current.code, seed) as Char
                } catch (e: Throwable) {
                    // This rethrows the cause, so an exception thrown inside the invoked method
                    // comes out as itself and not wrapped by reflection.
                    throw e.cause ?: e
                }
                try {
                    var step = RuntimeClassCache.methodCache.get(-508744446)
                    if (step == null) {
                        step = (RuntimeClassCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeClassCache.methodCache.put(-508744446, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shiftRight places. The characters from index shift onward move to
            // the front, and the first shift characters go to the end, so "abcde" with shift 2
            // becomes "cdeab". shiftRight must not exceed length, or System.arraycopy throws an
            // index exception.
            if (shiftRight > 0) {
                state.shift = shiftRight
                // The copy is needed because the source and destination of the two moves would
                // otherwise overlap in the same array.
                val temp_ = CharArray(length)
                System.arraycopy(temp, 0, temp_, 0, length)
                System.arraycopy(temp_, 0, temp, length - state.shift, state.shift)
                System.arraycopy(temp_, state.shift, temp, 0, length - state.shift)
                val d = stateA + 93
                stateB = d % 128
            }
            // Builds the reversed text in a fresh array, so "cdeab" becomes "baedc". As in the
            // first loop, only the step call moves state.index forward.
            if (reverse) {
                val d = stateA + 81
                stateB = d % 128
                val temp_ = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    temp_[state.index] = temp[length - state.index - 1]
                    try {
                        var step = RuntimeClassCache.methodCache.get(-508744446)
                        if (step == null) {
                            step = (RuntimeClassCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            RuntimeClassCache.methodCache.put(-508744446, step)
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                temp = temp_
            }
            result[0] = String(temp)
        }

        // Decodes a byte sequence from CIPHER_BYTES into result[0]
        private fun decodeChunk(key: Short, shiftRight: Int, length: Int, result: Array<Any?>) {
            try {
                var toggle = 3 - key * 3
                val bytes = CIPHER_BYTES
                var shift = 122 - shiftRight * 4
                val temp = ByteArray(length * 4 + 1)
                var i = 0
                if (bytes == null) shift += -toggle
                while (true) {
                    val next = i + 1
                    temp[i] = shift.toByte()
                    toggle++
                    if (next == temp.size) {
                        // ISO-8859-1 turns each byte into exactly one character, so the text
                        // length equals the byte count.
                        result[0] = String(temp, Charsets.ISO_8859_1)
                        return
                    }
                    val b = bytes[toggle]
                    i = next
                    shift += -b
                }
            } catch (e: Exception) {
                throw e
            }
        }
    }

    /**
     * The text is the decoded prefix, then the list's own toString, then the decoded suffix. Both
     * decoded pieces are interned.
     */
    override fun toString(): String {
        val list = itemList
        val prefixChars = charArrayOf()
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeString(false, 31, prefixChars, 43, 291, prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        val builder = StringBuilder(prefix).append(list)
        val suffixChars = charArrayOf('\u0000')
        val suffixHolder = arrayOfNulls<Any>(1)
        decodeString(false, 1, suffixChars, 1, 231, suffixHolder)
        val text = builder.append((suffixHolder[0] as String).intern()).toString()
        // Every call moves branchStateB forward from branchStateA, modulo 128.
        val d = branchStateA + 21
        branchStateB = d % 128
        if (d % 2 == 0) {
            36 / 0
        }
        return text
    }

    /**
     * The value comes from itemList, so two instances with equal lists get the same hash, which
     * agrees with equals.
     */
    override fun hashCode(): Int {
        val d = branchStateB + 35
        branchStateA = d % 128
        val hashCode: Int
        if (d % 2 != 0) {
            hashCode = itemList.hashCode()
            (null as Any?)!!.hashCode()
        } else {
            hashCode = itemList.hashCode()
        }
        return hashCode
    }

    /**
     * Returns the same list reference the instance holds. Every read also moves the shared branch
     * counters.
     */
    val items: List<EntryItem>
        get() {
            val d = branchStateA + 125
            branchStateB = d % 128
            val list = itemList
            val next = branchStateA + 85
            branchStateB = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return list
        }

    /**
     * An instance equals itself and is never equal to an object that is not an EntryItemList.
     * Otherwise two instances are equal exactly when their wrapped lists are equal, meaning the
     * same elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        var z = true
        val d = branchStateB + 71
        branchStateA = d % 128
        if (d % 2 != 0) {
            (null as Array<Any>?)!!.size
            if (this === other) {
                return z
            }
        } else {
            if (this === other) {
                return z
            }
        }
        if (other !is EntryItemList) {
            val d2 = branchStateA + 81
            branchStateB = d2 % 128
            if (d2 % 2 == 0) {
                81 / 0
                z = false
            } else {
                z = false
            }
        } else {
            if (itemList != other.itemList) {
                z = false
            }
        }
        return z
    }
}
