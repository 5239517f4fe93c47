/*
 * Holds one nullable step value and bases equality, hashing and the text form on it alone.
 * toString places the step between two fragments that decrypt produces from char arrays. decrypt
 * works through its input one char at a time, shared through a CipherState whose index drives the
 * loop. At each position it gets index values and an updated table char from methods found by
 * reflection and cached in ReflectionCache. It then XORs that table char, with fixed keys, into
 * the output char. decodeName builds the method names that some of these lookups need.
 */
package app

import java.lang.reflect.Method

class StepState {
    var step: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepState) return false
        return step == other.step
    }

    /**
     * A null step hashes to 0 through Kotlin's nullable hashCode, so two instances with null steps
     * hash alike, matching equals.
     */
    override fun hashCode(): Int = step.hashCode()

    /**
     * Both fragments are interned, so repeated calls hand back the canonical String instance for
     * the same text.
     */
    override fun toString(): String = buildString {
        append(decrypt(charArrayOf(), 0, charArrayOf(), '\u2598', charArrayOf()).intern())
        append(step)
        append(decrypt(charArrayOf(), -2038761758, charArrayOf('\u9ab8'), '\ua9c8', charArrayOf()).intern())
    }

    companion object {
        private const val NAME_SEED = 75
        private val NAME_BYTES = byteArrayOf()
        private const val CIPHER_LONG_KEY = 9091969481185780490L
        private const val CIPHER_INT_KEY = 1657103114
        private const val CIPHER_CHAR_KEY = '\u198c'
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        // Decodes an encoded string; each step runs through reflectively resolved and cached cipher methods.
        private fun decrypt(seedChars: CharArray, shift: Int, input: CharArray, mask: Char, keyChars: CharArray): String {
            val state = CipherState()
            val table = CharArray(keyChars.size)
            val seeds = CharArray(seedChars.size)
            // Working copies let the loop change table and seeds without touching the arrays the
            // caller passed in.
            System.arraycopy(keyChars, 0, table, 0, table.size)
            System.arraycopy(seedChars, 0, seeds, 0, seeds.size)
            table[0] = (table[0].code xor mask.code).toChar()
            seeds[2] = seeds[2] + shift
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                try {
                    // Each reflective method is looked up by its int key, resolved on the first
                    // miss, and then reused from the cache on later iterations and later calls.
                    var firstIndex = ReflectionCache.methods[-818761910]
                    if (firstIndex == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val high = (NAME_SEED and 5).toByte()
                        val low = (high - 1).toByte()
                        firstIndex = type.getMethod(decodeName(high.toInt(), low.toInt(), low), Any::class.java)
                        ReflectionCache.methods[-818761910] = firstIndex
                    }
                    // The returned Int picks which seed slot gets read in this step.
                    val first = (firstIndex as Method).invoke(null, state) as Int

                    var secondIndex = ReflectionCache.methods[-1356573093]
                    if (secondIndex == null) {
                        secondIndex = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = secondIndex
                    }
                    val second = (secondIndex as Method).invoke(null, state) as Int

                    // The table is read at state.index modulo 4, so positions 0, 4 and 8 all read
                    // slot 0.
                    val mixed = table[state.index % 4].code * 32718
                    val current = seeds[first]
                    var update = ReflectionCache.methods[1813657188]
                    if (update == null) {
                        update = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1813657188] = update
                    }
                    (update as Method).invoke(null, state, mixed, current.code)

                    val secondMixed = table[second].code * 32718
                    val secondCurrent = seeds[first]
                    var combine = ReflectionCache.methods[-1139470247]
                    if (combine == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        combine = type.getMethod(
                            decodeName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1139470247] = combine
                    }
                    val combined = (combine as Method).invoke(null, secondMixed, secondCurrent.code) as Char

                    // The char that combine returns is written back into seeds, so later steps
                    // read updated seeds.
                    seeds[second] = combined
                    // state.lastChar is read only after the reflective calls that receive state,
                    // and it becomes the key char for this position.
                    table[second] = state.lastChar
                    // Only the low 16 bits survive the final toChar, so of each key value only
                    // those bits change the output char.
                    output[state.index] = (input[state.index].code.toLong()
                        xor table[second].code.toLong()
                        xor (CIPHER_LONG_KEY xor KEY_MASK)
                        xor (CIPHER_INT_KEY.toLong() xor KEY_MASK).toInt().toLong()
                        xor (CIPHER_CHAR_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (thrown: Throwable) {
                    // Unwrapping the cause means callers see the exception that the reflected
                    // method threw, not the reflection wrapper around it.
                    throw thrown.cause ?: thrown
                }
            }
            return String(output)
        }

        // Rebuilds a method name from the encoded byte table.
        private fun decodeName(high: Int, low: Int, offset: Byte): String {
            // Every name has low*4+1 chars, so a low of 2 gives 9.
            val size = low * 4 + 1
            // The first char code is 121 minus seven times high, so a high of 2 starts at 107.
            var value = 121 - high * 7
            var position = 3 - offset * 4
            val source = NAME_BYTES
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // Each later code is the one before it minus the NAME_BYTES entry at this
                // position, which moves forward one per char.
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps every byte to a char code from 0 to 255 rather than a
                    // negative one.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val delta = source[position]
                index++
                value -= delta
            }
        }
    }
}
