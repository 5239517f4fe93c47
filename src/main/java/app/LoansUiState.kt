/*
 * Holds loan-related screen state as thirteen values: twelve wrapped in StateValue plus a private
 * enabled Boolean. equals, hashCode and copy all cover those thirteen values in the same order,
 * and toString renders each value after a piece of text. Those pieces are not literals; each comes
 * from decodeText or decodeChars. Both build characters through static Methods resolved by
 * reflection, cached in ReflectionCache.methods under fixed int keys, and named through
 * decodeName. Every helper returns its text through a one-slot out array, and every reflective
 * call rethrows a failure's cause when it has one.
 */
package app

import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.businessmodel.loans.model.LoanNextInstallmentModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationModel
import java.lang.reflect.Method

// Immutable screen state with value-based equality.
class LoansUiState(
    val firstFlag: StateValue<Boolean> = StateValue(false),
    val loanAccounts: StateValue<List<LoanAccountModel>> = StateValue(emptyList(), isPersistent = true),
    val secondFlag: StateValue<Boolean> = StateValue(false),
    val loanOrigination: StateValue<LoanOriginationModel> = StateValue(LoanOriginationModel.empty(), isPersistent = true),
    val thirdFlag: StateValue<Boolean> = StateValue(false),
    val firstCount: StateValue<Int> = StateValue(0),
    val secondCount: StateValue<Int> = StateValue(0),
    val switchState: StateValue<SwitchState> = StateValue(SwitchState.OFF),
    val nextInstallment: StateValue<LoanNextInstallmentModel> = StateValue(LoanNextInstallmentModel.empty()),
    val details: StateValue<DetailsState> = StateValue(DetailsState(), isPersistent = false, isOneShot = true),
    val fourthFlag: StateValue<Boolean> = StateValue(false),
    private val enabled: Boolean = true,
    val fifthFlag: StateValue<Boolean> = StateValue(false)
) : ViewState {

    /**
     * Alternates decoded text and field values: a helper fills the one-slot array, the text is
     * interned and appended, and the field's own toString follows. It includes the private enabled
     * flag, so the output covers the same thirteen values as equals.
     */
    override fun toString(): String {
        var text = arrayOfNulls<Any>(1)
        decodeText(34, '\u4387', 0, text)
        val builder: StringBuilder = StringBuilder((text.get(0) as String).intern()).append(firstFlag)
        // A fresh one-slot array is made before each call, so if a helper left out[0] unset, the
        // String cast would fail instead of reusing the previous piece.
        text = arrayOfNulls(1)
        decodeChars(7, 274, 8, CharArray(0), true, text)
        builder.append((text.get(0) as String).intern()).append(loanAccounts)
        text = arrayOfNulls(1)
        decodeChars(7, 284, 19, CharArray(0), false, text)
        builder.append((text.get(0) as String).intern()).append(secondFlag)
        text = arrayOfNulls(1)
        decodeChars(8, 285, 18, CharArray(0), false, text)
        builder.append((text.get(0) as String).intern()).append(loanOrigination)
        text = arrayOfNulls(1)
        decodeChars(6, 282, 12, CharArray(0), false, text)
        builder.append((text.get(0) as String).intern()).append(thirdFlag)
        text = arrayOfNulls(1)
        decodeChars(3, 279, 12, CharArray(0), true, text)
        builder.append((text.get(0) as String).intern()).append(firstCount)
        text = arrayOfNulls(1)
        decodeText(14, '\ufc27', 34, text)
        builder.append((text.get(0) as String).intern()).append(secondCount)
        text = arrayOfNulls(1)
        decodeChars(2, 284, 18, CharArray(0), false, text)
        builder.append((text.get(0) as String).intern()).append(switchState)
        text = arrayOfNulls(1)
        decodeText(22, '\uf429', 48, text)
        builder.append((text.get(0) as String).intern()).append(nextInstallment)
        text = arrayOfNulls(1)
        decodeText(20, '\u0000', 70, text)
        builder.append((text.get(0) as String).intern()).append(details)
        text = arrayOfNulls(1)
        decodeChars(26, 285, 31, CharArray(0), false, text)
        builder.append((text.get(0) as String).intern()).append(fourthFlag)
        text = arrayOfNulls(1)
        decodeText(29, '\u3fa3', 90, text)
        builder.append((text.get(0) as String).intern()).append(enabled)
        text = arrayOfNulls(1)
        decodeChars(26, 288, 33, CharArray(0), true, text)
        builder.append((text.get(0) as String).intern()).append(fifthFlag)
        text = arrayOfNulls(1)
        // This call alone passes a one-element source with length 1, and its output ends the built
        // string after fifthFlag.
        decodeChars(1, 231, 1, charArrayOf('\u0000'), false, text)
        return builder.append((text.get(0) as String).intern()).toString()
    }

    /**
     * Folds the thirteen values with the multiply-by-31 scheme in declaration order, so reordering
     * the values generally changes the result; Int overflow simply wraps. It uses exactly the
     * values equals compares, so equal states hash equally.
     */
    override fun hashCode(): Int {
        var hash = firstFlag.hashCode()
        hash = hash * 31 + loanAccounts.hashCode()
        hash = hash * 31 + secondFlag.hashCode()
        hash = hash * 31 + loanOrigination.hashCode()
        hash = hash * 31 + thirdFlag.hashCode()
        hash = hash * 31 + firstCount.hashCode()
        hash = hash * 31 + secondCount.hashCode()
        hash = hash * 31 + switchState.hashCode()
        hash = hash * 31 + nextInstallment.hashCode()
        hash = hash * 31 + details.hashCode()
        hash = hash * 31 + fourthFlag.hashCode()
        hash = hash * 31 + enabled.hashCode()
        hash = hash * 31 + fifthFlag.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any object that is not a LoansUiState, null included, is unequal. After this check, the
        // smart cast lets the comparison below read other's private enabled.
        if (other !is LoansUiState) {
            return false
        }
        // Each == delegates to the value's own equals, so StateValue's equality decides the result
        // for twelve of the thirteen values.
        return firstFlag == other.firstFlag && loanAccounts == other.loanAccounts && secondFlag == other.secondFlag && loanOrigination == other.loanOrigination && thirdFlag == other.thirdFlag && firstCount == other.firstCount && secondCount == other.secondCount && switchState == other.switchState && nextInstallment == other.nextInstallment && details == other.details && fourthFlag == other.fourthFlag && enabled == other.enabled && fifthFlag == other.fifthFlag
    }

    /**
     * Returns a new instance in which each omitted argument keeps this state's current value. For
     * example, copy(firstCount = StateValue(2)) keeps the other twelve values. The existing
     * StateValue references are passed along as they are.
     */
    fun copy(
        firstFlag: StateValue<Boolean> = this.firstFlag,
        loanAccounts: StateValue<List<LoanAccountModel>> = this.loanAccounts,
        secondFlag: StateValue<Boolean> = this.secondFlag,
        loanOrigination: StateValue<LoanOriginationModel> = this.loanOrigination,
        thirdFlag: StateValue<Boolean> = this.thirdFlag,
        firstCount: StateValue<Int> = this.firstCount,
        secondCount: StateValue<Int> = this.secondCount,
        switchState: StateValue<SwitchState> = this.switchState,
        nextInstallment: StateValue<LoanNextInstallmentModel> = this.nextInstallment,
        details: StateValue<DetailsState> = this.details,
        fourthFlag: StateValue<Boolean> = this.fourthFlag,
        enabled: Boolean = this.enabled,
        fifthFlag: StateValue<Boolean> = this.fifthFlag
    ): LoansUiState {
        // The call is positional, so the argument order must match the constructor's parameter
        // order. Several parameters share a type, so a swapped pair would still compile.
        return LoansUiState(firstFlag, loanAccounts, secondFlag, loanOrigination, thirdFlag, firstCount, secondCount, switchState, nextInstallment, details, fourthFlag, enabled, fifthFlag)
    }

    companion object {
        /**
         * Byte table read by decodeName. Each entry read is subtracted from the running character
         * value.
         */
        private val nameBytes = ByteArray(0)
        /**
         * Source table for decodeText, read at index + offset for each output character.
         */
        private val encodedChars = CharArray(0)
        /**
         * Passed unchanged as the third argument of decodeText's second reflective call.
         */
        private const val charSeed = -2229258559357584993L
        /**
         * Passed with every shifted character to decodeChars' reflective call.
         */
        private const val charKey = 661538712

        // Decodes a string from the encoded table through reflectively resolved helpers.
        @JvmStatic
        private fun decodeText(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Neither loop body assigns cursor.index directly. Each loop therefore relies on its
            // final reflective call, which receives the cursor as both arguments, to move the
            // index forward and end the loop.
            val cursor = TextCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // offset picks where this string's entries begin in encodedChars, and length picks
                // how many entries are read.
                val encoded = encodedChars[cursor.index + offset]
                val mixed: Long
                try {
                    // Looks the Method up by a fixed key first. Only on a miss is the class
                    // loaded, the name built and the Method stored, so later characters and later
                    // calls skip the lookup.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 5, name)
                        method = owner.getMethod(name.get(0) as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    // Invoked with a null receiver, so the resolved method has to be static. Its
                    // boxed Long result feeds the second stage.
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown inside the called method. Rethrowing
                    // the cause lets that exception propagate itself, and this catch also covers
                    // failures during lookup.
                    throw e.cause ?: e
                }
                val decoded: Long
                try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    // The second stage takes the first result, the current index widened to Long,
                    // charSeed and the key's char code.
                    decoded = (method as Method).invoke(null, mixed, cursor.index.toLong(), charSeed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was captured before any call that might move the cursor, so the value
                // lands in the slot it was computed for.
                values[position] = decoded
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 3, name)
                        method = owner.getMethod(name.get(0) as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // Only the low 16 bits survive: toInt() drops the upper 32 bits and toChar() drops
                // the next 16. For example, 0x10041L becomes 0x0041.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 3, name)
                        method = owner.getMethod(name.get(0) as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through out[0]; the method itself returns nothing.
            out[0] = String(chars)
        }

        // Decodes the given characters, then optionally rotates and reverses the result.
        @JvmStatic
        private fun decodeChars(shift: Int, delta: Int, length: Int, source: CharArray, reverse: Boolean, out: Array<Any?>) {
            val cursor = CharCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                // Adds delta to the source code and converts back to Char, so any sum above 0xFFFF
                // keeps only its low 16 bits.
                chars[cursor.index] = (cursor.current.code + delta).toChar()
                val position = cursor.index
                val shifted = chars[position]
                val decoded: Char
                try {
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name.get(0) as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    // The result is cast to Char, so the resolved method must return a char. That
                    // value then overwrites the shifted one in place.
                    decoded = (method as Method).invoke(null, shifted.code, charKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, moving the first shift chars to the end: with length 5 and
            // shift 2, abcde becomes cdeab. A shift larger than length makes arraycopy throw
            // IndexOutOfBoundsException, and zero or a negative shift skips the rotation.
            if (shift > 0) {
                cursor.shift = shift
                // The copy is needed because both moves read from and write to the same array.
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            // Reversal runs after rotation, so the example above ends as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // Reads from the far end: index 0 takes chars[length - 1].
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Builds a short method name from the byte table; bytes map one to one onto chars.
        @JvmStatic
        private fun decodeName(start: Int, count: Short, base: Byte, out: Array<Any?>) {
            // index is incremented before use, so the first entry read is nameBytes[4 - start *
            // 2]. count sets the length to count * 4 + 1, and base sets the first byte to 122 -
            // base * 2.
            var index = 3 - start * 2
            val size = count * 4 + 1
            var value = 122 - base * 2
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                // With count 0 the size is 1, so the first byte is written and the method returns
                // before nameBytes is read. Every call in this class passes count 0.
                if (position == last) {
                    out[0] = String(result, 0, result.size, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next table entry. toByte() keeps
                // only the low 8 bits of the running Int.
                position++
                value += -nameBytes[index]
            }
        }
    }
}
