/*
 * Builds the next form state from a text-input event. The event text passes through CallDispatcher
 * and then Replacer, which removes matches of a pattern rebuilt at runtime by decode. The result
 * goes through TextTools.trimTo with 70, is upper-cased and is checked for a minimum length. The
 * new field goes into a copy of the incoming state. The companion holds shared tick/tock counters,
 * the tables that decode reads and a ReflectCache-backed lookup of helper methods, whose names
 * decodeName rebuilds from byte deltas.
 */
package ro.fenbeto.enrollment.viewmodel

import common.BeneficiaryInfoState
import common.CallDispatcher
import common.DecodeState
import common.FormFieldState
import common.InputFieldState
import common.NfcFlowScreen
import common.ReflectCache
import common.Replacer
import common.TextTools
import common.UiEvents
import java.lang.reflect.Method
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Function object that closes over one UI event and maps a BeneficiaryInfoState to its
 * replacement; the generic invoke is the untyped entry point that forwards to the typed one.
 */
internal class AccountBeneficiaryAdditionalInfoViewModelHandleEvent5 internal constructor(
    private val event: UiEvents.Event,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Casts the argument to BeneficiaryInfoState, so any other type fails with ClassCastException
     * before the typed invoke runs. Around that call it advances the shared invokeTick/invokeTock
     * counters, kept in 0..127 by the modulo.
     */
    override fun invoke(p1: Any?): Any? {
        val tick = invokeTick + 35
        invokeTock = tick % 128
        val result = invoke(p1 as BeneficiaryInfoState)
        val tock = invokeTock + 41
        invokeTick = tock % 128
        if (tock % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * Expects the captured event to be UiEvents.Event.Input; any other event kind throws
     * ClassCastException on the cast below.
     */
    fun invoke(state: BeneficiaryInfoState): BeneficiaryInfoState {
        val sequence: CharSequence = (CallDispatcher.dispatch(
            arrayOf<Any?>((event as UiEvents.Event.Input).text()),
            -1916829610,
            1916829615,
            System.currentTimeMillis().toInt(),
        ) as CharSequence).toString()
        // decode reports its string through a one-slot array instead of a return value, so
        // holder[0] must be read only after the call returns.
        val holder = arrayOfNulls<Any>(1)
        decode(89.toByte(), 21, charArrayOf(), holder)
        val pattern = (holder[0] as String).intern()
        // Strips every match of the decoded pattern first and only then applies the limit of 70,
        // so removed characters do not count toward that limit.
        val trimmed: String = TextTools.trimTo(Replacer(pattern).replace(sequence, ""), 70)
        // Locale.ROOT keeps upper-casing independent of the device locale, so the same input
        // always yields the same stored text.
        val newBankName: String = trimmed.uppercase(Locale.ROOT)
        val updated: BeneficiaryInfoState
        // The length check runs on the cleaned, limited, upper-cased text, so input such as "a-b"
        // that leaves only "AB" after removal is rejected. A result of three or more characters,
        // such as "ABC", is accepted.
        if (newBankName.length < 3) {
            val error = NfcFlowScreen.INVALID_BANK_NAME_LENGTH
            // Error variant: the second flag is true and the error is INVALID_BANK_NAME_LENGTH.
            // Mask 476 differs from the valid branch's 508 only in bit 5, which marks the error
            // argument as supplied rather than defaulted.
            val field = InputFieldState(newBankName, true, false, false, null, error, null, null, null, 476)
            // The mask 536870399 has every low bit set except bit 9, matching the single non-null
            // argument in the tenth slot. Only the FormFieldState is supplied, and every other
            // slot is passed null with its mask bit set.
            updated = BeneficiaryInfoState.copyWith(
                state, null, null, null, null, null, null, null, null, null,
                FormFieldState(field, null, false, null, false, 30), null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, 536870399,
            )
            val tick = invokeTock + 5
            invokeTick = tick % 128
        } else {
            // Valid variant: the second flag is false and no error is passed, so a field that
            // previously held an error is replaced by a clean one.
            val field = InputFieldState(newBankName, false, false, false, null, null, null, null, null, 508)
            updated = BeneficiaryInfoState.copyWith(
                state, null, null, null, null, null, null, null, null, null,
                FormFieldState(field, null, false, null, false, 30), null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, 536870399,
            )
            val tick = invokeTock + 15
            invokeTick = tick % 128
        }
        return updated
    }

    private companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 23
        private var decodeTick: Int = 0
        private var decodeTock: Int = 1
        private var invokeTick: Int = 0
        private var invokeTock: Int = 1
        private var alphabet: CharArray? = charArrayOf()
        /**
         * widthKey is not used directly; decode maps it through the reflected helper to get the
         * row width of the substitution table.
         */
        private var widthKey: Char = '\u54b1'

        // Decodes a pair-substituted string from the alphabet table and stores it in out[0].
        private fun decode(offset: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                // Builds a mapped copy of the alphabet rather than changing it in place, so
                // alphabet keeps its original contents across calls.
                val size = source.size
                val mapped = CharArray(size)
                var i = 0
                while (i < size) {
                    val code = source[i]
                    mapped[i] = try {
                        // The helper Method is looked up once and cached in ReflectCache under a
                        // fixed key. Later characters, and the width lookup below, reuse it
                        // without resolving the class or rebuilding the name.
                        var method = ReflectCache.methods.get(592732776)
                        if (method == null) {
                            val cls = ReflectCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val same: Byte = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), same.toShort(), (same.toInt() or 0x35).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, code.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a failure of the invoked method in another exception;
                        // rethrowing the cause makes callers see the helper's own exception.
                        throw e.cause ?: e
                    }
                    i++
                }
                table = mapped
            } else {
                table = source
            }
            val key = widthKey
            val width: Char = try {
                var method = ReflectCache.methods.get(592732776)
                if (method == null) {
                    val cls = ReflectCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val same: Byte = zero
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), same.toShort(), (same.toInt() or 0x35).toByte().toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, key.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var count = length
            val result = CharArray(count)
            // With an odd length the last character has no partner, so it is decoded alone by
            // subtracting offset. The count is lowered so the pair loop stops before it.
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - offset).toChar()
            }
            if (count > 1) {
                val tick = decodeTock + 17
                decodeTick = tick % 128
                if (tick % 2 != 0) {
                    state.index = 0
                } else {
                    state.index = 0
                }
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of two identical characters cannot be placed as a pair in the table,
                    // so both are decoded by subtracting offset instead.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The reflected call receives state in several argument slots. The row and
                        // column fields of state are read right after it, and the returned value
                        // is compared with state.secondColumn.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state,
                            )
                            var method = ReflectCache.methods.get(-40273166)
                            if (method == null) {
                                val cls = ReflectCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), same.toShort(), same.toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                )
                                ReflectCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first position comes from another reflected
                        // helper, while the second is computed directly. For example, row 2 and
                        // column 3 with width 5 give index 13.
                        if (column == state.secondColumn) {
                            // Same column
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state,
                                )
                                var method = ReflectCache.methods.get(2034981593)
                                if (method == null) {
                                    val cls = ReflectCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val same: Byte = zero
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero.toShort(), same.toShort(), (same + 2).toByte().toShort(), name)
                                    method = cls.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // table is non-null here whenever alphabet was non-null; the not-null
                            // assertion throws if alphabet was null.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            // Rectangle: swap the columns
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Same row: shift both columns left
                            val tick2 = decodeTock + 59
                            decodeTick = tick2 % 128
                            // Adding width - 1 before the modulo moves each column left by one and
                            // wraps column 0 to the last column. With width 5, column 0 becomes 4
                            // and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            val tock = decodeTick + 89
            decodeTock = tock % 128
            var i = 0
            while (i < result.size) {
                // The XOR runs over every position, including the odd trailing character and
                // identical pairs, after all substitution is finished.
                result[i] = (result[i].code xor 0x359a).toChar()
                i++
            }
            out[0] = String(result)
        }

        // Builds a name from the byte deltas in nameBytes and stores it in out[0].
        private fun decodeName(count: Short, start: Short, base: Short, out: Array<Any?>) {
            val length = count * 3 + 1
            var index = start * 2 + 4
            var value = base + 65
            val source = nameBytes
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = length + -index
                index++
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to the char of the same value (0..255), so the
                    // byte values become the name's characters one to one.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[index]
                position = next
                value += -delta
                index++
            }
        }
    }
}
