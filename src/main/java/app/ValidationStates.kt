/*
 * Nested state and transform types compute toString, hashCode and equals while also stepping
 * shared counters held in their companion objects. Display text is not stored as plain strings; it
 * is rebuilt on each call from char or byte arrays. The per-element arithmetic in that rebuilding
 * runs in static methods that are looked up by reflection once and cached in ReflectionCache under
 * integer keys. WithValue wraps a State.Value and bases hashing and equality on it, while
 * FailureCase is a singleton created in its companion's init block after its tables are set. The
 * counters are plain static vars rewritten on every call with no synchronization, and some
 * branches chosen by their parity throw.
 */
package app

import java.lang.reflect.Method

/**
 * ValidationStates has no members of its own and only serves as the enclosing scope for State and
 * Transform.
 */
class ValidationStates {

    /**
     * The only primary constructor is private, so subclasses must call the secondary constructor,
     * which ignores its byte marker and delegates to it.
     */
    abstract class State private constructor() : OnDeviceValidationTransformer {

        constructor(marker: Byte) : this()

        /**
         * WithValue holds one State.Value, and its equality, hashing and unwrap all go through
         * that single field.
         */
        class WithValue(private val value: State.Value) : State(0) {

            override fun toString(): String {
                val current = value
                val prefixChars = charArrayOf()
                val prefixOut = arrayOfNulls<Any>(1)
                decode(prefixChars, 30, prefixOut)
                val prefix = (prefixOut[0] as String).intern()
                // The result is a prefix, then the wrapped value's own toString, then a suffix,
                // with both affixes produced by decode at call time.
                val builder = StringBuilder(prefix).append(current)
                val suffixChars = charArrayOf('\ud581', '\u8ec8')
                val suffixOut = arrayOfNulls<Any>(1)
                // The two suffix chars form exactly one block for decode, and the length of 1
                // keeps only the first decoded char of that block.
                decode(suffixChars, 1, suffixOut)
                val text = builder.append((suffixOut[0] as String).intern()).toString()
                // Each call rewrites the shared counter from the toggle, so calls on any WithValue
                // instance affect the path taken by calls on the others.
                val step = stateToggle + 67
                stateCounter = step % 128
                // Deliberate failure on odd counter values
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return text
            }

            // The returned hash is exactly value.hashCode(), so two wrappers holding equal values
            // hash alike, as equals requires.
            override fun hashCode(): Int {
                val step = stateToggle + 115
                stateCounter = step % 128
                val hashCode = value.hashCode()
                val next = stateCounter + 111
                stateToggle = next % 128
                // Deliberate failure on even counter values
                if (next % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                }
                return hashCode
            }

            // Both branches assign the same field, so the value returned never depends on the
            // counter parity.
            fun unwrap(): State.Value {
                val step = stateCounter + 29
                stateToggle = step % 128
                val current: State.Value
                if (step % 2 == 0) {
                    current = value
                    (null as Any?)!!.hashCode()
                } else {
                    current = value
                }
                return current
            }

            // The result is tracked as an Int flag that starts at 1 (true): the same reference
            // gives true, and every path for a non-WithValue argument ends with 0 (false).
            override fun equals(other: Any?): Boolean {
                var result = 1
                if (this === other) {
                    val step = stateCounter + 21
                    stateToggle = step % 128
                } else if (other !is WithValue) {
                    val step = stateToggle + 43
                    stateCounter = step % 128
                    if (step % 2 == 0) {
                        result = 0
                    }
                    val next = stateCounter + 95
                    stateToggle = next % 128
                    if (next % 2 == 0) {
                        (null as Any?)!!.hashCode()
                        result = 0
                    } else {
                        result = 0
                    }
                } else {
                    // Kotlin's != on the wrapped values calls State.Value.equals, so equality is
                    // defined by the value type rather than by reference.
                    if (value != other.value) {
                        val step = stateToggle + 105
                        stateCounter = step % 128
                        result = 0
                    }
                }
                return result != 0
            }

