/*
 * Wraps a Consent so that two wrappers are equal when their consents are equal and share the
 * consent's hash code. It renders the consent as text between a prefix and a suffix that decrypt
 * builds from char arrays. Every override also writes one or both of the shared counters in the
 * companion object, each kept in 0 to 127 by taking sums modulo 128. The reflective steps of
 * decrypt come from ReflectionCache, and methodName assembles the name of one of them from
 * nameBytes.
 */
package app

import java.lang.reflect.Method

class ConsentWrapper(private val consent: Consent) {

    /**
     * Returns the wrapped consent's hash, which keeps it consistent with equals comparing the
     * consents.
     */
    override fun hashCode(): Int {
        index = (counter + 31) % 128
        val hash = consent.hashCode()
        val next = counter + 93
        index = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return hash
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 23, prefix)
        // intern returns the pooled instance of the deciphered prefix, so equal texts share one
        // String.
        val builder = StringBuilder((prefix[0] as String).intern()).append(consent)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf('\u3842', '\ua8eb'), 1, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val next = counter + 83
        index = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Compares the wrapped consents with their own equals; any non-wrapper, null included, is
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            counter = (index + 65) % 128
            return true
        }
        if (other !is ConsentWrapper) {
            counter = (index + 13) % 128
            return false
        }
        if (consent == other.consent) {
            index = (counter + 79) % 128
            return true
        }
        counter = (index + 113) % 128
        return false
    }

    companion object {

        @Suppress("unused")
        private const val seed = 105

        // Branch counters; an odd value makes toString and hashCode throw.
        private var counter = 1
        private var index = 0

        private var decryptState = 0
        private var decryptSeed = 1

        private const val key0 = '\u673b'
        private const val key1 = '\u51aa'
        private const val key2 = '\u6311'
        private const val key3 = '\u2f01'

        private val nameBytes = byteArrayOf()

        // Deciphers pairs of chars in 16 rounds, each round step delegated to a reflectively loaded method.
        private fun decrypt(input: CharArray, length: Int, out: Array<Any?>) {
            // Each loop pass reads the char at the cursor's position and the one after it, so
            // input must have an even length.
            val cursor = CipherCursor()
            val output = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)
            decryptState = (decryptSeed + 97) % 128
            while (cursor.position < input.size) {
                block[0] = input[cursor.position]
                block[1] = input[cursor.position + 1]
                // The round sum starts at 58224 and drops by 40503 after each round, so round 0
                // uses 58224, round 1 uses 17721 and round 2 uses -22782. It is reset for every
                // pair.
                var sum = 58224
                for (round in 0 until 16) {
                    decryptState = (decryptSeed + 47) % 128
                    val right = block[1]
                    val mixedRight = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (key0.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    // The new right half is computed from the left half, so the left half is
                    // updated only after it, from the new right half; the two updates must stay in
                    // this order.
                    block[1] = try {
                        // The method is fetched once and stored under this key, so later rounds
                        // and pairs skip the lookup. The left-half step below uses the same key
                        // and finds it here.
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, right.code, mixedRight, shiftedLeft, key1.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective call's wrapper exception so the step's own
                        // exception reaches the caller; a throwable without a cause is rethrown as
                        // is.
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    val mixedLeft = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (key2.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    block[0] = try {
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, left.code, mixedLeft, shiftedRight, key3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                output[cursor.position] = block[0]
                output[cursor.position + 1] = block[1]
                // Advances the cursor to the next pair.
                try {
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length may not be larger than the input's
            // size.
            out[0] = String(output, 0, length)
        }

        /**
         * size is 1 - count * 4, so count 0 writes just the start value and returns before reading
         * source. Count -1 writes 5 bytes, reading 4 of source from pos on.
         */
        private fun methodName(count: Short, step: Byte, offset: Byte, out: Array<Any?>) {
            val source = nameBytes
            var pos = 4 - offset * 4
            var value = step * 3 + 72
            val size = 1 - count * 4
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                bytes[written] = value.toByte()
                if (++written == size) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[pos]
                pos++
            }
        }
    }
}
