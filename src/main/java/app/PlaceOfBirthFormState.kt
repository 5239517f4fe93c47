/*
 * Holds the state of a place-of-birth form screen as twelve FieldState values, each kept in a
 * read-only property. A caller gets a changed state by calling copy, which returns a new instance
 * and leaves the receiver untouched. equals and hashCode both cover all twelve fields, so two
 * states built from equal fields compare equal and hash alike. toString joins the fields with
 * label strings that the companion's decoders rebuild at runtime through reflected methods, which
 * are looked up once and then reused from a shared cache.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.commons.model.SelectedPlaceOfBirthModel

class PlaceOfBirthFormState : ScreenState {
    private val details: FieldState<DetailsModel>
    private val placeOfBirth: FieldState<SelectedPlaceOfBirthModel>
    private val firstFlag: FieldState<Boolean>
    private val secondFlag: FieldState<Boolean>
    private val thirdFlag: FieldState<Boolean>
    private val fourthFlag: FieldState<Boolean>
    private val selectedOption: FieldState<OptionItem>
    private val options: FieldState<List<OptionItem>>
    private val fifthFlag: FieldState<Boolean>
    private val inputText: FieldState<String>
    private val firstSelection: FieldState<SelectionValue>
    private val secondSelection: FieldState<SelectionValue>

    /**
     * Builds the default state and ignores the marker value. Eleven fields get true with 26 as
     * FieldState arguments; placeOfBirth, fifthFlag and inputText get false with 30 instead.
     */
    constructor(marker: Byte) : this(
        FieldState(DetailsModel(false, false, null, null, null, false, null, false, null, false, null, null, 4095), null, true, null, false, 26),
        FieldState(SelectedPlaceOfBirthModel(""), null, false, null, false, 30),
        FieldState(false, null, true, null, false, 26),
        FieldState(false, null, true, null, false, 26),
        FieldState(false, null, true, null, false, 26),
        FieldState(false, null, true, null, false, 26),
        FieldState(OptionItem(0.toByte()), null, true, null, false, 26),
        FieldState(emptyList(), null, true, null, false, 26),
        FieldState(false, null, false, null, false, 30),
        FieldState("", null, false, null, false, 30),
        FieldState(SelectionValue.initial(), null, true, null, false, 26),
        FieldState(SelectionValue.initial(), null, true, null, false, 26)
    )

    /**
     * Delegates to the marker constructor, so a no-argument instance has the same defaults.
     */
    constructor() : this(0.toByte())

    /**
     * Stores each argument as given, with no checks or copying.
     */
    constructor(
        details: FieldState<DetailsModel>,
        placeOfBirth: FieldState<SelectedPlaceOfBirthModel>,
        firstFlag: FieldState<Boolean>,
        secondFlag: FieldState<Boolean>,
        thirdFlag: FieldState<Boolean>,
        fourthFlag: FieldState<Boolean>,
        selectedOption: FieldState<OptionItem>,
        options: FieldState<List<OptionItem>>,
        fifthFlag: FieldState<Boolean>,
        inputText: FieldState<String>,
        firstSelection: FieldState<SelectionValue>,
        secondSelection: FieldState<SelectionValue>
    ) {
        this.details = details
        this.placeOfBirth = placeOfBirth
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.thirdFlag = thirdFlag
        this.fourthFlag = fourthFlag
        this.selectedOption = selectedOption
        this.options = options
        this.fifthFlag = fifthFlag
        this.inputText = inputText
        this.firstSelection = firstSelection
        this.secondSelection = secondSelection
    }

    /**
     * Accessors exist only for some fields: selectedOption and inputText have none, so outside
     * code reaches them only through copy, equals, hashCode and toString.
     */
    fun fifthFlag(): FieldState<Boolean> { return fifthFlag }

    fun thirdFlag(): FieldState<Boolean> { return thirdFlag }

    fun secondFlag(): FieldState<Boolean> { return secondFlag }

    fun firstFlag(): FieldState<Boolean> { return firstFlag }

    fun placeOfBirth(): FieldState<SelectedPlaceOfBirthModel> { return placeOfBirth }

    fun secondSelection(): FieldState<SelectionValue> { return secondSelection }

    fun fourthFlag(): FieldState<Boolean> { return fourthFlag }

    fun firstSelection(): FieldState<SelectionValue> { return firstSelection }

    fun options(): FieldState<List<OptionItem>> { return options }

    fun details(): FieldState<DetailsModel> { return details }

    /**
     * Each parameter defaults to the current field, so state.copy(firstFlag = x) returns a new
     * state where only firstFlag differs and the other eleven references are shared with this one.
     */
    fun copy(
        details: FieldState<DetailsModel> = this.details,
        placeOfBirth: FieldState<SelectedPlaceOfBirthModel> = this.placeOfBirth,
        firstFlag: FieldState<Boolean> = this.firstFlag,
        secondFlag: FieldState<Boolean> = this.secondFlag,
        thirdFlag: FieldState<Boolean> = this.thirdFlag,
        fourthFlag: FieldState<Boolean> = this.fourthFlag,
        selectedOption: FieldState<OptionItem> = this.selectedOption,
        options: FieldState<List<OptionItem>> = this.options,
        fifthFlag: FieldState<Boolean> = this.fifthFlag,
        inputText: FieldState<String> = this.inputText,
        firstSelection: FieldState<SelectionValue> = this.firstSelection,
        secondSelection: FieldState<SelectionValue> = this.secondSelection
    ): PlaceOfBirthFormState {
        return PlaceOfBirthFormState(details, placeOfBirth, firstFlag, secondFlag, thirdFlag, fourthFlag,
            selectedOption, options, fifthFlag, inputText, firstSelection, secondSelection)
    }

    /**
     * Writes each field after its own label, in declaration order, and closes with one more
     * decoded string. The table offsets run on without gaps: 0 with length 55 ends where 55
     * begins, 55 plus 44 gives 99, 99 plus 45 gives 144, 144 plus 28 gives 172, 172 plus 14 gives
     * 186, and 186 plus 28 gives 214.
     */
    override fun toString(): String {
        return StringBuilder(decodeFromTable(55, '\ua4b8', 0).intern()).append(details)
            .append(decodeChars(charArrayOf(), 39499).intern()).append(placeOfBirth)
            .append(decodeChars(charArrayOf(), 18493).intern()).append(firstFlag)
            .append(decodeFromTable(44, '\u0000', 55).intern()).append(secondFlag)
            .append(decodeFromTable(45, '\u0000', 99).intern()).append(thirdFlag)
            .append(decodeFromTable(28, '\u0000', 144).intern()).append(fourthFlag)
            .append(decodeFromTable(14, '\u2c75', 172).intern()).append(selectedOption)
            .append(decodeChars(charArrayOf(), 42943).intern()).append(options)
            .append(decodeFromTable(28, '\ub3bf', 186).intern()).append(fifthFlag)
            .append(decodeChars(charArrayOf(), 12889).intern()).append(inputText)
            .append(decodeChars(charArrayOf(), 35983).intern()).append(firstSelection)
            .append(decodeChars(charArrayOf(), 44909).intern()).append(secondSelection)
            .append(decodeFromTable(1, '\u0000', 214).intern())
            .toString()
    }

    /**
     * Folds the field hashes with a multiplier of 31 in declaration order, with Int overflow
     * wrapping silently. For example, if every field hashes to 0 except secondSelection at 1, the
     * result is 1. Any field added to equals must also be added here.
     */
    override fun hashCode(): Int {
        var result = details.hashCode()
        result = result * 31 + placeOfBirth.hashCode()
        result = result * 31 + firstFlag.hashCode()
        result = result * 31 + secondFlag.hashCode()
        result = result * 31 + thirdFlag.hashCode()
        result = result * 31 + fourthFlag.hashCode()
        result = result * 31 + selectedOption.hashCode()
        result = result * 31 + options.hashCode()
        result = result * 31 + fifthFlag.hashCode()
        result = result * 31 + inputText.hashCode()
        result = result * 31 + firstSelection.hashCode()
        return result * 31 + secondSelection.hashCode()
    }

    /**
     * Uses structural equality on every field, which keeps it consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceOfBirthFormState) return false
        return details == other.details &&
                placeOfBirth == other.placeOfBirth &&
                firstFlag == other.firstFlag &&
                secondFlag == other.secondFlag &&
                thirdFlag == other.thirdFlag &&
                fourthFlag == other.fourthFlag &&
                selectedOption == other.selectedOption &&
                options == other.options &&
                fifthFlag == other.fifthFlag &&
                inputText == other.inputText &&
                firstSelection == other.firstSelection &&
                secondSelection == other.secondSelection
    }

    companion object {
        // Encoded string table and keys used by the string decoders below
        private val ENCODED_CHARS = charArrayOf()
        /**
         * Nullable because decodeMethodName has a separate branch for a missing table.
         */
        private val NAME_DATA: ByteArray? = byteArrayOf()
        private const val CHAR_KEY = 8861769977214811454L
        private const val ARRAY_KEY = 7982142760944388980L

        // Rethrows the cause of a failed reflective call when there is one
        private inline fun <T> unwrapping(block: () -> T): T {
            // Method.invoke wraps anything the target throws in InvocationTargetException.
            // Rethrowing the cause surfaces the original exception, and a throwable without a
            // cause is rethrown unchanged.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Looks up a decoder method once and keeps it in the shared cache
        private fun cachedMethod(id: Int, lookup: () -> Method): Method {
            // The lookup runs only when nothing is stored under the id. The cast throws
            // ClassCastException if that cache slot holds something other than a Method.
            var method: Any? = DecoderRegistry.methodCache[id]
            if (method == null) {
                method = lookup()
                DecoderRegistry.methodCache[id] = method
            }
            return method as Method
        }

        // Decodes `length` chars of the shared table starting at `offset`
        private fun decodeFromTable(length: Int, key: Char, offset: Int): String {
            // Works in two passes. The first pass turns each table char into a Long with one
            // reflected method, then mixes that Long with the position, CHAR_KEY and the key char
            // through a second method. The second pass narrows each Long to a char.
            val state = CharDecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                // The index is captured before the calls because only advanceTableState moves
                // state.index forward. Nothing in this loop increments it.
                val index = state.index
                val encoded = ENCODED_CHARS[state.index + offset]
                val expanded = unwrapping {
                    cachedMethod(-1906896943) {
                        (DecoderRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    }.invoke(null, encoded.code) as Long
                }
                val position = state.index.toLong()
                val mixed = unwrapping {
                    cachedMethod(-1618389283) {
                        (DecoderRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, expanded, position, CHAR_KEY, key.code) as Long
                }
                values[index] = mixed
                advanceTableState(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                // toInt().toChar() keeps only the low 16 bits, so 65601 (0x10041) becomes the char
                // with code 0x41.
                chars[state.index] = values[state.index].toInt().toChar()
                advanceTableState(state)
            }
            return String(chars)
        }

        private fun advanceTableState(state: CharDecodeState) {
            // The same state object is passed as both arguments.
            unwrapping {
                cachedMethod(-583565890) {
                    (DecoderRegistry.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeMethodName(1, 0, 0), Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }

        // Decodes the given chars with the given key
        private fun decodeChars(encoded: CharArray, key: Int): String {
            // The key is stored on the state before the loop, so the reflected per-char method can
            // read it from there along with the index.
            val state = DecodeState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val index = state.index
                val encodedChar = encoded[state.index]
                val value = unwrapping {
                    cachedMethod(1402162071) {
                        (DecoderRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }.invoke(null, encodedChar.code, state, state) as Long
                }
                // Applies a fixed mask built from ARRAY_KEY and a constant. XOR with the same mask
                // twice restores the input.
                values[index] = value xor (ARRAY_KEY xor 0xee1ef0123c7519ceUL.toLong())
                // As in decodeFromTable, the loop relies on this call to advance state.index.
                advanceCharState(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                advanceCharState(state)
            }
            return String(chars)
        }

        private fun advanceCharState(state: DecodeState) {
            unwrapping {
                cachedMethod(-1754542114) {
                    (DecoderRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }

        // Builds a reflective method name from NAME_DATA
        private fun decodeMethodName(seed: Short, lengthIndex: Int, offsetIndex: Int): String {
            // The length is always odd: 2 × lengthIndex + 1. For (0, 0, 0), length is 1, value
            // starts at 112 and position at 4. With seed 1, as at the accessor lookup, value
            // starts at 116.
            val length = lengthIndex * 2 + 1
            var value = seed * 4 + 112
            var position = 4 - offsetIndex * 3
            val data = NAME_DATA
            var index = -1
            val bytes = ByteArray(length)
            val last = length - 1
            // When the table is null, position moves one further and value gains last. For a
            // one-byte name, the loop returns before the table is ever read.
            if (data == null) {
                position++
                value = last + value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                // The first byte is the starting value, and each later byte adds the next table
                // delta. toByte keeps only the low 8 bits, and ISO-8859-1 maps each byte to one
                // char.
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = data!![position]
                position++
                value += step
            }
        }
    }
}
