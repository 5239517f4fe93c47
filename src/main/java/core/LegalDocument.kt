/*
 * Holds a legal document's key, language tag and terms with value-based equality, and builds its
 * display text and three public string constants at runtime from encoded arrays. The companion
 * init resets the shared decoder state first and then decodes TNC, PRIVACY and INFORMATION_NOTE in
 * that order. decodeChars and decodeText each write their result into slot 0 of a one-element
 * array the caller supplies. Their helper methods are found by reflection through ReflectionCache
 * and memoized in its methodCache under integer keys, so each lookup runs once per key. decodeText
 * reads the companion's charCache, and decodeKeyName reads encodedBytes.
 */
package core

import java.lang.reflect.Method

/**
 * Equality and hashing both use all three constructor values in the same order, so documents that
 * are equal also hash alike.
 */
class LegalDocument(private val key: String, private val languageTag: String, private val terms: String) {

    /**
     * Interleaves four decoded pieces with the fields as part1, key, part2, languageTag, part3,
     * terms, part4; every call decodes and interns the pieces again.
     */
    override fun toString(): String {
        val values = arrayOfNulls<Any>(1)
        // The 18-entry mask picks, per char, which of decodeText's two step helpers to apply: 1
        // selects the first and 0 the second.
        decodeText(byteArrayOf(0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1), intArrayOf(), true, values)
        val part1 = (values[0] as String).intern()

        val values2 = arrayOfNulls<Any>(1)
        decodeText(byteArrayOf(), intArrayOf(), true, values2)
        val part2 = (values2[0] as String).intern()

        val values3 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 13217, values3)
        val part3 = (values3[0] as String).intern()

        val values4 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\u21c1'), 51487, values4)
        val part4 = (values4[0] as String).intern()

