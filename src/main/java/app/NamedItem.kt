/*
 * Holds an id and a name with value semantics: equals and hashCode both depend on exactly those
 * two fields, so equal items hash alike. toString builds its text from three fragments that the
 * companion's decode routine rebuilds at call time, each passed back through a one-element array
 * and interned. decode walks its input one char at a time and asks reflectively loaded helpers for
 * positions and replacement chars, all of which share one CipherState. The resolved Method objects
 * are kept in ReflectionCache and reused after the first lookup, and decodeString supplies the
 * names of some of those helpers from the byte table.
 */
package app

import java.lang.reflect.Method

class NamedItem(val id: Int, val name: String) {

    /**
     * The marker byte is ignored, and the item gets id 0 and an empty name.
     */
    constructor(marker: Byte) : this(0, "")

    /**
     * Delegates through the byte constructor, so it yields the same defaults.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val id = this.id
        val name = this.name
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -1857210623, charArrayOf(), '\u17d9', charArrayOf(), prefix)
        // The decoded prefix comes back in prefix[0], and the text is assembled as prefix, id,
        // separator, name, suffix in that order.
        val builder = StringBuilder((prefix[0] as String).intern()).append(id)
        val separator = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1205415457, charArrayOf(), '\u0000', charArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(name)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -1754778655, charArrayOf('\u2fcb'), '\ub94e', charArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Combines both fields that equals compares; for id 2 the result is 62 plus the name's
        // hash.
        val result = this.id.hashCode() * 31 + this.name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NamedItem) {
            return false
        }
        // Ids are compared first, and names are compared only when the ids match.
        if (id != other.id) {
            return false
        }
        return name == other.name
    }

    companion object {
        private val encodedData = byteArrayOf()
        /**
         * The three seeds are read only by decode, where each is xored with the same 64-bit mask
         * before it enters the output xor.
         */
        private var seedLong: kotlin.Long = -4041138441594163200L
        private var seedInt: kotlin.Int = 1657103114
        private var seedChar: kotlin.Char = '\u630a'

        // Rebuilds an encoded string, stepping the key schedule through reflectively resolved helpers.
        private fun decode(arg0: kotlin.CharArray, arg1: kotlin.Int, arg2: kotlin.CharArray, arg3: kotlin.Char, arg4: kotlin.CharArray, result: kotlin.Array<kotlin.Any?>) {
            val state = CipherState()
            val seedCopy = CharArray(arg4.size)
            val keyCopy = CharArray(arg0.size)
            System.arraycopy(arg4, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(arg0, 0, keyCopy, 0, keyCopy.size)
            // Working on copies leaves the caller's arrays unchanged. The char argument is xored
            // into the first seed slot, and the low 16 bits of the int are added to the third key
            // slot.
            seedCopy[0] = (seedCopy[0].code xor arg3.code).toChar()
            keyCopy[2] = (keyCopy[2].code + arg1.toChar().code).toChar()
            val length = arg2.size
            val decoded = CharArray(length)
            state.index = 0
            // Produces one output char for each char of arg2.
            while (state.index < length) {
                val keyPosition: Int
                val seedPosition: Int
                try {
                    // Each helper Method is resolved on first use and stored under its int key in
                    // ReflectionCache.methodCache for later calls.
                    var first = ReflectionCache.methodCache.get(-818761910)
                    if (first == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        first = owner.getMethod(decodeString(0, 0, 0), Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, first)
                    }
                    // Both positions come from the shared state, so they depend on state.index,
                    // which is set before the loop and advanced at its end.
                    keyPosition = (first as Method).invoke(null, state) as Int
                    var second = ReflectionCache.methodCache.get(-1356573093)
                    if (second == null) {
                        second = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, second)
                    }
                    seedPosition = (second as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by helpers, so rethrowing the cause
                    // surfaces the helper's own exception instead of the wrapper.
                    throw e.cause ?: e
                }
                // The seed slot index cycles with period 4; for example, index 5 reads slot 1.
                val mixed = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[keyPosition]
                try {
                    // The third helper's return value is discarded, so only its effect on state
                    // matters here.
                    var third = ReflectionCache.methodCache.get(1813657188)
                    if (third == null) {
                        third = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, third)
                    }
                    (third as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val seedValue = seedCopy[seedPosition].code * 32718
                val keyValue = keyCopy[keyPosition]
                val replaced: Char
                try {
                    var fourth = ReflectionCache.methodCache.get(-1139470247)
                    if (fourth == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        fourth = owner.getMethod(decodeString(0, 1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, fourth)
                    }
                    replaced = (fourth as Method).invoke(null, seedValue, keyValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key and seed arrays are rewritten in place at seedPosition, so later
                // iterations see the updated values.
                keyCopy[seedPosition] = replaced
                seedCopy[seedPosition] = state.current
                // Each output char is the input char xored with the updated seed slot and with
                // three values derived from the companion seeds; toChar then cuts the long result
                // to 16 bits.
                decoded[state.index] = (arg2[state.index].code.toLong() xor
                        seedCopy[seedPosition].code.toLong() xor
                        (seedLong xor 0x7e2d2a1262c5630aL) xor
                        (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The string is stored in slot 0 of the caller's array, which toString then casts to
            // String.
            result[0] = String(decoded)
        }

        // Rebuilds a method name from the encoded byte table.
        private fun decodeString(startIndex: kotlin.Int, paddingLength: kotlin.Int, bytesPerBlock: kotlin.Int): String {
            // Output length is startIndex*4+1; for example, startIndex 2 gives 9 bytes.
            val cipherLength = (startIndex * 4) + 1
            var modulator = (paddingLength * 7) + 114
            var keyIndex = 3 - (bytesPerBlock * 4)
            val data = encodedData
            val decoded = ByteArray(cipherLength)
            var position = 0
            if (data == null) {
                modulator -= keyIndex
            }
            while (true) {
                // Each byte after the first is the previous value minus the next table byte. The
                // loop returns as soon as the length is reached, and ISO-8859-1 maps each byte to
                // exactly one char.
                decoded[position++] = modulator.toByte()
                if (position == cipherLength) return String(decoded, Charsets.ISO_8859_1)
                keyIndex++
                modulator += (-data[keyIndex]).toInt()
            }
        }

    }
}
