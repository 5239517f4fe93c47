/*
 * Holds one response record of eight privately stored fields, each annotated with its own name,
 * covering an applicant branch, two delivery costs, an address type, a home address, an image id,
 * a same-address flag and a subscription id. Getters read these fields and also advance two small
 * counters, stateA and stateB, kept in the companion and shared by every instance. Some reads
 * branch on the parity of those counters and can throw instead of returning. toString builds its
 * labels through decodeLiteral, which runs a round-based routine over character pairs using
 * methods found by reflection and cached in MethodCache. hashCode and equals combine all eight
 * fields.
 */
package o

import common.Address

import java.lang.reflect.Method

class UserConsentsResponseItemCompanion {
    @field:DocumentProcessingUseCaseResult(value = "applicantBranch")
    private var applicantBranch: UserConsentViewModelViewState? = null

    @field:DocumentProcessingUseCaseResult(value = "branchDeliveryCost")
    private var branchDeliveryCost: String? = null

    @field:DocumentProcessingUseCaseResult(value = "deliveryAddressType")
    private var deliveryAddressType: String? = null

    @field:DocumentProcessingUseCaseResult(value = "homeAddress")
    private var homeAddress: Address? = null

    @field:DocumentProcessingUseCaseResult(value = "homeDeliveryCost")
    private var homeDeliveryCost: String? = null

    @field:DocumentProcessingUseCaseResult(value = "imageUuid")
    private var imageUuid: String? = null

    /**
     * Unlike the nullable fields above, these two hold false and 0 until something assigns them.
     */
    @field:DocumentProcessingUseCaseResult(value = "sameDeliveryMailingAddr")
    private var sameDeliveryMailingAddr: Boolean = false

    @field:DocumentProcessingUseCaseResult(value = "subscriptionId")
    private var subscriptionId: Long = 0

    /**
     * The counter updates do not touch the result. Starting from stateA = 1, i = 34 sets stateB to
     * 34, then 34 + 125 = 159 sets stateA to 31.
     */
    fun isSameDeliveryMailingAddr(): Boolean {
        var i = stateA + 33
        stateB = i % 128
        val sameDeliveryMailingAddr = this.sameDeliveryMailingAddr
        i = stateB + 125
        stateA = i % 128
        return sameDeliveryMailingAddr
    }

    /**
     * The parity test uses the raw sum i, not i % 128. Adding 128 never changes parity, so the
     * test gives the same answer either way. From the initial stateA = 1, i = 2 is even, stateB
     * becomes 2, and the field is returned.
     */
    fun subscriptionIdValue(): Long {
        val i = stateA + 1
        stateB = i % 128
        val subscriptionId = this.subscriptionId
        if (i % 2 != 0) {
            // Deliberate NullPointerException on this branch
            (null as Array<Any?>?)!!.size
        }
        return subscriptionId
    }

    /**
     * Each label comes from decodeLiteral with a character array and an output length. Field
     * values are spliced in through string templates, so a null field appears as the text null.
     */
    override fun toString(): String {
        val result = "${decodeLiteral(charArrayOf(), 42)}${this.applicantBranch}" +
            "${decodeLiteral(charArrayOf(), 21)}${this.branchDeliveryCost}" +
            "${decodeLiteral(charArrayOf(), 22)}${this.deliveryAddressType}" +
            "${decodeLiteral(charArrayOf(), 14)}${this.homeAddress}" +
            "${decodeLiteral(charArrayOf(), 19)}${this.homeDeliveryCost}" +
            "${decodeLiteral(charArrayOf(), 12)}${this.imageUuid}" +
            "${decodeLiteral(charArrayOf(), 26)}${this.sameDeliveryMailingAddr}" +
            "${decodeLiteral(charArrayOf(), 17)}${this.subscriptionId}" +
            decodeLiteral(charArrayOf('\ub541', 'i'), 1)
        // This counter step runs after the string is complete and does not affect what is
        // returned.
        val i = stateA + 9
        stateB = i % 128
        return result
    }

