/*
 * Holds the verification id, applicant id, SDK token, try count and capture type for one session
 * as an immutable value, with equals and hashCode built from all five fields. toString builds its
 * labels by decoding consecutive slices of the shared writeBuffer through decryptString, which
 * looks up helper methods by reflection once and caches them by integer key. Most accessors and
 * overrides also advance the companion counters stateB and stateC, which every instance shares.
 */
package o

import java.lang.reflect.Method

class CircularImageView(
    private val verificationId: String,
    private val applicantId: String,
    private val sdkToken: String,
    private val numberOfTries: Int?,
    private val captureType: String?
) {
    /**
     * The marker argument is ignored; the instance gets empty ids and token, a null try count and
     * an empty capture type.
     */
    constructor(marker: Byte) : this("", "", "", null, "")

    /**
     * Delegates with marker 0, so it yields the same empty field values as the byte constructor.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decryptString(41, '\u009c', 0, prefix)
        // Labels and values alternate, and each decryptString call reads the slice right after the
        // previous one: the offsets 0, 41, 55, 66, 82 and 96 are the running sums of the lengths
        // 41, 14, 11, 16 and 14, and the closing piece is one character long.
        val builder = StringBuilder((prefix[0] as String).intern()).append(this.verificationId)
        val applicantLabel = arrayOfNulls<Any>(1)
        decryptString(14, '\u052f', 41, applicantLabel)
        builder.append((applicantLabel[0] as String).intern()).append(this.applicantId)
        val sdkTokenLabel = arrayOfNulls<Any>(1)
        decryptString(11, '\u2d40', 55, sdkTokenLabel)
        builder.append((sdkTokenLabel[0] as String).intern()).append(this.sdkToken)
        val triesLabel = arrayOfNulls<Any>(1)
        decryptString(16, '\u07b4', 66, triesLabel)
        // StringBuilder appends a null numberOfTries as the text null.
        builder.append((triesLabel[0] as String).intern()).append(this.numberOfTries)
        val captureTypeLabel = arrayOfNulls<Any>(1)
        decryptString(14, '\u0000', 82, captureTypeLabel)
        builder.append((captureTypeLabel[0] as String).intern()).append(this.captureType)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(1, '\u0000', 96, suffix)
        val string = builder.append((suffix[0] as String).intern()).toString()
        // Only the shared counter changes here; it has no effect on the returned text.
        val i = stateC + 125
        stateB = i % 128
        return string
    }

    override fun hashCode(): Int {
        val i1 = stateB + 3
        stateC = i1 % 128
        val hashCode = this.verificationId.hashCode()
        val hashCode2 = this.applicantId.hashCode()
        val hashCode3 = this.sdkToken.hashCode()
        val numberOfTries = this.numberOfTries
        val hashCode4: Int
        if (numberOfTries != null) {
            hashCode4 = numberOfTries.hashCode()
        } else {
            val i2 = stateC + 65
            stateB = i2 % 128
            hashCode4 = 0
        }
        val hashCode5 = this.captureType?.hashCode() ?: 0
        // Expands to ((((v*31 + a)*31 + s)*31 + t)*31 + c), with null fields counted as 0; for
        // example, a verificationId hash of 1 and every other part 0 gives 31^4 = 923521. Int
        // overflow wraps silently.
        return ((hashCode3 + (hashCode2 + hashCode * 31) * 31) * 31 + hashCode4) * 31 + hashCode5
    }

    /**
     * Compares the fields in declaration order and returns at the first difference; the identity
     * check returns before any counter is touched.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CircularImageView) {
            return false
        }
        if (this.verificationId != other.verificationId) {
            val i1 = stateB + 95
            stateC = i1 % 128
            return i1 % 2 != 0
        }
        if (this.applicantId != other.applicantId) {
            return false
        }
        if (this.sdkToken != other.sdkToken) {
            val i1 = stateB + 67
            stateC = i1 % 128
            val i2 = stateC + 45
            stateB = i2 % 128
            return false
        }
        // Kotlin's != on Int? compares by value, so two null try counts count as equal.
        if (this.numberOfTries != other.numberOfTries) {
            val i1 = stateB + 41
            stateC = i1 % 128
            return false
        }
        if (this.captureType != other.captureType) {
            val i1 = stateB + 85
            stateC = i1 % 128
            return false
        }
        return true
    }

    /**
     * Advances stateC to (stateB + 19) % 128 before returning; with the initial stateB of 1 that
     * gives 20.
     */
    fun getVerificationId(): String {
        val i = stateB + 19
        stateC = i % 128
        val verificationId = this.verificationId
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return verificationId
    }

    fun getSdkToken(): String {
        val i = stateB + 29
        stateC = i % 128
        val sdkToken = this.sdkToken
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val i1 = stateC + 31
        stateB = i1 % 128
        return sdkToken
    }

    fun getCaptureType(): String? {
        val i = stateB + 67
        stateC = i % 128
        val captureType = this.captureType
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return captureType
    }

    /**
     * Reads stateB twice without changing it in between, so stateC ends at (stateB + 59) % 128 and
     * the first update is overwritten.
     */
    fun getApplicantId(): String {
        val i = stateB + 55
        stateC = i % 128
        val applicantId = this.applicantId
        val i2 = stateB + 59
        stateC = i2 % 128
        return applicantId
    }

    companion object {
        // Rolling counters updated by the accessors and the string decoder.
        private var stateA: Int = 0
        private var opCursorB: Int = 1
        private var stateC: Int = 0
        private var stateB: Int = 1
        /**
         * Passed as the third argument to the second reflective helper for every character that
         * decryptString produces.
         */
        private var readMarker: Long = -6578627796777356408L
        private var writeBuffer: CharArray = charArrayOf()
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val seedValue: Int = 216

        // Builds a string from encodedBytes, one byte per character.
        private fun decodeBytes(n: Byte, i: Short, n2: Int, array: Array<Any?>?): Unit {
            // The output length is 1 - 4n, so the n = 0 passed by both callers gives one byte; the
            // loop then stores only the start value and breaks before it reads source.
            val length: Int = 1 - n * 4
            val source: ByteArray? = encodedBytes
            var n5: Int = 4 - n2 * 2
            var n6: Int = i * 4 + 112
            val array2 = ByteArray(length)
            var n7: Int = 0
            val n8: Int = length - 1
            if (source == null) {
                n6 = n5++ - n6
            }
            while (true) {
                array2[n7] = n6.toByte()
                if (n7 == n8) {
                    break
                }
                ++n7
                val n9: Int = n5 + 1
                n6 += -source!![n5].toInt()
                n5 = n9
            }
            // ISO-8859-1 maps each byte to the character with the same code, so the string has
            // exactly length characters.
            array!![0] = String(array2, Charsets.ISO_8859_1)
        }

        // Decodes n characters of writeBuffer starting at n3 through reflectively cached helpers.
        private fun decryptString(n: Int, n2: Char, n3: Int, array: Array<Any?>): Unit {
            // The state object carries the index for both passes. Neither loop body increments it,
            // so progress depends on the third reflective call, which receives state as both of
            // its arguments.
            val state = StringDecoderState()
            val longArray = LongArray(n)
            state.index = 0
            while (state.index < n) {
                val position = state.index
                // Characters are read from writeBuffer at n3 + index, so n3 selects the slice and
                // n sets its length.
                val encoded = writeBuffer[state.index + n3]
                val mixed: Long = try {
                    // Each helper Method is resolved once, with its name produced by decodeBytes,
                    // and is then served from methodCache under a fixed integer key.
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1.toShort(), b1.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }
                val offset = state.index.toLong()
                val seed = readMarker
                // The second helper takes the first helper's result, the character position,
                // readMarker and n2.
                val decoded: Long = try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, offset, seed, n2.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was captured before the reflective calls, so the store goes to the slot
                // for the character just read.
                longArray[position] = decoded
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1.toShort(), (b1 - 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val charArray = CharArray(longArray.size)
            state.index = 0
            val i2 = opCursorB + 31
            stateA = i2 % 128
            while (state.index < n) {
                val i3 = stateA + 1
                opCursorB = i3 % 128
                // The Int-to-Char conversion keeps only the low 16 bits of each decoded long.
                charArray[state.index] = longArray[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1.toShort(), (b1 - 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (i3 % 2 == 0) {
                    throw NullPointerException()
                }
                val i4 = opCursorB + 85
                stateA = i4 % 128
            }
            val string = String(charArray)
            val i5 = stateA + 119
            opCursorB = i5 % 128
            // The result goes back through array[0], where toString casts it to String and interns
            // it.
            array[0] = string
        }
    }
}