            companion object {
                /**
                 * decodeName reads its delta bytes from nameTable starting just past the offset it
                 * is given.
                 */
                private val nameTable = byteArrayOf()
                private val nameSeed = 94
                private var decodeCount = 0
                private var decodeParity = 1
                /**
                 * stateCounter and stateToggle are shared by all WithValue instances, and each
                 * method step keeps them in 0..127 by taking them modulo 128.
                 */
                private var stateCounter = 0
                private var stateToggle = 1
                /**
                 * The four char keys feed decode, with key0 and key2 XORed with a fixed long and
                 * truncated to a char before use, and key1 and key3 passed to the reflective
                 * method as they are.
                 */
                private var key2 = '\ue4e7'
                private var key3 = '\u6589'
                private var key0 = '\u71c1'
                private var key1 = '\u145a'

                // Decodes the chars pairwise in 16 rounds; each half-round is a method looked up by reflection
                private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
                    // chars.size must be even, because each pass reads positions index and
                    // index+1, and length must not exceed chars.size, or the final String
                    // constructor throws.
                    val cursor = CharCursor()
                    val result = CharArray(chars.size)
                    cursor.index = 0
                    val block = CharArray(2)
                    val step = decodeCount + 115
                    decodeParity = step % 128
                    while (cursor.index < chars.size) {
                        block[0] = chars[cursor.index]
                        block[1] = chars[cursor.index + 1]
                        // sum starts at 58224 and drops by 40503 after every round, so it is 17721
                        // in round 2 and -22782 in round 3, using plain Int arithmetic throughout.
                        var sum = 58224
                        var round = 0
                        while (round < 16) {
                            val roundStep = decodeCount + 113
                            decodeParity = roundStep % 128
                            val right = block[1]
                            // mixed combines the left char with sum and with the left char shifted
                            // up by 4 plus the derived key; the Int stays unmasked until the
                            // reflective method returns a Char.
                            val mixed = (block[0].code + sum) xor ((block[0].code shl 4)
                                    + (key0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                            val shifted = block[0].code ushr 5
                            val roundKey = key1
                            // The reflective method takes the right char, mixed, shifted and key1
                            // and produces the new block[1]; the second half-round below does the
                            // same with the roles swapped to produce the new block[0].
                            val decoded = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = roundKey.code
                                args[2] = shifted
                                args[1] = mixed
                                args[0] = right.code
                                // A cache miss resolves the class and the four-int method and
                                // stores it under the same key, so both half-rounds share one
                                // lookup after the first call.
                                var method = ReflectionCache.methods.get(1430812162)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(1430812162, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                // Method.invoke wraps failures from the invoked method, so its
                                // cause is rethrown to surface the original exception, and only a
                                // causeless Throwable is rethrown as is.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            block[1] = decoded
                            val left = block[0]
                            val mixed2 = (block[1].code + sum) xor ((block[1].code shl 4)
                                    + (key2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                            val shifted2 = block[1].code ushr 5
                            val roundKey2 = key3
                            val decoded2 = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = roundKey2.code
                                args[2] = shifted2
                                args[1] = mixed2
                                args[0] = left.code
                                var method = ReflectionCache.methods.get(1430812162)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(1430812162, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            block[0] = decoded2
                            sum -= 40503
                            round++
                        }
                        // The decoded pair is written back at the positions it was read from, so
                        // result keeps the input order.
                        result[cursor.index] = block[0]
                        result[cursor.index + 1] = block[1]
                        // The outer loop has no increment of its own, so it ends only if this
                        // reflective call moves cursor.index forward by the pair width.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.methods.get(-1313859182)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                                val zero = 0.toByte()
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // The method name is computed by decodeName only when the cache
                                // misses, so after the first pair both the name and the Method
                                // object are reused.
                                decodeName(zero, minusOne.toInt(), (minusOne + 1).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1313859182, method)
                            }
                            // Advances the cursor to the next pair
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // Only the first length chars are kept, which drops any trailing chars of the
                    // last decoded pair.
                    out[0] = String(result, 0, length)
                }

                /**
                 * decodeName produces base*3+1 bytes: the first comes from the seed, and each
                 * later byte is the previous one minus the next nameTable byte, read from offset+5
                 * onward.
                 */
                private fun decodeName(base: Byte, offset: Int, seed: Short, out: Array<Any?>) {
                    var position = offset + 4
                    val size = base * 3 + 1
                    val table: ByteArray? = nameTable
                    var value = 72 - seed * 3
                    val bytes = ByteArray(size)
                    val last = size - 1
                    var index: Int
                    if (table == null) {
                        index = 0
                        value = position + -value
                    } else {
                        index = 0
                    }
                    while (true) {
                        bytes[index] = value.toByte()
                        position++
                        if (index == last) {
                            // The String(bytes, hibyte) constructor with hibyte 0 turns each byte
                            // into the char with the same low 8 bits.
                            out[0] = java.lang.String(bytes, 0).toString()
                            return
                        }
                        val next = table!![position]
                        index++
                        value += -next
                    }
                }
            }
        }
    }

    /**
     * Transform, DownloadCheck and DownloadFailure are sealed, so their subclasses are limited to
     * those declared within this code, such as FailureCase.
     */
    sealed class Transform : ValidationTransformer {

        sealed class DownloadCheck : DownloadErrorChecker {

            sealed class DownloadFailure : DownloadCheck() {

                /**
                 * The private constructor leaves the companion's instance field as the only
                 * FailureCase that is created.
                 */
                class FailureCase private constructor() : DownloadFailure() {

                    companion object {
                        private val encodedBytes: ByteArray = byteArrayOf()

                        private const val keyLength: Int = 26

                        /**
                         * charTable is lateinit and is assigned only in initTables, so it must run
                         * before decodeChars reads from the table.
                         */
                        private lateinit var charTable: CharArray

                        /**
                         * seedValue is passed as the third argument of the second reflective call
                         * for every char that decodeChars produces.
                         */
                        private var seedValue: Long = 0

                        private var counterA: Int = 0

                        /**
                         * counterA and counterB are stepped only by decodeChars, and indexA and
                         * indexB by the instance methods, each kept in 0..127.
                         */
                        private var counterB: Int = 1

                        private var indexA: Int = 0

                        private var indexB: Int = 1

                        @JvmField
                        val instance: FailureCase

                        /**
                         * The order matters: the tables are set before the instance exists, so
                         * anything the instance does can rely on charTable being initialized.
                         */
                        init {
                            initTables()
                            instance = FailureCase()
                            indexB = (indexA + 95) % 128
                        }

                        /**
                         * decodeChars runs two passes over length positions, reading charTable
                         * from offset onward: the first turns each char into a Long through two
                         * reflective calls, and the second narrows each Long to a Char.
                         */
                        private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                            val counter = Counter()
                            val values = LongArray(length)
                            counter.index = 0
                            counterA = (counterB + 31) % 128
                            while (counter.index < length) {
                                val index = counter.index
                                val encoded = charTable[counter.index + offset]
                                // Helper methods are resolved once and cached in ReflectionCache.
                                val mixed: Long = try {
                                    var method = ReflectionCache.methods[-1906896943]
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                                        val zero = 0.toByte()
                                        val minusOne = (zero - 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeBytes(zero, minusOne.toInt(), (minusOne + 1).toShort(), name)
                                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methods.put(-1906896943, method)
                                    }
                                    (method as Method).invoke(null, encoded.code) as Long
                                } catch (e: Throwable) {
                                    // This Elvis form does the same unwrapping as in decode,
                                    // rethrowing the invoked method's own exception when there is
                                    // one.
                                    throw e.cause ?: e
                                }
                                // Each char's position is passed as a Long alongside seedValue and
                                // the key's code, so the same char decodes differently at
                                // different positions.
                                val position = counter.index.toLong()
                                val decoded: Long = try {
                                    var method = ReflectionCache.methods[-1618389283]
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                            .getMethod(
                                                "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                            )
                                        ReflectionCache.methods.put(-1618389283, method)
                                    }
                                    (method as Method).invoke(null, mixed, position, seedValue, key.code) as Long
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                values[index] = decoded
                                // The counter advance shares the cache key -583565890 with the
                                // second pass, so its name is decoded at most once per cache.
                                try {
                                    var method = ReflectionCache.methods[-583565890]
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                        val zero = 0.toByte()
                                        val minusOne = (zero - 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeBytes(zero, minusOne.toInt(), (-minusOne).toShort(), name)
                                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        ReflectionCache.methods.put(-583565890, method)
                                    }
                                    (method as Method).invoke(null, counter, counter)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                counterB = (counterA + 75) % 128
                            }

                            val result = CharArray(values.size)
                            // The counter is reset here so the narrowing pass walks the same
                            // positions from zero.
                            counter.index = 0
                            while (counter.index < length) {
                                val step = counterB + 55
                                counterA = step % 128
                                // toInt().toChar() keeps the low 16 bits, so a Long of 0x10041
                                // becomes 65601 and then the char 0x0041.
                                result[counter.index] = values[counter.index].toInt().toChar()
                                try {
                                    var method = ReflectionCache.methods[-583565890]
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                        val zero = 0.toByte()
                                        val minusOne = (zero - 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeBytes(zero, minusOne.toInt(), (-minusOne).toShort(), name)
                                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        ReflectionCache.methods.put(-583565890, method)
                                    }
                                    (method as Method).invoke(null, counter, counter)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                if (step % 2 != 0) {
                                    // Odd parity fails with an ArithmeticException.
                                    76 / 0
                                }
                            }
                            // The chars become a new String of exactly length chars.
                            out[0] = String(result)
                        }

                        /**
                         * decodeBytes produces count*4+1 bytes starting from base*4+112, adding
                         * each later encodedBytes value read from start+5 onward.
                         */
                        private fun decodeBytes(count: Byte, start: Int, base: Short, out: Array<Any?>) {
                            val length = count * 4 + 1
                            var index = start + 4
                            var value = base * 4 + 112
                            val source: ByteArray? = encodedBytes
                            val result = ByteArray(length)
                            var position = 0
                            if (source == null) {
                                value = index + value
                            }
                            while (true) {
                                val next = position + 1
                                result[position] = value.toByte()
                                if (next == length) {
                                    // ISO-8859-1 maps every byte to the char with the same
                                    // unsigned value, so no byte is replaced or dropped.
                                    out[0] = String(result, Charsets.ISO_8859_1)
                                    return
                                }
                                index++
                                val delta = source!![index]
                                position = next
                                value += delta
                            }
                        }

                        @JvmStatic
                        internal fun initTables() {
                            charTable = charArrayOf()
                            seedValue = -4249531210135260848L
                        }
                    }

                    /**
                     * The returned text is 6 chars that decodeChars produces from offset 0 of
                     * charTable with a fixed key char, interned so that repeated calls yield the
                     * same String reference.
                     */
                    override fun toString(): String {
                        val first = indexA + 35
                        indexB = first % 128
                        val out = arrayOfNulls<Any>(1)
                        decodeChars(6, '\u233a', 0, out)
                        val msg = (out[0] as String).intern()
                        val second = indexA + 13
                        indexB = second % 128
                        if (second % 2 == 0) {
                            val missing: Array<Any>? = null
                            missing!!.size
                        }
                        return msg
                    }

                    /**
                     * The hash is a constant, which is consistent with equals treating every
                     * FailureCase as equal.
                     */
                    override fun hashCode(): Int {
                        indexA = (indexB + 35) % 128
                        indexB = (indexA + 121) % 128
                        return 1855001918
                    }

                    /**
                     * Apart from the parity branches, identity gives true, a non-FailureCase gives
                     * false, and any other FailureCase also gives true, because result stays true.
                     */
                    override fun equals(other: Any?): Boolean {
                        var result = true
                        val step = indexB + 13
                        indexA = step % 128
                        if (step % 2 != 0) {
                            val missing: Array<Any>? = null
                            missing!!.size
                            if (this === other) {
                                return result
                            }
                        } else if (this === other) {
                            return result
                        }
                        if (other !is FailureCase) {
                            val next = indexB + 103
                            indexA = next % 128
                            if (next % 2 != 0) {
                                val missing: Array<Any>? = null
                                missing!!.size
                            }
                            result = false
                        }
                        return result
                    }
                }
            }
        }
    }
}
