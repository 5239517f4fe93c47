/*
 * Holds an applicant's id, status, verification id and retry message, with accessors, value
 * equality, hashing and a text form. The text form is built from literal segments that the
 * companion's decode routine rebuilds at run time. Each character is shifted by an offset and
 * passed through a static method that is found by reflection and cached in
 * RuntimeLoader.methodCache; the result is then optionally rotated and reversed. The accessors,
 * equals, hashCode and toString also move two companion counters kept modulo 128, and all
 * instances share these counters.
 */
package app

import java.lang.reflect.Method

class ApplicantVerification {
    /**
     * The four nullable fields are the whole state that equals compares and hashCode combines, in
     * this declaration order.
     */
    private var applicantId: String? = null
    private var status: String? = null
    private var verificationId: String? = null
    private var failedRetryMessage: String? = null

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val byteSeed: Int = 248
        /**
         * Only decode moves decodeCounter and decodeStep; each new value is taken modulo 128, and
         * the parity of decodeStep + 53 picks where reversal starts filling.
         */
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 1
        /**
         * The accessors, equals, hashCode and toString write these as (other counter + constant) %
         * 128; being static, a call on any instance changes them.
         */
        private var accessCounter: Int = 0
        private var accessStep: Int = 1
        /**
         * Passed unchanged as the second int argument to the reflected per-character transform.
         */
        private var rotationA: Int = 661538684

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // DecodeState carries the loop index and current character between this loop and the
            // reflected helper that receives it.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each encoded character is first shifted up by offset, so offset 3 turns code 65
                // into 68, before the reflected transform rewrites it.
                chars[state.index] = state.current + offset
                val position = state.index
                val current = chars[position]
                val charKey = rotationA
                chars[position] = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = charKey
                    args[0] = current.code
                    // The transform is looked up once under a fixed cache key; later calls skip
                    // loadClass and getMethod and reuse the cached Method.
                    var method: Any? = RuntimeLoader.methodCache.get(2055536084)
                    if (method == null) {
                        val type = RuntimeLoader.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // decodeName writes the transform's name into name[0]; the transform takes
                        // two primitive ints, the character code and rotationA, and returns a
                        // Char.
                        decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeLoader.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error; errors without a cause are rethrown as they are.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                try {
                    val args = arrayOfNulls<Any>(2)
                    // The same state object is passed as both arguments; inside this loop,
                    // state.index changes only through this call.
                    args[1] = state
                    args[0] = state
                    var method: Any? = RuntimeLoader.methodCache.get(-508744446)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // A positive rotation rotates left by that many places: with length 5 and shift 2,
            // "abcde" becomes "cdeab". The copy keeps the two arraycopy calls from reading slots
            // already overwritten, and a shift larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // When reverse is set, reversed[i] takes chars[length - 1 - i], so "cdeab" becomes
            // "baedc"; the parity of decodeStep + 53 decides whether filling starts at index 0 or
            // 1.
            if (reverse) {
                val step = decodeStep + 53
                decodeCounter = step % 128
                val reversed: CharArray
                if (step % 2 != 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                val next = decodeCounter + 11
                decodeStep = next % 128
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = RuntimeLoader.methodCache.get(-508744446)
                        if (method == null) {
                            method = (RuntimeLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                chars = reversed
            }
            val result = String(chars)
            val tail = decodeCounter + 19
            decodeStep = tail % 128
            if (tail % 2 == 0) {
                throw NullPointerException()
            }
            // The string comes back through out[0] rather than a return value, which is how
            // toString reads each segment.
            out[0] = result
        }

        // Builds a name from encodedBytes and stores it in out[0].
        private fun decodeName(seed: Short, start: Int, lengthKey: Int, out: Array<Any?>) {
            // The first byte is seed * 3 + 122; each later byte is the running value minus the
            // next encodedBytes entry, read from index start + 5 onward.
            var value = seed * 3 + 122
            val source = encodedBytes
            // Output length is 1 - lengthKey * 3, so lengthKey -1 gives four bytes; lengthKey 1 or
            // more gives a size of zero or less, and the allocation or first write throws.
            val size = 1 - lengthKey * 3
            var position = start + 4
            val bytes = ByteArray(size)
            val last = size - 1
            val index0 = 0
            var index: Int
            if (source == null) {
                index = index0
                value = position + -last
            } else {
                index = index0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with its unsigned value, so byte -1 becomes char 255.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                val b = source[position]
                index++
                value += -b
            }
        }
    }

    override fun toString(): String {
        val applicantId = this.applicantId
        val status = this.status
        val verificationId = this.verificationId
        val failedRetryMessage = this.failedRetryMessage
        val head = arrayOfNulls<Any>(1)
        // Five decoded, interned literal segments alternate with the four fields in declaration
        // order; StringBuilder.append writes a null field as the text null.
        decode(true, 28, charArrayOf(), 42, 191, head)
        val builder = StringBuilder((head[0] as String).intern()).append(applicantId)
        val afterApplicantId = arrayOfNulls<Any>(1)
        decode(false, 6, charArrayOf(), 9, 180, afterApplicantId)
        builder.append((afterApplicantId[0] as String).intern()).append(status)
        val afterStatus = arrayOfNulls<Any>(1)
        decode(true, 7, charArrayOf(), 17, 183, afterStatus)
        builder.append((afterStatus[0] as String).intern()).append(verificationId)
        val afterVerificationId = arrayOfNulls<Any>(1)
        decode(true, 6, charArrayOf(), 21, 184, afterVerificationId)
        builder.append((afterVerificationId[0] as String).intern()).append(failedRetryMessage)
        val tail = arrayOfNulls<Any>(1)
        decode(true, 1, charArrayOf('\u0000'), 1, 131, tail)
        val result = builder.append((tail[0] as String).intern()).toString()
        // This ties the text form to the shared counters that the accessors also move.
        val step = accessCounter + 55
        accessStep = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        val step = accessStep + 37
        accessCounter = step % 128
        // A null field among the first three adds 0.
        val applicantIdHash = applicantId?.hashCode() ?: 0
        val statusHash = status?.hashCode() ?: 0
        val verificationIdHash = verificationId?.hashCode() ?: 0
        val failedRetryMessage = this.failedRetryMessage
        val failedRetryMessageHash: Int
        if (failedRetryMessage != null) {
            failedRetryMessageHash = failedRetryMessage.hashCode()
        } else {
            val next = accessCounter + 25
            accessStep = next % 128
            failedRetryMessageHash = if (next % 2 == 0) 1 else 0
        }
        // The usual 31-multiplier fold in field order: hashes 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810, and Int overflow wraps silently.
        return failedRetryMessageHash + ((applicantIdHash * 31 + statusHash) * 31 + verificationIdHash) * 31
    }

    fun verificationId(): String? {
        val first = accessStep + 41
        accessCounter = first % 128
        val verificationId = this.verificationId
        val second = accessStep + 33
        accessCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return verificationId
    }

    /**
     * Both writes go to accessStep from the unchanged accessCounter, so only the second survives:
     * with accessCounter 40, accessStep ends at (40 + 97) % 128 = 9.
     */
    fun status(): String? {
        val first = accessCounter + 5
        accessStep = first % 128
        val status = this.status
        val second = accessCounter + 97
        accessStep = second % 128
        return status
    }

    /**
     * As in status(), the second write wins, leaving accessCounter at (accessStep + 123) % 128.
     */
    fun failedRetryMessage(): String? {
        val first = accessStep + 95
        accessCounter = first % 128
        val failedRetryMessage = this.failedRetryMessage
        val second = accessStep + 123
        accessCounter = second % 128
        return failedRetryMessage
    }

    fun applicantId(): String? {
        val step = accessCounter + 67
        accessStep = step % 128
        val applicantId = this.applicantId
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return applicantId
    }

    override fun equals(other: Any?): Boolean {
        val step = accessStep + 119
        accessCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // Identity returns true before any field comparison.
        if (this === other) {
            val next = accessCounter + 21
            accessStep = next % 128
            return true
        }
        // Only ApplicantVerification instances can match; Kotlin != on the String? fields counts
        // two nulls as equal and otherwise uses String.equals.
        if (other !is ApplicantVerification) {
            return false
        }
        if (applicantId != other.applicantId) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (verificationId != other.verificationId) {
            val next = accessStep + 21
            accessCounter = next % 128
            return false
        }
        if (failedRetryMessage != other.failedRetryMessage) {
            return false
        }
        val next = accessStep + 69
        accessCounter = next % 128
        return true
    }

}
