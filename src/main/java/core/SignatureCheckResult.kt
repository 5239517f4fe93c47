/*
 * Represents the outcome of a signature check: a valid singleton, a mismatch singleton, and three
 * failure classes that each hold one security exception. Each holder's toString runs a private
 * decode routine over its companion's tables to build a text prefix, then appends
 * ExceptionFormat.describe of the held exception, while equals and hashCode go through that
 * exception. The decode routines call helper methods found by reflection; each Method is resolved
 * through ReflectionHelper, stored in ReflectionHelper.methodCache under a fixed integer key and
 * reused when the cache returns it. Counters in each companion are shared by all instances of that
 * class, and every reflective call is wrapped in rethrowingCause.
 */
package core

import java.lang.reflect.Method
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException

/**
 * Root type of every outcome; callers tell outcomes apart by type checks against ValidSignature,
 * Invalid and Failure rather than by any member, since the root declares none.
 */
interface SignatureCheckResult {
    /**
     * A single shared instance, so equality with it is identity and an is-check or == both work.
     */
    object ValidSignature : SignatureCheckResult {
        override fun toString(): String = "Valid signature"
    }

    /** A check that could not be made; each [Failure] says in its text why. */
    interface Invalid : SignatureCheckResult {
        /**
         * This nested Failure is a separate type from the Failure interface declared below; it
         * implements only Invalid, so a subclass of it is not a SignatureCheckResult.Failure and
         * type checks must name the one they mean.
         */
        abstract class Failure : Invalid
    }

    /**
     * Groups the mismatch singleton and the three exception holders; the holders keep their
     * exception private, so callers reach its details only through toString.
     */
    interface Failure : SignatureCheckResult {
        /**
         * Singleton with no payload, unlike the holders below, so every mismatch compares equal to
         * every other.
         */
        object InvalidSignature : Failure {
            override fun toString(): String = "Invalid signature"
        }

        /**
         * Holds the InvalidKeyException from a check; equality and hash code follow that
         * exception, and toString prefixes its description with decoded text.
         */
        class InvalidKeyWrapper(private val cause: InvalidKeyException) : Failure {
            override fun toString(): String {
                // values and chars are passed as null, so decodeChars must take its indexed
                // branch, which reads only bytes; the other two branches apply !! to those arrays.
                val bytes = byteArrayOf()
                val result = arrayOfNulls<Any>(1)
                decodeChars(null, 127, null, bytes, result)
                // Every path of decodeChars that returns normally stores a String in result[0], so
                // the cast holds; intern hands back the canonical instance of that text.
                val prefix = (result[0] as String).intern()
                // The decoded prefix comes first and ExceptionFormat.describe of the held
                // exception follows, so the result changes with the cause's description.
                val text = StringBuilder(prefix).append(ExceptionFormat.describe(cause)).toString()
                // The sum is reduced modulo 128 before it is stored, keeping flagA in 0..127; with
                // flagB at its initial 1, step is 80 and flagA becomes 80.
                val step = flagB + 79
                flagA = step % 128
                if (step % 2 != 0) {
                    38 / 0
                }
                return text
            }

            /**
             * Returns the cause's hash so that two holders that equals treats as equal, because
             * they hold equal causes, also hash alike. Starting from flagB at 1, flagA becomes 108
             * and flagB then becomes (108 + 117) % 128 = 97.
             */
            override fun hashCode(): Int {
                val invoke: Int = flagB + 107
                flagA = invoke % 128
                val invoke2: Int = cause.hashCode()
                val i: Int = flagA + 117
                flagB = i % 128
                if (i % 2 == 0) {
                    32 / 0
                }
                return invoke2
            }

            /**
             * Compares by the held exception. Throwable keeps Object's identity-based equals, so
             * unless the exception class overrides it, two holders match only when they wrap the
             * very same exception object.
             */
            override fun equals(other: Any?): Boolean {
                var z: Boolean = false

                val i = flagB + 85
                flagA = i % 128
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
                if (this !== other) {
                    // A null or any other type fails this is-check and falls through to return z,
                    // which is still false at that point.
                    if (other is InvalidKeyWrapper) {
                        return this.cause == other.cause
                    }
                    return z
                }
                val i2 = flagB + 97
                flagA = i2 % 128
                if (i2 % 2 == 0) {
                    z = true
                }
                return z
            }

