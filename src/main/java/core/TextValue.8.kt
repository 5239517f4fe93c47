package core

import java.lang.reflect.Method

public class TextValue(private val text: String) {

    override fun toString(): String {
        val value = text
        val prefixResult = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 1425757750, charArrayOf(), '\ua37a', charArrayOf(), prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        val builder = StringBuilder(prefix).append(value)
        val suffixResult = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 649063575, charArrayOf('\u344a'), '\ud631', charArrayOf(), suffixResult)
        val result = builder.append((suffixResult[0] as String).intern()).toString()
        val counter = readCounter + 49
        nextIndex = counter % 128
        if (counter % 2 == 0) {
            // an even counter ends in a null dereference
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        val counter = nextIndex + 91
        readCounter = counter % 128
        val hash = text.hashCode()
        if (counter % 2 != 0) {
            // an odd counter ends in a null dereference
            throw NullPointerException()
        }
        return hash
    }

    /**
     * Returns the wrapped text.
     */
    public fun getText(): String {
        val first = readCounter + 31
        nextIndex = first % 128
        val value = text
        val second = nextIndex + 109
        readCounter = second % 128
        return value
    }

    override fun equals(other: Any?): Boolean {
        val counter = readCounter + 1
        nextIndex = counter % 128
        if (counter % 2 == 0) {
            // an even counter ends in a division by zero
            throw ArithmeticException("/ by zero")
        }
        if (this === other) {
            val tail = readCounter + 31
            nextIndex = tail % 128
            return true
        }
        if (other !is TextValue) return false
        if (text == other.text) return true
        val miss = nextIndex + 119
        readCounter = miss % 128
        return false
    }

    private companion object {
        private val keySeed: Int = 89

        private val emptyKey: ByteArray = byteArrayOf()

        private var callCount: Int = 0

        private var callIndex: Int = 1

        private var readCounter: Int = 0

        private var nextIndex: Int = 1

        private var longKey: Long = 9091969481185780490L

        private var charKey: Char = '\u630a'

        private var intKey: Int = -97282237

        private fun decryptChars(
            table: CharArray,
            shift: Int,
            data: CharArray,
            mask: Char,
            key: CharArray,
            result: Array<Any?>,
        ) {
            val state: DecoderState = DecoderState()
            val keyCopy: CharArray = CharArray(key.size)
            val tableCopy: CharArray = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val length: Int = data.size
            val decoded: CharArray = CharArray(length)
            state.index = 0
            while (state.index < length) {
                callIndex = (callCount + 75) % 128
                val second: Int
                try {
                    var indexMethod = ReflectionCache.methodCache.get(-818761910)
                    if (indexMethod == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val low: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(low.toInt(), low.toInt(), low.toShort(), name)
                        indexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, indexMethod)
                    }
                    val first = (indexMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methodCache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                    val mixed = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[first]
                    var updateMethod = ReflectionCache.methodCache.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, mixed, tableChar.code)
                    val mixedSecond = keyCopy[second].code * 32718
                    val tableCharSecond = tableCopy[first]
                    var combineMethod = ReflectionCache.methodCache.get(-1139470247)
                    if (combineMethod == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val high: Byte = (keySeed and 7).toByte()
                        val low: Byte = (high - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(high.toInt(), low.toInt(), low.toShort(), name)
                        combineMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1139470247, combineMethod)
                    }
                    val replaced = (combineMethod as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
                    tableCopy[second] = replaced
                    keyCopy[second] = state.value
                } catch (e: Throwable) {
                    // reflective failures surface with their underlying cause
                    throw e.cause ?: e
                }
                decoded[state.index] =
                    ((data[state.index].code xor keyCopy[second].code).toLong() xor
                            (longKey xor 0x7e2d2a1262c5630aL) xor
                            (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                            (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                state.index++
                callIndex = (callCount + 33) % 128
            }
            result[0] = String(decoded)
        }

        private fun decodeBytes(first: Int, second: Int, count: Short, result: Array<Any?>) {
            val size: Int = 1 - count * 3
            val source: ByteArray = emptyKey
            var value: Int = first * 7 + 114
            var position: Int = 4 - second * 3
            val bytes: ByteArray = ByteArray(size)
            val last: Int = size - 1
            val index: Int
            if (source == null) {
                index = 0
                value = last + value
                position++
            } else {
                index = 0
            }
            var current: Int = index
            while (true) {
                bytes[current] = value.toByte()
                if (current == last) {
                    // each byte becomes the char with the same low eight bits
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current++
                value += source[position]
                position++
            }
        }
    }
}
