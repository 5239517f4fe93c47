package app

import java.lang.reflect.Method

data class FormState(
    private val flag: FieldState<Boolean>,
    val name: FieldState<String>,
    val label: FieldState<String>,
    val pair: Pair<Boolean, String>
) : ScreenState {

    constructor() : this(
        flag = FieldState(true),
        name = FieldState(""),
        label = FieldState(""),
        pair = Pair(false, "")
    )

    override fun toString(): String {
        return StringBuilder(
            decodeString(
                key = 75.toByte(),
                length = 53,
                encoded = charArrayOf()
            ).intern()
        )
            .append(flag)
            .append(
                decodeString(
                    key = 90.toByte(),
                    length = 6,
                    encoded = charArrayOf()
                ).intern()
            ).append(name)
            .append(
                decodeString(
                    key = 60.toByte(),
                    length = 8,
                    encoded = charArrayOf()
                ).intern()
            ).append(label)
            .append(
                decodeString(
                    key = 92.toByte(),
                    length = 15,
                    encoded = charArrayOf()
                ).intern()
            ).append(pair)
            .append(
                decodeString(
                    key = 29.toByte(),
                    length = 1,
                    encoded = charArrayOf('\u35d0')
                ).intern()
            ).toString()
    }

    public companion object {
        private const val KEY_SEED: Int = 137

        private var encodedGrid: CharArray? = CharArray(0)

        private var encodedGridSize: Char = '\u54b2'

        private val encodedBytes: ByteArray? = byteArrayOf()

        // Maps a character through the reflectively resolved translation method
        private fun translateChar(c: Char): Char {
            try {
                var method = ClassResolver.methodCache[592732776]
                if (method == null) {
                    val type = ClassResolver.loadClass('\ud32b', 419, 37) as Class<*>
                    method = type.getMethod(decodeBytes(0, 0, 0), Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[592732776] = method
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Resolves the positions of the current pair in the grid and returns a column
        private fun lookupColumn(state: DecoderState, gridSize: Int): Int {
            try {
                var method = ClassResolver.methodCache[-40273166]
                if (method == null) {
                    val type = ClassResolver.loadClass('\ue776', 1352, 16) as Class<*>
                    val intType = Int::class.javaPrimitiveType
                    method = type.getMethod(
                        decodeBytes(0, 0, 0x35),
                        Any::class.java, Any::class.java, intType,
                        Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java,
                        intType, Any::class.java, Any::class.java, intType, Any::class.java
                    )
                    ClassResolver.methodCache[-40273166] = method
                }
                return (method as Method).invoke(
                    null,
                    state, state, gridSize, state, state, gridSize, state,
                    state, gridSize, state, state, gridSize, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Returns the grid index for the first character when both share a column
        private fun lookupIndex(state: DecoderState, gridSize: Int): Int {
            try {
                var method = ClassResolver.methodCache[2034981593]
                if (method == null) {
                    val type = ClassResolver.loadClass('\u0000', 147, 14) as Class<*>
                    val intType = Int::class.javaPrimitiveType
                    method = type.getMethod(
                        decodeBytes(0, 0, 0x33),
                        Any::class.java, Any::class.java, intType, intType,
                        Any::class.java, Any::class.java, intType, intType,
                        Any::class.java, intType, Any::class.java
                    )
                    ClassResolver.methodCache[2034981593] = method
                }
                return (method as Method).invoke(
                    null,
                    state, state, gridSize, gridSize, state, state,
                    gridSize, gridSize, state, gridSize, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string with a digraph substitution over the character grid, then an XOR mask
        private fun decodeString(
            key: Byte,
            length: Int,
            encoded: CharArray
        ): String {
            var remaining = length
            val state = DecoderState()
            val source = encodedGrid
            val grid: CharArray? = if (source != null) {
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    mapped[index] = translateChar(source[index])
                }
                mapped
            } else {
                source
            }
            val gridSize = translateChar(encodedGridSize).code

            val result = CharArray(remaining)
            if (remaining % 2 != 0) {
                remaining--
                result[remaining] = (encoded[remaining].code - key).toChar()
            }

            if (remaining > 1) {
                state.index = 0
                while (state.index < remaining) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    if (state.first != state.second) {
                        val column = lookupColumn(state, gridSize)
                        if (column == state.secondColumn) {
                            val firstIndex = lookupIndex(state, gridSize)
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: step both columns back by one, wrapping around
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                            result[state.index] = grid!![state.firstRow * gridSize + state.firstColumn]
                            result[state.index + 1] = grid[state.secondRow * gridSize + state.secondColumn]
                        } else {
                            // Different rows and columns: swap the columns
                            result[state.index] = grid!![state.firstRow * gridSize + state.secondColumn]
                            result[state.index + 1] = grid[state.secondRow * gridSize + state.firstColumn]
                        }
                    } else {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    }
                    state.index += 2
                }
            }

            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a name from running differences over encodedBytes
        private fun decodeBytes(
            b: Byte,
            s: Short,
            i: Int
        ): String {

            val startIndex = 118 - i
            val decodeLength = 1 - s * 2

            val byteArray = encodedBytes

            var currentIndex = startIndex
            var byteIndex = b * 3 + 4
            val decodeArray = ByteArray(decodeLength)
            var nextIndex = -1
            val lastIndex = decodeLength - 1

            if (byteArray == null) {
                byteIndex++
                currentIndex += -lastIndex
            }

            while (true) {
                nextIndex++
                decodeArray[nextIndex] = currentIndex.toByte()
                if (nextIndex == lastIndex) {
                    // Each byte becomes a char with a zero high byte
                    return String(CharArray(decodeArray.size) { (decodeArray[it].toInt() and 0xff).toChar() })
                }
                val nextDecodeIndex = byteArray!![byteIndex]
                byteIndex++
                currentIndex += -nextDecodeIndex
            }
        }
    }

    override public fun hashCode(): Int {
        return ((((this.flag.hashCode() * 31) + this.name.hashCode()) * 31) + this.label.hashCode()) * 31 + this.pair.hashCode()
    }

    override public fun equals(obj: Any?): Boolean {
        return this === obj || (obj is FormState && this.flag == obj.flag && this.name == obj.name && this.label == obj.label && this.pair == obj.pair)
    }
}