            /**
             * State here belongs to the class, not to an instance, so every InvalidKeyWrapper
             * reads and advances the same counters and tables, and calls from several threads
             * share them without any locking.
             */
            companion object {
                /**
                 * The byte source walked by decodeBytes, read from index b + 4 onward; its size
                 * also feeds the third argument that stateStep passes to decodeBytes.
                 */
                private val encodedBytes: ByteArray = byteArrayOf()
                private val encodedOffset: Int = 50
                /**
                 * cursor, cursorNext, flagA and flagB are written only as a non-negative sum
                 * modulo 128, so each stays within 0..127.
                 */
                private var cursor: Int = 0
                private var cursorNext: Int = 1
                private var flagA: Int = 0
                private var flagB: Int = 1
                /**
                 * Passed through charMapper one char at a time on each decodeChars call to build
                 * the lookup table; a null here skips the mapping and leaves the table null.
                 */
                private var tableChars: CharArray? = charArrayOf()
                /**
                 * Turned into the key by keyMapper on each decodeChars call; the key is then taken
                 * from, or shifted into, each looked-up char code.
                 */
                private var keyInt: Int = -1975575432
                private var reversed: Boolean = true
                /**
                 * decodeChars tests indexed first, so while it is true the indexed branch always
                 * runs and reversed is not consulted.
                 */
                private var indexed: Boolean = true

                /**
                 * On a cache miss, resolves the owner class, decodes the method name with
                 * decodeBytes and looks up a public method taking one int; decodeChars invokes it
                 * with a null receiver, so it must be static, and its result is cast to Char.
                 */
                private fun charMapper(): Method {
                    var method = ReflectionHelper.methodCache.get(678113782)
                    if (method == null) {
                        val owner = ReflectionHelper.classFor('\u0000', 456, 37) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // decodeBytes builds s * 2 + 1 bytes, so an s of 0 yields a single byte
                        // and its loop ends before it reads encodedBytes at all.
                        decodeBytes(first, second.toShort(), second, name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ReflectionHelper.methodCache.put(678113782, method)
                    }
                    return method as Method
                }

                /**
                 * Same lookup pattern as charMapper under its own cache key, passing 1 rather than
                 * 0 as the third decodeBytes argument, which shifts the starting byte value; its
                 * int result becomes the decode key.
                 */
                private fun keyMapper(): Method {
                    var method = ReflectionHelper.methodCache.get(1899903855)
                    if (method == null) {
                        val owner = ReflectionHelper.classFor('\u0000', 1410, 37) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, second.toShort(), (second + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ReflectionHelper.methodCache.put(1899903855, method)
                    }
                    return method as Method
                }

                /**
                 * Resolves a static two-argument method that decodeChars calls with its
                 * DecodeState in both slots after each char; that call is the only step in the
                 * indexed and reversed loops that can move state.index forward.
                 */
                private fun stateStep(): Method {
                    var method = ReflectionHelper.methodCache.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionHelper.classFor('\u0000', 1597, 19) as Class<*>
                        val first: Byte = -1
                        val third = encodedBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, (first + 1).toByte().toShort(), third, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-1584789702, method)
                    }
                    return method as Method
                }

                /**
                 * Picks one of three sources by flag: bytes when indexed is set, chars when
                 * reversed is set, and values otherwise. Each branch walks its source from the
                 * last element to the first, offsets the element, uses it to index the mapped
                 * table and removes the key from the char found there.
                 */
                private fun decodeChars(
                    values: IntArray?,
                    offset: Int,
                    chars: CharArray?,
                    bytes: ByteArray,
                    result: Array<Any?>
                ) {
                    // index and length live in this object rather than in locals so that the
                    // reflective stateStep call can read and change them.
                    val state = DecodeState()
                    val table = tableChars
                    val mapped: CharArray?
                    if (table != null) {
                        val length = table.size
                        val converted = CharArray(length)
                        // cursorNext is recomputed on each pass but never read within this loop.
                        for (position in 0 until length) {
                            val step = cursor + 89
                            cursorNext = step % 128
                            val tableChar = table[position]
                            converted[position] = rethrowingCause { charMapper().invoke(null, tableChar.code) as Char }
                        }
                        mapped = converted
                    } else {
                        mapped = table
                    }
                    val shift = keyInt
                    val key = rethrowingCause { keyMapper().invoke(null, shift) as Int }
                    // The key was computed above before this choice, so every branch shares it.
                    if (indexed) {
                        val step = cursorNext + 13
                        cursor = step % 128
                        state.length = bytes.size
                        val decoded = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            val parity = cursorNext + 97
                            cursor = parity % 128
                            if (parity % 2 != 0) {
                                decoded[state.index] =
                                    (mapped!![bytes[state.length % 1 / state.index].toInt() ushr offset].code shl key).toChar()
                            } else {
                                // Reads bytes back to front; with a length of 3, index 0 reads
                                // bytes[2], adds offset to pick the table entry and subtracts key
                                // from that entry's code.
                                decoded[state.index] =
                                    (mapped!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                            }
                            rethrowingCause { stateStep().invoke(null, state, state) }
                        }
                        result[0] = String(decoded)
                        return
                    }
                    // chars must be non-null here; each char code minus offset selects the table
                    // entry.
                    if (reversed) {
                        val source = chars!!
                        state.length = source.size
                        val decoded = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            decoded[state.index] =
                                (mapped!![source[state.length - 1 - state.index].code - offset].code - key).toChar()
                            rethrowingCause { stateStep().invoke(null, state, state) }
                        }
                        result[0] = String(decoded)
                        return
                    }
                    // Only this branch advances state.index itself instead of through stateStep,
                    // and values must be non-null.
                    val source = values!!
                    state.length = source.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        decoded[state.index] =
                            (mapped!![source[state.length - 1 - state.index] - offset].code - key).toChar()
                        state.index++
                    }
                    result[0] = String(decoded)
                }

