package app

import java.lang.reflect.Method

class Results
{
    sealed class PairResult : PairState
    {
        sealed class PairOutcome : PairResult()
        {
            object Empty : PairOutcome()

            class Present(private val first: String, private val second: String) : PairOutcome()
            {
                fun first(): String
                {
                    val step = callRound + 119
                    callCount = step % 128
                    val result = first
                    if (step % 2 != 0)
                        throw NullPointerException()
                    callRound = (callCount + 57) % 128
                    return result
                }

                fun second(): String
                {
                    callCount = (callRound + 49) % 128
                    val result = second
                    val step = callRound + 121
                    callCount = step % 128
                    if (step % 2 != 0)
                        throw ArithmeticException("/ by zero")
                    return result
                }

                override fun toString(): String
                {
                    val prefix = arrayOfNulls<Any>(1)
                    decode(true, 25, charArrayOf(), 29, 132, prefix)
                    val builder = StringBuilder((prefix[0] as String).intern()).append(first)
                    val separator = arrayOfNulls<Any>(1)
                    decode(true, 4, charArrayOf(), 10, 125, separator)
                    builder.append((separator[0] as String).intern()).append(second)
                    val suffix = arrayOfNulls<Any>(1)
                    decode(false, 1, charArrayOf('\u0000'), 1, 74, suffix)
                    val text = builder.append((suffix[0] as String).intern()).toString()
                    val step = callCount + 81
                    callRound = step % 128
                    if (step % 2 == 0)
                        throw NullPointerException()
                    return text
                }

                override fun hashCode(): Int
                {
                    callRound = (callCount + 73) % 128
                    val hash = first.hashCode() * 31 + second.hashCode()
                    val step = callRound + 99
                    callCount = step % 128
                    if (step % 2 != 0)
                        throw NullPointerException()
                    return hash
                }

                override fun equals(
                    other: Any?
                ): Boolean
                {
                    if (this === other)
                    {
                        val step = callRound + 3
                        callCount = step % 128
                        return step % 2 == 0
                    }
                    if (other !is Present)
                    {
                        callRound = (callCount + 35) % 128
                        return false
                    }
                    if (first != other.first)
                    {
                        callCount = (callRound + 97) % 128
                        return false
                    }
                    if (second != other.second)
                    {
                        val step = callCount + 117
                        callRound = step % 128
                        return step % 2 == 0
                    }
                    return true
                }

                companion object
                {
                    private val nameBytes = byteArrayOf()
                    private const val NAME_SEED = 22
                    private var decodeCount = 0
                    private var decodeRound = 1
                    private var callCount = 0
                    private var callRound = 1
                    private val decodeKey = 661538567

                    // Decodes a protected string literal into out[0].
                    private fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>)
                    {
                        val state = ShiftState()
                        val buffer = CharArray(length)
                        state.index = 0
                        while (state.index < length)
                        {
                            decodeRound = (decodeCount + 53) % 128
                            state.current = chars[state.index]
                            buffer[state.index] = state.current + offset
                            val position = state.index
                            buffer[position] = scramble(buffer[position].code, decodeKey)
                            advance(state)
                            decodeRound = (decodeCount + 81) % 128
                        }
                        if (rotation > 0)
                        {
                            state.shift = rotation
                            val copy = CharArray(length)
                            System.arraycopy(buffer, 0, copy, 0, length)
                            System.arraycopy(copy, 0, buffer, length - state.shift, state.shift)
                            System.arraycopy(copy, state.shift, buffer, 0, length - state.shift)
                            decodeCount = (decodeRound + 35) % 128
                        }
                        val result: CharArray
                        if (reverse)
                        {
                            decodeRound = (decodeCount + 101) % 128
                            result = CharArray(length)
                            state.index = 0
                            decodeCount = (decodeRound + 11) % 128
                            while (state.index < length)
                            {
                                val step = decodeCount + 109
                                decodeRound = step % 128
                                if (step % 2 == 0)
                                    throw ArithmeticException("/ by zero")
                                result[state.index] = buffer[length - state.index - 1]
                                advance(state)
                            }
                        }
                        else
                        {
                            result = buffer
                        }
                        out[0] = String(result)
                    }

                    private fun scramble(value: Int, key: Int): Char
                    {
                        try
                        {
                            var method = MethodCache.methods.get(2055536084)
                            if (method == null)
                            {
                                val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, -1, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(2055536084, method)
                            }
                            return (method as Method).invoke(null, value, key) as Char
                        }
                        catch (e: Throwable)
                        {
                            throw e.cause ?: e
                        }
                    }

                    private fun advance(state: ShiftState)
                    {
                        try
                        {
                            var method = MethodCache.methods.get(-508744446)
                            if (method == null)
                            {
                                method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods.put(-508744446, method)
                            }
                            (method as Method).invoke(null, state, state)
                        }
                        catch (e: Throwable)
                        {
                            throw e.cause ?: e
                        }
                    }

