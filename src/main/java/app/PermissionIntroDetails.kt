/*
 * Holds six nullable fields describing a permission intro and gives them a value-style toString
 * and equals. toString lists the fields with labels, then appends a suffix produced by the
 * companion's decodeString. decodeString turns a slice of encodedChars into a String through
 * per-character transforms looked up by reflection, an optional mask-driven chaining pass,
 * rotation, optional reversal and a final subtraction. Reflected methods are stored in
 * ReflectionCache.methodCache under fixed integer keys, so each is resolved once per key. The
 * companion also keeps counters (cursorA/B, stateA/B) that the methods update as they go.
 */
package app

import java.lang.reflect.Method

/**
 * equals compares title, message, image, primaryBtnText and otherBtnText in that order and returns
 * false at the first mismatch.
 */
class PermissionIntroDetails {
    private var title: String? = null
    private var message: String? = null
    private var image: String? = null
    private var primaryBtnText: String? = null
    private var otherBtnText: String? = null
    /**
     * Printed by toString but not compared by equals.
     */
    private var introType: PermissionIntro.IntroType? = null

    override fun toString(): String {
        val builder = StringBuilder("PermissionIntroDetails(title=").append(title)
            .append(", message=").append(message).append(", image=").append(image)
            .append(", primaryBtnText=").append(primaryBtnText).append(", otherBtnText=").append(otherBtnText)
            .append(", introType=").append(introType)
        // One-slot output array: decodeString writes its result into out[0] instead of returning
        // it.
        val out = arrayOfNulls<Any>(0x1)
        // firstMode true enables the reordering pass, and the mask {1} selects the first of the
        // two chaining transforms for position 0.
        decodeString(true, byteArrayOf(0x1), intArrayOf(), out)
        // intern returns the canonical instance of the decoded suffix from the JVM string pool.
        val text = builder.append((out[0x0] as String).intern()).toString()
        // Both counters stay in 0..127 because each assignment is a non-negative sum reduced
        // modulo 0x80; e.g. stateA 0 gives stateB 0x55 (85).
        stateB = (stateA + 0x55) % 0x80
        return text
    }

    override fun hashCode(): Int {
        // title is never assigned, so hashing it always fails
        throw java.lang.NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        // Identity returns true before any field is compared.
        if (this === other) {
            stateA = (stateB + 0x2b) % 0x80
            return true
        }
        if (other !is PermissionIntroDetails) {
            stateA = (stateB + 0x17) % 0x80
            return false
        }
        val future: PermissionIntroDetails = other
        // On String? the != operator is structural equality, so two nulls match and null against
        // non-null is a mismatch.
        if (title != future.title) {
            stateA = (stateB + 0x5b) % 0x80
            return false
        }
        if (message != future.message) {
            val step = stateB + 0x63
            stateA = step % 0x80
            if (step % 0x2 != 0x0) {
                throw java.lang.NullPointerException()
            }
            return false
        }
        // Mismatches on image and otherBtnText return without touching stateA, unlike the other
        // branches.
        if (image != future.image) return false
        if (primaryBtnText != future.primaryBtnText) {
            stateA = (stateB + 0x3) % 0x80
            return false
        }
        if (otherBtnText != future.otherBtnText) return false
        return true
    }

