/*
 * Holds a one-time-password request made of a transaction id, an OTP value and a card-removal
 * flag, with value equality, hashing and a text form. The fixed labels of the text form are
 * rebuilt on each call by decodeString, which reads slices of charTable and passes each char
 * through reflectively loaded methods kept in MethodCache. buildLookupName supplies some of those
 * method names. The public methods also rewrite the shared counter stateB from stateA.
 */
package o

import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics

class OtpRequest(private val otpTransactionUUID: String, private val otp: String, private val confirmCardRemoval: Boolean) {
    override fun toString(): String {
        // The four decoded pieces are consecutive slices of charTable: offset 0 with length 37,
        // then 37 with length 6, 43 with length 21 and 64 with length 1, so each offset is the
        // previous offset plus its length; the field values are appended between the pieces.
        val stringBuilder: StringBuilder = StringBuilder(decodeString(37, '\u10aa', 0).intern()).append(this.otpTransactionUUID)
        stringBuilder.append(decodeString(6, '\u0000', 37).intern()).append(this.otp)
        stringBuilder.append(decodeString(21, '\u0000', 43).intern()).append(this.confirmCardRemoval)
        stringBuilder.append(decodeString(1, '\u0000', 64).intern())
        var otpRequest = (stateA + 81) % 128
        stateB = otpRequest
        return stringBuilder.toString()
    }

    override fun hashCode(): Int {
        var otpRequest = (stateA + 37) % 128
        stateB = otpRequest
        val result: Int
        // stateA is only read in this class, so it stays at its initial 0; 0 + 37 gives 37, which
        // is odd, so the first branch, with the usual multiply-by-31 combination, is the one
        // taken.
        if (otpRequest % 2 != 0) {
            result = (this.otpTransactionUUID.hashCode() * 31 + this.otp.hashCode()) * 31 + this.confirmCardRemoval.hashCode()
        } else {
            otpRequest = this.otpTransactionUUID.hashCode()
            result = (otpRequest shr 2 shr this.otp.hashCode()) * 73 + this.confirmCardRemoval.hashCode()
        }
        stateB = (stateA + 109) % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            stateB = (stateA + 71) % 128
            return true
        }
        // Fields are compared only after the identity and type checks, and the id is checked
        // first, so a differing id returns false without comparing the OTP or the flag.
        if (other !is OtpRequest) {
            stateB = (stateA + 37) % 128
            return false
        }
        if (!Intrinsics.areEqual(this.otpTransactionUUID, other.otpTransactionUUID)) {
            stateB = (stateA + 101) % 128
            return false
        }
        return Intrinsics.areEqual(this.otp, other.otp) && this.confirmCardRemoval == other.confirmCardRemoval
    }

    companion object {
        private val stringTable: ByteArray = byteArrayOf()
        private val tableSeed: Int = 137
        /**
         * Every update to these counters and to stateA and stateB applies % 128, which keeps each
         * value in 0..127.
         */
        private var callCounter: Int = 0
        private var nextCallIndex: Int = 1

        private var stateA: Int = 0
        private var stateB: Int = 1

        private var seedLong: Long = -6823978410235531286L
        private var charTable: CharArray = charArrayOf()

        // Decodes a string from charTable through reflectively loaded and cached helper methods.
        private fun decodeString(length: Int, seed: Char, offset: Int): String {
            // The first pass fills one long per output position; chars are built only in the
            // second pass, after every position has been computed.
            val charValues: LongArray = LongArray(length)
            val decodeState: DecodeState = DecodeState()
            decodeState.index = 0
            while (decodeState.index < length) {
                nextCallIndex = (callCounter + 69) % 128
                val position = decodeState.index
                val encodedChar = charTable[decodeState.index + offset]
                try {
                    // Each reflective method is looked up once under a fixed int key and stored in
                    // MethodCache, so later calls skip loadClass and getMethod.
                    var codeMethod: Any? = MethodCache.cache.get(-1906896943)
                    if (codeMethod == null) {
                        val codeClass = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        codeMethod = codeClass.getMethod(buildLookupName(0, 0, 0), Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-1906896943, codeMethod)
                    }
                    val code = (codeMethod as Method).invoke(null, encodedChar.code) as Long
                    val index = decodeState.index.toLong()
                    val key = seedLong
                    var mixMethod: Any? = MethodCache.cache.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        MethodCache.cache.put(-1618389283, mixMethod)
                    }
                    // The value for a position depends on the char's code, its index, seedLong and
                    // the seed argument, so the same table slice gives a different result for
                    // another seed.
                    charValues[position] = (mixMethod as Method).invoke(null, code, index, key, seed.code) as Long
                    // Advances decodeState to the next position
                    var stepMethod: Any? = MethodCache.cache.get(-583565890)
                    if (stepMethod == null) {
                        val stepClass = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        stepMethod = stepClass.getMethod(buildLookupName(0, 1, 0), Any::class.java, Any::class.java)
                        MethodCache.cache.put(-583565890, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing its cause gives the caller the
                    // underlying exception, and an exception with no cause is rethrown as it is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val chars: CharArray = CharArray(charValues.size)
            decodeState.index = 0
            callCounter = (nextCallIndex + 61) % 128
            while (decodeState.index < length) {
                nextCallIndex = (callCounter + 67) % 128
                // toInt() followed by toChar() keeps only the low 16 bits of each long.
                chars[decodeState.index] = charValues[decodeState.index].toInt().toChar()
                try {
                    var stepMethod: Any? = MethodCache.cache.get(-583565890)
                    if (stepMethod == null) {
                        val stepClass = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        stepMethod = stepClass.getMethod(buildLookupName(0, 1, 0), Any::class.java, Any::class.java)
                        MethodCache.cache.put(-583565890, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            return String(chars)
        }

        // Builds a reflective method name from running sums over stringTable
        private fun buildLookupName(mask: Byte, outputLength: Int, rotationAmount: Byte): String {
            // The output holds rotationAmount * 4 + 1 bytes; with rotationAmount 0, as in both
            // calls here, that is one byte, so the loop writes the starting sum once and breaks
            // before reading table.
            val result: ByteArray = ByteArray((rotationAmount * 4) + 1)
            var readIndex: Int = 4 - (mask * 2)
            var writeIndex: Int = 0
            // The first byte is outputLength * 4 + 112, so the two calls get 112 and 116; any
            // later byte adds the next table entry to the running sum, starting at index 4 - mask
            // * 2.
            var sum: Int = outputLength * 4 + 112
            val table: ByteArray? = stringTable

            if (table == null) {
                sum = result.size + (4 - (mask * 2))
                readIndex++
            }

            while (true) {
                writeIndex++
                result[writeIndex - 1] = sum.toByte()
                if (writeIndex == result.size) {
                    break
                }
                sum += table!![readIndex]
                readIndex++
            }
            // ISO_8859_1 maps each byte to exactly one char, so the name has result.size
            // characters.
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
