package app

import java.lang.reflect.Method

class CardLimit(
    private val cardLimitType: CardLimitType,
    private val limitValue: Long,
    endDate: Long?
) {
    var endDate: Long? = endDate

    override fun toString(): String {
        val cardLimitType = this.cardLimitType
        val limitValue = this.limitValue
        val endDate = this.endDate
        val head = arrayOfNulls<Any>(1)
        decrypt(true, byteArrayOf(), intArrayOf(), head)
        val builder = StringBuilder((head[0] as String).intern()).append(cardLimitType)
        val afterType = arrayOfNulls<Any>(1)
        decrypt(false, byteArrayOf(), intArrayOf(), afterType)
        builder.append((afterType[0] as String).intern()).append(limitValue)
        val afterLimit = arrayOfNulls<Any>(1)
        decrypt(true, null, intArrayOf(), afterLimit)
        builder.append((afterLimit[0] as String).intern()).append(endDate)
        val tail = arrayOfNulls<Any>(1)
        decrypt(false, byteArrayOf(0), intArrayOf(), tail)
        return builder.append((tail[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        val hashCode = cardLimitType.hashCode()
        val hashCode1 = limitValue.hashCode()
        val endDateHash = endDate?.hashCode() ?: 0
        return (hashCode1 + hashCode * 31) * 31 + endDateHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is CardLimit) {
            return false
        } else if (this.cardLimitType != other.cardLimitType) {
            return false
        } else if (this.limitValue != other.limitValue) {
            return false
        } else {
            return this.endDate == other.endDate
        }
    }

    companion object {
        private val keyBytes: ByteArray? = byteArrayOf()
        private val encryptedChars: CharArray? = charArrayOf()

        // Decodes a slice of the encrypted character table through reflectively resolved helpers.
        private fun decrypt(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            val state = DecryptState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encryptedChars
            if (source != null) {
                val decoded = CharArray(source.size)
                for (index in source.indices) {
                    val args = arrayOf<Any?>(source[index].code)
                    decoded[index] = try {
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero, zero.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var key = '\u0000'
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    val current = chars[state.index]
                    if (flags[state.index].toInt() == 1) {
                        decoded[index] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = key.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val size = keyBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, size, (size - 4).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = key.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val zero: Byte = 0
                                val three = (zero + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, three, (three - 3).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    key = decoded[state.index]
                    // The resolved helper advances state.index.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - shift
                    state.index++
                }
            }
            out[0] = String(chars)
        }

        private fun decodeName(offset: Byte, seed: Byte, count: Int, out: Array<Any?>) {
            val bytes = keyBytes
            var position = offset * 4 + 4
            var value = 111 - seed
            val size = 1 - count * 4
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bytes == null) {
                index = 0
                value += -position
                position++
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes a char with a zero high byte.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = bytes!![position]
                index++
                value += -delta
                position++
            }
        }
    }
}
