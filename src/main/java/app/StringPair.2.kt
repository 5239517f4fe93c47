package app

import java.lang.reflect.Method

class StringPair(left: String, right: String) {
    companion object {
        // Byte steps used to rebuild reflective method names
        private val nameTable = byteArrayOf()
        private val charTable = charArrayOf()

        // Rebuilds a string from charTable: maps each char, applies the mask,
        // rotates, optionally reverses and finally shifts every char down.
        private fun decrypt(
            reversed: Boolean,
            shiftBy: ByteArray?,
            pos: IntArray,
            out: Array<Any?>
        ) {
            val cursor = DecodeCursor()
            val offset = pos[0]
            val length = pos[1]
            val shift = pos[2]
            val rotation = pos[3]
            var chars = charTable
            val mapped = CharArray(chars.size)
            for (i in chars.indices) {
                val key = chars[i]
                val value = try {
                    var method = MethodCache.methods.get(26989468)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, key.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[i] = value
            }
            chars = mapped
            var result = CharArray(length)
            System.arraycopy(chars, offset, result, 0, length)
            if (shiftBy != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    if (shiftBy[cursor.index].toInt() == 1) {
                        val index = cursor.index
                        val current = result[cursor.index]
                        val value = try {
                            var method = MethodCache.methods.get(1317125068)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, nameTable.size.toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    } else {
                        val index = cursor.index
                        val current = result[cursor.index]
                        val value = try {
                            var method = MethodCache.methods.get(253592377)
                            if (method == null) {
                                val type = MethodCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    previous = decoded[cursor.index]
                    // advances the cursor
                    try {
                        var method = MethodCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            val chars1: CharArray
            if (reversed) {
                chars1 = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    chars1[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                chars1 = result
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars1[cursor.index] = chars1[cursor.index] - pos[2]
                    cursor.index++
                }
            }
            out[0] = String(chars1)
        }

        private fun decodeName(base: Byte, count: Short, offset: Int, out: Array<Any?>) {
            val size = 1 - count * 4
            var index = 3 - base * 3
            val table = nameTable
            var value = 111 - offset
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val step = table[index]
                position++
                value += step
            }
        }
    }

    private val left: String = left
    private val right: String = right

    val leftPart: String
        get() {
            return this.left
        }

    val rightPart: String
        get() {
            return this.right
        }

    override fun hashCode(): Int {
        return this.left.hashCode() * 31 + this.right.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is StringPair) {
            return false
        } else if (this.left != other.left) {
            return false
        } else if (this.right != other.right) {
            return false
        }
        return true
    }

    override fun toString(): String {
        val left = this.leftPart
        val right = this.rightPart
        val prefix = arrayOfNulls<Any>(1)
        decrypt(true, byteArrayOf(0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0), IntArray(0), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(left)
        val separator = arrayOfNulls<Any>(1)
        decrypt(false, byteArrayOf(), IntArray(0), separator)
        builder.append((separator[0] as String).intern()).append(right)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(true, byteArrayOf(1), IntArray(0), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }
}
