package app

import java.lang.reflect.Method

public class ScreenState : ViewState {
    private val backEventState: StateValue<Boolean>
    private val selectionState: StateValue<Selection>
    private val componentState: StateValue<Boolean>
    private val cancellableState: StateValue<Pair<Boolean, Selection>>
    private val viewModelsState: StateValue<Boolean>
    private val factoryPromiseState1: StateValue<Boolean>
    private val viewModelsDefaultState: StateValue<Boolean>
    private val state4: StateValue<Boolean>
    private val state2: StateValue<Boolean>
    private val state1: StateValue<Boolean>
    private val state3: StateValue<Boolean>
    private val textState: StateValue<String>
    private val activityStringState: StateValue<String>
    private val iconState: StateValue<String>
    private val remoteActionState: StateValue<String>
    private val readState: StateValue<String>
    private val factoryPromiseState2: StateValue<String>
    private val fullyDrawnState: StateValue<String>
    private val invokeState: StateValue<String>
    private val writeState: StateValue<TextState>

    public fun backEventState(): StateValue<Boolean> = backEventState

    public fun selectionState(): StateValue<Selection> = selectionState

    public fun componentState(): StateValue<Boolean> = componentState

    public fun cancellableState(): StateValue<Pair<Boolean, Selection>> = cancellableState

    public fun writeState(): StateValue<TextState> = writeState

    public constructor(
        backEventState: StateValue<Boolean>,
        selectionState: StateValue<Selection>,
        componentState: StateValue<Boolean>,
        cancellableState: StateValue<Pair<Boolean, Selection>>,
        viewModelsState: StateValue<Boolean>,
        factoryPromiseState1: StateValue<Boolean>,
        viewModelsDefaultState: StateValue<Boolean>,
        state4: StateValue<Boolean>,
        state2: StateValue<Boolean>,
        state1: StateValue<Boolean>,
        state3: StateValue<Boolean>,
        textState: StateValue<String>,
        activityStringState: StateValue<String>,
        iconState: StateValue<String>,
        remoteActionState: StateValue<String>,
        readState: StateValue<String>,
        factoryPromiseState2: StateValue<String>,
        fullyDrawnState: StateValue<String>,
        invokeState: StateValue<String>,
        writeState: StateValue<TextState>
    ) {
        this.backEventState = backEventState
        this.selectionState = selectionState
        this.componentState = componentState
        this.cancellableState = cancellableState
        this.viewModelsState = viewModelsState
        this.factoryPromiseState1 = factoryPromiseState1
        this.viewModelsDefaultState = viewModelsDefaultState
        this.state4 = state4
        this.state2 = state2
        this.state1 = state1
        this.state3 = state3
        this.textState = textState
        this.activityStringState = activityStringState
        this.iconState = iconState
        this.remoteActionState = remoteActionState
        this.readState = readState
        this.factoryPromiseState2 = factoryPromiseState2
        this.fullyDrawnState = fullyDrawnState
        this.invokeState = invokeState
        this.writeState = writeState
    }

    public constructor(marker: Byte) : this(
        backEventState = StateValue(false),
        selectionState = StateValue(Selection.initial()),
        componentState = StateValue(false),
        cancellableState = StateValue(Pair(false, Selection.initial())),
        viewModelsState = StateValue(false),
        factoryPromiseState1 = StateValue(false),
        viewModelsDefaultState = StateValue(false),
        state4 = StateValue(false),
        state2 = StateValue(false),
        state1 = StateValue(false),
        state3 = StateValue(false),
        textState = StateValue(""),
        activityStringState = StateValue(""),
        iconState = StateValue(""),
        remoteActionState = StateValue(""),
        readState = StateValue(""),
        factoryPromiseState2 = StateValue(""),
        fullyDrawnState = StateValue(""),
        invokeState = StateValue(""),
        writeState = StateValue(TextState("", false))
    )

    public constructor() : this(0.toByte())

    public fun copy(
        backEventState: StateValue<Boolean>,
        selectionState: StateValue<Selection>,
        componentState: StateValue<Boolean>,
        cancellableState: StateValue<Pair<Boolean, Selection>>,
        viewModelsState: StateValue<Boolean>,
        factoryPromiseState1: StateValue<Boolean>,
        viewModelsDefaultState: StateValue<Boolean>,
        state4: StateValue<Boolean>,
        state2: StateValue<Boolean>,
        state1: StateValue<Boolean>,
        state3: StateValue<Boolean>,
        textState: StateValue<String>,
        activityStringState: StateValue<String>,
        iconState: StateValue<String>,
        remoteActionState: StateValue<String>,
        readState: StateValue<String>,
        factoryPromiseState2: StateValue<String>,
        fullyDrawnState: StateValue<String>,
        invokeState: StateValue<String>,
        writeState: StateValue<TextState>
    ): ScreenState {
        return fromArgs(
            arrayOf<Any?>(
                this, backEventState, selectionState, componentState, cancellableState, viewModelsState,
                factoryPromiseState1, viewModelsDefaultState, state4, state2, state1, state3, textState,
                activityStringState, iconState, remoteActionState, readState, factoryPromiseState2,
                fullyDrawnState, invokeState, writeState
            ),
            -822562008, 822562008, System.identityHashCode(this)
        ) as ScreenState
    }

