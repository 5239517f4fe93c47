/*
 * TextEntry pairs a text value with an EntryKind and provides accessors, equality, hashing and a
 * readable form built from those two fields. Most methods also step shared static counters
 * (stateA/stateB, stateA2/stateB2, branchSeed/branchCounter), so every instance and every call
 * updates the same values, and some branches test their parity. toString builds its output from
 * three strings that decodeChars produces, each written into a one-element result array.
 * decodeChars and decodeString look up helper methods by reflection once and keep them in
 * ReflectionCache maps, and decodeBytes builds two of the method names that decodeChars looks up.
 */
package app

import java.lang.reflect.Method

/**
 * Both constructor values are private read-only fields, and equals, hashCode and toString depend
 * only on them.
 */
class TextEntry(private val text: String, private val gone: EntryKind) {
    fun getValue(): String {
        // Each counter update takes a sum modulo 128, so a counter that starts non-negative stays
        // in 0..127; for example, stateB 126 gives 131 % 128 = 3.
        val i = stateB + 5
        stateA = i % 128
        val text = text
        val i1 = stateB + 11
        stateA = i1 % 128
        // The test uses i1 rather than the reduced stateA, but both have the same parity because
        // 128 is even.
        if (i1 % 2 != 0) {
            // Throws a NullPointerException on an odd counter value
            (null as Any?)!!.hashCode()
        }
        return text
    }

    fun getGone(): EntryKind {
        val i = stateA + 29
        stateB = i % 128
        val gone = gone
        // The parity test uses the unreduced i, and i % 128 has the same parity.
        if (i % 2 == 0) {
            // Throws an ArithmeticException on an even counter value
            val unused = 30 / 0
        }
        val i1 = stateB + 69
        stateA = i1 % 128
        return gone
    }

