/*
 * Holds five FieldState values for a deposit screen (a Boolean flag, a deposit account model, a
 * details state, a text and a mode) and gives them value-style accessors, equality, hashing,
 * copying and a text form under the ScreenState type. The no-argument constructor goes through the
 * Byte constructor to build the default values. Every accessor and most other methods also step
 * two counters in the companion object; because these are static, all instances share and change
 * the same pair, and several methods branch on their parity. copyDefault picks current or supplied
 * fields by bit mask and then calls copy. toString takes its labels from two companion decoders
 * that call methods found by reflection and cached in ReflectionCache, using key fields that
 * initKeys sets from the companion init block.
 */
package common

import ro.fenbeto.businessmodel.savings.model.DepositAccountModel
import java.lang.reflect.Method
import app.DetailsState

/**
 * The five fields are private vals holding FieldState references, so an instance never swaps a
 * field for another FieldState; a new state is made through copy or copyDefault.
 */
class DepositScreenState(
    private val flagState: FieldState<Boolean>,
    private val depositState: FieldState<DepositAccountModel>,
    private val detailsState: FieldState<DetailsState>,
    private val textState: FieldState<String>,
    private val modeState: FieldState<DepositMode>
) : ScreenState {
    /**
     * Builds the defaults: flag true, an empty deposit model, empty details marked isRequired =
     * true, empty text and BEFORE_MATURITY mode. The other four fields use FieldState's own
     * default for isRequired. The marker value is not read by this body.
     */
    constructor(marker: Byte) : this(
        FieldState(true),
        FieldState(DepositAccountModel.Companion.empty()),
        FieldState(DetailsState.Companion.empty(), isRequired = true),
        FieldState(""),
        FieldState(DepositMode.BEFORE_MATURITY)
    )

    /**
     * Passes byte 0 to the Byte constructor, so both constructors yield the same defaults.
     */
    constructor() : this(0.toByte())

    /**
     * Returns flagState unchanged and advances the shared counters: starting from stateCounterA =
     * 0, stateCounterB becomes 37 and then stateCounterA becomes (37 + 99) % 128 = 8.
     */
    fun flag(): FieldState<Boolean> {
        val step = stateCounterA + 37
        stateCounterB = step % 128
        val available = flagState
        val next = stateCounterB + 99
        stateCounterA = next % 128
        return available
    }

    override fun hashCode(): Int {
        val first = stateCounterB + 1
        stateCounterA = first % 128
        // Combines the five field hashes in declaration order with multiplier 31, wrapping on Int
        // overflow; if every field hashed to 1 the result would be 31^4 + 31^3 + 31^2 + 31 + 1 =
        // 954305. The order matches equals, so equal states hash alike.
        val hash = (((flagState.hashCode() * 31 + depositState.hashCode()) * 31 + detailsState.hashCode()) * 31 +
            textState.hashCode()) * 31 + modeState.hashCode()
        val step = stateCounterB + 119
        stateCounterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return hash
    }

    fun deposit(): FieldState<DepositAccountModel> {
        // The value comes from depositStateOf, which casts args[0] back to DepositScreenState and
        // returns its depositState; the three Int arguments do not change which field is returned.
        return depositStateOf(arrayOf<Any?>(this), -879865086, 879865086, System.identityHashCode(this)) as FieldState<DepositAccountModel>
    }

    /**
     * Returns modeState; stateCounterB is set from stateCounterA plus 111, modulo 128.
     */
    fun mode(): FieldState<DepositMode> {
        val step = stateCounterA + 111
        stateCounterB = step % 128
        val available = modeState
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return available
    }

    /**
     * Returns textState; both counter updates write stateCounterA, so the second update overwrites
     * the first.
     */
    fun text(): FieldState<String> {
        val step = stateCounterB + 101
        stateCounterA = step % 128
        val available = textState
        val next = stateCounterB + 119
        stateCounterA = next % 128
        return available
    }

    /**
     * Returns detailsState; both updates write stateCounterB, so only the value from stateCounterA
     * + 9 remains.
     */
    fun details(): FieldState<DetailsState> {
        val step = stateCounterA + 123
        stateCounterB = step % 128
        val available = detailsState
        val next = stateCounterA + 9
        stateCounterB = next % 128
        return available
    }

    /**
     * result starts false and is set to true in the field comparison only when all five fields
     * match; a non-DepositScreenState argument, null included, returns false after a counter step.
     */
    override fun equals(other: Any?): Boolean {
        var same = true
        var result = false
        if (this === other) {
            val step = stateCounterA + 21
            stateCounterB = step % 128
            if (step % 2 == 0) {
                same = false
            }
            result = same
        } else if (other !is DepositScreenState) {
            val step = stateCounterB + 117
            stateCounterA = step % 128
        } else {
            // Fields are compared in declaration order with ==, which calls FieldState.equals; the
            // first mismatch leaves result false and skips the remaining comparisons.
            if (flagState == other.flagState) {
                if (depositState == other.depositState) {
                    if (detailsState != other.detailsState) {
                        val step = stateCounterA + 9
                        stateCounterB = step % 128
                    } else if (textState == other.textState) {
                        if (modeState == other.modeState) {
                            result = true
                        } else {
                            val step = stateCounterA + 17
                            stateCounterB = step % 128
                        }
                    }
                } else {
                    val step = stateCounterB + 101
                    stateCounterA = step % 128
                }
            }
        }
        return result
    }

    /**
     * Builds a new instance from all five given values with no defaults; copyDefault supplies the
     * defaults by mask before calling here.
     */
    fun copy(
        flag: FieldState<Boolean>,
        deposit: FieldState<DepositAccountModel>,
        details: FieldState<DetailsState>,
        text: FieldState<String>,
        mode: FieldState<DepositMode>
    ): DepositScreenState {
        val state = DepositScreenState(flag, deposit, details, text, mode)
        val step = stateCounterB + 7
        stateCounterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return state
    }

    override fun toString(): String {
        // Reads every field into a local first, so the text is built from one consistent set of
        // references.
        val flag = flagState
        val deposit = depositState
        val details = detailsState
        val text = textState
        val mode = modeState
        // Each decoder returns its string through element 0 of a one-element array; the label is
        // interned and placed before the field value it names.
        val out = arrayOfNulls<Any>(1)
        decodeStream(charArrayOf(), 0, charArrayOf(), '\u97b9', charArrayOf(), out)
        val prefix = (out[0] as String).intern()
        val builder = StringBuilder(prefix).append(flag)
        val out1 = arrayOfNulls<Any>(1)
        decodePairs(charArrayOf(), 10, out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(deposit)
        val out2 = arrayOfNulls<Any>(1)
        decodeStream(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), out2)
        val builder2 = builder1.append((out2[0] as String).intern()).append(details)
        val out3 = arrayOfNulls<Any>(1)
        decodeStream(charArrayOf(), 1136134858, charArrayOf(), '\u50ab', charArrayOf(), out3)
        val builder3 = builder2.append((out3[0] as String).intern()).append(text)
        val out4 = arrayOfNulls<Any>(1)
        decodeStream(charArrayOf(), 0, charArrayOf(), '\ud8a6', charArrayOf(), out4)
        val builder4 = builder3.append((out4[0] as String).intern()).append(mode)
        val out5 = arrayOfNulls<Any>(1)
        // This last decoder call is the only one given input characters; its output closes the
        // string after the mode value.
        decodePairs(charArrayOf('\ue5d3', '\u658a'), 1, out5)
        val result = builder4.append((out5[0] as String).intern()).toString()
        val step = stateCounterB + 57
        stateCounterA = step % 128
        return result
    }

    /**
     * All fields here are static, so the key values and counters are shared by every
     * DepositScreenState instance and by both decoders.
     */
    companion object {
        /**
         * These key fields start at zero and get their working values only from initKeys;
         * decodeStream reads the three stream keys and decodePairs reads the four pair keys.
         */
        private var streamKeyChar = '\u0000'
        private var streamKeyInt = 0
        private var pairKeyA = '\u0000'
        private var pairKeyB = '\u0000'
        private var streamKeyLong = 0L
        private var pairKeyD = '\u0000'
        private var pairKeyC = '\u0000'
        private val seedBytes = byteArrayOf()
        private const val SEED_BASE = 143

        // Counters that steer the branches of the obfuscated control flow.
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * stateCounterA and stateCounterB are the pair that instance methods update, each kept in
         * the range 0 to 127 by the % 128 after every step.
         */
        private var stateCounterA = 0
        private var stateCounterB = 1

        init {
            // initKeys runs first, so the key fields are set before any decoder can be called.
            initKeys()
            val step = stateCounterA + 7
            stateCounterB = step % 128
            if (step % 2 == 0) {
                val failure = 21 / 0
            }
        }

        @JvmStatic
        fun depositStateOf(args: Array<Any?>, a: Int, b: Int, c: Int): Any? {
            // mixed is computed from a, b and c but does not change the return value.
            val mixed = a * -317 + b * 319 + ((a.inv() or b.inv() or c).inv() or (c.inv() or a or b).inv()) * -318 +
                ((b.inv() or a).inv() or (a or c).inv()) * -318 + (b.inv() or (a.inv() or c).inv()) * 318
            // args[0] must be a DepositScreenState; any other value makes this cast throw
            // ClassCastException.
            val state = args[0] as DepositScreenState
            val step = stateCounterA + 77
            stateCounterB = step % 128
            val deposit = state.depositState
            val next = stateCounterB + 45
            stateCounterA = next % 128
            return deposit
        }

        /**
         * Acts like a copy with default arguments: bit 1 keeps the current flag, 2 deposit, 4
         * details, 8 text and 0x10 mode, and a clear bit takes the matching argument. With mask
         * 0x1F the result equals state; with mask 0 all five arguments must be non-null.
         */
        @JvmStatic
        fun copyDefault(
            state: DepositScreenState,
            flag: FieldState<Boolean>?,
            deposit: FieldState<DepositAccountModel>?,
            details: FieldState<DetailsState>?,
            text: FieldState<String>?,
            mode: FieldState<DepositMode>?,
            mask: Int
        ): DepositScreenState {
            val newFlag = if ((mask and 1) != 0) state.flagState else flag
            val newDeposit: FieldState<DepositAccountModel>?
            if ((mask and 2) != 0) {
                val step = stateCounterB + 85
                stateCounterA = step % 128
                newDeposit = state.depositState
            } else {
                newDeposit = deposit
            }
            val newDetails: FieldState<DetailsState>?
            if ((mask and 4) != 0) {
                val step = stateCounterB + 5
                stateCounterA = step % 128
                newDetails = state.detailsState
                val next = stateCounterB + 73
                stateCounterA = next % 128
            } else {
                newDetails = details
            }
            val newText: FieldState<String>?
            if ((mask and 8) != 0) {
                val step = stateCounterA + 51
                stateCounterB = step % 128
                newText = state.textState
            } else {
                newText = text
            }
            // Each chosen value goes through !!, so a null argument whose mask bit is clear throws
            // NullPointerException; mode is chosen inline here instead of in a local.
            val copied = state.copy(
                newFlag!!,
                newDeposit!!,
                newDetails!!,
                newText!!,
                if ((mask and 0x10) != 0) state.modeState else mode!!
            )
            val step = stateCounterB + 75
            stateCounterA = step % 128
            return copied
        }

        @JvmStatic
        internal fun initKeys() {
            // Sets the seven key fields together; the decoders mix these with fixed constants, so
            // changing any of them changes every decoded label.
            streamKeyLong = 9091969481185780490L
            streamKeyInt = 1657103114
            streamKeyChar = '\uf381'
            pairKeyC = '\u9db3'
            pairKeyD = '\uef17'
            pairKeyA = '\uaab6'
            pairKeyB = '\u365c'
        }

        // Decodes an obfuscated string in two-character blocks into out[0].
        private fun decodePairs(input: CharArray, length: Int, out: Array<Any?>) {
            // Decodes input two characters per block with 16 rounds each, writing the decoded pair
            // back at the same position; the input length must be even, or the read of position +
            // 1 goes past the end.
            val state = PairCipherState()
            val result = CharArray(input.size)
            state.position = 0
            val block = CharArray(2)
            while (state.position < input.size) {
                val step = decodeCounterA + 57
                decodeCounterB = step % 128
                var sum: Int
                var round: Int
                // The parity of the shared step chooses the block-load path: the odd path fills
                // both block slots and runs all 16 rounds starting from round 0.
                if (step % 2 != 0) {
                    block[0] = input[state.position]
                    block[1] = input[state.position + 1]
                    sum = 58224
                    round = 0
                } else {
                    block[0] = input[state.position]
                    block[0] = input[state.position + 1]
                    sum = 58224
                    round = 1
                }
                while (round < 16) {
                    val innerStep = decodeCounterB + 125
                    decodeCounterA = innerStep % 128
                    val right = block[1]
                    // Each half-round mixes one half with the running sum, a left shift by 4 and a
                    // masked key, and passes four ints to a reflected static method whose Char
                    // result replaces the other half.
                    val mixedRight = (block[0].code + sum) xor
                        ((block[0].code shl 4) + ((pairKeyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xffff))
                    val shiftedRight = block[0].code ushr 5
                    val keyB = pairKeyB
                    block[1] = try {
                        // Reflected methods are cached in ReflectionCache.methods by integer key,
                        // so the class load and getMethod run only on first use; a failure in the
                        // call is rethrown as its cause when there is one, which unwraps
                        // InvocationTargetException.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, mixedRight, shiftedRight, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    val mixedLeft = (block[1].code + sum) xor
                        ((block[1].code shl 4) + ((pairKeyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xffff))
                    val shiftedLeft = block[1].code ushr 5
                    val keyD = pairKeyD
                    block[0] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, mixedLeft, shiftedLeft, keyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // sum starts at 58224 and falls by 40503 per round, so it is 17721 after one
                    // round and -589824 after sixteen, well inside Int range.
                    sum -= 40503
                    round++
                }
                result[state.position] = block[0]
                result[state.position + 1] = block[1]
                // state.position is changed only by this reflected call, which receives the cipher
                // state; the outer loop ends only if that call moves position forward.
                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val base: Byte = -1
                        val zero = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base, zero.toInt(), zero.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length decoded characters, so length must not exceed input.size
            // or the String constructor throws.
            out[0] = String(result, 0, length)
        }

        // Decodes an obfuscated string with a rolling key into out[0].
        private fun decodeStream(table: CharArray, offset: Int, input: CharArray, seed: Char, key: CharArray, out: Array<Any?>) {
            // key and table are copied before the seed and offset are applied, so the caller's
            // arrays are left unchanged; key needs at least four entries and table at least three
            // for the indexing below.
            val state = StreamCipherState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + (offset and 0xffff)).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounterA + 123
                decodeCounterB = step % 128
                // first and second come from reflected calls on the cipher state and serve as
                // indices into tableCopy and keyCopy, so they must fall within those arrays.
                val first = try {
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val base: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base, (base.toInt() and 6).toByte().toInt(), 0.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 cycles through the first four key characters, one per input character.
                val mixed = keyCopy[state.index % 4].code * 32718
                val entry = tableCopy[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, entry.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = keyCopy[second].code * 32718
                val entrySecond = tableCopy[first]
                val next = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val base: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base, (base.toInt() and 7).toByte().toInt(), 0.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedSecond, entrySecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new table entry and state.current feed back into tableCopy and keyCopy, so
                // each output character depends on all earlier ones.
                tableCopy[second] = next
                keyCopy[second] = state.current
                // XORs the input character with the updated key entry and three key-derived terms;
                // toInt().toChar() keeps only the low 16 bits of the combined Long.
                result[state.index] = (input[state.index].code.toLong()
                    xor keyCopy[second].code.toLong()
                    xor (streamKeyLong xor 0x7e2d2a1262c5630aL)
                    xor (streamKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor ((streamKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt() and 0xffff).toLong()).toInt().toChar()
                // Unlike decodePairs, this loop advances its own index here, one character per
                // pass.
                state.index++
                val tail = decodeCounterA + 115
                decodeCounterB = tail % 128
            }
            out[0] = String(result)
        }

        // Builds a short name from the seed bytes into out[0].
        private fun decodeName(b: Byte, i: Int, s: Short, out: Array<Any?>) {
            var position = b + 4
            var value = i * 7 + 72
            val size = 1 - s * 3
            val table = seedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                index = 0
                value = last + -value
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                // With size 1 the loop returns after the first byte, before any read of table;
                // longer names subtract table[position] for each later byte.
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -table[position]
            }
        }
    }
}
