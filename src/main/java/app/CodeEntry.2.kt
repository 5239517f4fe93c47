package app

import java.lang.reflect.Method

class CodeEntry(
    private val uuid: String,
    private val code: String,
    private val name: String,
    private val description: String,
    private val countryCode: String
) {
    override fun toString(): String {
        val uuid: String = this.uuid
        val code: String = this.code
        val name: String = this.name
        val description: String = this.description
        val countryCode: String = this.countryCode
        val builder = StringBuilder(decode(false, 2, charArrayOf(), 17, 281).intern()).append(uuid)
        builder.append(decode(true, 2, charArrayOf(), 7, 261).intern()).append(code)
        builder.append(decode(true, 6, charArrayOf(), 7, 262).intern()).append(name)
        builder.append(decode(true, 9, charArrayOf(), 14, 277).intern()).append(description)
        builder.append(decode(true, 8, charArrayOf(), 14, 276).intern()).append(countryCode)
        val result = builder.append(decode(true, 1, charArrayOf('\u0000'), 1, 224).intern()).toString()
        val i = accessCount + 119
        accessParity = i % 128
        if (i % 2 == 0) {
            val size = (null as Array<Any?>?)!!.size
        }
        return result
    }

    override fun hashCode(): Int {
        val i = accessCount + 17
        accessParity = i % 128
        val result = (((uuid.hashCode() * 31 + code.hashCode()) * 31 + name.hashCode()) * 31 + description.hashCode()) * 31 + countryCode.hashCode()
        val i2 = accessCount + 67
        accessParity = i2 % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        if (this !== other) {
            if (other !is CodeEntry) {
                val i = accessCount + 21
                accessParity = i % 128
                if (i % 2 != 0) {
                    result = false
                }
            } else if (uuid != other.uuid) {
                result = false
            } else if (code != other.code) {
                val i = accessParity + 15
                accessCount = i % 128
                result = false
            } else if (name != other.name) {
                result = false
            } else if (description != other.description) {
                val i = accessParity + 93
                accessCount = i % 128
                result = false
            } else if (countryCode != other.countryCode) {
                val i = accessParity + 107
                accessCount = i % 128
                result = false
            }
        }
        return result
    }

    fun getUuid(): String {
        return dispatch(arrayOf<Any?>(this), 1097849748, -1097849748, System.identityHashCode(this)) as String
    }

    fun getName(): String {
        val i = accessCount + 105
        accessParity = i % 128
        val name = this.name
        if (i % 2 == 0) {
            val quotient = 23 / 0
        }
        return name
    }

    fun getDescription(): String {
        val i = accessCount + 7
        accessParity = i % 128
        val description = this.description
        val i2 = accessParity + 13
        accessCount = i2 % 128
        return description
    }

    fun getCountryCode(): String {
        val i = accessCount + 29
        accessParity = i % 128
        val countryCode = this.countryCode
        val i2 = accessCount + 1
        accessParity = i2 % 128
        return countryCode
    }

    fun getCode(): String {
        val i = accessCount + 115
        accessParity = i % 128
        val code = this.code
        val i2 = accessCount + 103
        accessParity = i2 % 128
        if (i2 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return code
    }

    companion object {
        private val NAME_TABLE = byteArrayOf()
        private const val NAME_TABLE_SEED = 172
        private var decodeCount = 0
        private var decodeParity = 1
        private var accessCount = 0
        private var accessParity = 1
        private const val CHAR_KEY = 661538705

        // The mixed value is computed but not used; the call always reads the uuid.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any {
            val mixed = first * -716 + second * 1435 + (first.inv() or second) * -1434 +
                ((seed.inv() or second).inv() or (first or second).inv() or (first.inv() or second.inv() or seed).inv()) * 717 +
                ((first.inv() or second.inv() or seed.inv()).inv() or (first or second).inv() or (second or seed).inv()) * 717
            return readUuid(args)
        }

        private fun readUuid(args: Array<Any?>): Any {
            val entry = args[0] as CodeEntry
            val i = accessParity + 69
            accessCount = i % 128
            val uuid = entry.uuid
            val i2 = accessParity + 75
            accessCount = i2 % 128
            if (i2 % 2 != 0) {
                val quotient = 91 / 0
            }
            return uuid
        }

        // Decodes an encoded string: shifts and transforms each char, then optionally rotates and reverses.
        private fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int): String {
            val state = DecodeState()
            var out = CharArray(length)
            state.index = 0
            while (state.index < length) {
                decodeParity = (decodeCount + 93) % 128
                state.current = chars[state.index]
                out[state.index] = state.current + offset
                val position = state.index
                val c = out[position]
                val transformed = try {
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val start: Byte = -1
                        val zero = (start + 1).toByte()
                        method = type.getMethod(decodeName(start.toShort(), zero.toInt(), zero.toShort()), Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                out[position] = transformed
                advance(state)
            }
            if (rotation > 0) {
                decodeParity = (decodeCount + 107) % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                System.arraycopy(copy, 0, out, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, out, 0, length - state.rotation)
                decodeParity = (decodeCount + 79) % 128
            }
            if (reverse) {
                decodeParity = (decodeCount + 31) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val i = decodeCount + 81
                    decodeParity = i % 128
                    if (i % 2 == 0) {
                        reversed[state.index] = out[(state.index + length) / 0]
                    } else {
                        reversed[state.index] = out[length - state.index - 1]
                    }
                    advance(state)
                }
                out = reversed
            }
            return String(out)
        }

        // Moves the decode state to the next position through the cached reflective method.
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(start: Short, offset: Int, count: Short): String {
            val length = count * 4 + 1
            var position = start + 4
            val table = NAME_TABLE
            var value = offset * 2 + 122
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == length) {
                    break
                }
                val b = table[position]
                index = next
                value += b
            }
            // Each byte becomes one char with a zero high byte.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
