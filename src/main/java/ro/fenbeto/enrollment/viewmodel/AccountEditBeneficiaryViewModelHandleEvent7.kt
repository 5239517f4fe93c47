/*
 * Applies a CNP/CUI text-change event to the beneficiary form state. The event text is normalised,
 * pattern matches are replaced and the result is cut to 13 characters before validation. A failed
 * check returns an unchanged copy of the state; a passing check stores the text and recomputes
 * form validity from the name, IBAN and one more flag. The companion decodes the pattern strings
 * at run time through a pair-based table cipher whose table and key come from a reflectively
 * resolved character mapping. It also holds mutable counters that every call advances modulo 128
 * and that pick branches.
 */
package ro.fenbeto.enrollment.viewmodel

import common.BeneficiaryContract
import common.BeneficiaryFormState
import common.CipherState
import common.FormField
import common.ReflectionCache
import common.StringTools
import common.TextFieldState
import common.TextOps
import common.TextPattern
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class AccountEditBeneficiaryViewModelHandleEvent7(private val event: BeneficiaryContract.Event) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Generic entry point: casts the argument to BeneficiaryFormState, so any other type fails
     * with ClassCastException, and delegates to the typed overload. The counter updates around the
     * call only feed other counter updates and the parity branch below.
     */
    override fun invoke(p1: Any?): Any? {
        val entry = accessIndex + 117
        writeIndex = entry % 128
        val cert = invoke(p1 as BeneficiaryFormState)
        val exit = writeIndex + 101
        accessIndex = exit % 128
        return cert
    }

    fun invoke(cert: BeneficiaryFormState): BeneficiaryFormState {
        // The cast fails unless the event is CnpCuiChanged, so this lambda must be built only for
        // that event type.
        val sequence: CharSequence =
            (TextOps.dispatch(
                arrayOf<Any?>((event as BeneficiaryContract.Event.CnpCuiChanged).text),
                -1916829610,
                1916829615,
                System.currentTimeMillis().toInt(),
            ) as CharSequence).toString()
        val prefix = TextPattern(decodeString(75, 3, charArrayOf()).intern())
        // Every pattern match in the normalised text is replaced before StringTools.limit keeps at
        // most 13 characters, so the validator only ever sees the cleaned, clipped value.
        val clipped =
            StringTools.limit(prefix.replace(sequence, decodeString(97, 1, charArrayOf('\u361b')).intern()), 13)

        return when {
            !AccountEditBeneficiaryViewModel.cnpCuiValidator(clipped) -> {
                accessIndex = (writeIndex + 45) % 128
                // The copy carries every field over, so rejected input leaves the form exactly as
                // it was.
                cert.copy()
            }
            else -> {
                // The field keeps the clipped text and is not flagged as an error.
                val cnpCuiFieldState = FormField(TextFieldState(clipped, false))
                val isCnpCuiValid = FormField(true)

                // The form counts as valid only if name and IBAN are both valid and the flag read
                // from the state through dispatch is true; otherwise this false is stored.
                var formValid = false
                if (cert.isNameValid.value as Boolean && cert.isIbanValid.value as Boolean) {
                    val step = accessIndex + 13
                    writeIndex = step % 128
                    // The branch depends on the parity of accessIndex + 13: with the initial
                    // accessIndex of 1, step is 14, which is even, so the else branch runs.
                    if (step % 2 != 0) {
                        val otherValid =
                            (BeneficiaryFormState.dispatch(
                                arrayOf<Any?>(cert),
                                -499917486,
                                499917487,
                                System.identityHashCode(cert),
                            ) as FormField<*>).value as Boolean
                        // Always throws a NullPointerException.
                        val size = (null as Array<Any?>?)!!.size
                        formValid = otherValid
                    } else {
                        formValid =
                            (BeneficiaryFormState.dispatch(
                                arrayOf<Any?>(cert),
                                -499917486,
                                499917487,
                                System.identityHashCode(cert),
                            ) as FormField<*>).value as Boolean
                    }
                }

                // Only the three CNP/CUI and form-validity fields are replaced; every other field
                // of the incoming state is kept.
                cert.copy(
                    isCnpCuiValid = isCnpCuiValid,
                    isFormValid = FormField(formValid),
                    cnpCuiField = cnpCuiFieldState,
                )
            }
        }
    }

    private companion object {
        private val nameKey = byteArrayOf()
        private const val NAME_SEED = 140
        private var cipherCounter: Int = 0
        private var cipherParity: Int = 1
        private var writeIndex: Int = 0
        private var accessIndex: Int = 1
        /**
         * Each character of this table is passed through transformChar on every decode before use,
         * so the stored form is never indexed directly.
         */
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * Also passed through transformChar; its code becomes the row width of the table.
         */
        private var cipherKey: Char = '\u54b6'

        /** Decodes a string stored as pairs of encoded characters. */
        private fun decodeString(shift: Byte, length: Int, encoded: CharArray): String {
            val state = CipherState()
            val table = cipherTable
            // A null table stays null, and any pair that then needs a table lookup fails on the !!
            // dereference.
            val decodedTable: CharArray? =
                if (table != null) {
                    CharArray(table.size) { transformChar(table[it]) }
                } else {
                    table
                }
            // Table positions are computed as row * key + column, so key is the number of columns
            // per row.
            val key = transformChar(cipherKey).code

            var remaining = length
            val decoded = CharArray(remaining)
            // With an odd length the last character has no partner, so it is decoded by
            // subtracting shift alone and the pair loop covers only the even prefix.
            if (remaining % 2 != 0) {
                remaining--
                decoded[remaining] = (encoded[remaining].code - shift).toChar()
            }

            if (remaining > 1) {
                val start = cipherCounter + 115
                cipherParity = start % 128
                // The pair loop starts at index 0 or 1 depending on the parity of cipherCounter +
                // 115; with cipherCounter 0 the sum is 115, which is odd, so it starts at 0.
                state.index = if (start % 2 == 0) 1 else 0
                while (state.index < remaining) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // A pair of two identical characters bypasses the table and each character
                    // just has shift subtracted.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.index] = (state.firstChar.code - shift).toChar()
                        decoded[state.index + 1] = (state.secondChar.code - shift).toChar()
                        cipherParity = (cipherCounter + 53) % 128
                    } else {
                        // The row and column fields of state are read right after this call, so it
                        // must fill them for the current pair.
                        val column = locatePair(state, key)
                        if (column != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                cipherParity = (cipherCounter + 107) % 128
                                // Same row: each column moves one step left with wrap-around, e.g.
                                // with key 5, column 0 becomes (0 + 4) % 5 = 4.
                                state.firstColumn = (state.firstColumn + key - 1) % key
                                state.secondColumn = (state.secondColumn + key - 1) % key
                                decoded[state.index] = decodedTable!![state.firstRow * key + state.firstColumn]
                                decoded[state.index + 1] = decodedTable[state.secondRow * key + state.secondColumn]
                                cipherCounter = (cipherParity + 1) % 128
                            } else {
                                // Different row and column: the two characters swap columns and
                                // keep their own rows.
                                decoded[state.index] = decodedTable!![state.firstRow * key + state.secondColumn]
                                decoded[state.index + 1] = decodedTable[state.secondRow * key + state.firstColumn]
                            }
                        } else {
                            cipherParity = (cipherCounter + 55) % 128
                            // Same column: the first character's index comes from shiftColumn,
                            // while the second uses its own row and column unchanged.
                            val shiftedIndex = shiftColumn(state, key)
                            val secondIndex = state.secondRow * key + state.secondColumn
                            decoded[state.index] = decodedTable!![shiftedIndex]
                            decoded[state.index + 1] = decodedTable[secondIndex]
                            cipherParity = (cipherCounter + 103) % 128
                        }
                    }
                    state.index += 2
                }
            }

            // The final XOR applies to every character, including the odd tail and identical
            // pairs.
            for (j in decoded.indices) {
                cipherCounter = (cipherParity + 7) % 128
                decoded[j] = (decoded[j].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        /** Maps one character through a method looked up by reflection and cached. */
        private fun transformChar(value: Char): Char {
            try {
                var method = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = method
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // Unwraps reflective wrapper exceptions so callers see the underlying cause.
                throw e.cause ?: e
            }
        }

        /** Fills the row and column positions of the current pair and returns a column. */
        private fun locatePair(state: CipherState, key: Int): Int {
            try {
                // The argument order must match the parameter types passed to getMethod below
                // (Object, Object, int, repeated), or invoke throws IllegalArgumentException.
                val args = arrayOf<Any?>(state, state, key, state, state, key, state, state, key, state, state, key, state)
                var method = ReflectionCache.methodCache[-40273166]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                    val anyType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(
                        decodeName(0, 0, 0x35),
                        anyType, anyType, intType, anyType, anyType, intType, anyType,
                        anyType, intType, anyType, anyType, intType, anyType,
                    )
                    ReflectionCache.methodCache[-40273166] = method
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Returns the table index for the first character of a pair sharing a column. */
        private fun shiftColumn(state: CipherState, key: Int): Int {
            try {
                // Eleven arguments whose Object/int order must match the getMethod signature
                // below.
                val args = arrayOf<Any?>(state, state, key, key, state, state, key, key, state, key, state)
                var method = ReflectionCache.methodCache[2034981593]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                    val anyType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(
                        decodeName(0, 0, 0x33),
                        anyType, anyType, intType, intType, anyType, anyType,
                        intType, intType, anyType, intType, anyType,
                    )
                    ReflectionCache.methodCache[2034981593] = method
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a method name from the byte key. */
        private fun decodeName(seed: Int, lengthSeed: Byte, valueSeed: Short): String {
            // Every caller passes lengthSeed 0, which gives a one-byte name, so the loop stores
            // the starting value and breaks before reading the key array.
            val length = 1 - lengthSeed * 2
            var value = 118 - valueSeed
            var keyIndex = 4 - seed * 3
            val key = nameKey
            var position = -1
            val bytes = ByteArray(length)
            val last = length - 1
            if (key == null) {
                value = last + -keyIndex
                keyIndex++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    break
                }
                value += -key[keyIndex]
                keyIndex++
            }
            // ISO-8859-1 maps each byte to the character with the same code, 0 to 255.
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
