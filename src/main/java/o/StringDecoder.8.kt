package o

import java.lang.reflect.Method

/**
 * Holder of two sealed families. Each member builds its `toString` text from encoded
 * tables that are decoded on demand through reflectively resolved helper methods.
 */
class StringDecoder {

    sealed class Base : BaseContract {

        /**
         * Entry whose text field is never assigned, so it always reads as null.
         */
        class Plain protected constructor() : Base() {
            private var decodedText: String? = null

            override fun equals(other: Any?): Boolean =
                this === other || (other is Plain && decodedText == other.decodedText)

            // decodedText is never assigned, so hashing it always fails
            override fun hashCode(): Int = throw NullPointerException()

            override fun toString(): String {
                val text = decodedText
                val prefix = arrayOfNulls<Any>(1)
                decodeInto(38, '\u6c40', 0, prefix)
                val builder = StringBuilder((prefix[0] as String).intern()).append(text)
                val suffix = arrayOfNulls<Any>(1)
                decodeInto(1, '\u0000', 38, suffix)
                return builder.append((suffix[0] as String).intern()).toString()
            }

            fun decodedText(): String? = decodedText

            private companion object {
                private val keyBytes: ByteArray = byteArrayOf()
                private val keyOffset: Int = 174
                private var chars: CharArray = charArrayOf()
                private var longSeed: Long = 7995907897783030623L

                private fun decodeInto(count: Int, key: Char, offset: Int, out: Array<Any?>) {
                    val counter = IndexCounter()
                    val values = LongArray(count)
                    counter.index = 0
                    while (counter.index < count) {
                        val position = counter.index
                        val c = chars[counter.index + offset]
                        val mixed: Long
                        try {
                            var method = ReflectCache.methodCache.get(-1906896943)
                            if (method == null) {
                                val owner = ReflectCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                                val b0: Byte = 0
                                val b1 = (b0 - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                unpackKey(b0, b1, (b1 + 1).toByte().toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectCache.methodCache.put(-1906896943, method)
                            }
                            mixed = (method as Method).invoke(null, c.code) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val index = counter.index.toLong()
                        val seed = longSeed
                        val decoded: Long
                        try {
                            var method = ReflectCache.methodCache.get(-1618389283)
                            if (method == null) {
                                method = (ReflectCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                                    .getMethod(
                                        "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                ReflectCache.methodCache.put(-1618389283, method)
                            }
                            decoded = (method as Method).invoke(null, mixed, index, seed, key.code) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        values[position] = decoded
                        // advances counter.index
                        try {
                            var method = ReflectCache.methodCache.get(-583565890)
                            if (method == null) {
                                val owner = ReflectCache.resolveClass('\u0000', 456, 37) as Class<*>
                                val b0: Byte = 1
                                val b1 = (-b0).toByte()
                                val name = arrayOfNulls<Any>(1)
                                unpackKey(b0, b1, (b1 + 1).toByte().toInt(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectCache.methodCache.put(-583565890, method)
                            }
                            (method as Method).invoke(null, counter, counter)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val result = CharArray(values.size)
                    counter.index = 0
                    while (counter.index < count) {
                        result[counter.index] = values[counter.index].toInt().toChar()
                        try {
                            var method = ReflectCache.methodCache.get(-583565890)
                            if (method == null) {
                                val owner = ReflectCache.resolveClass('\u0000', 456, 37) as Class<*>
                                val b0: Byte = 1
                                val b1 = (-b0).toByte()
                                val name = arrayOfNulls<Any>(1)
                                unpackKey(b0, b1, (b1 + 1).toByte().toInt(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectCache.methodCache.put(-583565890, method)
                            }
                            (method as Method).invoke(null, counter, counter)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                }

                private fun unpackKey(b: Byte, b1: Byte, i: Int, out: Array<Any?>) {
                    var index = b1 + 4
                    var value = b * 4 + 112
                    val length = i * 2 + 1
                    val source = keyBytes
                    val bytes = ByteArray(length)
                    var position = 0
                    while (true) {
                        val next = position + 1
                        bytes[position] = value.toByte()
                        if (next == length) {
                            out[0] = java.lang.String(bytes, 0).toString()
                            return
                        }
                        index++
                        value += source[index]
                        position = next
                    }
                }
            }
        }

        /**
         * Singleton whose text is decoded from a character grid, two characters at a time.
         */
        object Grid : Base() {
            private val keyBytes: ByteArray = byteArrayOf()
            private val keyOffset: Int = 123
            private var gridChars: CharArray? = null
            private var firstChar: Char = '\u0000'

            init {
                initTables()
            }

            @JvmStatic
            internal fun initTables() {
                gridChars = charArrayOf()
                firstChar = '\u54b0'
            }

            override fun hashCode(): Int = 1891368388

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is Grid
            }

            override fun toString(): String {
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeGrid(14, 17, encoded, out)
                return (out[0] as String).intern()
            }

            private fun decodeGrid(b: Byte, length: Int, cs: CharArray, out: Array<Any?>) {
                var count = length
                val state = GridState()
                val source = gridChars
                val table: CharArray?
                if (source != null) {
                    val size = source.size
                    val mapped = CharArray(size)
                    var index = 0
                    while (index < size) {
                        val c = source[index]
                        val value: Char
                        try {
                            var method = ReflectCache.methodCache.get(592732776)
                            if (method == null) {
                                val owner = ReflectCache.resolveClass('\ud32b', 419, 37) as Class<*>
                                val b0: Byte = 0
                                val b1: Byte = b0
                                val name = arrayOfNulls<Any>(1)
                                unpackKey(b0, b1.toShort(), (b1 - 1).toByte().toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectCache.methodCache.put(592732776, method)
                            }
                            value = (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                        index++
                    }
                    table = mapped
                } else {
                    table = source
                }
                val c = firstChar
                val gridSize: Char
                try {
                    var method = ReflectCache.methodCache.get(592732776)
                    if (method == null) {
                        val owner = ReflectCache.resolveClass('\ud32b', 419, 37) as Class<*>
                        val b0: Byte = 0
                        val b1: Byte = b0
                        val name = arrayOfNulls<Any>(1)
                        unpackKey(b0, b1.toShort(), (b1 - 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectCache.methodCache.put(592732776, method)
                    }
                    gridSize = (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val result = CharArray(count)
                // an odd trailing character is only shifted
                if (count % 2 != 0) {
                    count--
                    result[count] = (cs[count].code - b).toChar()
                }
                if (count > 1) {
                    state.index = 0
                    while (state.index < count) {
                        state.first = cs[state.index]
                        state.second = cs[state.index + 1]
                        if (state.first == state.second) {
                            result[state.index] = (state.first.code - b).toChar()
                            result[state.index + 1] = (state.second.code - b).toChar()
                        } else {
                            val column: Int
                            try {
                                var method = ReflectCache.methodCache.get(-40273166)
                                if (method == null) {
                                    val owner = ReflectCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                    val b0: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    unpackKey(53, b0.toShort(), (b0 - 1).toByte().toInt(), name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectCache.methodCache.put(-40273166, method)
                                }
                                column = (method as Method).invoke(
                                    null, state, state, gridSize.code, state, state, gridSize.code,
                                    state, state, gridSize.code, state, state, gridSize.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            if (column == state.secondColumn) {
                                val firstIndex: Int
                                try {
                                    var method = ReflectCache.methodCache.get(2034981593)
                                    if (method == null) {
                                        val owner = ReflectCache.resolveClass('\u0000', 147, 14) as Class<*>
                                        val b0 = (keyOffset and 0xb7).toByte()
                                        val b1: Byte = 0
                                        val name = arrayOfNulls<Any>(1)
                                        unpackKey(b0, b1.toShort(), (b1 - 1).toByte().toInt(), name)
                                        method = owner.getMethod(
                                            name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectCache.methodCache.put(2034981593, method)
                                    }
                                    firstIndex = (method as Method).invoke(
                                        null, state, state, gridSize.code, gridSize.code, state, state,
                                        gridSize.code, gridSize.code, state, gridSize.code, state
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                                state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                                val firstIndex = state.firstRow * gridSize.code + state.firstColumn
                                val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            } else {
                                val firstIndex = state.firstRow * gridSize.code + state.secondColumn
                                val secondIndex = state.secondRow * gridSize.code + state.firstColumn
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            }
                        }
                        state.index += 2
                    }
                }
                var index = 0
                while (index < result.size) {
                    result[index] = (result[index].code xor 0x359a).toChar()
                    index++
                }
                out[0] = String(result)
            }

            private fun unpackKey(b: Byte, s: Short, i: Int, out: Array<Any?>) {
                val length = s * 3 + 1
                var index = i + 4
                var value = 118 - b
                val source = keyBytes
                val bytes = ByteArray(length)
                var position = 0
                while (true) {
                    val next = position + 1
                    bytes[position] = value.toByte()
                    if (next == length) {
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    index++
                    value += -source[index]
                    position = next
                }
            }
        }

        sealed class Wrap : Base() {

            /**
             * Entry holding a text value.
             */
            data class Text(
                private val text: String,
            ) : Wrap() {

                fun text(): String = text

                override fun toString(): String {
                    val value = text
                    val prefix = arrayOfNulls<Any>(1)
                    decodeXor(true, byteArrayOf(), intArrayOf(), prefix)
                    val builder = StringBuilder((prefix[0] as String).intern()).append(value)
                    val suffix = arrayOfNulls<Any>(1)
                    decodeXor(true, byteArrayOf(0), intArrayOf(), suffix)
                    return builder.append((suffix[0] as String).intern()).toString()
                }

                override fun hashCode(): Int = text.hashCode()

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    return other is Text && text == other.text
                }

                private companion object {
                    private val keyBytes: ByteArray = byteArrayOf()
                    private val keyOffset: Int = 23
                    private var chars: CharArray? = charArrayOf()

                    /**
                     * [layout] holds start, length, shift and rotation of the slice taken from the table.
                     */
                    private fun decodeXor(reverse: Boolean, mask: ByteArray?, layout: IntArray, out: Array<Any?>) {
                        val cursor = CursorState()
                        val start = layout[0]
                        val length = layout[1]
                        val shift = layout[2]
                        val rotation = layout[3]
                        val source = chars
                        val table: CharArray?
                        if (source != null) {
                            val size = source.size
                            val mapped = CharArray(size)
                            var index = 0
                            while (index < size) {
                                val c = source[index]
                                val value: Char
                                try {
                                    var method = ReflectCache.methodCache.get(26989468)
                                    if (method == null) {
                                        val owner = ReflectCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                        val b0: Byte = 0
                                        val b1: Byte = b0
                                        val name = arrayOfNulls<Any>(1)
                                        unpackKey(b0, b1, (b1 - 1).toByte().toInt(), name)
                                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                        ReflectCache.methodCache.put(26989468, method)
                                    }
                                    value = (method as Method).invoke(null, c.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                mapped[index] = value
                                index++
                            }
                            table = mapped
                        } else {
                            table = source
                        }
                        var buffer = CharArray(length)
                        System.arraycopy(table, start, buffer, 0, length)
                        if (mask != null) {
                            val mapped = CharArray(length)
                            var previous = '\u0000'
                            cursor.index = 0
                            while (cursor.index < length) {
                                if (mask[cursor.index] != 1.toByte()) {
                                    val position = cursor.index
                                    val c = buffer[cursor.index]
                                    val value: Char
                                    try {
                                        var method = ReflectCache.methodCache.get(253592377)
                                        if (method == null) {
                                            val owner = ReflectCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                            val b0 = (keyOffset and 0xb).toByte()
                                            val b1 = (b0 - 3).toByte()
                                            val name = arrayOfNulls<Any>(1)
                                            unpackKey(b0, b1, (b1 - 1).toByte().toInt(), name)
                                            method = owner.getMethod(
                                                name[0] as String, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType
                                            )
                                            ReflectCache.methodCache.put(253592377, method)
                                        }
                                        value = (method as Method).invoke(null, c.code, previous.code) as Char
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    mapped[position] = value
                                } else {
                                    val position = cursor.index
                                    val c = buffer[cursor.index]
                                    val value: Char
                                    try {
                                        var method = ReflectCache.methodCache.get(1317125068)
                                        if (method == null) {
                                            val owner = ReflectCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                            val b0 = keyBytes.size.toByte()
                                            val b1 = (b0 - 4).toByte()
                                            val name = arrayOfNulls<Any>(1)
                                            unpackKey(b0, b1, (b1 - 1).toByte().toInt(), name)
                                            method = owner.getMethod(
                                                name[0] as String, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType
                                            )
                                            ReflectCache.methodCache.put(1317125068, method)
                                        }
                                        value = (method as Method).invoke(null, c.code, previous.code) as Char
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    mapped[position] = value
                                }
                                previous = mapped[cursor.index]
                                // advances cursor.index
                                try {
                                    var method = ReflectCache.methodCache.get(-1571968791)
                                    if (method == null) {
                                        method = (ReflectCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                        ReflectCache.methodCache.put(-1571968791, method)
                                    }
                                    (method as Method).invoke(null, cursor, cursor)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            buffer = mapped
                        }
                        if (rotation > 0) {
                            val copy = CharArray(length)
                            System.arraycopy(buffer, 0, copy, 0, length)
                            System.arraycopy(copy, 0, buffer, length - rotation, rotation)
                            System.arraycopy(copy, rotation, buffer, 0, length - rotation)
                        }
                        val result: CharArray
                        if (reverse) {
                            result = CharArray(length)
                            cursor.index = 0
                            while (cursor.index < length) {
                                result[cursor.index] = buffer[length - cursor.index - 1]
                                cursor.index++
                            }
                        } else {
                            result = buffer
                        }
                        if (shift > 0) {
                            cursor.index = 0
                            while (cursor.index < length) {
                                result[cursor.index] = (result[cursor.index].code - layout[2]).toChar()
                                cursor.index++
                            }
                        }
                        out[0] = String(result)
                    }

                    private fun unpackKey(b: Byte, b1: Byte, i: Int, out: Array<Any?>) {
                        var index = i + 4
                        var position = -1
                        val length = 1 - b1 * 3
                        val source = keyBytes
                        var value = 111 - b
                        val bytes = ByteArray(length)
                        val last = length - 1
                        while (true) {
                            position++
                            bytes[position] = value.toByte()
                            index++
                            if (position == last) {
                                out[0] = java.lang.String(bytes, 0).toString()
                                return
                            }
                            value += source[index]
                        }
                    }
                }
            }

            /**
             * Singleton whose text is decoded from 32-bit blocks in sixteen rounds.
             */
            object Xor : Wrap() {
                private val keyBytes: ByteArray = byteArrayOf()
                private val keyOffset: Int = 228
                private var keyTable: IntArray? = null

                init {
                    initTable()
                }

                @JvmStatic
                internal fun initTable() {
                    keyTable = intArrayOf()
                }

                override fun hashCode(): Int = -1244131588

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    return other is Xor
                }

                override fun toString(): String {
                    val blocks = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeBlocks(blocks, 17, out)
                    return (out[0] as String).intern()
                }

                private fun decodeBlocks(blocks: IntArray, length: Int, out: Array<Any?>) {
                    val state = BlockState()
                    val cs = CharArray(4)
                    val result = CharArray(blocks.size * 2)
                    val table = keyTable
                    val transformed: IntArray?
                    if (table != null) {
                        val size = table.size
                        val mapped = IntArray(size)
                        for (index in 0 until size) {
                            val entry = table[index]
                            val value: Int
                            try {
                                var method = ReflectCache.methodCache.get(-1907295932)
                                if (method == null) {
                                    val owner = ReflectCache.resolveClass('\u7705', 867, 40) as Class<*>
                                    val b0: Byte = 0
                                    val b1: Byte = b0
                                    val name = arrayOfNulls<Any>(1)
                                    unpackKey(b0.toInt(), b1.toShort(), b1, name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectCache.methodCache.put(-1907295932, method)
                                }
                                value = (method as Method).invoke(null, entry) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[index] = value
                        }
                        transformed = mapped
                    } else {
                        transformed = table
                    }
                    val keys = IntArray(transformed!!.size)
                    val source = keyTable
                    val copied: IntArray?
                    if (source != null) {
                        val size = source.size
                        val mapped = IntArray(size)
                        var index = 0
                        while (index < size) {
                            val entry = source[index]
                            val value: Int
                            try {
                                var method = ReflectCache.methodCache.get(-1907295932)
                                if (method == null) {
                                    val owner = ReflectCache.resolveClass('\u7705', 867, 40) as Class<*>
                                    val b0: Byte = 0
                                    val b1: Byte = b0
                                    val name = arrayOfNulls<Any>(1)
                                    unpackKey(b0.toInt(), b1.toShort(), b1, name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectCache.methodCache.put(-1907295932, method)
                                }
                                value = (method as Method).invoke(null, entry) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[index] = value
                            index++
                        }
                        copied = mapped
                    } else {
                        copied = source
                    }
                    System.arraycopy(copied, 0, keys, 0, keys.size)
                    state.index = 0
                    while (state.index < blocks.size) {
                        cs[0] = (blocks[state.index] shr 16).toChar()
                        cs[1] = blocks[state.index].toChar()
                        cs[2] = (blocks[state.index + 1] shr 16).toChar()
                        cs[3] = blocks[state.index + 1].toChar()
                        state.left = (cs[0].code shl 16) + cs[1].code
                        state.right = (cs[2].code shl 16) + cs[3].code
                        BlockState.shuffleKeys(keys)
                        var round = 0
                        while (round < 16) {
                            state.left = state.left xor keys[round]
                            val mixed = BlockState.roundFunction(state.left)
                            val next: Int
                            try {
                                var method = ReflectCache.methodCache.get(-1961624268)
                                if (method == null) {
                                    method = (ReflectCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                        .getMethod(
                                            "", Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java
                                        )
                                    ReflectCache.methodCache.put(-1961624268, method)
                                }
                                next = (method as Method).invoke(null, state, mixed, state, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            state.left = state.right
                            state.right = next
                            round++
                        }
                        val swap = state.left
                        state.left = state.right
                        state.right = swap
                        state.right = state.right xor keys[16]
                        state.left = state.left xor keys[17]
                        cs[0] = (state.left ushr 16).toChar()
                        cs[1] = state.left.toChar()
                        cs[2] = (state.right ushr 16).toChar()
                        cs[3] = state.right.toChar()
                        BlockState.shuffleKeys(keys)
                        result[state.index * 2] = cs[0]
                        result[state.index * 2 + 1] = cs[1]
                        result[state.index * 2 + 2] = cs[2]
                        result[state.index * 2 + 3] = cs[3]
                        // advances state.index
                        try {
                            var method = ReflectCache.methodCache.get(1839068945)
                            if (method == null) {
                                method = (ReflectCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectCache.methodCache.put(1839068945, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result, 0, length)
                }

                private fun unpackKey(i: Int, s: Short, b: Byte, out: Array<Any?>) {
                    val length = i * 4 + 1
                    var value = 103 - s * 2
                    var index = b * 2 + 4
                    val source = keyBytes
                    val bytes = ByteArray(length)
                    val last = length - 1
                    var position = 0
                    while (true) {
                        bytes[position] = value.toByte()
                        val next = position + 1
                        if (position == last) {
                            out[0] = java.lang.String(bytes, 0).toString()
                            return
                        }
                        val step = source[index]
                        position = next
                        value += -step
                        index++
                    }
                }
            }
        }
    }

    sealed class Transform : OnDeviceValidationTransformer {

        /**
         * Entry holding a text value.
         */
        data class Cipher(
            private val text: String,
        ) : StringDecoder.Transform() {

            fun text(): String = text

            override fun toString(): String {
                val value = text
                val prefix = arrayOfNulls<Any>(1)
                decodeXor(charArrayOf(), 13537, prefix)
                val builder = StringBuilder((prefix[0] as String).intern()).append(value)
                val suffix = arrayOfNulls<Any>(1)
                decodeXor(charArrayOf('\uc791'), 25073, suffix)
                return builder.append((suffix[0] as String).intern()).toString()
            }

            override fun hashCode(): Int = text.hashCode()

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Cipher) return false
                return text == other.text
            }

            private companion object {
                private var seed: Long = -176552341190156682L

                private fun decodeXor(cs: CharArray, key: Int, out: Array<Any?>) {
                    val state = XorState()
                    state.key = key
                    val values = LongArray(cs.size)
                    state.index = 0
                    while (state.index < cs.size) {
                        val position = state.index
                        val c = cs[state.index]
                        val mixed: Long
                        try {
                            var method = ReflectCache.methodCache.get(1402162071)
                            if (method == null) {
                                method = (ReflectCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectCache.methodCache.put(1402162071, method)
                            }
                            mixed = (method as Method).invoke(null, c.code, state, state) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        values[position] = mixed xor (seed xor 0xee1ef0123c7519ceuL.toLong())
                        // advances state.index
                        try {
                            var method = ReflectCache.methodCache.get(-1754542114)
                            if (method == null) {
                                method = (ReflectCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectCache.methodCache.put(-1754542114, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val result = CharArray(values.size)
                    state.index = 0
                    while (state.index < cs.size) {
                        result[state.index] = values[state.index].toInt().toChar()
                        try {
                            var method = ReflectCache.methodCache.get(-1754542114)
                            if (method == null) {
                                method = (ReflectCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectCache.methodCache.put(-1754542114, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                }
            }
        }

        /**
         * Entry holding a boolean flag.
         */
        data class Flag(
            private val flag: Boolean,
        ) : StringDecoder.Transform() {

            fun flag(): Boolean = flag

            override fun toString(): String {
                val value = flag
                val prefix = arrayOfNulls<Any>(1)
                decodeXor(charArrayOf(), 5387, prefix)
                val builder = StringBuilder((prefix[0] as String).intern()).append(value)
                val suffix = arrayOfNulls<Any>(1)
                decodeXor(charArrayOf('\uda18'), 14009, suffix)
                return builder.append((suffix[0] as String).intern()).toString()
            }

            override fun hashCode(): Int = flag.hashCode()

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Flag) return false
                return flag == other.flag
            }

            private companion object {
                private var seed: Long = -8266289105911561217L

                private fun decodeXor(cs: CharArray, key: Int, out: Array<Any?>) {
                    val state = XorState()
                    state.key = key
                    val values = LongArray(cs.size)
                    state.index = 0
                    while (state.index < cs.size) {
                        val position = state.index
                        val c = cs[state.index]
                        val mixed: Long
                        try {
                            var method = ReflectCache.methodCache.get(1402162071)
                            if (method == null) {
                                method = (ReflectCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectCache.methodCache.put(1402162071, method)
                            }
                            mixed = (method as Method).invoke(null, c.code, state, state) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        values[position] = mixed xor (seed xor 0xee1ef0123c7519ceuL.toLong())
                        // advances state.index
                        try {
                            var method = ReflectCache.methodCache.get(-1754542114)
                            if (method == null) {
                                method = (ReflectCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectCache.methodCache.put(-1754542114, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val result = CharArray(values.size)
                    state.index = 0
                    while (state.index < cs.size) {
                        result[state.index] = values[state.index].toInt().toChar()
                        try {
                            var method = ReflectCache.methodCache.get(-1754542114)
                            if (method == null) {
                                method = (ReflectCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectCache.methodCache.put(-1754542114, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                }
            }
        }
    }
}
