/*
 * Holds eleven nullable string values, each tagged with a key through an annotation, and gives
 * value-based equals, hashCode and toString over all of them, plus one getter per field. The label
 * strings that toString prints and the eleven companion key constants are built at class load by
 * decodeChars and decodeInts. Both decoders combine plain char or int arithmetic with static
 * methods that are looked up by reflection once and cached in ReflectCache.methodCache. Two
 * getters go through dispatch, which picks mInfoOf or currencyOf. Getters, hashCode, toString and
 * some equals branches step the shared static counters, and initSeeds must run before any decode
 * call.
 */
package o

import java.lang.reflect.Method
import app.BlockCipher

/**
 * Two instances are equal when all eleven field values match, whatever their identity.
 */
class PoaDocumentSelectionFragmentExternalSyntheticLambda4 {
    /**
     * Each annotation tags its field with a key string, and the keys match the names of the
     * companion constants, so a field and its constant can be paired by name. The fields start
     * null, and this class only reads them.
     */
    @field:DocumentProcessingUseCaseResult(value="AMOUNT")
    private var amount: String? = null
    @field:DocumentProcessingUseCaseResult(value="CURRENCY")
    private var currency: String? = null
    @field:DocumentProcessingUseCaseResult(value="ORDER")
    private var order: String? = null
    @field:DocumentProcessingUseCaseResult(value="DESC")
    private var description: String? = null
    @field:DocumentProcessingUseCaseResult(value="TERMINAL")
    private var terminal: String? = null
    @field:DocumentProcessingUseCaseResult(value="TRTYPE")
    private var trType: String? = null
    @field:DocumentProcessingUseCaseResult(value="TIMESTAMP")
    private var timeStamp: String? = null
    @field:DocumentProcessingUseCaseResult(value="NONCE")
    private var nonce: String? = null
    @field:DocumentProcessingUseCaseResult(value="BACKREF")
    private var backRef: String? = null
    @field:DocumentProcessingUseCaseResult(value="M_INFO")
    private var mInfo: String? = null
    @field:DocumentProcessingUseCaseResult(value="P_SIGN")
    private var pSign: String? = null

    /**
     * Builds label-value text. Each decode call yields a label or separator that is interned and
     * appended before its field, and a final decodeInts call closes the text. A null field is
     * appended as the text null, as StringBuilder does for a null String. Each call gets a fresh
     * one-slot array because both decoders write their result into slot 0.
     */
    override fun toString(): String {
        var decoded = arrayOfNulls<Any>(1)
        decodeChars(false, 19, CharArray(0), 21, 154, decoded)
        val innerBuilder = StringBuilder((decoded[0] as String).intern()).append(this.amount)
        decoded = arrayOfNulls(1)
        decodeInts(IntArray(0), 11, decoded)
        val append = innerBuilder.append((decoded[0] as String).intern()).append(this.currency)
        decoded = arrayOfNulls(1)
        decodeChars(false, 8, CharArray(0), 8, 138, decoded)
        val append2 = append.append((decoded[0] as String).intern()).append(this.order)
        decoded = arrayOfNulls(1)
        decodeInts(IntArray(0), 14, decoded)
        val append3 = append2.append((decoded[0] as String).intern()).append(this.description)
        decoded = arrayOfNulls(1)
        decodeInts(IntArray(0), 11, decoded)
        val append4 = append3.append((decoded[0] as String).intern()).append(this.terminal)
        decoded = arrayOfNulls(1)
        decodeInts(IntArray(0), 9, decoded)
        val append5 = append4.append((decoded[0] as String).intern()).append(this.trType)
        decoded = arrayOfNulls(1)
        decodeChars(true, 3, CharArray(0), 12, 144, decoded)
        val append6 = append5.append((decoded[0] as String).intern()).append(this.timeStamp)
        decoded = arrayOfNulls(1)
        decodeChars(false, 7, CharArray(0), 8, 137, decoded)
        val append7 = append6.append((decoded[0] as String).intern()).append(this.nonce)
        decoded = arrayOfNulls(1)
        decodeChars(true, 9, CharArray(0), 10, 136, decoded)
        val append8 = append7.append((decoded[0] as String).intern()).append(this.backRef)
        decoded = arrayOfNulls(1)
        decodeChars(false, 7, CharArray(0), 8, 134, decoded)
        val append9 = append8.append((decoded[0] as String).intern()).append(this.mInfo)
        decoded = arrayOfNulls(1)
        decodeChars(false, 1, CharArray(0), 8, 135, decoded)
        val append10 = append9.append((decoded[0] as String).intern()).append(this.pSign)
        decoded = arrayOfNulls(1)
        // This is the only call with a non-empty input, so it is the only one whose block loop in
        // decodeInts runs. Its two ints form one block of four chars.
        decodeInts(intArrayOf(-864736828, -2121303926), 1, decoded)
        val text = append10.append((decoded[0] as String).intern()).toString()
        // The counter step after the text is built does not change what is returned.
        val step = stateOdd + 125
        stateEven = step % 128
        return text
    }


