/*
 * Holds a client's profile values and a nested set of three boolean flags, with equals and
 * hashCode computed over every field. toString builds a label-and-value text whose label strings
 * are produced at run time by private companion helpers instead of being written as literals.
 * Those helpers do part of their character arithmetic through static methods found by reflection.
 * Each Method is memoized in ReflectionCache.methodCache under an integer key, so the first call
 * resolves it and later calls reuse it. The nested flags class follows the same pattern with its
 * own decoder and its own name builder.
 */
package common

import java.lang.reflect.Method

public class ClientProfileDto {
    /**
     * Must be non-null before hashCode is called, because hashCode dereferences it with !! and
     * throws NullPointerException otherwise.
     */
    private var languageTag: String? = null

    @JvmField
    public var phoneNumber: String? = null

    @JvmField
    public var clientName: String? = null

    @JvmField
    public var birthDate: String? = null

    @JvmField
    public var last4Digits: String? = null

    @JvmField
    public var paymentMethod: String? = null

    /**
     * Same precondition as languageTag: hashCode reads it with !!, so it must be set before
     * hashing, while equals and toString accept null.
     */
    private var clientProfileFlagsDto: ClientProfileFlagsDto? = null

    /**
     * Folds the seven fields with the multiply-by-31 scheme in declaration order. The nullable
     * public fields contribute 0 when null. Example: with only languageTag (hash h) and the flags
     * (hash f) set, the result is h*31^6 + f, since each middle step only multiplies by 31.
     */
    public override fun hashCode(): Int {
        var result: Int = languageTag!!.hashCode()
        result = result * 31 + (phoneNumber?.hashCode() ?: 0)
        result = result * 31 + (clientName?.hashCode() ?: 0)
        result = result * 31 + (birthDate?.hashCode() ?: 0)
        result = result * 31 + (last4Digits?.hashCode() ?: 0)
        result = result * 31 + (paymentMethod?.hashCode() ?: 0)
        result = result * 31 + clientProfileFlagsDto!!.hashCode()
        return result
    }

