/*
 * Holds one immutable screen state built from DocumentState holders for flags, text fields, a
 * one-off event and loan profession, extra-information, dialog and simulator models, plus four
 * option labels. Value equality comes from hand-written equals, hashCode and toString over all 21
 * properties. The no-argument constructor supplies the starting state; its option labels and every
 * toString label are produced at run time by the companion's private decoders. Those decoders
 * resolve their helper methods by reflection on first use, store them in ReflectionCache.methods
 * under fixed integer keys and reuse them on later calls, and decodeName builds the name for one
 * of those lookups from lookupTable.
 */
package o

import common.CipherCursor
import common.DocumentState
import common.OneOffUiEvent
import common.ReflectionCache
import common.UiState
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.loans.model.LoanExtraInformationModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationProfessionResponseModel
import ro.fenbeto.businessmodel.loans.model.LoanSimulatorModel
import ro.fenbeto.loans.model.LoanOriginationSecondScreenExtraInfoDetailsDialogModel

/**
 * Property order matters: equals, hashCode and toString walk the properties in this same order, so
 * a new property must be added to all three by hand, because the explicit overrides replace the
 * ones a data class would otherwise generate.
 */
data class DESEngine(
    val enabledState: DocumentState<Boolean>,
    val professionState: DocumentState<LoanOriginationProfessionResponseModel>,
    val primaryTextState: DocumentState<String>?,
    val secondaryTextState: DocumentState<String>?,
    val tertiaryTextState: DocumentState<String>?,
    val firstFieldState: DocumentState<String?>,
    val secondFieldState: DocumentState<String?>,
    val thirdFieldState: DocumentState<String?>,
    val fourthFieldState: DocumentState<String?>,
    val extraInfoDialogState: DocumentState<LoanOriginationSecondScreenExtraInfoDetailsDialogModel>,
    val eventState: DocumentState<OneOffUiEvent>,
    val firstFlagState: DocumentState<Boolean>,
    val secondFlagState: DocumentState<Boolean>,
    val thirdFlagState: DocumentState<Boolean>,
    val optionLabels: List<String>,
    val fourthFlagState: DocumentState<Boolean>,
    val fifthFlagState: DocumentState<Boolean>,
    val extraInformationState: DocumentState<LoanExtraInformationModel>,
    val inputTextState: DocumentState<String>,
    val sixthFlagState: DocumentState<Boolean>,
    val simulatorState: DocumentState<LoanSimulatorModel>
) : UiState {

    /**
     * Starting state: enabled and fifth flag are true, the other flags false, the three nullable
     * text holders are null, the four field holders wrap null, and the input text is empty. The
     * option labels are decoded again on each call, and intern() makes equal label strings from
     * separate calls share one instance.
     */
    constructor() : this(
        enabledState = DocumentState(true),
        professionState = DocumentState(LoanOriginationProfessionResponseModel.read()),
        primaryTextState = null,
        secondaryTextState = null,
        tertiaryTextState = null,
        firstFieldState = DocumentState(null),
        secondFieldState = DocumentState(null),
        thirdFieldState = DocumentState(null),
        fourthFieldState = DocumentState(null),
        extraInfoDialogState = DocumentState(
            LoanOriginationSecondScreenExtraInfoDetailsDialogModel(
                false,
                LoanOriginationProfessionResponseModel.read(),
                listOf(
                    XofUtils.Fixed.RemoteActionCompatParcelizer(),
                    XofUtils.Variable.RemoteActionCompatParcelizer()
                ),
                null
            )
        ),
        eventState = DocumentState(OneOffUiEvent("", false)),
        firstFlagState = DocumentState(false),
        secondFlagState = DocumentState(false),
        thirdFlagState = DocumentState(false),
        optionLabels = listOf(
            decodePairs(charArrayOf(), 10).intern(),
            decodePairs(charArrayOf(), 9).intern(),
            decodeStream(charArrayOf(), 0).intern(),
            decodeStream(charArrayOf(), 0).intern()
        ),
        fourthFlagState = DocumentState(false),
        fifthFlagState = DocumentState(true),
        extraInformationState = DocumentState(
            LoanExtraInformationModel(null, null, null, null)
        ),
        inputTextState = DocumentState(""),
        sixthFlagState = DocumentState(false),
        simulatorState = DocumentState(LoanSimulatorModel.empty())
    )

    /**
     * Two states are equal only when all 21 properties are equal in turn; the && chain stops at
     * the first property that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any non-DESEngine argument, including null, returns false here before any property is
        // read.
        val castOtherTo: DESEngine = if (other is DESEngine) other else return false
        return enabledState == castOtherTo.enabledState &&
            professionState == castOtherTo.professionState &&
            primaryTextState == castOtherTo.primaryTextState &&
            secondaryTextState == castOtherTo.secondaryTextState &&
            tertiaryTextState == castOtherTo.tertiaryTextState &&
            firstFieldState == castOtherTo.firstFieldState &&
            secondFieldState == castOtherTo.secondFieldState &&
            thirdFieldState == castOtherTo.thirdFieldState &&
            fourthFieldState == castOtherTo.fourthFieldState &&
            extraInfoDialogState == castOtherTo.extraInfoDialogState &&
            eventState == castOtherTo.eventState &&
            firstFlagState == castOtherTo.firstFlagState &&
            secondFlagState == castOtherTo.secondFlagState &&
            thirdFlagState == castOtherTo.thirdFlagState &&
            optionLabels == castOtherTo.optionLabels &&
            fourthFlagState == castOtherTo.fourthFlagState &&
            fifthFlagState == castOtherTo.fifthFlagState &&
            extraInformationState == castOtherTo.extraInformationState &&
            inputTextState == castOtherTo.inputTextState &&
            sixthFlagState == castOtherTo.sixthFlagState &&
            simulatorState == castOtherTo.simulatorState
    }

    /**
     * Folds each property hash into the running total by multiplying by 31 and adding, in
     * declaration order. For example, hashes 1 and 2 for the first two properties give 1 * 31 + 2
     * = 33 before the third is folded in. The three nullable text holders add 0 when null, and Int
     * overflow wraps silently, so large totals stay valid hashes.
     */
    override fun hashCode(): Int {
        return (((((((((((((((((((enabledState.hashCode() * 31 + professionState.hashCode()) * 31 +
            (primaryTextState?.hashCode() ?: 0)) * 31 +
            (secondaryTextState?.hashCode() ?: 0)) * 31 +
            (tertiaryTextState?.hashCode() ?: 0)) * 31 +
            firstFieldState.hashCode()) * 31 +
            secondFieldState.hashCode()) * 31 +
            thirdFieldState.hashCode()) * 31 +
            fourthFieldState.hashCode()) * 31 +
            extraInfoDialogState.hashCode()) * 31 +
            eventState.hashCode()) * 31 +
            firstFlagState.hashCode()) * 31 +
            secondFlagState.hashCode()) * 31 +
            thirdFlagState.hashCode()) * 31 +
            optionLabels.hashCode()) * 31 +
            fourthFlagState.hashCode()) * 31 +
            fifthFlagState.hashCode()) * 31 +
            extraInformationState.hashCode()) * 31 +
            inputTextState.hashCode()) * 31 +
            sixthFlagState.hashCode()) * 31 +
            simulatorState.hashCode()
    }

    /**
     * Each property is preceded by a label decoded at call time, so every call runs the decoders
     * again. The closing segment is the only one decoded from a non-empty two-character input.
     */
    override fun toString(): String {
        return decodeStream(charArrayOf(), 0).intern() + enabledState +
            decodeStream(charArrayOf(), 0).intern() + professionState +
            decodeStream(charArrayOf(), 0).intern() + primaryTextState +
            decodePairs(charArrayOf(), 25).intern() + secondaryTextState +
            decodePairs(charArrayOf(), 23).intern() + tertiaryTextState +
            decodeStream(charArrayOf(), 0).intern() + firstFieldState +
            decodePairs(charArrayOf(), 16).intern() + secondFieldState +
            decodePairs(charArrayOf(), 15).intern() + thirdFieldState +
            decodePairs(charArrayOf(), 23).intern() + fourthFieldState +
            decodePairs(charArrayOf(), 30).intern() + extraInfoDialogState +
            decodePairs(charArrayOf(), 20).intern() + eventState +
            decodePairs(charArrayOf(), 31).intern() + firstFlagState +
            decodePairs(charArrayOf(), 31).intern() + secondFlagState +
            decodePairs(charArrayOf(), 34).intern() + thirdFlagState +
            decodeStream(charArrayOf(), 0).intern() + optionLabels +
            decodePairs(charArrayOf(), 24).intern() + fourthFlagState +
            decodePairs(charArrayOf(), 11).intern() + fifthFlagState +
            decodePairs(charArrayOf(), 14).intern() + extraInformationState +
            decodeStream(charArrayOf(), 0).intern() + inputTextState +
            decodePairs(charArrayOf(), 10).intern() + sixthFlagState +
            decodePairs(charArrayOf(), 21).intern() + simulatorState +
            decodePairs(charArrayOf('\u907a', '\uf9a0'), 1).intern()
    }

    companion object {
        /**
         * Read only by decodeName, which subtracts its entries one after another to form the bytes
         * of a name.
         */
        private val lookupTable: ByteArray = byteArrayOf()
        /**
         * The four char keys and keyLong feed the decoders; decodePairs uses keyA to keyD, and
         * decodeStream uses keyLong.
         */
        private var keyA: Char = '\ufae2'
        private var keyB: Char = '\u2a58'
        private var keyC: Char = '\ue205'
        private var keyD: Char = '\u057a'
        private var keyLong: Long = 1595329234545649520L

        /**
         * Decodes a protected string by running 16 reflective rounds over each pair of characters.
         */
        private fun decodePairs(chars: CharArray, length: Int): String {
            // The cursor's index drives the outer loop, reading two characters per step at index
            // and index + 1, so the input length must be even.
            val cursor = CipherCursor()
            val result = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                // The round sum starts at 58224 and drops by 40503 after each round, giving 17721
                // after the first and -22782 after the second.
                var sum = 58224
                try {
                    // Each round first replaces the second character using the first, then
                    // replaces the first using the new second, so the two halves alternate and
                    // every round depends on the one before.
                    for (round in 0 until 16) {
                        val second = pair[1]
                        // The key character is XORed with a long constant, then cut to its low 16
                        // bits by toInt().toChar() before being added to the shifted character.
                        val mixedSecond = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (keyC.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val shiftedSecond = pair[0].code ushr 5
                        // Looks up the cached round method, and only on a miss resolves it by
                        // reflection and stores it under the same key for later rounds and calls.
                        var roundMethod = ReflectionCache.methods.get(1430812162)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, roundMethod)
                        }
                        // Both invoke calls are static (null receiver), and their result is cast
                        // straight to Char.
                        pair[1] = (roundMethod as Method).invoke(
                            null, second.code, mixedSecond, shiftedSecond, keyD.code
                        ) as Char

                        val first = pair[0]
                        val mixedFirst = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (keyA.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val shiftedFirst = pair[1].code ushr 5
                        // Uses the same cache key as the first half of the round, so both halves
                        // share one resolved method.
                        var nextRoundMethod = ReflectionCache.methods.get(1430812162)
                        if (nextRoundMethod == null) {
                            nextRoundMethod = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, nextRoundMethod)
                        }
                        pair[0] = (nextRoundMethod as Method).invoke(
                            null, first.code, mixedFirst, shiftedFirst, keyB.code
                        ) as Char
                        sum -= 40503
                    }
                    // The decoded pair goes back into the same positions it came from.
                    result[cursor.index] = pair[0]
                    result[cursor.index + 1] = pair[1]
                    // Nothing else in the loop changes cursor.index, so this call is what moves
                    // the loop forward; its method name comes from decodeName.
                    var advanceMethod = ReflectionCache.methods.get(-1313859182)
                    if (advanceMethod == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        advanceMethod = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Method.invoke wraps failures from the called method in
                    // InvocationTargetException, so rethrowing its cause surfaces the original
                    // exception, falling back to e when there is no cause.
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded characters are kept, so length must not exceed the
            // input size.
            return String(result, 0, length)
        }

        /**
         * Decodes a protected string by XOR-mixing each character after a four-character header.
         */
        private fun decodeStream(chars: CharArray, offset: Int): String {
            val state = MRTDData()
            // The buffer from prepare is treated as a four-character header followed by the
            // payload, and only the payload is decoded.
            val buffer = MRTDData.prepare(keyLong xor -0x3d9cc8e7288da91cL, chars, offset)
            state.index = 4
            while (state.index < buffer.size) {
                // offset is the payload position counted from 0, so buffer index 4 has offset 0.
                state.offset = state.index - 4
                val position = state.index
                // Each payload character is XORed with a header character chosen by index % 4, so
                // index 4 uses header 0, 7 uses header 3, and 8 wraps back to header 0.
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                val key = keyLong
                try {
                    var charMethod = ReflectionCache.methods.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1783642377, charMethod)
                    }
                    // The decoded character overwrites its own slot, so later steps never see the
                    // raw value again.
                    buffer[position] = (charMethod as Method).invoke(null, mixed, shift, key) as Char
                    // Nothing else in the loop changes state.index, so this call must move it
                    // forward for the loop to end.
                    var stepMethod = ReflectionCache.methods.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Same unwrapping as in decodePairs: the cause of the reflective failure is
                    // rethrown, or e itself when there is no cause.
                    throw e.cause ?: e
                }
            }
            // Drops the four header characters and returns only the decoded payload.
            return String(buffer, 4, buffer.size - 4)
        }

        /**
         * Builds a method name from the lookup table, one byte per step.
         */
        private fun decodeName(count: Byte, start: Byte, shift: Short): String {
            // shift moves the first table read back by three entries per unit; with shift 0 the
            // first read is at index 4, because index is incremented before each byte is stored.
            var index = 3 - shift * 3
            // With count 0 the size is 1, so one byte is stored and the loop stops before reading
            // the table.
            val size = count * 4 + 1
            var value = start * 4 + 72
            val table = lookupTable
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                position++
                if (position == size) break
                // Each later byte is the previous value minus the next table entry, and toByte()
                // keeps only the low 8 bits.
                value += -table[index]
            }
            // ISO-8859-1 maps each byte to exactly one character, so the name has as many
            // characters as bytes.
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
