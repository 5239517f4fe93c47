package o

import java.lang.reflect.Method

class LabelValue(
    @field:DocumentProcessingUseCaseResult(value = "label")
    private val label: String?,
    @field:DocumentProcessingUseCaseResult(value = "value")
    private val value: String?
) {

    companion object {

        private val encodedBytes = byteArrayOf()
        private val table = charArrayOf()
        private val mask = '\u54b2'

        private fun decodeStringFor(key: Int, count: Int, chars: CharArray): String {
            val result = arrayOfNulls<Any>(1)
            decodeString(key.toByte(), count, chars, result)
            return (result[0] as String).intern()
        }

        // Looks up (and caches) a static method resolved at runtime and invokes it,
        // rethrowing the original exception instead of the reflection wrapper.
        private fun invokeCached(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: Int,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass(classKey, classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes((-1).toShort(), 0, nameSeed.toShort(), name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methods.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun mapChar(c: Char): Char =
            invokeCached(
                592732776, '\ud32b', 419, 37, 0,
                arrayOf<Class<*>>(Int::class.java),
                arrayOf<Any?>(c.code)
            ) as Char

        // Decodes an encoded string pair by pair against the lookup table and stores it in out[0].
        private fun decodeString(key: Byte, count: Int, input: CharArray, out: Array<Any?>) {
            val lengthVar = length()
            val alphabet = CharArray(table.size) { mapChar(table[it]) }
            val maskChar = mapChar(mask)
            var size = count
            val decoded = CharArray(size)
            if (size % 2 != 0) {
                size--
                decoded[size] = (input[size].code - key).toChar()
            }
            if (size > 1) {
                lengthVar.position = 0
                while (lengthVar.position < size) {
                    lengthVar.first = input[lengthVar.position]
                    lengthVar.second = input[lengthVar.position + 1]
                    if (lengthVar.first == lengthVar.second) {
                        decoded[lengthVar.position] = (lengthVar.first.code - key).toChar()
                        decoded[lengthVar.position + 1] = (lengthVar.second.code - key).toChar()
                    } else {
                        val located = invokeCached(
                            -40273166, '\ue776', 1352, 16, 0x35,
                            arrayOf<Class<*>>(
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java
                            ),
                            arrayOf<Any?>(
                                lengthVar,
                                lengthVar,
                                maskChar.code,
                                lengthVar,
                                lengthVar,
                                maskChar.code,
                                lengthVar,
                                lengthVar,
                                maskChar.code,
                                lengthVar,
                                lengthVar,
                                maskChar.code,
                                lengthVar
                            )
                        ) as Int
                        if (located == lengthVar.secondColumn) {
                            val firstIndex = invokeCached(
                                2034981593, '\u0000', 147, 14, 0x33,
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Int::class.java, Any::class.java,
                                    Int::class.java, Any::class.java
                                ),
                                arrayOf<Any?>(
                                    lengthVar,
                                    lengthVar,
                                    maskChar.code,
                                    maskChar.code,
                                    lengthVar,
                                    lengthVar,
                                    maskChar.code,
                                    maskChar.code,
                                    lengthVar,
                                    maskChar.code,
                                    lengthVar
                                )
                            ) as Int
                            val secondIndex = lengthVar.secondRow * maskChar.code + lengthVar.secondColumn
                            decoded[lengthVar.position] = alphabet[firstIndex]
                            decoded[lengthVar.position + 1] = alphabet[secondIndex]
                        } else if (lengthVar.index == lengthVar.secondRow) {
                            lengthVar.firstColumn = ((lengthVar.firstColumn + maskChar.code) - 1) % maskChar.code
                            lengthVar.secondColumn = ((lengthVar.secondColumn + maskChar.code) - 1) % maskChar.code
                            val firstIndex = lengthVar.index * maskChar.code + lengthVar.firstColumn
                            val secondIndex = lengthVar.secondRow * maskChar.code + lengthVar.secondColumn
                            decoded[lengthVar.position] = alphabet[firstIndex]
                            decoded[lengthVar.position + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = lengthVar.index * maskChar.code + lengthVar.secondColumn
                            val secondIndex = lengthVar.secondRow * maskChar.code + lengthVar.firstColumn
                            decoded[lengthVar.position] = alphabet[firstIndex]
                            decoded[lengthVar.position + 1] = alphabet[secondIndex]
                        }
                    }
                    lengthVar.position += 2
                }
            }
            var j = 0
            while (j < decoded.size) {
                decoded[j] = (decoded[j].code xor 0x359a).toChar()
                j++
            }
            out[0] = String(decoded)
        }

        private fun decodeBytes(start: Short, count: Int, base: Short, out: Array<Any?>) {
            var offset = start + 4
            var current = 118 - base
            val bytes = ByteArray((count * 2) + 1)
            val last = bytes.size - 1
            var pos = 0
            while (true) {
                bytes[pos] = current.toByte()
                if (pos == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                offset++
                current += encodedBytes[offset]
                pos++
            }
        }
    }

    constructor() : this(null, null)

    override fun toString(): String {
        val label = this.label
        val value = this.value
        return StringBuilder(decodeStringFor(77, 54, charArrayOf())).append(label)
            .append(decodeStringFor(106, 8, charArrayOf())).append(value)
            .append(decodeStringFor(6, 1, charArrayOf('\u35b9'))).toString()
    }

    override fun hashCode(): Int {
        return ((label?.hashCode()
            ?: 0) * 31) + (value?.hashCode() ?: 0)
    }

    fun getValue(): String? = value
    fun getLabel(): String? = label

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LabelValue) {
            return false
        }
        if (label != other.label) {
            return false
        }
        return value == other.value
    }

}