    companion object {
        private val lookupBytes = byteArrayOf()
        private val lookupSeed = 0x0d9
        /**
         * Shared counters updated as side effects of decoding and comparing; every write is taken
         * modulo 0x80.
         */
        private var cursorA = 0x0
        private var cursorB = 0x001
        private var stateA = 0x0
        private var stateB = 0x01
        /**
         * Source characters that decodeString transforms and slices.
         */
        private var encodedChars: CharArray? = charArrayOf(
            0x98cd.toChar()
        )

        // Decodes a slice of encodedChars: per-char reflective transform, optional chaining
        // through the mask, rotation, optional reversal and a final shift.
        private fun decodeString(firstMode: Boolean, mask: ByteArray?, ints: IntArray, out: Array<Any?>) {
            // Any failure inside is passed to rethrow, which throws it again unchanged.
            try {
                val decoderState = DecoderState()
                // ints holds offset, length, startPos and rotation at indices 0 to 3.
                val offset = ints.get(0x0)
                val length = ints.get(0x001)
                val startPos = ints.get(0x02)
                val rotation = ints.get(0x03)
                // The whole encodedChars array is transformed one char at a time before the
                // offset/length slice is taken.
                var encryptedChars = encodedChars
                if (encryptedChars != null) {
                    val temp = CharArray(encryptedChars.size)
                    cursorB = (cursorA + 0x05) % 0x80
                    var j = 0x0
                    while (j < temp.size) {
                        val decoded = try {
                            // On a cache miss the owner class is loaded, a static method taking
                            // one int is resolved by name, and it is stored under this key for
                            // later chars.
                            var method = ReflectionCache.methodCache.get(26989468)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameLength = lookupBytes.size.toByte()
                                val name = arrayOfNulls<Any>(0x1)
                                decodeLookupName(0x0, nameLength.toShort(), (nameLength - 0x4).toByte().toShort(), name)
                                method = owner.getMethod(name[0x0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26989468, method)
                            }
                            (method as Method).invoke(null, encryptedChars[j].code) as Char
                        } catch (e: Throwable) {
                            // Unwraps the reflective wrapper so the transform's own exception
                            // propagates instead of InvocationTargetException.
                            throw e.cause ?: e
                        }
                        temp[j] = decoded
                        ++j
                    }
                    encryptedChars = temp
                }
                val temp2 = CharArray(length)
                // Copies length chars starting at offset; arraycopy throws
                // IndexOutOfBoundsException if offset + length exceeds the array size.
                System.arraycopy(encryptedChars, offset, temp2, 0x0, length)
                val result: CharArray
                // A null mask skips chaining and leaves the slice unchanged.
                if (mask != null) {
                    val temp3 = CharArray(length)
                    var intermediate = '\u0000'
                    decoderState.read = 0x0
                    cursorA = (cursorB + 0x23) % 0x80
                    while (decoderState.read < length) {
                        cursorA = (cursorB + 0x49) % 0x80
                        // The mask byte at each position picks one of two transforms taking two
                        // ints, so mask must be at least length long.
                        if (mask[decoderState.read] == 0x1.toByte()) {
                            val index = decoderState.read
                            val current = temp2[decoderState.read]
                            temp3[index] = try {
                                var method = ReflectionCache.methodCache.get(1317125068)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                    val name = arrayOfNulls<Any>(0x1)
                                    decodeLookupName(0x0, 0x0, 0x0, name)
                                    method = owner.getMethod(name[0x0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1317125068, method)
                                }
                                (method as Method).invoke(null, current.code, intermediate.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            val index = decoderState.read
                            val current = temp2[decoderState.read]
                            temp3[index] = try {
                                var method = ReflectionCache.methodCache.get(253592377)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                    val name = arrayOfNulls<Any>(0x1)
                                    decodeLookupName(0x0, 0x1, 0x0, name)
                                    method = owner.getMethod(name[0x0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(253592377, method)
                                }
                                (method as Method).invoke(null, current.code, intermediate.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Feeds this output into the next position's transform.
                        intermediate = temp3[decoderState.read]
                        // Nothing else in this loop changes decoderState.read, so progress past
                        // each position depends on this call.
                        try {
                            var method = ReflectionCache.methodCache.get(-1571968791)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1571968791, method)
                            }
                            (method as Method).invoke(null, decoderState, decoderState)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    cursorB = (cursorA + 0x4f) % 0x80
                    result = temp3
                } else {
                    result = temp2
                }
                // Rotates left by rotation, which must not exceed length; e.g. "abcde" with
                // rotation 2 becomes "cdeab".
                if (rotation > 0x0) {
                    val count = result.copyOf(length)
                    System.arraycopy(count, 0x0, result, length - rotation, rotation)
                    System.arraycopy(count, rotation, result, 0x0, length - rotation)
                }
                val temp4: CharArray
                if (firstMode) {
                    temp4 = CharArray(length)
                    decoderState.read = 0x0
                    while (decoderState.read < length) {
                        val first = cursorA + 0xd
                        cursorB = first % 0x80
                        if (first % 0x2 == 0x0) {
                            temp4[decoderState.read] = result[length % decoderState.read + 0x0]
                            decoderState.read = decoderState.read shl 0x0
                        } else {
                            // On this branch position i takes result[length - 1 - i], so length 3
                            // reads indices 2, 1, 0 and reverses the array.
                            temp4[decoderState.read] = result[length - decoderState.read - 0x1]
                            decoderState.read++
                        }
                    }
                } else {
                    temp4 = result
                }
                // Lowers each char by startPos (ints[2] is the same value); Char minus Int wraps
                // within the 16-bit char range.
                if (startPos > 0x0) {
                    decoderState.read = 0x0
                    while (decoderState.read < length) {
                        cursorA = (cursorB + 0x55) % 0x80
                        temp4[decoderState.read] = temp4[decoderState.read] - ints[0x2]
                        ++decoderState.read
                    }
                }
                out[0x0] = String(temp4)
            } catch (thrown: Throwable) {
                throw rethrow(thrown)
            }
        }

        // Builds a method name as a running sum over lookupBytes.
        private fun decodeLookupName(lookupIndex: Int, nameLength: Short, seedOffset: Short, out: Array<Any?>) {
            // seed is incremented before each read, so the first lookupBytes index used is seed +
            // 1.
            var seed = 0x3 - lookupIndex * 0x4
            val lookup = lookupBytes
            var intermediateValue = nameLength + 0x6b
            // Output size is 2 * seedOffset + 1; e.g. nameLength 0 and seedOffset 0 give size 1,
            // so the single byte 0x6b is written and the method returns before lookup is read.
            val size = seedOffset * 0x2 + 0x1
            val nameChars = ByteArray(size)
            var i = 0x0
            if (lookup == null) {
                intermediateValue = size + seed
            }
            while (true) {
                seed++
                nameChars[i] = intermediateValue.toByte()
                i++
                if (i == size) {
                    // each byte becomes the char with its unsigned value
                    out[0x0] = String(nameChars, Charsets.ISO_8859_1)
                    return
                }
                // Running sum: each following byte adds the next lookup value, and toByte keeps
                // only the low 8 bits.
                intermediateValue += lookup[seed]
            }
        }

        /**
         * Declared to return RuntimeException but throws th itself, so callers can write throw
         * rethrow(x) and the original throwable still propagates unchanged.
         */
        private fun rethrow(th: Throwable): RuntimeException {
            throw th
        }
    }
}
