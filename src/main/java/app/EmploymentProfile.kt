/*
 * Holds one person's employment and politically-exposed-person details as eleven nullable values.
 * Most getters return a field directly, but pepFunction and liberalProfession go through the
 * static dispatch method. equals and hashCode compare and fold the same eleven fields in
 * constructor order. toString puts a label before each field; rearrangeTable and
 * advanceStateMachine build those labels by calling helper methods that are loaded through
 * reflection and kept in ReflectionCache.
 */
package app

import java.lang.reflect.Method

/**
 * All fields are vals with no setters, so the references an instance holds never change after
 * construction.
 */
class EmploymentProfile(
    private val employerValue: String?,
    private val incomeSourceValues: List<String>?,
    private val liberalProfessionValue: String?,
    private val otherEmployerValue: String?,
    private val otherProfessionValue: String?,
    private val pep: Boolean?,
    private val pepCategoryValue: String?,
    private val pepFunctionValue: String?,
    private val pepIncomeSourceValues: List<String>?,
    private val professionValue: String?,
    private val pepOtherFunctionValue: String?
) {
    // Fills every field with an empty value; the byte argument is ignored.
    constructor(marker: Byte) : this(
        "", emptyList(), "", "", "", false, "", "",
        emptyList(), "", ""
    )

    /**
     * Delegates to the byte constructor, so a no-argument profile has empty strings, empty lists
     * and pep set to false rather than nulls.
     */
    constructor() : this(0.toByte())

    fun profession(): String? = professionValue

    fun pepOtherFunction(): String? = pepOtherFunctionValue

    fun pepIncomeSources(): List<String>? = pepIncomeSourceValues

    /**
     * The selectors sum to -433825013 + 433825013 = 0, which is not 1, so dispatch returns
     * pepFunctionValue; the cast is needed because dispatch returns Any?.
     */
    fun pepFunction(): String? =
        dispatch(arrayOf<Any?>(this), -433825013, 433825013, System.identityHashCode(this)) as String?

    fun pepCategory(): String? = pepCategoryValue

    /**
     * Null means the value is unknown and is distinct from false.
     */
    fun isPep(): Boolean? = pep

    fun otherProfession(): String? = otherProfessionValue

    fun otherEmployer(): String? = otherEmployerValue

    /**
     * The selectors sum to 1796917070 + (-1796917069) = 1, so dispatch returns
     * liberalProfessionValue.
     */
    fun liberalProfession(): String? =
        dispatch(arrayOf<Any?>(this), 1796917070, -1796917069, System.identityHashCode(this)) as String?

    fun incomeSources(): List<String>? = incomeSourceValues

    fun employer(): String? = employerValue

    // Field labels are decoded at runtime.
    override fun toString(): String {
        // StringBuilder.append writes null fields as the text "null" and appends lists through
        // their own toString.
        val builder = StringBuilder(rearrangeTable(false, 6, charArrayOf(), 48, 168).intern()).append(employerValue)
        builder.append(advanceStateMachine(503034700, charArrayOf(), '\u0000', charArrayOf(), charArrayOf()).intern())
            .append(incomeSourceValues)
        builder.append(rearrangeTable(true, 23, charArrayOf(), 25, 164).intern()).append(liberalProfessionValue)
        builder.append(rearrangeTable(true, 13, charArrayOf(), 21, 164).intern()).append(otherEmployerValue)
        builder.append(rearrangeTable(true, 2, charArrayOf(), 23, 165).intern()).append(otherProfessionValue)
        builder.append(rearrangeTable(true, 1, charArrayOf(), 6, 144).intern()).append(pep)
        builder.append(rearrangeTable(true, 8, charArrayOf(), 19, 161).intern()).append(pepCategoryValue)
        builder.append(advanceStateMachine(-1946941628, charArrayOf(), '\u6178', charArrayOf(), charArrayOf()).intern())
            .append(pepFunctionValue)
        builder.append(rearrangeTable(true, 24, charArrayOf(), 24, 163).intern()).append(pepIncomeSourceValues)
        builder.append(rearrangeTable(true, 17, charArrayOf(), 18, 163).intern()).append(professionValue)
        builder.append(rearrangeTable(true, 19, charArrayOf(), 24, 163).intern()).append(pepOtherFunctionValue)
        // The final appended string closes the text after the last field.
        return builder.append(rearrangeTable(true, 1, charArrayOf('\u0000'), 1, 108).intern()).toString()
    }

    /**
     * Folds the fields with a multiplier of 31, treating each null as 0, so a profile with all
     * fields null hashes to 0; Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = employerValue?.hashCode() ?: 0
        result = result * 31 + (incomeSourceValues?.hashCode() ?: 0)
        result = result * 31 + (liberalProfessionValue?.hashCode() ?: 0)
        result = result * 31 + (otherEmployerValue?.hashCode() ?: 0)
        result = result * 31 + (otherProfessionValue?.hashCode() ?: 0)
        result = result * 31 + (pep?.hashCode() ?: 0)
        result = result * 31 + (pepCategoryValue?.hashCode() ?: 0)
        result = result * 31 + (pepFunctionValue?.hashCode() ?: 0)
        result = result * 31 + (pepIncomeSourceValues?.hashCode() ?: 0)
        result = result * 31 + (professionValue?.hashCode() ?: 0)
        result = result * 31 + (pepOtherFunctionValue?.hashCode() ?: 0)
        return result
    }

    /**
     * Uses the same fields as hashCode, so equal profiles always produce equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is also false for null and for any other type.
        if (other !is EmploymentProfile) return false
        // The lists are compared element by element through List equality, so two different list
        // instances with the same items count as equal.
        return employerValue == other.employerValue &&
            incomeSourceValues == other.incomeSourceValues &&
            liberalProfessionValue == other.liberalProfessionValue &&
            otherEmployerValue == other.otherEmployerValue &&
            otherProfessionValue == other.otherProfessionValue &&
            pep == other.pep &&
            pepCategoryValue == other.pepCategoryValue &&
            pepFunctionValue == other.pepFunctionValue &&
            pepIncomeSourceValues == other.pepIncomeSourceValues &&
            professionValue == other.professionValue &&
            pepOtherFunctionValue == other.pepOtherFunctionValue
    }

    companion object {
        /**
         * decodeName reads its running-sum steps from this array.
         */
        private val encodedBytes = byteArrayOf()

        /**
         * rearrangeTable passes this as the second int argument to its per-char helper.
         */
        private const val ROTATION_KEY = 661538661

        /**
         * advanceStateMachine XORs this mask and the two below with the same 64-bit constant
         * before mixing them into each output char.
         */
        private const val LONG_MASK = -5361999454184226276L

        private const val INT_MASK = 1657103114

        private const val CHAR_MASK = '\u630a'

        // The sum of both selectors picks the field: 1 reads the liberal profession, anything else
        // the PEP function. The salt does not affect the choice.
        @JvmStatic
        fun dispatch(args: Array<Any?>, selectorA: Int, selectorB: Int, salt: Int): Any? {
            // The Int addition wraps on overflow, and only a sum of exactly 1 chooses the liberal
            // profession.
            return when (selectorA + selectorB) {
                1 -> dispatchLiberalProfession(args)
                else -> dispatchPepFunction(args)
            }
        }

        /**
         * args[0] must be an EmploymentProfile; otherwise the cast throws ClassCastException, and
         * an empty array throws an index error.
         */
        private fun dispatchLiberalProfession(args: Array<Any?>): Any? {
            return (args[0] as EmploymentProfile).liberalProfessionValue
        }

        private fun dispatchPepFunction(args: Array<Any?>): Any? {
            return (args[0] as EmploymentProfile).pepFunctionValue
        }

        // Looks a method up once and keeps it in the shared cache.
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methodCache[key]
            if (method == null) {
                // lookup runs only on a cache miss, so each key pays for the reflection lookup
                // once.
                method = lookup()
                ReflectionCache.methodCache[key] = method
            }
            return method as Method
        }

        // Rethrows the cause of a failed reflective call where there is one.
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so this
                // rethrows the helper's own exception; an exception with no cause is rethrown
                // unchanged.
                throw e.cause ?: e
            }

        /**
         * The loops in rearrangeTable change state.index only through this call, so they end only
         * if the helper advances it.
         */
        private fun advance(state: DecoderState) {
            unwrapCause {
                cachedMethod(-508744446) {
                    (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }

        // Shifts each char by the offset, transforms it, then optionally rotates and reverses the result.
        private fun rearrangeTable(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int): String {
            // The reflective helpers receive this mutable state, which carries index, current and
            // shift between steps.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Adding offset to a char code wraps past 0xFFFF when converted back to Char.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val shifted = chars[position]
                // The helper gets the shifted code and ROTATION_KEY and returns the char that
                // replaces it.
                chars[position] = unwrapCause {
                    cachedMethod(2055536084) {
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, shifted.code, ROTATION_KEY) as Char
                }
                advance(state)
            }
            // This rotates left by rotation. For example, with length 5 and shift 2, abcde becomes
            // cdeab. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Output position i takes input position length - 1 - i.
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        // Decodes the data with a key and table that evolve for every char.
        private fun advanceStateMachine(seed: Int, key: CharArray, keyMask: Char, data: CharArray, table: CharArray): String {
            val state = CipherState()
            // The key and table are worked on as copies, so the caller's arrays are never changed.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            // The key needs at least one char and the table at least three, or these writes throw.
            tableCopy[2] = (tableCopy[2].code + seed).toChar()
            val length = data.size
            val out = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // The two values from the helpers are used as indices into the table and the key,
                // so they must fall within those arrays.
                val first = unwrapCause {
                    cachedMethod(-818761910) {
                        (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>)
                            .getMethod(decodeName(8, 0, 0), Any::class.java)
                    }.invoke(null, state) as Int
                }
                val second = unwrapCause {
                    cachedMethod(-1356573093) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                    }.invoke(null, state) as Int
                }
                // Uses the key index modulo 4, so the key needs at least four chars.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                // This call returns nothing that is used; it only feeds the mixed key value and
                // the table char into the state.
                unwrapCause {
                    cachedMethod(1813657188) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, state, mixed, tableChar.code)
                }
                val mixedSecond = keyCopy[second].code * 32718
                val tableCharSecond = tableCopy[first]
                // The table entry at second is replaced, so later chars see a changed table.
                tableCopy[second] = unwrapCause {
                    cachedMethod(-1139470247) {
                        (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>)
                            .getMethod(decodeName(1, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, mixedSecond, tableCharSecond.code) as Char
                }
                // The key char at second is overwritten with state.current, so the key changes
                // from one char to the next.
                keyCopy[second] = state.current
                // The three mask terms are the same for every char, so each output char is the
                // data char XORed with the changing key char and a fixed value, then cut to 16
                // bits.
                out[state.index] = ((data[state.index].code xor keyCopy[second].code).toLong()
                    xor (LONG_MASK xor 0x7e2d2a1262c5630aL)
                    xor (INT_MASK.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (CHAR_MASK.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // This loop advances its own index, unlike the loops in rearrangeTable.
                state.index++
            }
            return String(out)
        }

        // Builds a method name from running sums over the encoded bytes; each byte becomes one char.
        private fun decodeName(base: Int, count: Int, start: Int): String {
            var value = 122 - base
            // With count 0 the size is 1, the loop does not run, and the name is a single char
            // whose code is 122 minus base.
            val size = count * 2 + 1
            val source = encodedBytes
            // position is incremented before each read, so the first byte read is at 4 - 2 *
            // start.
            var position = 3 - start * 2
            val bytes = ByteArray(size)
            val last = size - 1
            bytes[0] = value.toByte()
            for (index in 1..last) {
                position++
                value += source[position]
                // toByte keeps only the low 8 bits of the running sum.
                bytes[index] = value.toByte()
            }
            // Masking with 0xFF maps each signed byte to a char code from 0 to 255.
            return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
    }
}
