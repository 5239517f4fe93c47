package app

import java.lang.reflect.Method

class TextValue(
    private val text: String,
) {
    companion object {
        private const val BLOCK_SIZE = 64

        private val TABLE = byteArrayOf()

        // Counters that only steer the always-taken branches of decode
        private var decodeSequence_1 = 0
        private var decodeSequence_2 = 1

        // Counters that only steer the always-taken branches of the instance methods
        private var sequence_1 = 0
        private var sequence_2 = 1

        private var chars: CharArray = charArrayOf()

        private var seed: Long = 7307743264935946505L

        // Decodes `length` characters of [chars] starting at `offset` through reflectively loaded helpers
        private fun decode(length: Int, seedChar: Char, offset: Int, result: Array<Any?>) {
            val counter = IndexHolder()
            val decodedNumbers = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                val encoded = chars[counter.index + offset]
                val number: Long
                try {
                    var method: Any? = DynamicLoader.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = DynamicLoader.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(-1906896943, method)
                    }
                    number = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val currentSeed = seed
                val decodedNumber: Long
                try {
                    var method: Any? = DynamicLoader.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        DynamicLoader.methodCache.put(-1618389283, method)
                    }
                    decodedNumber = (method as Method).invoke(null, number, index, currentSeed, seedChar.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedNumbers[position] = decodedNumber
                advance(counter)
            }

            // Process each number and convert to character
            val decodedChars = CharArray(decodedNumbers.size)
            counter.index = 0
            val step = decodeSequence_1 + 101
            decodeSequence_2 = step % 128
            if (step % 2 == 0) {
            }
            while (counter.index < length) {
                val check = decodeSequence_2 + 35
                decodeSequence_1 = check % 128
                decodedChars[counter.index] = decodedNumbers[counter.index].toInt().toChar()
                advance(counter)
                if (check % 2 != 0) {
                    79 / 0
                }
            }

            result[0] = String(decodedChars)
        }

        // Moves the counter to the next position through a reflectively loaded helper
        private fun advance(counter: IndexHolder) {
            try {
                var method: Any? = DynamicLoader.methodCache.get(-583565890)
                if (method == null) {
                    val type = DynamicLoader.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 1, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DynamicLoader.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from [TABLE]; bytes are widened to chars with a zero high byte
        private fun methodName(start: Short, size: Short, shift: Int, result: Array<Any?>) {
            var current = shift * 4 + 112
            val length = size * 3 + 1
            var position = 4 - start * 4
            var index = -1
            val table = TABLE
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == last) {
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = table[position]
                position++
                current += -delta
            }
        }
    }

    override fun toString(): String {
        val text = this.text
        val result = arrayOfNulls<Any>(1)
        decode(58, '\u0000', 0, result)
        val prefix = (result[0] as String).intern()
        val builder = StringBuilder(prefix).append(text)
        val suffix = arrayOfNulls<Any>(1)
        decode(1, '\ud33a', 58, suffix)
        val value = builder.append((suffix[0] as String).intern()).toString()
        val step = sequence_2 + 23
        sequence_1 = step % 128
        if (step % 2 != 0) {
        }
        return value
    }

    override fun hashCode(): Int {
        val step = sequence_2 + 67
        sequence_1 = step % 128
        if (step % 2 != 0) {
        }
        val res = this.text.hashCode()
        val next = sequence_2 + 105
        sequence_1 = next % 128
        if (next % 2 != 0) {
        }
        return res
    }

    fun value(): String {
        val step = sequence_2 + 7
        sequence_1 = step % 128
        if (step % 2 != 0) {
        }
        val res = this.text
        val next = sequence_2 + 69
        sequence_1 = next % 128
        if (next % 2 != 0) {
        }
        return res
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val step = sequence_2 + 99
        sequence_1 = step % 128
        if (step % 2 != 0) {
            72 / 0
        }
        // Check if the obj is the same instance
        if (this === other) {
            val first = sequence_2 + 5
            sequence_1 = first % 128
            if (first % 2 != 0) {
            }
            val second = sequence_2 + 7
            sequence_1 = second % 128
            if (second % 2 != 0) {
                (null as Any).hashCode()
            }
            return result
        }
        // Check if the obj is of the same type
        if (other !is TextValue) {
            val first = sequence_1 + 91
            sequence_2 = first % 128
            if (first % 2 == 0) {
            }
            val second = sequence_1 + 85
            sequence_2 = second % 128
            if (second % 2 == 0) {
            }
            result = false
        } else {
            // Compare the relevant fields
            if (this.text != other.text) {
                val first = sequence_1 + 61
                sequence_2 = first % 128
                if (first % 2 == 0) {
                }
                result = false
            }
        }
        return result
    }
}