    /**
     * Appends each field after a label string. Every label comes from decrypt, which writes its
     * text into slot 0 of a fresh one-element array, and the second argument is how many decoded
     * characters are kept.
     */
    public override fun toString(): String {
        val opening = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 29, opening)
        // Interning makes repeated toString calls share one String instance per label instead of
        // allocating new ones for the builder.
        val builder = StringBuilder((opening[0] as String).intern()).append(languageTag)
        val beforePhoneNumber = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 14, beforePhoneNumber)
        builder.append((beforePhoneNumber[0] as String).intern()).append(phoneNumber)
        val beforeClientName = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 13, beforeClientName)
        builder.append((beforeClientName[0] as String).intern()).append(clientName)
        val beforeBirthDate = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 12, beforeBirthDate)
        builder.append((beforeBirthDate[0] as String).intern()).append(birthDate)
        val beforeLast4Digits = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 14, beforeLast4Digits)
        builder.append((beforeLast4Digits[0] as String).intern()).append(last4Digits)
        val beforePaymentMethod = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 16, beforePaymentMethod)
        builder.append((beforePaymentMethod[0] as String).intern()).append(paymentMethod)
        val beforeFlags = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 24, beforeFlags)
        builder.append((beforeFlags[0] as String).intern()).append(clientProfileFlagsDto)
        val closing = arrayOfNulls<Any>(1)
        // The only call with input data passes one pair of chars and keeps just the first decoded
        // character as the closing text.
        decrypt(charArrayOf('\u843e', '\u9d92'), 1, closing)
        return builder.append((closing[0] as String).intern()).toString()
    }

    /**
     * Compares all seven fields with Kotlin ==, which is null-safe structural equality, so two
     * nulls match. The flags object is compared through its own equals, which keeps this
     * consistent with hashCode.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientProfileDto) return false
        val profile: ClientProfileDto = other
        if (this.languageTag != profile.languageTag) return false
        if (this.phoneNumber != profile.phoneNumber) return false
        if (this.clientName != profile.clientName) return false
        if (this.birthDate != profile.birthDate) return false
        if (this.last4Digits != profile.last4Digits) return false
        if (this.paymentMethod != profile.paymentMethod) return false
        if (this.clientProfileFlagsDto != profile.clientProfileFlagsDto) return false
        return true
    }

    public fun getLanguageTag(): String? {
        return languageTag
    }

    public fun getClientProfileFlagsDto(): ClientProfileFlagsDto? {
        return clientProfileFlagsDto
    }

    /**
     * Decoding helpers used only by toString; they share the key characters below and the
     * reflection cache.
     */
    private companion object {
        /**
         * Byte source for decodeName: each byte after the first is subtracted from the running
         * value to form the next name byte.
         */
        private val nameData: ByteArray = byteArrayOf()
        /**
         * Key characters for the second half-round of decrypt: this one feeds the mixing term and
         * secondRoundKey is passed to the reflected call.
         */
        private val secondMixKey: Char = '\ue5ec'
        private val secondRoundKey: Char = '\uf0a7'
        /**
         * Key characters for the first half-round: firstMixKey feeds the mixing term and
         * firstRoundKey is passed to the reflected call.
         */
        private val firstMixKey: Char = '\u72fb'
        private val firstRoundKey: Char = '\u5273'

        /**
         * Decodes character pairs of [data] in 16 rounds each and stores the first [length]
         * characters as a string in `out[0]`.
         */
        private fun decrypt(data: CharArray, length: Int, out: Array<Any?>) {
            // The cursor's index is advanced only by the reflected call at the end of each pass,
            // not by this method, so the loop's progress depends on that call.
            val cursor = PairCursor()
            // Output buffer with one char per input char; decoded pairs are written back at the
            // same positions they were read from.
            val result = CharArray(data.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Reads two chars per pass, so data is expected to have even length; an odd length
            // would index past the end at data[index + 1].
            while (cursor.index < data.size) {
                pair[0] = data[cursor.index]
                pair[1] = data[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after every round, so the rounds see
                // 58224, 17721, -22782 and so on, down to -549321 in round 16; Int holds these
                // without overflow.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val high = pair[1]
                    // Mixing term: (x + sum) xor ((x shl 4) + k), where x is pair[0] and k is
                    // firstMixKey's code xor the long constant, cut to its low 16 bits by
                    // toInt().toChar().
                    val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) +
                            (firstMixKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val roundKey = firstRoundKey
                    // The new pair[1] is computed by a static method taking four ints (old
                    // pair[1], the mixing term, the shifted value and the round key); its result
                    // is cast to Char.
                    pair[1] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = high.code
                        // On a cache miss the Method is resolved once and stored under 1430812162;
                        // the second half-round uses the same key, so both half-rounds share one
                        // Method.
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps an InvocationTargetException so the caller sees the invoked
                        // method's own exception; a failure without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    // Second half-round: updates pair[0] from the pair[1] just computed, so the
                    // two half-rounds must stay in this order.
                    val low = pair[0]
                    val mixedSecond = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) +
                            (secondMixKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedSecond = pair[1].code ushr 5
                    val roundKeySecond = secondRoundKey
                    pair[0] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKeySecond.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = low.code
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum changes only after both halves, so both half-rounds of one round use
                    // the same sum.
                    sum -= 40503
                    round++
                }
                // Stores the pair after all 16 rounds; intermediate values are never written to
                // the result.
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                // Advances the cursor to the next pair.
                try {
                    // Both argument slots hold the same cursor, so the invoked method receives it
                    // twice as Object parameters.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        // The owner class and the method name are resolved only on a cache miss;
                        // the name comes from decodeName.
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length characters of the decoded buffer.
            out[0] = String(result, 0, length)
        }

        /** Builds a method name from [nameData] and stores it in `out[0]`. */
        private fun decodeName(lengthFactor: Byte, offset: Short, base: Int, out: Array<Any?>) {
            // Output size is lengthFactor * 3 + 1: 0 gives one byte, 1 gives four, 2 gives seven.
            val size = lengthFactor * 3 + 1
            // Source reading starts at offset * 2 + 4; for example offset 3 starts at index 10.
            var position = offset * 2 + 4
            val source: ByteArray? = nameData
            // The first byte is 72 minus twice base; every later byte derives from it.
            var value = 72 - base * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // Without a source array, the first value is instead derived from the start position,
            // and the position moves one step.
            if (source == null) {
                value = position + -value
                position++
            }
            while (true) {
                // toByte keeps only the low 8 bits of the running Int value.
                bytes[index] = value.toByte()
                // The loop ends right after the last byte is written. With size 1 this happens on
                // the first pass, so the decodeName(0, 0, 0) call in decrypt never reads nameData.
                if (index == last) {
                    // Each byte maps to the character with the same low 8 bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next source byte, read from
                // consecutive positions.
                val step = source!![position]
                index++
                value += -step
                position++
            }
        }
    }

    /**
     * Immutable trio of booleans with value equality; the fields are assigned only by the primary
     * constructor.
     */
    public class ClientProfileFlagsDto {
        private val offersEnabled: Boolean

        private val nfcPaymentsEnabled: Boolean

        private val generalNotificationsEnabled: Boolean

        public constructor(
            offersEnabled: Boolean,
            nfcPaymentsEnabled: Boolean,
            generalNotificationsEnabled: Boolean
        ) {
            this.offersEnabled = offersEnabled
            this.nfcPaymentsEnabled = nfcPaymentsEnabled
            this.generalNotificationsEnabled = generalNotificationsEnabled
        }

        /**
         * The Byte argument is ignored: this constructor and the no-argument one both create an
         * instance with all three flags false.
         */
        public constructor(ignored: Byte) : this(
            false,
            false,
            false
        )

        public constructor() : this(0.toByte())

        /**
         * Boolean.hashCode gives 1231 for true and 1237 for false. All false gives 1237 * 993 =
         * 1228341, and all true gives 1231 * 993 = 1222383.
         */
        public override fun hashCode(): Int {
            var result: Int = offersEnabled.hashCode()
            result = result * 31 + nfcPaymentsEnabled.hashCode()
            result = result * 31 + generalNotificationsEnabled.hashCode()
            return result
        }

        /**
         * Same pattern as the outer toString: each label is produced by decipher into a
         * one-element array and interned before appending.
         */
        public override fun toString(): String {
            val opening = arrayOfNulls<Any>(1)
            decipher(88, 36, charArrayOf(), opening)
            val builder = StringBuilder((opening[0] as String).intern()).append(offersEnabled)
            val beforeNfcPaymentsEnabled = arrayOfNulls<Any>(1)
            decipher(103, 21, charArrayOf(), beforeNfcPaymentsEnabled)
            builder.append((beforeNfcPaymentsEnabled[0] as String).intern()).append(nfcPaymentsEnabled)
            val beforeGeneralNotificationsEnabled = arrayOfNulls<Any>(1)
            decipher(113, 30, charArrayOf(), beforeGeneralNotificationsEnabled)
            builder.append((beforeGeneralNotificationsEnabled[0] as String).intern())
                .append(generalNotificationsEnabled)
            val closing = arrayOfNulls<Any>(1)
            // A single input character makes the count odd, so decipher takes only the
            // single-character path and no pair is looked up.
            decipher(60, 1, charArrayOf('\u35ef'), closing)
            return builder.append((closing[0] as String).intern()).toString()
        }

        /**
         * Compares the three booleans in order and returns false at the first difference.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClientProfileFlagsDto) return false
            val flags: ClientProfileFlagsDto = other
            if (this.offersEnabled != flags.offersEnabled) return false
            if (this.nfcPaymentsEnabled != flags.nfcPaymentsEnabled) return false
            if (this.generalNotificationsEnabled != flags.generalNotificationsEnabled) return false
            return true
        }

        public fun isOffersEnabled(): Boolean {
            return offersEnabled
        }

        public fun isNfcPaymentsEnabled(): Boolean {
            return nfcPaymentsEnabled
        }

        public fun isGeneralNotificationsEnabled(): Boolean {
            return generalNotificationsEnabled
        }

        private companion object {
            /**
             * Byte source for decodeMethodName: each byte after the first is added to the running
             * value.
             */
            private val methodNameData: ByteArray = byteArrayOf()
            /**
             * Masked with different constants to give the base argument for the method-name
             * lookups.
             */
            private val methodNameSeed: Int = 119
            /**
             * Nullable table source: when null, decipher skips the table translation and leaves
             * the table null.
             */
            private var alphabet: CharArray? = charArrayOf()
            /**
             * Passed through the reflected int-to-char method to give the table's row width.
             */
            private val tableKey: Char = '\u54b2'

            /**
             * Decodes [length] characters of [data] pairwise through a character table
             * and stores the text in `out[0]`.
             */
            private fun decipher(shift: Byte, length: Int, data: CharArray, out: Array<Any?>) {
                // Mutable copy of the length, reduced by one when odd so that the pair loop covers
                // an even prefix.
                var count = length
                // Shared per-call state: the current position, the two characters of the pair, and
                // the row and column values read by the three lookup cases.
                val state = PairCipherState()
                val source = alphabet
                // Builds the lookup table by translating every alphabet character through a
                // reflected static method that takes one int and returns a char.
                val table: CharArray? = if (source != null) {
                    val decodedTable = CharArray(source.size)
                    for (index in source.indices) {
                        val original = source[index]
                        decodedTable[index] = try {
                            val args = arrayOf<Any?>(original.code)
                            // The table loop and the width lookup share cache key 592732776, so
                            // the Method is resolved at most once for both.
                            var method = ReflectionCache.methodCache.get(592732776)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                                val nameBase = (methodNameSeed and 0xbd).toByte()
                                val nameOffset = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                // Every call to decodeMethodName in this class passes lengthFactor
                                // 0, so each name it builds is one byte long.
                                decodeMethodName(nameBase, nameOffset.toInt(), nameOffset, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(592732776, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decodedTable
                } else {
                    source
                }
                // The width is the divisor for every row and column index below: index = row *
                // width + column.
                val width: Int = try {
                    val args = arrayOf<Any?>(tableKey.code)
                    var method = ReflectionCache.methodCache.get(592732776)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                        val nameBase = (methodNameSeed and 0xbd).toByte()
                        val nameOffset = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameBase, nameOffset.toInt(), nameOffset, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(592732776, method)
                    }
                    ((method as Method).invoke(null, *args) as Char).code
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val result = CharArray(count)
                // An odd length handles its last character alone by subtracting shift. For
                // example, length 5 decodes index 4 this way and then the pairs (0,1) and (2,3).
                if (count % 2 != 0) {
                    count--
                    result[count] = (data[count].code - shift).toChar()
                }
                // The pair loop runs only when at least one full pair remains; length 1 gives
                // count 0 after the odd step.
                if (count > 1) {
                    state.position = 0
                    while (state.position < count) {
                        state.first = data[state.position]
                        state.second = data[state.position + 1]
                        // Equal characters are not looked up in the table; each is shifted down by
                        // shift instead.
                        if (state.first == state.second) {
                            result[state.position] = (state.first.code - shift).toChar()
                            result[state.position + 1] = (state.second.code - shift).toChar()
                        } else {
                            // The column comes from a reflected 13-argument method that receives
                            // the state and the width in alternating slots. It is compared with
                            // state.secondColumn to pick the case.
                            val column: Int = try {
                                val args = arrayOfNulls<Any>(13)
                                args[12] = state
                                args[11] = width
                                args[10] = state
                                args[9] = state
                                args[8] = width
                                args[7] = state
                                args[6] = state
                                args[5] = width
                                args[4] = state
                                args[3] = state
                                args[2] = width
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methodCache.get(-40273166)
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(-40273166, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Same-column case: the first index comes from another reflected
                            // method, while the second index is computed directly below.
                            if (column == state.secondColumn) {
                                // Same column.
                                val firstIndex: Int = try {
                                    val args = arrayOfNulls<Any>(11)
                                    args[10] = state
                                    args[9] = width
                                    args[8] = state
                                    args[7] = width
                                    args[6] = width
                                    args[5] = state
                                    args[4] = state
                                    args[3] = width
                                    args[2] = width
                                    args[1] = state
                                    args[0] = state
                                    var method = ReflectionCache.methodCache.get(2034981593)
                                    if (method == null) {
                                        val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                        val nameBase = (methodNameSeed and 0xa).toByte()
                                        val nameOffset = (nameBase - 2).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeMethodName(nameBase, nameOffset.toInt(), nameOffset, name)
                                        method = owner.getMethod(
                                            name[0] as String,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java
                                        )
                                        ReflectionCache.methodCache.put(2034981593, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // Row-major index. For example width 5, row 2, column 3 gives 2 *
                                // 5 + 3 = 13.
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.position] = table!![firstIndex]
                                result[state.position + 1] = table[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: shift both columns back by one.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstIndex = state.firstRow * width + state.firstColumn
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.position] = table!![firstIndex]
                                result[state.position + 1] = table[secondIndex]
                            } else {
                                // Rectangle: swap the columns.
                                val firstIndex = state.firstRow * width + state.secondColumn
                                val secondIndex = state.secondRow * width + state.firstColumn
                                result[state.position] = table!![firstIndex]
                                result[state.position + 1] = table[secondIndex]
                            }
                        }
                        // Moves by two because each pass consumes one pair; the odd trailing
                        // character was handled before the loop.
                        state.position += 2
                    }
                }
                // The xor is applied to every character, including those from the shift-only
                // paths, so each path's raw value is xored once at the end.
                for (index in result.indices) {
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                out[0] = String(result)
            }

            /** Builds a method name from [methodNameData] and stores it in `out[0]`. */
            private fun decodeMethodName(base: Byte, offset: Int, lengthFactor: Byte, out: Array<Any?>) {
                // Size is 1 - lengthFactor * 3, so lengthFactor 0 gives a single byte.
                val size = 1 - lengthFactor * 3
                // The first byte is base + 65; later bytes build on it.
                var value = base + 65
                // Source reading starts at offset * 3 + 4.
                var position = offset * 3 + 4
                val source: ByteArray? = methodNameData
                val bytes = ByteArray(size)
                val last = size - 1
                var index = 0
                // Without a source array, the first value is instead the last index plus the start
                // position, and the position moves one step.
                if (source == null) {
                    value = last + position
                    position++
                }
                while (true) {
                    bytes[index] = value.toByte()
                    val next = index + 1
                    if (index == last) {
                        // Each byte maps to the character with the same low 8 bits.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    // Unlike decodeName, each later byte adds the next source byte to the running
                    // value instead of subtracting it.
                    val step = source!![position]
                    index = next
                    value += step
                    position++
                }
            }
        }
    }
}
