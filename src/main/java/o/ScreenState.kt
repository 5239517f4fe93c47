/*
 * Holds one screen's state in five StateField members (flag, erase, details, tag, label) and
 * supplies accessors, equality, hashing, copying and text output over them. The Byte constructor
 * builds the default fields, and some of its text comes from the companion's decoders. The
 * companion's init block fills the key fields that decryptXor and decryptPairs read, and it runs
 * before either decoder can be called. Both decoders fetch helper methods through ReflectionCache
 * and store each Method under a fixed int id, so only the first call pays for the lookup.
 */
package o

import shared.CurrencyType

import shared.StateField

import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration
import java.lang.reflect.Method
import java.math.BigDecimal

data class ScreenState(
    val face: ScreenFace? = ScreenFace.INITIAL_SCREEN_STATE,

    val first: ValueHolder<String> = ValueHolder(""),

    val second: ValueHolder<String> = ValueHolder(""),

    val third: ValueHolder<Pair<Boolean, String?>> = ValueHolder(false to null),

    val consent: ConsentRecord = ConsentRecord.empty(),

    val config: ValueHolder<InfoScreenWithActionsConfiguration> = ValueHolder(
        InfoScreenWithActionsConfiguration(WorkflowTask.EMPTY_SCREEN)
    )

) : CheckSum {
    /**
     * Passes a zero byte only to select the Byte overload; the Byte constructor never reads b.
     */
    constructor() : this(0.toByte())

    /**
     * Both Boolean fields start false and label starts as the RON code. The BigDecimal and the
     * Amount text come from decryptXor, so BigDecimal throws NumberFormatException if the decoded
     * text is not a number.
     */
    constructor(b: Byte) : this(
        StateField<Boolean>(false),
        StateField<Boolean>(false),
        StateField<DetailsModel>(
            DetailsModel(
                0L,
                BigDecimal(decryptXor(charArrayOf(), 1).intern()),
                "",
                emptyList<DetailsItem>(),
                0,
                "",
                0.268
            )
        ),
        StateField<ValueDisplay>(ValueDisplay.Amount(decryptXor(charArrayOf(), 1).intern(), CurrencyType.RON.code())),
        StateField<String>(CurrencyType.RON.code())
    )

    /**
     * dispatchWrite ignores every argument except args[0], and writeOf returns that object's flag.
     * The cast is unchecked because dispatchWrite is typed Any?.
     */
    @Suppress("UNCHECKED_CAST")
    fun writeValue(): StateField<Boolean> =
        dispatchWrite(arrayOf<Any?>(this), 1171426823, -1171426823, System.identityHashCode(this)) as StateField<Boolean>

    /**
     * These accessors hand out the stored StateField references, so callers see the same objects
     * that equals and hashCode compare.
     */
    fun eraseFlag(): StateField<Boolean> = erase

    fun readValue(): StateField<DetailsModel> = details

    fun tagValue(): StateField<ValueDisplay> = tag

    fun labelValue(): StateField<String> = label

    /**
     * The separator texts are decoded on each call and interned, so repeated calls share one
     * String instance per separator.
     */
    override fun toString(): String = decryptXor(charArrayOf(), 1).intern() + flag + decryptPairs(charArrayOf(), 25).intern() + erase + decryptXor(charArrayOf(), 1).intern() + details + decryptPairs(charArrayOf(), 9).intern() + tag + decryptPairs(charArrayOf(), 11).intern() + label + decryptXor(charArrayOf(), 1).intern()

    /**
     * Hashes the same five fields that equals compares, which keeps equal states hashing equally.
     * Multiplication wraps on Int overflow. For example, if every field hashed to 1, the steps
     * would give 32, 993, 30784 and finally 954305.
     */
    override fun hashCode(): Int {
        var result = flag.hashCode()
        result = result * 31 + erase.hashCode()
        result = result * 31 + details.hashCode()
        result = result * 31 + tag.hashCode()
        return result * 31 + label.hashCode()
    }

    /**
     * The identity check skips the field work when an object is compared with itself. After that,
     * the first unequal field ends the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenState) return false
        if (flag != other.flag) return false
        if (erase != other.erase) return false
        if (details != other.details) return false
        if (tag != other.tag) return false
        if (label != other.label) return false
        return true
    }

    /**
     * Each parameter defaults to the current value, so a call such as copy(flag = f) replaces flag
     * and passes the other four references through unchanged.
     */
    fun copy(
        flag: StateField<Boolean> = this.flag,
        erase: StateField<Boolean> = this.erase,
        details: StateField<DetailsModel> = this.details,
        tag: StateField<ValueDisplay> = this.tag,
        label: StateField<String> = this.label
    ): ScreenState = ScreenState(flag, erase, details, tag, label)

    companion object {
        // All keys stay zero until initKeys runs; until then, any decoding would mix with zero
        // keys.
        private var keyLong = 0L
        private var keyChar: Char = 0.toChar()
        private var keyCharB: Char = 0.toChar()
        private var keyCharC: Char = 0.toChar()
        private var keyCharD: Char = 0.toChar()
        private val nameBytes = byteArrayOf()

        // Runs once, when the companion is first used, so the keys are set before any decoder
        // call.
        init {
            initKeys()
        }

        private fun initKeys() {
            keyLong = 8516959791285528751L
            keyCharC = '\uf8ff'
            keyCharD = '\u2c65'
            keyChar = '\u5f02'
            keyCharB = '\u46e7'
        }

        @JvmStatic
        fun dispatchWrite(args: Array<Any?>, salt: Int, key: Int, identity: Int): Any? = writeOf(args)

        // Throws ClassCastException if args[0] is not a ScreenState.
        private fun writeOf(args: Array<Any?>): Any? = (args[0] as ScreenState).flag

        // Decodes a string whose chars are XOR-mixed with a rolling key; the first four chars are a header.
        private fun decryptXor(chars: CharArray, length: Int): String {
            // The first four buffer slots form a header, so decoding starts at slot 4. Each later
            // char is XOR'd with header char position % 4; for example, position 6 uses header
            // slot 2 and has offset 2.
            val state = XorCipherState()
            val buffer = XorCipherState.prepare(keyLong xor 0xc2633718d77256e4uL.toLong(), chars, length)
            state.position = 4
            while (state.position < buffer.size) {
                state.offset = state.position - 4
                val index = state.position
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = keyLong
                val decoded: Char
                try {
                    // Looks up the Method once and caches it under its id. The catch rethrows the
                    // cause, which unwraps the InvocationTargetException that reflection adds.
                    var method: Any? = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    decoded = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes the decoded char back in place, so the returned String is cut from the
                // same buffer.
                buffer[index] = decoded
                try {
                    // Only this call receives state, and nothing else in the loop changes
                    // state.position, so the loop ends only if this call moves the position
                    // forward.
                    var method: Any? = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four header chars from the result.
            return String(buffer, 4, buffer.size - 4)
        }

        // Decodes a string two chars at a time with 16 Feistel-style rounds.
        private fun decryptPairs(chars: CharArray, length: Int): String {
            val state = PairCipherState()
            val output = CharArray(chars.size)
            state.position = 0
            val pair = CharArray(2)
            // Reads chars in pairs, so chars must have an even size; with an odd size, reading
            // position + 1 throws.
            while (state.position < chars.size) {
                pair[0] = chars[state.position]
                pair[1] = chars[state.position + 1]
                // sum starts at 58224 and drops by 40503 each round: after round one it is 17721,
                // and after round two it is -22782.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (keyChar.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val roundKey = keyCharB
                    val newRight: Char
                    try {
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        // The right char is replaced first, and the new right is then used to
                        // derive the new left, so the two halves must stay in this order.
                        newRight = (method as Method).invoke(null, right.code, mixed, shifted, roundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val left = pair[0]
                    val mixedRight = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (keyCharC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    val secondKey = keyCharD
                    val newLeft: Char
                    try {
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        newLeft = (method as Method).invoke(null, left.code, mixedRight, shiftedRight, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                output[state.position] = pair[0]
                output[state.position + 1] = pair[1]
                // This call takes the place of the position step in decryptXor. Its method name
                // comes from decodeName.
                try {
                    var method: Any? = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(decodeName(0, 0.toByte(), 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed chars.size. Any chars past length are decoded but not
            // returned.
            return String(output, 0, length)
        }

        // Builds a method name from running differences stored in nameBytes.
        private fun decodeName(shift: Int, count: Byte, start: Int): String {
            val source = nameBytes
            var sourceIndex = 4 - start * 2
            val size = count * 4 + 1
            var value = 72 - shift * 4
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // The toByte call keeps only the low 8 bits, so a value that runs past the byte
                // range wraps around.
                result[index] = value.toByte()
                if (index == last) {
                    // each byte maps to the char with the same code (zero high byte)
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = source[sourceIndex]
                index++
                value += -delta
                sourceIndex++
            }
        }
    }
}
