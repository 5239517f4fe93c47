/*
 * Defines two small value types, one holding a required String and one holding a nullable String,
 * each nested inside its own marker interfaces. Both classes compare and hash by the wrapped text
 * and expose it through a text() accessor. Their toString builds "prefix + text + suffix", where
 * the prefix and suffix come from a companion-level decrypt routine. That routine runs each pair
 * of chars through sixteen rounds whose mixing step is a static method found by reflection and
 * cached in ReflectionCache.methods. Every access updates counters held in the companion object,
 * so all instances of a class share that state.
 */
package o

import java.lang.reflect.Method

interface SymmRecipientInfo {

    /**
     * Groups the required-text variant under the interface it extends; RequiredText is its only
     * member here.
     */
    interface RequiredTextGroup : OnDeviceValidationTransformer {
        /**
         * Immutable wrapper around a non-null String; equality, hashing and the accessor all go
         * through this one field.
         */
        class RequiredText(private val text: String) : RequiredTextGroup {

            /**
             * Result is the decrypted prefix, then the raw text, then the decrypted suffix, joined
             * in that order by one StringBuilder.
             */
            override fun toString(): String {
                val value = text
                val prefixData = charArrayOf()
                val prefixOut = arrayOfNulls<Any>(1)
                // decrypt writes its result into slot 0 of the one-element out array instead of
                // returning it, so the caller reads and casts prefixOut[0] afterwards.
                decrypt(prefixData, 18, prefixOut)
                val prefix = (prefixOut[0] as String).intern()
                val builder = StringBuilder(prefix).append(value)
                // Two chars form exactly one cipher block; with length 1 only the first decrypted
                // char is kept as the suffix.
                val suffixData = charArrayOf('\u6772', '\u4b8a')
                val suffixOut = arrayOfNulls<Any>(1)
                decrypt(suffixData, 1, suffixOut)
                // Both decrypted pieces are interned, so repeated toString calls reuse one pooled
                // String per piece.
                val result = builder.append((suffixOut[0] as String).intern()).toString()
                val step = accessStep + 89
                accessCount = step % 128
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return result
            }

            /**
             * Returns text.hashCode(), so two instances with equal text hash alike, consistent
             * with equals.
             */
            override fun hashCode(): Int {
                val step = accessCount + 79
                accessStep = step % 128
                val hashCode = text.hashCode()
                val next = accessStep + 43
                accessCount = next % 128
                return hashCode
            }

            /**
             * Returns the wrapped text unchanged, after advancing the shared access counters.
             */
            fun text(): String {
                val entry = accessStep + 103
                accessCount = entry % 128
                val value = text
                val step = accessCount + 101
                accessStep = step % 128
                if (step % 2 == 0) {
                    val zero = 82 / 0
                }
                return value
            }

