package app

import java.lang.reflect.Method

class States {
    sealed class Outcome : OutcomeContract {
        sealed class Branch : Outcome() {
            class Record(
                private val first: String,
                private val second: String,
                private val third: String,
                private val fourth: String?
            ) : Branch() {
                override fun toString(): String {
                    val result = StringBuilder(decode(charArrayOf(), 9803).intern()).append(first)
                        .append(decode(charArrayOf(), 51503).intern()).append(second)
                        .append(decode(charArrayOf(), 40387).intern()).append(third)
                        .append(decode(charArrayOf(), 53923).intern()).append(fourth)
                        .append(decode(charArrayOf('\ufa8c'), 57059).intern()).toString()
                    val guard = evenGuard + 31
                    oddGuard = guard % 128
                    if (guard % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return result
                }

                override fun hashCode(): Int {
                    var fourthHash = 0
                    val firstHash = first.hashCode()
                    val secondHash = second.hashCode()
                    val thirdHash = third.hashCode()
                    val value = fourth
                    if (value == null) {
                        evenGuard = (oddGuard + 91) % 128
                    } else {
                        fourthHash = value.hashCode()
                    }
                    val result = fourthHash + ((firstHash * 31 + secondHash) * 31 + thirdHash) * 31
                    evenGuard = (oddGuard + 93) % 128
                    return result
                }

                fun first(): String {
                    evenGuard = (oddGuard + 107) % 128
                    val value = first
                    evenGuard = (oddGuard + 15) % 128
                    return value
                }

                fun fourth(): String? {
                    val guard = evenGuard + 7
                    oddGuard = guard % 128
                    if (guard % 2 != 0) {
                        return fourth
                    }
                    val value = fourth
                    (null as Any?)!!.hashCode()
                    return value
                }

                fun second(): String {
                    val guard = oddGuard + 21
                    evenGuard = guard % 128
                    val value = second
                    if (guard % 2 != 0) {
                        (null as Array<Any>?)!!.size
                    }
                    return value
                }

                fun third(): String {
                    val guard = oddGuard + 67
                    evenGuard = guard % 128
                    val value = third
                    if (guard % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return value
                }

                override fun equals(other: Any?): Boolean {
                    val guard = oddGuard + 123
                    evenGuard = guard % 128
                    if (this !== other) {
                        if (other !is Record) {
                            return false
                        }
                        if (first != other.first) {
                            oddGuard = (evenGuard + 83) % 128
                            return false
                        }
                        if (second != other.second) {
                            oddGuard = (evenGuard + 95) % 128
                            return false
                        }
                        if (third != other.third) {
                            return false
                        }
                        if (fourth != other.fourth) {
                            oddGuard = (evenGuard + 105) % 128
                            return false
                        }
                        return true
                    }
                    evenGuard = (oddGuard + 49) % 128
                    return true
                }

                private companion object {
                    // Parity counters that only drive opaque branches
                    private var decodeEven = 0
                    private var decodeOdd = 1
                    private var evenGuard = 0
                    private var oddGuard = 1
                    private var cipherKey = 1758770140746736491L

                    // Decodes an obfuscated string literal
                    private fun decode(data: CharArray, seed: Int): String {
                        val state = CharCipherState()
                        state.seed = seed
                        val values = LongArray(data.size)
                        state.index = 0
                        while (state.index < data.size) {
                            val index = state.index
                            val current = data[state.index]
                            val encoded = try {
                                var method = MethodCache.methods[1402162071]
                                if (method == null) {
                                    method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                    MethodCache.methods[1402162071] = method
                                }
                                (method as Method).invoke(null, current.code, state, state) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            values[index] = encoded xor (cipherKey xor 0xee1ef0123c7519ceUL.toLong())
                            try {
                                var method = MethodCache.methods[-1754542114]
                                if (method == null) {
                                    method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    MethodCache.methods[-1754542114] = method
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        val chars = CharArray(values.size)
                        state.index = 0
                        decodeOdd = (decodeEven + 3) % 128
                        while (state.index < data.size) {
                            decodeEven = (decodeOdd + 79) % 128
                            chars[state.index] = values[state.index].toInt().toChar()
                            try {
                                var method = MethodCache.methods[-1754542114]
                                if (method == null) {
                                    method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    MethodCache.methods[-1754542114] = method
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decodeOdd = (decodeEven + 41) % 128
                        }
                        return String(chars)
                    }
                }
            }

            object Empty : Branch()

            class Message(private val text: String) : Branch() {
                override fun toString(): String {
                    val result = StringBuilder(decode(112, 47, charArrayOf()).intern()).append(text)
                        .append(decode(73, 1, charArrayOf('\u35fc')).intern()).toString()
                    evenGuard = (oddGuard + 85) % 128
                    return result
                }

                override fun hashCode(): Int {
                    evenGuard = (oddGuard + 125) % 128
                    val hash = text.hashCode()
                    val guard = oddGuard + 119
                    evenGuard = guard % 128
                    if (guard % 2 != 0) {
                        (null as Array<Any>?)!!.size
                    }
                    return hash
                }

                fun text(): String {
                    val guard = evenGuard + 13
                    oddGuard = guard % 128
                    val value = text
                    if (guard % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                    val nextGuard = evenGuard + 25
                    oddGuard = nextGuard % 128
                    if (nextGuard % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return value
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        oddGuard = (evenGuard + 45) % 128
                        return true
                    }
                    if (other !is Message) {
                        return false
                    }
                    if (text == other.text) {
                        return true
                    }
                    evenGuard = (oddGuard + 109) % 128
                    return false
                }

                private companion object {
                    private val keyBytes: ByteArray? = byteArrayOf()
                    private const val keyBase = 113

                    // Parity counters that only drive opaque branches
                    private var decodeEven = 0
                    private var decodeOdd = 1
                    private var evenGuard = 0
                    private var oddGuard = 1
                    private var alphabet: CharArray? = charArrayOf()
                    private var encodedWidth = '\u54b1'

                    // Decodes an obfuscated string literal
                    private fun decode(shift: Byte, count: Int, data: CharArray): String {
                        val state = GridCipherState()
                        val source = alphabet
                        val grid: CharArray?
                        if (source != null) {
                            decodeEven = (decodeOdd + 71) % 128
                            val size = source.size
                            grid = CharArray(size)
                            var position = 0
                            while (position < size) {
                                val current = source[position]
                                val decoded = try {
                                    var method = MethodCache.methods[592732776]
                                    if (method == null) {
                                        val cls = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                                        method = cls.getMethod(decodeName(0, 0, 0x35), Int::class.javaPrimitiveType)
                                        MethodCache.methods[592732776] = method
                                    }
                                    (method as Method).invoke(null, current.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                grid[position] = decoded
                                position++
                            }
                        } else {
                            grid = source
                        }
                        val width = try {
                            var method = MethodCache.methods[592732776]
                            if (method == null) {
                                val cls = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                                method = cls.getMethod(decodeName(0, 0, 0x35), Int::class.javaPrimitiveType)
                                MethodCache.methods[592732776] = method
                            }
                            ((method as Method).invoke(null, encodedWidth.code) as Char).code
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val output = CharArray(count)
                        var length = count
                        if (length % 2 != 0) {
                            length--
                            output[length] = (data[length].code - shift).toChar()
                        }
                        if (length > 1) {
                            state.index = 0
                            while (state.index < length) {
                                state.firstChar = data[state.index]
                                state.secondChar = data[state.index + 1]
                                if (state.firstChar == state.secondChar) {
                                    val guard = decodeEven + 125
                                    decodeOdd = guard % 128
                                    if (guard % 2 == 0) {
                                        output[state.index] = (state.firstChar.code - shift).toChar()
                                        output[state.index shl 1] = (state.secondChar.code / shift).toChar()
                                    } else {
                                        output[state.index] = (state.firstChar.code - shift).toChar()
                                        output[state.index + 1] = (state.secondChar.code - shift).toChar()
                                    }
                                } else {
                                    val column = try {
                                        var method = MethodCache.methods[-40273166]
                                        if (method == null) {
                                            val cls = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                                            method = cls.getMethod(
                                                decodeName(0, 0, 0), Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java
                                            )
                                            MethodCache.methods[-40273166] = method
                                        }
                                        (method as Method).invoke(
                                            null, state, state, width, state, state, width, state, state, width,
                                            state, state, width, state
                                        ) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    if (column == state.secondColumn) {
                                        val firstIndex = try {
                                            var method = MethodCache.methods[2034981593]
                                            if (method == null) {
                                                val cls = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                                method = cls.getMethod(
                                                    decodeName(0, 0, 2), Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType, Any::class.java,
                                                    Int::class.javaPrimitiveType, Any::class.java
                                                )
                                                MethodCache.methods[2034981593] = method
                                            }
                                            (method as Method).invoke(
                                                null, state, state, width, width, state, state, width, width, state,
                                                width, state
                                            ) as Int
                                        } catch (e: Throwable) {
                                            throw e.cause ?: e
                                        }
                                        val secondIndex = state.secondRow * width + state.secondColumn
                                        output[state.index] = grid!![firstIndex]
                                        output[state.index + 1] = grid[secondIndex]
                                    } else if (state.firstRow == state.secondRow) {
                                        decodeEven = (decodeOdd + 19) % 128
                                        state.firstColumn = (state.firstColumn + width - 1) % width
                                        state.secondColumn = (state.secondColumn + width - 1) % width
                                        val firstIndex = state.firstRow * width + state.firstColumn
                                        val secondIndex = state.secondRow * width + state.secondColumn
                                        output[state.index] = grid!![firstIndex]
                                        output[state.index + 1] = grid[secondIndex]
                                    } else {
                                        val firstIndex = state.firstRow * width + state.secondColumn
                                        val secondIndex = state.secondRow * width + state.firstColumn
                                        output[state.index] = grid!![firstIndex]
                                        output[state.index + 1] = grid[secondIndex]
                                    }
                                }
                                state.index += 2
                            }
                        }
                        decodeOdd = (decodeEven + 107) % 128
                        for (position in output.indices) {
                            decodeOdd = (decodeEven + 17) % 128
                            output[position] = (output[position].code xor 0x359a).toChar()
                        }
                        return String(output)
                    }

                    // Builds a reflective method name from the key bytes
                    private fun decodeName(start: Int, size: Int, base: Int): String {
                        var position = 3 - start * 2
                        val length = size * 3 + 1
                        var value = base + 65
                        val keys = keyBytes
                        val result = ByteArray(length)
                        val last = length - 1
                        if (keys == null) {
                            value += -last
                        }
                        var index = 0
                        while (true) {
                            result[index] = value.toByte()
                            position++
                            val next = index + 1
                            if (index == last) {
                                return String(result, Charsets.ISO_8859_1)
                            }
                            value += -keys!![position]
                            index = next
                        }
                    }
                }
            }
        }

        class TextPair(private val first: String, private val second: String) : Outcome() {
            override fun toString(): String {
                val result = StringBuilder(decode(18, '\u0000', 0).intern()).append(first)
                    .append(decode(7, '\u0000', 18).intern()).append(second)
                    .append(decode(1, '\u089d', 25).intern()).toString()
                val guard = evenGuard + 41
                oddGuard = guard % 128
                if (guard % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return result
            }

            override fun hashCode(): Int {
                val guard = evenGuard + 87
                oddGuard = guard % 128
                return if (guard % 2 != 0) {
                    first.hashCode() * 31 + second.hashCode()
                } else {
                    (first.hashCode() shr 53) shr second.hashCode()
                }
            }

            fun first(): String {
                val guard = evenGuard + 85
                oddGuard = guard % 128
                val value = first
                if (guard % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return value
            }

            fun second(): String {
                val guard = evenGuard + 87
                oddGuard = guard % 128
                val value = second
                if (guard % 2 == 0) {
                    val quotient = 78 / 0
                }
                return value
            }

            override fun equals(other: Any?): Boolean {
                var result = true
                if (this === other) {
                    oddGuard = (evenGuard + 25) % 128
                } else if (other !is TextPair) {
                    oddGuard = (evenGuard + 105) % 128
                    result = false
                } else if (first != other.first) {
                    evenGuard = (oddGuard + 85) % 128
                    result = false
                } else if (second == other.second) {
                    val guard = oddGuard + 29
                    evenGuard = guard % 128
                    if (guard % 2 != 0) {
                        (null as Array<Any>?)!!.size
                    }
                } else {
                    oddGuard = (evenGuard + 1) % 128
                    result = false
                }
                return result
            }

            private companion object {
                private val keyBytes: ByteArray? = byteArrayOf()
                private const val keyBase = 110

                // Parity counters that only drive opaque branches
                private var decodeEven = 0
                private var decodeOdd = 1
                private var evenGuard = 0
                private var oddGuard = 1
                private var encodedChars = charArrayOf()
                private var cipherKey = 1147097520756795669L

                // Decodes an obfuscated string literal
                private fun decode(count: Int, key: Char, offset: Int): String {
                    val state = KeyedCipherState()
                    val values = LongArray(count)
                    state.index = 0
                    while (state.index < count) {
                        val index = state.index
                        val current = encodedChars[state.index + offset]
                        val encoded = try {
                            var method = MethodCache.methods[-1906896943]
                            if (method == null) {
                                val cls = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                                method = cls.getMethod(decodeName(0, -1, 1), Int::class.javaPrimitiveType)
                                MethodCache.methods[-1906896943] = method
                            }
                            (method as Method).invoke(null, current.code) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val position = state.index.toLong()
                        val mixKey = cipherKey
                        val mixed = try {
                            var method = MethodCache.methods[-1618389283]
                            if (method == null) {
                                method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                                    "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                MethodCache.methods[-1618389283] = method
                            }
                            (method as Method).invoke(null, encoded, position, mixKey, key.code) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        values[index] = mixed
                        try {
                            var method = MethodCache.methods[-583565890]
                            if (method == null) {
                                val cls = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                                method = cls.getMethod(decodeName(0, -1, 0), Any::class.java, Any::class.java)
                                MethodCache.methods[-583565890] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val chars = CharArray(values.size)
                    state.index = 0
                    while (state.index < count) {
                        decodeOdd = (decodeEven + 65) % 128
                        chars[state.index] = values[state.index].toInt().toChar()
                        try {
                            var method = MethodCache.methods[-583565890]
                            if (method == null) {
                                val cls = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                                method = cls.getMethod(decodeName(0, -1, 0), Any::class.java, Any::class.java)
                                MethodCache.methods[-583565890] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val result = String(chars)
                    val guard = decodeOdd + 1
                    decodeEven = guard % 128
                    if (guard % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return result
                }

                // Builds a reflective method name from the key bytes
                private fun decodeName(size: Int, start: Int, base: Int): String {
                    val keys = keyBytes
                    var value = 116 - base * 4
                    var position = start + 4
                    val length = size * 3 + 1
                    val result = ByteArray(length)
                    val last = length - 1
                    var index = 0
                    if (keys == null) {
                        value += last
                    }
                    while (true) {
                        result[index] = value.toByte()
                        if (index == last) {
                            return String(result, Charsets.ISO_8859_1)
                        }
                        position++
                        index++
                        value += keys!![position]
                    }
                }
            }
        }

        class Details(
            private val first: String,
            private val second: String,
            private val third: String,
            private val fourth: String?
        ) : Outcome() {
            override fun toString(): String {
                val result = StringBuilder(decode(charArrayOf(), 1).intern()).append(first)
                    .append(decode(charArrayOf(), 1).intern()).append(second)
                    .append(decode(charArrayOf(), 1).intern()).append(third)
                    .append(decode(charArrayOf(), 1).intern()).append(fourth)
                    .append(decode(charArrayOf(), 1).intern()).toString()
                val guard = oddGuard + 27
                evenGuard = guard % 128
                if (guard % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return result
            }

            override fun hashCode(): Int {
                oddGuard = (evenGuard + 115) % 128
                val firstHash = first.hashCode()
                val secondHash = second.hashCode()
                val thirdHash = third.hashCode()
                val value = fourth
                val fourthHash: Int
                if (value == null) {
                    evenGuard = (oddGuard + 19) % 128
                    fourthHash = 0
                } else {
                    fourthHash = value.hashCode()
                    oddGuard = (evenGuard + 37) % 128
                }
                return fourthHash + ((firstHash * 31 + secondHash) * 31 + thirdHash) * 31
            }

            fun first(): String {
                evenGuard = (oddGuard + 17) % 128
                val value = first
                val guard = evenGuard + 47
                oddGuard = guard % 128
                if (guard % 2 == 0) {
                    val quotient = 25 / 0
                }
                return value
            }

            fun fourth(): String? {
                oddGuard = (evenGuard + 87) % 128
                val value = fourth
                val guard = evenGuard + 3
                oddGuard = guard % 128
                if (guard % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                return value
            }

            fun second(): String {
                val guard = oddGuard + 101
                evenGuard = guard % 128
                val value = second
                if (guard % 2 != 0) {
                    val quotient = 68 / 0
                }
                val nextGuard = evenGuard + 115
                oddGuard = nextGuard % 128
                if (nextGuard % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return value
            }

            fun third(): String {
                val guard = evenGuard + 121
                oddGuard = guard % 128
                val value = third
                if (guard % 2 == 0) {
                    val quotient = 34 / 0
                }
                val nextGuard = evenGuard + 103
                oddGuard = nextGuard % 128
                if (nextGuard % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return value
            }

            override fun equals(other: Any?): Boolean {
                evenGuard = (oddGuard + 25) % 128
                if (this === other) {
                    return true
                }
                if (other !is Details) {
                    return false
                }
                if (first != other.first) {
                    evenGuard = (oddGuard + 77) % 128
                    return false
                }
                if (second != other.second) {
                    return false
                }
                if (third != other.third) {
                    oddGuard = (evenGuard + 67) % 128
                    return false
                }
                return fourth == other.fourth
            }

            private companion object {
                // Parity counters that only drive opaque branches
                private var decodeEven = 0
                private var decodeOdd = 1
                private var evenGuard = 0
                private var oddGuard = 1
                private var cipherKey = -3196904524348207139L

                // Decodes an obfuscated string literal
                private fun decode(data: CharArray, count: Int): String {
                    val state = MRTDData()
                    val chars = MRTDData.prepare(cipherKey xor 0xc2633718d77256e4UL.toLong(), data, count)
                    state.index = 4
                    while (state.index < chars.size) {
                        decodeOdd = (decodeEven + 9) % 128
                        state.offset = state.index - 4
                        val index = state.index
                        val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                        val offset = state.offset.toLong()
                        val key = cipherKey
                        val decoded = try {
                            var method = MethodCache.methods[-1783642377]
                            if (method == null) {
                                method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                                    "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType
                                )
                                MethodCache.methods[-1783642377] = method
                            }
                            (method as Method).invoke(null, mixed, offset, key) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        chars[index] = decoded
                        try {
                            var method = MethodCache.methods[-551961777]
                            if (method == null) {
                                method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods[-551961777] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodeOdd = (decodeEven + 9) % 128
                    }
                    return String(chars, 4, chars.size - 4)
                }
            }
        }
    }

    sealed class Status : OnDeviceValidationTransformer {
        object Idle : Status()

        class Text(private val text: String) : Status() {
            override fun toString(): String {
                val result = StringBuilder(decode(true, 2, charArrayOf(), 20, 218).intern()).append(text)
                    .append(decode(true, 1, charArrayOf('\u0000'), 1, 162).intern()).toString()
                evenGuard = (oddGuard + 59) % 128
                return result
            }

            override fun hashCode(): Int {
                val guard = evenGuard + 67
                oddGuard = guard % 128
                val hash = text.hashCode()
                if (guard % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                evenGuard = (oddGuard + 119) % 128
                return hash
            }

            fun text(): String {
                evenGuard = (oddGuard + 41) % 128
                val value = text
                val guard = evenGuard + 55
                oddGuard = guard % 128
                if (guard % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                return value
            }

            override fun equals(other: Any?): Boolean {
                var result = true
                val guard = evenGuard + 103
                oddGuard = guard % 128
                if (guard % 2 == 0) {
                    val quotient = 33 / 0
                }
                if (this === other) {
                    return result
                }
                if (other !is Text) {
                    result = false
                } else if (text != other.text) {
                    evenGuard = (oddGuard + 107) % 128
                    result = false
                }
                return result
            }

            private companion object {
                private val keyBytes: ByteArray? = byteArrayOf()
                private const val keyBase = 203

                // Parity counters that only drive opaque branches
                private var decodeEven = 0
                private var decodeOdd = 1
                private var evenGuard = 0
                private var oddGuard = 1
                private var cipherKey = 661538655

                // Decodes an obfuscated string literal
                private fun decode(reverse: Boolean, rotation: Int, data: CharArray, length: Int, shift: Int): String {
                    val state = ShiftCipherState()
                    var chars = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        state.current = data[state.index]
                        chars[state.index] = state.current + shift
                        val index = state.index
                        val current = chars[index]
                        val key = cipherKey
                        val decoded = try {
                            var method = MethodCache.methods[2055536084]
                            if (method == null) {
                                val cls = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                method = cls.getMethod(
                                    decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                MethodCache.methods[2055536084] = method
                            }
                            (method as Method).invoke(null, current.code, key) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        chars[index] = decoded
                        try {
                            var method = MethodCache.methods[-508744446]
                            if (method == null) {
                                method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods[-508744446] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    if (rotation > 0) {
                        state.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                    }
                    if (reverse) {
                        decodeEven = (decodeOdd + 111) % 128
                        val reversed = CharArray(length)
                        state.index = 0
                        decodeOdd = (decodeEven + 25) % 128
                        while (state.index < length) {
                            decodeEven = (decodeOdd + 101) % 128
                            reversed[state.index] = chars[length - state.index - 1]
                            try {
                                var method = MethodCache.methods[-508744446]
                                if (method == null) {
                                    method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    MethodCache.methods[-508744446] = method
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        chars = reversed
                    }
                    val result = String(chars)
                    val guard = decodeOdd + 69
                    decodeEven = guard % 128
                    if (guard % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return result
                }

                // Builds a reflective method name from the key bytes
                private fun decodeName(base: Int, start: Int, size: Int): String {
                    var value = base * 2 + 122
                    val length = size * 2 + 1
                    var position = 4 - start * 3
                    val keys = keyBytes
                    val result = ByteArray(length)
                    val last = length - 1
                    if (keys == null) {
                        value = last + -value
                        position++
                    }
                    var index = 0
                    while (true) {
                        result[index] = value.toByte()
                        val next = index + 1
                        if (index == last) {
                            return String(result, Charsets.ISO_8859_1)
                        }
                        value += -keys!![position]
                        position++
                        index = next
                    }
                }
            }
        }

        class Flag(private val value: Boolean) : Status() {
            override fun toString(): String {
                val result = StringBuilder(decode(78, 38, charArrayOf()).intern()).append(value)
                    .append(decode(73, 1, charArrayOf('\u35fc')).intern()).toString()
                val guard = evenGuard + 91
                oddGuard = guard % 128
                if (guard % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                return result
            }

            override fun hashCode(): Int {
                evenGuard = (oddGuard + 67) % 128
                val hash = value.hashCode()
                val guard = oddGuard + 35
                evenGuard = guard % 128
                if (guard % 2 != 0) {
                    val quotient = 16 / 0
                }
                return hash
            }

            fun value(): Boolean {
                oddGuard = (evenGuard + 95) % 128
                val result = value
                val guard = evenGuard + 71
                oddGuard = guard % 128
                if (guard % 2 == 0) {
                    val quotient = 50 / 0
                }
                return result
            }

            override fun equals(other: Any?): Boolean {
                var result = true
                if (this === other) {
                    val guard = oddGuard + 119
                    evenGuard = guard % 128
                    if (guard % 2 != 0) {
                        result = false
                    }
                } else if (other !is Flag) {
                    oddGuard = (evenGuard + 57) % 128
                    result = false
                } else if (value != other.value) {
                    oddGuard = (evenGuard + 61) % 128
                    result = false
                }
                return result
            }

            private companion object {
                private val keyBytes: ByteArray? = byteArrayOf()
                private const val keyBase = 80

                // Parity counters that only drive opaque branches
                private var decodeEven = 0
                private var decodeOdd = 1
                private var evenGuard = 0
                private var oddGuard = 1
                private var alphabet: CharArray? = charArrayOf()
                private var encodedWidth = '\u54b1'

                // Decodes an obfuscated string literal
                private fun decode(shift: Byte, count: Int, data: CharArray): String {
                    val state = GridCipherState()
                    val source = alphabet
                    val grid: CharArray?
                    if (source != null) {
                        val size = source.size
                        grid = CharArray(size)
                        for (position in 0 until size) {
                            decodeEven = (decodeOdd + 61) % 128
                            val current = source[position]
                            val decoded = try {
                                var method = MethodCache.methods[592732776]
                                if (method == null) {
                                    val cls = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                                    method = cls.getMethod(decodeName(53, -1, 0), Int::class.javaPrimitiveType)
                                    MethodCache.methods[592732776] = method
                                }
                                (method as Method).invoke(null, current.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            grid[position] = decoded
                        }
                    } else {
                        grid = source
                    }
                    val width = try {
                        var method = MethodCache.methods[592732776]
                        if (method == null) {
                            val cls = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                            method = cls.getMethod(decodeName(53, -1, 0), Int::class.javaPrimitiveType)
                            MethodCache.methods[592732776] = method
                        }
                        ((method as Method).invoke(null, encodedWidth.code) as Char).code
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val output = CharArray(count)
                    var length = count
                    if (length % 2 != 0) {
                        decodeOdd = (decodeEven + 93) % 128
                        length--
                        output[length] = (data[length].code - shift).toChar()
                    }
                    if (length > 1) {
                        state.index = 0
                        while (state.index < length) {
                            decodeOdd = (decodeEven + 31) % 128
                            state.firstChar = data[state.index]
                            state.secondChar = data[state.index + 1]
                            if (state.firstChar == state.secondChar) {
                                val guard = decodeEven + 65
                                decodeOdd = guard % 128
                                if (guard % 2 == 0) {
                                    output[state.index] = (state.firstChar.code shr shift.toInt()).toChar()
                                    output[state.index / 0] = (state.secondChar.code shl shift.toInt()).toChar()
                                } else {
                                    output[state.index] = (state.firstChar.code - shift).toChar()
                                    output[state.index + 1] = (state.secondChar.code - shift).toChar()
                                }
                                decodeOdd = (decodeEven + 111) % 128
                            } else {
                                val column = try {
                                    var method = MethodCache.methods[-40273166]
                                    if (method == null) {
                                        val cls = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                                        method = cls.getMethod(
                                            decodeName(0, -1, 0), Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        MethodCache.methods[-40273166] = method
                                    }
                                    (method as Method).invoke(
                                        null, state, state, width, state, state, width, state, state, width,
                                        state, state, width, state
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                if (column == state.secondColumn) {
                                    val firstIndex = try {
                                        var method = MethodCache.methods[2034981593]
                                        if (method == null) {
                                            val cls = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                            method = cls.getMethod(
                                                decodeName(2, -1, 0), Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java
                                            )
                                            MethodCache.methods[2034981593] = method
                                        }
                                        (method as Method).invoke(
                                            null, state, state, width, width, state, state, width, width, state,
                                            width, state
                                        ) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    val secondIndex = state.secondRow * width + state.secondColumn
                                    output[state.index] = grid!![firstIndex]
                                    output[state.index + 1] = grid[secondIndex]
                                } else if (state.firstRow == state.secondRow) {
                                    state.firstColumn = (state.firstColumn + width - 1) % width
                                    state.secondColumn = (state.secondColumn + width - 1) % width
                                    val firstIndex = state.firstRow * width + state.firstColumn
                                    val secondIndex = state.secondRow * width + state.secondColumn
                                    output[state.index] = grid!![firstIndex]
                                    output[state.index + 1] = grid[secondIndex]
                                } else {
                                    val firstIndex = state.firstRow * width + state.secondColumn
                                    val secondIndex = state.secondRow * width + state.firstColumn
                                    output[state.index] = grid!![firstIndex]
                                    output[state.index + 1] = grid[secondIndex]
                                }
                            }
                            state.index += 2
                            decodeEven = (decodeOdd + 105) % 128
                        }
                    }
                    for (position in output.indices) {
                        output[position] = (output[position].code xor 0x359a).toChar()
                    }
                    val result = String(output)
                    decodeEven = (decodeOdd + 121) % 128
                    return result
                }

                // Builds a reflective method name from the key bytes
                private fun decodeName(base: Int, start: Int, size: Int): String {
                    var position = start + 4
                    var value = base + 65
                    val length = 1 - size * 3
                    val keys = keyBytes
                    val result = ByteArray(length)
                    var index = 0
                    if (keys == null) {
                        value += -position
                    }
                    while (true) {
                        result[index] = value.toByte()
                        index++
                        if (index == length) {
                            return String(result, Charsets.ISO_8859_1)
                        }
                        position++
                        value += -keys!![position]
                    }
                }
            }
        }

        object Pending : Status()

        object Done : Status()

        class TextPair(private val first: String, private val second: String) : Status() {
            override fun toString(): String {
                val result = StringBuilder(decode(6, 28, charArrayOf()).intern()).append(first)
                    .append(decode(14, 7, charArrayOf()).intern()).append(second)
                    .append(decode(87, 1, charArrayOf('\u360a')).intern()).toString()
                val guard = oddGuard + 89
                evenGuard = guard % 128
                if (guard % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return result
            }

            override fun hashCode(): Int {
                evenGuard = (oddGuard + 27) % 128
                val hash = first.hashCode() * 31 + second.hashCode()
                evenGuard = (oddGuard + 71) % 128
                return hash
            }

            fun first(): String {
                evenGuard = (oddGuard + 113) % 128
                val value = first
                val guard = evenGuard + 15
                oddGuard = guard % 128
                if (guard % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                return value
            }

            fun second(): String {
                evenGuard = (oddGuard + 95) % 128
                val value = second
                val guard = evenGuard + 71
                oddGuard = guard % 128
                if (guard % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                return value
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    oddGuard = (evenGuard + 71) % 128
                    return true
                }
                if (other !is TextPair) {
                    return false
                }
                if (first != other.first) {
                    return false
                }
                if (second != other.second) {
                    evenGuard = (oddGuard + 61) % 128
                    return false
                }
                return true
            }

            private companion object {
                private val keyBytes: ByteArray? = byteArrayOf()
                private const val keyBase = 132

                // Parity counters that only drive opaque branches
                private var decodeEven = 0
                private var decodeOdd = 1
                private var evenGuard = 0
                private var oddGuard = 1
                private var alphabet: CharArray? = charArrayOf()
                private var encodedWidth = '\u54b1'

                // Decodes an obfuscated string literal
                private fun decode(shift: Byte, count: Int, data: CharArray): String {
                    val state = GridCipherState()
                    val source = alphabet
                    val grid: CharArray?
                    if (source != null) {
                        val size = source.size
                        grid = CharArray(size)
                        for (position in 0 until size) {
                            decodeOdd = (decodeEven + 9) % 128
                            val current = source[position]
                            val decoded = try {
                                var method = MethodCache.methods[592732776]
                                if (method == null) {
                                    val cls = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                                    method = cls.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                                    MethodCache.methods[592732776] = method
                                }
                                (method as Method).invoke(null, current.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            grid[position] = decoded
                        }
                    } else {
                        grid = source
                    }
                    val width = try {
                        var method = MethodCache.methods[592732776]
                        if (method == null) {
                            val cls = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                            method = cls.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                            MethodCache.methods[592732776] = method
                        }
                        ((method as Method).invoke(null, encodedWidth.code) as Char).code
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val output = CharArray(count)
                    var length = count
                    if (length % 2 != 0) {
                        decodeOdd = (decodeEven + 41) % 128
                        length--
                        output[length] = (data[length].code - shift).toChar()
                    }
                    if (length > 1) {
                        val startGuard = decodeOdd + 117
                        decodeEven = startGuard % 128
                        state.index = if (startGuard % 2 != 0) 1 else 0
                        while (state.index < length) {
                            val guard = decodeOdd + 71
                            decodeEven = guard % 128
                            if (guard % 2 != 0) {
                                state.firstChar = data[state.index]
                                state.secondChar = data[state.index - 1]
                            } else {
                                state.firstChar = data[state.index]
                                state.secondChar = data[state.index + 1]
                            }
                            if (state.firstChar == state.secondChar) {
                                output[state.index] = (state.firstChar.code - shift).toChar()
                                output[state.index + 1] = (state.secondChar.code - shift).toChar()
                            } else {
                                val column = try {
                                    var method = MethodCache.methods[-40273166]
                                    if (method == null) {
                                        val cls = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                                        method = cls.getMethod(
                                            decodeName(0, 0x35, 0), Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        MethodCache.methods[-40273166] = method
                                    }
                                    (method as Method).invoke(
                                        null, state, state, width, state, state, width, state, state, width,
                                        state, state, width, state
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                if (column == state.secondColumn) {
                                    val firstIndex = try {
                                        var method = MethodCache.methods[2034981593]
                                        if (method == null) {
                                            val cls = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                            method = cls.getMethod(
                                                decodeName(0, 0x33, 0), Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java
                                            )
                                            MethodCache.methods[2034981593] = method
                                        }
                                        (method as Method).invoke(
                                            null, state, state, width, width, state, state, width, width, state,
                                            width, state
                                        ) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    val secondIndex = state.secondRow * width + state.secondColumn
                                    output[state.index] = grid!![firstIndex]
                                    output[state.index + 1] = grid[secondIndex]
                                } else if (state.firstRow == state.secondRow) {
                                    state.firstColumn = (state.firstColumn + width - 1) % width
                                    state.secondColumn = (state.secondColumn + width - 1) % width
                                    val firstIndex = state.firstRow * width + state.firstColumn
                                    val secondIndex = state.secondRow * width + state.secondColumn
                                    output[state.index] = grid!![firstIndex]
                                    output[state.index + 1] = grid[secondIndex]
                                } else {
                                    val firstIndex = state.firstRow * width + state.secondColumn
                                    val secondIndex = state.secondRow * width + state.firstColumn
                                    output[state.index] = grid!![firstIndex]
                                    output[state.index + 1] = grid[secondIndex]
                                }
                            }
                            state.index += 2
                        }
                    }
                    for (position in output.indices) {
                        output[position] = (output[position].code xor 0x359a).toChar()
                    }
                    return String(output)
                }

                // Builds a reflective method name from the key bytes
                private fun decodeName(start: Int, base: Int, size: Int): String {
                    val keys = keyBytes
                    var value = 118 - base
                    val length = size * 4 + 1
                    var position = 3 - start * 2
                    val result = ByteArray(length)
                    val last = length - 1
                    var index = 0
                    if (keys == null) {
                        value += -last
                    }
                    while (true) {
                        position++
                        result[index] = value.toByte()
                        if (index == last) {
                            return String(result, Charsets.ISO_8859_1)
                        }
                        val key = keys!![position]
                        index++
                        value += -key
                    }
                }
            }
        }
    }
}
