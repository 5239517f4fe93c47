package app

import java.lang.reflect.Method

class StringParams(private val value: String) {
    fun value(): String = value

    override fun toString(): String {
        return StringBuilder(decode(2051869735, -40, -1533852936, 0, -43).intern())
            .append(value)
            .append(decode(2051869709, -22, -1533852874, 0, -105).intern())
            .toString()
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(obj: Any?): Boolean {
        if (obj === this) {
            return true
        }
        if (obj !is StringParams) {
            return false
        }
        return this.value == obj.value
    }

    companion object {
        private const val KEY = 0x264559edf55e2f5eL

        private val shortTable: ShortArray? = null

        private val nameBytes: ByteArray = byteArrayOf()

        private val indexKey: Int = -1372417450

        private val valueKey: Int = -178376908

        private val stepKey: Int = 1894570818

        private val byteTable: ByteArray? = byteArrayOf()

        /**
         * Rebuilds a string from the encoded tables; parts of the work go through
         * methods that are looked up at runtime.
         */
        private fun decode(step: Int, mask: Byte, offset: Int, shift: Short, seed: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            var length = callIndexMethod(seed, valueKey)
            val fromMethod = length == -1
            if (fromMethod) {
                val table = byteTable
                length = if (table != null) {
                    // every entry is passed through the looked-up method first
                    for (entry in table) {
                        callByteMethod(entry.toInt())
                    }
                    ((table[callIndexMethod(offset, indexKey)].toLong() xor KEY).toInt().toByte() + (valueKey.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(indexKey.toLong() xor KEY).toInt() + offset].toLong() xor KEY).toInt().toShort() + (valueKey.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                state.position = offset + length - 2 + (indexKey.toLong() xor KEY).toInt() + if (fromMethod) 1 else 0
                val result = reflective {
                    cachedMethod(-225920088, '\u0000', 2057, 20, 0, 0, 0,
                        Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        .invoke(null, state, step, stepKey, builder)
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val table = byteTable
                state.count = 1
                while (state.count < length) {
                    state.current = if (table != null) {
                        ((((table[state.position--].toLong() xor KEY).toInt().toByte() + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.position--].toLong() xor KEY).toInt().toShort() + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        private fun callIndexMethod(first: Int, second: Int): Int {
            val nameBase = nameBytes.size.toByte()
            val nameHalf = (nameBase - 4).toByte()
            return reflective {
                cachedMethod(-2013912985, '\u3a43', 1518, 41, nameBase, nameHalf.toInt(), nameHalf,
                    Int::class.java, Int::class.java)
                    .invoke(null, first, second) as Int
            }
        }

        private fun callByteMethod(value: Int): Byte {
            return reflective {
                cachedMethod(26780931, '\u0000', 2057, 20, 3, 0, 0, Int::class.java)
                    .invoke(null, value) as Byte
            }
        }

        private fun cachedMethod(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameBase: Byte,
            nameStart: Int,
            nameHalf: Byte,
            vararg parameterTypes: Class<*>
        ): Method {
            var method: Any? = ReflectionCache.methods.get(key)
            if (method == null) {
                val type = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                method = type.getMethod(decodeName(nameBase, nameStart, nameHalf), *parameterTypes)
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        // Failures of the reflective calls surface as their underlying cause.
        private inline fun <T> reflective(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(base: Byte, start: Int, half: Byte): String {
            val bytes = nameBytes
            val length = half * 2 + 1
            var index = 4 - start * 3
            var value = 110 - base * 2
            var pos = -1
            val result = ByteArray(length)
            val last = length - 1
            while (true) {
                pos++
                result[pos] = value.toByte()
                if (pos == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += bytes[index]
                index++
            }
        }
    }
}
