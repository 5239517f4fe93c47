package app

import java.lang.reflect.Method
import java.util.LinkedHashSet

class FormState : UiState {
    private val write: FieldState<Boolean>
    private val read: FieldState<Boolean>
    private val invoke: FieldState<Boolean>
    private val vertexGroup: FieldState<ItemsState>
    private val indicesArray: FieldState<Set<Pair<Int, Int>>>
    private val migrationFlag: FieldState<Boolean>

    constructor(b: Byte) : this(
        FieldState<Boolean>(false, null as String?, false, null as String?, false, 30),
        FieldState<Boolean>(false, null as String?, false, null as String?, false, 30),
        FieldState<Boolean>(false, null as String?, false, null as String?, false, 30),
        FieldState<ItemsState>(ItemsState(emptyList()), null as String?, true, null as String?, false, 26),
        FieldState<Set<Pair<Int, Int>>>(
            LinkedHashSet<Pair<Int, Int>>(),
            null as String?,
            false,
            null as String?,
            false,
            30
        ),
        FieldState<Boolean>(false, null as String?, false, null as String?, false, 30)
    )

    constructor() : this(0)

    constructor(
        write: FieldState<Boolean>,
        read: FieldState<Boolean>,
        invoke: FieldState<Boolean>,
        vertexGroup: FieldState<ItemsState>,
        indicesArray: FieldState<Set<Pair<Int, Int>>>,
        shouldMigrate: FieldState<Boolean>
    ) {
        this.write = write
        this.read = read
        this.invoke = invoke
        this.vertexGroup = vertexGroup
        this.indicesArray = indicesArray
        migrationFlag = shouldMigrate
    }

    override fun toString(): String {
        val write = this.write
        val read = this.read
        val invoke = this.invoke
        val vertexGroup = this.vertexGroup
        val indicesArray = this.indicesArray
        val migrationFlag = this.migrationFlag
        val part0 = arrayOfNulls<Any>(1)
        decodeShifted(false, 10, charArrayOf(), 54, 248, part0)
        val builder = StringBuilder((part0[0] as String).intern()).append(write)
        val part1 = arrayOfNulls<Any>(1)
        decodeShifted(true, 17, charArrayOf(), 26, 244, part1)
        builder.append((part1[0] as String).intern()).append(read)
        val part2 = arrayOfNulls<Any>(1)
        decodeWithSeed('\uaf82', 0, 24, part2)
        builder.append((part2[0] as String).intern()).append(invoke)
        val part3 = arrayOfNulls<Any>(1)
        decodeShifted(false, 7, charArrayOf(), 15, 243, part3)
        builder.append((part3[0] as String).intern()).append(vertexGroup)
        val part4 = arrayOfNulls<Any>(1)
        decodeWithSeed('\u4fea', 24, 32, part4)
        builder.append((part4[0] as String).intern()).append(indicesArray)
        val part5 = arrayOfNulls<Any>(1)
        decodeWithSeed('\u0000', 56, 16, part5)
        builder.append((part5[0] as String).intern()).append(migrationFlag)
        val part6 = arrayOfNulls<Any>(1)
        decodeShifted(false, 1, charArrayOf('\u0000'), 1, 189, part6)
        val result = builder.append((part6[0] as String).intern()).toString()
        val step = accessCounter + 27
        accessToggle = step % 128
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    fun read(): FieldState<Boolean> {
        val step = accessCounter + 41
        accessToggle = step % 128
        val read = this.read
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return read
    }

    val shouldMigrate: FieldState<Boolean>
        get() {
            val step = accessCounter + 27
            accessToggle = step % 128
            val available = migrationFlag
            val next = accessToggle + 73
            accessCounter = next % 128
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return available
        }

    override fun hashCode(): Int {
        val step = accessToggle + 29
        accessCounter = step % 128
        val result = (((((write.hashCode() * 31 + read.hashCode()) * 31 + invoke.hashCode()) * 31 + vertexGroup.hashCode()) * 31 + indicesArray.hashCode()) * 31 + migrationFlag.hashCode())
        val next = accessToggle + 17
        accessCounter = next % 128
        return result
    }

    val isModified: FieldState<Boolean>
        get() {
            val step = accessToggle + 25
            accessCounter = step % 128
            val invoke = this.invoke
            val next = accessCounter + 113
            accessToggle = next % 128
            if (next % 2 == 0) {
                75 / 0
            }
            return invoke
        }

    fun write(): FieldState<ItemsState> {
        val step = accessToggle + 65
        accessCounter = step % 128
        val available = vertexGroup
        val next = accessCounter + 59
        accessToggle = next % 128
        return available
    }

    fun getExternalId(): FieldState<Set<Pair<Int, Int>>> {
        val step = accessToggle + 33
        accessCounter = step % 128
        val available = indicesArray
        val next = accessToggle + 63
        accessCounter = next % 128
        return available
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormState) {
            val step = accessCounter + 41
            accessToggle = step % 128
            return false
        }
        if (write != other.write) return false
        if (read != other.read) {
            val step = accessToggle + 119
            accessCounter = step % 128
            if (step % 2 != 0) {
                3 / 0
            }
            return false
        }
        if (invoke != other.invoke) return false
        if (vertexGroup != other.vertexGroup) {
            val step = accessCounter + 63
            accessToggle = step % 128
            return false
        }
        if (indicesArray != other.indicesArray) return false
        if (migrationFlag != other.migrationFlag) return false

        return true
    }

