/*
 * Holds the state of a loan-origination extra-information step as a data class of StateRecord
 * wrappers, with defaults that let an instance be built with no arguments. Its toString joins text
 * pieces made by two private companion helpers with each property's value, and the helpers hand
 * back each piece through a one-slot array. decodeString, unscrambleString and buildName share
 * fixed companion tables. Per-character work goes through methods resolved by reflection and kept
 * in ReflectionCache under int keys, so only the first call for a key loads the class, builds the
 * name and looks the method up. A failing reflective call rethrows its underlying cause when there
 * is one.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.loans.model.LoanExtraInformationModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationCustomerInfoModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationExtraInformationModel
import ro.fenbeto.businessmodel.loans.model.LoanSimulatorModel
import ro.fenbeto.loans.model.LoanOriginationExtraInfoDetailsDialogModel

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, including the
 * private shouldShowDatePicker. Most properties default to a StateRecord around an empty or false
 * value, while phoneNumber, annualInterestRateEarlyRepayment and amountEarlyRepayment default to
 * null instead.
 */
data class LoanOriginationExtraInfoState(
    val availableAmountValidationErrorMessage: StateRecord<Boolean> = StateRecord(true),
    private val shouldShowDatePicker: StateRecord<Boolean> = StateRecord(false),
    val originationExtraInfoModel: StateRecord<LoanOriginationExtraInformationModel> =
        StateRecord(LoanOriginationExtraInformationModel.empty()),
    val loanOriginationCustomerInfoModel: StateRecord<LoanOriginationCustomerInfoModel> =
        StateRecord(LoanOriginationCustomerInfoModel.empty()),
    val phoneNumber: StateRecord<String>? = null,
    val isPhoneNumberConfirmationVisible: StateRecord<Boolean> = StateRecord(false),
    val amount: StateRecord<UiEvent> = StateRecord(UiEvent("", false)),
    val monthlyInstallment: StateRecord<UiEvent> = StateRecord(UiEvent("", false)),
    val annualInterestRateEarlyRepayment: StateRecord<String>? = null,
    val isLoadingValidation: StateRecord<Boolean> = StateRecord(false),
    val amountInfo: StateRecord<UiEvent> = StateRecord(UiEvent("", false)),
    val amountEarlyRepayment: StateRecord<String>? = null,
    val cachedLoanShortModel: StateRecord<LoanOriginationExtraInfoDetailsDialogModel> = StateRecord(
        LoanOriginationExtraInfoDetailsDialogModel(
            false,
            LoanOriginationExtraInformationModel.empty(),
            null,
        ),
    ),
    val loanExtraInformationModel: StateRecord<LoanExtraInformationModel> =
        StateRecord(LoanExtraInformationModel(null, null, null, null)),
    val loanSimulatorModel: StateRecord<LoanSimulatorModel> = StateRecord(LoanSimulatorModel.empty()),
) : CheckSumProvider {

    // Replaces the data-class toString and appends the properties in constructor order, putting a
    // helper-produced piece before each value and one more after the last. Each helper call
    // overwrites text[0] before it is read, so every call must stay directly ahead of the append
    // that uses it.
    override fun toString(): String {
        val builder = StringBuilder()
        // Serves as the out parameter for both helpers; each one stores its String result in slot
        // 0.
        val text = arrayOfNulls<Any>(1)
        unscrambleString(false, byteArrayOf(), intArrayOf(), text)
        builder.append((text[0] as String).intern()).append(availableAmountValidationErrorMessage)
        // The decodeString offset and length pairs tile encodedChars without gaps: 0+17=17,
        // 17+15=32, 32+16=48, and so on up to 135+45=180, with the last call reading one char at
        // 180.
        decodeString('\u0000', 0, 17, text)
        builder.append((text[0] as String).intern()).append(shouldShowDatePicker)
        unscrambleString(false, byteArrayOf(), intArrayOf(), text)
        builder.append((text[0] as String).intern()).append(originationExtraInfoModel)
        decodeString('\u0000', 17, 15, text)
        builder.append((text[0] as String).intern()).append(loanOriginationCustomerInfoModel)
        decodeString('\u0000', 32, 16, text)
        // append(Any?) writes the text "null" when phoneNumber is null, and the other nullable
        // properties print the same way.
        builder.append((text[0] as String).intern()).append(phoneNumber)
        decodeString('\uc77f', 48, 12, text)
        builder.append((text[0] as String).intern()).append(isPhoneNumberConfirmationVisible)
        decodeString('\u0000', 60, 20, text)
        builder.append((text[0] as String).intern()).append(amount)
        unscrambleString(false, byteArrayOf(), intArrayOf(), text)
        builder.append((text[0] as String).intern()).append(monthlyInstallment)
        decodeString('\ue36d', 80, 20, text)
        builder.append((text[0] as String).intern()).append(annualInterestRateEarlyRepayment)
        // This mask has 11 entries, and each entry of 1 or 0 picks which of the two reflective
        // combiners unscrambleString applies at that position.
        unscrambleString(false, byteArrayOf(0, 0, 1, 0, 1, 1, 1, 0, 1, 1, 1), intArrayOf(), text)
        builder.append((text[0] as String).intern()).append(isLoadingValidation)
        decodeString('\u0000', 100, 18, text)
        builder.append((text[0] as String).intern()).append(amountInfo)
        decodeString('\u0000', 118, 17, text)
        builder.append((text[0] as String).intern()).append(amountEarlyRepayment)
        decodeString('\u0000', 135, 45, text)
        builder.append((text[0] as String).intern()).append(cachedLoanShortModel)
        unscrambleString(false, byteArrayOf(), intArrayOf(), text)
        builder.append((text[0] as String).intern()).append(loanExtraInformationModel)
        // This is the only call that asks for reversal; its 21-entry mask drives the chained pass
        // before the rotate, reverse and shift steps.
        unscrambleString(
            true,
            byteArrayOf(0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 0, 1),
            intArrayOf(),
            text,
        )
        builder.append((text[0] as String).intern()).append(loanSimulatorModel)
        decodeString('\ua6d2', 180, 1, text)
        // The final piece goes after the last value, and the joined text becomes the result.
        return builder.append((text[0] as String).intern()).toString()
    }

    companion object {
        private val scrambledChars: CharArray = charArrayOf()
        private val encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third argument to the second reflective call in decodeString on
         * every step.
         */
        private const val decodeKey: Long = -6415393086532832751L
        /**
         * buildName reads it as a sequence of running-sum deltas, and decodeString also uses its
         * size as a buildName argument.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        // Decodes one char per step through cached reflective helpers, then keeps the low 16 bits.
        private fun decodeString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // The loop body never increments cursor.index itself; the index moves only through the
            // reflective call that receives the cursor as both arguments.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The slot is captured before the reflective calls, so the result of this step is
                // written to the position it started at.
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val mixed = try {
                    // On a cache miss the method is resolved once and stored under the same key,
                    // so later characters and later calls reuse it.
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val size = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(-1, size.toInt(), (size - 4).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // throwing the cause surfaces the original error, and an exception without a
                    // cause is rethrown as it is.
                    throw e.cause ?: e
                }
                // The position is passed along with the mixed value, decodeKey and the caller's
                // key, so the result can depend on where the char sits.
                val step = cursor.index.toLong()
                val decoded = try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, step, decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(-1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A second pass turns each Long into a Char through toInt().toChar(), which keeps the
            // low 16 bits; for example, 65601 becomes char code 65.
            val chars = CharArray(values.size)
            // The cursor is reset because the first loop leaves it wherever that loop stopped.
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(-1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Maps the char table, chains masked chars, then rotates, optionally reverses and shifts the result.
        private fun unscrambleString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = ShuffleCursor()
            // params must hold at least four entries, read in the order offset, length, shift and
            // rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // The whole scrambledChars table is mapped char by char on every call, even though
            // only a slice of it is kept.
            var source = scrambledChars
            val mapped = CharArray(source.size)
            var index = 0
            while (index < source.size) {
                val current = source[index]
                mapped[index] = try {
                    var method = ReflectionCache.methodCache.get(26989468)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        // Here the seed is 5 and the count is 0, so buildName produces a
                        // one-character name.
                        val start = -1 and 5
                        val name = arrayOfNulls<Any>(1)
                        buildName(-1, start, (start - 5).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(26989468, method)
                    }
                    (method as Method).invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                index++
            }
            source = mapped
            var chars = CharArray(length)
            // System.arraycopy throws IndexOutOfBoundsException unless offset+length fits within
            // the mapped table.
            System.arraycopy(source, offset, chars, 0, length)
            // A null mask skips the chained pass; a non-null mask must have at least length
            // entries.
            if (mask != null) {
                val decoded = CharArray(length)
                // previous starts at code 0 and then takes each decoded char, so every output
                // depends on the one before it and the pass must run front to back.
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    decoded[position] = try {
                        if (mask[cursor.index].toInt() == 1) {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(-1, -1 and 9, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(-1, -1 and 8, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    previous = decoded[cursor.index]
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // This rotates left by rotation places, so rotation must lie between 1 and length.
            // With length 5 and rotation 2, abcde becomes cdeab: copy[0..1] moves to the end and
            // copy[2..4] moves to the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reversal runs after rotation, so swapping these steps would give a different string.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracting lowers each char code, so code 100 with a shift of 3 becomes 97. Codes
            // below the shift wrap around into the top of the 16-bit range.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - shift
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflective member name from running sums over nameBytes.
        private fun buildName(offset: Short, seed: Int, count: Byte, out: Array<Any?>) {
            // The name has count*3+1 characters, so a count of 0 gives one character and a count
            // of 2 gives seven.
            val length = count * 3 + 1
            // index is incremented before each read, so the first byte used is
            // nameBytes[offset+5], which is nameBytes[4] when offset is -1.
            var index = offset + 4
            var value = 116 - seed
            val bytes = ByteArray(length)
            var written = 0
            while (true) {
                val next = written + 1
                // toByte keeps only the low 8 bits of the running value, and the mask below turns
                // it back into the range 0 to 255.
                bytes[written] = value.toByte()
                if (next == length) {
                    // High byte 0: each byte becomes the char with that low byte.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += nameBytes[index]
                written = next
            }
        }
    }
}
