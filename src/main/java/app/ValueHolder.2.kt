package app

import java.lang.reflect.Method

class ValueHolder(private val value: String) {
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ValueHolder && value == other.value
    }

    override fun toString(): String {
        val prefixOut = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val suffixOut = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(-102), suffixOut)
        return (prefix + value) + (suffixOut[0] as String).intern()
    }

    fun readValue(): String {
        return value
    }

    companion object {
        private val keyBytes = byteArrayOf()
        private val mask = 129
        private var stateA = 0
        private var stateB = 1
        private var encodedChars: CharArray? = charArrayOf()
        private var seedValue = -1975575375
        private var flagA = true
        private var flagB = true

        // Decodes an obfuscated string from intCodes, charCodes or byteCodes into out[0].
        private fun decode(intCodes: IntArray?, offset: Int, charCodes: CharArray?, byteCodes: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            try {
                val table = encodedChars
                val mapped: CharArray?
                if (table != null) {
                    val length = table.size
                    mapped = CharArray(length)
                    for (position in 0 until length) {
                        stateB = (stateA + 81) % 128
                        val c = table[position]
                        mapped[position] =
                            ((ReflectionCache.methodCache.get(678113782)
                                ?: run {
                                    val owner = ReflectionCache.classAt('\u0000', 456, 37) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, keyBytes.size.toByte().toShort(), nameOut)
                                    owner.getMethod(nameOut[0] as String, Integer.TYPE)
                                        .also { ReflectionCache.methodCache.put(678113782, it) }
                                }) as Method)
                                .invoke(null, Integer.valueOf(c.code)) as Char
                        stateB = (stateA + 41) % 128
                    }
                    stateA = (stateB + 85) % 128
                } else {
                    mapped = table
                }
                val rawSeed = seedValue
                val seed: Int = ((ReflectionCache.methodCache.get(1899903855)
                    ?: run {
                        val owner = ReflectionCache.classAt('\u0000', 1410, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 3, nameOut)
                        owner.getMethod(nameOut[0] as String, Integer.TYPE)
                            .also { ReflectionCache.methodCache.put(1899903855, it) }
                    }) as Method)
                    .invoke(null, Integer.valueOf(rawSeed)) as Int
                if (!flagB) {
                    if (flagA) {
                        cursor.count = charCodes!!.size
                        val chars = CharArray(cursor.count)
                        cursor.index = 0
                        while (cursor.index < cursor.count) {
                            chars[cursor.index] =
                                (mapped!![charCodes[cursor.count - 1 - cursor.index].code - offset].code - seed).toChar()
                            ((ReflectionCache.methodCache.get(-1584789702)
                                ?: run {
                                    val owner = ReflectionCache.classAt('\u0000', 1597, 19) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, nameOut)
                                    owner.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                    ).also { ReflectionCache.methodCache.put(-1584789702, it) }
                                }) as Method)
                                .invoke(null, cursor, cursor)
                        }
                        out[0] = String(chars)
                    } else {
                        cursor.count = intCodes!!.size
                        val chars = CharArray(cursor.count)
                        cursor.index = 0
                        while (cursor.index < cursor.count) {
                            chars[cursor.index] =
                                (mapped!![intCodes[cursor.count - 1 - cursor.index] - offset].code - seed).toChar()
                            cursor.index++
                        }
                        out[0] = String(chars)
                    }
                } else {
                    cursor.count = byteCodes!!.size
                    val chars = CharArray(cursor.count)
                    cursor.index = 0
                    while (cursor.index < cursor.count) {
                        val counter = stateA + 115
                        stateB = counter % 128
                        if (counter % 2 == 0) {
                            chars[cursor.index] =
                                (mapped!![byteCodes[cursor.count % 1 - cursor.index].toInt() shl offset].code shr
                                    seed).toChar()
                        } else {
                            chars[cursor.index] =
                                (mapped!![byteCodes[cursor.count - 1 - cursor.index] + offset].code - seed).toChar()
                        }
                        ((ReflectionCache.methodCache.get(-1584789702)
                            ?: run {
                                val owner = ReflectionCache.classAt('\u0000', 1597, 19) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameOut)
                                owner.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                ).also { ReflectionCache.methodCache.put(-1584789702, it) }
                            }) as Method)
                            .invoke(null, cursor, cursor)
                    }
                    out[0] = String(chars)
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name for the reflective lookups from keyBytes into out[0].
        private fun decodeName(start: Short, lengthSeed: Int, base: Short, out: Array<Any?>) {
            val index = start * 3 + 4
            val key = keyBytes
            var current = base + 97
            val size = 1 - lengthSeed * 2
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            var keyIndex = index
            if (key == null) {
                keyIndex++
                current += -index
            }
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    break
                }
                val step = key[keyIndex]
                position++
                keyIndex++
                current += -step
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