    fun copy(
        attributeUpdater: FieldState<Boolean>,
        id: FieldState<Boolean>,
        metadataUpdater: FieldState<Boolean>,
        highlightUpdater: FieldState<ItemsState>,
        pointUpdatesUpdater: FieldState<Set<Pair<Int, Int>>>,
        visibilityUpdater: FieldState<Boolean>
    ): FormState {
        val group = FormState(
            attributeUpdater,
            id,
            metadataUpdater,
            highlightUpdater,
            pointUpdatesUpdater,
            visibilityUpdater
        )
        val step = accessToggle + 29
        accessCounter = step % 128
        if (step % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return group
    }

    companion object {
        private val ENCODED_TABLE: ByteArray = byteArrayOf()
        private val tableMask: Int = 43
        private var stepCounter: Int = 0
        private var stepState: Int = 1
        private var accessCounter: Int = 0
        private var accessToggle: Int = 1
        private var charKey: Int = 661538738
        private var encodedChars: CharArray = charArrayOf()
        private var charSeed: Long = -190643352342762999L

        @JvmStatic
        fun dispatchCopy(
            os: Array<Any?>,
            _len: Int,
            operand: Int,
            cerManaged: Int
        ): Any? {
            val key = _len * -751 + operand * -751 +
                ((_len.inv() or operand.inv()).inv() or (_len.inv() or cerManaged).inv()) * 1504 +
                (_len.inv() or operand or cerManaged).inv() * -1504 +
                ((_len.inv() or operand).inv() or (operand.inv() or _len).inv()) * 752
            return copyFromArgs(os)
        }

        // Replaces each field whose bit is set in the mask (args[7]) with the group's current value, then copies.
        @Suppress("UNCHECKED_CAST")
        private fun copyFromArgs(os: Array<Any?>): Any {
            val group = os[0] as FormState
            var attributeUpdater = os[1] as FieldState<Boolean>?
            var id = os[2] as FieldState<Boolean>?
            var metadataUpdater = os[3] as FieldState<Boolean>?
            var highlightUpdater = os[4] as FieldState<ItemsState>?
            var pointUpdatesUpdater = os[5] as FieldState<Set<Pair<Int, Int>>>?
            var visibilityUpdater = os[6] as FieldState<Boolean>?
            val mask = (os[7] as Number).toInt()
            val step = accessCounter + 53
            accessToggle = step % 128
            if ((mask and 1) != 0) {
                attributeUpdater = group.write
            }
            if ((mask and 2) != 0) {
                id = group.read
            }
            if ((mask and 4) != 0) {
                val next = accessToggle + 21
                accessCounter = next % 128
                metadataUpdater = group.invoke
            }
            if ((mask and 8) != 0) {
                val next = accessCounter + 51
                accessToggle = next % 128
                highlightUpdater = group.vertexGroup
            }
            if ((mask and 0x10) != 0) {
                pointUpdatesUpdater = group.indicesArray
                val next = accessCounter + 75
                accessToggle = next % 128
            }
            if ((mask and 0x20) != 0) {
                val next = accessToggle + 111
                accessCounter = next % 128
                visibilityUpdater = group.migrationFlag
                if (next % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                val last = accessCounter + 113
                accessToggle = last % 128
            }
            return group.copy(
                attributeUpdater!!,
                id!!,
                metadataUpdater!!,
                highlightUpdater!!,
                pointUpdatesUpdater!!,
                visibilityUpdater!!
            )
        }

        @JvmStatic
        fun copyWithDefaults(
            `$this`: FormState,
            attributeUpdater: FieldState<*>?,
            id: FieldState<*>?,
            metadataUpdater: FieldState<*>?,
            highlightUpdater: FieldState<*>?,
            pointUpdatesUpdater: FieldState<*>?,
            visibilityUpdater: FieldState<*>?,
            i: Int
        ): FormState {
            return dispatchCopy(
                arrayOf<Any?>(
                    `$this`,
                    attributeUpdater,
                    id,
                    metadataUpdater,
                    highlightUpdater,
                    pointUpdatesUpdater,
                    visibilityUpdater,
                    Integer.valueOf(i)
                ),
                996874089,
                -996874089,
                i
            ) as FormState
        }

        // Decodes a string from encodedChars through reflectively resolved transforms.
        private fun decodeWithSeed(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val slot = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val expanded = try {
                    var method = MethodRegistry.cache.get(-1906896943)
                    if (method == null) {
                        val type = MethodRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first = 5.toByte()
                        val second = (first - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodRegistry.cache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = cursor.index.toLong()
                val seed = charSeed
                val decoded = try {
                    var method = MethodRegistry.cache.get(-1618389283)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        MethodRegistry.cache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, expanded, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[slot] = decoded
                try {
                    var method = MethodRegistry.cache.get(-583565890)
                    if (method == null) {
                        val type = MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val first = (tableMask and 7).toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodRegistry.cache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = stepCounter + 47
                stepState = step % 128
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                val step = stepState + 111
                stepCounter = step % 128
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = MethodRegistry.cache.get(-583565890)
                    if (method == null) {
                        val type = MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val first = (tableMask and 7).toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodRegistry.cache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Decodes a string by offsetting and transforming each char, then rotating and optionally reversing.
        private fun decodeShifted(
            reverse: Boolean,
            shift: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            val state = ShiftDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val current = chars[position]
                val key = charKey
                val transformed = try {
                    var method = MethodRegistry.cache.get(2055536084)
                    if (method == null) {
                        val type = MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodRegistry.cache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    var method = MethodRegistry.cache.get(-508744446)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.cache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (shift > 0) {
                val step = stepCounter + 11
                stepState = step % 128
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
                        var method = MethodRegistry.cache.get(-508744446)
                        if (method == null) {
                            method = (MethodRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodRegistry.cache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = stepState + 55
                    stepCounter = step % 128
                }
                chars = reversed
            }
            val result = String(chars)
            val step = stepState + 53
            stepCounter = step % 128
            if (step % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            out[0] = result
        }

        // Builds a method name from ENCODED_TABLE, one byte per char.
        private fun decodeName(start: Short, position: Short, count: Byte, out: Array<Any?>) {
            val size = count * 4 + 1
            var index = position * 2 + 4
            val table = ENCODED_TABLE
            var value = 122 - start * 2
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = table[index]
                written = next
                value += delta
                index++
            }
        }
    }
}
