/*
 * Holds one card product record as nullable properties, each tagged with a serialized name that
 * matches the property, plus a parameterless constructor that leaves every field null. The
 * overridden toString alternates labels with property values. The labels are produced at runtime
 * by two routines in the companion object. Both routines call methods that are looked up by
 * reflection once and cached in ReflectionCache under fixed integer keys. rethrowCause wraps each
 * reflective call so that a failure surfaces as the exception the invoked method threw, not the
 * reflection wrapper.
 */
package o

import java.lang.reflect.Method

/**
 * Every constructor parameter defaults to null, so any subset can be passed by name; equals,
 * hashCode and copy come from the data class, while toString is replaced below.
 */
public data class CardProductDto(
    @DocumentProcessingUseCaseResult("contactless")
    public val contactless: Boolean? = null,
    @DocumentProcessingUseCaseResult("createdBy")
    public val createdBy: String? = null,
    @DocumentProcessingUseCaseResult("createdDate")
    public val createdDate: Long? = null,
    @DocumentProcessingUseCaseResult("deletedBy")
    public val deletedBy: String? = null,
    @DocumentProcessingUseCaseResult("deletedDate")
    public val deletedDate: Long? = null,
    @DocumentProcessingUseCaseResult("description")
    public val description: String? = null,
    @DocumentProcessingUseCaseResult("lastModifiedBy")
    public val lastModifiedBy: String? = null,
    @DocumentProcessingUseCaseResult("lastModifiedDate")
    public val lastModifiedDate: Long? = null,
    @DocumentProcessingUseCaseResult("logicallyDeleted")
    public val logicallyDeleted: Boolean? = null,
    @DocumentProcessingUseCaseResult("panPrefix")
    public val panPrefix: String? = null,
    @DocumentProcessingUseCaseResult("productCode")
    public val productCode: String? = null,
    @DocumentProcessingUseCaseResult("productTypeIdDto")
    public val productTypeIdDto: FlowStep? = null,
    @DocumentProcessingUseCaseResult("uuid")
    public val uuid: String? = null,
    @DocumentProcessingUseCaseResult("virtual")
    public val virtual: Boolean? = null
) {
    /**
     * Equivalent to calling the primary constructor with all defaults; it gives callers that need
     * a zero-argument constructor an empty instance.
     */
    public constructor() : this(
        contactless = null,
        createdBy = null,
        createdDate = null,
        deletedBy = null,
        deletedDate = null,
        description = null,
        lastModifiedBy = null,
        lastModifiedDate = null,
        logicallyDeleted = null,
        panPrefix = null,
        productCode = null,
        productTypeIdDto = null,
        uuid = null,
        virtual = null
    )

    /**
     * State here is shared by every instance, and only this class's toString reaches it.
     */
    private companion object {
        // Mask applied to the key fields when decoding keyed labels.
        private const val MASK: Long = 0x7e2d2a1262c5630aL

        private val encodedBytes: ByteArray = byteArrayOf()
        // keyLong, keyInt and keyChar are each xored with MASK inside decodeKeyed before they
        // touch a character.
        private var keyLong: Long = -412963537209448523L
        private var keyInt: Int = 1657103114
        private var keyChar: Char = '\u630a'
        // decodeIndexed reads this table at offset plus position, so every offset and length pair
        // passed from toString must stay inside its size.
        private var keyChars: CharArray = charArrayOf()
        // Passed unchanged as the third argument of the per-character transform in decodeIndexed.
        private var keyLong2: Long = -1629993698516127946L

        // Runs a reflective step and rethrows the underlying cause of a failure.
        private inline fun <T> rethrowCause(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Method.invoke reports a callee's exception as the cause of
                // InvocationTargetException; when there is no cause, the original throwable is
                // rethrown.
                throw e.cause ?: e
            }
        }

        // Looks up a reflective method once and keeps it in the shared cache.
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method: Any? = ReflectionCache.methods.get(key)
            // On a miss the lookup runs and its result is stored under the key, so later calls
            // with the same key skip reflection; each distinct method therefore needs its own key.
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(key, method)
            }
            // The cast assumes whatever is stored under this key is a Method.
            return method as Method
        }

        // Builds a method name from the encoded byte table.
        private fun decodeName(base: Int, start: Int, count: Short): String {
            // Each output byte is the previous one plus the next table byte, starting from 121
            // minus base; with count 0 the length is 1, so one byte is written and the loop exits
            // before reading the table.
            var value = 121 - base
            val bytes = encodedBytes
            val length = 1 - count * 3
            var index = 3 - start * 4
            val result = ByteArray(length)
            var position = 0
            while (true) {
                // The index is moved before the byte at that position is read at the bottom of the
                // loop.
                index++
                result[position] = value.toByte()
                position++
                if (position == length) {
                    break
                }
                value += bytes[index]
            }
            // ISO-8859-1 maps each byte to exactly one char, so the string length equals the byte
            // count.
            return String(result, Charsets.ISO_8859_1)
        }

        // The loops in decodeIndexed never change state.index themselves, so they depend on this
        // call to move forward and end.
        private fun advance(state: DecodeState) {
            rethrowCause {
                cachedMethod(-583565890) {
                    (ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(5, 0, 0), Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }

        // Decodes a label from the shared char table, starting at the given offset.
        private fun decodeIndexed(seed: Char, offset: Int, length: Int): String {
            val state = DecodeState()
            val decoded = LongArray(length)
            // Pass one computes a long per position, and pass two narrows those longs to chars.
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // With offset 12 and length 12 this reads keyChars[12] through keyChars[23].
                val source = keyChars[state.index + offset]
                val mapped = rethrowCause {
                    cachedMethod(-1906896943) {
                        // The first table byte minus one serves as both start and count for
                        // decodeName.
                        val start = (encodedBytes[0] - 1).toByte()
                        (ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(decodeName(9, start.toInt(), start.toShort()), Int::class.javaPrimitiveType)
                    }.invoke(null, source.code) as Long
                }
                // Widened to Long so it fits the long parameter of the transform called next.
                val position2 = state.index.toLong()
                val result = rethrowCause {
                    cachedMethod(-1618389283) {
                        (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }.invoke(null, mapped, position2, keyLong2, seed.code) as Long
                }
                decoded[position] = result
                advance(state)
            }
            val chars = CharArray(decoded.size)
            state.index = 0
            while (state.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each computed long.
                chars[state.index] = decoded[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        // Decodes a label from the given data using a seed and a key.
        private fun decodeKeyed(seed: CharArray, shift: Int, data: CharArray, salt: Char, key: CharArray): String {
            val state = CipherState()
            // The key and seed are copied so that salting, shifting and the in-loop replacements
            // never alter the caller's arrays.
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            keyCopy[0] = (keyCopy[0].code xor salt.code).toChar()
            // shift.toChar() keeps only the low 16 bits of shift, and a shift of 0 leaves the
            // third seed char unchanged.
            seedCopy[2] = (seedCopy[2].code + shift.toChar().code).toChar()
            val length = data.size
            val decoded = CharArray(length)
            state.index = 0
            // On each step, first and second come from the state and index into seedCopy and
            // keyCopy, so they must stay within those arrays' bounds.
            while (state.index < length) {
                var first = 0
                var second = 0
                rethrowCause {
                    first = cachedMethod(-818761910) {
                        val start = (encodedBytes[0] - 1).toByte()
                        (ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>)
                            .getMethod(decodeName(7, start.toInt(), start.toShort()), Any::class.java)
                    }.invoke(null, state) as Int
                    second = cachedMethod(-1356573093) {
                        (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                    }.invoke(null, state) as Int
                }
                // The index cycles through key positions 0 to 3, so the key needs at least four
                // chars whenever data is non-empty.
                val mixedKey = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[first]
                rethrowCause {
                    // Nothing is returned here; any effect of this call shows up only through
                    // state.value, which is read below.
                    cachedMethod(1813657188) {
                        (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }.invoke(null, state, mixedKey, seedChar.code)
                }
                val secondKey = keyCopy[second].code * 32718
                // This reads the same seed slot as seedChar, because nothing between the two reads
                // writes seedCopy.
                val secondSeed = seedCopy[first]
                val replaced = rethrowCause {
                    cachedMethod(-1139470247) {
                        val start = (encodedBytes[0] - 1).toByte()
                        (ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>).getMethod(
                            decodeName(start.toInt(), start.toInt(), start.toShort()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }.invoke(null, secondKey, secondSeed.code) as Char
                }
                // Both replacements are written back before the next step, so later characters see
                // the updated seed and key; the XOR below reads keyCopy[second] after it has been
                // replaced.
                seedCopy[second] = replaced
                keyCopy[second] = state.value
                // keyInt and keyChar are narrowed to Int and Char before widening, and the final
                // toChar keeps only 16 bits, so only the low 16 bits of each key field affect the
                // output.
                decoded[state.index] = ((data[state.index].code xor keyCopy[second].code).toLong()
                    xor (keyLong xor MASK)
                    xor (keyInt.toLong() xor MASK).toInt().toLong()
                    xor (keyChar.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(decoded)
        }
    }

    /**
     * A null value is appended as the text "null", and productTypeIdDto contributes its own
     * toString. intern() returns the pooled instance for equal labels.
     */
    override fun toString(): String {
        return buildString {
            append(decodeKeyed(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern())
            append(contactless)
            // Offsets run on without gaps (0+12=12, 12+12=24, 24+14=38 and so on up to 124+1=125),
            // so these calls together read keyChars[0] through keyChars[124].
            append(decodeIndexed('\u0000', 0, 12).intern())
            append(createdBy)
            append(decodeKeyed(charArrayOf(), 0, charArrayOf(), '\u024d', charArrayOf()).intern())
            append(createdDate)
            append(decodeIndexed('\u0000', 12, 12).intern())
            append(deletedBy)
            append(decodeKeyed(charArrayOf(), 0, charArrayOf(), '\ud038', charArrayOf()).intern())
            append(deletedDate)
            append(decodeIndexed('\u7897', 24, 14).intern())
            append(description)
            append(decodeIndexed('\u0000', 38, 17).intern())
            append(lastModifiedBy)
            append(decodeIndexed('\u0000', 55, 19).intern())
            append(lastModifiedDate)
            append(decodeIndexed('\u3454', 74, 19).intern())
            append(logicallyDeleted)
            append(decodeKeyed(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern())
            append(panPrefix)
            append(decodeIndexed('\uc852', 93, 14).intern())
            append(productCode)
            append(decodeKeyed(charArrayOf(), 2139293937, charArrayOf(), '\u0b40', charArrayOf()).intern())
            append(productTypeIdDto)
            append(decodeIndexed('\ud911', 107, 7).intern())
            append(uuid)
            append(decodeIndexed('\u0000', 114, 10).intern())
            append(virtual)
            append(decodeIndexed('\u0000', 124, 1).intern())
        }
    }
}
