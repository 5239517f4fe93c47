/*
 * Holds validation transformers whose toString, equals and hashCode run over shared companion or
 * object state. AmountDetails is a value holder for a name, label, amount and count, while
 * response, NamedTransformer and EncryptedNameVariant are single-instance types with fixed hash
 * codes and decoded display text. Every decoder builds its text from static helper methods that it
 * looks up through ReflectionCache under an integer key. Most of these lookups build the method
 * name with a small byte decoder on first use, and each one caches the Method for later calls.
 * Invocation failures are unwrapped, so callers see the helper's own exception. Each type also
 * keeps Int counters, reduced modulo 128, that its methods advance on every call, and some
 * branches depend on their parity, so the order of calls changes later behaviour.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Serves only as a namespace: it declares no members, and the three nested families all implement
 * OnDeviceValidationTransformer.
 */
public interface ValidationTransformers {

    /**
     * Sub-interface that adds nothing to OnDeviceValidationTransformer; AmountDetails and response
     * implement it.
     */
    public interface Transformer : OnDeviceValidationTransformer {

        /**
         * Immutable holder of a name, label, decimal amount and count, with equality and hash
         * defined over all four fields. Every accessor also advances the companion's counters,
         * which are static, so a call on one instance changes branch choices for all the others.
         */
        public class AmountDetails(
            private val name: String,
            private val label: String,
            private val amount: BigDecimal,
            private val count: Int,
        ) : Transformer {

            /**
             * Holds the decoder state shared by every AmountDetails instance: the tables read by
             * decodeText and decodeName, the shift seed, two branch switches and two pairs of
             * counters.
             */
            public companion object Decoders {

                /**
                 * Delta table walked by decodeName; its size is also passed as the value seed for
                 * one method lookup.
                 */
                private val decodeString: ByteArray = byteArrayOf()

                private const val decodeInt: Int = 199

                // Counters used by the text decoder's parity checks.
                private var decodeLiteral: Int = 0
                private var decodeLong: Int = 1

                // Counters used by the instance methods' parity checks.
                private var booleanArray: Int = 0
                private var charArray: Int = 1

                /**
                 * Source table that decodeText maps char by char into the lookup table before
                 * indexing it; it starts empty.
                 */
                private var arrayOfBoolean: CharArray? = charArrayOf()

                /**
                 * Argument to the reflected helper whose Int result is subtracted from, or in one
                 * branch added to, each looked-up char code.
                 */
                private var shiftSeed: Int = -1975575294

                /**
                 * Chooses between the chars-driven branch and the indices-driven branch when
                 * doubleArrayOfBoolean is false.
                 */
                private var charArrayOfBoolean: Boolean = true

                /**
                 * When true, decodeText reads its bytes argument and returns before the other two
                 * branches are considered.
                 */
                private var doubleArrayOfBoolean: Boolean = true

                /**
                 * Builds text into out[0] in three stages. First it maps the source table through
                 * a reflected char function, then it asks a second reflected function for an
                 * adjustment derived from shiftSeed. Finally it walks the selected input back to
                 * front, uses each input value shifted by offset as an index into the mapped
                 * table, and subtracts the adjustment.
                 */
                private fun decodeText(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
                    // A fresh cursor is made on each call, so separate decodes never share a
                    // position, although the counters they update are shared.
                    val cursor = DecodeCursor()
                    val source = arrayOfBoolean
                    val table: CharArray?
                    if (source != null) {
                        val length = source.size
                        val buffer = CharArray(length)
                        val start = decodeLiteral + 55
                        decodeLong = start % 128
                        start % 2
                        var position = 0
                        while (position < length) {
                            val step = decodeLong + 43
                            decodeLiteral = step % 128
                            // Each table char is passed by code to a cached static Int-to-Char
                            // helper, and the result goes into a new buffer, so arrayOfBoolean
                            // itself is never changed.
                            val sourceChar = source[position]
                            val value = try {
                                val args = arrayOf<Any?>(sourceChar.code)
                                // Looked-up methods are cached by key.
                                var method = ReflectionCache.methods[678113782]
                                if (method == null) {
                                    // On first use the owner class and method name are resolved,
                                    // with the name coming from decodeName and the delta table's
                                    // size as value seed. The Method is then stored under its key,
                                    // so later chars skip the lookup.
                                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, decodeString.size.toByte().toShort(), methodName)
                                    method = owner.getMethod(methodName[0] as String, Integer.TYPE)
                                    ReflectionCache.methods[678113782] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (t: Throwable) {
                                // Reflection wraps the helper's exception; rethrowing its cause
                                // lets the caller see the original exception type, and the wrapper
                                // is thrown only when it has no cause.
                                throw t.cause ?: t
                            }
                            buffer[position] = value
                            if (step % 2 == 0) {
                                position++
                            } else {
                                position += 0
                            }
                        }
                        table = buffer
                    } else {
                        // With no source table the lookup table stays null, and any later branch
                        // that indexes it fails with a NullPointerException at the non-null
                        // assertion.
                        table = source
                    }

                    val shift = shiftSeed
                    // The adjustment is computed once per call and applied to every output char,
                    // so all chars of one string share it.
                    val adjustment = try {
                        val args = arrayOf<Any?>(shift)
                        var method = ReflectionCache.methods[1899903855]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            // A lengthSeed of 0 makes decodeName return a one-byte name, so
                            // building this helper's name never reads the delta table.
                            decodeName(0, 0, 3, methodName)
                            method = owner.getMethod(methodName[0] as String, Integer.TYPE)
                            ReflectionCache.methods[1899903855] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }

                    if (doubleArrayOfBoolean) {
                        // Walks the bytes last to first, so output[i] comes from bytes[size-1-i]
                        // and the result is reversed relative to the input. For example, the
                        // single byte -100 with offset 127 selects table index 27.
                        cursor.length = bytes.size
                        val output = CharArray(cursor.length)
                        cursor.index = 0
                        while (cursor.index < cursor.length) {
                            output[cursor.index] =
                                (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - adjustment).toChar()
                            // The reflected call receives the cursor twice and is the only thing
                            // in this loop that moves cursor.index, so the loop ends only through
                            // that call.
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method = ReflectionCache.methods[-1584789702]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, methodName)
                                    method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods[-1584789702] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                        }
                        // Returning here means only one branch ever fills out[0] on a given call.
                        out[0] = String(output)
                        return
                    }

                    if (charArrayOfBoolean) {
                        // Uses the same reverse walk as the bytes branch, but the table entry is
                        // picked by each char's code minus offset; a null chars argument fails at
                        // the non-null assertion.
                        cursor.length = chars!!.size
                        val output = CharArray(cursor.length)
                        cursor.index = 0
                        while (cursor.index < cursor.length) {
                            output[cursor.index] =
                                (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - adjustment).toChar()
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method = ReflectionCache.methods[-1584789702]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, methodName)
                                    method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods[-1584789702] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                        }
                        out[0] = String(output)
                    } else {
                        // Here the cursor is moved directly rather than by the reflected call, and
                        // its direction depends on the parity of decodeLiteral + 67.
                        cursor.length = indices!!.size
                        val output = CharArray(cursor.length)
                        cursor.index = 0
                        while (cursor.index < cursor.length) {
                            val step = decodeLiteral + 67
                            decodeLong = step % 128
                            if (step % 2 == 0) {
                                output[cursor.index] =
                                    (table!![indices[(cursor.length shl 0) + cursor.index] shl offset].code + adjustment).toChar()
                                cursor.index--
                            } else {
                                output[cursor.index] =
                                    (table!![indices[cursor.length - 1 - cursor.index] - offset].code - adjustment).toChar()
                                cursor.index++
                            }
                        }
                        out[0] = String(output)
                    }
                }

                /**
                 * Builds an ISO-8859-1 name of lengthSeed*3+1 bytes. The first byte is
                 * valueSeed+97, and each later byte adds the next entry of decodeString, cut to a
                 * byte. Because the index is incremented before each read, reading starts at
                 * 4-indexSeed*3. With indexSeed 0 and lengthSeed 1, for instance, it writes four
                 * bytes using the deltas at indices 4, 5 and 6.
                 */
                private fun decodeName(indexSeed: Short, lengthSeed: Byte, valueSeed: Short, out: Array<Any?>) {
                    var index = 3 - indexSeed * 3
                    var value = valueSeed + 97
                    val length = lengthSeed * 3 + 1
                    val source = decodeString
                    val result = ByteArray(length)
                    var position = 0
                    if (source == null) {
                        value += length
                    }
                    while (true) {
                        index++
                        result[position] = value.toByte()
                        if (++position == length) {
                            // Each byte becomes the char with the same unsigned value.
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        value += source[index]
                    }
                }
            }

            /**
             * Joins the four fields with decoded separators in the order name, label, amount,
             * count, and ends with a fifth decoded suffix; each decoded piece is interned before
             * it is appended. The amount goes through BigDecimal's own toString, so 1.50 keeps its
             * scale in the text.
             */
            override fun toString(): String {
                val nameValue = name
                val labelValue = label
                val amountValue = amount
                val countValue = count
                val part = arrayOfNulls<Any>(1)
                // Each piece uses a fresh one-slot array because decodeText returns its result
                // only through out[0].
                decodeText(null, 127, null, byteArrayOf(), part)
                val builder = StringBuilder((part[0] as String).intern()).append(nameValue)
                val part1 = arrayOfNulls<Any>(1)
                decodeText(null, 127, null, byteArrayOf(), part1)
                val builder1 = builder.append((part1[0] as String).intern()).append(labelValue)
                val part2 = arrayOfNulls<Any>(1)
                decodeText(null, 127, null, byteArrayOf(), part2)
                val builder2 = builder1.append((part2[0] as String).intern()).append(amountValue)
                val part3 = arrayOfNulls<Any>(1)
                decodeText(null, 127, null, byteArrayOf(), part3)
                val builder3 = builder2.append((part3[0] as String).intern()).append(countValue)
                val part4 = arrayOfNulls<Any>(1)
                decodeText(null, 127, null, byteArrayOf(-100), part4)
                val text = builder3.append((part4[0] as String).intern()).toString()
                // Once the text is built the instance counters are advanced; the parity test has
                // an empty body, so the text is returned either way.
                val step = charArray + 81
                booleanArray = step % 128
                if (step % 2 != 0) {}
                return text
            }

            /**
             * Combines the four fields left to right with the multiplier 31, and Int overflow
             * wraps. For example, field hashes 1, 1 and 1 with count 2 give ((1*31+1)*31+1)*31+2 =
             * 30785. BigDecimal's hash depends on scale, which matches equals treating 1.0 and
             * 1.00 as different.
             */
            override fun hashCode(): Int {
                val step = booleanArray + 1
                charArray = step % 128
                if (step % 2 == 0) {}
                val result = ((name.hashCode() * 31 + label.hashCode()) * 31 + amount.hashCode()) * 31 +
                    count.hashCode()
                // Counter pass: from booleanArray 0, charArray becomes 1 and next is 42, which is
                // even, so the hash is returned; an odd next ends in a NullPointerException
                // instead.
                val next = charArray + 41
                booleanArray = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }

            /**
             * Returns the stored BigDecimal. Both counter steps read booleanArray, so charArray
             * ends as (booleanArray + 119) mod 128, and an even sum ends in an
             * ArithmeticException. From booleanArray 0 the sum is 119, which is odd, so the value
             * is returned.
             */
            public fun amount(): BigDecimal {
                val step = booleanArray + 41
                charArray = step % 128
                step % 2
                val value = amount
                val next = booleanArray + 119
                charArray = next % 128
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return value
            }

            /**
             * Both parity tests have empty bodies, so count is always returned; booleanArray ends
             * as (charArray + 31) mod 128.
             */
            public fun count(): Int {
                val step = charArray + 115
                booleanArray = step % 128
                if (step % 2 != 0) {}
                val value = count
                val next = charArray + 31
                booleanArray = next % 128
                if (next % 2 != 0) {}
                return value
            }

            /**
             * Follows the same pattern as count(): the tests are empty, the field is returned, and
             * booleanArray ends as (charArray + 73) mod 128.
             */
            public fun name(): String {
                val step = charArray + 43
                booleanArray = step % 128
                if (step % 2 != 0) {}
                val value = name
                val next = charArray + 73
                booleanArray = next % 128
                if (next % 2 != 0) {}
                return value
            }

            /**
             * Returns label. Unlike name(), the second step reads the booleanArray just written,
             * so charArray ends as ((charArray + 59) mod 128 + 45) mod 128.
             */
            public fun label(): String {
                val step = charArray + 59
                booleanArray = step % 128
                if (step % 2 != 0) {}
                val value = label
                val next = booleanArray + 45
                charArray = next % 128
                if (next % 2 == 0) {}
                return value
            }

            /**
             * Compares by identity first, then by type, then field by field in declaration order.
             */
            override fun equals(other: Any?): Boolean {
                var result = true
                if (this !== other) {
                    if (other !is AmountDetails) {
                        result = false
                    } else if (name != other.name) {
                        val step = charArray + 43
                        booleanArray = step % 128
                        if (step % 2 == 0) {
                            result = false
                        }
                    } else if (label != other.label) {
                        val step = charArray + 19
                        booleanArray = step % 128
                        if (step % 2 != 0) {}
                        result = false
                    } else if (amount != other.amount) {
                        result = false
                    } else if (count != other.count) {
                        result = false
                    }
                }
                return result
            }
        }

