/*
 * Holds one ResultHolder of generated items as a StateModel value whose equality and hash come
 * from that holder alone, while its text form is assembled at run time. toString calls decode
 * twice to build a prefix and a suffix around the holder's own string form. decode resolves helper
 * methods reflectively through DecoderSupport, keeps each in DecoderSupport.methods under a fixed
 * integer key, and calls decodeName to build some of their names from encodedBytes. The
 * companion's key fields feed the per-character XOR at the end of every decode round.
 */
package o

import core.StateModel

import java.lang.reflect.Method

data class GenerateState(val source: ResultHolder<List<GeneratedItem>>) : StateModel {
    private companion object {
        /**
         * Each of these key values is XORed with the same 64-bit constant inside decode before it
         * is mixed into every output character.
         */
        private var keyInt: Int = -290845696
        private var keyLong: Long = 9091969481185780490L
        private var keyChar: Char = '\u630a'
        private const val seed: Int = 173
        private val encodedBytes: ByteArray = byteArrayOf()

        // Decodes an encoded string into result[0].
        @JvmStatic
        private fun decode(
            key: CharArray,
            shift: Int,
            input: CharArray,
            mask: Char,
            seedChars: CharArray,
            result: Array<Any?>
        ) {
            // state carries the loop position and the current value that the reflective helpers
            // read and update; the copies keep the caller's seed and key arrays untouched by the
            // write-backs at the end of each round.
            val state = DecoderState()
            val seedCopy = CharArray(seedChars.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // Only the first seed char is XORed with mask and only the third key char is offset by
            // shift before the loop starts.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + shift).toChar()
            val length = input.size
            val output = CharArray(length)
            state.position = 0
            while (state.position < length) {
                var first = 0
                var second = 0
                try {
                    // Each helper is read from DecoderSupport.methods first and looked up by
                    // reflection only when missing, then stored with put so later rounds reuse the
                    // same Method.
                    var firstMethod = DecoderSupport.methods.get(-818761910)
                    if (firstMethod == null) {
                        val type = DecoderSupport.loadClass('\uc39f', 589, 59) as Class<*>
                        // seed and 3 is 173 & 3 = 1, so start is 1 and next is 0 when passed to
                        // decodeName.
                        val start = (seed and 3).toByte()
                        val next = (start - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(start.toInt(), next, next.toInt(), name)
                        firstMethod = type.getMethod(name[0] as String, Any::class.java)
                        DecoderSupport.methods.put(-818761910, firstMethod)
                    }
                    // first and second are indices taken from state: first selects the key char
                    // used in this round and second the seed and key slots that the round
                    // overwrites.
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = DecoderSupport.methods.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (DecoderSupport.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DecoderSupport.methods.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // its cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
                // The seed char at position mod 4 is scaled by 32718, so position 5 uses slot 1;
                // the product goes with the selected key char to the third helper, which acts on
                // state.
                val product = seedCopy[state.position % 4].code * 32718
                val keyValue = keyCopy[first]
                try {
                    var thirdMethod = DecoderSupport.methods.get(1813657188)
                    if (thirdMethod == null) {
                        thirdMethod = (DecoderSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderSupport.methods.put(1813657188, thirdMethod)
                    }
                    (thirdMethod as Method).invoke(null, state, product, keyValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = seedCopy[second].code * 32718
                val secondKeyValue = keyCopy[first]
                var mixed = '\u0000'
                try {
                    var fourthMethod = DecoderSupport.methods.get(-1139470247)
                    if (fourthMethod == null) {
                        val type = DecoderSupport.loadClass('\uf425', 1336, 16) as Class<*>
                        val start: Byte = 0
                        val next = start
                        val name = arrayOfNulls<Any>(1)
                        decodeName(start.toInt(), next, next.toInt(), name)
                        fourthMethod = type.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderSupport.methods.put(-1139470247, fourthMethod)
                    }
                    // The fourth helper combines the second product with the key char, and its
                    // result becomes the new key char at index second.
                    mixed = (fourthMethod as Method).invoke(null, secondProduct, secondKeyValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing mixed and state.current back makes each round's key and seed depend on
                // all earlier rounds, so characters have to be produced in order.
                keyCopy[second] = mixed
                seedCopy[second] = state.current
                // The output char is the input char XOR the updated seed char XOR three
                // key-derived terms; the keyInt and keyChar terms are narrowed after their XOR,
                // and the final toInt().toChar() keeps only the low 16 bits.
                output[state.position] = (input[state.position].code.toLong()
                        xor seedCopy[second].code.toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.position++
            }
            // The text is handed back through result[0] rather than as a return value.
            result[0] = String(output)
        }

        // Builds a method name from the byte table into result[0].
        @JvmStatic
        private fun decodeName(base: Int, start: Byte, count: Int, result: Array<Any?>) {
            // The output length is 1 - count * 4 and the table read starts at 4 - start * 2; with
            // count 0 the buffer holds one byte and the loop returns before reading the table.
            var tableIndex = 4 - start * 2
            val size = 1 - count * 4
            var index = -1
            val table = encodedBytes
            var value = 121 - base * 7
            val buffer = ByteArray(size)
            val lastIndex = size - 1
            if (table == null) {
                value = lastIndex + value
                tableIndex++
            }
            while (true) {
                index++
                buffer[index] = value.toByte()
                if (index == lastIndex) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // size.
                    result[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                value += table[tableIndex]
                tableIndex++
            }
        }
    }

    override fun toString(): String {
        val source = this.source
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, charArrayOf(), '\uf957', charArrayOf(), prefix)
        // intern() returns the pooled instance for the decoded prefix, and the holder's own
        // toString follows it.
        val builder = StringBuilder((prefix[0] as String).intern()).append(source)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -1482281711, charArrayOf('\ubef1'), '\ub3ad', charArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Hash and equality both use only source, so they stay consistent with each other.
     */
    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is GenerateState && source == other.source
    }
}
