/*
 * Defines the effect and event values of a pension benefits contract: a singleton Empty command, a
 * Selected command carrying a PensionBenefitsType and BenefitDetails, and a Select event carrying
 * a PensionBenefitsType. Each type's toString builds its text from strings returned by a private
 * decode routine. That routine calls helper methods found by reflection and cached in
 * ReflectionCache.methods under fixed integer keys, so class loading and name building happen only
 * on the first miss for each key. Each type keeps its own static counters (callStep and decodeStep
 * pairs), reduced modulo 128 on every update, and their parity picks between branches in the
 * methods that touch them. An object or companion init block sets these counters, keys and tables
 * on first access, before any member can run.
 */
package core

import ro.fenbeto.pensions.model.PensionBenefitsType
import java.lang.reflect.Method

/**
 * Holds no state of its own; it only groups the nested Effect and Event hierarchies under one
 * name.
 */
class PensionBenefitsContract {

    /**
     * The Command values below are the concrete effects; Effect itself declares nothing beyond
     * BaseEffect here.
     */
    interface Effect : BaseEffect {

        /**
         * Both Command implementations write toString, hashCode and equals out explicitly instead
         * of being data classes.
         */
        interface Command : Effect {

            /**
             * As an object declaration, every field below exists once per class loader and is
             * shared by all callers; the init block runs on first access, so table, keyOffset and
             * the flags are set before decode can read them.
             */
            object Empty : Command {
                /**
                 * Seed for the reflective call in decode whose Int result is subtracted from every
                 * decoded char; initTable overwrites the zero default.
                 */
                private var keyOffset: Int = 0
                /**
                 * Selects the char-array branch of decode, but only when useByteInput is false.
                 */
                private var useCharInput: Boolean = false
                /**
                 * Source chars that decode maps one by one through a reflective helper to build
                 * its lookup table; null skips the mapping and leaves the lookup table null.
                 */
                private var table: CharArray? = null
                /**
                 * Checked first in decode, so when true the byte-array branch runs whatever
                 * useCharInput holds.
                 */
                private var useByteInput: Boolean = false
                /**
                 * Bytes read by buildName; with this empty array, only calls whose count argument
                 * is zero avoid an out-of-range read, because a zero count returns after writing
                 * the first byte.
                 */
                private val nameBytes = byteArrayOf()
                /**
                 * Fixed at 3 in init; decode subtracts 3 from it to get a zero seed for buildName.
                 */
                private val nameSeed: Int
                /**
                 * decodeStepA and decodeStepB are written only inside decode and feed its parity
                 * tests, such as the index at which the table mapping starts.
                 */
                private var decodeStepA: Int
                private var decodeStepB: Int
                /**
                 * callStepA and callStepB are shared by init, toString, hashCode and equals; each
                 * call moves them by a fixed amount modulo 128, so any branch that depends on
                 * their parity depends on which calls came earlier.
                 */
                private var callStepA: Int
                private var callStepB: Int

                /**
                 * Counters get their starting values first, then initTable fills the table, key
                 * seed and flags; the last two lines set callStepB to (0 + 67) % 128 = 67 before
                 * any other member runs.
                 */
                init {
                    nameSeed = 3
                    decodeStepA = 0
                    decodeStepB = 1
                    callStepA = 0
                    callStepB = 1
                    initTable()
                    val step = callStepA + 67
                    callStepB = step % 128
                }