    override fun toString(): String {
        val text = text
        val gone = gone
        // Each decodeChars call fills slot 0 of its own one-element array, and the cast to String
        // relies on that slot being set.
        val prefixResult = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 1779030923, charArrayOf(), '\u7b4f', charArrayOf(), prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        // The output is assembled in this order: prefix, text, separator, gone and then suffix;
        // gone is appended through its own toString.
        val builder = StringBuilder(prefix).append(text)
        val separatorResult = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), -1792667618, charArrayOf(), '\u2b1e', charArrayOf(), separatorResult)
        val builder1 = builder.append((separatorResult[0] as String).intern()).append(gone)
        val suffixResult = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 828464060, charArrayOf('\u34ae'), '\ud4e8', charArrayOf(), suffixResult)
        val intern = builder1.append((suffixResult[0] as String).intern()).toString()
        val i = stateB + 23
        stateA = i % 128
        return intern
    }

    override fun hashCode(): Int {
        val i = stateA + 7
        stateB = i % 128
        // Uses the usual multiply-by-31 combination over the same fields that equals compares; for
        // example, a text hash of 10 and a gone hash of 3 give 313.
        val result = text.hashCode() * 31 + gone.hashCode()
        val i1 = stateB + 9
        stateA = i1 % 128
        return result
    }

    /**
     * text is compared by value but gone by reference, so two entries holding equal but distinct
     * EntryKind objects are unequal.
     */
    override fun equals(other: Any?): Boolean {
        var z = true
        if (this !== other) {
            if (other !is TextEntry) {
                val i = stateA + 61
                stateB = i % 128
                z = false
            } else if (text != other.text) {
                z = false
            } else if (gone !== other.gone) {
                val i = stateA + 23
                stateB = i % 128
                z = false
            }
        }
        return z
    }

    companion object {
        /**
         * decodeBytes reads this array to build each character after the first.
         */
        private val encodedKeys = byteArrayOf()

        private val keySeedLength = 52

        private var decodeStateA = 0

        private var decodeStateB = 1

        /**
         * These shared counters change only through % 128 updates and influence branch choices,
         * never the values returned.
         */
        private var stateA = 0

        private var stateB = 1

        /**
         * In decodeChars, each of these three keys is XORed with the same constant before it is
         * used.
         */
        private var xorKeyLong: Long = 9091969481185780490L

        private var xorKeyInt: Int = -329844028

        private var xorKeyChar: Char = 25354.toChar()

        // Decodes an obfuscated character array and stores the resulting string in result[0]
        private fun decodeChars(data: CharArray, offset: Int, encoded: CharArray, keyChar: Char, key: CharArray, result: Array<Any?>) {
            // The method works on copies of key and data, so the later writes to keyChars and
            // dataChars leave the caller's arrays unchanged.
            val state = DecoderState()
            val keyChars = CharArray(key.size)
            val dataChars = CharArray(data.size)
            System.arraycopy(key, 0, keyChars, 0, keyChars.size)
            System.arraycopy(data, 0, dataChars, 0, dataChars.size)
            keyChars[0] = (keyChars[0].code xor keyChar.code).toChar()
            dataChars[2] = dataChars[2] + offset
            // The output length equals encoded.size, so an empty encoded array produces an empty
            // string without entering the loop.
            val length = encoded.size
            val decoded = CharArray(length)
            state.position = 0
            val i1 = decodeStateA + 81
            decodeStateB = i1 % 128
            // Each pass gets two indices from cached reflective calls on state. It updates state,
            // writes a mixed char into dataChars[secondIndex] and replaces keyChars[secondIndex]
            // with state.nextChar. It then XORs encoded[position] with that key char and the three
            // field keys.
            while (state.position < length) {
                val i2 = decodeStateB + 81
                decodeStateA = i2 % 128
                val firstIndex: Int
                val secondIndex: Int
                try {
                    // Reflective methods are looked up once and kept in the shared cache
                    var firstMethod = ReflectionCache.methodCache.get(-818761910)
                    if (firstMethod == null) {
                        val clazz = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1.toInt(), (-b1).toByte().toShort(), name)
                        firstMethod = clazz.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, firstMethod)
                    }
                    // The invoked method receives the whole DecoderState, and its Int result
                    // selects the data character used below.
                    firstIndex = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methodCache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, secondMethod)
                    }
                    secondIndex = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps InvocationTargetException, so the target's own
                    // exception reaches the caller; a throwable with no cause is rethrown
                    // unchanged.
                    throw e.cause ?: e
                }
                // position % 4 cycles through key slots 0 to 3; for example, position 6 reads
                // keyChars[2].
                val scaledKey = keyChars[state.position % 4].code * 32718
                val charAt = dataChars[firstIndex]
                try {
                    var updateMethod = ReflectionCache.methodCache.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, scaledKey, charAt.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledKey2 = keyChars[secondIndex].code * 32718
                val charAt2 = dataChars[firstIndex]
                val mixed: Char
                try {
                    var mixMethod = ReflectionCache.methodCache.get(-1139470247)
                    if (mixMethod == null) {
                        val clazz = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1.toInt(), (b1 - 1).toByte().toShort(), name)
                        mixMethod = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, mixMethod)
                    }
                    mixed = (mixMethod as Method).invoke(null, scaledKey2, charAt2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                dataChars[secondIndex] = mixed
                keyChars[secondIndex] = state.nextChar
                // The Int and Char keys are narrowed after their XOR, so only their low 32 and 16
                // bits contribute, and the final toInt().toChar() keeps the low 16 bits of the
                // result.
                decoded[state.position] = (encoded[state.position].code.toLong() xor keyChars[secondIndex].code.toLong()
                        xor (xorKeyLong xor 0x7e2d2a1262c5630aL)
                        xor (xorKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            result[0] = String(decoded)
        }

        // Builds a short string from the seed values and the key bytes, stored in result[0]
        private fun decodeBytes(seed: Byte, offset: Int, start: Short, result: Array<Any?>) {
            // length is 1 - seed * 3, so seed 0 gives a single byte; the loop then writes that
            // byte and returns before it reads keys.
            val length = 1 - seed * 3
            var current = 121 - offset * 7
            val keys: ByteArray? = encodedKeys
            var keyIndex = start + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (keys == null) {
                current += last
            }
            while (true) {
                keyIndex++
                bytes[index] = current.toByte()
                // The exit check follows the write and comes before the key read, so the last byte
                // uses no key. Each earlier byte adds keys[keyIndex] to current, and keyIndex
                // reaches start + 5 on its first increment.
                if (index == last) {
                    // Each byte is masked to 0..255 and mapped straight to a char, with no charset
                    // decoding.
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = keys!![keyIndex]
                index++
                current += next
            }
        }

        private var stateA2: Int = 0

        private var stateB2: Int = 1

        // Counters that only steer the control flow.
        private var branchSeed: Int = 0

        private var branchCounter: Int = 1

        /**
         * decodeString XORs this value with a fixed constant before applying it to every decoded
         * Long.
         */
        private var decodeKey: Long = 221715034893457363L

        // Decodes an obfuscated string literal into out[0].
        private fun decodeString(encoded: CharArray, key: Int, out: Array<Any?>) {
            // The first pass turns each char into a Long through a cached reflective call that
            // also receives state, and the second pass narrows those Longs to chars.
            val state = DecodeState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            // Neither loop increments state.index itself, so progress depends on the reflectively
            // invoked method changing it.
            while (state.index < encoded.size) {
                stateB2 = (stateA2 + 53) % 128
                val index = state.index
                val c = encoded[state.index]
                val decoded = try {
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The value is stored at the index read before the advancing call, so the slot
                // does not depend on what that call does to state.index.
                values[index] = decoded xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decodedChars = CharArray(values.size)
            state.index = 0
            while (state.index < encoded.size) {
                // toInt().toChar() keeps only the low 16 bits of each Long.
                decodedChars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(decodedChars)
            val step = stateA2 + 15
            stateB2 = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = result
        }
    }

    /**
     * Returns the same field as getValue, but steps branchCounter from branchSeed instead of the
     * stateA/stateB pair.
     */
    fun text(): String {
        branchCounter = (branchSeed + 49) % 128
        val text = this.text
        val step = branchSeed + 121
        branchCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }
}