    override fun hashCode(): Int {
        val dex = backEventState.hashCode()
        return ((((((((((((((((((dex * 31 + selectionState.hashCode()) * 31 +
            componentState.hashCode()) * 31 + cancellableState.hashCode()) * 31 +
            viewModelsState.hashCode()) * 31 + factoryPromiseState1.hashCode()) * 31 +
            viewModelsDefaultState.hashCode()) * 31 + state4.hashCode()) * 31 +
            state2.hashCode()) * 31 + state1.hashCode()) * 31 +
            state3.hashCode()) * 31 + textState.hashCode()) * 31 +
            activityStringState.hashCode()) * 31 + iconState.hashCode()) * 31 +
            remoteActionState.hashCode()) * 31 + readState.hashCode()) * 31 +
            factoryPromiseState2.hashCode()) * 31 + fullyDrawnState.hashCode()) * 31 +
            invokeState.hashCode()) * 31 + writeState.hashCode()
    }

    override fun toString(): String {
        val text0 = arrayOfNulls<Any>(1)
        decodeChars(true, 28, charArrayOf(), 44, 207, text0)
        val builder = StringBuilder((text0[0] as String).intern()).append(backEventState)
        val text1 = arrayOfNulls<Any>(1)
        decodeChars(true, 20, charArrayOf(), 21, 204, text1)
        builder.append((text1[0] as String).intern()).append(selectionState)
        val text2 = arrayOfNulls<Any>(1)
        decodeBytes(null, null, 127, byteArrayOf(), text2)
        builder.append((text2[0] as String).intern()).append(componentState)
        val text3 = arrayOfNulls<Any>(1)
        decodeBytes(null, null, 127, byteArrayOf(), text3)
        builder.append((text3[0] as String).intern()).append(cancellableState)
        val text4 = arrayOfNulls<Any>(1)
        decodeChars(false, 14, charArrayOf(), 15, 194, text4)
        builder.append((text4[0] as String).intern()).append(viewModelsState)
        val text5 = arrayOfNulls<Any>(1)
        decodeChars(true, 1, charArrayOf(), 26, 203, text5)
        builder.append((text5[0] as String).intern()).append(factoryPromiseState1)
        val text6 = arrayOfNulls<Any>(1)
        decodeBytes(null, null, 127, byteArrayOf(), text6)
        builder.append((text6[0] as String).intern()).append(viewModelsDefaultState)
        val text7 = arrayOfNulls<Any>(1)
        decodeChars(false, 9, charArrayOf(), 19, 200, text7)
        builder.append((text7[0] as String).intern()).append(state4)
        val text8 = arrayOfNulls<Any>(1)
        decodeBytes(null, null, 127, byteArrayOf(), text8)
        builder.append((text8[0] as String).intern()).append(state2)
        val text9 = arrayOfNulls<Any>(1)
        decodeBytes(null, null, 127, byteArrayOf(), text9)
        builder.append((text9[0] as String).intern()).append(state1)
        val text10 = arrayOfNulls<Any>(1)
        decodeChars(true, 11, charArrayOf(), 16, 197, text10)
        builder.append((text10[0] as String).intern()).append(state3)
        val text11 = arrayOfNulls<Any>(1)
        decodeChars(true, 17, charArrayOf(), 18, 202, text11)
        builder.append((text11[0] as String).intern()).append(textState)
        val text12 = arrayOfNulls<Any>(1)
        decodeChars(true, 8, charArrayOf(), 9, 195, text12)
        builder.append((text12[0] as String).intern()).append(activityStringState)
        val text13 = arrayOfNulls<Any>(1)
        decodeChars(true, 3, charArrayOf(), 11, 199, text13)
        builder.append((text13[0] as String).intern()).append(iconState)
        val text14 = arrayOfNulls<Any>(1)
        decodeChars(true, 1, charArrayOf(), 6, 180, text14)
        builder.append((text14[0] as String).intern()).append(remoteActionState)
        val text15 = arrayOfNulls<Any>(1)
        decodeBytes(null, null, 127, byteArrayOf(), text15)
        builder.append((text15[0] as String).intern()).append(readState)
        val text16 = arrayOfNulls<Any>(1)
        decodeChars(false, 5, charArrayOf(), 7, 185, text16)
        builder.append((text16[0] as String).intern()).append(factoryPromiseState2)
        val text17 = arrayOfNulls<Any>(1)
        decodeBytes(null, null, 127, byteArrayOf(), text17)
        builder.append((text17[0] as String).intern()).append(fullyDrawnState)
        val text18 = arrayOfNulls<Any>(1)
        decodeBytes(null, null, 127, byteArrayOf(), text18)
        builder.append((text18[0] as String).intern()).append(invokeState)
        val text19 = arrayOfNulls<Any>(1)
        decodeBytes(null, null, 127, byteArrayOf(), text19)
        builder.append((text19[0] as String).intern()).append(writeState)
        val text20 = arrayOfNulls<Any>(1)
        decodeBytes(null, null, 127, byteArrayOf(-94), text20)
        return builder.append((text20[0] as String).intern()).toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScreenState) {
            return false
        }
        return backEventState == other.backEventState &&
            selectionState == other.selectionState &&
            componentState == other.componentState &&
            cancellableState == other.cancellableState &&
            viewModelsState == other.viewModelsState &&
            factoryPromiseState1 == other.factoryPromiseState1 &&
            viewModelsDefaultState == other.viewModelsDefaultState &&
            state4 == other.state4 &&
            state2 == other.state2 &&
            state1 == other.state1 &&
            state3 == other.state3 &&
            textState == other.textState &&
            activityStringState == other.activityStringState &&
            iconState == other.iconState &&
            remoteActionState == other.remoteActionState &&
            readState == other.readState &&
            factoryPromiseState2 == other.factoryPromiseState2 &&
            fullyDrawnState == other.fullyDrawnState &&
            invokeState == other.invokeState &&
            writeState == other.writeState
    }

    public companion object {
        private val NAME_TABLE: ByteArray = byteArrayOf()
        private const val NAME_KEY: Int = 2
        private var charKey: Int = 0
        private var charTable: CharArray? = null
        private var tableKey: Int = 0
        private var useCharInput: Boolean = false
        private var useByteInput: Boolean = false

        init {
            initDecoder()
        }

        @JvmStatic
        internal fun initDecoder() {
            charKey = 661538637
            charTable = charArrayOf()
            tableKey = -1975575432
            useCharInput = true
            useByteInput = true
        }

        @JvmStatic
        public fun fromArgs(args: Array<Any?>, seed: Int, salt: Int, identity: Int): Any {
            val mixed = seed * -716 + salt * 1435 + (seed.inv() or salt) * -1434 +
                ((identity.inv() or salt).inv() or (seed or salt).inv() or (seed.inv() or salt.inv() or identity).inv()) * 717 +
                ((seed.inv() or salt.inv() or identity.inv()).inv() or (seed or salt).inv() or (salt or identity).inv()) * 717
            return create(args)
        }

        // Builds a new instance from the source object followed by the twenty field values.
        @Suppress("UNCHECKED_CAST")
        private fun create(args: Array<Any?>): ScreenState {
            val source = args[0] as ScreenState?
            return ScreenState(
                args[1] as StateValue<Boolean>,
                args[2] as StateValue<Selection>,
                args[3] as StateValue<Boolean>,
                args[4] as StateValue<Pair<Boolean, Selection>>,
                args[5] as StateValue<Boolean>,
                args[6] as StateValue<Boolean>,
                args[7] as StateValue<Boolean>,
                args[8] as StateValue<Boolean>,
                args[9] as StateValue<Boolean>,
                args[10] as StateValue<Boolean>,
                args[11] as StateValue<Boolean>,
                args[12] as StateValue<String>,
                args[13] as StateValue<String>,
                args[14] as StateValue<String>,
                args[15] as StateValue<String>,
                args[16] as StateValue<String>,
                args[17] as StateValue<String>,
                args[18] as StateValue<String>,
                args[19] as StateValue<String>,
                args[20] as StateValue<TextState>
            )
        }

        // Each set bit of the mask takes the matching field from the source instead of the argument.
        @JvmStatic
        public fun copyWithDefaults(
            source: ScreenState,
            backEventState: StateValue<*>?,
            selectionState: StateValue<*>?,
            componentState: StateValue<*>?,
            cancellableState: StateValue<*>?,
            viewModelsState: StateValue<*>?,
            factoryPromiseState1: StateValue<*>?,
            viewModelsDefaultState: StateValue<*>?,
            state4: StateValue<*>?,
            state2: StateValue<*>?,
            state1: StateValue<*>?,
            state3: StateValue<*>?,
            textState: StateValue<*>?,
            activityStringState: StateValue<*>?,
            iconState: StateValue<*>?,
            remoteActionState: StateValue<*>?,
            readState: StateValue<*>?,
            factoryPromiseState2: StateValue<*>?,
            fullyDrawnState: StateValue<*>?,
            invokeState: StateValue<*>?,
            writeState: StateValue<*>?,
            mask: Int
        ): ScreenState {
            return fromArgs(
                arrayOf<Any?>(
                    source,
                    if ((mask and 0x1) != 0) source.backEventState else backEventState,
                    if ((mask and 0x2) != 0) source.selectionState else selectionState,
                    if ((mask and 0x4) != 0) source.componentState else componentState,
                    if ((mask and 0x8) != 0) source.cancellableState else cancellableState,
                    if ((mask and 0x10) != 0) source.viewModelsState else viewModelsState,
                    if ((mask and 0x20) != 0) source.factoryPromiseState1 else factoryPromiseState1,
                    if ((mask and 0x40) != 0) source.viewModelsDefaultState else viewModelsDefaultState,
                    if ((mask and 0x80) != 0) source.state4 else state4,
                    if ((mask and 0x100) != 0) source.state2 else state2,
                    if ((mask and 0x200) != 0) source.state1 else state1,
                    if ((mask and 0x400) != 0) source.state3 else state3,
                    if ((mask and 0x800) != 0) source.textState else textState,
                    if ((mask and 0x1000) != 0) source.activityStringState else activityStringState,
                    if ((mask and 0x2000) != 0) source.iconState else iconState,
                    if ((mask and 0x4000) != 0) source.remoteActionState else remoteActionState,
                    if ((mask and 0x8000) != 0) source.readState else readState,
                    if ((mask and 0x10000) != 0) source.factoryPromiseState2 else factoryPromiseState2,
                    if ((mask and 0x20000) != 0) source.fullyDrawnState else fullyDrawnState,
                    if ((mask and 0x40000) != 0) source.invokeState else invokeState,
                    if ((mask and 0x80000) != 0) source.writeState else writeState
                ),
                -822562008, 822562008, System.identityHashCode(source)
            ) as ScreenState
        }

        // Decodes a string from shifted chars, optionally rotated and reversed.
        private fun decodeChars(reverse: Boolean, rotation: Int, input: CharArray, length: Int, shift: Int, out: Array<Any?>) {
            val cursor = CharCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = input[cursor.index]
                chars[cursor.index] = cursor.current + shift
                val position = cursor.index
                val c = chars[position]
                val key = charKey
                val mapped = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    var method = ReflectCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed = (NAME_KEY - 2).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), seed.toInt(), seed.toInt(), names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = mapped
                stepChars(cursor)
            }
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    stepChars(cursor)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Advances the char cursor through a reflectively resolved method.
        private fun stepChars(cursor: CharCursor) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string by looking up reversed codes in the mapped char table.
        private fun decodeBytes(codes: IntArray?, input: CharArray?, offset: Int, bytes: ByteArray, out: Array<Any?>) {
            val cursor = IndexCursor()
            val table = charTable
            val chars: CharArray?
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var position = 0
                while (position < length) {
                    val c = table[position]
                    mapped[position] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectCache.methods.get(678113782)
                        if (method == null) {
                            val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                            val seed = (NAME_KEY - 2).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), seed.toInt(), (seed.toInt() or 0x15).toByte().toInt(), names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    position++
                }
                chars = mapped
            } else {
                chars = table
            }
            val key = tableKey
            val keyValue = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val seed = (NAME_KEY - 2).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), seed.toInt(), (seed.toInt() or 0x16).toByte().toInt(), names)
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                cursor.length = bytes.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = chars!![bytes[cursor.length - 1 - cursor.index] + offset] - keyValue
                    stepBytes(cursor)
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                cursor.length = input!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = chars!![input[cursor.length - 1 - cursor.index].code - offset] - keyValue
                    stepBytes(cursor)
                }
                out[0] = String(result)
                return
            }
            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = chars!![codes[cursor.length - 1 - cursor.index] - offset] - keyValue
                cursor.index++
            }
            out[0] = String(result)
        }

        // Advances the index cursor through a reflectively resolved method.
        private fun stepBytes(cursor: IndexCursor) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectCache.methods.get(-1584789702)
                if (method == null) {
                    val owner = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val seed = (NAME_KEY - 2).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), seed.toInt(), (seed.toInt() or 0x19).toByte().toInt(), names)
                    method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    ReflectCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name by summing steps from the name table.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun decodeName(seed: Short, count: Int, offset: Int, out: Array<Any?>) {
            var value = 122 - offset
            val size = count * 4 + 1
            val start = seed * 3 + 4
            val table = NAME_TABLE
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            var tableIndex = start
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = table[tableIndex]
                position++
                tableIndex++
                value += step
            }
        }
    }
}
