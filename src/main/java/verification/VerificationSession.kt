/*
 * Holds the details of one verification attempt: verification and applicant ids, an SDK token, an
 * optional try count and an optional capture type. equals and hashCode compare and combine all
 * five fields by value. toString decodes each literal piece with decryptString and appends the
 * fields between them in a fixed order. decryptString looks up its helper methods by reflection on
 * first use and stores them in ReflectionCache.methodCache under fixed integer keys, so later
 * calls skip the lookup.
 */
package verification

import java.lang.reflect.Method

/**
 * numberOfTries and captureType may be null; the other three fields are non-null Strings.
 */
class VerificationSession(
    private val verificationId: String,
    private val applicantId: String,
    private val sdkToken: String,
    private val numberOfTries: Int?,
    private val captureType: String?
) {

    companion object {
        /**
         * decodeName reads step bytes from this array starting at index start * 2 + 4, but only
         * when the requested name is longer than one byte.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_SEED: Int = 229
        private const val KEY_LONG: Long = 9091969481185780490L
        private const val KEY_INT: Int = 1657103114
        private const val KEY_CHAR: Char = '\ue8ed'

        /**
         * Returns whatever applicantIdOf gives for args, so args[0] must be a VerificationSession
         * or the cast there throws ClassCastException.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Opaque selector; only one target exists
            val selector = first * -375 + second * -375 +
                ((first.inv() or second.inv()).inv() or third or (first or second).inv()) * 376 +
                ((third.inv() or first).inv() or (first or second).inv()) * -376 +
                ((first.inv() or third).inv() or second) * 376
            return applicantIdOf(args)
        }

        // Decodes an encoded string and stores it in out[0]
        private fun decryptString(
            table: CharArray,
            offset: Int,
            data: CharArray,
            seed: Char,
            keys: CharArray,
            out: Array<Any?>
        ) {
            // state.index is the loop position, and state is passed to the reflective helpers;
            // state.carry is read back after they run.
            val state = CipherState()
            // The loop writes into both copies, so the caller's keys and table arrays are left
            // unchanged.
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            // table must have at least three entries, or this write throws
            // ArrayIndexOutOfBoundsException.
            tableCopy[2] = tableCopy[2] + offset.toChar().code
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                var tableIndex = 0
                var keyIndex = 0
                try {
                    // decodeName(0, 0, 0) gives lengthFactor 0, so length = 1 - 0 * 4 = 1 and the
                    // method name is a single character.
                    var indexMethod = ReflectionCache.methodCache.get(-818761910)
                    if (indexMethod == null) {
                        val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val nameStart: Byte = 0
                        val nameLength: Byte = nameStart
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart.toShort(), nameLength, nameLength.toShort(), name)
                        indexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, indexMethod)
                    }
                    tableIndex = (indexMethod as Method).invoke(null, state) as Int
                    var keyMethod = ReflectionCache.methodCache.get(-1356573093)
                    if (keyMethod == null) {
                        keyMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, keyMethod)
                    }
                    keyIndex = (keyMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Cycles through the first four key chars, so keys needs at least min(data.size,
                // 4) entries.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    val stepArgs = arrayOfNulls<Any>(3)
                    stepArgs[2] = tableChar.code
                    stepArgs[1] = mixed
                    stepArgs[0] = state
                    var stepMethod = ReflectionCache.methodCache.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val keyMixed = keyCopy[keyIndex].code * 32718
                val nextTableChar = tableCopy[tableIndex]
                val nextChar: Char
                try {
                    val charArgs = arrayOfNulls<Any>(2)
                    charArgs[1] = nextTableChar.code
                    charArgs[0] = keyMixed
                    var charMethod = ReflectionCache.methodCache.get(-1139470247)
                    if (charMethod == null) {
                        val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        // NAME_SEED and 3 is 229 and 3 = 1, so nameStart is 1 and nameLength is 0.
                        // lengthFactor 0 again yields a one-character name.
                        val nameStart = (NAME_SEED and 3).toByte()
                        val nameLength = (nameStart - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart.toShort(), nameLength, nameLength.toShort(), name)
                        charMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1139470247, charMethod)
                    }
                    nextChar = (charMethod as Method).invoke(null, *charArgs) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Feeds the helper results back into the working copies, so each later character
                // depends on the ones decoded before it.
                tableCopy[keyIndex] = nextChar
                keyCopy[keyIndex] = state.carry
                // The output char is the data char XOR the updated key char XOR three terms, each
                // built from KEY_LONG, KEY_INT or KEY_CHAR XORed with the same mask. The Long
                // result is then cut to 16 bits by toInt().toChar().
                result[state.index] = ((data[state.index].code xor keyCopy[keyIndex].code).toLong()
                    xor (KEY_LONG xor 0x7e2d2a1262c5630aL)
                    xor (KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * args[0] must be a VerificationSession; the private field is read directly.
         */
        private fun applicantIdOf(args: Array<Any?>): Any? {
            val session = args[0] as VerificationSession
            return session.applicantId
        }

        // Builds a reflective method name from NAME_BYTES and stores it in out[0]
        private fun decodeName(base: Short, start: Byte, lengthFactor: Short, out: Array<Any?>) {
            var value = base * 7 + 114
            val length = 1 - lengthFactor * 4
            val source = NAME_BYTES
            var position = start * 2 + 4
            val decoded = ByteArray(length)
            val last = length - 1
            var index = 0
            // With no source array, the start value and position are each advanced by one step.
            if (source == null) {
                value += position
                position++
            }
            while (true) {
                decoded[index] = value.toByte()
                // A one-byte name returns here on the first pass, before source is ever indexed.
                if (index == last) {
                    // Each byte is masked to 0..255 before the char conversion, so negative bytes
                    // become chars 128..255 rather than sign-extended values.
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![position]
                index++
                value += step
                position++
            }
        }
    }

    /**
     * Output order is prefix, verificationId, applicantId, sdkToken, numberOfTries, captureType,
     * suffix, with a decoded separator before each field after the first.
     * StringBuilder.append(Any?) writes a null tries or capture value as "null".
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), -674403979, charArrayOf(), '\u2ee5', charArrayOf(), prefix)
        // Each decoded piece is interned before appending, so repeated toString calls share one
        // String instance per piece.
        val builder = StringBuilder((prefix[0] as String).intern()).append(verificationId)
        val applicantSeparator = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 0, charArrayOf(), '\u93f4', charArrayOf(), applicantSeparator)
        val withApplicant = builder.append((applicantSeparator[0] as String).intern()).append(applicantId)
        val tokenSeparator = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), -1811172534, charArrayOf(), '\u0000', charArrayOf(), tokenSeparator)
        val withToken = withApplicant.append((tokenSeparator[0] as String).intern()).append(sdkToken)
        val triesSeparator = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 0, charArrayOf(), '\ud9c8', charArrayOf(), triesSeparator)
        val withTries = withToken.append((triesSeparator[0] as String).intern()).append(numberOfTries)
        val captureSeparator = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 0, charArrayOf(), '\uf8b8', charArrayOf(), captureSeparator)
        val withCapture = withTries.append((captureSeparator[0] as String).intern()).append(captureType)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), -1460249934, charArrayOf('\u6b78'), '\uf88b', charArrayOf(), suffix)
        return withCapture.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Each null field contributes 0, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        val triesHash = numberOfTries?.hashCode() ?: 0
        val captureHash = captureType?.hashCode() ?: 0
        // Equals ((((verificationId * 31 + applicantId) * 31 + sdkToken) * 31 + tries) * 31 +
        // capture), the same field order as equals uses.
        return (triesHash + ((verificationId.hashCode() * 31 + applicantId.hashCode()) * 31 + sdkToken.hashCode()) * 31) * 31 + captureHash
    }

    fun getVerificationId(): String = verificationId

    fun getSdkToken(): String = sdkToken

    fun getNumberOfTries(): Int? = numberOfTries

    fun getCaptureType(): String? = captureType

    /**
     * Goes through dispatch with this as args[0]; the three ints only feed the selector, so the
     * result is always this session's applicantId field.
     */
    fun getApplicantId(): String {
        return dispatch(arrayOf<Any?>(this), -2136083529, 2136083529, System.identityHashCode(this)) as String
    }

    /**
     * Compares all five fields; nullable fields match when both are null, which keeps this
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerificationSession) return false
        if (verificationId != other.verificationId) return false
        if (applicantId != other.applicantId) return false
        if (sdkToken != other.sdkToken) return false
        if (numberOfTries != other.numberOfTries) return false
        return captureType == other.captureType
    }
}
