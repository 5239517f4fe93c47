/*
 * Holds two kinds of value objects for credit-insurance data (one wraps a list of
 * QuestionsResponse, the other a name, a BigDecimal amount and a description) and two singleton
 * decoders. Each class builds the fixed text of its toString by passing encoded char or byte
 * arrays through its own private decode routine. The per-character work in those routines is done
 * by static methods found through reflection. Each such method is looked up once and kept in
 * ReflectionCache.methodCache under an int key, using a method name built by a small decodeName
 * routine. Every override and accessor also updates a pair of mod-128 counters; as traced below,
 * each pair keeps one counter even and the other odd, so each parity test always takes the same
 * branch.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.businessmodel.creditinsurance.request.QuestionsResponse

/**
 * Has no state or members of its own and only groups the nested sealed hierarchies below.
 */
class CreditInsuranceTypes {

    /**
     * Sealed root for the decoder singletons; its only subclasses are the two objects declared
     * inside DecoderBase.
     */
    sealed class Decoder : DecoderMarker {

        /**
         * Intermediate sealed level; StringDecoder and NameDecoder are its only subclasses, and
         * both are singletons.
         */
        sealed class DecoderBase : Decoder() {

            /**
             * Turns encoded char arrays into text by running each pair of chars through 16 rounds,
             * using the four keys that initKeys sets. Its toString returns that decoded text,
             * interned, and its equals and hashCode depend only on identity and a constant.
             */
            object StringDecoder : DecoderBase() {
                /**
                 * The four keys are written only by initKeys and read only by decode; init calls
                 * initKeys before anything else, so decode never sees the zero defaults.
                 */
                private var firstMixKey: Char = '\u0000'
                private var firstAddKey: Char = '\u0000'
                private var secondMixKey: Char = '\u0000'
                private var secondAddKey: Char = '\u0000'
                private val nameBytes: ByteArray = byteArrayOf()
                private val nameSeed: Int = 126

                // Counters used by the decoding routines
                private var decodeCounterA: Int = 0
                /**
                 * Nothing in this object reassigns decodeCounterB, so it stays 1; decode's
                 * per-pair test computes 1 + 31 = 32, which is even, so the two-char branch is
                 * always taken.
                 */
                private var decodeCounterB: Int = 1

                // Counters updated by every public member
                private var counterA: Int = 0
                /**
                 * counterB starts odd, and each write to it is counterA plus an odd number, while
                 * counterA is always counterB plus an odd number, both mod 128. Because 128 is
                 * even, taking mod 128 keeps parity, so counterA stays even and counterB stays
                 * odd.
                 */
                private var counterB: Int = 1

                /**
                 * The keys are set first. With counterB = 1, i = 82, which is even, so the check
                 * after it skips its branch and only counterA changes, to 82.
                 */
                init {
                    initKeys()
                    val i = counterB + 81
                    counterA = i % 128
                    if (i % 2 != 0) {
                        56 / 0
                    }
                }

                /**
                 * Assigns fixed values, so calling it again resets the keys to the same state
                 * rather than changing them.
                 */
                internal fun initKeys() {
                    secondAddKey = '\u7ffa'
                    secondMixKey = '\u3781'
                    firstAddKey = '\u4adc'
                    firstMixKey = '\uc7c0'
                }

