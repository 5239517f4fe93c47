/*
 * Holds four strings and a list of PromoFund, with equals and hashCode over all five fields in
 * declaration order and a toString that interleaves labels built at runtime with the field values.
 * The companion's two decoders turn char arrays into those labels using key chars that initKeys
 * sets during class initialization. Both decoders call helper methods found by reflection and
 * cached in ReflectionRegistry.methodCache under fixed integer keys. The four flowCounter fields
 * are shared static state that most methods step modulo 128, and their parity chooses between
 * branches.
 */
package o

import java.lang.reflect.Method

class PromoFundsContent(
    private val mainImage: String,
    private val mainText: String,
    private val title: String,
    private val animationUuid: String,
    private val promoFundsList: List<PromoFund>
) {

    /**
     * Each decoder writes its label into slot 0 of a fresh one-element array, which is read back,
     * cast to String and interned. The labels and field values are appended alternately in
     * declaration order, and the result ends with a final decoded piece that comes from a two-char
     * input.
     */
    override fun toString(): String {
        val mainImage = this.mainImage
        val mainText = this.mainText
        val title = this.title
        val animationUuid = this.animationUuid
        val promoFundsList = this.promoFundsList
        val decoded1 = arrayOfNulls<Any>(1)
        decryptTea(charArrayOf(), 26, decoded1)
        val builder = StringBuilder((decoded1[0] as String).intern()).append(mainImage)
        val decoded2 = arrayOfNulls<Any>(1)
        decryptShift(3, 261, 11, charArrayOf(), false, decoded2)
        val builder1 = builder.append((decoded2[0] as String).intern()).append(mainText)
        val decoded3 = arrayOfNulls<Any>(1)
        decryptTea(charArrayOf(), 8, decoded3)
        val builder2 = builder1.append((decoded3[0] as String).intern()).append(title)
        val decoded4 = arrayOfNulls<Any>(1)
        decryptShift(16, 266, 16, charArrayOf(), false, decoded4)
        val builder3 = builder2.append((decoded4[0] as String).intern()).append(animationUuid)
        val decoded5 = arrayOfNulls<Any>(1)
        decryptTea(charArrayOf(), 17, decoded5)
        val builder4 = builder3.append((decoded5[0] as String).intern()).append(promoFundsList)
        val decoded6 = arrayOfNulls<Any>(1)
        decryptTea(charArrayOf('\ude5c', '\ucd20'), 1, decoded6)
        val text = builder4.append((decoded6[0] as String).intern()).toString()
        // Stepping the counter happens after the text is built and does not change what is
        // returned.
        val step = flowCounter2 + 13
        flowCounter3 = step % 128
        return text
    }

    /**
     * Folds the five field hashes with multiplier 31, so hashes a to e give
     * (((a*31+b)*31+c)*31+d)*31+e, with Int overflow wrapping. It uses the same fields as equals,
     * so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        val step = flowCounter2 + 123
        flowCounter3 = step % 128
        // With every field hash at 0, as for two empty() objects, the result is 0.
        val result = (((mainImage.hashCode() * 31 + mainText.hashCode()) * 31 + title.hashCode()) * 31
                + animationUuid.hashCode()) * 31 + promoFundsList.hashCode()
        val check = flowCounter3 + 97
        flowCounter2 = check % 128
        if (check % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    fun getTitle(): String {
        val step = flowCounter3 + 21
        flowCounter2 = step % 128
        // The field is read before the parity check, and only the counters are changed along the
        // way.
        val value = title
        val check = flowCounter3 + 1
        flowCounter2 = check % 128
        if (check % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return value
    }

    fun getPromoFundsList(): List<PromoFund> {
        val step = flowCounter3 + 55
        flowCounter2 = step % 128
        if (step % 2 != 0) {
            val list = promoFundsList
            59 / 0
            return list
        }
        // Reached when flowCounter3 + 55 is even.
        return promoFundsList
    }

    fun getMainText(): String {
        val step = flowCounter2 + 33
        flowCounter3 = step % 128
        val value = mainText
        val check = flowCounter2 + 57
        flowCounter3 = check % 128
        if (check % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return value
    }

    fun getAnimationUuid(): String {
        val step = flowCounter3 + 1
        flowCounter2 = step % 128
        val value = animationUuid
        if (step % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return value
    }

    /**
     * Fields are compared in declaration order and the method returns at the first mismatch. The
     * counter steps in the title and list branches do not affect the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PromoFundsContent) {
            return false
        }
        if (mainImage != other.mainImage) {
            return false
        }
        if (mainText != other.mainText) {
            return false
        }
        if (title != other.title) {
            val first = flowCounter3 + 79
            flowCounter2 = first % 128
            val second = flowCounter3 + 15
            flowCounter2 = second % 128
            return false
        }
        if (animationUuid != other.animationUuid) {
            return false
        }
        if (promoFundsList != other.promoFundsList) {
            val step = flowCounter2 + 97
            flowCounter3 = step % 128
            return false
        }
        return true
    }

    companion object {
        /**
         * These stay at zero until initKeys runs, and decryptTea reads them on every round.
         */
        private var teaKey0 = '\u0000'
        private var teaKey1 = '\u0000'
        private var teaKey2 = '\u0000'
        private var teaKey3 = '\u0000'
        /**
         * Passed as the second argument to the reflected per-char shift in decryptShift.
         */
        private var shiftKey = 0
        /**
         * decodeName reads this table only when it needs more than one byte.
         */
        private val decodeTable = byteArrayOf()

        // Counters stepped on every call; their parity picks the branch taken.
        private var flowCounter0 = 0
        /**
         * Starting values differ by one between the two counters in each pair, and every update
         * keeps a counter within 0..127 through % 128.
         */
        private var flowCounter1 = 1
        private var flowCounter2 = 0
        private var flowCounter3 = 1

        /**
         * This runs as part of the class's static initialization, so the key chars are set before
         * any instance method can decode.
         */
        init {
            initKeys()
            val step = flowCounter3 + 103
            flowCounter2 = step % 128
        }

        @JvmStatic
        internal fun initKeys() {
            teaKey2 = '\u0f9e'
            teaKey3 = '\u382f'
            teaKey0 = '\u55c0'
            teaKey1 = '\ue2e5'
            shiftKey = 661538698
        }

        /**
         * All results are equal to one another and share hashCode 0, although each call builds a
         * new object.
         */
        fun empty(): PromoFundsContent {
            val list = emptyList<PromoFund>()
            return PromoFundsContent("", "", "", "", list)
        }

        // Decodes pairs of chars over 16 rounds, the mixing step being looked up by reflection.
        private fun decryptTea(input: CharArray, length: Int, out: Array<Any?>) {
            // The loop depends on the reflected call at the bottom of each pass to move
            // cursor.index, because nothing else in the loop changes it.
            val cursor = TeaCursor()
            val output = CharArray(input.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < input.size) {
                val step = flowCounter1 + 43
                flowCounter0 = step % 128
                var sum: Int
                var round: Int
                // The parity of the counter step decides how the block is loaded and whether 16
                // rounds are run, starting from 0, or 15, starting from 1.
                if (step % 2 != 0) {
                    block[0] = input[cursor.index]
                    block[0] = input[cursor.index shr 1]
                    // sum falls by 40503 each round, so after 16 rounds from 58224 it reaches
                    // 58224 - 648048 = -589824.
                    sum = 58224
                    round = 1
                } else {
                    block[0] = input[cursor.index]
                    block[1] = input[cursor.index + 1]
                    sum = 58224
                    round = 0
                }
                while (round < 16) {
                    val high = block[1]
                    // Only the low 16 bits of the key expression survive the toInt().toChar()
                    // conversion before they are added to block[0] shifted left by 4.
                    val left = (block[0].code + sum) xor ((block[0].code shl 4)
                            + (teaKey0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val right = block[0].code ushr 5
                    val mixedHigh: Char
                    try {
                        // The lookup happens once, and later rounds and later decodes reuse the
                        // cached Method.
                        var method = ReflectionRegistry.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionRegistry.methodCache.put(1430812162, method)
                        }
                        mixedHigh = (method as Method).invoke(null, high.code, left, right, teaKey1.code) as Char
                    } catch (e: Throwable) {
                        // When there is a cause it is rethrown, so an exception from the invoked
                        // method surfaces instead of its reflection wrapper.
                        throw e.cause ?: e
                    }
                    // block[1] is updated first, so the low half of this round is mixed against
                    // the new high value.
                    block[1] = mixedHigh
                    val low = block[0]
                    val left1 = (block[1].code + sum) xor ((block[1].code shl 4)
                            + (teaKey2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val right1 = block[1].code ushr 5
                    val mixedLow: Char
                    try {
                        var method = ReflectionRegistry.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionRegistry.methodCache.put(1430812162, method)
                        }
                        mixedLow = (method as Method).invoke(null, low.code, left1, right1, teaKey3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = mixedLow
                    sum -= 40503
                    round++
                }
                // Each pass writes two chars, so the output is filled in pairs at index and index
                // + 1.
                output[cursor.index] = block[0]
                output[cursor.index + 1] = block[1]
                try {
                    var method = ReflectionRegistry.methodCache.get(-1313859182)
                    if (method == null) {
                        // The owner class and method name are both produced at runtime, the name
                        // by decodeName with b = 0, s = 1 and i = 0.
                        val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero, one.toShort(), (one - 1).toByte().toInt(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the decoded buffer become the label.
            val text = String(output, 0, length)
            val step = flowCounter0 + 19
            flowCounter1 = step % 128
            if (step % 2 == 0) {
                91 / 0
                out[0] = text
            } else {
                out[0] = text
            }
        }

        // Shifts each char, rotates the result and optionally reverses it.
        private fun decryptShift(
            rotation: Int,
            delta: Int,
            length: Int,
            input: CharArray,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // The output is sized by length rather than input.size, so input needs at least length
            // chars.
            val cursor = ShiftCursor()
            val output = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = input[cursor.index]
                // The char is first offset by delta, and the reflected call below then transforms
                // it together with shiftKey.
                output[cursor.index] = (cursor.current.code + delta).toChar()
                val position = cursor.index
                val shifted: Char
                try {
                    var method = ReflectionRegistry.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val same = zero
                        val names = arrayOfNulls<Any>(1)
                        // Here b, s and i are all 0, which gives decodeName a size of 1, a single
                        // byte taken straight from its start value.
                        decodeName(zero, same.toShort(), same.toInt(), names)
                        method = owner.getMethod(names[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionRegistry.methodCache.put(2055536084, method)
                    }
                    shifted = (method as Method).invoke(null, output[position].code, shiftKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                output[position] = shifted
                try {
                    var method = ReflectionRegistry.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates left by rotation, so "abcd" with rotation 1 becomes "bcda". A rotation
            // larger than length makes arraycopy throw, and a rotation of 0 skips the block.
            if (rotation > 0) {
                val step = flowCounter0 + 115
                flowCounter1 = step % 128
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                // The copy is needed because both arraycopy calls write into output while reading
                // the pre-rotation order.
                System.arraycopy(copy, 0, output, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, output, 0, length - cursor.rotation)
                val step1 = flowCounter0 + 41
                flowCounter1 = step1 % 128
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // This fills result in reverse order, so result[0] is output[length - 1].
                    result[cursor.index] = output[length - cursor.index - 1]
                    try {
                        var method = ReflectionRegistry.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                // Without reversal, the rotated buffer itself becomes the string.
                result = output
            }
            out[0] = String(result)
        }

        // Builds a method name from the running sums over the decode table.
        private fun decodeName(b: Byte, s: Short, i: Int, out: Array<Any?>) {
            // The first byte depends only on s, dropping by 50 for each unit of s.
            var value = 122 - s * 50
            val table: ByteArray? = decodeTable
            // With i = 0, size is 1 and last is 0, so one byte is written and the loop returns
            // before the table is read.
            val size = i * 2 + 1
            // Each unit of b moves the table start by 4 entries.
            var tableIndex = b * 4 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // With a null table, the start value is raised by tableIndex and the index moves on by
            // one before the loop starts.
            if (table == null) {
                index = 0
                value = tableIndex + value
                tableIndex++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has size chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![tableIndex]
                index++
                value += step
                tableIndex++
            }
        }
    }
}
