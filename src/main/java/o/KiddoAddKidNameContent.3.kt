package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal object KiddoAddKidNameContent : (Any?, Any?) -> Any {

    private val PAYLOAD_BYTES: ByteArray = byteArrayOf()
    private val PAYLOAD_LENGTH = 0x24
    private var indexA = 0
    private var indexB = 1
    private var counterA = 0
    private var counterB = 1
    private var keyChars: CharArray? = null
    private var keyChar: Char = '\u0000'

    init {
        initKeys()
        indexA = (indexB + 85) % 128
    }

    private fun initKeys() {
        keyChars = CharArray(0)
        keyChar = '\u54b3'
    }

    private fun decodeName(seed: Byte, pattern: Byte, mask: Byte, out: Array<Any?>) {
        val size = pattern * 4 + 1
        val rawBytes: ByteArray? = PAYLOAD_BYTES
        var position = seed + 4
        var key = 118 - mask
        val decryptedBytes = ByteArray(size)
        var i = 0
        if (rawBytes == null) {
            key = position + -key
        }
        while (true) {
            position++
            val next = i + 1
            decryptedBytes[i] = key.toByte()
            if (next == size) {
                // Each byte becomes one char with a zero high byte, as in Latin-1
                out[0] = String(decryptedBytes, Charsets.ISO_8859_1)
                return
            }
            i = next
            key += -rawBytes!![position]
        }
    }

    fun Content(composer: Composer, changed: Int) {
        val step = indexB + 123
        indexA = step % 128
        val checkSkipping = if (step % 2 != 0) {
            (changed and 0x4e) == 5
        } else {
            (changed and 0xb) == 2
        }
        if (checkSkipping && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decryptString(47, 115, charArrayOf(), traceName)
            traceEventStart(898739785, changed, -1, (traceName[0] as String).intern())
        }
        val decodedText = arrayOfNulls<Any>(1)
        decryptString(36, 19, charArrayOf(), decodedText)
        ActionTitleBar.Render(
            (decodedText[0] as String).intern(),
            0,
            0.0f,
            null,
            KiddoAddKidNameAction,
            composer,
            24582,
            14,
        )
        if (isTraceInProgress()) {
            indexB = (indexA + 43) % 128
            traceEventEnd()
            indexB = (indexA + 53) % 128
        }
    }

    override fun invoke(
        arg1: Any?,
        arg2: Any?,
    ): Any {
        val tempIndexA = indexB + 97
        indexA = tempIndexA % 128
        Content(arg1 as Composer, (arg2 as Number).toInt())
        val unit = Unit
        indexB = (indexA + 85) % 128
        return unit
    }

    // Maps a char through a reflectively resolved and cached method
    private fun convertChar(value: Char): Char {
        try {
            var method = ReflectCache.methods.get(592732776)
            if (method == null) {
                val cls = ReflectCache.loadClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(-1, 0, 0, name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectCache.methods.put(592732776, method)
            }
            return (method as Method).invoke(null, value.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Decodes an obfuscated string pair by pair through the key table
    private fun decryptString(offset: Byte, length: Int, data: CharArray, out: Array<Any?>) {
        val dg = DecodeState()
        var size = length
        val keyArray = keyChars
        val table: CharArray?
        if (keyArray != null) {
            counterB = (counterA + 67) % 128
            val n = keyArray.size
            val dec = CharArray(n)
            var j = 0
            while (j < n) {
                val branch = counterA + 27
                counterB = branch % 128
                dec[j] = convertChar(keyArray[j])
                if (branch % 2 == 0) {
                    j = j shl 1
                } else {
                    j++
                }
            }
            counterA = (counterB + 73) % 128
            table = dec
        } else {
            table = keyArray
        }
        val charK = convertChar(keyChar)
        val line = CharArray(size)
        if (size % 2 != 0) {
            size--
            line[size] = (data[size].code - offset).toChar()
        }
        if (size > 1) {
            counterA = (counterB + 91) % 128
            dg.position = 0
            while (dg.position < size) {
                dg.first = data[dg.position]
                dg.second = data[dg.position + 1]
                if (dg.first == dg.second) {
                    line[dg.position] = (dg.first.code - offset).toChar()
                    line[dg.position + 1] = (dg.second.code - offset).toChar()
                } else {
                    val k = charK.code
                    val row: Int
                    try {
                        var method = ReflectCache.methods.get(-40273166)
                        if (method == null) {
                            val cls = ReflectCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, 53, name)
                            method = cls.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java,
                            )
                            ReflectCache.methods.put(-40273166, method)
                        }
                        row = (method as Method).invoke(
                            null,
                            dg, dg, k, dg, dg, k, dg, dg, k, dg, dg, k, dg,
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (row == dg.colB) {
                        val cell: Int
                        try {
                            var method = ReflectCache.methods.get(2034981593)
                            if (method == null) {
                                val cls = ReflectCache.loadClass('\u0000', 147, 14) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(-1, 0, 51, name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                )
                                ReflectCache.methods.put(2034981593, method)
                            }
                            cell = (method as Method).invoke(
                                null,
                                dg, dg, k, k, dg, dg, k, k, dg, k, dg,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val second = dg.rowB * k + dg.colB
                        line[dg.position] = table!![cell]
                        line[dg.position + 1] = table[second]
                        counterB = (counterA + 97) % 128
                    } else if (dg.rowA == dg.rowB) {
                        dg.colA = (dg.colA + k - 1) % k
                        dg.colB = (dg.colB + k - 1) % k
                        val first = dg.rowA * k + dg.colA
                        val second = dg.rowB * k + dg.colB
                        line[dg.position] = table!![first]
                        line[dg.position + 1] = table[second]
                    } else {
                        val first = dg.rowA * k + dg.colB
                        val second = dg.rowB * k + dg.colA
                        line[dg.position] = table!![first]
                        line[dg.position + 1] = table[second]
                    }
                }
                dg.position += 2
            }
        }
        var count = 0
        while (count < line.size) {
            line[count] = (line[count].code xor 0x359a).toChar()
            count++
            counterA = (counterB + 81) % 128
        }
        out[0] = String(line)
    }

}
