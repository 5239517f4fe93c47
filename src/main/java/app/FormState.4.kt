package app

import java.lang.reflect.Method

class FormState(private val firstValue: ValueHolder<String>, private val firstFlag: FlagHolder, private var secondValue: ValueHolder<String>, private var secondFlag: FlagHolder, private val text: String, private var source: String) {
    companion object {
        private val mixKey: Long = 9091969481185780490L

        private val mixKeyInt: Int = 1657103114

        private val mixKeyChar: Char = '\u3368'

        private val shiftKey: Int = 661538681

        private val encodedBytes: ByteArray = byteArrayOf()

        fun create(source: String): FormState = FormState(ValueHolder(""), FlagHolder(false), ValueHolder(""), FlagHolder(false), "", source)

        // Builds a string from encodedBytes as running byte sums and stores it in os[0].
        private fun decodeString(start: Short, count: Byte, base: Int, os: Array<Any?>) {
            val length = 1 - count * 4
            val source = encodedBytes
            var position = start + 4
            var value = 122 - base
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    os[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = source[position]
                index++
                value += next
            }
        }

        // Looks up a method in the shared reflection cache, resolving and caching it on a miss, and invokes it statically.
        private fun invokeCached(key: Int, args: Array<Any?>, resolve: () -> Method): Any? {
            try {
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methodCache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: ShiftState) {
            invokeCached(-508744446, arrayOf<Any?>(state, state)) {
                (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            }
        }

        // Shifts each char, optionally rotates and reverses the result, and stores the string in os[0].
        private fun shiftChars(rotation: Int, delta: Int, length: Int, source: CharArray, reverse: Boolean, os: Array<Any?>) {
            val state = ShiftState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                result[state.index] = (state.current.code + delta).toChar()
                val position = state.index
                val shifted = result[position]
                result[position] = invokeCached(2055536084, arrayOf<Any?>(shifted.code, shiftKey)) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(-1, 0, 0, name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                advance(state)
            }
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            os[0] = String(result)
        }

        // Mixes the input chars with a key table and the static keys, and stores the string in os[0].
        private fun transformChars(table: CharArray, offset: Int, input: CharArray, seed: Char, keys: CharArray, os: Array<Any?>) {
            val state = MixState()
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val length = input.size
            val result = CharArray(length)
            val mask = 0x7e2d2a1262c5630aL
            state.index = 0
            while (state.index < length) {
                val first = invokeCached(-818761910, arrayOf<Any?>(state)) {
                    val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(-1, 0, 8, name)
                    owner.getMethod(name[0] as String, Any::class.java)
                } as Int
                val second = invokeCached(-1356573093, arrayOf<Any?>(state)) {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                } as Int
                val scaled = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                invokeCached(1813657188, arrayOf<Any?>(state, scaled, tableChar.code)) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }
                val scaledNext = keyCopy[second].code * 32718
                val tableCharNext = tableCopy[first]
                val mixed = invokeCached(-1139470247, arrayOf<Any?>(scaledNext, tableCharNext.code)) {
                    val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(-1, 0, 1, name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                tableCopy[second] = mixed
                keyCopy[second] = state.value
                result[state.index] = (input[state.index].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (mixKey xor mask)
                        xor (mixKeyInt.toLong() xor mask).toInt().toLong()
                        xor (mixKeyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            os[0] = String(result)
        }
    }

    override fun toString(): String {
        val head = arrayOfNulls<Any>(1)
        transformChars(charArrayOf(), -880145781, charArrayOf(), '\ueadf', charArrayOf(), head)
        val builder = StringBuilder((head[0] as String).intern()).append(firstValue)
        val part1 = arrayOfNulls<Any>(1)
        shiftChars(5, 185, 15, charArrayOf(), true, part1)
        builder.append((part1[0] as String).intern()).append(firstFlag)
        val part2 = arrayOfNulls<Any>(1)
        shiftChars(10, 186, 15, charArrayOf(), false, part2)
        builder.append((part2[0] as String).intern()).append(secondValue)
        val part3 = arrayOfNulls<Any>(1)
        shiftChars(2, 184, 15, charArrayOf(), true, part3)
        builder.append((part3[0] as String).intern()).append(secondFlag)
        val part4 = arrayOfNulls<Any>(1)
        shiftChars(9, 185, 14, charArrayOf(), true, part4)
        builder.append((part4[0] as String).intern()).append(text)
        val part5 = arrayOfNulls<Any>(1)
        shiftChars(6, 181, 12, charArrayOf(), false, part5)
        builder.append((part5[0] as String).intern()).append(source)
        val tail = arrayOfNulls<Any>(1)
        transformChars(charArrayOf(), -887102742, charArrayOf('\uacae'), '\u618a', charArrayOf(), tail)
        return builder.append((tail[0] as String).intern()).toString()
    }

    fun getFirstFlag(): FlagHolder = firstFlag

    fun getSecondFlag(): FlagHolder = secondFlag

    override fun hashCode(): Int = ((((this.firstValue.hashCode() * 31 + firstFlag.hashCode()) * 31 + secondValue.hashCode()) * 31 + secondFlag.hashCode()) * 31 + text.hashCode()) * 31 + source.hashCode()

    fun getFirstValue(): ValueHolder<String> = firstValue

    fun getSource(): String = source

    fun getText(): String = text

    fun getSecondValue(): ValueHolder<String> = secondValue

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is FormState || firstValue != other.firstValue) return false
            if (firstFlag != other.firstFlag) return false
            if (secondValue != other.secondValue) return false
            if (secondFlag != other.secondFlag) return false
            if (text != other.text) return false
            if (source != other.source) return false
        }
        return true
    }
}