        return StringBuilder(part1).append(this.key).append(part2).append(this.languageTag).append(part3).append(this.terms).append(part4).toString()
    }

    /**
     * For field hashes a, b and c this gives (a * 31 + b) * 31 + c, wrapping silently on Int
     * overflow.
     */
    override fun hashCode() = ((this.key.hashCode() * 31) + this.languageTag.hashCode()) * 31 + this.terms.hashCode()

    fun getTerms() = this.terms
    fun getKey() = this.key
    /**
     * The identity check comes first and the type check second; only after those does it compare
     * the three fields one by one.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is LegalDocument -> false
        this.key != other.key -> false
        this.languageTag != other.languageTag -> false
        this.terms != other.terms -> false
        else -> true
    }

    companion object {
        /**
         * Char table that decodeText maps and slices; initDecoderState replaces it before any
         * decoding.
         */
        private var charCache = charArrayOf()
        /**
         * Mixed into every value produced by decodeChars, so changing it changes every string that
         * decodeChars yields.
         */
        private var seed = 0L
        private val encodedBytes = byteArrayOf()
        /**
         * Used only as a bit source: 0x73 and 5 is 1 in decodeText.
         */
        private val saltValue = 0x73

        @JvmField
        val TNC: String

        @JvmField
        val PRIVACY: String

        @JvmField
        val INFORMATION_NOTE: String

        /**
         * Must run before any decode, since both decoders read the state it sets.
         */
        private fun initDecoderState() {
            charCache = charArrayOf()
            seed = -373513635490351066L
        }

        /**
         * The order matters: initDecoderState runs first so that the constants are decoded with
         * the seed and table it sets.
         */
        init {
            initDecoderState()

            val tncValue = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 23909, tncValue)
            TNC = (tncValue[0] as String).intern()

            val privacyValue = arrayOfNulls<Any>(1)
            decodeText(byteArrayOf(), intArrayOf(), true, privacyValue)
            PRIVACY = (privacyValue[0] as String).intern()

            val noteValue = arrayOfNulls<Any>(1)
            decodeText(byteArrayOf(0, 1, 0, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1), intArrayOf(), false, noteValue)
            INFORMATION_NOTE = (noteValue[0] as String).intern()
        }

        // Decodes the given chars through reflectively loaded helpers and stores the string in output[0]
        private fun decodeChars(input: CharArray, key: Int, output: Array<Any?>) {
            // The session is handed to the reflective helpers, which read its key and its index.
            val session = CharDecodeState()
            session.key = key

            // One Long per input char holds the transformed value until the second phase turns it
            // into a char.
            val decoded = LongArray(input.size)
            session.index = 0
            // Two phases share one loop: while index is below the input size each char is
            // transformed, and once it reaches the size the Longs are converted and the method
            // returns.
            while (true) {
                if (session.index >= input.size) {
                    val chars = CharArray(decoded.size)
                    session.index = 0
                    while (session.index < input.size) {
                        // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                        chars[session.index] = decoded[session.index].toInt().toChar()
                        try {
                            // Nothing in this method changes session.index; the loops rely on this
                            // advance helper, which receives the session, to move it forward.
                            var advance: Any? = ReflectionCache.methodCache.get(-1754542114)
                            if (advance == null) {
                                advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", *arrayOf<Class<*>>(Object::class.java, Object::class.java))
                                ReflectionCache.methodCache.put(-1754542114, advance)
                            }
                            (advance as Method).invoke(null, session, session)
                        } catch (e: Throwable) {
                            // Reflection wraps a helper's exception, so the cause is rethrown to
                            // give callers the original exception.
                            throw e.cause ?: e
                        }
                    }
                    output[0] = String(chars)
                    return
                } else {
                    // The index is captured before the helper call, because the helper gets the
                    // session and the result must land at the position in effect before it ran.
                    val index = session.index
                    val value: Long
                    try {
                        var transform: Any? = ReflectionCache.methodCache.get(1402162071)
                        if (transform == null) {
                            transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", *arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Object::class.java, Object::class.java))
                            ReflectionCache.methodCache.put(1402162071, transform)
                        }
                        value = (transform as Method).invoke(null, input[session.index].code, session, session) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // XOR is associative, so this equals value xor seed xor the constant; while
                    // seed is unchanged, (seed xor constant) is one fixed mask applied to every
                    // char.
                    decoded[index] = value xor (seed xor 0xee1ef0123c7519ceUL.toLong())

                    try {
                        var advance: Any? = ReflectionCache.methodCache.get(-1754542114)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", *arrayOf<Class<*>>(Object::class.java, Object::class.java))
                            ReflectionCache.methodCache.put(-1754542114, advance)
                        }
                        (advance as Method).invoke(null, session, session)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        // Decodes a slice of the char table according to the flags and metadata and stores the string in output[0]
        private fun decodeText(input: ByteArray?, metadata: IntArray, reverse: Boolean, output: Array<Any?>) {
            val session = TextDecodeState()
            // The metadata layout is offset, length, rotate and seekRotate, so the array is
            // indexed at positions 0 to 3.
            val offset = metadata[0]
            val length = metadata[1]
            val rotate = metadata[2]
            val seekRotate = metadata[3]

            val table = charCache
            val mappedTable = CharArray(table.size)
            var position = 0
            while (position < table.size) {
                val mapped: Char
                try {
                    // The mapping helper's name is built by decodeKeyName from the size of
                    // encodedBytes, truncated to a byte, and from that size minus 4.
                    var mapChar: Any? = ReflectionCache.methodCache.get(26989468)
                    if (mapChar == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val size = encodedBytes.size.toByte()
                        val start = (size - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(size.toInt(), start.toShort(), start.toShort(), name)
                        mapChar = owner.getMethod(name[0] as String, *arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        ReflectionCache.methodCache.put(26989468, mapChar)
                    }
                    // The whole table is mapped through the helper before slicing, even though
                    // only length chars are kept afterwards.
                    mapped = (mapChar as Method).invoke(null, table[position].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mappedTable[position] = mapped
                position++
            }

            val chars = CharArray(length)
            // The slice is table positions offset up to offset + length - 1 of the mapped table.
            System.arraycopy(mappedTable, offset, chars, 0, length)

            // With a null mask the per-char steps are skipped, and the slice goes straight to
            // rotation and reversal.
            if (input != null) {
                var previous = 0
                session.index = 0
                while (session.index < length) {
                    // Each step helper gets the current char code and the previous decoded code,
                    // chaining every char to the one before it.
                    if (input[session.index].toInt() == 1) {
                        val index = session.index
                        val current = chars[session.index]
                        val decoded: Char
                        try {
                            var step: Any? = ReflectionCache.methodCache.get(1317125068)
                            if (step == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyName(0, 0, 0, name)
                                step = owner.getMethod(name[0] as String, *arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                                ReflectionCache.methodCache.put(1317125068, step)
                            }
                            decoded = (step as Method).invoke(null, current.code, previous) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        chars[index] = decoded
                    } else {
                        val index = session.index
                        val current = chars[session.index]
                        val decoded: Char
                        try {
                            var step: Any? = ReflectionCache.methodCache.get(253592377)
                            if (step == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                // 0x73 and 5 is 1, so first is 1 and second is 0, and the helper
                                // name comes from decodeKeyName(1, 0, 0).
                                val first = (saltValue and 5).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyName(first.toInt(), second.toShort(), second.toShort(), name)
                                step = owner.getMethod(name[0] as String, *arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                                ReflectionCache.methodCache.put(253592377, step)
                            }
                            decoded = (step as Method).invoke(null, current.code, previous) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        chars[index] = decoded
                    }
                    // previous takes the value just written, so the next char is decoded against
                    // the output, not the input.
                    previous = chars[session.index].code

                    try {
                        // This is the same class and signature as decodeChars' advance helper, but
                        // it is cached under its own key.
                        var advance: Any? = ReflectionCache.methodCache.get(-1571968791)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", *arrayOf<Class<*>>(Object::class.java, Object::class.java))
                            ReflectionCache.methodCache.put(-1571968791, advance)
                        }
                        (advance as Method).invoke(null, session, session)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Move rotation
            if (seekRotate > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - seekRotate, seekRotate)
                System.arraycopy(copy, seekRotate, chars, 0, length - seekRotate)
            }

            // Reverse
            val result = if (reverse) {
                val reversed = CharArray(length)
                session.index = 0
                while (session.index < length) {
                    reversed[session.index] = chars[length - session.index - 1]
                    session.index++
                }
                reversed
            } else chars

            // Shift every char back by the offset
            if (rotate > 0) {
                session.index = 0
                while (session.index < length) {
                    result[session.index] = result[session.index] - metadata[2]
                    session.index++
                }
            }

            output[0] = String(result)
        }

        // Builds a method name from the encoded bytes and stores it in output[0]
        private fun decodeKeyName(index: Int, skip: Short, take: Short, output: Array<Any?>) {
            // The first byte is 0x6B + index, and each later byte is the previous one minus
            // encodedBytes[source], with source starting at take * 2 + 4.
            var current = 0x6B + index
            var source = take * 2 + 4
            // With skip 0 the size is 1, so the name is the single byte 0x6B + index and
            // encodedBytes is never read.
            val size = 1 - skip * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = current.toByte()
                if (position == last) {
                    break
                }
                val delta = encodedBytes[source]
                position++
                current += -delta
                source++
            }
            // ISO-8859-1 maps each byte to the char of the same unsigned value, so negative bytes
            // become chars 128 to 255.
            output[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}
