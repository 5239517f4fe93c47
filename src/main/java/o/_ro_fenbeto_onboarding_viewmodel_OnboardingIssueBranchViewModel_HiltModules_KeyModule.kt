/*
 * A data holder for two nullable flags and a nullable text, which can only be filled through
 * setters. It provides value-based equality and hashing, and a toString that places the three
 * values between text fragments decoded at runtime. Reading flagA goes through the static
 * dispatch, which pulls the instance back out of an argument array. The decoder runs each pair of
 * chars through sixteen rounds of a mixing method loaded by reflection, and caches every looked-up
 * Method in ReflectionCache.methodCache under a fixed int key.
 */
package o

import java.lang.reflect.Method

// Holds two optional flags and an optional text value.
class _ro_fenbeto_onboarding_viewmodel_OnboardingIssueBranchViewModel_HiltModules_KeyModule {

    /**
     * All three fields stay null until their setter is called, because no constructor assigns
     * them.
     */
    private var flagA: Boolean? = null
    private var flagB: Boolean? = null
    private var text: String? = null

    /**
     * The marker byte is ignored; this only forwards three nulls to the three-argument
     * constructor.
     */
    constructor(marker: Byte) : this(null, null, null)

    // The arguments are not stored; every field starts as null.
    constructor(flagA: Boolean?, flagB: Boolean?, text: String?)

    /**
     * Delegates through the byte constructor, so it also ends with all fields null.
     */
    constructor() : this(0.toByte())

    companion object {
        private const val KEY_LENGTH = 206
        private val ENCODED_BYTES = byteArrayOf()

        // 0xbe1ed7534af03308 as a signed long.
        private const val MIX_MASK = -0x41e128acb50fccf8L

        // These four chars are mutable keys. The "first" pair feeds the step that rewrites
        // block[1], and the "second" pair feeds the step that rewrites block[0].
        private var secondShiftKey = '\ud368'
        private var secondTailKey = '\u64ce'
        private var firstShiftKey = '\u6e85'
        private var firstTailKey = '\ud53e'

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The selector is not used; there is only one target.
            val selector = first * 860 + second * -858 + (first or third) * -859 +
                ((third.inv() or first).inv() or (first.inv() or second.inv() or third).inv()) * 859 +
                ((second.inv() or third.inv()).inv() or (second.inv() or first).inv()) * 859
            // Whatever the three ints are, the result is always the flagA field of args[0].
            return readFlagA(args)
        }

        private fun readFlagA(args: Array<Any?>): Any? {
            // Throws ClassCastException if args[0] is not this class, and an index error if args
            // is empty.
            val module = args[0] as _ro_fenbeto_onboarding_viewmodel_OnboardingIssueBranchViewModel_HiltModules_KeyModule
            return module.flagA
        }

        // Runs one reflective mixing step and unwraps the cause of any failure.
        private fun invokeMixer(args: Array<Any?>): Char {
            try {
                // The Method is looked up once and then reused from the cache under this key;
                // later calls skip the class load.
                var method = ReflectionCache.methodCache.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1430812162, method)
                }
                // A null receiver means a static call; args must hold four boxed Ints to match the
                // looked-up signature.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures, so the underlying cause is rethrown when present,
                // otherwise the throwable itself.
                throw e.cause ?: e
            }
        }

        // Decodes input two chars at a time into result, then keeps only the first length chars in
        // out[0].
        private fun decodeString(input: CharArray, length: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val result = CharArray(input.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < input.size) {
                block[0] = input[cursor.index]
                block[1] = input[cursor.index + 1]
                // Over 16 rounds, sum falls by 40503 each time, from 58224 to 58224 - 648048 =
                // -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val left = block[1]
                    // Only the low 16 bits of the key xor MIX_MASK survive the toChar(), so the
                    // added key is in 0..65535.
                    val mixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstShiftKey.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    block[1] = invokeMixer(arrayOf(left.code, mixed, shifted, firstTailKey.code))
                    val right = block[0]
                    val mixed1 = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondShiftKey.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val shifted1 = block[1].code ushr 5
                    block[0] = invokeMixer(arrayOf(right.code, mixed1, shifted1, secondTailKey.code))
                    sum -= 40503
                }
                result[cursor.index] = block[0]
                result[cursor.index + 1] = block[1]
                try {
                    // Nothing else in this loop changes cursor.index, so the loop ends only if
                    // this reflective call advances it.
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero.toShort(), zero, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // If length is larger than input.size, the String constructor throws.
            out[0] = String(result, 0, length)
        }

        // Builds size bytes: the first is the seed value, and each later one adds the next delta
        // from ENCODED_BYTES starting at offset, wrapping through toByte().
        private fun decodeName(valueSeed: Short, offsetSeed: Short, sizeSeed: Byte, out: Array<Any?>) {
            val source = ENCODED_BYTES
            var value = 72 - valueSeed * 3
            var offset = 4 - offsetSeed * 4
            // With all-zero seeds, as passed above, size is 1, so the loop returns before reading
            // ENCODED_BYTES.
            val size = 1 - sizeSeed * 4
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // One char per byte with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[offset]
                offset++
                value += delta
                index = next
            }
        }
    }

    /**
     * Appends the fragments and values in the order flagA, flagB, text. Nulls print as "null"
     * through StringBuilder.append.
     */
    override fun toString(): String {
        val first = flagA
        val second = flagB
        val value = text
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 53, prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(first)
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 20, secondOut)
        val builder1 = builder.append((secondOut[0] as String).intern()).append(second)
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 12, thirdOut)
        val builder2 = builder1.append((thirdOut[0] as String).intern()).append(value)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u2cdb', '\u6582'), 1, suffixOut)
        return builder2.append((suffixOut[0] as String).intern()).toString()
    }

    /**
     * The setters are the only way to give the fields values.
     */
    fun setFlagA(value: Boolean?) {
        flagA = value
    }

    fun setText(value: String?) {
        text = value
    }

    fun setFlagB(value: Boolean?) {
        flagB = value
    }

    /**
     * Null counts as 0. For example, flagA = true (hash 1231) with the others null gives (1231 ×
     * 31 + 0) × 31 + 0 = 1182991.
     */
    override fun hashCode(): Int {
        val hashCode = flagA?.hashCode() ?: 0
        val hashCode1 = flagB?.hashCode() ?: 0
        val hashCode2 = text?.hashCode() ?: 0
        return (hashCode * 31 + hashCode1) * 31 + hashCode2
    }

    /**
     * The third argument is this object's identity hash, but dispatch ignores its ints, so this
     * returns the flagA field.
     */
    fun flagA(): Boolean? =
        dispatch(arrayOf<Any?>(this), 327053552, -327053552, System.identityHashCode(this)) as Boolean?

    fun text(): String? = text

    fun flagB(): Boolean? = flagB

    /**
     * Reads the fields directly, not through dispatch, which keeps it consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is _ro_fenbeto_onboarding_viewmodel_OnboardingIssueBranchViewModel_HiltModules_KeyModule) return false
        if (flagA != other.flagA) return false
        if (flagB != other.flagB) return false
        return text == other.text
    }

}
