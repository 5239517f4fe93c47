package app

import java.lang.reflect.Method
import o.alt1.DecodeState

public class StringValue {
    private val value: String

    public fun text(): String {
        return this.value
    }
    public constructor(
        value: String,
    ){
        this.value = value
    }
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringValue) {
            return false
        }
        if (this.value != other.value) {
            return false
        }
        return true
    }

    override fun toString(): String {
        val obj = this.value
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(49, '\u0000', 0, prefix)
        val append = StringBuilder(
            (prefix[0] as String).intern()
        ).append(obj)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(1, '\u0000', 49, suffix)
        append.append(
            (suffix[0] as String).intern()
        )
        val sb = append.toString()
        return sb
    }
    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 107
        private val charTable = charArrayOf()
        private const val KEY: Long = -5926603490690799132L

        // Decodes `length` characters of the table, starting at `start`, into out[0].
        private fun decodeChars(
            length: Int,
            salt: Char,
            start: Int,
            out: Array<Any?>,
        ) {
            val state = LongDecoderState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val source = charTable[state.index + start]
                val expanded: Long
                try {
                    var method = ClassRegistry.methodCache[-1906896943]
                    if (method == null) {
                        val type = ClassRegistry.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, (second + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ClassRegistry.methodCache.put(-1906896943, method)
                    }
                    expanded = (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val offset = state.index.toLong()
                val key = KEY
                val decoded: Long
                try {
                    var method = ClassRegistry.methodCache[-1618389283]
                    if (method == null) {
                        method = (ClassRegistry.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ClassRegistry.methodCache.put(-1618389283, method)
                    }
                    decoded = (method as Method).invoke(null, expanded, offset, key, salt.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    var method = ClassRegistry.methodCache[-583565890]
                    if (method == null) {
                        val type = ClassRegistry.resolveClass('\u0000', 456, 37) as Class<*>
                        val first = (NAME_SEED and 5).toByte()
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, (second + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassRegistry.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ClassRegistry.methodCache[-583565890]
                    if (method == null) {
                        val type = ClassRegistry.resolveClass('\u0000', 456, 37) as Class<*>
                        val first = (NAME_SEED and 5).toByte()
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, (second + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassRegistry.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a method name from the seed and the byte table into out[0].
        private fun decodeName(
            seed: Int,
            start: Byte,
            count: Byte,
            out: Array<Any?>,
        ) {
            var position = start + 4
            val length = count * 3 + 1
            val bytes = nameBytes
            var current = seed * 4 + 112
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                position++
                result[index] = current.toByte()
                if (index == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = bytes[position]
                index++
                current += next
            }
        }

        private val NAME_BYTES = byteArrayOf()

        private val CHAR_TABLE = charArrayOf()

        private const val TABLE_KEY = 493981790165414016L

        // Decodes `count` characters of the table, starting at `offset`, through reflectively resolved helpers.
        private fun decode(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            val position = DecodePosition()
            val codes = LongArray(count)
            position.index = 0
            while (position.index < count) {
                val index = position.index
                val tableChar = CHAR_TABLE[position.index + offset]
                val code = invokeCached(
                    -1906896943, '\u8dcc', 1202, 60,
                    { methodName(0, 0, 0) },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    tableChar.code
                ) as Long
                val step = position.index.toLong()
                val tableKey = TABLE_KEY
                val mixed = invokeCached(
                    -1618389283, '\ue40a', 123, 24,
                    { "" },
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    ),
                    code, step, tableKey, key.code
                ) as Long
                codes[index] = mixed
                advance(position)
            }
            val decoded = CharArray(codes.size)
            position.index = 0
            while (position.index < count) {
                decoded[position.index] = codes[position.index].toInt().toChar()
                advance(position)
            }
            out[0] = String(decoded)
        }

        private fun advance(position: DecodePosition) {
            invokeCached(
                -583565890, '\u0000', 456, 37,
                { methodName(0, 1, 0) },
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                position, position
            )
        }

        private fun methodName(first: Byte, second: Byte, third: Short): String {
            val name = arrayOfNulls<Any>(1)
            decodeName2(first, second, third, name)
            return name[0] as String
        }

        // Looks up a static helper method once, caches it and invokes it, unwrapping invocation errors.
        private fun invokeCached(
            id: Int,
            seed: Char,
            offset: Int,
            length: Int,
            name: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                var method = ReflectionCache.methodCache[id]
                if (method == null) {
                    method = (ReflectionCache.loadClass(seed, offset, length) as Class<*>)
                        .getMethod(name(), *parameterTypes)
                    ReflectionCache.methodCache[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the encoded byte table.
        private fun decodeName2(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            var value = second * 4 + 112
            val length = first * 4 + 1
            var position = third * 3 + 4
            val source = NAME_BYTES
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[position]
                index++
                value += -step
                position++
            }
        }

        private val encodedBytes = byteArrayOf()

        private val charTable3: CharArray = CharArray(0)

        fun decode(
            reverse: Boolean,
            mask: ByteArray?,
            params: IntArray,
            out: Array<Any?>
        ) {
            val error = DecoderState()

            // Read parameters
            val charsOffset = params[0]
            val charsLength = params[1]
            val delta       = params[2]
            val shift       = params[3]

            // Every table char goes through a reflectively resolved mapper first
            val table = CharArray(charTable3.size) {
                unwrapping {
                    cachedMethod(26989468) {
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 0, 0, name)
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType
                        )
                    }.invoke(null, charTable3[it].code) as Char
                }
            }

            var updatedChars = CharArray(charsLength)
            System.arraycopy(table, charsOffset, updatedChars, 0, charsLength)

            // Mask
            if (mask != null) {
                var prevChar = '\u0000'
                val processedChars = CharArray(charsLength)

                error.index = 0
                while (error.index < charsLength) {
                    val currentChar = updatedChars[error.index]
                    if (mask[error.index] == 1.toByte()) {
                        processedChars[error.index] = unwrapping {
                            cachedMethod(1317125068) {
                                val first = encodedBytes.size.toByte()
                                val second = (first - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildLookupName(first, second, second, name)
                                (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>).getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }.invoke(null, currentChar.code, prevChar.code) as Char
                        }
                    } else {
                        processedChars[error.index] = unwrapping {
                            cachedMethod(253592377) {
                                val name = arrayOfNulls<Any>(1)
                                buildLookupName(3, 0, 0, name)
                                (ReflectionCache.loadClass('\uFCC6', 1160, 42) as Class<*>).getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }.invoke(null, currentChar.code, prevChar.code) as Char
                        }
                    }
                    prevChar = processedChars[error.index]

                    // Receives the loop state; error.index is not advanced here
                    unwrapping {
                        cachedMethod(-1571968791) {
                            (ReflectionCache.loadClass('\u951E', 3067, 54) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Any::class.java
                            )
                        }.invoke(null, error, error)
                    }
                }
                updatedChars = processedChars
            }

            // Circular left shift
            if (shift > 0) {
                val tmp = CharArray(updatedChars.size)
                System.arraycopy(updatedChars, 0, tmp, 0, updatedChars.size)
                System.arraycopy(tmp, 0, updatedChars, updatedChars.size - shift, shift)
                System.arraycopy(tmp, shift, updatedChars, 0, updatedChars.size - shift)
            }

            // Reverse
            val chars = if (!reverse) {
                updatedChars
            } else {
                val symmetrical = CharArray(charsLength)
                error.index = 0
                while (error.index < charsLength) {
                    symmetrical[error.index] = updatedChars[charsLength - error.index - 1]
                    error.index++
                }
                symmetrical
            }

            // Subtract delta from every char
            if (delta > 0) {
                error.index = 0
                while (error.index < charsLength) {
                    chars[error.index] = chars[error.index] - delta
                    error.index++
                }
            }

            out[0] = String(chars)
        }

        // Rethrows the cause of a failed reflective call, or the failure itself
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methodCache[key]
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache[key] = method
            }
            return method as Method
        }

        private fun buildLookupName(
            offset: Byte,
            start: Byte,
            length: Byte,
            out: Array<Any?>
        ) {
            var key = 111 - offset
            val source = encodedBytes
            var pos = start * 4 + 4
            val len = length * 4 + 1
            val arr = ByteArray(len)
            val limit = len - 1
            var i = 0
            while (true) {
                arr[i] = key.toByte()
                if (i == limit) {
                    out[0] = String(arr, Charsets.ISO_8859_1)
                    return
                }
                key += source[pos]
                i++
                pos++
            }
        }

        private val keyLength = 86

        private var evenCounter: Int = 0

        private var oddCounter: Int = 1

        private var slotA: Int = 0

        private var slotB: Int = 1

        private var seedValue = 661538660

        // Shifts every char by the offset, passes it through a reflectively loaded mapping method,
        // then optionally rotates the result by the shift and reverses it.
        private fun decodeString(reversed: Boolean, shift: Int, encoded: CharArray, length: Int, offset: Int, result: Array<Any?>) {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = evenCounter + 41
                oddCounter = step % 128
                state.current = encoded[state.index].code
                chars[state.index] = (state.current + offset).toChar()
                val position = state.index
                val current = chars[position]
                val seed = seedValue
                val mapped = try {
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val mappingClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), zeroCopy, (zeroCopy - 1).toByte().toShort(), name)
                        method = mappingClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, current.code, seed) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = mapped
                try {
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val next = evenCounter + 83
                oddCounter = next % 128
            }
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reversed) {
                val step = evenCounter + 19
                oddCounter = step % 128
                val reversedChars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversedChars[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                chars = reversedChars
            }
            result[0] = String(chars)
        }

        private fun decodeMethodName(lengthSeed: Short, base: Byte, start: Short, result: Array<Any?>) {
            var code = base * 2 + 122
            val size = 1 - lengthSeed * 3
            val bytes = encodedBytes
            var position = start + 4
            val decoded = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bytes == null) {
                index = 0
                code = last + -position
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = code.toByte()
                position++
                if (index == last) {
                    result[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val delta = bytes[position]
                index++
                code += -delta
            }
        }

        private const val DECODE_KEY = 8011696570916386751L

        // Decodes an encrypted string constant; the first four chars of the decoded buffer are skipped.
        private fun decode(chars: CharArray, seed: Int): String {
            val state = DecodeState()
            val decoded = DecodeState.prepare(DECODE_KEY xor 0xc2633718d77256e4uL.toLong(), chars, seed)
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val target = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = DECODE_KEY
                try {
                    var transform = ReflectionCache.methods.get(-1783642377)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            )
                        ReflectionCache.methods.put(-1783642377, transform)
                    }
                    decoded[target] = (transform as Method).invoke(null, mixed, position, key) as Char
                    var advance = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded, 4, decoded.size - 4)
        }

        private var decodeShortTable: ShortArray? = null

        private val encodedData: ByteArray = byteArrayOf()

        private val decodeKeyLength: Int = 176

        private var stateA: Int = 0

        private var stateB: Int = 1

        private var outerState: Int = 0

        private var innerState: Int = 1

        private var keyValue: Int = 658459227

        private var xorKey: Int = -178376957

        private var startIndex: Int = -1396227130

        private var byteTable: ByteArray? = byteArrayOf()

        private val NAME_DATA = byteArrayOf()

        private val table = charArrayOf()

        private const val WIDTH_KEY = '\u54b1'

        // Looks up a reflected static method once, caches it and calls it; wrapped failures are unwrapped.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = DynamicClasses.methodCache[key]
                if (method == null) {
                    method = lookup()
                    DynamicClasses.methodCache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeChar(code: Int): Char = invokeCached(592732776, {
            val type = DynamicClasses.resolveClass('\ud32b', 419, 37) as Class<*>
            val first = NAME_DATA[0]
            val second = (NAME_DATA[0] - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName7(first.toInt(), (first.toInt() or 0x35).toByte().toInt(), second.toShort(), name)
            type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        }, code) as Char

        private fun locatePair(state: CipherState, width: Int): Int = invokeCached(-40273166, {
            val type = DynamicClasses.resolveClass('\ue776', 1352, 16) as Class<*>
            val first = NAME_DATA[0]
            val name = arrayOfNulls<Any>(1)
            decodeName7(first.toInt(), first.toInt(), (first - 1).toByte().toShort(), name)
            val o = Any::class.java
            val n = Int::class.javaPrimitiveType
            type.getMethod(name[0] as String, o, o, n, o, o, n, o, o, n, o, o, n, o)
        }, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int

        private fun shiftedIndex(state: CipherState, width: Int): Int = invokeCached(2034981593, {
            val type = DynamicClasses.resolveClass('\u0000', 147, 14) as Class<*>
            val first = NAME_DATA[0]
            val second = (first + 2).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName7(first.toInt(), second.toInt(), (second - 3).toByte().toShort(), name)
            val o = Any::class.java
            val n = Int::class.javaPrimitiveType
            type.getMethod(name[0] as String, o, o, n, n, o, o, n, n, o, n, o)
        }, state, state, width, width, state, state, width, width, state, width, state) as Int

        // Digraph substitution over the decoded table, followed by a fixed XOR mask.
        private fun decode7(shift: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val decodedTable = CharArray(table.size) { decodeChar(table[it].code) }
            val width = decodeChar(WIDTH_KEY.code).code
            val result = CharArray(length)
            var count = length
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - shift).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else if (locatePair(state, width) == state.secondColumn) {
                        val firstIndex = shiftedIndex(state, width)
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.index] = decodedTable[firstIndex]
                        result[state.index + 1] = decodedTable[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        result[state.index] = decodedTable[state.firstRow * width + state.firstColumn]
                        result[state.index + 1] = decodedTable[state.secondRow * width + state.secondColumn]
                    } else {
                        result[state.index] = decodedTable[state.firstRow * width + state.secondColumn]
                        result[state.index + 1] = decodedTable[state.secondRow * width + state.firstColumn]
                    }
                    state.index += 2
                }
            }
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from the name data.
        private fun decodeName7(lengthKey: Int, start: Int, position: Short, out: Array<Any?>) {
            var current = start + 65
            val data = NAME_DATA
            val size = 1 - lengthKey * 4
            var index = position + 5
            val bytes = ByteArray(size)
            var count = 0
            while (true) {
                bytes[count++] = current.toByte()
                index++
                if (count == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current -= data[index]
            }
        }

        private val list = byteArrayOf()

        private val encodedData8: IntArray? = intArrayOf()

        private val seed = 252

        // updated on every call; only their parity is checked
        private var decodeEvenCounter = 0

        private var decodeOddCounter = 1

        private var evenCounter8 = 0

        private var oddCounter8 = 1

        /**
         * Decrypts [keep] block by block with the key schedule and stores the
         * first [inputIdx] characters as a string in result[0].
         */
        private fun decode(keep: IntArray, inputIdx: Int, result: Array<Any?>) {
            val ctx = CipherState()
            val tempData = CharArray(4)
            val decoded = CharArray(keep.size * 2)
            var seedWords = encodedData8
            if (seedWords != null) {
                val length = seedWords.size
                val intArray = IntArray(length)
                val counter = decodeOddCounter + 53
                decodeEvenCounter = counter % 128
                for (i in 0 until length) {
                    val value = seedWords[i]
                    val converted: Int
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val klass = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val argslist = arrayOfNulls<Any>(1)
                            decryptString(0, 0, 0, argslist)
                            method = klass.getMethod(argslist[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        converted = (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    intArray[i] = converted
                }
                seedWords = intArray
            }
            val schedule = IntArray(seedWords!!.size)
            var seedWordsCopy = encodedData8
            if (seedWordsCopy != null) {
                val length = seedWordsCopy.size
                val intArray = IntArray(length)
                for (i in 0 until length) {
                    val value = seedWordsCopy[i]
                    val converted: Int
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val klass = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val argslist = arrayOfNulls<Any>(1)
                            decryptString(0, 0, 0, argslist)
                            method = klass.getMethod(argslist[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        converted = (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    intArray[i] = converted
                }
                seedWordsCopy = intArray
            }
            System.arraycopy(seedWordsCopy, 0, schedule, 0, schedule.size)
            ctx.index = 0
            while (ctx.index < keep.size) {
                val counter = decodeEvenCounter + 9
                decodeOddCounter = counter % 128

                // split the next two integers into four 16-bit characters
                tempData[0] = (keep[ctx.index] shr 16).toChar()
                tempData[1] = keep[ctx.index].toChar()
                tempData[2] = (keep[ctx.index + 1] shr 16).toChar()
                tempData[3] = keep[ctx.index + 1].toChar()
                ctx.left = (tempData[0].code shl 16) + tempData[1].code
                ctx.right = (tempData[2].code shl 16) + tempData[3].code
                CipherState.processKey(schedule)

                // 16 rounds
                for (roundNum in 0 until 16) {
                    ctx.left = ctx.left xor schedule[roundNum]
                    val mixed = CipherState.roundFunction(ctx.left)
                    val next: Int
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        next = (method as Method).invoke(null, ctx, mixed, ctx, ctx) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ctx.left = ctx.right
                    ctx.right = next
                }

                // swap occurs at the end of this iteration
                val temp7 = ctx.left
                ctx.left = ctx.right
                ctx.right = temp7
                ctx.right = ctx.right xor schedule[16]
                ctx.left = ctx.left xor schedule[17]
                val halves = intArrayOf(ctx.left, ctx.right)
                tempData[0] = (ctx.left ushr 16).toChar()
                tempData[1] = ctx.left.toChar()
                tempData[2] = (ctx.right ushr 16).toChar()
                tempData[3] = ctx.right.toChar()
                CipherState.processKey(schedule)
                decoded[ctx.index * 2] = tempData[0]
                decoded[ctx.index * 2 + 1] = tempData[1]
                decoded[ctx.index * 2 + 2] = tempData[2]
                decoded[ctx.index * 2 + 3] = tempData[3]

                try {
                    var method: Any? = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, ctx, ctx)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(decoded, 0, inputIdx)
            val counter = decodeEvenCounter + 15
            decodeOddCounter = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            result[0] = text
        }

        private fun decryptString(inputKey: Byte, key: Short, offset: Int, output: Array<Any?>) {
            var x = offset * 2 + 103
            var bufIndex = -1
            var byteOffset = key * 3 + 4
            val keyBuf = list
            val y = inputKey * 2 + 1
            val result = ByteArray(y)
            val last = y - 1
            if (keyBuf == null) {
                x += -byteOffset
                byteOffset++
            }
            while (true) {
                bufIndex++
                result[bufIndex] = x.toByte()
                if (bufIndex == last) {
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                x += -keyBuf[byteOffset]
                byteOffset++
            }
        }

        private const val NAME_KEY = 175

        // Counters keep their parity, so the throwing branches are never taken.
        private var decodeCounter = 0

        private var decodeParity = 1

        private var callCounter = 0

        private var callParity = 1

        private var encodedChars = charArrayOf()

        private var decodeKey = 8989105170672821634L

        // Rebuilds an encoded string from encodedChars through helpers resolved by reflection.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val codes = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val tick = decodeCounter + 51
                decodeParity = tick % 128
                val position = cursor.index
                val encoded = if (tick % 2 == 0) {
                    encodedChars[offset shl cursor.index]
                } else {
                    encodedChars[cursor.index + offset]
                }
                val charCode = try {
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName9(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val seed = decodeKey
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, charCode, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                codes[position] = mixed
                advance9(cursor)
            }
            val chars = CharArray(codes.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = codes[cursor.index].toInt().toChar()
                advance9(cursor)
            }
            val decoded = String(chars)
            val tock = decodeParity + 95
            decodeCounter = tock % 128
            out[0] = decoded
        }

        // Moves the cursor forward through the reflectively resolved helper.
        private fun advance9(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName9(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName9(start: Short, lengthKey: Short, bias: Byte, out: Array<Any?>) {
            val length = 1 - lengthKey * 3
            val table = nameBytes
            var current = 116 - bias * 4
            val first = start * 4 + 4
            val decoded = ByteArray(length)
            var written: Int
            var position: Int
            if (table == null) {
                written = 0
                position = first
                position++
                current += first
            } else {
                written = 0
                position = first
            }
            while (true) {
                val next = written + 1
                decoded[written] = current.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = table[position]
                written = next
                position++
                current += step
            }
        }
    }

    fun readValue() : String {
        val step = slotB + 41
        slotA = step % 128
        val result = value
        if (step % 2 != 0) {
            val missing: Any? = null
            missing!!.hashCode()
        }
        val next = slotB + 69
        slotA = next % 128
        return result

    fun value(): String {
        return value
    }

    fun getValue(): String {
        val counter = outerState + 89
        innerState = counter % 128
        val result = this.value
        val after = innerState + 25
        outerState = after % 128
        if (after % 2 != 0) {
            // Control-flow obfuscation: throws if reached.
            (null as Any?)!!.hashCode()
        }
        return result
    }

    // Decodes an obfuscated string and stores it in out[0].
    private fun decodeString(
        seed: Int,
        xorMask: Byte,
        offset: Int,
        addend: Short,
        lengthSeed: Int,
        out: Array<Any?>
    ) {
        val decodeState = DecodeState()
        val output = StringBuilder()
        val key = xorKey
        var length: Int = try {
            var method = MethodCache.methods.get(-2013912985)
            if (method == null) {
                val cls = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeKey(0, 0, 0, name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                MethodCache.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, lengthSeed, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val hasIndex: Boolean = length == -1
        if (hasIndex) {
            val counter = stateA + 15
            stateB = counter % 128
        }
        if (hasIndex) {
            var charArray: ByteArray? = byteTable
            if (charArray != null) {
                val counter = stateA + 51
                stateB = counter % 128
                val decoded = ByteArray(charArray.size)
                for (i in charArray.indices) {
                    val decodedByte: Byte = try {
                        var method = MethodCache.methods.get(26780931)
                        if (method == null) {
                            val cls = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(1, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(26780931, method)
                        }
                        (method as Method).invoke(null, charArray[i].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = decodedByte
                }
                charArray = decoded
            }
            if (charArray != null) {
                val counter = stateB + 111
                stateA = counter % 128
                val table = byteTable
                val tableKey = keyValue
                val position: Int = try {
                    var method = MethodCache.methods.get(-2013912985)
                    if (method == null) {
                        val cls = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKey(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, offset, tableKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                length = ((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        + (xorKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
            } else {
                length = ((decodeShortTable!![(keyValue.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                        xor 0x264559edf55e2f5eL).toInt().toShort()
                        + (xorKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
            }
        }
        if (length <= 0) {
            out[0] = output.toString()
            return
        }
        val counter = stateB + 111
        stateA = counter % 128
        val calc: Int = if (counter % 2 != 0) {
            offset * length ushr 5 shl (keyValue / 2757709225393008478L).toInt()
        } else {
            offset + length - 2 + (keyValue.toLong() xor 0x264559edf55e2f5eL).toInt()
        }
        decodeState.index = calc + (if (hasIndex) 1 else 0)
        val start = startIndex
        val target: Any? = try {
            var method = MethodCache.methods.get(-225920088)
            if (method == null) {
                val cls = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                val sizeByte = encodedData.size.toByte()
                val shifted = (sizeByte - 4).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeKey(sizeByte.toInt(), shifted.toShort(), shifted.toInt(), name)
                method = cls.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                MethodCache.methods.put(-225920088, method)
            }
            (method as Method).invoke(null, decodeState, seed, start, output)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (target as StringBuilder).append(decodeState.current)
        decodeState.previous = decodeState.current
        var bytes: ByteArray? = byteTable
        if (bytes != null) {
            val copyCounter = stateB + 77
            stateA = copyCounter % 128
            val decoded = ByteArray(bytes.size)
            for (i in bytes.indices) {
                val loopCounter = stateA + 71
                stateB = loopCounter % 128
                decoded[i] = (bytes[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
            }
            bytes = decoded
        }
        val useBytes: Boolean = if (bytes != null) {
            val check = stateA + 79
            stateB = check % 128
            check % 2 != 0
        } else {
            false
        }
        decodeState.count = 1
        while (decodeState.count < length) {
            if (useBytes) {
                val loopCounter = stateB + 117
                stateA = loopCounter % 128
                decodeState.current = ((((byteTable!![decodeState.index--].toLong() xor 0x264559edf55e2f5eL)
                        .toInt().toByte() + addend).toByte().toInt() xor xorMask.toInt())
                        + decodeState.previous.code).toChar()
            } else {
                decodeState.current = ((((decodeShortTable!![decodeState.index--].toLong() xor 0x264559edf55e2f5eL)
                        .toInt().toShort() + addend).toShort().toInt() xor xorMask.toInt())
                        + decodeState.previous.code).toChar()
            }
            output.append(decodeState.current)
            decodeState.previous = decodeState.current
            decodeState.count++
        }
        out[0] = output.toString()
    }

    // Builds a reflective method name from encodedData and stores it in out[0].
    private fun decodeKey(seed: Int, lengthFactor: Short, offset: Int, out: Array<Any?>) {
        val size: Int = lengthFactor * 3 + 1
        val start: Int = 4 - offset * 2
        val bytes: ByteArray = encodedData
        var position: Int = -1
        var current: Int = seed * 2 + 102
        val charBuffer = ByteArray(size)
        val last: Int = size - 1
        var index: Int
        if (bytes == null) {
            index = start
            index++
            current = last + -start
        } else {
            index = start
        }
        while (true) {
            position++
            charBuffer[position] = current.toByte()
            if (position == last) {
                out[0] = String(charBuffer, Charsets.ISO_8859_1)
                return
            }
            val step = bytes[index]
            index++
            current += -step
        }
    }

    private val encodedValue: String

    fun encodedValue(): String {
        var counter = evenCounter8 + 49
        oddCounter8 = counter % 128
        val value = encodedValue
        counter = oddCounter8 + 1
        evenCounter8 = counter % 128
        return value
    }

    init {
        this.encodedValue = encodedValue
    }
}