                // Decodes an encoded string into out[0] using 16 mixing rounds per pair of chars.
                private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
                    // The state object is shared with advance; only that reflective call moves
                    // state.index, so the outer loop ends only because advance increases it.
                    val state = BlockDecodeState()
                    // Output has the same size as the input, but each pass writes index and index
                    // + 1, so encoded.size must be even for the final pair to fit.
                    val decoded = CharArray(encoded.size)
                    state.index = 0
                    val block = CharArray(2)
                    while (state.index < encoded.size) {
                        val i1 = decodeCounterB + 31
                        decodeCounterA = i1 % 128
                        var delta: Int
                        // As noted at decodeCounterB, i1 is always 32 here, so the else branch
                        // runs and loads both halves of the pair.
                        if (i1 % 2 != 0) {
                            block[0] = encoded[state.index]
                            block[0] = encoded[state.index ushr 0]
                            // delta restarts at 58224 for every pair, so each pair is handled with
                            // the same round sequence no matter where it sits in the input.
                            delta = 58224
                        } else {
                            block[0] = encoded[state.index]
                            block[1] = encoded[state.index + 1]
                            delta = 58224
                        }
                        var round = 0
                        // Each round first rebuilds block[1] from block[0], then rebuilds block[0]
                        // from the new block[1]. Swapping these two steps would feed the old right
                        // half into the second step and change the output.
                        while (round < 16) {
                            val i4 = decodeCounterB + 73
                            decodeCounterA = i4 % 128
                            val right = block[1]
                            // The add-key term is a Long xor that is cut to Int and then to Char,
                            // so only its low 16 bits reach the sum; mixed combines the left half
                            // plus delta with the left half shifted four places.
                            val mixed = (block[0].code + delta) xor ((block[0].code shl 4) +
                                    (firstAddKey.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                            // The unsigned shift by 5 drops the low five bits of the left half;
                            // mix then combines it with mixed, the old right half and firstMixKey.
                            val shifted = block[0].code ushr 5
                            block[1] = mix(right, mixed, shifted, firstMixKey)
                            val left = block[0]
                            val mixed1 = (block[1].code + delta) xor ((block[1].code shl 4) +
                                    (secondAddKey.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                            val shifted1 = block[1].code ushr 5
                            block[0] = mix(left, mixed1, shifted1, secondMixKey)
                            // After the first round delta is 58224 - 40503 = 17721, and after all
                            // 16 rounds it has dropped by 16 * 40503 = 648048 in total.
                            delta -= 40503
                            round++
                        }
                        // Both halves are stored only after all rounds are done, at the same two
                        // positions they were read from.
                        decoded[state.index] = block[0]
                        decoded[state.index + 1] = block[1]
                        advance(state)
                    }
                    // length cuts the output and may drop trailing chars; it must not exceed
                    // encoded.size, or the String constructor throws.
                    out[0] = String(decoded, 0, length)
                }

                /**
                 * Looks up a static method taking four ints under key 1430812162, stores it in the
                 * cache on first use, and reuses it on later calls. The boxed result is cast to
                 * Char, so the target must return a char.
                 */
                private fun mix(value: Char, mixed: Int, shifted: Int, key: Char): Char {
                    try {
                        val args = arrayOf<Any?>(value.code, mixed, shifted, key.code)
                        var method: Any? = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            val intType = Int::class.javaPrimitiveType
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", intType, intType, intType, intType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        // A null receiver works only for a static method, and the Int values in
                        // args are boxed to match the primitive int parameters.
                        return (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so throwing its cause passes the target's own
                        // exception to the caller. A lookup failure has no cause and is rethrown
                        // as is.
                        throw e.cause ?: e
                    }
                }

                /**
                 * Calls a static two-Object method with the same state object in both slots;
                 * decode relies on it to move state.index forward past the pair.
                 */
                private fun advance(state: BlockDecodeState) {
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methodCache.get(-1313859182)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // The method name is rebuilt only on a cache miss, so decodeName runs
                            // at most once for this key while the cache keeps the entry.
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                /**
                 * Because counterB is always odd, i1 is even and the else branch is taken,
                 * decoding with output length 19. intern makes repeated calls return the same
                 * String instance.
                 */
                override fun toString(): String {
                    val i1 = counterB + 119
                    counterA = i1 % 128
                    val s: String
                    if (i1 % 2 != 0) {
                        val out = arrayOfNulls<Any>(1)
                        decode(charArrayOf(), 85, out)
                        s = (out[0] as String).intern()
                    } else {
                        val out = arrayOfNulls<Any>(1)
                        decode(charArrayOf(), 19, out)
                        s = (out[0] as String).intern()
                    }
                    // i2 is also odd plus odd, so it is even and the check skips its branch.
                    val i2 = counterB + 11
                    counterA = i2 % 128
                    if (i2 % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return s
                }

                /**
                 * Always returns the same constant. Starting from counterB = 1, one call sets
                 * counterA = 102 and counterB = 191 % 128 = 63, so i1 is odd and the check skips
                 * its branch.
                 */
                override fun hashCode(): Int {
                    val i = counterB + 101
                    counterA = i % 128
                    val i1 = counterA + 89
                    counterB = i1 % 128
                    if (i1 % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return 1928126566
                }

                /**
                 * StringDecoder is an object, so any other value that is a StringDecoder is this
                 * same instance; the result therefore comes down to identity.
                 */
                override fun equals(other: Any?): Boolean {
                    val i1 = counterB + 39
                    counterA = i1 % 128
                    val same: Boolean
                    if (i1 % 2 != 0) {
                        23 / 0
                        // i1 is even because counterB is odd, so this branch is not taken and same
                        // is set by the else branch.
                        same = this === other
                    } else {
                        same = this === other
                    }
                    if (same) {
                        // The counters change here only in the identical case; the type-match
                        // return below leaves them as they are.
                        val i2 = counterA + 41
                        counterB = i2 % 128
                        return true
                    }
                    if (other is StringDecoder) {
                        return true
                    }
                    val i2 = counterB + 113
                    counterA = i2 % 128
                    return false
                }

                // Builds a reflective method name from nameBytes into out[0].
                private fun decodeName(seed: Int, lengthFactor: Byte, offsetFactor: Byte, out: Array<Any?>) {
                    // Output size is 1 - 2 * lengthFactor, so lengthFactor 0 gives a single byte,
                    // and the loop returns after writing it without reading source. Each further
                    // byte is the previous value minus the next source byte, read from index 4 - 4
                    // * offsetFactor onwards.
                    var index = -1
                    var value = seed * 3 + 72
                    val source = nameBytes
                    val start = 4 - offsetFactor * 4
                    val size = 1 - lengthFactor * 2
                    val bytes = ByteArray(size)
                    val last = size - 1
                    var position: Int
                    if (source == null) {
                        position = start
                        position++
                        value = last + -start
                    } else {
                        position = start
                    }
                    while (true) {
                        index++
                        bytes[index] = value.toByte()
                        if (index == last) {
                            // ISO-8859-1 maps each byte to the char with the same unsigned value,
                            // so the output string length equals size.
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        val next = source[position]
                        position++
                        value += -next
                    }
                }
            }

            /**
             * Turns encoded char arrays into text with a Long key. KeyedDecodeState.prepare first
             * builds a buffer with a four-char header, then each body char is combined with a
             * header char and passed through a reflective transform. Its equals and hashCode
             * behave like identity and a constant.
             */
            object NameDecoder : DecoderBase() {
                /**
                 * Set by initKey during init. decode passes it xored with a constant to prepare,
                 * but passes it unchanged to each transform call.
                 */
                private var key: Long = 0L

                // Counters used by the decoding routine
                private var decodeCounterA: Int = 0
                private var decodeCounterB: Int = 1

                // Counters updated by every public member
                private var counterA: Int = 0
                /**
                 * counterA starts even and counterB odd; every write to counterA adds an odd
                 * number to counterB, and every write to counterB adds an odd number to counterA,
                 * so that parity holds for the life of the object.
                 */
                private var counterB: Int = 1

                /**
                 * With counterB = 1, i1 = 94, which is even, so the branch is skipped and counterA
                 * becomes 94.
                 */
                init {
                    initKey()
                    val i1 = counterB + 93
                    counterA = i1 % 128
                    if (i1 % 2 != 0) {
                        66 / 0
                    }
                }

                // Decodes an encoded string into out[0]; the first four chars of the buffer are a header.
                private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
                    val state = KeyedDecodeState()
                    // prepare returns the working buffer, which this loop changes in place;
                    // positions 0 to 3 are the header and are never overwritten.
                    val buffer = KeyedDecodeState.prepare(key xor 0xc2633718d77256e4UL.toLong(), encoded, length)
                    state.position = 4
                    while (state.position < buffer.size) {
                        val i1 = decodeCounterB + 61
                        decodeCounterA = i1 % 128
                        // offset counts body chars from 0, so the char at position 4 is
                        // transformed with offset 0.
                        state.offset = state.position - 4
                        val index = state.position
                        // The header char is chosen by position % 4, so positions 4, 5, 6, 7 and 8
                        // pair with header chars 0, 1, 2, 3 and 0 again.
                        val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                        val offset = state.offset.toLong()
                        val currentKey = key
                        // The header stays untouched, so later positions still xor against its
                        // original chars.
                        buffer[index] = transform(mixed, offset, currentKey)
                        advance(state)
                        val i3 = decodeCounterA + 23
                        decodeCounterB = i3 % 128
                    }
                    // Drops the four header chars; the buffer must hold at least four chars, or
                    // the count passed to String is negative and the call throws.
                    out[0] = String(buffer, 4, buffer.size - 4)
                }

                /**
                 * Reflective static call taking three longs under cache key -1783642377; the
                 * result is cast to Char, and a target exception is unwrapped as in the other
                 * helpers.
                 */
                private fun transform(value: Long, offset: Long, key: Long): Char {
                    try {
                        val args = arrayOf<Any?>(value, offset, key)
                        var method: Any? = ReflectionCache.methodCache.get(-1783642377)
                        if (method == null) {
                            val longType = Long::class.javaPrimitiveType
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", longType, longType, longType)
                            ReflectionCache.methodCache.put(-1783642377, method)
                        }
                        return (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                /**
                 * Looks up a two-Object static method on the same loaded class as transform, under
                 * its own cache key, and passes the state in both slots to move state.position
                 * forward.
                 */
                private fun advance(state: KeyedDecodeState) {
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methodCache.get(-551961777)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-551961777, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                /**
                 * Fixed assignment, so a repeat call leaves the key unchanged.
                 */
                internal fun initKey() {
                    key = 795063991201369148L
                }

                /**
                 * The counter updates do not affect the result; each call decodes again, and
                 * intern makes the calls return one shared instance.
                 */
                override fun toString(): String {
                    val i = counterA + 37
                    counterB = i % 128
                    val out = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 0, out)
                    val s = (out[0] as String).intern()
                    val i1 = counterA + 99
                    counterB = i1 % 128
                    return s
                }

                /**
                 * Starting from counterA = 0, counterB becomes 85 and counterA becomes 96, so i1
                 * is even and the constant is returned.
                 */
                override fun hashCode(): Int {
                    val i = counterA + 85
                    counterB = i % 128
                    val i1 = counterB + 11
                    counterA = i1 % 128
                    if (i1 % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return -1034437710
                }

                /**
                 * Because counterA is always even, i4 is odd, so a value that is not a NameDecoder
                 * always gives false. A NameDecoder is this same singleton, so the result matches
                 * identity.
                 */
                override fun equals(other: Any?): Boolean {
                    val i2 = counterB + 43
                    counterA = i2 % 128
                    val same: Boolean
                    if (i2 % 2 != 0) {
                        (null as Array<Any?>?)!!.size
                        same = this === other
                    } else {
                        same = this === other
                    }
                    if (!same) {
                        if (other is NameDecoder) {
                            return true
                        }
                        val i4 = counterA + 73
                        counterB = i4 % 128
                        if (i4 % 2 != 0) {
                            return false
                        }
                        return true
                    }
                    val i4 = counterA + 75
                    counterB = i4 % 128
                    return true
                }
            }
        }
    }

    /**
     * Sealed parent of the two value holders; QuestionsList and AmountInfo are its only
     * subclasses.
     */
    sealed class QuestionsHolder : QuestionsMarker {

        /**
         * Immutable wrapper over a list of QuestionsResponse. equals and hashCode delegate to the
         * list, and toString puts the list's own text between a decoded prefix and a decoded
         * suffix.
         */
        class QuestionsList(private val questions: List<QuestionsResponse>) : QuestionsHolder() {

            /**
             * Companion state is static, so the counters and decode tables are shared by every
             * QuestionsList instance.
             */
            companion object {
                private val nameBytes: ByteArray = byteArrayOf()
                private val nameSeed: Int = 246

                // Counters used by the decoding routine
                private var decodeCounterA: Int = 0
                private var decodeCounterB: Int = 1

                // Counters updated by every public member
                private var counterA: Int = 0
                /**
                 * As in the decoders, counterA is only ever assigned counterB plus an odd number
                 * and counterB only counterA plus an odd number, so counterA stays even and
                 * counterB odd.
                 */
                private var counterB: Int = 1

                /**
                 * decode translates alphabet char by char into a lookup table, and alphabetSeed is
                 * turned into the shift through resolveShift.
                 */
                private var alphabet: CharArray? = charArrayOf()
                private var alphabetSeed: Int = -1975575317
                /**
                 * Both flags start true and nothing here reassigns them, so decode always takes
                 * the byte-input path and returns from it.
                 */
                private var useCharInput: Boolean = true
                private var useByteInput: Boolean = true

                // Decodes an encoded string into out[0] through a translated alphabet.
                private fun decode(intInput: IntArray?, offset: Int, charInput: CharArray?, byteInput: ByteArray, out: Array<Any?>) {
                    val state = IndexedDecodeState()
                    val source = alphabet
                    val table: CharArray?
                    if (source != null) {
                        val length = source.size
                        val copy = CharArray(length)
                        var i1 = 0
                        while (i1 < length) {
                            // decodeCounterA is always even here, so i2 is odd and i1 advances by
                            // one each pass.
                            val i2 = decodeCounterA + 79
                            decodeCounterB = i2 % 128
                            copy[i1] = translateChar(source[i1])
                            if (i2 % 2 != 0) {
                                i1++
                            } else {
                                i1 %= 1
                            }
                        }
                        table = copy
                    } else {
                        table = source
                    }
                    val shift = resolveShift(alphabetSeed)
                    if (useByteInput) {
                        state.length = byteInput.size
                        val result = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            // decodeCounterB is odd, so i2 is even and the else branch reads bytes
                            // from the end. For example, with offset 127 the signed byte -104
                            // selects table index -104 + 127 = 23, and that char's code minus
                            // shift becomes the output char.
                            val i2 = decodeCounterB + 77
                            decodeCounterA = i2 % 128
                            if (i2 % 2 != 0) {
                                result[state.index] = (table!![byteInput[state.length - 1 + state.index] % offset].code ushr shift).toChar()
                                advance(state)
                            } else {
                                result[state.index] = (table!![byteInput[state.length - 1 - state.index] + offset].code - shift).toChar()
                                advance(state)
                            }
                        }
                        out[0] = String(result)
                        return
                    }
                    // Reached only when useByteInput is false. useCharInput then selects char
                    // input; both remaining paths also read their input from the end, in the
                    // branch their parity checks pick.
                    if (!useCharInput) {
                        state.length = intInput!!.size
                        val result = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            val i2 = decodeCounterA + 119
                            decodeCounterB = i2 % 128
                            if (i2 % 2 == 0) {
                                result[state.index] = (table!![intInput[state.length ushr 0 ushr state.index] / offset].code shr shift).toChar()
                                state.index *= 1
                            } else {
                                result[state.index] = (table!![intInput[state.length - 1 - state.index] - offset].code - shift).toChar()
                                state.index++
                            }
                        }
                        out[0] = String(result)
                        return
                    }
                    val i2 = decodeCounterB + 115
                    decodeCounterA = i2 % 128
                    state.length = charInput!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val i3 = decodeCounterB + 33
                        decodeCounterA = i3 % 128
                        if (i3 % 2 != 0) {
                            result[state.index] = (table!![charInput[(state.length shr 0) / state.index].code shl offset].code shl shift).toChar()
                            advance(state)
                            continue
                        }
                        result[state.index] = (table!![charInput[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        advance(state)
                    }
                    out[0] = String(result)
                }

                /**
                 * Reflective static call from int to char under cache key 678113782, used to
                 * translate each alphabet entry.
                 */
                private fun translateChar(value: Char): Char {
                    try {
                        val args = arrayOf<Any?>(value.code)
                        var method: Any? = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        return (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                /**
                 * Reflective static call from int to int under cache key 1899903855; it turns
                 * alphabetSeed into the value subtracted from each table char.
                 */
                private fun resolveShift(seed: Int): Int {
                    try {
                        val args = arrayOf<Any?>(seed)
                        var method: Any? = ReflectionCache.methodCache.get(1899903855)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, 1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1899903855, method)
                        }
                        return (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                /**
                 * Moves state.index forward for the byte and char paths. The name offset comes
                 * from nameBytes' length, cut to a Byte and then widened back to Int.
                 */
                private fun advance(state: IndexedDecodeState) {
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, nameBytes.size.toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Builds a reflective method name from nameBytes into out[0].
                private fun decodeName(seed: Short, lengthFactor: Byte, offset: Int, out: Array<Any?>) {
                    // Size is 1 - 4 * lengthFactor, and each of the three callers passes 0, so one
                    // byte is written and the method returns before source is read. Further bytes
                    // would subtract source values read from position seed + 5 onwards.
                    var position = seed + 4
                    val size = 1 - lengthFactor * 4
                    var index = -1
                    val source = nameBytes
                    var value = 101 - offset
                    val bytes = ByteArray(size)
                    val last = size - 1
                    if (source == null) {
                        value = last + -value
                    }
                    while (true) {
                        index++
                        position++
                        bytes[index] = value.toByte()
                        if (index == last) {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        value += -source[position]
                    }
                }
            }

            /**
             * Builds the text as prefix, then the list's toString, then suffix; both decoded
             * pieces are interned.
             */
            override fun toString(): String {
                val questions = this.questions
                val out = arrayOfNulls<Any>(1)
                decode(null, 127, null, byteArrayOf(), out)
                val prefix = (out[0] as String).intern()
                val builder = StringBuilder(prefix).append(questions)
                val out1 = arrayOfNulls<Any>(1)
                decode(null, 127, null, byteArrayOf(-104), out1)
                val result = builder.append((out1[0] as String).intern()).toString()
                val i = counterB + 83
                counterA = i % 128
                return result
            }

            /**
             * counterA is always even, so i1 is odd and the hash is the list's own hashCode, which
             * is consistent with equals.
             */
            override fun hashCode(): Int {
                val i1 = counterA + 85
                counterB = i1 % 128
                val hash: Int
                if (i1 % 2 != 0) {
                    hash = questions.hashCode()
                } else {
                    hash = questions.hashCode()
                    (null as Any?)!!.hashCode()
                }
                return hash
            }

            /**
             * Returns the stored list reference itself, so callers see the same object this holder
             * compares and hashes with.
             */
            fun questions(): List<QuestionsResponse> {
                val i = counterA + 63
                counterB = i % 128
                val questions = this.questions
                val i1 = counterB + 13
                counterA = i1 % 128
                if (i1 % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
                return questions
            }

            /**
             * Equality follows the List contract: the same elements, compared with equals, in the
             * same order.
             */
            override fun equals(other: Any?): Boolean {
                val i = counterA + 69
                counterB = i % 128
                if (this === other) {
                    return true
                }
                if (other !is QuestionsList) {
                    return false
                }
                if (questions != other.questions) {
                    val i1 = counterA + 125
                    counterB = i1 % 128
                    val i2 = counterA + 59
                    counterB = i2 % 128
                    return false
                }
                return true
            }
        }

        /**
         * Immutable holder for a name, a BigDecimal amount and a description. Equality and hashing
         * use all three fields, and toString joins them with decoded separators.
         */
        class AmountInfo(private val name: String, private val amount: BigDecimal, private val description: String) : QuestionsHolder() {

            companion object {
                private val nameBytes: ByteArray = byteArrayOf()
                private val nameSeed: Int = 212

                // Counters used by the decoding routine
                private var decodeCounterA: Int = 0
                private var decodeCounterB: Int = 1

                // Counters updated by every public member
                private var counterA: Int = 0
                private var counterB: Int = 1

                /**
                 * The translated alphabet forms a square grid read row by row; alphabetKey is
                 * translated into the grid's side length.
                 */
                private var alphabet: CharArray? = charArrayOf()
                private var alphabetKey: Char = '\u54b1'

                // Decodes an encoded string into out[0] by substituting char pairs on a square grid.
                private fun decode(shiftKey: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
                    // The state carries the current position, the two chars, and their rows and
                    // columns between this loop and the reflective helpers.
                    val state = PairDecodeState()
                    val source = alphabet
                    val table: CharArray?
                    if (source == null) {
                        table = source
                    } else {
                        val size = source.size
                        val copy = CharArray(size)
                        var i1 = 0
                        while (i1 < size) {
                            val i2 = decodeCounterA + 67
                            decodeCounterB = i2 % 128
                            copy[i1] = translateChar(source[i1])
                            if (i2 % 2 == 0) {
                                i1 += 0
                            } else {
                                i1++
                            }
                        }
                        table = copy
                    }
                    // gridSize is used through its char code, as the row width in every index of
                    // the form row * gridSize + column.
                    val gridSize = translateChar(alphabetKey)
                    var count = length
                    val result = CharArray(count)
                    // An odd length is handled by decoding the last char alone. For example,
                    // length 5 gives count 4, result[4] = encoded[4] - shiftKey, and the pairs
                    // then cover positions 0-1 and 2-3.
                    if (count % 2 != 0) {
                        val i1 = decodeCounterA + 115
                        decodeCounterB = i1 % 128
                        count--
                        result[count] = (encoded[count].code - shiftKey).toChar()
                    }
                    if (count > 1) {
                        state.position = 0
                        while (state.position < count) {
                            val i1 = decodeCounterA + 97
                            decodeCounterB = i1 % 128
                            // decodeCounterA stays even, so i1 is odd and the else branch reads
                            // the two adjacent chars at position and position + 1.
                            if (i1 % 2 == 0) {
                                state.firstChar = encoded[state.position]
                                state.secondChar = encoded[state.position * 0]
                            } else {
                                state.firstChar = encoded[state.position]
                                state.secondChar = encoded[state.position + 1]
                            }
                            // A pair of identical chars skips the grid and simply has shiftKey
                            // subtracted from each char.
                            if (state.firstChar == state.secondChar) {
                                result[state.position] = (state.firstChar.code - shiftKey).toChar()
                                result[state.position + 1] = (state.secondChar.code - shiftKey).toChar()
                            } else {
                                // resolvePair receives the state nine times plus the grid size;
                                // the branches below read the row and column fields from the
                                // state, so that call must fill them.
                                val pairValue = resolvePair(state, gridSize)
                                if (pairValue == state.secondColumn) {
                                    val first = resolveIndex(state, gridSize)
                                    val second = state.secondRow * gridSize.code + state.secondColumn
                                    result[state.position] = table!![first]
                                    result[state.position + 1] = table[second]
                                } else if (state.firstRow == state.secondRow) {
                                    // In the same row, each column moves one step left with
                                    // wrap-around; with gridSize 5, column 0 becomes (0 + 5 - 1) %
                                    // 5 = 4.
                                    state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                                    state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                                    val first = state.firstRow * gridSize.code + state.firstColumn
                                    val second = state.secondRow * gridSize.code + state.secondColumn
                                    result[state.position] = table!![first]
                                    result[state.position + 1] = table[second]
                                } else {
                                    // Otherwise each char keeps its own row and takes the other
                                    // char's column, so with gridSize 5, rows 1 and 3 with columns
                                    // 0 and 2 give indexes 7 and 15.
                                    val first = state.firstRow * gridSize.code + state.secondColumn
                                    val second = state.secondRow * gridSize.code + state.firstColumn
                                    result[state.position] = table!![first]
                                    result[state.position + 1] = table[second]
                                }
                            }
                            state.position += 2
                        }
                    }
                    // decodeCounterB is odd, so i3 is even and every char, including any single
                    // one from an odd length, is xored with 0x359a, one index at a time.
                    var i1 = 0
                    while (i1 < result.size) {
                        val i3 = decodeCounterB + 109
                        decodeCounterA = i3 % 128
                        if (i3 % 2 != 0) {
                            result[i1] = (result[i1].code xor 0x45ea).toChar()
                            i1 += 49
                            continue
                        }
                        result[i1] = (result[i1].code xor 0x359a).toChar()
                        i1++
                    }
                    val s = String(result)
                    // i3 is even again, so the branch is skipped and the string is stored in
                    // out[0].
                    val i3 = decodeCounterB + 11
                    decodeCounterA = i3 % 128
                    if (i3 % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    out[0] = s
                }

                private fun translateChar(value: Char): Char {
                    try {
                        val args = arrayOf<Any?>(value.code)
                        var method: Any? = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // nameSeed is 212, so the seed passed is 212 ushr 2 = 53.
                            decodeName((nameSeed ushr 2).toByte().toShort(), 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        return (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                /**
                 * Reflective static call under cache key -40273166 whose int result decode
                 * compares with secondColumn to pick the grid case.
                 */
                private fun resolvePair(state: PairDecodeState, gridSize: Char): Int {
                    try {
                        val size = gridSize.code
                        val args = arrayOf<Any?>(state, state, size, state, state, size, state, state, size, state, state, size, state)
                        var method: Any? = ReflectionCache.methodCache.get(-40273166)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            val objectType = Any::class.java
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod(name[0] as String, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType, objectType, intType,
                                objectType)
                            ReflectionCache.methodCache.put(-40273166, method)
                        }
                        return (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                /**
                 * Reflective static call under cache key 2034981593 that gives the table index for
                 * the first char in the case where resolvePair matched secondColumn.
                 */
                private fun resolveIndex(state: PairDecodeState, gridSize: Char): Int {
                    try {
                        val size = gridSize.code
                        val args = arrayOf<Any?>(state, state, size, size, state, state, size, size, state, size, state)
                        var method: Any? = ReflectionCache.methodCache.get(2034981593)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(2, 0, 0, name)
                            val objectType = Any::class.java
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod(name[0] as String, objectType, objectType, intType, intType,
                                objectType, objectType, intType, intType, objectType, intType, objectType)
                            ReflectionCache.methodCache.put(2034981593, method)
                        }
                        return (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Builds a reflective method name from nameBytes into out[0].
                private fun decodeName(seed: Short, lengthFactor: Int, offsetFactor: Byte, out: Array<Any?>) {
                    var index = -1
                    // Size is 2 * lengthFactor + 1, and each caller passes 0, so one byte is
                    // produced; unlike the other decodeName routines, further bytes would add
                    // source values instead of subtracting them.
                    val size = lengthFactor * 2 + 1
                    var value = seed + 65
                    val source = nameBytes
                    var position = 3 - offsetFactor * 2
                    val bytes = ByteArray(size)
                    val last = size - 1
                    if (source == null) {
                        value = last + position
                    }
                    while (true) {
                        position++
                        index++
                        bytes[index] = value.toByte()
                        if (index == last) {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        value += source[position]
                    }
                }
            }

            /**
             * Builds the text as decoded prefix, name, separator, amount, separator, description
             * and suffix. BigDecimal.toString may print the amount in exponent notation, depending
             * on its scale.
             */
            override fun toString(): String {
                val name = this.name
                val amount = this.amount
                val description = this.description
                val out = arrayOfNulls<Any>(1)
                decode(103, 17, charArrayOf(), out)
                val prefix = (out[0] as String).intern()
                val builder = StringBuilder(prefix).append(name)
                val out1 = arrayOfNulls<Any>(1)
                decode(42, 19, charArrayOf(), out1)
                val builder1 = builder.append((out1[0] as String).intern()).append(amount)
                val out2 = arrayOfNulls<Any>(1)
                decode(109, 11, charArrayOf(), out2)
                val builder2 = builder1.append((out2[0] as String).intern()).append(description)
                val out3 = arrayOfNulls<Any>(1)
                // With length 1, decode takes only the odd-length step and the final xor, so this
                // single input char yields the single suffix char.
                decode(73, 1, charArrayOf('\u35fc'), out3)
                val result = builder2.append((out3[0] as String).intern()).toString()
                val i = counterB + 79
                counterA = i % 128
                return result
            }

            /**
             * counterB is always odd, so i is even and the standard 31-multiplier formula is used.
             * With field hashes 1, 2 and 3 this gives (1 * 31 + 2) * 31 + 3 = 1026.
             */
            override fun hashCode(): Int {
                val i = counterB + 51
                counterA = i % 128
                val hash: Int
                if (i % 2 == 0) {
                    hash = (name.hashCode() * 31 + amount.hashCode()) * 31 + description.hashCode()
                } else {
                    hash = (((name.hashCode() - 110) % amount.hashCode()) shr 69) ushr description.hashCode()
                }
                val i2 = counterB + 111
                counterA = i2 % 128
                if (i2 % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return hash
            }

            /**
             * Returns the stored BigDecimal itself; BigDecimal is immutable, so callers cannot
             * change this holder through it.
             */
            fun amount(): BigDecimal {
                val i = counterA + 95
                counterB = i % 128
                val amount = this.amount
                val i1 = counterA + 57
                counterB = i1 % 128
                return amount
            }

            /**
             * counterB is odd, so i1 is even and the branch is skipped; only the field is
             * returned.
             */
            fun description(): String {
                val i = counterA + 55
                counterB = i % 128
                val description = this.description
                val i1 = counterB + 47
                counterA = i1 % 128
                if (i1 % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return description
            }

            /**
             * counterA is always even, so i and i1 are both odd, which picks the else assignment
             * and skips the later check.
             */
            fun name(): String {
                val i = counterA + 111
                counterB = i % 128
                val name: String
                if (i % 2 == 0) {
                    name = this.name
                    58 / 0
                } else {
                    name = this.name
                }
                val i1 = counterA + 83
                counterB = i1 % 128
                if (i1 % 2 == 0) {
                    69 / 0
                }
                return name
            }

            /**
             * BigDecimal.equals compares scale as well as value, so amounts of 2.0 and 2.00 make
             * two holders unequal; hashCode follows the same rule.
             */
            override fun equals(other: Any?): Boolean {
                var result = true
                if (this !== other) {
                    if (other !is AmountInfo) {
                        val i = counterB + 65
                        counterA = i % 128
                        // counterB is odd, so i is even and a value that is not an AmountInfo
                        // always gives false.
                        if (i % 2 == 0) {
                            result = false
                        }
                    } else if (name != other.name) {
                        val i = counterA + 59
                        counterB = i % 128
                        result = false
                    } else if (amount != other.amount) {
                        result = false
                    } else if (description != other.description) {
                        val i = counterA + 53
                        counterB = i % 128
                        result = false
                    }
                } else {
                    val i = counterA + 93
                    counterB = i % 128
                    // counterA is even, so i is odd and this branch is skipped, leaving result
                    // true for the identical object.
                    if (i % 2 == 0) {
                        41 / 0
                    }
                }
                return result
            }
        }
    }
}