    /**
     * Combines the field hashes with the usual multiplier of 31 in declaration order, so amount is
     * weighted by 31 to the tenth power and pSign by 1, and Int overflow wraps without error. For
     * example, amount hash 1 and currency hash 2 give 1 * 31 + 2 = 33 before the remaining nine
     * multiplications.
     */
    override fun hashCode(): Int {
        val step = stateEven + 49
        stateOdd = step % 128
        // Every field is dereferenced with !!, so hashing an instance with any null field throws
        // NullPointerException, while equals compares nulls without throwing.
        val amount = this.amount!!.hashCode()
        val currency = this.currency!!.hashCode()
        val order = this.order!!.hashCode()
        val description = this.description!!.hashCode()
        val terminal = this.terminal!!.hashCode()
        val trType = this.trType!!.hashCode()
        val timeStamp = this.timeStamp!!.hashCode()
        val nonce = this.nonce!!.hashCode()
        val backRef = this.backRef!!.hashCode()
        val mInfo = this.mInfo!!.hashCode()
        val result = pSign!!.hashCode()

        val hash = ((((((((((amount * 31 + currency) * 31 + order) * 31 + description) * 31 + terminal) * 31 + trType) * 31 + timeStamp) * 31 + nonce) * 31 + backRef) * 31 + mInfo) * 31 + result)
        val next = stateEven + 81
        stateOdd = next % 128
        return hash
    }

    /**
     * Compares the fields in declaration order and stops at the first difference. On String?
     * values, != calls equals and treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PoaDocumentSelectionFragmentExternalSyntheticLambda4) {
            return false
        }
        if (amount != other.amount) {
            return false
        }
        if (currency != other.currency) {
            return false
        }
        if (order != other.order) {
            // The counter updates on some early returns only advance the shared state and never
            // change the result.
            val step = stateEven + 95
            stateOdd = step % 128
            return false
        }
        if (description != other.description) {
            val step = stateOdd + 17
            stateEven = step % 128
            return false
        }
        if (terminal != other.terminal) {
            return false
        }
        if (trType != other.trType) {
            return false
        }
        if (timeStamp != other.timeStamp) {
            return false
        }
        if (nonce != other.nonce) {
            val step = stateEven + 77
            stateOdd = step % 128
            return false
        }
        if (backRef != other.backRef) {
            val step = stateOdd + 123
            stateEven = step % 128
            return false
        }
        if (mInfo != other.mInfo) {
            return false
        }
        if (pSign != other.pSign) {
            val step = stateOdd + 119
            stateEven = step % 128
            return false
        }
        return true
    }

    // region Getters
    fun getAmount(): String? {
        // Reads the field directly. Because stateEven stays even, step is odd and the
        // NullPointerException branch is not taken.
        val current = stateEven
        val step = current + 27
        stateOdd = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return this.amount
    }

    fun getCurrency(): String? {
        // dispatch reduces its selector to first + second. Here 1870579061 + -1870579061 = 0,
        // which selects currencyOf, and the identity hash passed as third plays no part in the
        // choice.
        return dispatch(arrayOf<Any?>(this), 1870579061, -1870579061, System.identityHashCode(this)) as String?
    }

    /**
     * This getter has no throwing branch. It only steps both counters around the read.
     */
    fun getOrder(): String? {
        val current = stateOdd
        stateEven = (current + 101) % 128
        val order = this.order
        val next = stateEven + 19
        stateOdd = next % 128
        return order
    }

    fun getDescription(): String? {
        val current = stateOdd
        stateEven = (current + 61) % 128
        val description = this.description
        val next = stateEven + 101
        stateOdd = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return description
    }