                /**
                 * Starts from 101 - b1 and reads encodedBytes from index b + 4; every byte after
                 * the first is the previous value minus the next source byte, kept only in its low
                 * eight bits by toByte.
                 */
                private fun decodeBytes(b: Byte, s: Short, b1: Byte, objArr: Array<Any?>) {
                    var i: Int = 101 - b1
                    val bVar: ByteArray = encodedBytes
                    var i1: Int = b + 4
                    val size: Int = s * 2 + 1
                    val bArr: ByteArray = ByteArray(size)
                    var i3: Int = 0
                    if (bVar == null) {
                        i += -i1
                    }
                    while (true) {
                        i1++
                        val i4: Int = i3 + 1
                        bArr[i3] = i.toByte()
                        if (i4 == size) {
                            break
                        }
                        val b2: Byte = bVar[i1]
                        i3 = i4
                        i += -b2
                    }
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // text has exactly size chars.
                    objArr[0] = String(bArr, Charsets.ISO_8859_1)
                }
            }
        }

        /**
         * Holds the SignatureException from a check; like InvalidKeyWrapper, its equality and hash
         * code follow the held exception.
         */
        class SignatureWrapper(private val cause: SignatureException) : Failure {
            override fun toString(): String {
                val chars = charArrayOf()
                val result = arrayOfNulls<Any>(1)
                // Asks for 36 decoded chars from the given array, each shifted down by 14 where a
                // char is decoded alone.
                decodeChars(14, 36, chars, result)
                val prefix = (result[0] as String).intern()
                val text = StringBuilder(prefix).append(ExceptionFormat.describe(cause)).toString()
                val step = flagB + 43
                flagA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return text
            }

            /**
             * Returns the cause's hash; the counter writes around it do not affect the value
             * returned.
             */
            override fun hashCode(): Int {
                val invoke: Int = flagB + 49
                flagA = invoke % 128
                val invoke2: Int = cause.hashCode()
                val i: Int = flagB + 9
                flagA = i % 128
                return invoke2
            }

            /**
             * z starts true, so a holder equals itself, and the result turns false for any other
             * type, including null, or for a holder whose cause is not equal.
             */
            override fun equals(other: Any?): Boolean {
                var z = true
                if (this === other) {
                    val i: Int = flagB + 97
                    flagA = i % 128
                } else if (other !is SignatureWrapper) {
                    val i2: Int = flagB + 87
                    flagA = i2 % 128
                    if (i2 % 2 != 0) {
                        47 / 0
                    }
                    z = false
                } else if (this.cause != other.cause) {
                    val i3: Int = flagA + 45
                    flagB = i3 % 128
                    z = false
                }
                return z
            }

            /**
             * Shared per class, as in InvalidKeyWrapper; keyChar is passed through charMapper to
             * give the grid width used by decodeChars.
             */
            companion object {
                private val encodedBytes: ByteArray = byteArrayOf()
                private val encodedOffset: Int = 43
                private var cursor: Int = 0
                private var cursorNext: Int = 1
                private var flagA: Int = 0
                private var flagB: Int = 1
                private var tableChars: CharArray? = charArrayOf()
                private var keyChar: Char = '\u54b1'

                /**
                 * Cached lookup of a static method taking one int and returning a Char;
                 * decodeChars uses it both for every table char and for keyChar.
                 */
                private fun charMapper(): Method {
                    var method = ReflectionHelper.methodCache.get(592732776)
                    if (method == null) {
                        val owner = ReflectionHelper.classFor('\ud32b', 419, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(53, zero, zero.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ReflectionHelper.methodCache.put(592732776, method)
                    }
                    return method as Method
                }

                /**
                 * Resolves a static method with thirteen parameters, called with the shared state
                 * and the grid width; its int result is compared with state.posB to choose how a
                 * pair is decoded.
                 */
                private fun pairLocator(): Method {
                    var method = ReflectionHelper.methodCache.get(-40273166)
                    if (method == null) {
                        val owner = ReflectionHelper.classFor('\ue776', 1352, 16) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second, second.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java, Any::class.java, Int::class.java,
                            Any::class.java, Any::class.java, Int::class.java,
                            Any::class.java, Any::class.java, Int::class.java,
                            Any::class.java, Any::class.java, Int::class.java,
                            Any::class.java
                        )
                        ReflectionHelper.methodCache.put(-40273166, method)
                    }
                    return method as Method
                }

                /**
                 * Resolves a static method with eleven parameters that returns the table index of
                 * the first char of a pair in one of the pair cases.
                 */
                private fun pairIndexer(): Method {
                    var method = ReflectionHelper.methodCache.get(2034981593)
                    if (method == null) {
                        val owner = ReflectionHelper.classFor('\u0000', 147, 14) as Class<*>
                        // encodedOffset is 43, and 43 and 6 is 2, so first is 2 and second is 0.
                        val first = (encodedOffset and 6).toByte()
                        val second = (first - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second, second.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                            Any::class.java, Int::class.java, Any::class.java
                        )
                        ReflectionHelper.methodCache.put(2034981593, method)
                    }
                    return method as Method
                }

                /**
                 * Decodes length chars two at a time through a table laid out as rows of
                 * charValue.code entries, then XORs every result char with a fixed mask.
                 */
                private fun decodeChars(b: Byte, length: Int, chars: CharArray, result: Array<Any?>) {
                    var count = length
                    val state = DecodeState2()
                    val table = tableChars
                    val mapped: CharArray?
                    if (table != null) {
                        val size = table.size
                        val converted = CharArray(size)
                        for (position in 0 until size) {
                            val tableChar = table[position]
                            converted[position] = rethrowingCause { charMapper().invoke(null, tableChar.code) as Char }
                        }
                        mapped = converted
                    } else {
                        mapped = table
                    }
                    val c = keyChar
                    val charValue: Char = rethrowingCause { charMapper().invoke(null, c.code) as Char }
                    val decoded = CharArray(count)
                    // An odd length leaves the last char outside the pairs
                    if (count % 2 != 0) {
                        // Length 7, for example, decodes index 6 here alone and leaves indices 0
                        // through 5 to the pair loop.
                        count--
                        decoded[count] = (chars[count].code - b).toChar()
                    }
                    // With fewer than two chars left no pair exists, so the loop is skipped and
                    // only the tail and the mask apply.
                    if (count > 1) {
                        val step = cursor + 85
                        cursorNext = step % 128
                        state.index = 0
                        // count is even by now, so index + 1 is always below count when the pair
                        // is read.
                        while (state.index < count) {
                            state.first = chars[state.index]
                            state.second = chars[state.index + 1]
                            // Two equal chars are not looked up; each is only shifted down by b.
                            if (state.first == state.second) {
                                decoded[state.index] = (state.first.code - b).toChar()
                                decoded[state.index + 1] = (state.second.code - b).toChar()
                            } else {
                                val keySize = charValue.code
                                val located = rethrowingCause {
                                    pairLocator().invoke(
                                        null,
                                        state, state, keySize,
                                        state, state, keySize,
                                        state, state, keySize,
                                        state, state, keySize,
                                        state
                                    ) as Int
                                }
                                // In this case the first index comes from pairIndexer, and the
                                // second is row secondRow, column posB of the table.
                                if (located == state.posB) {
                                    val firstIndex = rethrowingCause {
                                        pairIndexer().invoke(
                                            null,
                                            state, state, keySize, keySize,
                                            state, state, keySize, keySize,
                                            state, keySize, state
                                        ) as Int
                                    }
                                    // Row-major indexing: entry (row, column) lives at row * width
                                    // + column.
                                    val rowStart = state.secondRow * charValue.code
                                    val secondIndex = rowStart + state.posB
                                    decoded[state.index] = mapped!![firstIndex]
                                    decoded[state.index + 1] = mapped[secondIndex]
                                } else if (state.size == state.secondRow) {
                                    val shift = cursor + 59
                                    cursorNext = shift % 128
                                    state.posA = (state.posA + charValue.code - 1) % charValue.code
                                    state.posB = (state.posB + charValue.code - 1) % charValue.code
                                    val i3 = state.size * charValue.code + state.posA
                                    val i4 = state.secondRow * charValue.code + state.posB
                                    decoded[state.index] = mapped!![i3]
                                    decoded[state.index + 1] = mapped[i4]
                                } else {
                                    // Otherwise the columns are swapped: the first char takes its
                                    // own row with the second's column, and the second takes its
                                    // row with the first's column.
                                    val i2 = state.size * charValue.code + state.posB
                                    val i3 = state.secondRow * charValue.code + state.posA
                                    decoded[state.index] = mapped!![i2]
                                    decoded[state.index + 1] = mapped[i3]
                                }
                            }
                            state.index += 2
                        }
                    }
                    // The mask applies after the pair step to every char, including the odd tail
                    // and the equal-pair chars.
                    for (position in decoded.indices) {
                        decoded[position] = (decoded[position].code xor 0x359a).toChar()
                    }
                    result[0] = String(decoded)
                }

                /**
                 * Builds i1 * 4 + 1 bytes starting from i + 65, reading encodedBytes from index 4
                 * - b * 4; each later byte is the previous value minus the next source byte.
                 */
                private fun decodeBytes(i: Int, b: Byte, i1: Int, objArr: Array<Any?>) {
                    val bVar: ByteArray = encodedBytes
                    val size: Int = (i1 * 4) + 1
                    val i3: Int = 4 - (b * 4)
                    var i4: Int = i + 65
                    val bArr: ByteArray = ByteArray(size)
                    var i5: Int = 0
                    var i6: Int = i3
                    if (bVar == null) {
                        i6++
                        i4 += -i3
                    }
                    while (true) {
                        bArr[i5] = i4.toByte()
                        i5++
                        if (i5 == size) {
                            break
                        }
                        val b1: Byte = bVar[i6]
                        i6++
                        i4 += -b1
                    }
                    objArr[0] = String(bArr, Charsets.ISO_8859_1)
                }
            }
        }

        /**
         * Holds the NoSuchAlgorithmException from a check; toString, hashCode and equals follow
         * the same scheme as the other holders.
         */
        class NoSuchAlgorithmWrapper(private val cause: NoSuchAlgorithmException) : Failure {
            override fun toString(): String {
                val result = arrayOfNulls<Any>(1)
                // Requests 36 chars with a zero mixing char and a table offset of 0.
                decodeChars(36, '\u0000', 0, result)
                val prefix = (result[0] as String).intern()
                val text = StringBuilder(prefix).append(ExceptionFormat.describe(cause)).toString()
                val step = flagB + 97
                flagA = step % 128
                if (step % 2 != 0) {
                    86 / 0
                }
                return text
            }

            /**
             * Returns only the cause's hash; the counters are written but play no part in the
             * value.
             */
            override fun hashCode(): Int {
                flagB = (flagA + 41) % 128
                val invoke: Int = cause.hashCode()
                val step = flagA + 97
                flagB = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return invoke
            }

            override fun equals(other: Any?): Boolean {
                var z = true
                // The same reference keeps z true.
                if (this === other) {
                    flagA = (flagB + 21) % 128
                } else if (other !is NoSuchAlgorithmWrapper) {
                    val step = flagA + 35
                    flagB = step % 128
                    if (step % 2 != 0) {
                        z = false
                    }
                } else if (cause != other.cause) {
                    flagB = (flagA + 77) % 128
                    z = false
                } else {
                    val step = flagB + 67
                    flagA = step % 128
                    if (step % 2 != 0) {
                        14 / 0
                    }
                }
                return z
            }

            companion object {
                private val encodedBytes: ByteArray = byteArrayOf()
                private val encodedOffset: Int = 48
                private var cursor: Int = 0
                private var cursorNext: Int = 1
                private var flagA: Int = 0
                private var flagB: Int = 1
                private var tableChars: CharArray = charArrayOf()
                /**
                 * Passed unchanged to valueMixer for every char, together with the table char's
                 * long form and its position.
                 */
                private var keyLong: Long = 6377849975247303551L

                /**
                 * Resolves a static method called with a LongCounter in both slots; it is the only
                 * step that moves com.value forward in both loops of decodeChars.
                 */
                private fun counterStep(): Method {
                    var method = ReflectionHelper.methodCache.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionHelper.classFor('\u0000', 456, 37) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, second.toShort(), (second + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-583565890, method)
                    }
                    return method as Method
                }

                /**
                 * Cached lookup of a static method that maps one int, a table char code, to a
                 * Long.
                 */
                private fun charLookup(): Method {
                    var method = ReflectionHelper.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionHelper.classFor('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, second.toShort(), second, name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ReflectionHelper.methodCache.put(-1906896943, method)
                    }
                    return method as Method
                }

                private fun valueMixer(): Method {
                    var method = ReflectionHelper.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionHelper.classFor('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionHelper.methodCache.put(-1618389283, method)
                    }
                    return method as Method
                }

                /**
                 * Runs two passes over i positions: the first turns each table char into a long
                 * through charLookup and then valueMixer, and the second keeps the low 16 bits of
                 * each long as a char.
                 */
                private fun decodeChars(i: Int, c: Char, i1: Int, objArr: Array<Any?>) {
                    val com: LongCounter = LongCounter()
                    val lArr: LongArray = LongArray(i)
                    com.value = 0
                    val i2: Int = cursor + 37
                    cursorNext = i2 % 128
                    while (com.value < i) {
                        val i3: Int = cursor + 35
                        cursorNext = i3 % 128
                        val position: Int = com.value
                        val tableChar: Char = if (i3 % 2 == 0) {
                            tableChars[i1 ushr com.value]
                        } else {
                            // The table char is taken at position plus i1, so i1 acts as a start
                            // offset into tableChars.
                            tableChars[com.value + i1]
                        }
                        val longValue: Long = rethrowingCause { charLookup().invoke(null, tableChar.code) as Long }
                        val counterValue: Long = com.value.toLong()
                        val key: Long = keyLong
                        val longValue2: Long = rethrowingCause {
                            // Mixes the looked-up value with the position, keyLong and the code of
                            // c; the result is stored at that position.
                            valueMixer().invoke(null, longValue, counterValue, key, c.code) as Long
                        }
                        lArr[position] = longValue2
                        rethrowingCause { counterStep().invoke(null, com, com) }
                    }
                    // The array holds exactly i longs, one per position, so both passes cover the
                    // same range.
                    val cArr: CharArray = CharArray(lArr.size)
                    com.value = 0
                    while (com.value < i) {
                        // toInt then toChar keeps only the low 16 bits; a long of 0x1_0041 becomes
                        // 0x41.
                        cArr[com.value] = lArr[com.value].toInt().toChar()
                        rethrowingCause { counterStep().invoke(null, com, com) }
                    }
                    objArr[0] = String(cArr)
                }

                /**
                 * Builds 1 - s * 3 bytes starting from b1 * 4 + 112 and reading encodedBytes from
                 * index b + 5; unlike the other two decoders, each later byte adds the next source
                 * byte.
                 */
                private fun decodeBytes(b: Byte, s: Short, b1: Byte, objArr: Array<Any?>) {
                    var i2: Int = b + 4
                    var i3: Int = (b1 * 4) + 112
                    val bVar: ByteArray = encodedBytes
                    val size: Int = 1 - (s * 3)
                    val bArr: ByteArray = ByteArray(size)
                    val last: Int = size - 1
                    var i4: Int = 0
                    if (bVar == null) {
                        i3 = last + i2
                    }
                    while (true) {
                        bArr[i4] = i3.toByte()
                        val i5: Int = i4 + 1
                        // The break test compares the index before it was advanced, so the loop
                        // writes exactly size bytes, ending at index last.
                        if (i4 == last) {
                            break
                        }
                        i2++
                        val b2: Byte = bVar[i2]
                        i4 = i5
                        i3 += b2
                    }
                    objArr[0] = String(bArr, Charsets.ISO_8859_1)
                }
            }
        }
    }
}

// Rethrows the cause of a failed reflective call, or the failure itself when it has none.
private inline fun <T> rethrowingCause(block: () -> T): T =
    try {
        // The block runs inline, so its value is returned as it is when nothing is thrown.
        block()
    } catch (e: Throwable) {
        // Method.invoke reports a failure inside the called method as an InvocationTargetException
        // whose cause is that failure, so the caller sees the original exception; any other
        // Throwable raised in the block is also replaced by its cause when it has one.
        throw e.cause ?: e
    }