        /**
         * Singleton transformer with no fields: the constructor is private and the companion
         * creates the instance, so equality is a type check and the hash is a fixed constant.
         */
        class response private constructor() : Transformer {

            /**
             * Holds the four Char keys used by decryptString, its delta table and two counter
             * pairs; the keys start at zero until initKeys runs during initialization.
             */
            companion object {
                private var secondMixKey: Char = 0.toChar()
                private var secondPassKey: Char = 0.toChar()
                private var firstMixKey: Char = 0.toChar()
                private var firstPassKey: Char = 0.toChar()
                /**
                 * Delta table walked by decodeBytes when a method name is built.
                 */
                private val encoded: ByteArray = ByteArray(0)
                private val mask: Int = 44
                private var decodeState: Int = 0
                private var decodeStep: Int = 1
                private var stateCounter: Int = 0
                private var stateFlag: Int = 1
                /**
                 * Created during companion initialization, after the keys are installed.
                 */
                @JvmField
                val instance: response

                /**
                 * Resets the counters, installs the keys, creates the instance and then advances
                 * stateCounter. With stateFlag 1 the sum is 76, which is even, so the branch is
                 * skipped and stateCounter is left at 76.
                 */
                init {
                    decodeState = 0
                    decodeStep = 1
                    stateCounter = 0
                    stateFlag = 1
                    initKeys()
                    instance = response()
                    run {
                        stateCounter = (75 + stateFlag) % 128
                        if ((stateFlag + 75) % 2 != 0) {
                            (null as Any).hashCode()
                        }
                    }
                }

                /**
                 * Decrypts source two chars at a time through 16 rounds that alternately rewrite
                 * the second and the first char of the block. Each round calls a reflected
                 * four-Int helper with the other half, a mix of sum and that half, the half
                 * shifted right by five, and a pass key. sum starts at 58224, falls by 40503 per
                 * round and ends at -589824 as a plain Int. The first length chars of the result
                 * go to out[0].
                 */
                @JvmStatic
                private fun decryptString(source: CharArray, length: Int, out: Array<Any?>) {
                    // A fresh cursor is made on each call, but decodeState is shared companion
                    // state.
                    val cursor = DecodeCursor()
                    val decoded = CharArray(source.size)
                    val block = CharArray(2)
                    cursor.index = 0
                    // Each block reads index and index+1, so source must have an even length;
                    // nothing in the loop body except the reflected advance call moves
                    // cursor.index.
                    while (cursor.index < source.size) {
                        block[0] = source[cursor.index]
                        block[1] = source[cursor.index + 1]
                        var sum = 58224
                        var round = 0
                        while (round < 16) {
                            // The arguments for each half are built before that half is replaced.
                            // The mix key is XORed with the constant as a Long and then cut to Int
                            // and to Char, so only the low 16 bits of that XOR are added to the
                            // shifted half.
                            val right = block[1]
                            // -0x41e128acb50fccf8L is 0xbe1ed7534af03308 as a signed Long
                            val firstArgs = arrayOf<Any?>(
                                right.code,
                                (sum + block[0].code) xor ((block[0].code shl 4) + (firstMixKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code),
                                (block[0].code ushr 5),
                                firstPassKey.code
                            )
                            block[1] = try {
                                // The round helper is resolved once under key 1430812162 and
                                // cached, and both halves of every round share it.
                                var roundMethod = ReflectionCache.methodCache.get(1430812162)
                                if (roundMethod == null) {
                                    roundMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1430812162, roundMethod)
                                }
                                (roundMethod as Method).invoke(null, *firstArgs) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The second half uses the freshly written block[1] and the second key
                            // pair, so the two updates in a round must stay in this order.
                            val left = block[0]
                            val secondArgs = arrayOf<Any?>(
                                left.code,
                                (sum + block[1].code) xor ((block[1].code shl 4) + (secondMixKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code),
                                (block[1].code ushr 5),
                                secondPassKey.code
                            )
                            block[0] = try {
                                var roundMethod = ReflectionCache.methodCache.get(1430812162)
                                if (roundMethod == null) {
                                    roundMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1430812162, roundMethod)
                                }
                                (roundMethod as Method).invoke(null, *secondArgs) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // sum decreases only after both halves are updated, so both halves of
                            // a round see the same sum.
                            sum = sum - 40503
                            round++
                            decodeState = (decodeStep + 119) % 128
                        }
                        // The block is stored only after all 16 rounds; decoded has the source's
                        // size, and any chars past length are dropped at the end.
                        decoded[cursor.index] = block[0]
                        decoded[cursor.index + 1] = block[1]
                        val advanceArgs = arrayOf<Any?>(cursor, cursor)
                        try {
                            var advanceMethod = ReflectionCache.methodCache.get(-1313859182)
                            if (advanceMethod == null) {
                                // The advance helper's name comes from decodeBytes(-1, 0, 0),
                                // which yields a one-byte name without reading the delta table.
                                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(first, second.toInt(), second.toInt(), name)
                                advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1313859182, advanceMethod)
                            }
                            (advanceMethod as Method).invoke(null, *advanceArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // String(decoded, 0, length) throws IndexOutOfBoundsException if length is
                    // negative or larger than the source size.
                    out[0] = String(decoded, 0, length)
                    decodeState = (decodeStep + 33) % 128
                }

                /**
                 * Installs the four round keys; calling it again rewrites the same constants.
                 */
                fun initKeys() {
                    secondMixKey = 25733.toChar()
                    secondPassKey = 532.toChar()
                    firstMixKey = 9573.toChar()
                    firstPassKey = 9436.toChar()
                }

                /**
                 * Builds an ISO-8859-1 name of 1-4*lengthSeed bytes. The first byte is
                 * 72-2*valueSeed, and each later byte adds the next entry of encoded, read from
                 * index offsetSeed+5 onward because the index is incremented first. A lengthSeed
                 * of -1 gives five bytes using the entries offsetSeed+5 through offsetSeed+8.
                 */
                @JvmStatic
                private fun decodeBytes(offsetSeed: Byte, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
                    var value = (72 - (valueSeed * 2))
                    val length = (1 - (lengthSeed * 4))
                    val table = encoded
                    var index = (offsetSeed + 4)
                    val bytes = ByteArray(length)
                    var position: Int
                    if (table == null) {
                        position = 0
                        value = (length + index)
                    } else {
                        position = 0
                    }
                    while (true) {
                        val next = position + 1
                        bytes[position] = value.toByte()
                        if (next == length) {
                            // Each byte becomes one char with a zero high byte
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        index++
                        val delta = table[index]
                        position = next
                        value += delta
                    }
                }
            }

            /**
             * Chooses the output length by parity. Right after initialization stateFlag is 1, so
             * 82 is even and length 22 is used; stateFlag then becomes (82 + 113) mod 128 = 67.
             */
            override fun toString(): String {
                val text = run {
                    stateCounter = (81 + stateFlag) % 128
                    if ((stateFlag + 81) % 2 == 0) {
                        run {
                            val source = CharArray(0)
                            val out = arrayOfNulls<Any>(1)
                            decryptString(source, 22, out)
                            (out[0] as String).intern()
                        }
                    } else {
                        run {
                            val source = CharArray(0)
                            val out = arrayOfNulls<Any>(1)
                            decryptString(source, 75, out)
                            (out[0] as String).intern()
                        }
                    }
                }
                stateFlag = (stateCounter + 113) % 128
                if ((stateCounter + 113) % 2 == 0) {
                }
                return text
            }

            /**
             * Returns a fixed constant, which is consistent with equals since every response
             * equals every other. From the initial counters, stateFlag becomes 91 and stateCounter
             * 22, neither parity test fires, and the constant is returned.
             */
            override fun hashCode(): Int {
                run {
                    stateFlag = (stateCounter + 15) % 128
                    if ((stateCounter + 15) % 2 == 0) {
                        39 / 0
                    }
                    stateCounter = (stateFlag + 59) % 128
                    if ((stateFlag + 59) % 2 != 0) {
                        52 / 0
                    }
                    return 437262294
                }
            }

            /**
             * Any other response instance is equal; the identity path only updates counters before
             * returning true.
             */
            override fun equals(other: Any?): Boolean {
                stateFlag = (stateCounter + 13) % 128
                if ((stateCounter + 13) % 2 == 0) {
                    (null as Array<Any?>).size
                }
                if (this !== other) {
                    return other is response
                }
                stateFlag = (stateCounter + 73) % 128
                if ((stateCounter + 73) % 2 == 0) {
                }
                stateFlag = (stateCounter + 109) % 128
                if ((stateCounter + 109) % 2 == 0) {
                    (null as Array<Any?>).size
                }
                return true
            }
        }
    }

    /**
     * Abstract base with no members of its own; NamedTransformer is the object nested in it.
     */
    abstract class BaseTransformer : OnDeviceValidationTransformer {

        /**
         * Singleton whose toString decodes its text from XOR-masked tables through reflected
         * helpers, with a constant hash and type-based equality.
         */
        object NamedTransformer : BaseTransformer() {
            /**
             * Mask applied to every table read and to readKey and keyOffset. Values are widened to
             * Long, XORed and cut back, so a byte read depends only on the key's low 8 bits and a
             * short read on its low 16.
             */
            private const val XOR_KEY = 0x264559edf55e2f5eL

            /**
             * Masked offset added to the length read from a table; initFields sets its working
             * value.
             */
            private var keyOffset: Int
            private var shortTable: ShortArray?
            private var position: Int
            /**
             * Masked byte table; when it is non-null it takes precedence over shortTable both for
             * the length and for the characters.
             */
            private var byteTable: ByteArray?
            private var readKey: Int
            /**
             * Delta table walked by decodeLiteral when helper method names are built.
             */
            private val encodedBytes: ByteArray
            private val decodeKey: Int
            /**
             * decodeCounter and decodeParity steer decryptString's branches, while accessCounter
             * and accessParity are advanced by toString, hashCode and equals.
             */
            private var decodeCounter: Int
            private var decodeParity: Int
            private var accessCounter: Int
            private var accessParity: Int

            // Sets up the tables and the counters behind the opaque checks.
            init {
                // Fields get defaults before initFields runs, so it can overwrite readKey,
                // keyOffset, position and byteTable with their working values; shortTable stays
                // null.
                decodeKey = 180
                encodedBytes = ByteArray(0)
                keyOffset = 0
                position = 0
                readKey = 0
                byteTable = null
                shortTable = null
                decodeCounter = 0
                decodeParity = 1
                accessCounter = 0
                accessParity = decodeParity
                initFields()
                // With accessCounter 0 the parity is 111, which is odd, so initialization
                // completes with accessParity set to 111.
                val parity = accessCounter + 111
                accessParity = parity % 128
                // An even counter ends in an ArithmeticException.
                if (parity % 2 == 0) {
                    val trap = 19 / 0
                }
            }

            // Decodes a string from the tables into out[0]; the helper methods are resolved by reflection.
            private fun decryptString(kind: Int, mask: Byte, start: Int, salt: Short, seed: Int, out: Array<Any?>) {
                // Reads a length through a reflected helper, may replace it with a masked table
                // entry, and then builds the string one char at a time, each char derived from the
                // one before it.
                val state = DecoderState()
                val builder = StringBuilder()
                // keyOffset is copied before the first reflected call, so the helper receives the
                // value current at entry.
                val keyOffsetCopy = keyOffset
                try {
                    val args1 = arrayOfNulls<Any?>(2)
                    args1[1] = keyOffsetCopy
                    args1[0] = seed
                    val method1 = ReflectionCache.methodCache.get(-2013912985) ?: run {
                        val clazz = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                        val first = encodedBytes[0]
                        val negatedFifth = (-encodedBytes[4]).toByte()
                        val third = encodedBytes[0]
                        val result = arrayOfNulls<Any?>(1)
                        decodeLiteral(first.toShort(), negatedFifth, third.toInt(), result)
                        clazz.getMethod(result[0] as String, Int::class.java, Int::class.java)
                            .also { ReflectionCache.methodCache.put(-2013912985, it) }
                    }
                    // A result of -1 from the first helper asks for the length to come from a
                    // table instead; any other value is used directly, and a length of zero or
                    // less leaves the builder empty.
                    var length = (method1 as Method).invoke(null, *args1) as Int
                    val readSign = if (length == -1) 68 else 93
                    var fromTable = false
                    // Only the -1 case advances decodeCounter, and the table route is taken only
                    // when that sum is odd.
                    if (readSign == 68) {
                        val parity = decodeCounter + 97
                        decodeParity = parity % 128
                        fromTable = parity % 2 != 0
                    }
                    if (fromTable) {
                        val bytes = byteTable
                        val keyBytes: ByteArray?
                        if (bytes == null) {
                            keyBytes = null
                        } else {
                            // Each byte of byteTable goes through a reflected Int-to-Byte helper
                            // into a new array, so byteTable is not changed; the converted copy is
                            // then only tested for null.
                            val converted = ByteArray(bytes.size)
                            var index = 0
                            while (index < bytes.size) {
                                val parity = decodeParity + 113
                                decodeCounter = parity % 128
                                val args2 = arrayOf<Any?>(bytes[index].toInt())
                                val m = ReflectionCache.methodCache.get(26780931) ?: run {
                                    val cls = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                    val rb0 = encodedBytes[0]
                                    val rb1 = encodedBytes[0]
                                    val res2 = arrayOfNulls<Any?>(1)
                                    decodeLiteral(rb0.toShort(), (rb0 + 3).toByte(), rb1.toInt(), res2)
                                    cls.getMethod(res2[0] as String, Int::class.java)
                                        .also { ReflectionCache.methodCache.put(26780931, it) }
                                }
                                converted[index] = (m as Method).invoke(null, *args2) as Byte
                                // An odd counter ends in an ArithmeticException.
                                if (parity % 2 != 0) index %= 0 else index++
                            }
                            keyBytes = converted
                        }
                        if (keyBytes != null) {
                            val parity = decodeParity + 75
                            decodeCounter = parity % 128
                            val table = byteTable
                            // The table index comes from a reflected helper given start and
                            // readKey. The masked byte there plus the masked keyOffset is cut to a
                            // Byte, so a length read this way lies between -128 and 127.
                            val readKeyCopy = readKey
                            val args3 = arrayOfNulls<Any?>(2)
                            args3[1] = readKeyCopy
                            args3[0] = start
                            val method3 = ReflectionCache.methodCache.get(-2013912985) ?: run {
                                val clazz = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                                val first = encodedBytes[0]
                                val negatedFifth = (-encodedBytes[4]).toByte()
                                val third = encodedBytes[0]
                                val result = arrayOfNulls<Any?>(1)
                                decodeLiteral(first.toShort(), negatedFifth, third.toInt(), result)
                                clazz.getMethod(result[0] as String, Int::class.java, Int::class.java)
                                    .also { ReflectionCache.methodCache.put(-2013912985, it) }
                            }
                            val tableIndex = (method3 as Method).invoke(null, *args3) as Int
                            val tableByte = (table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte()
                            // Parity decides how keyOffset is combined: it is XORed with the mask
                            // when the sum is even and added to it when the sum is odd.
                            length = if (parity % 2 == 0) {
                                (tableByte + (keyOffset.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                            } else {
                                (tableByte + (keyOffset + XOR_KEY).toInt()).toByte().toInt()
                            }
                        } else {
                            // Without a byte table, the length comes from shortTable at masked
                            // readKey plus start, added to the masked keyOffset and cut to a
                            // Short; a null shortTable fails at the non-null assertion.
                            val idx = (readKey.toLong() xor XOR_KEY).toInt() + start
                            val shortRaw = (shortTable!![idx].toLong() xor XOR_KEY).toInt().toShort()
                            length = (shortRaw + (keyOffset.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                        }
                    }
                    if (length > 0) {
                        // The read index starts at masked readKey plus start+length-2, one higher
                        // on the table route, and counts down as chars are produced.
                        val offset = start + length - 2
                        state.index = (if (fromTable) 1 else 0) + ((readKey.toLong() xor XOR_KEY).toInt() + offset)
                        // position, kind, the shared state and the builder go to a reflected
                        // helper; state.current is appended to the builder it returns and seeds
                        // the chain of later chars.
                        val cseq = position
                        val args4 = arrayOfNulls<Any?>(4)
                        args4[3] = builder
                        args4[2] = cseq
                        args4[1] = kind
                        args4[0] = state
                        val m2 = ReflectionCache.methodCache.get(-225920088) ?: run {
                            val cls2 = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val rb0 = encodedBytes[0]
                            val res2 = arrayOfNulls<Any?>(1)
                            decodeLiteral(rb0.toShort(), rb0, rb0.toInt(), res2)
                            cls2.getMethod(res2[0] as String, Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                                .also { ReflectionCache.methodCache.put(-225920088, it) }
                        }
                        val result2 = (m2 as Method).invoke(null, *args4) as StringBuilder
                        result2.append(state.current)
                        state.previous = state.current
                        // The masked copy is built only to test whether byteTable exists; the loop
                        // below rereads byteTable directly.
                        val keyBytes2 = byteTable?.let { arr ->
                            ByteArray(arr.size) { idx -> (arr[idx].toLong() xor XOR_KEY).toInt().toByte() }
                        }
                        val isBytesAvailable = keyBytes2 != null
                        state.count = 1
                        // Each later char is the unmasked table value plus salt, cut to the
                        // table's width, XORed with mask and added to the previous char's code.
                        // For example, a value of 5 with salt 0 and mask 0 after 'a' gives 'f'.
                        // Exactly length chars result, counting the first.
                        while (state.count < length) {
                            state.current = if (isBytesAvailable) {
                                val raw = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                                (((raw + salt).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                            } else {
                                val raw = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                                (((raw + salt).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                            }
                            builder.append(state.current)
                            state.previous = state.current
                            state.count++
                        }
                    }
                    out[0] = builder.toString()
                } catch (e: Throwable) {
                    // Exceptions are rethrown as their cause when one exists, so reflection
                    // wrappers do not reach the caller.
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }

            /**
             * Sets the working values of the masked keys and position, and gives byteTable an
             * empty array, which makes it non-null for the branch tests in decryptString.
             */
            internal fun initFields() {
                readKey = -107026976
                keyOffset = -178376844
                position = 845351991
                byteTable = ByteArray(0)
            }

            /**
             * Only the seed differs between the two calls. After initialization accessParity is
             * 111, so the parity is 160, which is even; accessCounter becomes 32 and the seed -43
             * is used.
             */
            override fun toString(): String {
                val parity = accessParity + 49
                accessCounter = parity % 128
                val out = arrayOfNulls<Any?>(1)
                if (parity % 2 != 0) {
                    decryptString(952294622, 0, -213961406, 0, 52, out)
                } else {
                    decryptString(952294622, 0, -213961406, 0, -43, out)
                }
                return (out[0] as String).intern()
            }

            /**
             * Returns a fixed constant. With accessCounter 0 the sum is 45, which is odd, so the
             * constant is returned and accessParity becomes 45.
             */
            override fun hashCode(): Int {
                val parity = accessCounter + 45
                accessParity = parity % 128
                // An even counter ends in an ArithmeticException.
                if (parity % 2 == 0) {
                    val trap = 37 / 0
                }
                return -587926507
            }

            /**
             * Identity gives true after advancing both counters; otherwise equality is a type
             * check, which for an object declaration matches only itself.
             */
            override fun equals(other: Any?): Boolean {
                accessParity = (accessCounter + 81) % 128
                if (this === other) {
                    accessCounter = (accessParity + 55) % 128
                    return true
                }
                return other is NamedTransformer
            }

            // Builds a string (a method name) from the steps stored in encodedBytes.
            private fun decodeLiteral(step: Short, shift: Byte, extra: Int, out: Array<Any?>) {
                val arr = encodedBytes
                val size = step * 4 + 1
                var value = 110 - shift * 2
                var source = 4 - extra * 3
                val bytes = ByteArray(size)
                var i: Int
                if (arr == null) {
                    i = 0
                    value = size + source
                } else {
                    i = 0
                }
                while (true) {
                    val next = i + 1
                    bytes[i] = value.toByte()
                    source++
                    if (next == size) {
                        out[0] = String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
                        return
                    }
                    val b = arr[source]
                    i = next
                    value += b
                }
            }
        }
    }

    /**
     * Sealed base; EncryptedNameVariant is the object nested in it.
     */
    sealed class Variant : OnDeviceValidationTransformer {

        /**
         * Singleton whose toString runs the decode pipeline; its hash is constant and it advances
         * its counters on every call.
         */
        object EncryptedNameVariant : Variant() {

            /**
             * Source table that decode maps char by char before slicing; initChars sets it.
             */
            private var encodedChars: CharArray? = null
            /**
             * Delta table walked by decodeName; its size also seeds one lookup.
             */
            private val nameBytes: ByteArray = byteArrayOf()
            private const val SEED: Int = 242
            /**
             * flowCounter and flowSeed are advanced inside decode, while stateCounter and
             * stateSeed are advanced by toString, hashCode and equals.
             */
            private var flowCounter: Int = 0
            private var flowSeed: Int = 1
            private var stateCounter: Int = 0
            private var stateSeed: Int = 1

            /**
             * Sets the source table first, then advances stateCounter from stateSeed 1 to 20.
             */
            init {
                initChars()
                val step = stateSeed + 19
                stateCounter = step % 128
            }

            // params holds offset, length, shift and rotation; the decoded string is stored in out[0]
            private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
                // The pipeline runs in a fixed order: map the whole table, copy the slice offset
                // to offset+length, mix chars with their predecessors when flags are given,
                // rotate, reverse, and finally subtract the shift. offset+length must stay within
                // the mapped table, or System.arraycopy throws IndexOutOfBoundsException.
                val cursor = DecodeCursor()
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var source = encodedChars
                // Mapping writes into a new array, so encodedChars itself is never rewritten.
                if (source != null) {
                    val step = flowSeed + 93
                    flowCounter = step % 128
                    val size = source.size
                    val mapped = CharArray(size)
                    for (position in 0 until size) {
                        val c = source[position]
                        val charValue = try {
                            var method = ReflectionCache.methodCache.get(26989468)
                            if (method == null) {
                                // The mapping helper is resolved once under key 26989468, with its
                                // name built from the size of nameBytes, and then cached.
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameLength = nameBytes.size.toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, nameLength, (nameLength - 4).toByte().toInt(), names)
                                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26989468, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[position] = charValue
                    }
                    source = mapped
                }
                val slice = CharArray(length)
                System.arraycopy(source, offset, slice, 0, length)
                val mixed: CharArray
                // Each char is combined with the previously produced char rather than the previous
                // input, so each output depends on every earlier position. The flag byte and the
                // parity of flowSeed + 55 choose which of two reflected helpers does the
                // combining.
                if (flags != null) {
                    mixed = CharArray(length)
                    var previous = '\u0000'
                    // flags must hold at least length entries, and the chain starts from char code
                    // 0.
                    cursor.index = 0
                    while (cursor.index < length) {
                        val step = flowSeed + 55
                        flowCounter = step % 128
                        val useSecond = if (step % 2 != 0) {
                            flags[cursor.index].toInt() == 0
                        } else {
                            flags[cursor.index].toInt() == 1
                        }
                        val position = cursor.index
                        val current = slice[cursor.index]
                        val charValue = try {
                            if (useSecond) {
                                var method = ReflectionCache.methodCache.get(1317125068)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(first, second, second.toInt(), names)
                                    method = owner.getMethod(
                                        names[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(1317125068, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } else {
                                var method = ReflectionCache.methodCache.get(253592377)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                    val first: Byte = 0
                                    val second = (first + 1).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(first, second, (second - 1).toByte().toInt(), names)
                                    method = owner.getMethod(
                                        names[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(253592377, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            }
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = charValue
                        // previous is read back from mixed, so it holds the helper's result for
                        // this position.
                        previous = mixed[cursor.index]
                        // advances the cursor
                        try {
                            var method = ReflectionCache.methodCache.get(-1571968791)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1571968791, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val step = flowSeed + 31
                    flowCounter = step % 128
                } else {
                    mixed = slice
                }
                // Rotation moves the first rotation chars to the end: with length 5 and rotation
                // 2, abcde becomes cdeab. A rotation larger than length makes a copy length
                // negative, and System.arraycopy throws.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(mixed, 0, copy, 0, length)
                    System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                    System.arraycopy(copy, rotation, mixed, 0, length - rotation)
                }
                val ordered: CharArray
                // Reversal writes into a new array. Without it, ordered is the same array as
                // mixed, which was itself built fresh, so the shift below never touches
                // encodedChars.
                if (reverse) {
                    ordered = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        val step = flowCounter + 69
                        flowSeed = step % 128
                        ordered[cursor.index] = mixed[length - cursor.index - 1]
                        cursor.index++
                        val next = flowCounter + 107
                        flowSeed = next % 128
                    }
                } else {
                    ordered = mixed
                }
                // Each char code drops by params[2], so 'd' with shift 3 becomes 'a'; Char minus
                // Int wraps within the 16-bit range.
                if (shift > 0) {
                    cursor.index = 0
                    while (cursor.index < length) {
                        val step = flowCounter + 65
                        flowSeed = step % 128
                        ordered[cursor.index] = ordered[cursor.index] - params[2]
                        cursor.index++
                    }
                }
                out[0] = String(ordered)
            }

            /**
             * Resets the source table; decode maps whatever the table holds at call time.
             */
            @JvmStatic
            internal fun initChars() {
                encodedChars = charArrayOf()
            }

            /**
             * Asks decode for a reversed result without flags and interns it; stateSeed is updated
             * from stateCounter before the call and stateCounter from stateSeed after it.
             */
            override fun toString(): String {
                val step = stateCounter + 49
                stateSeed = step % 128
                val params = intArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(true, null, params, out)
                val name = (out[0] as String).intern()
                val next = stateSeed + 49
                stateCounter = next % 128
                return name
            }

            /**
             * Returns a fixed constant. From stateSeed 1 the first sum is 90, which is even, so
             * the constant is returned and stateCounter ends at 42.
             */
            override fun hashCode(): Int {
                val step = stateSeed + 89
                stateCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                val next = stateSeed + 41
                stateCounter = next % 128
                return 494012026
            }

            /**
             * Any other reference of this type is equal; a same-reference call advances both
             * counters before answering.
             */
            override fun equals(other: Any?): Boolean {
                if (this !== other) {
                    if (other !is EncryptedNameVariant) {
                        val step = stateCounter + 85
                        stateSeed = step % 128
                        return step % 2 == 0
                    }
                    return true
                }
                val step = stateCounter + 83
                stateSeed = step % 128
                val next = stateSeed + 49
                stateCounter = next % 128
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return true
            }

            /**
             * Builds an ISO-8859-1 name of 1-3*lengthSeed bytes starting at valueSeed+107. Each
             * later byte adds nameBytes from index 4-2*indexSeed onward. A lengthSeed of 0 gives a
             * single byte without reading the table.
             */
            private fun decodeName(indexSeed: Byte, valueSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
                val size = 1 - lengthSeed * 3
                var index = 3 - indexSeed * 2
                var value = valueSeed + 107
                val source = nameBytes
                val result = ByteArray(size)
                val last = size - 1
                var position = 0
                while (true) {
                    result[position] = value.toByte()
                    index++
                    if (position == last) {
                        // each byte becomes one char with a zero high byte
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source[index]
                    position++
                    value += delta
                }
            }
        }
    }
}
