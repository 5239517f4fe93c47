/*
 * Holds the immutable view state of a pension recurrence form: two boolean field states, the
 * recurrence details and the flow type, each wrapped in FieldState. Changes go through copy, which
 * returns a new instance and keeps unspecified fields. equals and hashCode use the same four
 * fields in the same order. flowType is read through the companion's combine, and toString builds
 * its labels at run time through decodeString, which caches reflectively resolved Method objects
 * in ReflectionCache.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.pensions.model.PensionRecurrenceFlowType

class PensionRecurrenceState(
    private val firstFlag: FieldState<Boolean>,
    private val secondFlag: FieldState<Boolean>,
    private val vector: FieldState<RecurrenceDetails>,
    private val flowType: FieldState<PensionRecurrenceFlowType>,
) : shared.ViewState {
    /**
     * The no-argument constructor passes the literal 0 as a Byte, and the Byte constructor ignores
     * its argument. Both therefore build the default state: both flags false, a default
     * RecurrenceDetails and the CREATE_PENSION flow.
     */
    constructor() : this(0)
    constructor(i: Byte) : this(
        FieldState(false),
        FieldState(false),
        FieldState(RecurrenceDetails()),
        FieldState(PensionRecurrenceFlowType.CREATE_PENSION),
    )

    /**
     * Each parameter defaults to the current value, so copy(secondFlag = x) keeps firstFlag,
     * vector and flowType unchanged.
     */
    fun copy(
        firstFlag: FieldState<Boolean> = this.firstFlag,
        secondFlag: FieldState<Boolean> = this.secondFlag,
        vector: FieldState<RecurrenceDetails> = this.vector,
        flowType: FieldState<PensionRecurrenceFlowType> = this.flowType,
    ): PensionRecurrenceState {
        return PensionRecurrenceState(firstFlag, secondFlag, vector, flowType)
    }

    fun firstFlag(): FieldState<Boolean> = firstFlag

    fun secondFlag(): FieldState<Boolean> = secondFlag

    fun vector(): FieldState<RecurrenceDetails> = vector

    /**
     * combine's result depends only on dest[0], so the three Int arguments do not change what is
     * returned. The cast holds because combine returns the flowType field of this state.
     */
    @Suppress("UNCHECKED_CAST")
    fun flowType(): FieldState<PensionRecurrenceFlowType> =
        combine(arrayOf<Any?>(this), -100304804, 100304804, System.identityHashCode(this))
            as FieldState<PensionRecurrenceFlowType>

    companion object {
        // Resolves the flow type of the state passed in dest[0].
        @JvmStatic
        fun combine(dest: Array<Any?>, a: Int, b: Int, c: Int): Any? {
            val mixed = a * -496 + b * -496 + (a.inv() or b.inv()).inv() * 497 +
                ((a.inv() or b.inv() or c).inv() or (b.inv() or c.inv() or a).inv()) * 497 +
                ((a.inv() or c.inv()).inv() or (a.inv() or b).inv() or (b.inv() or a or c).inv()) * 497
            // Throws ClassCastException if dest[0] is not a PensionRecurrenceState.
            val self = dest[0] as PensionRecurrenceState
            return self.flowType
        }

        // These start at zero and are overwritten by initSeeds when the companion initializes,
        // before any instance exists. decodeString mixes all three into every output character.
        private var seedLong = 0L
        private var seedInt = 0
        private var seedChar = '\u0000'
        private val encodedLength = 59
        private val encodedBytes = byteArrayOf()
        private val encodedChars = charArrayOf()

        @JvmStatic
        private fun initSeeds() {
            seedLong = -3329030716282265069L
            seedInt = 1657103114
            seedChar = 25354.toChar()
        }

            init {
        initSeeds()
    }

    }

    /**
     * Five decoded labels alternate with the four fields in declaration order. Each label comes
     * from its own decodeString call into a one-slot array and is interned, so equal labels share
     * one String instance.
     */
    override fun toString(): String {
            val encodedChunk = charArrayOf()
            val keyArray = charArrayOf()
            val result: Array<Any?> = arrayOfNulls(1)
        decodeString(encodedChunk, 1155856058, keyArray, '\u53dd', encodedChars, result)
            return "${(result[0] as String).intern()}$firstFlag${
            run {
                val encodedChunk = charArrayOf()
                val keyArray = charArrayOf()
                val result: Array<Any?> = arrayOfNulls(1)
                decodeString(encodedChunk, -354106819, keyArray, 0.toChar(), encodedChars, result)
                (result[0] as String).intern()
            }
            }$secondFlag${
            run {
                val encodedChunk = charArrayOf()
                val keyArray = charArrayOf()
                val result: Array<Any?> = arrayOfNulls(1)
                decodeString(encodedChunk, 0, keyArray, 0.toChar(), encodedChars, result)
                (result[0] as String).intern()
            }
            }$vector${
            run {
                val encodedChunk = charArrayOf()
                val keyArray = charArrayOf()
                val result: Array<Any?> = arrayOfNulls(1)
                decodeString(encodedChunk, -238589889, keyArray, 0.toChar(), encodedChars, result)
                (result[0] as String).intern()
            }
            }$flowType${
            run {
                val encodedChunk = charArrayOf()
                val keyArray = charArrayOf(59978.toChar())
                val result: Array<Any?> = arrayOfNulls(1)
                decodeString(encodedChunk, -1694921545, keyArray, 63845.toChar(), encodedChars, result)
                (result[0] as String).intern()
            }
            }"
    }

    /**
     * Folds the field hashes with multiplier 31 in the order equals checks them, so equal states
     * hash alike. If every field hash were 1, the result would be ((1·31+1)·31+1)·31+1 = 30784.
     */
    override fun hashCode(): Int {
            val one = this
            var result = one.firstFlag.hashCode()
            val one2 = this
            result = result * 31 + one2.secondFlag.hashCode()
            val one3 = this
            result = result * 31 + one3.vector.hashCode()
            val self = this
            result = result * 31 + self.flowType.hashCode()
            return result
    }

    /**
     * Returns true on identity and false for null or another type. Otherwise it compares the four
     * fields with equals and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
            val one: PensionRecurrenceState = this
            val two: PensionRecurrenceState
            return if (one === other) {
                true
            } else {
                val three = other
                if (three !is PensionRecurrenceState) {
                    false
                } else {
                    val one2: Any = three
                    two = one2 as PensionRecurrenceState
                    val one3 = this
                    if (one3.firstFlag == two.firstFlag) {
                        val one4 = this
                        if (one4.secondFlag == two.secondFlag) {
                            val one5 = this
                            if (one5.vector == two.vector) {
                                val self = this
                                val other2 = two
                                self.flowType == other2.flowType
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
            }
    }

    // Builds a short method name from the encoded byte table into result[0].
    private fun decodeBytes(seedOffset: Int, lengthDelta: Short, index: Byte, result: Array<Any?>) {
        var current = index * 7 + 114
        // Output length is seedOffset·4+1, and reading starts at table entry lengthDelta·2+4. With
        // seedOffset 1 and lengthDelta 0, five bytes are produced from entries 4 to 7.
        val outputSize = seedOffset * 4 + 1
        val sourceBytes: ByteArray? = encodedBytes
        val start = lengthDelta * 2 + 4
        val output = ByteArray(outputSize)
        var outputIndex: Int
        var sourceIndex: Int
        if (sourceBytes == null) {
            outputIndex = 0
            sourceIndex = start
            sourceIndex++
            current = outputSize + start
        } else {
            outputIndex = 0
            sourceIndex = start
        }
        while (true) {
            val nextIndex = outputIndex + 1
            output[outputIndex] = current.toByte()
            // With seedOffset 0 the size is 1, so the string is returned after the first byte and
            // the table is never read.
            if (nextIndex == outputSize) {
                // Masking with 0xff maps each signed byte to a char in 0..255 instead of
                // sign-extending it.
                result[0] = String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = sourceBytes!![sourceIndex]
            outputIndex = nextIndex
            sourceIndex++
            current += delta
        }
    }

    // Decodes an obfuscated string into result[0], using reflectively resolved cipher steps.
    private fun decodeString(
        keyChars: CharArray,
        initialMix: Int,
        valuePool: CharArray,
        transformMask: Char,
        sourceChars: CharArray,
        result: Array<Any?>,
    ) {
        val mask = 0x7e2d2a1262c5630aL
        val cipher = CipherState()
        // Working copies leave sourceChars and keyChars untouched, since the loop writes into key
        // and state.
        val key = CharArray(sourceChars.size)
        val state = CharArray(keyChars.size)
        System.arraycopy(sourceChars, 0, key, 0, key.size)
        System.arraycopy(keyChars, 0, state, 0, state.size)
        key[0] = (key[0].code xor transformMask.code).toChar()
        // initialMix.toChar keeps only its low 16 bits, and the sum wraps when converted back to
        // Char.
        state[2] = (state[2].code + initialMix.toChar().code).toChar()
        val length = valuePool.size
        val output = CharArray(length)
        cipher.index = 0
        while (cipher.index < length) {
            val stateIndex = try {
                // Each step looks up its Method by a fixed Int key and resolves and stores it only
                // on a miss. Later iterations and calls reuse the cached Method.
                var method = ReflectionCache.methods.get(-818761910)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-818761910, method)
                }
                (method as Method).invoke(null, cipher) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps target exceptions in InvocationTargetException. Rethrowing
                // the cause surfaces the original exception, falling back to e when there is none.
                throw e.cause ?: e
            }
            val keyIndex = try {
                var method = ReflectionCache.methods.get(-1356573093)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.methods.put(-1356573093, method)
                }
                (method as Method).invoke(null, cipher) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixed = key[cipher.index % 4].code * 32718
            val current = state[stateIndex]
            try {
                var method = ReflectionCache.methods.get(1813657188)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1813657188, method)
                }
                (method as Method).invoke(null, cipher, mixed, current.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val nextMixed = key[keyIndex].code * 32718
            val next = state[stateIndex]
            val replaced = try {
                var method = ReflectionCache.methods.get(-1139470247)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 1, name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods.put(-1139470247, method)
                }
                (method as Method).invoke(null, nextMixed, next.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing back at keyIndex makes later iterations read the updated state and key.
            state[keyIndex] = replaced
            key[keyIndex] = cipher.value
            // The seed term is the same for every position, so each output char is the pool char
            // XOR the current key char XOR one fixed value truncated to 16 bits.
            output[cipher.index] = ((valuePool[cipher.index].code xor key[keyIndex].code).toLong() xor
                (seedLong xor mask) xor
                (seedInt.toLong() xor mask).toInt().toLong() xor
                (seedChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
            cipher.index++
        }
        result[0] = String(output)
    }
}
