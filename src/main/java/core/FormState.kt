/*
 * Holds one form screen's state as thirteen values: eleven ObservableValue holders, a plain label
 * string and a BigDecimal amount. The class gives accessors, value equality and hashing over all
 * thirteen fields, and a copy that swaps chosen fields. toString joins the field values with
 * separator strings that the companion builds at runtime. The companion's decoders get helper
 * methods by reflection through invokeCached, which stores each Method in the shared
 * ReflectionCache.methodCache under an integer key, so a helper is looked up only once per key.
 */
package core

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * FormState is final, as Kotlin classes are by default, so the `is` check in equals only ever
 * matches this exact class.
 */
class FormState(
    private val primaryFlag: ObservableValue<Boolean>,
    private val secondaryFlag: ObservableValue<Boolean>,
    private val tertiaryFlag: ObservableValue<Boolean>,
    private val enabledFlag: ObservableValue<Boolean>,
    private val amountText: ObservableValue<String>,
    private val label: String,
    private val requiredFlag: ObservableValue<Boolean>,
    private val items: ObservableValue<List<ListItem>>,
    private val option: ObservableValue<OptionType>,
    private val amount: BigDecimal,
    private val inputText: ObservableValue<String>,
    private val event: ObservableValue<EventState>,
    private val screenState: ObservableValue<ScreenState>
) : ViewState {

    /**
     * Each call builds new holders, so two default instances share no ObservableValue. All flags
     * start false except enabledFlag, which starts true. amountText starts as
     * BigDecimal.ZERO.toString(), and requiredFlag is the only holder built with isRequired =
     * true.
     */
    constructor() : this(
        ObservableValue(false),
        ObservableValue(false),
        ObservableValue(false),
        ObservableValue(true),
        ObservableValue(BigDecimal.ZERO.toString()),
        "",
        ObservableValue(false, isRequired = true),
        ObservableValue<List<ListItem>>(emptyList()),
        ObservableValue(OptionType.NONE),
        BigDecimal.ZERO,
        ObservableValue(""),
        ObservableValue(EventState("", false)),
        ObservableValue<ScreenState>(ScreenState.Content("", "", ""))
    )

    /**
     * Accessors hand back the holder itself, not a snapshot of its value, so every caller works on
     * the same instance this state keeps.
     */
    fun enabledFlag(): ObservableValue<Boolean> = enabledFlag

    fun primaryFlag(): ObservableValue<Boolean> = primaryFlag

    fun tertiaryFlag(): ObservableValue<Boolean> = tertiaryFlag

    fun secondaryFlag(): ObservableValue<Boolean> = secondaryFlag

    fun event(): ObservableValue<EventState> = event

    fun amountText(): ObservableValue<String> = amountText

    fun option(): ObservableValue<OptionType> = option

    fun label(): String = label

    fun inputText(): ObservableValue<String> = inputText

    fun requiredFlag(): ObservableValue<Boolean> = requiredFlag

    fun items(): ObservableValue<List<ListItem>> = items

    fun amount(): BigDecimal = amount

    fun screenState(): ObservableValue<ScreenState> = screenState

    /**
     * Each field follows its own runtime-built separator. The decodeSequence calls read
     * consecutive slices of CODE_TABLE: offset plus length gives the next offset, as in 0+45=45
     * and 45+26=71. With USE_BYTES set, decodeReversed returns a string as long as its byte array.
     */
    override fun toString(): String {
        return StringBuilder(decodeSequence(45, '\u263d', 0).intern()).append(primaryFlag)
            .append(decodeSequence(26, '\u02ae', 45).intern()).append(secondaryFlag)
            .append(decodeSequence(16, '\u0000', 71).intern()).append(tertiaryFlag)
            .append(decodeSequence(22, '\u354d', 87).intern()).append(enabledFlag)
            .append(decodeReversed(null, null, 127, byteArrayOf()).intern()).append(amountText)
            .append(decodeReversed(null, null, 127, byteArrayOf()).intern()).append(label)
            .append(decodeReversed(null, null, 127, byteArrayOf()).intern()).append(requiredFlag)
            .append(decodeSequence(11, '\u0000', 109).intern()).append(items)
            .append(decodeReversed(null, null, 127, byteArrayOf()).intern()).append(option)
            .append(decodeReversed(null, null, 127, byteArrayOf()).intern()).append(amount)
            .append(decodeSequence(23, '\u0376', 120).intern()).append(inputText)
            .append(decodeReversed(null, null, 127, byteArrayOf()).intern()).append(event)
            .append(decodeSequence(14, '\u0000', 143).intern()).append(screenState)
            .append(decodeReversed(null, null, 127, byteArrayOf(-98)).intern())
            .toString()
    }

    /**
     * Uses the usual multiply-by-31 fold over the same thirteen fields, in declaration order, that
     * equals compares, so equal states hash alike. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = primaryFlag.hashCode()
        result = 31 * result + secondaryFlag.hashCode()
        result = 31 * result + tertiaryFlag.hashCode()
        result = 31 * result + enabledFlag.hashCode()
        result = 31 * result + amountText.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + requiredFlag.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + option.hashCode()
        result =
            31 * result + amount.hashCode()
        result =
            31 * result + inputText.hashCode()
        result =
            31 * result + event.hashCode()
        result =
            31 * result + screenState.hashCode()
        return result
    }

    /**
     * `==` calls each field's equals. For amount this is BigDecimal.equals, which counts scale, so
     * 1.0 and 1.00 make two states unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormState) return false
        return primaryFlag == other.primaryFlag &&
                secondaryFlag == other.secondaryFlag &&
                tertiaryFlag == other.tertiaryFlag &&
                enabledFlag == other.enabledFlag &&
                amountText == other.amountText &&
                label == other.label &&
                requiredFlag == other.requiredFlag &&
                items == other.items &&
                option == other.option &&
                amount == other.amount &&
                inputText == other.inputText &&
                event == other.event &&
                screenState == other.screenState
    }

    /**
     * Fields that are not passed in keep the same holder instances, so the copy and the original
     * share those ObservableValue objects.
     */
    fun copy(
        primaryFlag: ObservableValue<Boolean> = this.primaryFlag,
        secondaryFlag: ObservableValue<Boolean> = this.secondaryFlag,
        tertiaryFlag: ObservableValue<Boolean> = this.tertiaryFlag,
        enabledFlag: ObservableValue<Boolean> = this.enabledFlag,
        amountText: ObservableValue<String> = this.amountText,
        label: String = this.label,
        requiredFlag: ObservableValue<Boolean> = this.requiredFlag,
        items: ObservableValue<List<ListItem>> = this.items,
        option: ObservableValue<OptionType> = this.option,
        amount: BigDecimal = this.amount,
        inputText: ObservableValue<String> = this.inputText,
        event: ObservableValue<EventState> = this.event,
        screenState: ObservableValue<ScreenState> = this.screenState
    ): FormState {
        return FormState(
            primaryFlag = primaryFlag,
            secondaryFlag = secondaryFlag,
            tertiaryFlag = tertiaryFlag,
            enabledFlag = enabledFlag,
            amountText = amountText,
            label = label,
            requiredFlag = requiredFlag,
            items = items,
            option = option,
            amount = amount,
            inputText = inputText,
            event = event,
            screenState = screenState
        )
    }

    /**
     * The companion keeps tables and constants that only the decoders read, and every FormState
     * shares them.
     */
    companion object {
        private val NAME_TABLE: ByteArray? = byteArrayOf()
        private val CODE_TABLE: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third argument to the second helper in decodeSequence.
         */
        private val CODE_KEY: Long = 1466488049343471885L
        private val ALPHABET: CharArray? = charArrayOf()
        /**
         * The only input to the helper that yields the subtraction offset in decodeReversed.
         */
        private val ALPHABET_SEED: Int = -1975575526
        /**
         * USE_BYTES is tested before USE_CHARS, so while it is true the byte branch alone sets the
         * result.
         */
        private val USE_CHARS: Boolean = true
        private val USE_BYTES: Boolean = true

        // Decodes an obfuscated string from CODE_TABLE through reflectively resolved helpers.
        private fun decodeSequence(length: Int, key: Char, offset: Int): String {
            // Nothing in this method increments cursor.index. Both loops end only because the
            // helper under key -583565890, given the cursor twice, advances it.
            val cursor = IndexCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The slot is captured before the advancing call, so the write goes to the current
                // position.
                val position = cursor.index
                // Reads the slice from offset upward; for offset 45 the loop reads elements 45
                // through 45+length-1.
                val code = CODE_TABLE[cursor.index + offset]
                // The first helper turns the char code into a Long, and the second combines it
                // with the position, CODE_KEY and the key char.
                val mixed = invokeCached(-1906896943, {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(decodeName(0, 0, 0x0f), Int::class.javaPrimitiveType)
                }, code.code) as Long
                val step = cursor.index.toLong()
                val decoded = invokeCached(-1618389283, {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                }, mixed, step, CODE_KEY, key.code) as Long
                values[position] = decoded
                invokeCached(-583565890, {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(0, 0, 0x13), Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            // The second pass truncates each Long to Int and then to Char, keeping only the low 16
            // bits.
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(-583565890, {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(0, 0, 0x13), Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            return String(chars)
        }

        // Decodes an obfuscated string by reading the given indices backwards through a transformed alphabet.
        private fun decodeReversed(codes: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray): String {
            // BoundedCursor carries both index and length, and the loop bounds are read from it.
            val cursor = BoundedCursor()
            val source = ALPHABET
            val alphabet: CharArray?
            if (source != null) {
                val mapped = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    // Each ALPHABET entry goes through a helper whose name is built from
                    // NAME_TABLE's size.
                    mapped[index] = invokeCached(678113782, {
                        (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(decodeName(0, 0, NAME_TABLE!!.size.toByte().toShort()), Int::class.javaPrimitiveType)
                    }, source[index].code) as Char
                    index++
                }
                alphabet = mapped
            } else {
                alphabet = null
            }
            // The method is cached, but the offset is recomputed on every call.
            val offset = invokeCached(1899903855, {
                (ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>)
                    .getMethod(decodeName(0, 0, 3), Int::class.javaPrimitiveType)
            }, ALPHABET_SEED) as Int
            if (USE_BYTES) {
                cursor.length = bytes.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                // Reads bytes from last to first. With length 3, step 0 reads bytes[2]. Adding
                // shift moves signed bytes to a non-negative index: with shift 127, byte -98
                // selects alphabet slot 29.
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (alphabet!![bytes[cursor.length - 1 - cursor.index] + shift].code - offset).toChar()
                    invokeCached(-1584789702, {
                        (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
                return String(result)
            }
            // This branch subtracts shift from the char code instead of adding it.
            if (USE_CHARS) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (alphabet!![chars[cursor.length - 1 - cursor.index].code - shift].code - offset).toChar()
                    invokeCached(-1584789702, {
                        (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
                return String(result)
            }
            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            // Unlike the other branches, this loop advances the cursor directly rather than
            // through a helper.
            while (cursor.index < cursor.length) {
                result[cursor.index] = (alphabet!![codes[cursor.length - 1 - cursor.index] - shift].code - offset).toChar()
                cursor.index++
            }
            return String(result)
        }

        // Builds a reflective method name from NAME_TABLE.
        private fun decodeName(first: Short, second: Short, third: Short): String {
            // Every call in this class passes first 0, so length is 1. The loop then stores the
            // single value third + 97 and returns before it reads the table.
            val table = NAME_TABLE
            val length = first * 4 + 1
            var value = third + 97
            var position = 4 - second * 2
            val bytes = ByteArray(length)
            var index = 0
            // Without a table the starting value is raised by length and the read position moves
            // one step.
            if (table == null) {
                value += length
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (++index == length) {
                    // Bytes are masked to 0..255 on the way back, so any value past 255 wraps
                    // modulo 256.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += table!![position]
                position++
            }
        }

        // Looks up a static helper once, caches it and invokes it, rethrowing the underlying cause.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The lookup runs only on a cache miss. A key must always map to the same method,
                // as key -583565890 does at both of its call sites.
                var method = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(key, method)
                }
                // invoke with a null receiver, so every cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective calls wrap the helper's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own error, while a Throwable with no
                // cause is rethrown as is.
                throw e.cause ?: e
            }
        }
    }
}
