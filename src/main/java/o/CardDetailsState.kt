/*
 * Holds the observable state of a card details view as a data class, with most properties wrapped
 * in ObservableValue so each can change on its own while the set of properties stays fixed. Its
 * toString joins each property's value with a label built at runtime by one of two decoders in the
 * companion object, decodePairs or decodeShift. Both decoders call helper methods found by
 * reflection through DecoderRuntime. Each helper is cached under an integer key and invoked
 * statically, so the first call for each key pays the lookup cost and later calls reuse the stored
 * Method.
 */
package o

import app.CardLookup

import app.ObservableValue

import java.lang.reflect.Method
import ro.fenbeto.fx.model.FxCardDetailsModel

/**
 * Defaults give every observable a neutral starting value (false, empty text, zero, a no-op action
 * paired with false, or a createDefault model), so a state built with no arguments is complete.
 * isSelected and label are plain values. submission is the only mutable property, and because it
 * sits in the primary constructor it takes part in equals, hashCode and copy.
 */
data class CardDetailsState(

    val isVisible: ObservableValue<Boolean> = ObservableValue(false),
    val isEnabled: ObservableValue<Boolean> = ObservableValue(false),
    val isSelected: Boolean = false,

    val cardDetails: ObservableValue<FxCardDetailsModel> =
        ObservableValue(
            FxCardDetailsModel.createDefault(),
            validator = true
        ),

    val cardNumber: ObservableValue<String> = ObservableValue(""),
    val isLocked: ObservableValue<Boolean> = ObservableValue(false),
    val isExpired: ObservableValue<Boolean> = ObservableValue(false),
    val isBlocked: ObservableValue<Boolean> = ObservableValue(false),
    val balance: ObservableValue<Double> = ObservableValue(0.0),
    val pendingAction: ObservableValue<Pair<Boolean, () -> Unit>> =
        ObservableValue(false to {}),
    val label: String? = null,
    var submission : SubmissionPayload? = null,
    val title: ObservableValue<String> = ObservableValue(""),
    val lookup: ObservableValue<CardLookup> =
        ObservableValue(
            CardLookup.createDefault(),
            validator = true
        ),
    val style: ObservableValue<DetailsStyle> =
        ObservableValue(DetailsStyle(text = "")),

    val alternateStyle: ObservableValue<DetailsStyle> =
        ObservableValue(DetailsStyle(text = "")),
    val isDefault: ObservableValue<Boolean> = ObservableValue(false),
    val isPrimary: ObservableValue<Boolean> = ObservableValue(false),
    val timestamp: ObservableValue<Long> = ObservableValue(0L)
) : CheckSumProvider {

    // Replaces the generated data class toString. It alternates a decoded label with each property
    // in declaration order and ends with one more decoded piece. Labels are decoded again on every
    // call and then interned, so repeated calls share one String instance per label text.
    override fun toString(): String =
        StringBuilder(decodePairs(21, 44, charArrayOf()).intern()).append(isVisible)
            .append(decodeShift(9, 265, 28, charArrayOf(), false).intern()).append(isEnabled)
            .append(decodePairs(41, 12, charArrayOf()).intern()).append(isSelected)
            .append(decodeShift(14, 260, 20, charArrayOf(), false).intern()).append(cardDetails)
            .append(decodeShift(10, 259, 21, charArrayOf(), true).intern()).append(cardNumber)
            .append(decodePairs(99, 43, charArrayOf()).intern()).append(isLocked)
            .append(decodePairs(34, 44, charArrayOf()).intern()).append(isExpired)
            .append(decodePairs(89, 23, charArrayOf()).intern()).append(isBlocked)
            .append(decodePairs(10, 27, charArrayOf()).intern()).append(balance)
            .append(decodeShift(15, 261, 24, charArrayOf(), true).intern()).append(pendingAction)
            .append(decodePairs(23, 33, charArrayOf()).intern()).append(label)
            .append(decodePairs(105, 19, charArrayOf()).intern()).append(submission)
            .append(decodeShift(2, 253, 11, charArrayOf(), false).intern()).append(title)
            .append(decodePairs(62, 22, charArrayOf()).intern()).append(lookup)
            .append(decodePairs(17, 28, charArrayOf()).intern()).append(style)
            .append(decodeShift(6, 263, 27, charArrayOf(), true).intern()).append(alternateStyle)
            .append(decodeShift(6, 263, 25, charArrayOf(), true).intern()).append(isDefault)
            .append(decodePairs(87, 25, charArrayOf()).intern()).append(isPrimary)
            .append(decodeShift(8, 264, 26, charArrayOf(), false).intern()).append(timestamp)
            .append(decodePairs(47, 1, charArrayOf('\u35e2')).intern())
            .toString()

    // Decoding inputs shared by every instance and every call to the decoders.
    companion object {
        // Encoded alphabet for decodePairs; each entry goes through decodeChar before use, and its
        // size sets the lookup table's length.
        private val pendingChars = charArrayOf()
        // Passed through decodeChar to give the table width that decodePairs uses for row and
        // column arithmetic.
        private var pendingChar = 0x54b3.toChar()
        // Second argument sent with every shifted character in decodeShift.
        private var pendingCode = 661538689
        // Byte source read by decodeName; its size is also the seed for the method name that
        // decodeChar resolves.
        private val dataBytes = byteArrayOf()

        // Looks up a reflective method once, caches it and calls it statically;
        // failures surface as their underlying cause.
        private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                // A cache miss resolves the method and stores it, so the reflective search runs
                // once per key.
                var method = DecoderRuntime.methodCache.get(key)
                if (method == null) {
                    method = resolve()
                    DecoderRuntime.methodCache.put(key, method)
                }
                // The receiver is null, so each resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The Char is passed as its Int code, and the result is cast back to Char.
        private fun decodeChar(value: Char): Char =
            invokeCached(592732776, {
                (DecoderRuntime.loadClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(decodeName(0, -1, dataBytes.size.toByte().toInt()), Int::class.javaPrimitiveType)
            }, value.code) as Char

        // Passes the same state object as both arguments. The shown decodeShift loops never change
        // state.index themselves, so their progress depends on this call.
        private fun advance(state: ShiftCipherState) {
            invokeCached(-508744446, {
                (DecoderRuntime.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }

        // Decodes character pairs against a square lookup table, then removes the XOR mask.
        private fun decodePairs(shift: Byte, length: Int, chars: CharArray): String {
            // Carries the pair index and the current pair's characters, rows and columns, which
            // the reflective helpers read and update.
            val state = PairCipherState()
            val table = pendingChars
            val alphabet = CharArray(table.size)
            for (i in table.indices) {
                alphabet[i] = decodeChar(table[i])
            }
            // Width of the square table; a cell at row r and column c lives at alphabet[r * width
            // + c].
            val width = decodeChar(pendingChar).code
            var count = length
            val out = CharArray(count)
            // An odd length leaves the last character unpaired. It is only shifted down by shift
            // and kept out of the pair loop. For length 5, count becomes 4, out[4] = chars[4] -
            // shift, and the pairs are 0-1 and 2-3.
            if (count % 2 != 0) {
                count--
                out[count] = chars[count] - shift.toInt()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.firstChar = chars[state.index]
                    state.secondChar = chars[state.index + 1]
                    // Identical characters skip the table and are only shifted.
                    if (state.firstChar == state.secondChar) {
                        out[state.index] = state.firstChar - shift.toInt()
                        out[state.index + 1] = state.secondChar - shift.toInt()
                    } else {
                        // The helper gets the state and width and returns a column value. When
                        // that value differs from secondColumn, the pair is resolved by row below;
                        // when it matches, the else branch handles it.
                        val column = invokeCached(-40273166, {
                            (DecoderRuntime.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                decodeName(0, -1, 0x39),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        }, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                        if (column != state.secondColumn) {
                            // Same row: both columns step one place left and wrap. Adding width -
                            // 1 before the modulo keeps the result non-negative; with width 5,
                            // column 0 becomes (0 + 4) % 5 = 4.
                            if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                out[state.index] = alphabet[state.firstRow * width + state.firstColumn]
                                out[state.index + 1] = alphabet[state.secondRow * width + state.secondColumn]
                            } else {
                                // Different rows: each character takes the other's column in its
                                // own row, which swaps the corners of the rectangle they span.
                                out[state.index] = alphabet[state.firstRow * width + state.secondColumn]
                                out[state.index + 1] = alphabet[state.secondRow * width + state.firstColumn]
                            }
                        } else {
                            // Equal columns: a second helper computes the first output's table
                            // index directly, while the second output is read from the second row
                            // and column.
                            val position = invokeCached(2034981593, {
                                (DecoderRuntime.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    decodeName(0, -1, 0x37),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                            }, state, state, width, width, state, state, width, width, state, width, state) as Int
                            out[state.index] = alphabet[position]
                            out[state.index + 1] = alphabet[state.secondRow * width + state.secondColumn]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output character, including an odd tail, is XORed with the same mask as the
            // final step.
            for (i in out.indices) {
                out[i] = (out[i].code xor 0x359a).toChar()
            }
            return String(out)
        }

        // Shifts each character, transforms it, then optionally rotates and reverses the result.
        private fun decodeShift(rotation: Int, offset: Int, length: Int, chars: CharArray, reverse: Boolean): String {
            val state = ShiftCipherState()
            val out = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each character is raised by offset, then replaced by the Char returned when its
                // code and pendingCode go to a two-Int helper.
                out[state.index] = state.current + offset
                val position = state.index
                out[position] = invokeCached(2055536084, {
                    (DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeName(0, -1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, out[position].code, pendingCode) as Char
                advance(state)
            }
            // Rotates left by rotation: with length 5 and rotation 2, out[2..4] moves to the front
            // and out[0..1] to the end. A rotation greater than length gives a negative arraycopy
            // position and throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                // Both copies read from this snapshot, so the second copy never reads cells the
                // first has already overwritten.
                System.arraycopy(out, 0, copy, 0, length)
                System.arraycopy(copy, 0, out, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, out, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so the two steps combine in that order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = out[length - state.index - 1]
                    advance(state)
                }
                return String(reversed)
            }
            return String(out)
        }

        // Builds a Latin-1 method name from the running differences in dataBytes.
        private fun decodeName(count: Short, start: Byte, seed: Int): String {
            // The first byte is 122 - seed. Each later byte subtracts the next source byte, and
            // reading starts at start + 5 because position is incremented before each read.
            var value = 122 - seed
            val source = dataBytes
            var position = start + 4
            // With count 0 the size is 1, so the loop stores one byte and returns before reading
            // dataBytes at all.
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                // The length check comes before the read, so the source is never read past the
                // last byte it needs.
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = source[position]
                index++
                value -= next
            }
        }
    }
}
