package app

import java.lang.reflect.Method

class StringValue(val value: String) {

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(), intArrayOf(), prefix)
        val suffix = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(1), intArrayOf(), suffix)
        return (prefix[0] as String).intern() + value + (suffix[0] as String).intern()
    }

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValue) return false
        return value == other.value
    }

    private companion object {
        private val encodedBytes = byteArrayOf()
        private val charTable: CharArray = CharArray(0)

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
            val table = CharArray(charTable.size) {
                unwrapping {
                    cachedMethod(26989468) {
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 0, 0, name)
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType
                        )
                    }.invoke(null, charTable[it].code) as Char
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
    }
}