    /**
     * step is stateEven + 7, which is odd, so the ArithmeticException branch is skipped and the
     * field read before the check is returned.
     */
    fun getTerminal(): String? {
        val step = stateEven + 7
        stateOdd = step % 128
        val terminal = this.terminal
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return terminal
    }

    /**
     * Both counter writes go to stateOdd, and the second overwrites the first before the parity
     * check.
     */
    fun getTrType(): String? {
        val current = stateEven
        stateOdd = (current + 71) % 128
        val trType = this.trType
        val next = stateEven + 5
        stateOdd = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return trType
    }

    fun getTimeStamp(): String? {
        val step = stateEven + 87
        stateOdd = step % 128
        val timeStamp = this.timeStamp
        val next = stateEven + 121
        stateOdd = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return timeStamp
    }

    /**
     * Here the step starts from stateOdd, so it is even, and the check tests for odd instead. The
     * field is returned after a second counter step.
     */
    fun getNonce(): String? {
        val step = stateOdd + 67
        stateEven = step % 128
        val nonce = this.nonce
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = stateEven + 13
        stateOdd = next % 128
        return nonce
    }

    /**
     * The parity check comes before the field read, so the field is read only after the check has
     * passed.
     */
    fun getBackRef(): String? {
        val current = stateOdd
        val step = current + 41
        stateEven = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val backRef = this.backRef
        val next = stateEven + 87
        stateOdd = next % 128
        return backRef
    }

    fun getMInfo(): String? {
        // -921381734 + 921381735 = 1, so dispatch routes this call to mInfoOf.
        return dispatch(arrayOf<Any?>(this), -921381734, 921381735, System.identityHashCode(this)) as String?
    }

    fun getPSign(): String? {
        val step = stateEven + 57
        stateOdd = step % 128
        val pSign = this.pSign
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return pSign
    }
    // endregion

