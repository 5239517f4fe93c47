/*
 * Holds eight client and SCA values as private fields. It exposes three of them through accessors
 * and all eight through value-style toString, hashCode and equals. Every accessor, and several
 * branches of hashCode and equals, advance two companion counters, flowCounter and
 * flowCounterMirror. Each accessor throws depending on the parity of a sum built from those
 * counters, so whether a call succeeds depends on which calls ran before it, across all instances.
 * toString gets its labels from decode, a 16-round two-char block routine whose mixing step and
 * cursor advance are reflective calls cached in DecodeCache.methodCache; decodeName supplies the
 * advance method's name.
 */
package o

import java.lang.reflect.Method

class ScaState {
    /**
     * No member of this class assigns these fields after initialization; only toString, hashCode
     * and equals read all eight.
     */
    private var clientNumber: String? = null
    private var clientName: String? = null
    private var neoBtUrl: String? = null
    private var appReinstalled: Boolean = false
    private var phoneValidation: Boolean = false
    private var pinExists: Boolean = false
    private var scaProcessCompleted: Boolean? = null
    private var scaProcessStatus: String? = null

    // Each accessor steps the shared control-flow counters; on the odd/even branch it throws.
    fun clientNumber(): String? {
        // Example from the starting state (flowCounter 0, mirror 1): flowCounter becomes 118, tick
        // is 165, the mirror becomes 37, and since 165 is odd the number is returned.
        flowCounter = (flowCounterMirror + 117) % 128
        val number = clientNumber
        val tick = flowCounter + 47
        flowCounterMirror = tick % 128
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
        return number
    }