    /**
     * Nullable components contribute 0 when absent, except deliveryAddressType and imageUuid,
     * which are dereferenced with !! and throw NullPointerException when null.
     */
    override fun hashCode(): Int {
        var hashCode2: Int
        if (this.applicantBranch != null) {
            hashCode2 = this.applicantBranch.hashCode()
        } else {
            hashCode2 = 0
        }
        val i2 = hashCode2 * 31

        val hashCode3: Int
        val hashCode4: Int
        val hashCode5: Int
        val hashCode6: Int
        val hashCode7: Int

        if (this.branchDeliveryCost != null) {
            hashCode3 = this.branchDeliveryCost.hashCode()
        } else {
            val i = stateA + 9
            stateB = i % 128
            hashCode3 = 0
        }

        hashCode4 = this.deliveryAddressType!!.hashCode()

        if (this.homeAddress != null) {
            hashCode5 = this.homeAddress.hashCode()
        } else {
            val i = stateB + 21
            stateA = i % 128
            hashCode5 = 0
        }

        if (this.homeDeliveryCost != null) {
            val i = stateB + 79
            stateA = i % 128
            hashCode6 = this.homeDeliveryCost.hashCode()
            if (i % 2 == 0) {
                // Deliberate ArithmeticException on this branch
                83 / 0
            }
        } else {
            hashCode6 = 0
        }

        hashCode7 = this.imageUuid!!.hashCode()

        // Standard 31-multiplier fold in field order. Int overflow wraps silently. For example, if
        // every earlier component hashes to 0, a false flag (Boolean hash 1237) and subscriptionId
        // 5 give 1237 * 31 + 5 = 38352.
        return ((((((i2 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31
            + this.sameDeliveryMailingAddr.hashCode()) * 31 + this.subscriptionId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // Any other type, including null, reaches the false return after the type check.
            // Fields are compared with structural ==, which handles null on either side.
            if (other is UserConsentsResponseItemCompanion) {
                if (this.applicantBranch != other.applicantBranch) {
                    return false
                }
                if (this.branchDeliveryCost != other.branchDeliveryCost) {
                    val i = stateB + 65
                    stateA = i % 128
                    return false
                }
                if (this.deliveryAddressType != other.deliveryAddressType || this.homeAddress != other.homeAddress) {
                    return false
                }
                if (this.homeDeliveryCost != other.homeDeliveryCost) {
                    val i = stateB + 111
                    stateA = i % 128
                    return i % 2 == 0
                }
                if (this.imageUuid != other.imageUuid) {
                    return false
                }
                // The flag and the id are primitives, so these are plain value comparisons and are
                // checked last.
                return this.sameDeliveryMailingAddr == other.sameDeliveryMailingAddr && this.subscriptionId == other.subscriptionId
            }
            val i = stateA + 81
            stateB = i % 128
            return false
        }
        val i = stateB + 37
        stateA = i % 128
        return i % 2 != 0
    }

    /**
     * Returns the stored branch. The two counter steps do not change the result.
     */
    val applicantBranchValue: UserConsentViewModelViewState?
        get() {
            var i = stateB + 89
            stateA = i % 128
            val applicantBranch = this.applicantBranch
            i = stateA + 75
            stateB = i % 128
            return applicantBranch
        }

    /**
     * Delegates through dispatch with this wrapped in a one-element array. The value returned is
     * whatever getBranchDeliveryCost reads from that array's first element.
     */
    val branchDeliveryCostValue: String?
        get() = dispatch(arrayOf<Any?>(this), 1836729591, -1836729591, System.identityHashCode(this)) as String?

    val deliveryAddressTypeValue: String?
        get() {
            var i = stateA + 15
            stateB = i % 128
            val deliveryAddressType = this.deliveryAddressType
            i = stateA + 57
            stateB = i % 128
            return deliveryAddressType
        }

    /**
     * Which path returns depends on the parity of stateB. Since % 128 keeps parity, an odd i
     * leaves stateA odd and makes i1 even. For example, stateB = 0 gives i = 75, stateA = 75, i1 =
     * 168 and stateB = 40, so the address is returned.
     */
    val homeAddressValue: Address?
        get() {
            val i = stateB + 75
            stateA = i % 128
            val homeAddress = this.homeAddress
            if (i % 2 == 0) {
                // Deliberate ArithmeticException on this branch
                85 / 0
            }
            val i1 = stateA + 93
            stateB = i1 % 128
            if (i1 % 2 != 0) {
                49 / 0
            }
            return homeAddress
        }

    val homeDeliveryCostValue: String?
        get() {
            var i = stateB + 13
            stateA = i % 128
            val homeDeliveryCost = this.homeDeliveryCost
            i = stateA + 79
            stateB = i % 128
            return homeDeliveryCost
        }

    val imageUuidValue: String?
        get() {
            var i = stateA + 33
            stateB = i % 128
            val imageUuid = this.imageUuid
            i = stateB + 67
            stateA = i % 128
            return imageUuid
        }

    companion object {

        /**
         * Companion state is shared by all instances, and no synchronization is shown around it.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val maxSize = 50
        private var sequence = 0
        private var sequenceMirror = 1

        /**
         * Every update stores a non-negative sum modulo 128, so stateA and stateB stay in 0..127
         * and keep the parity of the sum that produced them.
         */
        private var stateB = 0

        private var stateA = 1
        /**
         * The four key characters feed the rounds in decodeString: keyC and keyD go into the step
         * that updates block[1], and keyA and keyB into the step that updates block[0].
         */
        private var keyA: Char = '\ub26e'
        private var keyB: Char = '\uba8e'
        private var keyC: Char = '\u27d0'
        private var keyD: Char = '\u54c3'

        @JvmStatic
        fun dispatch(
            param: Array<Any?>,
            leftShift: Int,
            leftShiftMinus: Int,
            hash: Int
        ): Any? {
            // The result comes solely from getBranchDeliveryCost(param). The three Int arguments
            // only enter the local mixed value.
            val mixed = leftShift * -574 + leftShiftMinus * -574 +
                ((leftShift.inv() or hash.inv()).inv() or (leftShiftMinus.inv() or hash).inv()) * 1150 +
                ((leftShiftMinus.inv() or hash).inv() or (hash.inv() or leftShiftMinus).inv()) * -575 +
                ((leftShift.inv() or hash).inv() or (hash.inv() or leftShift).inv()) * 575
            return getBranchDeliveryCost(param)
        }

        // Decodes an encoded character block into args[0], two characters per pass
        private fun decodeString(input: CharArray, outputLen: Int, args: Array<Any?>) {
            // The input is consumed two characters at a time, so its length must be even or
            // reading input[position + 1] goes out of bounds. outputLen must not exceed
            // input.size, or the final String constructor throws.
            val cursor = DecodeCursor()
            val output = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)

            // The loop body never increments position directly. Progress depends entirely on the
            // reflective call at the end of each pass advancing the cursor.
            while (cursor.position < input.size) {
                val step = sequence + 117
                sequenceMirror = step % 128
                block[0] = input[cursor.position]
                block[1] = input[cursor.position + 1]
                // The round constant falls by 40503 each of the 16 rounds, wrapping as an Int:
                // 58224, then 17721, then -22782, and so on.
                var sum = 58224
                for (round in 0 until 16) {
                    val roundStep = sequence + 105
                    sequenceMirror = roundStep % 128

                    val right = block[1]
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (keyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    block[1] = try {
                        val roundArgs = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, keyD.code)
                        // The four-Int method is resolved once and stored under a fixed key, so
                        // later rounds skip the class load and lookup.
                        var method = MethodCache.methods.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *roundArgs) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception to callers.
                        throw e.cause ?: e
                    }

                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    // This step mirrors the one above it, but uses the freshly computed block[1],
                    // keyA and keyB to produce the new block[0].
                    block[0] = try {
                        val roundArgs = arrayOf<Any?>(left.code, mixedRight, shiftedRight, keyB.code)
                        var method = MethodCache.methods.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *roundArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // The pair is written back at the same position it was read from, so output stays
                // aligned with input.
                output[cursor.position] = block[0]
                output[cursor.position + 1] = block[1]

                // Advances the cursor through a reflectively resolved method
                try {
                    val advanceArgs = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.methods.get(-1313859182)
                    if (method == null) {
                        // The advance method's name is built once by buildKeyString and then
                        // cached under its own key, as with the round method.
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val len = (encodedBytes[3] - 1).toByte()
                        val initial = len
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(len.toInt(), initial.toShort(), initial, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            args[0] = String(output, 0, outputLen)
        }

        // Builds a method name from encodedBytes into args[0]
        private fun buildKeyString(
            len: Int,
            secondPart: Short,
            initial: Byte,
            args: Array<Any?>
        ) {
            // The output length n is 1 - 2 * initial. For example, initial = 0 gives a single byte
            // with no lookup in encodedBytes, and initial = -2 gives five bytes. A positive
            // initial makes n negative, so creating the array throws.
            val n = 1 - initial * 2
            val encodedBytesLocalPart1 = encodedBytes
            var thirdPart = 72 - len * 3
            var localSecondPart = secondPart * 2 + 4
            val workArr = ByteArray(n)
            val last = n - 1

            var i: Int
            if (encodedBytesLocalPart1 == null) {
                i = 0
                thirdPart += localSecondPart
                localSecondPart++
            } else {
                i = 0
            }
            // The first byte is thirdPart itself. Each following byte adds the next encodedBytes
            // entry, read from index secondPart * 2 + 4 onward. Byte arithmetic wraps, and the
            // bytes are read as ISO-8859-1, one character per byte.
            while (true) {
                workArr[i] = thirdPart.toByte()
                if (i == last) {
                    args[0] = String(workArr, Charsets.ISO_8859_1)
                    return
                }
                val delta = encodedBytesLocalPart1[localSecondPart]
                i++
                thirdPart += delta
                localSecondPart++
            }
        }

        /**
         * Interning makes equal labels share a single String instance across calls.
         */
        private fun decodeLiteral(input: CharArray, len: Int): String {
            return (decodeString(input, len) as String).intern()
        }

        /**
         * Adapts the array-out-parameter form to a return value through a one-slot array.
         */
        private fun decodeString(input: CharArray, len: Int): Any? {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(input, len, decoded)
            return decoded[0]
        }

        private fun getBranchDeliveryCost(`$this`: Array<Any?>): Any? {
            // A first element that is not this class throws ClassCastException. The field read
            // does not depend on the counters, but the parity branch that follows can still throw
            // before it is returned.
            val invoke = `$this`[0] as UserConsentsResponseItemCompanion
            val i1 = stateB + 55
            stateA = i1 % 128
            val return1 = invoke.branchDeliveryCost
            if (i1 % 2 == 0) {
                // Deliberate ArithmeticException on this branch
                19 / 0
            }
            val i4 = stateB + 109
            stateA = i4 % 128
            return return1
        }
    }
}