                // Decodes a string through the lookup table; the rotating step counters steer the branches.
                private fun decode(intInput: IntArray?, offset: Int, charInput: CharArray?, byteInput: ByteArray, out: Array<Any?>) {
                    // CharCursor carries index and size for the loops below; the byte and char
                    // branches never increment index themselves but pass the cursor to a
                    // reflectively found method, so those loops advance only as that method
                    // changes cursor.index.
                    val cursor = CharCursor()
                    val source = table
                    val chars: CharArray?
                    if (source == null) {
                        chars = source
                    } else {
                        // The parity of decodeStepA + 89 picks the first mapped index: with
                        // decodeStepA at 0 the step is 89, odd, so mapping begins at index 0; an
                        // even step starts at 1 and leaves chars[0] as the zero char.
                        val step = decodeStepA + 89
                        decodeStepB = step % 128
                        val length = source.size
                        chars = CharArray(length)
                        var index = if (step % 2 == 0) 1 else 0
                        while (index < length) {
                            val pass = decodeStepA + 47
                            decodeStepB = pass % 128
                            val c = source[index]
                            val mapped = try {
                                val args = arrayOf<Any?>(c.code)
                                // The Method is looked up in the shared cache by a fixed key; on a
                                // miss, the class comes from ReflectionCache.loadClass and the
                                // name from buildName, and the result is stored so every later
                                // char reuses it without another reflective lookup.
                                var method = ReflectionCache.methods.get(678113782)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    // seed is nameSeed - 3 = 0 and count is nameBytes.size = 0, so
                                    // buildName gets count 0, base 0 and start -4; a zero count
                                    // yields a one-byte name and never reads nameBytes.
                                    val seed = (nameSeed - 3).toByte()
                                    val count = nameBytes.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(seed.toShort(), count.toShort(), (count - 4).toByte().toShort(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(678113782, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                // Reflective invoke wraps the helper's own exception in
                                // InvocationTargetException, so its cause is rethrown to surface
                                // the original; lookup failures such as NoSuchMethodException
                                // carry no cause and are rethrown unchanged.
                                throw e.cause ?: e
                            }
                            chars[index] = mapped
                            // an even pass leaves the index in place
                            if (pass % 2 != 0) {
                                index++
                            }
                        }
                    }
                    // The key is computed once per decode call, outside the loops, from keyOffset
                    // through a second cached helper; every output char is the table char minus
                    // this key, cut to 16 bits by toChar.
                    val seedKey = keyOffset
                    val key = try {
                        val args = arrayOf<Any?>(seedKey)
                        var method = ReflectionCache.methods.get(1899903855)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                            // Here buildName gets count 0, base 3 (nameSeed) and start 0, so this
                            // name is also a single byte built without reading nameBytes.
                            val seed = (nameSeed - 3).toByte()
                            val count = nameSeed.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(seed.toShort(), count.toShort(), (count - 3).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1899903855, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // useByteInput is tested before useCharInput, so with initTable's settings
                    // (both true) the byte branch runs; the int branch runs only when both flags
                    // are false, and the char branch only when just useCharInput is true.
                    if (useByteInput) {
                        val step = decodeStepB + 41
                        decodeStepA = step % 128
                        cursor.size = byteInput.size
                        val result = CharArray(cursor.size)
                        cursor.index = 0
                        while (cursor.index < cursor.size) {
                            // Input is read back to front: output position i takes byteInput[size
                            // - 1 - i]. The signed byte plus offset indexes the table, so byte -5
                            // with offset 127 reads chars[122], and the table must cover every
                            // index reached this way.
                            result[cursor.index] = (chars!![byteInput[cursor.size - 1 - cursor.index] + offset].code - key).toChar()
                            // This call receives the cursor as both arguments and is the loop's
                            // only source of progress.
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method = ReflectionCache.methods.get(-1584789702)
                                if (method == null) {
                                    // buildName gets zeros for count, base and start, so this name
                                    // is one byte long and nameBytes is not read.
                                    val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                    val seed = (nameSeed - 3).toByte()
                                    val count = seed
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(seed.toShort(), count.toShort(), count.toShort(), name)
                                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1584789702, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Each branch stores its String in out[0]; callers read that slot and cast
                        // it, so it has to be written on every path that returns normally.
                        out[0] = String(result)
                    } else if (!useCharInput) {
                        // intInput!! would throw on the null that toString passes, but that call
                        // never gets here because useByteInput is true after initTable.
                        cursor.size = intInput!!.size
                        val result = CharArray(cursor.size)
                        cursor.index = 0
                        while (cursor.index < cursor.size) {
                            val step = decodeStepB + 11
                            decodeStepA = step % 128
                            // Unlike the byte branch, the offset is subtracted here: an int of 130
                            // with offset 127 reads chars[3].
                            result[cursor.index] = (chars!![intInput[cursor.size - 1 - cursor.index] - offset].code - key).toChar()
                            cursor.index++
                            val next = decodeStepA + 29
                            decodeStepB = next % 128
                        }
                        out[0] = String(result)
                    } else {
                        // charInput!! would throw on the null that toString passes, but this
                        // branch needs useByteInput to be false, which initTable does not set.
                        cursor.size = charInput!!.size
                        val result = CharArray(cursor.size)
                        cursor.index = 0
                        while (cursor.index < cursor.size) {
                            // Each input char's code minus offset selects the table entry, again
                            // reading the input from its last element.
                            result[cursor.index] = (chars!![charInput[cursor.size - 1 - cursor.index].code - offset].code - key).toChar()
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method = ReflectionCache.methods.get(-1584789702)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                    val seed = (nameSeed - 3).toByte()
                                    val count = seed
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(seed.toShort(), count.toShort(), count.toShort(), name)
                                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1584789702, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val step = decodeStepB + 33
                            decodeStepA = step % 128
                        }
                        out[0] = String(result)
                    }
                }

                /**
                 * Sets the table, key seed and both flags in one place; init calls it once after
                 * the counters are assigned, and any later call replaces the table with a fresh
                 * empty array.
                 */
                internal fun initTable() {
                    table = charArrayOf()
                    keyOffset = -1975575551
                    useCharInput = true
                    useByteInput = true
                }

                /**
                 * Counter parity picks the table offset: with callStepA at its initial 0 the step
                 * is 53, odd, so offset 127 is used. Either way the empty byte input runs no loop
                 * iterations, but the key helper is still invoked on each call.
                 */
                override fun toString(): String {
                    val step = callStepA + 53
                    callStepB = step % 128
                    val text: String
                    if (step % 2 != 0) {
                        val input = byteArrayOf()
                        val out = arrayOfNulls<Any>(1)
                        decode(null, 127, null, input, out)
                        // intern returns the pooled instance, so equal text from repeated calls
                        // comes back as the same String reference.
                        text = (out[0] as String).intern()
                    } else {
                        val input = byteArrayOf()
                        val out = arrayOfNulls<Any>(1)
                        decode(null, 106, null, input, out)
                        text = (out[0] as String).intern()
                    }
                    val next = callStepA + 21
                    callStepB = next % 128
                    return text
                }

                /**
                 * Returns one fixed value whenever it completes, which agrees with equals because
                 * only one Empty instance exists. From callStepB 67, callStepA becomes 120, next
                 * is 237, odd, so the branch is skipped and callStepB ends at 109.
                 */
                override fun hashCode(): Int {
                    val step = callStepB + 53
                    callStepA = step % 128
                    val next = callStepA + 117
                    callStepB = next % 128
                    if (next % 2 == 0) {
                        // always throws
                        (null as Array<Any?>?)!!.size
                    }
                    return 908576815
                }

                /**
                 * True for the same reference, false for anything that is not Empty; as Empty is a
                 * single object, any other Empty is that same reference. From the initial
                 * callStepB of 67 the step is 78, even, so the division branch is skipped.
                 */
                override fun equals(other: Any?): Boolean {
                    var result = true
                    val step = callStepB + 11
                    callStepA = step % 128
                    if (step % 2 != 0) {
                        // always throws
                        74 / 0
                    }
                    if (this === other) {
                        val next = callStepA + 107
                        callStepB = next % 128
                        return result
                    }
                    if (other !is Empty) {
                        result = false
                    }
                    return result
                }

                // Builds a reflective method name from the name bytes.
                private fun buildName(count: Short, base: Short, start: Short, out: Array<Any?>) {
                    // Builds size = count * 4 + 1 bytes: the first is base + 97, and each later
                    // one subtracts the next nameBytes entry, with pos starting at 3 - start * 2
                    // and incremented before each read. A zero count returns after one byte
                    // without touching nameBytes.
                    var pos = 3 - start * 2
                    val source: ByteArray? = nameBytes
                    var value = base + 97
                    val size = count * 4 + 1
                    val bytes = ByteArray(size)
                    var written: Int
                    if (source == null) {
                        written = 0
                        value = pos + -size
                    } else {
                        written = 0
                    }
                    while (true) {
                        val next = written + 1
                        bytes[written] = value.toByte()
                        pos++
                        if (next == size) {
                            // The deprecated String(bytes, hibyte) constructor with hibyte 0 turns
                            // each byte into the char with those low 8 bits, so byte values map to
                            // chars 0 to 255 with no charset decoding.
                            out[0] = java.lang.String(bytes, 0).toString()
                            return
                        }
                        val b = source!![pos]
                        written = next
                        value += -b
                    }
                }
            }

            /**
             * Command carrying the chosen benefits type and its details; both are private and
             * exposed only through benefitsType and benefitDetails, while all instances share the
             * companion's counters and keys.
             */
            class Selected(private val type: PensionBenefitsType, private val details: BenefitDetails) : Command {

                /**
                 * Companion state is shared by every Selected instance and initialized once, when
                 * the class is first used, before any instance method can run.
                 */
                companion object {
                    /**
                     * The four key chars start as the zero char and are replaced by initKeys
                     * during init; decode XORs the mix keys with a constant and passes the round
                     * keys unchanged to the helper.
                     */
                    private var firstMixKey: Char = '\u0000'
                    private var secondRoundKey: Char = '\u0000'
                    private var secondMixKey: Char = '\u0000'
                    private var firstRoundKey: Char = '\u0000'
                    /**
                     * Read by buildName; being empty, it lets buildName finish only when the count
                     * argument is zero.
                     */
                    private val nameBytes = byteArrayOf()
                    private val nameSeed: Int
                    private var decodeStepA: Int
                    private var decodeStepB: Int
                    private var callStepA: Int
                    private var callStepB: Int

                    /**
                     * initKeys runs after the counters so decode sees the real keys; the final
                     * step sets callStepA to (1 + 51) % 128 = 52, even, so the branch that follows
                     * is skipped.
                     */
                    init {
                        nameSeed = 46
                        decodeStepA = 0
                        decodeStepB = 1
                        callStepA = 0
                        callStepB = 1
                        initKeys()
                        val step = callStepB + 51
                        callStepA = step % 128
                        if (step % 2 != 0) {
                            // always throws
                            (null as Array<Any?>?)!!.size
                        }
                    }

                    // Decodes pairs of chars with a 16-round Feistel-style cipher.
                    private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
                        // PairCursor.index marks the current pair; as with the other cursors, it
                        // advances only through the reflective call at the end of each pass.
                        val cursor = PairCursor()
                        val result = CharArray(input.size)
                        cursor.index = 0
                        val pair = CharArray(2)
                        while (cursor.index < input.size) {
                            // Step parity picks how the pair is loaded: on a first call, with
                            // decodeStepB at 1, the step is 72, even, so the pair is input[index]
                            // and input[index + 1] and all 16 rounds run. An odd step takes
                            // input[index * 2] as the first char and input[index] as the second,
                            // and runs 15 rounds.
                            val step = decodeStepB + 71
                            decodeStepA = step % 128
                            var sum: Int
                            var round: Int
                            if (step % 2 != 0) {
                                pair[1] = input[cursor.index]
                                pair[0] = input[cursor.index shl 1]
                                sum = 58224
                                round = 1
                            } else {
                                pair[0] = input[cursor.index]
                                pair[1] = input[cursor.index + 1]
                                sum = 58224
                                round = 0
                            }
                            // Each round rewrites pair[1] from its old value and a mix of pair[0],
                            // then rewrites pair[0] from its old value and a mix of the new
                            // pair[1], with sum as the round constant.
                            while (round < 16) {
                                val pass = decodeStepB + 45
                                decodeStepA = pass % 128
                                val high = pair[1]
                                // The mix key is widened to Long, XORed with the 64-bit constant,
                                // cut to Int and then to a 16-bit Char, so only the low 16 bits of
                                // that XOR reach the sum; all other arithmetic here is 32-bit Int.
                                val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                                        (firstMixKey.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                                // ushr is an unsigned shift, so a char code up to 0xFFFF gives a
                                // value from 0 to 2047.
                                val shifted = pair[0].code ushr 5
                                val roundKey = firstRoundKey
                                pair[1] = try {
                                    val args = arrayOfNulls<Any>(4)
                                    args[3] = roundKey.code
                                    args[2] = shifted
                                    args[1] = mixed
                                    args[0] = high.code
                                    // Both half-rounds share cache key 1430812162, so whichever
                                    // runs first fills the entry the other then reuses.
                                    var method = ReflectionCache.methods.get(1430812162)
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectionCache.methods.put(1430812162, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val low = pair[0]
                                val mixedLow = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                                        (secondMixKey.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                                val shiftedLow = pair[1].code ushr 5
                                val lowRoundKey = secondRoundKey
                                pair[0] = try {
                                    val args = arrayOfNulls<Any>(4)
                                    args[3] = lowRoundKey.code
                                    args[2] = shiftedLow
                                    args[1] = mixedLow
                                    args[0] = low.code
                                    var method = ReflectionCache.methods.get(1430812162)
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectionCache.methods.put(1430812162, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // sum starts at 58224 and drops by 40503 per round, giving 58224,
                                // 17721, -22782 and so on as plain Int arithmetic.
                                sum -= 40503
                                round++
                            }
                            // The decoded pair goes back to the same two positions, so input.size
                            // has to be larger than cursor.index + 1 on every pass.
                            result[cursor.index] = pair[0]
                            result[cursor.index + 1] = pair[1]
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method = ReflectionCache.methods.get(-1313859182)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val seed = 0.toByte()
                                    val count = seed
                                    val name = arrayOfNulls<Any>(1)
                                    // buildName gets count 0, start 0 and base 0, so the name is a
                                    // single byte and nameBytes is not read.
                                    buildName(seed.toInt(), count, count.toShort(), name)
                                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1313859182, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // length trims the output to its first length chars; toString's third call
                        // decodes two chars with length 1 and keeps one. length must not exceed
                        // input.size.
                        val text = String(result, 0, length)
                        // If any pair was decoded, decodeStepA ends as (decodeStepB + 45) % 128,
                        // so from the initial state decodeStepB becomes (46 + 57) % 128 = 103; a
                        // call with empty input leaves decodeStepA at 0 and decodeStepB at 57.
                        val step = decodeStepA + 57
                        decodeStepB = step % 128
                        out[0] = text
                    }

                    /**
                     * Assigns the four keys decode reads; the companion init calls it once, and
                     * calling it again restores the same values.
                     */
                    internal fun initKeys() {
                        secondMixKey = '\u2b65'
                        secondRoundKey = '\u8d43'
                        firstMixKey = '\u2d17'
                        firstRoundKey = '\u1d24'
                    }

                    // Builds a reflective method name from the name bytes.
                    private fun buildName(count: Int, start: Byte, base: Short, out: Array<Any?>) {
                        // Builds size = count * 4 + 1 bytes starting from base * 4 + 72; each
                        // later byte subtracts nameBytes[pos], with pos starting at start * 2 + 4
                        // and advanced after each read. A zero count returns after the first byte.
                        val source: ByteArray? = nameBytes
                        val size = count * 4 + 1
                        var pos = start * 2 + 4
                        var value = base * 4 + 72
                        val bytes = ByteArray(size)
                        var written: Int
                        if (source == null) {
                            written = 0
                            value = pos + -value
                            pos++
                        } else {
                            written = 0
                        }
                        while (true) {
                            val next = written + 1
                            bytes[written] = value.toByte()
                            if (next == size) {
                                out[0] = java.lang.String(bytes, 0).toString()
                                return
                            }
                            val b = source!![pos]
                            written = next
                            value += -b
                            pos++
                        }
                    }
                }

                /**
                 * Concatenates a decoded prefix, the type, a decoded separator, the details and a
                 * decoded suffix; type and details go through StringBuilder.append(Any), which
                 * uses their own toString.
                 */
                override fun toString(): String {
                    val type = this.type
                    val details = this.details
                    val input = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(input, 22, out)
                    val text = (out[0] as String).intern()
                    val builder = StringBuilder(text).append(type)
                    val input1 = charArrayOf()
                    val out1 = arrayOfNulls<Any>(1)
                    decode(input1, 24, out1)
                    val builder1 = builder.append((out1[0] as String).intern()).append(details)
                    val input2 = charArrayOf('\uf0a3', '\u2c36')
                    val out2 = arrayOfNulls<Any>(1)
                    decode(input2, 1, out2)
                    val result = builder1.append((out2[0] as String).intern()).toString()
                    // The counter update comes after the text is built, so it does not affect this
                    // call's output.
                    val step = callStepB + 37
                    callStepA = step % 128
                    return result
                }

                /**
                 * Counter parity picks the formula: from callStepB 1 the step is 126, even, so the
                 * result is type.hashCode() * 31 + details.hashCode(); an odd step uses
                 * type.hashCode() % 119 * details.hashCode().
                 */
                override fun hashCode(): Int {
                    val step = callStepB + 125
                    callStepA = step % 128
                    return if (step % 2 != 0) {
                        type.hashCode() % 119 * details.hashCode()
                    } else {
                        type.hashCode() * 31 + details.hashCode()
                    }
                }

                /**
                 * Both steps are taken from callStepB, which this method does not change, so its
                 * branch depends only on earlier calls; from callStepB 1, next is 114, even, and
                 * the type is returned.
                 */
                fun benefitsType(): PensionBenefitsType {
                    val step = callStepB + 57
                    callStepA = step % 128
                    val value = type
                    val next = callStepB + 113
                    callStepA = next % 128
                    if (next % 2 != 0) {
                        // always throws
                        (null as Array<Any?>?)!!.size
                    }
                    return value
                }

                /**
                 * From callStepB 1 the step is 46, even, so details is returned; only callStepA is
                 * written here.
                 */
                fun benefitDetails(): BenefitDetails {
                    val step = callStepB + 45
                    callStepA = step % 128
                    val value = details
                    if (step % 2 != 0) {
                        // always throws
                        (null as Array<Any?>?)!!.size
                    }
                    return value
                }

                /**
                 * type is compared by reference and details with equals; a same-reference call
                 * sets result and falls through to the final return, while the other paths return
                 * directly.
                 */
                override fun equals(other: Any?): Boolean {
                    val match = true
                    var result = false
                    if (this === other) {
                        val step = callStepA + 93
                        callStepB = step % 128
                        result = true
                    } else if (other is Selected) {
                        if (type !== other.type) {
                            val step = callStepA + 15
                            callStepB = step % 128
                            result = if (step % 2 != 0) false else match
                            return result
                        }
                        // details uses structural equality, so two Selected values holding equal
                        // but distinct BenefitDetails objects can still match here.
                        if (details != other.details) {
                            val step = callStepB + 107
                            callStepA = step % 128
                            return result
                        }
                        result = true
                        return result
                    } else {
                        val step = callStepA + 19
                        callStepB = step % 128
                        return result
                    }
                    return result
                }
            }
        }
    }

    interface Event : BaseEvent {

        /**
         * Event carrying only the chosen benefits type; its companion holds the counters and table
         * shared by all instances.
         */
        class Select(private val type: PensionBenefitsType) : Event {

            companion object {
                /**
                 * nameBytes is empty, so buildName finishes without reading past its end only when
                 * its count argument is 0, which every call here passes.
                 */
                private val nameBytes = byteArrayOf()
                private val nameSeed: Int
                private var decodeStepA: Int
                private var decodeStepB: Int
                private var callStepA: Int
                private var callStepB: Int
                /**
                 * Source chars for decode's lookup table; init sets it to an empty array, and
                 * decode's copy step needs start and length to fall within the mapped table's
                 * size.
                 */
                private var table: CharArray?

                init {
                    nameSeed = 199
                    decodeStepA = 0
                    decodeStepB = 1
                    callStepA = 0
                    callStepB = 1
                    table = charArrayOf()
                }

                // Decodes a string: table lookup, optional masking, rotation, reversal and shift.
                private fun decode(reverse: Boolean, mask: ByteArray?, ints: IntArray, out: Array<Any?>) {
                    val cursor = MaskCursor()
                    val start = ints[0]
                    val length = ints[1]
                    val shift = ints[2]
                    val rotate = ints[3]
                    val source = table
                    val chars: CharArray?
                    if (source != null) {
                        val step = decodeStepA + 11
                        decodeStepB = step % 128
                        val size = source.size
                        chars = CharArray(size)
                        var index = 0
                        while (index < size) {
                            val c = source[index]
                            val mapped = try {
                                val args = arrayOf<Any?>(c.code)
                                var method = ReflectionCache.methods.get(26989468)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val seed = 0.toByte()
                                    val count = nameBytes.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(seed.toShort(), seed.toShort(), count.toShort(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(26989468, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            chars[index] = mapped
                            index++
                        }
                    } else {
                        chars = source
                    }
                    var block = CharArray(length)
                    // The slice from start with length chars becomes the working block;
                    // System.arraycopy throws if that range leaves the table.
                    System.arraycopy(chars, start, block, 0, length)
                    // With a mask, each position picks one of two helpers: a mask byte of 1 uses
                    // the helper under key 1317125068, and any other value uses the one under
                    // 253592377. Both receive the current char and the previous output char.
                    if (mask != null) {
                        val step = decodeStepB + 121
                        decodeStepA = step % 128
                        val masked = CharArray(length)
                        var previous = '\u0000'
                        cursor.index = 0
                        while (cursor.index < length) {
                            if (mask[cursor.index].toInt() == 1) {
                                val pass = decodeStepA + 45
                                decodeStepB = pass % 128
                                val at = cursor.index
                                val current = block[cursor.index]
                                masked[at] = try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = previous.code
                                    args[0] = current.code
                                    var method = ReflectionCache.methods.get(1317125068)
                                    if (method == null) {
                                        val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                        val seed = 0.toByte()
                                        val count = seed
                                        val name = arrayOfNulls<Any>(1)
                                        buildName(seed.toShort(), count.toShort(), count.toShort(), name)
                                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectionCache.methods.put(1317125068, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            } else {
                                val at = cursor.index
                                val current = block[cursor.index]
                                masked[at] = try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = previous.code
                                    args[0] = current.code
                                    var method = ReflectionCache.methods.get(253592377)
                                    if (method == null) {
                                        val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                        val seed = 0.toByte()
                                        val count = seed
                                        val name = arrayOfNulls<Any>(1)
                                        buildName(seed.toShort(), count.toShort(), (count + 1).toByte().toShort(), name)
                                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectionCache.methods.put(253592377, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            // previous holds the last output char, so each masked char depends on
                            // the one before it and the first on the zero char; the positions must
                            // be processed in order.
                            previous = masked[cursor.index]
                            // The cursor is passed twice to a cached helper, and this call is the
                            // only thing that moves cursor.index in the mask loop.
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method = ReflectionCache.methods.get(-1571968791)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1571968791, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        block = masked
                    }
                    // Rotates left by rotate: with length 5 and rotate 2, ABCDE becomes CDEAB.
                    // rotate must not exceed length, or the copy lengths go negative.
                    if (rotate > 0) {
                        val copy = CharArray(length)
                        System.arraycopy(block, 0, copy, 0, length)
                        System.arraycopy(copy, 0, block, length - rotate, rotate)
                        System.arraycopy(copy, rotate, block, 0, length - rotate)
                    }
                    // Reversal runs after rotation, so the order matters: ABCDE rotated by 2 and
                    // then reversed gives BAEDC.
                    if (reverse) {
                        val reversed = CharArray(length)
                        cursor.index = 0
                        while (cursor.index < length) {
                            val step = decodeStepA + 1
                            decodeStepB = step % 128
                            reversed[cursor.index] = block[length - cursor.index - 1]
                            cursor.index++
                        }
                        block = reversed
                    }
                    // Subtracts ints[2], the same value as shift, from each char code; with
                    // decodeStepA at 0 the step is 113, odd, so subtraction starts at index 0,
                    // while an even step leaves the first char unchanged.
                    if (shift > 0) {
                        val step = decodeStepA + 113
                        decodeStepB = step % 128
                        if (step % 2 == 0) {
                            cursor.index = 1
                        } else {
                            cursor.index = 0
                        }
                        while (cursor.index < length) {
                            block[cursor.index] = (block[cursor.index].code - ints[2]).toChar()
                            cursor.index++
                            val next = decodeStepA + 111
                            decodeStepB = next % 128
                        }
                    }
                    out[0] = String(block)
                }

                // Builds a reflective method name from the name bytes.
                private fun buildName(start: Short, count: Short, base: Short, out: Array<Any?>) {
                    val source: ByteArray? = nameBytes
                    var value = base + 107
                    var pos = 3 - start * 3
                    val size = count * 3 + 1
                    val bytes = ByteArray(size)
                    var written: Int
                    if (source == null) {
                        written = 0
                        value = size + pos
                    } else {
                        written = 0
                    }
                    while (true) {
                        pos++
                        val next = written + 1
                        bytes[written] = value.toByte()
                        if (next == size) {
                            out[0] = java.lang.String(bytes, 0).toString()
                            return
                        }
                        val b = source!![pos]
                        written = next
                        value += b
                    }
                }
            }

            /**
             * The text is a decoded prefix, the type and a decoded suffix; the second decode
             * passes the mask {1}, so its first char goes through the mask-1 helper.
             */
            override fun toString(): String {
                val type = this.type
                val mask = byteArrayOf()
                val ints = intArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(true, mask, ints, out)
                val text = (out[0] as String).intern()
                val builder = StringBuilder(text).append(type)
                val mask1 = byteArrayOf(1)
                val ints1 = intArrayOf()
                val out1 = arrayOfNulls<Any>(1)
                decode(true, mask1, ints1, out1)
                val result = builder.append((out1[0] as String).intern()).toString()
                // From callStepA 0 the step is 21, odd, so the division branch is skipped.
                val step = callStepA + 21
                callStepB = step % 128
                if (step % 2 == 0) {
                    // always throws
                    50 / 0
                }
                return result
            }

            /**
             * The hash depends only on type, which agrees with equals, since two Select values are
             * equal exactly when their types are the same reference.
             */
            override fun hashCode(): Int {
                val step = callStepA + 13
                callStepB = step % 128
                val hash = type.hashCode()
                val next = callStepA + 59
                callStepB = next % 128
                return hash
            }

            /**
             * Both steps come from callStepA, which this method leaves unchanged; from 0, next is
             * 101, odd, so type is returned.
             */
            fun benefitsType(): PensionBenefitsType {
                val step = callStepA + 105
                callStepB = step % 128
                val value = type
                val next = callStepA + 101
                callStepB = next % 128
                if (next % 2 == 0) {
                    // always throws
                    19 / 0
                }
                return value
            }

            /**
             * The counter updates on each path do not affect the result: it is true only for the
             * same reference or for a Select whose type is the same reference.
             */
            override fun equals(other: Any?): Boolean {
                var result = false
                if (this !== other) {
                    if (other is Select) {
                        if (type !== other.type) {
                            val step = callStepB + 115
                            callStepA = step % 128
                            val next = callStepA + 35
                            callStepB = next % 128
                        } else {
                            result = true
                        }
                    } else {
                        val step = callStepB + 121
                        callStepA = step % 128
                    }
                } else {
                    val step = callStepA + 7
                    callStepB = step % 128
                    result = true
                }
                return result
            }
        }
    }
}