    fun clientName(): String? {
        // Reads flowCounter without advancing it, so two calls in a row see the same tick. After
        // the clientNumber example, tick is 118 + 35 = 153, which is odd, so the name is returned.
        val tick = flowCounter + 35
        flowCounterMirror = tick % 128
        val name = clientName
        if (tick % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return name
    }

    fun scaProcessCompleted(): Boolean? {
        // Here the parity rule is inverted and an odd tick throws. From the starting state, mirror
        // 1 gives tick 76, which is even, so the call passes; flowCounter is set to 76 and then
        // overwritten with (1 + 99) % 128 = 100.
        val tick = flowCounterMirror + 75
        flowCounter = tick % 128
        val completed = scaProcessCompleted
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        flowCounter = (flowCounterMirror + 99) % 128
        return completed
    }

    override fun toString(): String {
        // Snapshots every field first, so the output is, in order, appReinstalled, clientNumber,
        // clientName, neoBtUrl, phoneValidation, pinExists, scaProcessCompleted and
        // scaProcessStatus, each placed after its decoded label.
        val appReinstalled = this.appReinstalled
        val clientNumber = this.clientNumber
        val clientName = this.clientName
        val neoBtUrl = this.neoBtUrl
        val phoneValidation = this.phoneValidation
        val pinExists = this.pinExists
        val scaProcessCompleted = this.scaProcessCompleted
        val scaProcessStatus = this.scaProcessStatus
        val sb = StringBuilder()
        val firstPart = arrayOfNulls<Any>(1)
        // decode writes its string into slot 0 of the one-element array, and the length argument
        // sets how many decoded chars are kept; intern returns the pooled instance of the label.
        decode(charArrayOf(), 29, firstPart)
        sb.append((firstPart[0] as String).intern()).append(appReinstalled)
        val secondPart = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 15, secondPart)
        sb.append((secondPart[0] as String).intern()).append(clientNumber)
        val thirdPart = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 13, thirdPart)
        sb.append((thirdPart[0] as String).intern()).append(clientName)
        val fourthPart = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 11, fourthPart)
        sb.append((fourthPart[0] as String).intern()).append(neoBtUrl)
        val fifthPart = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 18, fifthPart)
        sb.append((fifthPart[0] as String).intern()).append(phoneValidation)
        val sixthPart = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 12, sixthPart)
        sb.append((sixthPart[0] as String).intern()).append(pinExists)
        val seventhPart = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 22, seventhPart)
        sb.append((seventhPart[0] as String).intern()).append(scaProcessCompleted)
        val eighthPart = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 19, eighthPart)
        sb.append((eighthPart[0] as String).intern()).append(scaProcessStatus)
        val ninthPart = arrayOfNulls<Any>(1)
        // The closing piece is the only one decoded from non-empty input: the two chars form one
        // block, and length 1 keeps its first char.
        decode(charArrayOf('\ud963', '\ud822'), 1, ninthPart)
        val text = sb.append((ninthPart[0] as String).intern()).toString()
        flowCounterMirror = (flowCounter + 55) % 128
        return text
    }

    override fun hashCode(): Int {
        // Combines the same eight fields as equals with the multiply-by-31 scheme, where a null
        // field contributes 0; the clientName branches also step the shared counters but leave the
        // result unchanged.
        var result = appReinstalled.hashCode()
        result = (31 * result) + (clientNumber?.hashCode() ?: 0)
        val name = clientName
        val nameHash: Int
        if (name == null) {
            flowCounter = (flowCounterMirror + 57) % 128
            nameHash = 0
        } else {
            nameHash = name.hashCode()
            flowCounterMirror = (flowCounter + 53) % 128
        }
        result = (31 * result) + nameHash
        result = (31 * result) + (neoBtUrl?.hashCode() ?: 0)
        result = (31 * result) + phoneValidation.hashCode()
        result = (31 * result) + pinExists.hashCode()
        result = (31 * result) + (scaProcessCompleted?.hashCode() ?: 0)
        // scaProcessStatus must be non-null here, since !! throws NullPointerException on null.
        result = (31 * result) + scaProcessStatus!!.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Compares fields in a fixed order and returns on the first mismatch; nullable fields use
        // Kotlin's ==, so two nulls count as equal. Mismatches on appReinstalled, clientNumber,
        // neoBtUrl or scaProcessStatus, and a full match, also step the counters.
        if (this === other) return true
        if (other !is ScaState) return false
        if (appReinstalled != other.appReinstalled) {
            flowCounterMirror = (flowCounter + 5) % 128
            return false
        }
        if (clientNumber != other.clientNumber) {
            flowCounter = (flowCounterMirror + 19) % 128
            return false
        }
        if (clientName != other.clientName) return false
        if (neoBtUrl != other.neoBtUrl) {
            flowCounterMirror = (flowCounter + 59) % 128
            return false
        }
        if (phoneValidation != other.phoneValidation) return false
        if (pinExists != other.pinExists) return false
        if (scaProcessCompleted != other.scaProcessCompleted) return false
        if (scaProcessStatus != other.scaProcessStatus) {
            flowCounterMirror = (flowCounter + 67) % 128
            return false
        }
        flowCounter = (flowCounterMirror + 9) % 128
        return true
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val nameSeed = 5
        /**
         * Every update sets one counter to the other plus a constant modulo 128, so both pairs
         * stay within 0..127; the decode pair is touched only inside decode, and the flow pair
         * only by instance members.
         */
        private var decodeCounter = 0
        private var decodeCounterMirror = 1
        private var flowCounter = 0
        private var flowCounterMirror = 1
        private val secondSumKey = '\uf1a5'
        private val secondRoundKey = '\u14e6'
        private val firstSumKey = '\u7214'
        private val firstRoundKey = '\u8e54'
        /**
         * Each sum key is XORed with keyMask and narrowed to its low 16 bits by toInt().toChar()
         * before mixing.
         */
        private val keyMask = 0xbe1ed7534af03308uL.toLong()

        // Decrypts two chars per block over 16 rounds, each round calling a reflectively resolved mixing method.
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            // Input is consumed in pairs, so chars.size must be even, otherwise cursor.index + 1
            // reads past the end.
            val cursor = DecodeCursor()
            val result = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            // Nothing in this method changes cursor.index; the loop relies on the reflective call
            // at the end of each block to move it forward.
            while (cursor.index < chars.size) {
                decodeCounterMirror = (decodeCounter + 109) % 128
                block[0] = chars[cursor.index]
                block[1] = chars[cursor.index + 1]
                // sum starts at 58224 and falls by 40503 per round, ending at 58224 - 16 × 40503 =
                // -589824 after the last round.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    decodeCounter = (decodeCounterMirror + 19) % 128
                    val high = block[1]
                    // The new block[1] is the old block[1] (high) mixed with a value built from
                    // block[0], its left shift by 4, the sum and the first sum key, together with
                    // block[0] shifted right by 5 and the first round key.
                    val firstMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstSumKey.code.toLong() xor keyMask).toInt().toChar().code)
                    val firstShift = block[0].code ushr 5
                    block[1] = try {
                        // The mixing method is looked up once, stored in DecodeCache.methodCache
                        // under this key, and reused by both halves of every round.
                        var method = DecodeCache.methodCache[1430812162]
                        if (method == null) {
                            method = (DecodeCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecodeCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, high.code, firstMix, firstShift, firstRoundKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps failures in InvocationTargetException, and
                        // rethrowing the cause lets callers see the original exception.
                        throw e.cause ?: e
                    }
                    // The second half mirrors the first but reads the freshly updated block[1], so
                    // the two halves must run in this order.
                    val low = block[0]
                    val secondMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondSumKey.code.toLong() xor keyMask).toInt().toChar().code)
                    val secondShift = block[1].code ushr 5
                    block[0] = try {
                        var method = DecodeCache.methodCache[1430812162]
                        if (method == null) {
                            method = (DecodeCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecodeCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, low.code, secondMix, secondShift, secondRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                result[cursor.index] = block[0]
                result[cursor.index + 1] = block[1]
                try {
                    // Resolved only on first use: the owner class comes from
                    // DecodeCache.loadClass, the method name from decodeName, and the method is
                    // then cached under this key.
                    var method = DecodeCache.methodCache[-1313859182]
                    if (method == null) {
                        val owner = DecodeCache.loadClass('\u0000', 456, 37) as Class<*>
                        // nameSeed - 5 is zero, so decodeName receives all-zero arguments; its
                        // size is then 1, so it writes one byte and returns before indexing
                        // nameBytes.
                        val zero = (nameSeed - 5).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), zero.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        DecodeCache.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars are kept, and length must not exceed chars.size
            // or the String constructor throws.
            out[0] = String(result, 0, length)
        }

        private fun decodeName(seed: Byte, count: Int, offset: Short, out: Array<Any?>) {
            // Output size is 1 - 3 × count. Each byte after the first is the previous value minus
            // the next source byte, read from index offset × 2 + 4 onward.
            var index = offset * 2 + 4
            var value = 72 - seed * 3
            val size = 1 - count * 3
            val source = nameBytes
            val buffer = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value = last + -index
                index++
            }
            while (true) {
                buffer[position] = value.toByte()
                if (position == last) {
                    // Same as String(bytes, hibyte = 0)
                    out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![index]
                position++
                value += -step
                index++
            }
        }
    }
}
