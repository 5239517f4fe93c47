package app

import java.lang.reflect.Method

public final class ClientDetails(public val clientNumber: String?, public val clientName: String?, public val scaProcessCompleted: Boolean?) {

    override fun toString(): String {
        val obj0 = arrayOfNulls<Any>(1)
        decodeString(76.toByte(), 38, charArrayOf(), obj0)
        return StringBuilder((obj0[0] as String).intern())
            .append(clientNumber)
            .run {
                val obj1 = arrayOfNulls<Any>(1)
                decodeString(123.toByte(), 13, charArrayOf(), obj1)
                append((obj1[0] as String).intern())
            }
            .append(clientName)
            .run {
                val obj2 = arrayOfNulls<Any>(1)
                decodeString(98.toByte(), 22, charArrayOf(), obj2)
                append((obj2[0] as String).intern())
            }
            .append(scaProcessCompleted)
            .run {
                val obj3 = arrayOfNulls<Any>(1)
                decodeString(38.toByte(), 1, charArrayOf('\u35d9'), obj3)
                append((obj3[0] as String).intern())
            }
            .toString()
    }

    override fun hashCode(): Int {
        var result = clientNumber?.hashCode() ?: 0
        result = result * 31 + (clientName?.hashCode() ?: 0)
        result = result * 31 + (scaProcessCompleted?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientDetails) return false

        if (clientNumber != other.clientNumber) return false
        if (clientName != other.clientName) return false
        if (scaProcessCompleted != other.scaProcessCompleted) return false

        return true
    }

}

private val decodeKeys = byteArrayOf()

// Builds a method name: each character is the running sum of the start value and the key bytes.
private fun decodeBytes(length: Byte, keyLen: Short, keyStart: Short, outText: Array<Any?>) {
    var value = keyStart + 65
    var keyPtr = keyLen * 2 + 4
    val size = length * 2 + 1
    val decodeChars = ByteArray(size)
    var i = 0
    while (true) {
        val next = i + 1
        decodeChars[i] = value.toByte()
        if (next == size) {
            // each byte becomes the low byte of a char, the high byte is zero
            outText[0] = String(CharArray(size) { (decodeChars[it].toInt() and 0xff).toChar() })
            return
        }
        val k = decodeKeys[keyPtr]
        i = next
        value += k
        keyPtr++
    }
}

private val base = 41

private val cipherAlphabet = charArrayOf()

private val encodedWidth = '\u54b1'

// Decodes pairs of characters against a character grid of the decoded width, then removes the xor mask.
private fun decodeString(d: Byte, len: Int, encoded: CharArray, params: Array<Any?>) {
    val decodeState = DecodeState()
    val alphabet = CharArray(cipherAlphabet.size)
    for (index in cipherAlphabet.indices) {
        alphabet[index] = try {
            var method = ReflectionCache.methodCache.get(592732776)
            if (method == null) {
                val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0.toByte(), 0.toShort(), 0x35.toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(592732776, method)
            }
            (method as Method).invoke(null, cipherAlphabet[index].code) as Char
        } catch (e: Throwable) {
            // rethrow the exception raised inside the invoked method
            throw e.cause ?: e
        }
    }

    val widthChar = try {
        var method = ReflectionCache.methodCache.get(592732776)
        if (method == null) {
            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeBytes(0.toByte(), 0.toShort(), 0x35.toShort(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(592732776, method)
        }
        (method as Method).invoke(null, encodedWidth.code) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val width = widthChar.code

    val result = CharArray(len)
    var length = len
    if (length % 2 != 0) {
        length--
        result[length] = (encoded[length].code - d).toChar()
    }
    if (length > 1) {
        decodeState.index = 0
        while (decodeState.index < length) {
            decodeState.first = encoded[decodeState.index]
            decodeState.second = encoded[decodeState.index + 1]
            if (decodeState.first == decodeState.second) {
                result[decodeState.index] = (decodeState.first.code - d).toChar()
                result[decodeState.index + 1] = (decodeState.second.code - d).toChar()
            } else {
                val column = try {
                    var method = ReflectionCache.methodCache.get(-40273166)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0.toByte(), 0.toShort(), 0.toShort(), name)
                        method = type.getMethod(
                            name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-40273166, method)
                    }
                    (method as Method).invoke(
                        null, decodeState, decodeState, width, decodeState, decodeState, width,
                        decodeState, decodeState, width, decodeState, decodeState, width, decodeState
                    ) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (column == decodeState.secondColumn) {
                    val firstPosition = try {
                        var method = ReflectionCache.methodCache.get(2034981593)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0.toByte(), 0.toShort(), 2.toShort(), name)
                            method = type.getMethod(
                                name[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methodCache.put(2034981593, method)
                        }
                        (method as Method).invoke(
                            null, decodeState, decodeState, width, width, decodeState, decodeState,
                            width, width, decodeState, width, decodeState
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondPosition = decodeState.secondRow * width + decodeState.secondColumn
                    result[decodeState.index] = alphabet[firstPosition]
                    result[decodeState.index + 1] = alphabet[secondPosition]
                } else if (decodeState.firstRow == decodeState.secondRow) {
                    decodeState.firstColumn = (decodeState.firstColumn + width - 1) % width
                    decodeState.secondColumn = (decodeState.secondColumn + width - 1) % width
                    val firstPosition = decodeState.firstRow * width + decodeState.firstColumn
                    val secondPosition = decodeState.secondRow * width + decodeState.secondColumn
                    result[decodeState.index] = alphabet[firstPosition]
                    result[decodeState.index + 1] = alphabet[secondPosition]
                } else {
                    val firstPosition = decodeState.firstRow * width + decodeState.secondColumn
                    val secondPosition = decodeState.secondRow * width + decodeState.firstColumn
                    result[decodeState.index] = alphabet[firstPosition]
                    result[decodeState.index + 1] = alphabet[secondPosition]
                }
            }
            decodeState.index += 2
        }
    }
    for (i in result.indices) {
        result[i] = (result[i].code xor 0x359a).toChar()
    }
    params[0] = String(result)
}
