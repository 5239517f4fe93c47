package app

import java.lang.reflect.Method
import java.math.BigDecimal

class FormState : ViewState {
    private val primaryFlag: FieldState<Boolean>
    private val secondaryFlag: FieldState<Boolean>
    private val extraFlag: FieldState<Boolean>
    private val activeFlag: FieldState<Boolean>
    private val amountInput: FieldState<String>
    private val label: String
    private val markedFlag: FieldState<Boolean>
    private val options: FieldState<List<Option>>
    private val mode: FieldState<Mode>
    private val amount: BigDecimal
    private val textInput: FieldState<String>
    private val details: FieldState<Details>
    private val selection: FieldState<Selection>

    // Builds the initial, empty state.
    constructor(marker: Byte) : this(
        FieldState(false),
        FieldState(false),
        FieldState(false),
        FieldState(true),
        FieldState(BigDecimal.ZERO.toString()),
        "",
        FieldState(false, null, true),
        FieldState(emptyList()),
        FieldState(Mode.NONE),
        BigDecimal.ZERO,
        FieldState(""),
        FieldState(Details("", false)),
        FieldState(Selection.Item("", "", ""))
    )

    constructor(primaryFlag: FieldState<Boolean>, secondaryFlag: FieldState<Boolean>, extraFlag: FieldState<Boolean>, activeFlag: FieldState<Boolean>, amountInput: FieldState<String>, label: String, markedFlag: FieldState<Boolean>, options: FieldState<List<Option>>, mode: FieldState<Mode>, amount: BigDecimal, textInput: FieldState<String>, details: FieldState<Details>, selection: FieldState<Selection>) {
        this.primaryFlag = primaryFlag
        this.secondaryFlag = secondaryFlag
        this.extraFlag = extraFlag
        this.activeFlag = activeFlag
        this.amountInput = amountInput
        this.label = label
        this.markedFlag = markedFlag
        this.options = options
        this.mode = mode
        this.amount = amount
        this.textInput = textInput
        this.details = details
        this.selection = selection
    }

    constructor() : this(0.toByte())

    fun activeFlag(): FieldState<Boolean> {
        return this.activeFlag
    }

    fun primaryFlag(): FieldState<Boolean> {
        return this.primaryFlag
    }

    fun extraFlag(): FieldState<Boolean> {
        return this.extraFlag
    }

    fun secondaryFlag(): FieldState<Boolean> {
        return this.secondaryFlag
    }

    fun details(): FieldState<Details> {
        return this.details
    }

    fun amountInput(): FieldState<String> {
        return this.amountInput
    }

    fun mode(): FieldState<Mode> {
        return this.mode
    }

    fun textInput(): FieldState<String> {
        return this.textInput
    }

    fun amount(): BigDecimal {
        return this.amount
    }

    fun markedFlag(): FieldState<Boolean> {
        return this.markedFlag
    }

    fun options(): FieldState<List<Option>> {
        return this.options
    }

    fun label(): String {
        return this.label
    }

    fun selection(): FieldState<Selection> {
        return this.selection
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(decodeText(IntArray(0), 49).intern()).append(this.primaryFlag)
        sb.append(decodeText(IntArray(0), 26).intern()).append(this.secondaryFlag)
        sb.append(decodeChars(12, 133, 16, CharArray(0), false).intern()).append(this.extraFlag)
        sb.append(decodeChars(11, 134, 22, CharArray(0), true).intern()).append(this.activeFlag)
        sb.append(decodeText(IntArray(0), 19).intern()).append(this.amountInput)
        sb.append(decodeText(IntArray(0), 11).intern()).append(this.label)
        sb.append(decodeText(IntArray(0), 23).intern()).append(this.markedFlag)
        sb.append(decodeText(IntArray(0), 11).intern()).append(this.options)
        sb.append(decodeText(IntArray(0), 18).intern()).append(this.mode)
        sb.append(decodeText(IntArray(0), 14).intern()).append(this.amount)
        sb.append(decodeText(IntArray(0), 23).intern()).append(this.textInput)
        sb.append(decodeText(IntArray(0), 23).intern()).append(this.details)
        sb.append(decodeChars(11, 132, 14, CharArray(0), false).intern()).append(this.selection)
        sb.append(decodeChars(1, 80, 1, charArrayOf('\u0000'), true).intern())
        return sb.toString()
    }