                    private fun decodeName(count: Byte, start: Short, seed: Short, out: Array<Any?>)
                    {
                        var position = start + 4
                        var value = seed * 3 + 122
                        val source = nameBytes
                        val size = 1 - count * 4
                        val bytes = ByteArray(size)
                        val last = size - 1
                        var index = 0
                        if (source == null)
                            value = last - value
                        while (true)
                        {
                            position++
                            bytes[index] = value.toByte()
                            if (index == last)
                            {
                                out[0] = String(bytes, Charsets.ISO_8859_1)
                                return
                            }
                            index++
                            value -= source[position]
                        }
                    }
                }
            }
        }
    }

    sealed class TextResult : TextState
    {
        object None : TextResult()

        class Value(private val value: String) : TextResult()
        {
            fun value(): String
            {
                callRound = (callCount + 95) % 128
                val result = value
                callCount = (callRound + 91) % 128
                return result
            }

            override fun toString(): String
            {
                val prefix = arrayOfNulls<Any>(1)
                decode(27, 25, charArrayOf(), prefix)
                val builder = StringBuilder((prefix[0] as String).intern()).append(value)
                val suffix = arrayOfNulls<Any>(1)
                decode(6, 1, charArrayOf('\u35b9'), suffix)
                val text = builder.append((suffix[0] as String).intern()).toString()
                val step = callCount + 99
                callRound = step % 128
                if (step % 2 != 0)
                    throw NullPointerException()
                return text
            }

            override fun hashCode(): Int
            {
                val step = callCount + 47
                callRound = step % 128
                val hash = value.hashCode()
                if (step % 2 != 0)
                    throw NullPointerException()
                callCount = (callRound + 37) % 128
                return hash
            }

            override fun equals(
                other: Any?
            ): Boolean
            {
                if (this === other)
                {
                    callRound = (callCount + 69) % 128
                    return true
                }
                if (other !is Value)
                {
                    callRound = (callCount + 33) % 128
                    return false
                }
                if (value != other.value)
                {
                    val step = callCount + 59
                    callRound = step % 128
                    return step % 2 != 0
                }
                return true
            }

            companion object
            {
                private val nameBytes = byteArrayOf()
                private const val NAME_SEED = 124
                private var decodeCount = 0
                private var decodeRound = 1
                private var callRound = 0
                private var callCount = 1
                private val alphabet: CharArray? = charArrayOf()
                private val widthKey = '\u54b1'

                // Decodes a protected string literal into out[0] using a pair-substitution table.
                private fun decode(offset: Byte, length: Int, chars: CharArray, out: Array<Any?>)
                {
                    var remaining = length
                    val state = PairCipherState()
                    val source = alphabet
                    val table: CharArray?
                    if (source != null)
                    {
                        table = CharArray(source.size)
                        for (k in source.indices)
                            table[k] = unmask(source[k].code)
                    }
                    else
                    {
                        table = source
                    }
                    val width = unmask(widthKey.code).code
                    val result = CharArray(remaining)
                    if (remaining % 2 != 0)
                    {
                        decodeCount = (decodeRound + 65) % 128
                        remaining--
                        result[remaining] = (chars[remaining].code - offset).toChar()
                    }
                    if (remaining > 1)
                    {
                        decodeCount = (decodeRound + 95) % 128
                        state.index = 0
                        decodeRound = (decodeCount + 23) % 128
                        while (state.index < remaining)
                        {
                            state.first = chars[state.index]
                            state.second = chars[state.index + 1]
                            if (state.first == state.second)
                            {
                                decodeRound = (decodeCount + 67) % 128
                                result[state.index] = (state.first.code - offset).toChar()
                                result[state.index + 1] = (state.second.code - offset).toChar()
                            }
                            else if (lookupColumn(state, width) == state.secondColumn)
                            {
                                val firstIndex = lookupIndex(state, width)
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                                decodeRound = (decodeCount + 3) % 128
                            }
                            else if (state.firstRow == state.secondRow)
                            {
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstIndex = state.firstRow * width + state.firstColumn
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            }
                            else
                            {
                                val firstIndex = state.firstRow * width + state.secondColumn
                                val secondIndex = state.secondRow * width + state.firstColumn
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            }
                            state.index += 2
                            decodeRound = (decodeCount + 19) % 128
                        }
                    }
                    for (k in result.indices)
                    {
                        decodeRound = (decodeCount + 81) % 128
                        result[k] = (result[k].code xor 0x359a).toChar()
                    }
                    out[0] = String(result)
                }

                private fun unmask(value: Int): Char
                {
                    try
                    {
                        var method = MethodCache.methods.get(592732776)
                        if (method == null)
                        {
                            val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(592732776, method)
                        }
                        return (method as Method).invoke(null, value) as Char
                    }
                    catch (e: Throwable)
                    {
                        throw e.cause ?: e
                    }
                }

                private fun lookupColumn(state: PairCipherState, width: Int): Int
                {
                    try
                    {
                        var method = MethodCache.methods.get(-40273166)
                        if (method == null)
                        {
                            val owner = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(53, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                            )
                            MethodCache.methods.put(-40273166, method)
                        }
                        return (method as Method).invoke(
                            null,
                            state, state, width, state, state, width, state,
                            state, width, state, state, width, state
                        ) as Int
                    }
                    catch (e: Throwable)
                    {
                        throw e.cause ?: e
                    }
                }

                private fun lookupIndex(state: PairCipherState, width: Int): Int
                {
                    try
                    {
                        var method = MethodCache.methods.get(2034981593)
                        if (method == null)
                        {
                            val owner = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(51, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            MethodCache.methods.put(2034981593, method)
                        }
                        return (method as Method).invoke(
                            null,
                            state, state, width, width, state, state,
                            width, width, state, width, state
                        ) as Int
                    }
                    catch (e: Throwable)
                    {
                        throw e.cause ?: e
                    }
                }

                private fun decodeName(base: Byte, count: Byte, start: Short, out: Array<Any?>)
                {
                    var value = 118 - base
                    var position = 3 - start * 4
                    val size = 1 - count * 4
                    val source = nameBytes
                    val bytes = ByteArray(size)
                    var index = 0
                    if (source == null)
                        value = position - value
                    while (true)
                    {
                        position++
                        val next = index + 1
                        bytes[index] = value.toByte()
                        if (next == size)
                        {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        val delta = source[position]
                        index = next
                        value -= delta
                    }
                }
            }
        }
    }
}