    companion object {
        @JvmField
        val TRTYPE: String
        @JvmField
        val TIMESTAMP: String
        @JvmField
        val TERMINAL: String
        @JvmField
        val P_SIGN: String
        @JvmField
        val ORDER: String
        @JvmField
        val NONCE: String
        @JvmField
        val M_INFO: String
        @JvmField
        val DESC: String
        @JvmField
        val CURRENCY: String
        @JvmField
        val BACKREF: String
        @JvmField
        val AMOUNT: String
        /**
         * Key material for decodeInts. It is null until initSeeds runs, and decodeInts asserts it
         * non-null with !!.
         */
        private var keyInts: IntArray? = null
        /**
         * Passed as the second argument to the per-character reflective call in decodeChars, and
         * set by initSeeds.
         */
        private var charSeed: Int = 0
        /**
         * decodeMethodName subtracts bytes from this array. Since it is empty, only one-char names
         * can be built without indexing past its end.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * hashKey derives the arguments for decodeMethodName from the low two bits of this value.
         */
        private val nameSeed: Int = 29

        // Each counter is only ever set to the other plus an odd number, so the "Even" ones
        // stay even and the "Odd" ones stay odd; the parity checks on them never throw.
        private var decodeStateEven: Int = 0
        private var decodeStateOdd: Int = 1
        /**
         * Shared by all instances and by the companion helpers. Given the parity rule above, no
         * returned value depends on them.
         */
        private var stateEven: Int = 0
        private var stateOdd: Int = 1

        /**
         * Kotlin runs companion property initializers and init blocks in textual order, so the
         * fields above already hold their initial values here. initSeeds then sets charSeed and
         * keyInts before the first decode reads them. If it ran later, decodeChars would use seed
         * 0 and decodeInts would throw at keyHashes!!.
         */
        init {
            initSeeds()
            val cs = CharArray(0)
            val arr: Array<Any?> = arrayOfNulls<Any>(1)
            // Every constant follows the same pattern: a fresh one-slot array receives the
            // decoder's result, which is cast to String and interned so equal strings share one
            // instance.
            decodeChars(false, 6, cs, 6, 135, arr)
            val trType = arr[0] as String
            TRTYPE = trType.intern()


            val cs2 = CharArray(0)
            val arr2: Array<Any?> = arrayOfNulls<Any>(1)
            decodeChars(true, 2, cs2, 9, 130, arr2)
            TIMESTAMP = (arr2[0] as String).intern()


            val cs3 = CharArray(0)
            val arr3: Array<Any?> = arrayOfNulls<Any>(1)
            decodeChars(true, 6, cs3, 8, 129, arr3)
            TERMINAL = (arr3[0] as String).intern()


            val cs4 = IntArray(0)
            val arr4: Array<Any?> = arrayOfNulls<Any>(1)
            decodeInts(cs4, 6, arr4)
            P_SIGN = (arr4[0] as String).intern()


            val cs5 = CharArray(0)
            val arr5: Array<Any?> = arrayOfNulls<Any>(1)
            decodeChars(true, 5, cs5, 5, 130, arr5)
            ORDER = (arr5[0] as String).intern()


            val cs6 = CharArray(0)
            val arr6: Array<Any?> = arrayOfNulls<Any>(1)
            decodeChars(true, 4, cs6, 5, 128, arr6)
            NONCE = (arr6[0] as String).intern()


            val cs7 = IntArray(0)
            val arr7: Array<Any?> = arrayOfNulls<Any>(1)
            decodeInts(cs7, 6, arr7)
            M_INFO = (arr7[0] as String).intern()


            val cs9 = CharArray(0)
            val arr9: Array<Any?> = arrayOfNulls<Any>(1)
            decodeChars(true, 3, cs9, 4, 125, arr9)
            DESC = (arr9[0] as String).intern()


            val cs11 = IntArray(0)
            val arr11: Array<Any?> = arrayOfNulls<Any>(1)
            decodeInts(cs11, 8, arr11)
            CURRENCY = (arr11[0] as String).intern()


            val cs12 = IntArray(0)
            val arr12: Array<Any?> = arrayOfNulls<Any>(1)
            decodeInts(cs12, 7, arr12)
            BACKREF = (arr12[0] as String).intern()


            val cs14 = CharArray(0)
            val arr14: Array<Any?> = arrayOfNulls<Any>(1)
            decodeChars(true, 2, cs14, 6, 132, arr14)
            AMOUNT = (arr14[0] as String).intern()
            // stateOdd is odd, so odd plus 73 is even and the throw is skipped.
            val step = stateOdd + 73
            stateEven = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Picks the getter body from an arithmetic encoding of the three selector values.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Bitwise identities reduce this to first + second for every Int input. (first.inv()
            // or second).inv() is first and not second. The -566 product therefore equals -566 *
            // first plus 566 * (first and second and third). The remaining terms cancel against
            // that product, leaving first + second with Int wraparound. The value of third never
            // affects the selector.
            val selector = first * 567 + second * -565 +
                ((first.inv() or second).inv() or (first.inv() or third).inv()) * -566 +
                (second.inv() or first).inv() * 566 +
                (first.inv() or second.inv() or third).inv() * 566
            // Selector 1 picks mInfoOf, and any other value falls through to currencyOf.
            return when (selector) {
                1 -> mInfoOf(args)
                else -> currencyOf(args)
            }
        }

        /**
         * args[0] must be an instance of the enclosing class, or the cast throws
         * ClassCastException. next is even plus 83, which is odd, so the throw is skipped.
         */
        private fun mInfoOf(args: Array<Any?>): Any? {
            val entity = args[0] as PoaDocumentSelectionFragmentExternalSyntheticLambda4
            val step = stateOdd + 119
            stateEven = step % 128
            val mInfo = entity.mInfo
            val next = stateEven + 83
            stateOdd = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return mInfo
        }

        /**
         * Works like mInfoOf but reads currency. next is even plus 117, which is odd, so the
         * NullPointerException branch is skipped.
         */
        private fun currencyOf(args: Array<Any?>): Any? {
            val entity = args[0] as PoaDocumentSelectionFragmentExternalSyntheticLambda4
            val step = stateOdd + 27
            stateEven = step % 128
            val currency = entity.currency
            val next = stateEven + 117
            stateOdd = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return currency
        }

        /**
         * Rebuilds a string of length chars in three passes: per-character substitution, optional
         * rotation, then optional reversal. It reads input at indices 0 until length, so input
         * must hold at least length chars.
         */
        private fun decodeChars(reverse: Boolean, rotation: Int, input: CharArray, length: Int, key: Int, out: Array<Any?>) {
            val cursor = Cursor()
            var buffer = CharArray(length)
            cursor.shift = 0
            while (cursor.shift < length) {
                cursor.decrypt = input[cursor.shift]
                // Adding key to the char code wraps modulo 65536 when converted back with toChar.
                // For example, code 65500 plus key 100 gives 64.
                buffer[cursor.shift] = (cursor.decrypt.code + key).toChar()

                val decodedIndex = cursor.shift
                val decodedValue = buffer[decodedIndex]
                val seed = charSeed
                try {
                    // The Method is looked up once, cached under a fixed int key and reused for
                    // every later character and call. It takes two ints, the shifted char code and
                    // charSeed, and its Char result replaces the buffer entry.
                    var method = ReflectCache.methodCache[2055536084]
                    if (method == null) {
                        val clazz = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toInt(), zero, zero, name)
                        method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methodCache[2055536084] = method
                    }
                    buffer[decodedIndex] = (method as Method).invoke(null, decodedValue.code, seed) as Char
                } catch (error: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause hands the target's own exception to the caller, and a
                    // throwable without a cause is rethrown unchanged.
                    throw error.cause ?: error
                }

                // Nothing else in the loop changes cursor.shift, so the loop moves on and ends
                // only through this call.
                advanceCursor(cursor)
            }

            // Rotates left by rotation places. For example, abcde with rotation 2 puts temp[0..1]
            // at the end and temp[2..4] at the start, giving cdeab. A rotation greater than length
            // makes the copy lengths negative, and arraycopy then throws.
            if (rotation > 0) {
                val step = decodeStateOdd + 89
                decodeStateEven = step % 128
                cursor.rotation = rotation
                val temp = CharArray(length)
                System.arraycopy(buffer, 0, temp, 0, length)
                System.arraycopy(temp, 0, buffer, length - cursor.rotation, cursor.rotation)
                System.arraycopy(temp, cursor.rotation, buffer, 0, length - cursor.rotation)
            }

            // Reversal runs after rotation, so the order matters. Continuing the example, cdeab
            // reversed is baedc.
            if (reverse) {
                val reversedArray = CharArray(length)
                cursor.shift = 0
                while (cursor.shift < length) {
                    val step = decodeStateOdd + 25
                    decodeStateEven = step % 128
                    reversedArray[cursor.shift] = buffer[length - cursor.shift - 1]
                    advanceCursor(cursor)
                }
                buffer = reversedArray
            }

            out[0] = String(buffer)
        }

        /**
         * Calls a cached static method that takes two Objects, passing the same cursor as both
         * arguments. The loops in decodeChars rely on it to advance cursor.shift.
         */
        private fun advanceCursor(cursor: Cursor) {
            try {
                var method = ReflectCache.methodCache[-508744446]
                if (method == null) {
                    method = (ReflectCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectCache.methodCache[-508744446] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }


        /**
         * Decodes packed ints. Each pair of input ints becomes two 32-bit halves, passes through
         * 16 Feistel-style rounds keyed by expandedKey, and is written back as four 16-bit chars.
         * The first length chars form the result, and the key comes from keyInts after each entry
         * passes through hashKey.
         */
        private fun decodeInts(input: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipher()
            val text = CharArray(4)
            val output = CharArray(input.size * 2)

            // Key processing
            var keyHashes = keyInts
            // keyHashes only sets the size of expandedKey. The array copied in is keySource, which
            // is hashed separately below, so hashKey runs twice per key entry.
            if (keyHashes != null) {
                val size = keyHashes.size
                val hashed = IntArray(size)
                for (index in 0 until size) {
                    val step = decodeStateEven + 45
                    decodeStateOdd = step % 128
                    hashed[index] = hashKey(keyHashes[index])
                }
                keyHashes = hashed
            }

            val expandedKey = IntArray(keyHashes!!.size)
            var keySource = keyInts
            if (keySource != null) {
                val step = decodeStateOdd + 109
                decodeStateEven = step % 128
                val size = keySource.size
                val hashed = IntArray(size)
                val next = decodeStateEven + 45
                decodeStateOdd = next % 128
                var index = 0
                while (index < size) {
                    hashed[index] = hashKey(keySource[index])
                    index++
                }
                keySource = hashed
            }
            // The round loop reads indices 0 to 15 and the final step reads 16 and 17, so the key
            // needs at least 18 entries whenever input is non-empty.
            System.arraycopy(keySource, 0, expandedKey, 0, expandedKey.size)

            // State processing
            state.left = 0
            val start = decodeStateOdd + 101
            decodeStateEven = start % 128
            while (state.left < input.size) {
                val blockStep = decodeStateOdd + 33
                decodeStateEven = blockStep % 128

                // Text processing
                text[0] = (input[state.left] shr 16).toChar()
                text[1] = input[state.left].toChar()
                text[2] = (input[state.left + 1] shr 16).toChar()
                text[3] = input[state.left + 1].toChar()

                // Reassembles the same ints from the chars, so middle equals input[left] and right
                // equals input[left + 1].
                state.middle = (text[0].code shl 16) + text[1].code
                state.right = (text[2].code shl 16) + text[3].code

                BlockCipher.processKeys(expandedKey)
                var roundCounter = 0

                // roundStep is odd plus 51, which is even, so roundCounter grows by 1 each time
                // and the loop runs exactly 16 rounds, using keys 0 to 15.
                while (roundCounter < 16) {
                    val roundStep = decodeStateOdd + 51
                    decodeStateEven = roundStep % 128
                    // Each round xors middle with the round key and feeds it through roundFunction
                    // and the reflected combiner. The old right then becomes middle, and the
                    // combiner's result becomes right.
                    state.middle = state.middle xor expandedKey[roundCounter]
                    val mixedInput = BlockCipher.roundFunction(state.middle)
                    val mixed = try {
                        var method = ReflectCache.methodCache[-1961624268]
                        if (method == null) {
                            method = (ReflectCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectCache.methodCache[-1961624268] = method
                        }
                        (method as Method).invoke(null, state, mixedInput, state, state) as Int
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    state.middle = state.right
                    state.right = mixed
                    if (roundStep % 2 != 0) {
                        roundCounter += 69
                    } else {
                        roundCounter += 1
                    }
                }

                // After the rounds the halves are swapped back and xored with keys 16 and 17. They
                // are then split with ushr, so the high half is read as unsigned.
                val tmpValue = state.middle
                state.middle = state.right
                state.right = tmpValue
                state.right = state.right xor expandedKey[16]
                state.middle = state.middle xor expandedKey[17]
                text[0] = (state.middle ushr 16).toChar()
                text[1] = state.middle.toChar()
                text[2] = (state.right ushr 16).toChar()
                text[3] = state.right.toChar()
                BlockCipher.processKeys(expandedKey)

                // The block at state.left lands in output[2*left] to output[2*left+3], so left 0
                // fills output[0..3]. output holds two chars per input int.
                output[state.left * 2] = text[0]
                output[state.left * 2 + 1] = text[1]
                output[state.left * 2 + 2] = text[2]
                output[state.left * 2 + 3] = text[3]

                // Nothing else changes state.left, so the block loop proceeds only through this
                // call.
                try {
                    var method = ReflectCache.methodCache[1839068945]
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methodCache[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }

            // Only the first length chars are kept, and length must not exceed output.size.
            out[0] = String(output, 0, length)
        }

        /**
         * Maps one key int through a cached static int-to-int method. Its name is built by
         * decodeMethodName from the low two bits of nameSeed, and the derived byte is passed as
         * both the length and the offset argument.
         */
        private fun hashKey(key: Int): Int {
            try {
                var method = ReflectCache.methodCache[-1907295932]
                if (method == null) {
                    val clazz = ReflectCache.loadClass('\u7705', 867, 40) as Class<*>
                    val nameStart = (nameSeed and 3).toByte()
                    val nameLength = (nameStart - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(nameStart.toInt(), nameLength, nameLength, name)
                    method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectCache.methodCache[-1907295932] = method
                }
                return (method as Method).invoke(null, key) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }

        /**
         * Builds a string of halfLength * 2 + 1 chars. The first byte is 122 - start * 19, and
         * each later byte is the previous one minus nameBytes[position]. position starts at 3 -
         * offset * 4 and steps before each read. toByte wraps values into -128..127, and masking
         * with 0xff maps them to chars 0 to 255.
         */
        private fun decodeMethodName(start: Int, halfLength: Byte, offset: Byte, out: Array<Any?>) {
            val source = nameBytes
            var position = 3 - offset * 4
            var index = -1
            var value = 122 - start * 19
            val size = halfLength * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            // With a null source the start value becomes position minus that value, but any name
            // longer than one char then fails at source!!.
            if (source == null) {
                value = position + -value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source!![position]
            }
        }

        /**
         * Sets the two seeds read by decodeChars and decodeInts. It runs at the top of the
         * companion init, and calling it again restores the same values.
         */
        internal fun initSeeds() {
            charSeed = 661538576
            keyInts = intArrayOf()
        }

    }
}
