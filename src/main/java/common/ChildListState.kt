/*
 * Holds the child-list screen state as two ValueState fields, a Boolean flag and a list of
 * ChildDetailsModel, and implements ViewState. Equality and hashing compare both fields. withItems
 * builds a new state that keeps the flag and swaps the items. toString joins the field values with
 * label text built at runtime by decode, which maps each char through a reflectively found method
 * that is cached in RuntimeLookup.methodCache and then rotates or reverses the result.
 */
package common

import java.lang.reflect.Method
import ro.fenbeto.bt_pay_kids.model.ChildDetailsModel
import shared.ValueState
import shared.ViewState

// Kotlin data class, implements UiState
data class ChildListState(
    val flag: ValueState<Boolean> = ValueState(false),
    val items: ValueState<List<ChildDetailsModel>> = ValueState(emptyList()),
) : ViewState {
    override fun toString(): String {
        // Each label piece comes from decode and is interned, and the flag and the items are
        // appended between the pieces.
        val builder = StringBuilder(decode(false, 5, charArrayOf(), 41, 166).intern()).append(flag)
        val builder1 = builder.append(decode(true, 7, charArrayOf(), 11, 157).intern()).append(items)
        return builder1.append(decode(false, 1, charArrayOf('\u0000'), 1, 110).intern()).toString()
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so states that are equal always hash alike, e.g.
        // flag hash 1 and items hash 2 give 33.
        return flag.hashCode() * 31 + items.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildListState) return false
        if (flag != other.flag) return false
        return items == other.items
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private val NAME_SEED = 65
        private const val CHAR_KEY = 661538659

        @JvmStatic
        fun withItems(state: ChildListState, items: ValueState<List<ChildDetailsModel>>): ChildListState {
            // copy returns a new instance, so the passed state keeps its old items and only the
            // result carries the new ones.
            return state.copy(state.flag, items)
        }

        // Decodes an obfuscated string: shifts each char, maps it through a reflective call,
        // then optionally rotates and reverses the result.
        private fun decode(reverse: Boolean, shift: Int, source: CharArray, length: Int, offset: Int): String {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each char first gets offset added to its code, and the sum then goes through the
                // reflected method together with CHAR_KEY.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val value = chars[position]
                chars[position] = try {
                    // The Method is looked up once under a fixed key and then reused from the
                    // shared cache, so later calls skip getMethod.
                    var method = RuntimeLookup.methodCache[2055536084]
                    if (method == null) {
                        val cls = RuntimeLookup.lookupClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        method = cls.getMethod(
                            decodeName(first.toInt(), second.toInt(), (second + 1).toByte()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeLookup.methodCache[2055536084] = method
                    }
                    (method as Method).invoke(null, value.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, and throwing the
                    // cause lets the callee's own exception reach the caller.
                    throw e.cause ?: e
                }
                // The loop ends only if this reflective call changes state.index, since nothing
                // else in decode advances it.
                advanceIndex(state)
            }
            if (shift > 0) {
                state.rotation = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by shift, e.g. length 5 and shift 2 turn "abcde" into "cdeab". The
                // temporary copy keeps the sources from being overwritten while the chars move.
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Fills the new array back to front, so "cdeab" becomes "baedc".
                    reversed[state.index] = chars[length - state.index - 1]
                    advanceIndex(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        // Reflective step that moves the decode state forward.
        private fun advanceIndex(state: DecodeState) {
            try {
                var method = RuntimeLookup.methodCache[-508744446]
                if (method == null) {
                    method = (RuntimeLookup.lookupClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    RuntimeLookup.methodCache[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(seed: Int, start: Int, count: Byte): String {
            // The output length is count * 3 + 1, so a count of 0 yields a single char.
            val size = count * 3 + 1
            val source: ByteArray? = NAME_BYTES
            var index = start + 4
            var value = 122 - seed * 3
            val bytes = ByteArray(size)
            if (source == null) {
                value = size + -value
            }
            var position = 0
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char, as with String(bytes, 0).
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // index is incremented before each read, so the first byte read is at start + 5,
                // and each byte is subtracted from the running value.
                value += -source!![index]
                position = next
            }
        }
    }
}