            /**
             * Identity first, then type, then String equality on text; any object that is not a
             * RequiredText, including null, yields false.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RequiredText) {
                    val step = accessStep + 19
                    accessCount = step % 128
                    return false
                }
                // Kotlin != on Strings compares content, not references.
                if (text != other.text) {
                    val step = accessCount + 111
                    accessStep = step % 128
                    if (step % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                    return false
                }
                return true
            }

            /**
             * State shared by every RequiredText: the data and seed for decodeName, the counters
             * touched by each method, and the two key/salt pairs used by the decrypt rounds.
             */
            companion object {
                private val nameData = byteArrayOf()
                private val nameSeed = 84
                /**
                 * Block counters advanced during decrypt; each is always stored modulo 128, so it
                 * stays in 0..127.
                 */
                private var decryptCount = 0
                private var decryptStep = 1
                private var accessCount = 0
                private var accessStep = 1
                /**
                 * Key/salt pairs for the two halves of each round: firstKey and firstSalt produce
                 * the new right char, secondKey and secondSalt the new left char.
                 */
                private var secondKey = '\uef52'
                private var secondSalt = '\u4495'
                private var firstKey = '\u5ac4'
                private var firstSalt = '\ud392'

                // Decrypts pairs of chars with a 16-round Feistel cipher whose round function is looked up by reflection.
                private fun decrypt(data: CharArray, length: Int, out: Array<Any?>) {
                    // state carries the current block position; it is passed to a reflective call
                    // after each block, and that call is the only place the loop hands it off.
                    val state = DecryptState()
                    val result = CharArray(data.size)
                    state.index = 0
                    val pair = CharArray(2)
                    // Reads data[index] and data[index + 1] as one block, so data is expected to
                    // have an even length; the loop body itself never changes state.index.
                    while (state.index < data.size) {
                        pair[0] = data[state.index]
                        pair[1] = data[state.index + 1]
                        // Round constant: it starts at 58224 and drops by 40503 after each round,
                        // so it runs 58224, 17721, -22782 and so on, with no masking.
                        var sum = 58224
                        var round = 0
                        while (round < 16) {
                            val step = decryptCount + 31
                            decryptStep = step % 128
                            val right = pair[1]
                            // Mixes the left char with the round constant and with a key value;
                            // the XOR with the long constant is cut back to 16 bits by toChar, so
                            // only its low bits matter.
                            val mixed = (pair[0].code + sum) xor
                                ((pair[0].code shl 4) + (firstKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                            val shifted = pair[0].code ushr 5
                            val salt = firstSalt
                            val updatedRight = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = salt.code
                                args[2] = shifted
                                args[1] = mixed
                                args[0] = right.code
                                // Both halves of every round look up the same key 1430812162, so
                                // the four-int method is resolved once and then served from the
                                // cache.
                                var method = ReflectionCache.methods.get(1430812162)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                        .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                    ReflectionCache.methods.put(1430812162, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                // Reflection wraps a failure from the invoked method, so its cause
                                // is rethrown when present; otherwise the Throwable itself is
                                // rethrown.
                                throw e.cause ?: e
                            }
                            // The right half is replaced before the left half is computed, so the
                            // second half-round already sees the new right char.
                            pair[1] = updatedRight
                            val left = pair[0]
                            // Same mixing as the first half-round, but fed by the new right char
                            // and keyed by secondKey.
                            val mixed1 = (pair[1].code + sum) xor
                                ((pair[1].code shl 4) + (secondKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                            val shifted1 = pair[1].code ushr 5
                            val salt1 = secondSalt
                            val updatedLeft = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = salt1.code
                                args[2] = shifted1
                                args[1] = mixed1
                                args[0] = left.code
                                var method = ReflectionCache.methods.get(1430812162)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                        .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                    ReflectionCache.methods.put(1430812162, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            pair[0] = updatedLeft
                            // Updated only after both halves have used the current value, so each
                            // round's two halves share one constant.
                            sum -= 40503
                            round++
                        }
                        // The finished block goes back into the same positions it was read from,
                        // so result has the same layout as data.
                        result[state.index] = pair[0]
                        result[state.index + 1] = pair[1]
                        // Passes state as both arguments to a static method cached under
                        // -1313859182; the name that method is fetched by comes from decodeName.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methods.get(-1313859182)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toShort(), second, nameOut)
                                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1313859182, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val next = decryptStep + 43
                        decryptCount = next % 128
                    }
                    // Keeps only the first length chars; in the suffix case, 2 decrypted chars are
                    // cut to 1.
                    out[0] = String(result, 0, length)
                }

                /**
                 * Builds a method name one byte at a time: size = 1 - lengthBase * 3, the first
                 * byte comes from the seed, and each later byte subtracts nameData[index] from the
                 * running value.
                 */
                private fun decodeName(offsetBase: Short, seed: Short, lengthBase: Byte, out: Array<Any?>) {
                    // For the call in decrypt, all three arguments are 0, giving index 4, size 1
                    // and last 0.
                    var index = 4 - offsetBase * 2
                    val size = 1 - lengthBase * 3
                    var value = seed * 2 + 72
                    val bytes = nameData
                    val decoded = ByteArray(size)
                    val last = size - 1
                    var position = 0
                    if (bytes == null) {
                        value = last + -index
                        index++
                    }
                    // With size 1 the first pass stores byte 0 and returns at once, so nameData is
                    // never indexed.
                    while (true) {
                        decoded[position] = value.toByte()
                        if (position == last) {
                            // ISO-8859-1 maps each byte to one char, so the name has exactly size
                            // characters.
                            out[0] = String(decoded, Charsets.ISO_8859_1)
                            return
                        }
                        val next = bytes[index]
                        position++
                        value += -next
                        index++
                    }
                }
            }
        }
    }

    /**
     * Groups the optional-text variant under the interface it extends.
     */
    interface OptionalTextGroup : OptionalTextType {
        interface OptionalTextKind : OptionalTextGroup {
            /**
             * Wrapper around a String that may be null; null is a valid value and is handled by
             * equals, hashCode and toString.
             */
            class OptionalText(private val text: String?) : OptionalTextGroup.OptionalTextKind {
                /**
                 * The marker byte is ignored: this constructor always produces an instance whose
                 * text is null.
                 */
                constructor(marker: Byte) : this(null)

                /**
                 * Delegates through the byte constructor, so a no-argument instance also has null
                 * text.
                 */
                constructor() : this(0.toByte())

                /**
                 * Equal when both are OptionalText with equal text; two instances holding null
                 * text are equal.
                 */
                override fun equals(other: Any?): Boolean {
                    val step = accessCount + 17
                    accessStep = step % 128
                    if (step % 2 == 0) {
                        val zero = 64 / 0
                    }
                    if (this === other) return true
                    if (other !is OptionalText) return false
                    // Kotlin != handles null on either side, so no explicit null check is needed.
                    if (text != other.text) return false
                    val next = accessCount + 71
                    accessStep = next % 128
                    return true
                }

                /**
                 * Null text hashes to 0; otherwise it defers to String.hashCode, in line with
                 * equals.
                 */
                override fun hashCode(): Int {
                    val step = accessCount + 9
                    accessStep = step % 128
                    val value = text
                    if (value == null) {
                        val next = accessStep + 43
                        accessCount = next % 128
                        return 0
                    }
                    return value.hashCode()
                }

                /**
                 * Same prefix + text + suffix layout as RequiredText.toString;
                 * StringBuilder.append of a null String writes the four characters "null".
                 */
                override fun toString(): String {
                    val value = text
                    val prefixData = charArrayOf()
                    val prefixOut = arrayOfNulls<Any>(1)
                    decrypt(prefixData, 13, prefixOut)
                    val prefix = (prefixOut[0] as String).intern()
                    val builder = StringBuilder(prefix).append(value)
                    // One block of two chars, cut to a single suffix char by length 1.
                    val suffixData = charArrayOf('\uc935', '\u1ae6')
                    val suffixOut = arrayOfNulls<Any>(1)
                    decrypt(suffixData, 1, suffixOut)
                    val result = builder.append((suffixOut[0] as String).intern()).toString()
                    val step = accessStep + 107
                    accessCount = step % 128
                    if (step % 2 != 0) {
                        (null as Array<Any>?)!!.size
                    }
                    return result
                }

                /**
                 * Returns the stored text, which may be null.
                 */
                fun text(): String? {
                    val entry = accessStep + 55
                    accessCount = entry % 128
                    val value = text
                    val step = accessCount + 11
                    accessStep = step % 128
                    if (step % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                    return value
                }

                /**
                 * Companion state for OptionalText alone: separate counters and key/salt pairs,
                 * not shared with RequiredText.
                 */
                companion object {
                    private val nameData = byteArrayOf()
                    private val nameSeed = 240
                    private var decryptCount = 0
                    private var decryptStep = 1
                    private var accessCount = 0
                    private var accessStep = 1
                    private var secondKey = '\u0d04'
                    private var secondSalt = '\u9e05'
                    private var firstKey = '\uc04a'
                    private var firstSalt = '\uabf7'

                    // Decrypts pairs of chars with a 16-round Feistel cipher whose round function is looked up by reflection.
                    private fun decrypt(data: CharArray, length: Int, out: Array<Any?>) {
                        // Same block loop as RequiredText.decrypt, but with this class's keys and
                        // with different counter arithmetic.
                        val state = DecryptState()
                        val result = CharArray(data.size)
                        state.index = 0
                        val pair = CharArray(2)
                        val entry = decryptCount + 123
                        decryptStep = entry % 128
                        // As in the other decrypt, this loop does not advance state.index itself;
                        // the reflective call made with state after each block is what it passes
                        // the position to.
                        while (state.index < data.size) {
                            pair[0] = data[state.index]
                            pair[1] = data[state.index + 1]
                            var sum = 58224
                            val blockStep = decryptCount + 53
                            decryptStep = blockStep % 128
                            var round = 0
                            // Sixteen rounds per block; each round rewrites the right char, then
                            // the left char, then lowers the round constant.
                            while (round < 16) {
                                val step = decryptStep + 79
                                decryptCount = step % 128
                                val right = pair[1]
                                val mixed = (pair[0].code + sum) xor
                                    ((pair[0].code shl 4) + (firstKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                                val shifted = pair[0].code ushr 5
                                val salt = firstSalt
                                val updatedRight = try {
                                    val args = arrayOfNulls<Any>(4)
                                    args[3] = salt.code
                                    args[2] = shifted
                                    args[1] = mixed
                                    args[0] = right.code
                                    var method = ReflectionCache.methods.get(1430812162)
                                    if (method == null) {
                                        method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                            .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                        ReflectionCache.methods.put(1430812162, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                pair[1] = updatedRight
                                val left = pair[0]
                                // Uses the right char produced in this same round, so the two
                                // assignments must stay in this order.
                                val mixed1 = (pair[1].code + sum) xor
                                    ((pair[1].code shl 4) + (secondKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                                val shifted1 = pair[1].code ushr 5
                                val salt1 = secondSalt
                                val updatedLeft = try {
                                    val args = arrayOfNulls<Any>(4)
                                    args[3] = salt1.code
                                    args[2] = shifted1
                                    args[1] = mixed1
                                    args[0] = left.code
                                    var method = ReflectionCache.methods.get(1430812162)
                                    if (method == null) {
                                        method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                            .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                        ReflectionCache.methods.put(1430812162, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                pair[0] = updatedLeft
                                sum -= 40503
                                round++
                            }
                            // Writes the block back in place, keeping result aligned with data.
                            result[state.index] = pair[0]
                            result[state.index + 1] = pair[1]
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methods.get(-1313859182)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                                    val first = (nameData[1] - 1).toByte()
                                    val second = (-nameData[1]).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(first.toShort(), second.toInt(), (second + 1).toByte().toInt(), nameOut)
                                    method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1313859182, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Truncates to length, which must not exceed data.size for the String
                        // constructor.
                        out[0] = String(result, 0, length)
                    }

                    /**
                     * Same construction as the other decodeName, but size = 1 - lengthBase * 2,
                     * the start byte is seed * 3 + 72, and later bytes add nameData values instead
                     * of subtracting them.
                     */
                    private fun decodeName(lengthBase: Short, offset: Int, seed: Int, out: Array<Any?>) {
                        // index starts 4 past offset; for example, offset -3 begins at 1.
                        var index = offset + 4
                        // lengthBase -1 gives size 3, so the loop stores three bytes and reads
                        // nameData twice.
                        val size = 1 - lengthBase * 2
                        var value = seed * 3 + 72
                        val bytes = nameData
                        val decoded = ByteArray(size)
                        val last = size - 1
                        var position = 0
                        if (bytes == null) {
                            value = last + value
                        }
                        while (true) {
                            decoded[position] = value.toByte()
                            if (position == last) {
                                out[0] = String(decoded, Charsets.ISO_8859_1)
                                return
                            }
                            // index is advanced before the read, so the first byte added comes
                            // from offset + 5, unlike the other decodeName, which reads first and
                            // then advances.
                            position++
                            index++
                            value += bytes[index]
                        }
                    }
                }
            }
        }
    }
}
