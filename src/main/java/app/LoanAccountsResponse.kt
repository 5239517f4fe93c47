/*
 * Holds a list of loan account DTOs, an optional loan origination and a refresh threshold in
 * seconds. Read-only getters expose them, and equals and hashCode are value-based. toString builds
 * its text from four label strings that the companion's decryptText rebuilds at call time.
 * decryptText gets a length and start index through reflective calls cached in ReflectionCache by
 * integer key, then walks an encoded array backwards, chaining each character onto the one before
 * it. decryptLiteral builds the method names those reflective lookups need.
 */
package app

import java.lang.reflect.Method

class LoanAccountsResponse {
    private var loanAccountDtos: List<LoanAccountDto>? = null
    private var loanOrigination: LoanOrigination? = null
    /**
     * Defaults to 0. Like the other two fields, it takes part in equals, hashCode and toString.
     */
    private var refreshThresholdSeconds: Int = 0

    override fun toString(): String {
        // decryptText returns nothing and writes its result only into slot 0 of the array it is
        // given, so each label gets a fresh single-element array.
        val header = arrayOfNulls<Any>(1)
        decryptText(-705657545, (-63).toByte(), 1688655273, 0, -92, header)
        // intern() returns the pooled instance, so repeated calls share one String per label.
        val prefix = (header[0] as String).intern()
        val withDtos = StringBuilder(prefix).append(this.loanAccountDtos)
        val thresholdLabel = arrayOfNulls<Any>(1)
        decryptText(-705657577, 105.toByte(), 1688655304, 0, -98, thresholdLabel)
        val withThreshold = withDtos.append((thresholdLabel[0] as String).intern()).append(this.refreshThresholdSeconds)
        val originationLabel = arrayOfNulls<Any>(1)
        decryptText(-705657577, 126.toByte(), 1688655329, 0, -106, originationLabel)
        val withOrigination = withThreshold.append((originationLabel[0] as String).intern()).append(this.loanOrigination)
        val suffix = arrayOfNulls<Any>(1)
        decryptText(-705657580, 97.toByte(), 1688655346, 0, -123, suffix)
        return withOrigination.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses the usual 31 multiplier over dtos, threshold and origination, the same fields equals
     * compares. The !! throws NullPointerException when loanAccountDtos is null, while a null
     * loanOrigination contributes 0.
     */
    override fun hashCode(): Int = (this.loanAccountDtos!!.hashCode() * 31 + Integer.hashCode(this.refreshThresholdSeconds)) * 31 + (this.loanOrigination?.hashCode() ?: 0)

    fun getRefreshThresholdSeconds(): Int = refreshThresholdSeconds

    fun getLoanOrigination(): LoanOrigination? = loanOrigination

    fun getLoanAccountDtos(): List<LoanAccountDto>? = loanAccountDtos

    /**
     * Kotlin's == is a null-safe equals, so two instances whose fields are both null compare
     * equal.
     */
    override fun equals(other: Any?): Boolean = if (this === other) true else other is LoanAccountsResponse && loanAccountDtos == other.loanAccountDtos && refreshThresholdSeconds == other.refreshThresholdSeconds && loanOrigination == other.loanOrigination

    internal companion object {
        // Decodes an obfuscated string literal into out[0]; reflective failures rethrow their cause.
        private fun decryptText(initSeed: Int, xorKey: Byte, offset: Int, addKey: Short, lengthSeed: Int, out: Array<Any?>) {
            // state is passed to the reflective initializer and its current character is appended
            // right after, so that call must set state.current first.
            val state = DecoderState()
            val builder = StringBuilder()
            val key = lengthKey

            // The reflective call maps lengthSeed and lengthKey to the string length. A result of
            // -1 means the length is read from the encoded array instead.
            var length = try {
                val args = arrayOf(lengthSeed, key)
                // Each method is looked up once per key and cached, so later calls skip loadClass
                // and getMethod.
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decryptLiteral(0, 0, byteTable.size.toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so callers see the invoked method's own
                // exception, and rethrows the original throwable when there is no cause.
                throw e.cause ?: e
            }

            val lengthFromTable = length == -1
            if (lengthFromTable) {
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        decoded[index] = try {
                            val byteArgs = arrayOf<Any?>(value.toInt())
                            var converter = ReflectionCache.methods.get(26780931)
                            if (converter == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decryptLiteral(0, 0, 3, name)
                                converter = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, converter)
                            }
                            (converter as Method).invoke(null, *byteArgs) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val original = encodedBytes
                    val index = try {
                        val indexArgs = arrayOf(offset, offsetKey)
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decryptLiteral(0, 0, byteTable.size.toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *indexArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte at the reflectively computed index and lengthKey are each
                    // XORed with MASK and narrowed. Their sum is narrowed to a byte, so the length
                    // falls in -128..127.
                    length = ((original[index].toLong() xor MASK).toInt().toByte() + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // The same length step over encodedShorts with 16-bit narrowing. It indexes by
                    // offset plus the unmasked offsetKey, and encodedShorts must be non-null here.
                    length = ((encodedShorts!![(offsetKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }

            // A length of 0 or less skips decoding and leaves out[0] as the empty string.
            if (length > 0) {
                // Reading runs backwards from offset + length - 2 plus the unmasked offsetKey, one
                // further when the length came from the table. For example, offset 10, length 5
                // and an unmasked key of 3 give a start of 16. The loop then reads 16, 15, 14 and
                // 13 for the four characters after the first.
                val end = offset + length - 2
                val position = (offsetKey.toLong() xor MASK).toInt() + end
                val adjust = if (lengthFromTable) 1 else 0
                state.position = adjust + position
                val seed = initKey
                val initialized = try {
                    val initArgs = arrayOf(state, initSeed, seed, builder)
                    var initMethod = ReflectionCache.methods.get(-225920088)
                    if (initMethod == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptLiteral(0, 0, 0, name)
                        initMethod = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, initMethod)
                    }
                    (initMethod as Method).invoke(null, *initArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (initialized as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                // useBytes only records whether encodedBytes is non-null, and the loop unmasks
                // each element it reads.
                val useBytes = bytes != null
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // The unmasked element plus addKey is narrowed to a byte, XORed with
                        // xorKey, and added to the previous character's code. Every character
                        // therefore depends on all the ones before it.
                        state.current = ((((encodedBytes[state.position--].toLong() xor MASK).toInt().toByte() + addKey).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        // The same step over encodedShorts with 16-bit narrowing.
                        state.current = ((((encodedShorts!![state.position--].toLong() xor MASK).toInt().toShort() + addKey).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflective member name from the byte table into out[0].
        private fun decryptLiteral(start: Int, lengthSeed: Short, base: Byte, out: Array<Any?>) {
            // Produces 1 - 3*lengthSeed bytes. The first is 110 - 2*base, and each later byte adds
            // the table entry at a running index that starts at 2*start + 4. With lengthSeed 0 the
            // result is one byte and the table is never read.
            var idx = start * 2 + 4
            var value = 110 - base * 2
            val length = 1 - lengthSeed * 3
            val table = byteTable
            val result = ByteArray(length)
            val last = length - 1
            var pos = 0
            if (table == null) {
                value += idx
                idx++
            }
            while (true) {
                result[pos] = value.toByte()
                if (pos == last) {
                    // String(bytes, 0) is the hibyte constructor, so each byte becomes a char
                    // whose high byte is zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = table[idx]
                pos++
                value += step
                idx++
            }
        }

        private val byteTable: ByteArray = byteArrayOf()

        private const val byteKey: Int = 247

        /**
         * XORed into stored elements and most keys before use, and only the low bits survive the
         * narrowing to Int, Byte or Short.
         */
        private const val MASK: Long = 0x264559edf55e2f5eL

        private var encodedShorts: ShortArray? = null

        /**
         * offsetKey shifts indices, lengthKey feeds the length call raw and adjusts table lengths
         * once unmasked, and initKey is passed raw to the initializer.
         */
        private var offsetKey: Int = 1845953801
        private var lengthKey: Int = -178376926
        private var initKey: Int = -548318133

        private var encodedBytes: ByteArray = byteArrayOf()
    }
}