    override fun hashCode(): Int {
        return (((((((((((this.primaryFlag.hashCode() * 31 + this.secondaryFlag.hashCode()) * 31
                + this.extraFlag.hashCode()) * 31 + this.activeFlag.hashCode()) * 31
                + this.amountInput.hashCode()) * 31 + this.label.hashCode()) * 31
                + this.markedFlag.hashCode()) * 31 + this.options.hashCode()) * 31
                + this.mode.hashCode()) * 31 + this.amount.hashCode()) * 31
                + this.textInput.hashCode()) * 31 + this.details.hashCode()) * 31 + this.selection.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FormState) {
            return false
        }
        val state: FormState = other
        return this.primaryFlag == state.primaryFlag && this.secondaryFlag == state.secondaryFlag && this.extraFlag == state.extraFlag && this.activeFlag == state.activeFlag && this.amountInput == state.amountInput && this.label == state.label && this.markedFlag == state.markedFlag && this.options == state.options && this.mode == state.mode && this.amount == state.amount && this.textInput == state.textInput && this.details == state.details && this.selection == state.selection
    }

    fun copy(
        primaryFlag: FieldState<Boolean> = this.primaryFlag,
        secondaryFlag: FieldState<Boolean> = this.secondaryFlag,
        extraFlag: FieldState<Boolean> = this.extraFlag,
        activeFlag: FieldState<Boolean> = this.activeFlag,
        amountInput: FieldState<String> = this.amountInput,
        label: String = this.label,
        markedFlag: FieldState<Boolean> = this.markedFlag,
        options: FieldState<List<Option>> = this.options,
        mode: FieldState<Mode> = this.mode,
        amount: BigDecimal = this.amount,
        textInput: FieldState<String> = this.textInput,
        details: FieldState<Details> = this.details,
        selection: FieldState<Selection> = this.selection
    ): FormState {
        return FormState(primaryFlag, secondaryFlag, extraFlag, activeFlag, amountInput, label, markedFlag, options, mode, amount, textInput, details, selection)
    }

    private companion object {
        private val nameBytes = byteArrayOf()
        private val keySchedule = intArrayOf()
        private const val CHAR_FACTOR = 661538561

        // Decodes an obfuscated string stored as rotated and optionally reversed characters.
        private fun decodeChars(shift: Int, offset: Int, length: Int, data: CharArray, reverse: Boolean): String {
            val state = CharState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val value = chars[position]
                val factor = CHAR_FACTOR
                chars[position] = try {
                    var method: Any? = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toInt(), first.toShort(), first.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, value.code, factor) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method: Any? = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method: Any? = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        // Decodes an obfuscated string stored as pairs of ints run through a 16-round block cipher.
        private fun decodeText(data: IntArray, length: Int): String {
            val state = BlockState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // The key table is resolved twice; the first pass only sizes the working copy.
            val table = keySchedule
            val resolved = IntArray(table.size)
            for (position in table.indices) {
                resolved[position] = try {
                    var method: Any? = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toInt(), second.toShort(), second.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, table[position]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val keys = IntArray(resolved.size)
            val source = keySchedule
            val copied = IntArray(source.size)
            for (position in source.indices) {
                copied[position] = try {
                    var method: Any? = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toInt(), second.toShort(), second.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, source[position]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            System.arraycopy(copied, 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockState.shuffleKeys(keys)
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockState.mix(state.left)
                    val result = try {
                        var method: Any? = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.shuffleKeys(keys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    var method: Any? = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        // Builds a reflective method name from the name byte table.
        private fun buildName(base: Int, start: Short, size: Int, out: Array<Any?>) {
            var index = -1
            var position = 3 - start * 2
            val source = nameBytes
            val count = size * 3 + 1
            var value = 122 - base * 19
            val result = ByteArray(count)
            val last = count - 1
            while (true) {
                index++
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source[position]
            }
        }
    }
}
