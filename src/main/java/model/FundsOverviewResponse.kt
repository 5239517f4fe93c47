/*
 * Holds a funds overview payload whose nine nullable fields map to JSON keys through JsonFieldName
 * and default to null. Every accessor, equals and toString update the four companion flow
 * counters, which all instances share; hashCode updates them only in some branches. Parity checks
 * on those counters choose branches. toString builds its field labels at run time through
 * decodeText and decodeChars, which read the companion key fields and arrays and call helper
 * methods found by reflection and cached in ReflectionCache.methods under fixed integer keys. The
 * directInvestDetails accessor goes through numberAsString and directInvestDetailsOf instead of
 * reading the field directly.
 */
package model

import java.lang.reflect.Method

/**
 * Although this is a data class, it declares toString, hashCode and equals itself, so those bodies
 * replace the generated ones; copy and the componentN functions are still generated from the nine
 * constructor properties.
 */
data class FundsOverviewResponse(
    @field:JsonFieldName(value = "buttonList") private val buttonList: List<String>? = null,
    @field:JsonFieldName(value = "clientFundsScreen") private val clientFundsScreen: ClientFundsScreen? = null,
    @field:JsonFieldName(value = "fundsTexts") private val fundsTexts: FundsTexts? = null,
    @field:JsonFieldName(value = "refreshThreshold") private val refreshThreshold: Int? = null,
    @field:JsonFieldName(value = "pendingTransactions") private val pendingTransactions: List<PendingTransaction>? = null,
    @field:JsonFieldName(value = "onboardingState") private val onboardingState: OnboardingState? = null,
    @field:JsonFieldName(value = "onboardingEligibilityBtam") private val onboardingEligibilityBtam: Boolean? = null,
    @field:JsonFieldName(value = "operationsEligibilityBtam") private val operationsEligibilityBtam: Boolean? = null,
    @field:JsonFieldName(value = "directInvestDetails") private val directInvestDetails: DirectInvestDetails? = null
) {

    companion object {
        /**
         * Delta table for buildName: each entry is added to the running byte value to give the
         * next character of a member name.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed = 129

        // Counters driving the opaque branch checks
        private var flowCounterA = 0
        /**
         * Each counter stays in 0..127 because every update is a non-negative sum taken % 128.
         * Most methods write one counter from another, so the values depend on the order of
         * earlier calls on any instance.
         */
        private var flowCounterB = 1
        private var flowCounterC = 0
        private var flowCounterD = 1

        /**
         * In decodeText, baseKey is combined with the check argument and added to the table
         * length, lengthKey offsets the read position into the encrypted tables, and streamKey is
         * passed to the per-character stream helper.
         */
        private var lengthKey = -336345571
        private var baseKey = -178376911
        private var streamKey = -1412353809
        /**
         * decodeText reads encryptedBytes when it is non-null and falls back to encryptedShorts
         * otherwise, and walks either one backwards from cursor.position.
         */
        private var encryptedBytes: ByteArray? = byteArrayOf()
        private var encryptedShorts: ShortArray? = null
        /**
         * In decodeChars, keyStore1 and keyStore3 are XORed with CHAR_MASK into the mixing terms,
         * while keyStore2 and keyStore4 are passed unchanged to the round helper.
         */
        private var keyStore1: Char = '\u4cf0'
        private var keyStore2: Char = '\ue0bf'
        private var keyStore3: Char = '\u1f88'
        private var keyStore4: Char = '\u691d'

        /**
         * Every use XORs a value with this mask and then narrows it with toInt and often toByte or
         * toShort, so only the low 32, 16 or 8 bits of the mask affect any result.
         */
        private const val BYTE_MASK = 0x264559edf55e2f5eL
        /**
         * Written as an unsigned literal and converted with toLong so the 64-bit pattern fits a
         * signed Long; decodeChars narrows it to a Char after the XOR, so only its low 16 bits
         * matter.
         */
        private val CHAR_MASK = 0xbe1ed7534af03308uL.toLong()

        /**
         * Static entry used by the directInvestDetails accessor, with the instance in args[0]. It
         * returns directInvestDetailsOf(args), so args[0] must be a FundsOverviewResponse.
         */
        @JvmStatic
        fun numberAsString(args: Array<Any?>, b: Int, c: Int, d: Int): Any? {
            val selector: Int = (b * 141) + (c * -279) +
                    ((c or d) * 140) +
                    (((b.inv() or c).inv() or (d.inv() or c).inv()) * -280) +
                    (((c.inv() or b).inv() or (d.inv() or b).inv() or (b.inv() or c or d).inv()) * 140)
            return directInvestDetailsOf(args)
        }

        /**
         * Casts args[0] to FundsOverviewResponse, so a null or foreign element throws. Both
         * branches read the same field; which one runs depends only on the parity of flowCounterC
         * + 117.
         */
        private fun directInvestDetailsOf(args: Array<Any?>): Any? {
            val response = args[0] as FundsOverviewResponse
            val step = flowCounterC + 117
            flowCounterD = step % 128
            val directInvestDetails: DirectInvestDetails?
            if (step % 2 == 0) {
                directInvestDetails = response.directInvestDetails
                val trap = 86 / 0
            } else {
                directInvestDetails = response.directInvestDetails
            }
            flowCounterD = (flowCounterC + 85) % 128
            return directInvestDetails
        }

        // Decodes pairs of chars in 16 rounds and writes the first `length` chars to args[0]
        private fun decodeChars(input: CharArray, length: Int, args: Array<Any?>) {
            // The cursor carries only index here. After each pair it is handed to a reflected
            // helper, so that helper, not this loop, moves it to the next pair.
            val cursor = CharCursor()
            val output = CharArray(input.size)
            cursor.index = 0
            val chunk = CharArray(2)
            // Expects an even-length input, since each pass reads input[index] and input[index +
            // 1].
            while (cursor.index < input.size) {
                chunk[0] = input[cursor.index]
                chunk[1] = input[cursor.index + 1]
                // shiftVal starts at 58224 and drops by 40503 in each of the 16 rounds, ending at
                // 58224 - 648048 = -589824. It is used as an Int in the sums, not as a Char.
                var shiftVal = 58224
                for (round in 0 until 16) {
                    flowCounterB = (flowCounterA + 45) % 128
                    val low = chunk[1]
                    // The low half-round mixes the other half: chunk[0]'s code plus shiftVal,
                    // XORed with chunk[0] shifted left 4 plus a masked key char. Together with
                    // chunk[0] shifted right 5, this goes to the helper along with the current low
                    // half and keyStore4.
                    val mixedLow = (chunk[0].code + shiftVal) xor
                            ((chunk[0].code shl 4) + (keyStore3.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                    val shiftedLow = chunk[0].code ushr 5
                    val lowKey = keyStore4
                    // The helper is resolved once and cached under 1430812162. It takes four Ints
                    // (low, mixedLow, shiftedLow, lowKey), and its Char result replaces chunk[1].
                    chunk[1] = try {
                        var method: Any? = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, low.code, mixedLow, shiftedLow, lowKey.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause so that an InvocationTargetException from
                        // Method.invoke surfaces as the helper's own exception. Every reflected
                        // call in this class uses the same pattern.
                        throw e.cause ?: e
                    }
                    val high = chunk[0]
                    // The high half is mixed from the chunk[1] just updated above, so the two
                    // half-rounds must run in this order.
                    val mixedHigh = (chunk[1].code + shiftVal) xor
                            ((chunk[1].code shl 4) + (keyStore1.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                    val shiftedHigh = chunk[1].code ushr 5
                    val highKey = keyStore2
                    // Same cached helper as the low half-round, here returning the new chunk[0].
                    chunk[0] = try {
                        var method: Any? = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, high.code, mixedHigh, shiftedHigh, highKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    shiftVal -= 40503
                }
                output[cursor.index] = chunk[0]
                output[cursor.index + 1] = chunk[1]
                // Advances the cursor to the next pair
                try {
                    var method: Any? = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        // The advancing helper is looked up by the name that buildName(0, 0, 0)
                        // builds and is cached under -1313859182. It receives the cursor as both
                        // of its arguments.
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        buildName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                flowCounterB = (flowCounterA + 41) % 128
            }
            // Only the first length chars become the result, so length must not exceed input.size;
            // the decoded chars beyond it are dropped.
            val text = String(output, 0, length)
            flowCounterA = (flowCounterB + 113) % 128
            args[0] = text
        }

        // Decodes a string from the encrypted tables and writes it to args[0]
        private fun decodeText(
            seed: Int, xorKey: Byte, offset: Int, shift: Short, check: Int, args: Array<Any?>
        ) {
            val cursor = StreamCursor()
            val sb = StringBuilder()
            val key = baseKey
            // The two-Int helper, named by buildName(15, 0, 0) and cached under -2013912985,
            // combines check with baseKey into count. A result of -1 switches to table mode, where
            // the length is read from the encrypted tables.
            var count: Int = try {
                var method: Any? = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    buildName(15, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, check, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var fromBytes = 0
            if (count == -1) {
                flowCounterB = (flowCounterA + 23) % 128
                fromBytes = 1
            }
            // In table mode each encrypted byte first goes through a reflected one-Int helper
            // cached under 26780931 into a new array. That array is then only tested for null, and
            // the length itself is read from encryptedBytes.
            if (fromBytes != 0) {
                var bytes = encryptedBytes
                if (bytes != null) {
                    val length = bytes.size
                    val decoded = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        val step = flowCounterB + 39
                        flowCounterA = step % 128
                        val source = bytes[index]
                        val value = try {
                            var method: Any? = ReflectionCache.methods[26780931]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any?>(1)
                                buildName(16, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, source.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        if (step % 2 != 0) {
                            index %= 0
                        } else {
                            index++
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encryptedBytes
                    val lengthValue = lengthKey
                    // The same two-Int helper used for count maps offset and lengthKey to the
                    // index of the length entry.
                    val position = try {
                        var method: Any? = ReflectionCache.methods[-2013912985]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any?>(1)
                            buildName(15, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, offset, lengthValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the masked table byte plus masked baseKey, narrowed back to a
                    // signed byte, so it lies in -128..127. A length of 0 or less yields an empty
                    // string.
                    count = ((source!![position].toLong() xor BYTE_MASK).toInt().toByte() +
                            (baseKey.toLong() xor BYTE_MASK).toInt()).toByte().toInt()
                } else {
                    // The short-table fallback indexes by masked lengthKey plus offset and narrows
                    // the sum to a short, so the length lies in -32768..32767.
                    count = ((encryptedShorts!![(lengthKey.toLong() xor BYTE_MASK).toInt() + offset].toLong() xor BYTE_MASK)
                        .toInt().toShort() + (baseKey.toLong() xor BYTE_MASK).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                // The read position starts at the top of the character span (base + offset + count
                // - 2, plus one in table mode) and is decremented per character, so the text is
                // decoded from the end of its span backwards.
                cursor.position = fromBytes + ((lengthKey.toLong() xor BYTE_MASK).toInt() + (offset + count - 2))
                val streamValue = streamKey
                // The stream helper, named by buildName(19, 0, 0) and cached under -225920088,
                // receives the cursor, seed, streamKey and the builder, and returns the builder.
                // cursor.current as it stands after this call becomes the first character.
                val target = try {
                    var method: Any? = ReflectionCache.methods[-225920088]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        buildName(19, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods[-225920088] = method
                    }
                    (method as Method).invoke(null, cursor, seed, streamValue, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current
                val bytes = encryptedBytes
                val decoded: ByteArray?
                if (bytes != null) {
                    // This XOR copy only decides useBytes, which is 1 exactly when encryptedBytes
                    // is non-null.
                    val step = flowCounterB + 45
                    flowCounterA = step % 128
                    val length = bytes.size
                    decoded = ByteArray(length)
                    var index = if (step % 2 != 0) 1 else 0
                    while (index < length) {
                        flowCounterA = (flowCounterB + 21) % 128
                        decoded[index] = (bytes[index].toLong() xor BYTE_MASK).toInt().toByte()
                        index++
                    }
                } else {
                    decoded = bytes
                }
                var useBytes = 0
                if (decoded != null) {
                    useBytes = 1
                    flowCounterB = (flowCounterA + 117) % 128
                }
                // The first character came from the helper, and this loop adds count - 1 more.
                // Each is the table entry XOR the mask, plus shift, narrowed, XOR xorKey, plus the
                // previous char's code, so every char depends on the one before it. Example:
                // masked entry 5 and shift 3 give 8; 8 xor 26 = 18; with a previous char of code
                // 65 this gives code 83.
                cursor.count = 1
                while (cursor.count < count) {
                    if (useBytes != 0) {
                        cursor.current = (((((encryptedBytes!![cursor.position--].toLong() xor BYTE_MASK).toInt().toByte() + shift)
                            .toByte().toInt()) xor xorKey.toInt()) + cursor.previous.code).toChar()
                    } else {
                        cursor.current = (((((encryptedShorts!![cursor.position--].toLong() xor BYTE_MASK).toInt().toShort() + shift)
                            .toShort().toInt()) xor xorKey.toInt()) + cursor.previous.code).toChar()
                    }
                    sb.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            // Always stores a String in args[0], which is empty when count is 0 or less.
            args[0] = sb.toString()
        }

        // Builds a member name from nameBytes and writes it to args[0]
        private fun buildName(value: Short, low: Byte, high: Byte, args: Array<Any?>) {
            // The name has low * 4 + 1 bytes and starts at value * 2 + 72. Every caller passes low
            // = 0, so the loop stores one byte and returns: value 15 gives the one-char name with
            // code 102.
            var current = value * 2 + 72
            val length = low * 4 + 1
            val bytes: ByteArray? = nameBytes
            // With high = 0 the reads start at index 4 of nameBytes.
            var bytesIndex = 4 - high * 4
            val str = ByteArray(length)
            val last = length - 1
            var j = 0
            if (bytes == null) {
                current += bytesIndex
                bytesIndex++
            }
            while (true) {
                str[j] = current.toByte()
                if (j == last) {
                    // Each byte becomes one char with a zero high byte
                    args[0] = String(CharArray(str.size) { (str[it].toInt() and 0xff).toChar() })
                    return
                }
                // The next byte is the previous byte plus the next table delta, so the table
                // stores differences rather than characters.
                val delta = bytes!![bytesIndex]
                j++
                current += delta
                bytesIndex++
            }
        }
    }

    /**
     * Alternates decoded labels with the field values in declaration order. All decode calls share
     * one args slot, and each call overwrites it right before the next append reads it.
     */
    override fun toString(): String {
        val args = arrayOfNulls<Any?>(1)
        decodeText(-1586437998, 26, -514713923, 3, -112, args)
        // intern returns the pooled instance of each label; the appended text is the same either
        // way.
        val sb = StringBuilder((args[0] as String).intern())
            .append(this.buttonList)
        decodeText(-1586438021, 68, -514713897, 63, -112, args)
        sb.append((args[0] as String).intern()).append(this.clientFundsScreen)
        decodeText(-1586438021, -106, -514713877, 22, -112, args)
        sb.append((args[0] as String).intern()).append(this.fundsTexts)
        decodeText(-1586438021, -126, -514713864, 88, -112, args)
        sb.append((args[0] as String).intern()).append(this.refreshThreshold)
        decodeChars(charArrayOf(), 22, args)
        sb.append((args[0] as String).intern()).append(this.pendingTransactions)
        decodeText(-1586438021, 40, -514713845, -36, -112, args)
        sb.append((args[0] as String).intern()).append(this.onboardingState)
        decodeChars(charArrayOf(), 28, args)
        sb.append((args[0] as String).intern()).append(this.onboardingEligibilityBtam)
        decodeText(-1586438021, 122, -514713827, 91, -112, args)
        sb.append((args[0] as String).intern()).append(this.operationsEligibilityBtam)
        decodeText(-1586438021, 91, -514713799, -46, -112, args)
        sb.append((args[0] as String).intern()).append(this.directInvestDetails)
        // The closing label is decoded from a two-char pair and cut to its first char.
        decodeChars(charArrayOf('\ub926', '\u186a'), 1, args)
        val text = sb.append((args[0] as String).intern()).toString()
        val step = flowCounterC + 27
        flowCounterD = step % 128
        if (step % 2 == 0) {
            val trap = 0 / 0
        }
        return text
    }

    /**
     * Folds the nine field hashes with multiplier 31 in declaration order, with null fields giving
     * 0, as a data class would. Example: with only refreshThreshold = 5 set, the result is 5 *
     * 31^5 = 143145755. Larger values wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var directInvestDetailsHash = 0
        val buttonListHash = buttonList?.hashCode() ?: 0
        val clientFundsScreenHash = clientFundsScreen?.hashCode() ?: 0
        val fundsTextsHash = fundsTexts?.hashCode() ?: run {
            flowCounterD = (flowCounterC + 101) % 128
            0
        }
        val refreshThresholdHash = refreshThreshold?.hashCode() ?: run {
            flowCounterD = (flowCounterC + 23) % 128
            0
        }
        val pendingTransactionsHash = pendingTransactions?.hashCode() ?: 0
        val onboardingStateHash = onboardingState?.hashCode() ?: run {
            flowCounterD = (flowCounterC + 69) % 128
            0
        }
        val onboardingEligibilityBtamHash = onboardingEligibilityBtam?.hashCode() ?: run {
            flowCounterD = (flowCounterC + 75) % 128
            0
        }
        val operationsEligibilityBtamHash = operationsEligibilityBtam?.hashCode() ?: 0
        val directInvestDetails = this.directInvestDetails
        // flowCounterC changes here only when directInvestDetails is non-null.
        if (directInvestDetails != null) {
            val step = flowCounterD + 19
            flowCounterC = step % 128
            directInvestDetailsHash = directInvestDetails.hashCode()
            if (step % 2 != 0) {
                val trap = 89 / 0
            }
        }
        return (((((((buttonListHash * 31 + clientFundsScreenHash) * 31 + fundsTextsHash) * 31 + refreshThresholdHash) * 31 +
                pendingTransactionsHash) * 31 + onboardingStateHash) * 31 + onboardingEligibilityBtamHash) * 31 +
                operationsEligibilityBtamHash) * 31 + directInvestDetailsHash
    }

    /**
     * Returns the field unchanged; the two writes to flowCounterC are side effects only, and the
     * second overwrites the first.
     */
    fun refreshThreshold(): Int? {
        flowCounterC = (flowCounterD + 37) % 128
        val refreshThreshold = this.refreshThreshold
        flowCounterC = (flowCounterD + 77) % 128
        return refreshThreshold
    }

    /**
     * Returns the field unchanged. flowCounterD is written twice from flowCounterC, and the last
     * write is what remains.
     */
    fun pendingTransactions(): List<PendingTransaction>? {
        flowCounterD = (flowCounterC + 41) % 128
        val pendingTransactions = this.pendingTransactions
        flowCounterD = (flowCounterC + 119) % 128
        return pendingTransactions
    }

    /**
     * Returns the plain field. Both counter writes come from flowCounterD, and the parity of step
     * decides the branch.
     */
    fun operationsEligibilityBtam(): Boolean? {
        flowCounterC = (flowCounterD + 107) % 128
        val operationsEligibilityBtam = this.operationsEligibilityBtam
        val step = flowCounterD + 11
        flowCounterC = step % 128
        if (step % 2 != 0) {
            val trap = 94 / 0
        }
        return operationsEligibilityBtam
    }

    /**
     * The returned value is the plain field. The two parity checks use step from flowCounterC and
     * next from the updated flowCounterD.
     */
    fun onboardingState(): OnboardingState? {
        val step = flowCounterC + 17
        flowCounterD = step % 128
        val onboardingState = this.onboardingState
        if (step % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        val next = flowCounterD + 1
        flowCounterC = next % 128
        if (next % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return onboardingState
    }

    /**
     * Both parity checks derive from flowCounterC, and each writes flowCounterD; the field is
     * returned unchanged.
     */
    fun onboardingEligibilityBtam(): Boolean? {
        val step = flowCounterC + 7
        flowCounterD = step % 128
        val onboardingEligibilityBtam = this.onboardingEligibilityBtam
        if (step % 2 == 0) {
            val trap = 38 / 0
        }
        val next = flowCounterC + 87
        flowCounterD = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return onboardingEligibilityBtam
    }

    fun fundsTexts(): FundsTexts? {
        val step = flowCounterC + 5
        flowCounterD = step % 128
        val fundsTexts = this.fundsTexts
        if (step % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        flowCounterD = (flowCounterC + 93) % 128
        return fundsTexts
    }

    /**
     * Passes the instance as args[0] to numberAsString and casts its Any? result back; that result
     * is this instance's directInvestDetails.
     */
    fun directInvestDetails(): DirectInvestDetails? {
        return numberAsString(arrayOf(this), -1760216028, 1760216028,
            System.identityHashCode(this)) as DirectInvestDetails?
    }

    /**
     * Returns the field. flowCounterC is written from the flowCounterD value that was set just
     * before.
     */
    fun clientFundsScreen(): ClientFundsScreen? {
        flowCounterD = (flowCounterC + 57) % 128
        val clientFundsScreen = this.clientFundsScreen
        flowCounterC = (flowCounterD + 85) % 128
        return clientFundsScreen
    }

    /**
     * Returns the field. The parity of flowCounterD + 25 decides the branch, and that sum is
     * stored in flowCounterC.
     */
    fun buttonList(): List<String>? {
        flowCounterC = (flowCounterD + 31) % 128
        val buttonList = this.buttonList
        val step = flowCounterD + 25
        flowCounterC = step % 128
        if (step % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return buttonList
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch. A mismatch on
     * buttonList, clientFundsScreen, fundsTexts, refreshThreshold, onboardingState or
     * operationsEligibilityBtam leaves result false.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        flowCounterC = (flowCounterD + 71) % 128
        if (this === other) {
            result = true
        } else if (other is FundsOverviewResponse) {
            if (this.buttonList == other.buttonList) {
                if (this.clientFundsScreen != other.clientFundsScreen) {
                    flowCounterC = (flowCounterD + 53) % 128
                } else if (this.fundsTexts == other.fundsTexts && this.refreshThreshold == other.refreshThreshold) {
                    if (this.pendingTransactions != other.pendingTransactions) {
                        val step = flowCounterD + 121
                        flowCounterC = step % 128
                        result = step % 2 != 0
                        flowCounterD = (flowCounterC + 13) % 128
                    } else if (onboardingState !== other.onboardingState) {
                        flowCounterC = (flowCounterD + 69) % 128
                    } else if (onboardingEligibilityBtam != other.onboardingEligibilityBtam) {
                        val step = flowCounterC + 43
                        flowCounterD = step % 128
                        result = step % 2 == 0
                    } else if (operationsEligibilityBtam == other.operationsEligibilityBtam) {
                        // All nine fields match at this point, so result becomes true.
                        if (directInvestDetails == other.directInvestDetails) {
                            val step = flowCounterD + 105
                            flowCounterC = step % 128
                            if (step % 2 != 0) {
                                val trap = 5 / 0
                            }
                            result = true
                        } else {
                            val step = flowCounterC + 57
                            flowCounterD = step % 128
                            result = step % 2 == 0
                        }
                    }
                }
            }
        }
        return result
    }
}
