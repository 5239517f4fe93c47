/*
 * Builds the next BeneficiaryViewState after a NameChanged event. The Any-typed invoke casts its
 * argument and delegates to the typed invoke. That method reads the event text through
 * CallDispatcher and cleans it with a TextPattern whose pattern and replacement come from
 * decodeString. It cuts the result to 100 characters, then filters it with CharClassifier to set
 * name validity and save enablement. decodeString resolves its per-character transforms by
 * reflection and keeps them in ReflectionCache under fixed integer keys. The companion's step
 * counters are static and change on each call, so their parity at that moment picks some branches.
 */
package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import shared.BeneficiaryEditContract
import shared.BeneficiaryViewState
import shared.CallDispatcher
import shared.CharClassifier
import shared.DecodeCursor
import shared.FieldValue
import shared.InputFieldState
import shared.InputRules
import shared.ReflectionCache
import shared.TextLimit
import shared.TextPattern
import shared.ValidationError

// Updates the view state after the beneficiary name has been edited.
internal class AccountEditBeneficiaryViewModelHandleEvent5(
    private val event: BeneficiaryEditContract.Event,
    private val viewModel: AccountEditBeneficiaryViewModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Everything here is static and shared by all instances, so every call reads and changes the
     * same counters and tables.
     */
    companion object {
        /**
         * decodeName reads this byte table, and its size is also the starting value for the first
         * reflective name lookup.
         */
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private const val NAME_SEED = 133
        /**
         * These counters are advanced on each step and kept in 0..127 by the modulo; only their
         * parity changes which branch runs.
         */
        private var decodeStepLow = 0
        private var decodeStepHigh = 1
        private var invokeStepLow = 0
        private var invokeStepHigh = 1
        /**
         * When this table is non-null, decodeString maps every entry through a reflectively found
         * method before it takes its slice.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Builds a string from the encoded character table; the optional mask selects the transform per character.
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // A single cursor serves as the loop index, and the mask loop also passes it to the
            // reflective advance method.
            val cursor = DecodeCursor()
            // params holds the offset and length of the slice, a shift to subtract and a rotation
            // count; the odd shift path also reads params[4].
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                var step = decodeStepHigh + 55
                decodeStepLow = step % 128
                val size = source.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    step = decodeStepHigh + 17
                    decodeStepLow = step % 128
                    val character = source[index]
                    val decoded: Char
                    try {
                        val arguments = arrayOf<Any?>(character.code)
                        // The lookup is cached under a fixed key, so the class load and name
                        // decoding happen only when the cache has no entry for that key.
                        var method: Any? = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val base: Byte = -1
                            val sizeByte = NAME_BYTES.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(base.toShort(), (base + 1).toByte().toInt(), sizeByte.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        decoded = (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the InvocationTargetException from
                        // Method.invoke, so callers see the real failure.
                        throw e.cause ?: e
                    }
                    mapped[index] = decoded
                    index++
                }
                step = decodeStepHigh + 63
                decodeStepLow = step % 128
                source = mapped
            }
            val chars = CharArray(length)
            // Copies length characters starting at offset; a range outside the table makes
            // arraycopy throw.
            System.arraycopy(source, offset, chars, 0, length)
            val result: CharArray
            // With a mask, each character goes to one of two reflective methods depending on its
            // mask byte, together with the previous output character as a key, so each output
            // depends on the one before it.
            if (mask != null) {
                val step = decodeStepHigh + 125
                decodeStepLow = step % 128
                var key: Char
                // The parity of the counter decides whether the key and the cursor both start at 1
                // or both at 0.
                if (step % 2 != 0) {
                    result = CharArray(length)
                    key = '\u0001'
                    cursor.index = 1
                } else {
                    result = CharArray(length)
                    key = '\u0000'
                    cursor.index = 0
                }
                while (cursor.index < length) {
                    try {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val arguments = arrayOf<Any?>(current.code, key.code)
                        if (mask[cursor.index] == 1.toByte()) {
                            var method: Any? = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val base: Byte = -1
                                val next = (base + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(base.toShort(), next.toInt(), next.toInt(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            result[position] = (method as Method).invoke(null, *arguments) as Char
                        } else {
                            var method: Any? = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val base: Byte = -1
                                val next = (base + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(base.toShort(), next.toInt(), (next + 1).toByte().toInt(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            result[position] = (method as Method).invoke(null, *arguments) as Char
                        }
                        // The character just produced becomes the key for the next position.
                        key = result[cursor.index]
                        // The loop moves forward only through this reflective call, which receives
                        // the cursor in both argument slots.
                        val cursorArguments = arrayOf<Any?>(cursor, cursor)
                        var advance: Any? = ReflectionCache.methods.get(-1571968791)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, advance)
                        }
                        (advance as Method).invoke(null, *cursorArguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            // Rotates left by rotation. For example, "abcde" with rotation 2 becomes "cdeab":
            // copy[0..1] goes to the end and copy[2..4] to the front.
            if (rotation > 0) {
                val step = decodeStepLow + 67
                decodeStepHigh = step % 128
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            val output: CharArray
            // On the even-parity path the characters are written back to front, so "abc" becomes
            // "cba".
            if (reverse) {
                output = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = decodeStepHigh + 53
                    decodeStepLow = step % 128
                    if (step % 2 != 0) {
                        output[cursor.index] = result[cursor.index * length shr 0]
                        cursor.index = cursor.index % 0
                        continue
                    }
                    output[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                val step = decodeStepHigh + 121
                decodeStepLow = step % 128
            } else {
                output = result
            }
            // Subtracts a shift from each character code, params[2] on the even path; for example,
            // 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    val step = decodeStepHigh + 11
                    decodeStepLow = step % 128
                    if (step % 2 != 0) {
                        output[cursor.index] = (output[cursor.index].code - params[4]).toChar()
                        cursor.index = cursor.index ushr 0
                    } else {
                        output[cursor.index] = (output[cursor.index].code - params[2]).toChar()
                        cursor.index++
                    }
                }
            }
            // The string goes back through out[0] rather than as a return value.
            out[0] = String(output)
        }

        // Builds a reflective method name from the name byte table.
        private fun decodeName(seed: Short, countParam: Int, valueParam: Int, out: Array<Any?>) {
            // The output holds 1 - countParam*3 bytes; every call here passes 0, which gives one
            // byte, so the loop returns right after the first write.
            val size = 1 - countParam * 3
            var position = seed + 4
            val source = NAME_BYTES
            // The first byte is valueParam + 107, and each later byte adds the next table entry,
            // read from seed + 5 onward.
            var value = valueParam + 107
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The deprecated String(byte[], hibyte) constructor turns each byte into a
                    // char whose high byte is 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = source[position]
                index++
                value += next
            }
        }
    }

    /**
     * Bridge used when the object is called as a Function1; an argument that is not a
     * BeneficiaryViewState fails the cast.
     */
    override fun invoke(p1: Any?): Any? {
        val step = invokeStepHigh + 79
        invokeStepLow = step % 128
        val result = invoke(p1 as BeneficiaryViewState)
        val next = invokeStepHigh + 45
        invokeStepLow = next % 128
        if (next % 2 != 0) {
            val unused = 79 / 0
        }
        return result
    }

    fun invoke(state: BeneficiaryViewState): BeneficiaryViewState {
        // Only a NameChanged event passes this cast; the dispatched result is turned into a String
        // before any pattern work.
        val input: CharSequence = (CallDispatcher.dispatch(
            arrayOf<Any?>((event as BeneficiaryEditContract.Event.NameChanged).text() as CharSequence),
            -1916829610,
            1916829615,
            System.currentTimeMillis().toInt()
        ) as CharSequence).toString()
        val patternOut = arrayOfNulls<Any>(1)
        // The pattern is decoded without a mask and the replacement with a one-element mask; both
        // strings are interned.
        decodeString(true, null, intArrayOf(), patternOut)
        val pattern = (patternOut[0] as String).intern()
        val textPattern = TextPattern(pattern)
        val replacementOut = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(1), intArrayOf(), replacementOut)
        // Every match of the pattern is replaced first, and the cleaned text is then cut to at
        // most 100 characters.
        val name = TextLimit.truncate(textPattern.replace(input, (replacementOut[0] as String).intern()), 100)
        // If InputRules does not apply to the name, the state comes back as an unchanged copy.
        if (InputRules.Companion.isApplicable(name)) {
            val builder: Appendable = StringBuilder()
            val length = name.length
            var index = 0
            while (index < length) {
                val step = invokeStepLow + 61
                invokeStepHigh = step % 128
                val character = name[index]
                val keep: Boolean
                // With an even counter, the loop keeps the characters CharClassifier accepts; with
                // an odd counter, it keeps the ones it rejects.
                if (step % 2 == 0) {
                    keep = CharClassifier.matches(character)
                } else {
                    keep = !CharClassifier.matches(character)
                }
                if (keep) {
                    val next = invokeStepLow + 35
                    invokeStepHigh = next % 128
                    builder.append(character)
                }
                index++
            }
            val filtered = (builder as StringBuilder).toString()
            // If fewer than three characters survive, for example only two, the field gets
            // INVALID_NAME and both name validity and save are turned off.
            if (filtered.length < 3) {
                val nameField = FieldValue(InputFieldState(name, true, error = ValidationError.INVALID_NAME))
                val nameValid = FieldValue(false)
                return state.copy(isNameValid = nameValid, isSaveEnabled = FieldValue(false), name = nameField)
            }
            // The field keeps the truncated name, not the filtered text, and has no error flag.
            val nameField = FieldValue(InputFieldState(name, false))
            val nameValid = FieldValue(true)
            val saveEnabled: FieldValue<Boolean>
            // The IBAN is read from the view model's current state, not from the state passed in.
            val currentIban = ((viewModel.getViewState().current() as BeneficiaryViewState).iban.value as InputFieldState).text
            // For a treasury IBAN, save needs three things: the dispatched flag must be true,
            // isConfirmed must be true, and the other dispatched field of the current view state
            // must have non-empty text.
            if (AccountEditBeneficiaryViewModel.Companion.isTreasuryIban(currentIban)) {
                val enabled: Boolean
                if ((BeneficiaryViewState.dispatch(
                        arrayOf<Any?>(state), -499917486, 499917487, System.identityHashCode(state)
                    ) as FieldValue<*>).value as Boolean
                ) {
                    if (state.isConfirmed.value as Boolean) {
                        val current = viewModel.getViewState().current() as BeneficiaryViewState
                        val field = (BeneficiaryViewState.dispatch(
                            arrayOf<Any?>(current), -1957146507, 1957146507, System.identityHashCode(current)
                        ) as FieldValue<*>).value as InputFieldState
                        enabled = (field.text as CharSequence).length > 0
                    } else {
                        enabled = false
                    }
                } else {
                    enabled = false
                }
                saveEnabled = FieldValue(enabled)
            } else {
                // For any other IBAN, save needs only the dispatched flag and isConfirmed.
                val enabled: Boolean
                if ((BeneficiaryViewState.dispatch(
                        arrayOf<Any?>(state), -499917486, 499917487, System.identityHashCode(state)
                    ) as FieldValue<*>).value as Boolean
                ) {
                    val step = invokeStepLow + 63
                    invokeStepHigh = step % 128
                    if (state.isConfirmed.value as Boolean) {
                        val next = invokeStepLow + 85
                        invokeStepHigh = next % 128
                        enabled = true
                    } else {
                        enabled = false
                    }
                } else {
                    enabled = false
                }
                saveEnabled = FieldValue(enabled)
            }
            // Only the name field, name validity and save flag change; copy keeps every other
            // field.
            return state.copy(isNameValid = nameValid, isSaveEnabled = saveEnabled, name = nameField)
        }
        return state.copy()
    }
}
