/*
 * Holds three immutable strings (key, name, description) and gives them value semantics: equals
 * compares all three in order, hashCode combines them, and toString joins them with four labels
 * that decrypt produces at run time. describe, hashCode, toString and two branches of equals also
 * update the shared static counters callCounter and callSeed modulo 128, so calls on any instance
 * change which branch hashCode takes next. decrypt runs a per-character loop through four methods
 * that are looked up by reflection and cached in ReflectionCache, and decodeName builds some of
 * their names from NAME_DATA.
 */
package o

import java.lang.reflect.Method

class PoaModuleCompanion {
    private val key: String
    private val name: String
    private val description: String

    /**
     * Returns description unchanged. The second counter write replaces the first, so only
     * (callSeed + 89) % 128 remains in callCounter; for example, callSeed 1 leaves callCounter at
     * 90.
     */
    fun describe(): String {
        val first = callSeed + 81
        callCounter = first % 128
        val value = description
        val second = callSeed + 89
        callCounter = second % 128
        return value
    }

    /**
     * Checks identity, then type, then key, name and description in that order, and stops at the
     * first mismatch. Only the identity branch and the name-mismatch branch move the counters.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                val tick = callCounter + 117
                callSeed = tick % 128
                true
            }
            other !is PoaModuleCompanion -> {
                false
            }
            key != other.key -> {
                false
            }
            name != other.name -> {
                // With callSeed 1, this sets callCounter to 80 and then callSeed to 87.
                val tick = callSeed + 79
                callCounter = tick % 128
                val nextTick = callCounter + 7
                callSeed = nextTick % 128
                false
            }
            description != other.description -> {
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * The parity of callSeed + 117 picks the formula: an even tick uses the usual 31-multiplier
     * combination, and an odd tick uses a remainder-and-shift mix. With callSeed 1 the tick is
     * 118, which is even, so the 31 form is used. In the odd branch, a name whose hashCode is zero
     * makes the remainder divide by zero and throw ArithmeticException.
     */
    override fun hashCode(): Int {
        val tick = callSeed + 117
        callCounter = tick % 128
        val hashCode1 = if (tick % 2 != 0) {
            (key.hashCode() - 30) % name.hashCode() shr 53 ushr description.hashCode()
        } else {
            (key.hashCode() * 31 + name.hashCode()) * 31 + description.hashCode()
        }
        return hashCode1
    }

    /**
     * Builds label + key + label + name + label + description + suffix. Each piece comes back from
     * decrypt through a one-element array and is interned before it is appended. The locals copy
     * the properties so that the appends read fixed values.
     */
    override fun toString(): String {
        val key = this.key
        val name = this.name
        val description = this.description

        // decrypt returns nothing; its result appears only in out[0], so the cast to String
        // depends on decrypt having filled that slot.
        val prefix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, charArrayOf(), '\u5f30', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(key)

        val nameLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 1244192689, charArrayOf(), '\u0000', charArrayOf(), nameLabel)
        builder.append((nameLabel[0] as String).intern()).append(name)

        val descriptionLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, charArrayOf(), '\u12e6', charArrayOf(), descriptionLabel)
        builder.append((descriptionLabel[0] as String).intern()).append(description)

        val suffix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), -1088859116, charArrayOf('\u4592'), '\ue473', charArrayOf(), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()

        // toString writes only callCounter, which becomes (callSeed + 33) % 128.
        val tick = callSeed + 33
        callCounter = tick % 128
        return result
    }

    companion object {
        private val NAME_DATA = byteArrayOf()

        // Counters updated on every call; their parity selects branches.
        private var cipherCounter = 0
        private var cipherSeed = 1
        private var callCounter = 0
        private var callSeed = 1

        /**
         * decrypt XORs each of these with the same 64-bit mask, and only the low 16 bits of the
         * combined value reach each output char.
         */
        private val cipherLong = 9091969481185780490L
        private val cipherInt = 47803088
        private val cipherChar = '\u630a'

        // Decodes an obfuscated string; the result is stored in out[0].
        private fun decrypt(
            keyChars: CharArray,
            offset: Int,
            input: CharArray,
            seed: Char,
            table: CharArray,
            out: Array<Any?>
        ) {
            // decrypt works on copies of table and keyChars, so the caller's arrays stay
            // unchanged. Before the loop, mixed[0] is XORed with seed and keyCopy[2] is shifted by
            // the low 16 bits of offset.
            val state = DecryptState()
            val mixed = CharArray(table.size)
            val keyCopy = CharArray(keyChars.size)
            System.arraycopy(table, 0, mixed, 0, mixed.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.size)
            mixed[0] = (mixed[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            val startTick = cipherSeed + 103
            cipherCounter = startTick % 128
            // Each pass makes two reflective calls that read state and return the indexes first
            // and second. A third call feeds state a product and a key char, and a fourth returns
            // a char that is written into keyCopy. The output char is then input XOR mixed[second]
            // XOR the constants.
            while (state.index < length) {
                val tick = cipherCounter + 15
                cipherSeed = tick % 128

                val first = try {
                    // Lookups are keyed by fixed ints in ReflectionCache.methods, so resolveClass
                    // and getMethod run only while that key's entry is still null.
                    var method = ReflectionCache.methods[-818761910]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val zero = 0.toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), (zero + 1).toByte().toInt(), methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methods[-818761910] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing the cause brings the original exception out, and e itself is
                    // thrown when there is no cause.
                    throw e.cause ?: e
                }

                val second = try {
                    var method = ReflectionCache.methods[-1356573093]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // state.index % 4 cycles through indexes 0 to 3, so mixed must hold at least as
                // many of those slots as the loop reaches.
                val product = mixed[state.index % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    var method = ReflectionCache.methods[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1813657188] = method
                    }
                    (method as Method).invoke(null, state, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val nextProduct = mixed[second].code * 32718
                val nextKeyChar = keyCopy[first]
                val mixedChar = try {
                    var method = ReflectionCache.methods[-1139470247]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val zero = 0.toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), zero.toInt(), methodName)
                        method = owner.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1139470247] = method
                    }
                    (method as Method).invoke(null, nextProduct, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                keyCopy[second] = mixedChar
                // mixed[second] is replaced with state.current before the next line reads it, so
                // the output uses the value left by the reflective calls and not the old table
                // entry.
                mixed[second] = state.current
                // The XOR is done in Long, but toInt().toChar() keeps only the low 16 bits.
                output[state.index] = ((input[state.index].code xor mixed[second].code).toLong()
                        xor (cipherLong xor 0x7e2d2a1262c5630aL)
                        xor (cipherInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (cipherChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The whole output array becomes the result in out[0] only after every input char has
            // been processed.
            out[0] = String(output)
        }

        // Builds a short method name from NAME_DATA; the result is stored in out[0].
        private fun decodeName(start: Byte, length: Int, base: Int, out: Array<Any?>) {
            val data = NAME_DATA
            val size = length * 4 + 1
            var position = 4 - start * 3
            var current = 121 - base * 7
            val result = ByteArray(size)
            var written: Int
            if (data == null) {
                position++
                current += size
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                result[written] = current.toByte()
                // The loop stops once size bytes are written; each byte keeps only the low 8 bits
                // of current, and ISO_8859_1 maps it to one char.
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = data[position]
                position++
                current += step
                written = next
            }
        }
    }

    /**
     * Stores the three strings as given, with no validation, so equals, hashCode and toString all
     * work on exactly these values.
     */
    constructor(key: String, name: String, description: String) {
        this.key = key
        this.name = name
        this.description = description
    }
}
