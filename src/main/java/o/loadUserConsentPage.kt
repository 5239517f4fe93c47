/*
 * Holds two nullable consent values and gives them value semantics. equals compares both fields,
 * and hashCode merges them with the usual 31-multiplier scheme. toString makes three calls to the
 * companion's decodeChars and places each returned text around the fields. decodeChars maps a
 * character table through reflected methods cached in getDg9.methodCache. It then picks characters
 * from that table by reading an index array backwards.
 */
package o

import java.lang.reflect.Method

class loadUserConsentPage {
    @field:DocumentProcessingUseCaseResult(name = "itConsents")
    private val itConsents: flowUserExitConfirmed? = null

    @field:DocumentProcessingUseCaseResult(name = "roConsents")
    private val roConsents: getLoadingState? = null

    fun getRoConsents(): getLoadingState? = roConsents

    fun getItConsents(): flowUserExitConfirmed? = itConsents

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is loadUserConsentPage) return false

        if (this.itConsents != other.itConsents) return false
        if (this.roConsents != other.roConsents) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.itConsents!!.hashCode()
        // A null roConsents adds 0, so the result is then 31 times the itConsents hash.
        result = 31 * result + (this.roConsents?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), out)
        val builder = StringBuilder((out[0] as String).intern()).append(itConsents)
        // Every call overwrites out[0], so each string is read and appended before the next call
        // replaces it.
        decodeChars(null, 127, null, byteArrayOf(), out)
        builder.append((out[0] as String).intern()).append(roConsents)
        decodeChars(null, 127, null, byteArrayOf(-105), out)
        return builder.append((out[0] as String).intern()).toString()
    }

    companion object {
        private val decodeKey: ByteArray = byteArrayOf()
        private val decodeShift: Int = 15
        private val decodedChars: CharArray = charArrayOf()
        private val seed: Int = -1975575424
        private val useCharIndices: Boolean = true
        private val useByteIndices: Boolean = true

        // Decodes an obfuscated string into out[0]; the character table and the shift
        // are first passed through reflectively resolved helpers.
        private fun decodeChars(
            index: IntArray?,
            offset: Int,
            xorMask: CharArray?,
            xorKey: ByteArray?,
            out: Array<Any?>,
        ) {
            // The loops below use dg.length and dg.position as their bound and counter.
            val dg = getDg7()
            val length: Int = decodedChars.size
            val result = CharArray(length)
            var iteration = 0

            // Each char code of decodedChars goes through the reflected one-int method, building a
            // translated table in result of the same length.
            while (iteration < length) {
                result[iteration] = try {
                    // The Method is cached in getDg9.methodCache under a fixed key, so
                    // resolveClass and getMethod run only on the first call and later calls reuse
                    // it.
                    val method = getDg9.methodCache[678113782]
                        ?: (getDg9.resolveClass('\u0000', 456, 37) as Class<*>).let { clazz ->
                            val keyLength = decodeKey.size.toByte()
                            // start is the decodeKey length minus 4. It is passed to unpackKey as
                            // both its length and its offset to build the method name.
                            val start = (keyLength - 4).toByte()
                            clazz.getMethod(
                                unpackKey(keyLength.toShort(), start.toInt(), start.toInt()),
                                Int::class.javaPrimitiveType,
                            ).also {
                                getDg9.methodCache[678113782] = it
                            }
                        }
                    (method as Method).invoke(null, decodedChars[iteration].code) as Char
                } catch (t: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception.
                    throw t.cause ?: t
                }

                iteration++
            }

            val shift = try {
                val method = getDg9.methodCache[1899903855]
                    ?: (getDg9.resolveClass('\u0000', 1410, 37) as Class<*>).let { clazz ->
                        val start = (decodeShift ushr 2).toByte()
                        val blocks = (start - 3).toByte()
                        clazz.getMethod(
                            unpackKey(start.toShort(), blocks.toInt(), blocks.toInt()),
                            Int::class.javaPrimitiveType,
                        ).also {
                            getDg9.methodCache[1899903855] = it
                        }
                    }
                (method as Method).invoke(null, seed) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            // The first two loops never change dg.position themselves, so they rely on this
            // reflected call, given dg twice, to move it forward.
            fun advance() {
                try {
                    val method = getDg9.methodCache[-1584789702]
                        ?: (getDg9.resolveClass('\u0000', 1597, 19) as Class<*>).let { clazz ->
                            val zero = 0.toByte()
                            clazz.getMethod(
                                unpackKey(zero.toShort(), zero.toInt(), zero.toInt()),
                                Any::class.java,
                                Any::class.java,
                            ).also {
                                getDg9.methodCache[-1584789702] = it
                            }
                        }
                    (method as Method).invoke(null, dg, dg)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }

            // Indices are read from the end of xorKey backwards, so output position 0 uses the
            // last byte. Each byte plus offset selects a result char; for example, byte -105 with
            // offset 127 selects index 22.
            if (useByteIndices) {
                dg.length = xorKey!!.size
                val chars = CharArray(dg.length)
                dg.position = 0
                while (dg.position < dg.length) {
                    chars[dg.position] =
                        (result[xorKey[dg.length - 1 - dg.position] + offset].code - shift).toChar()
                    advance()
                }
                out[0] = String(chars)
            } else if (useCharIndices) {
                dg.length = xorMask!!.size
                val chars = CharArray(dg.length)
                dg.position = 0
                while (dg.position < dg.length) {
                    chars[dg.position] =
                        (result[xorMask[dg.length - 1 - dg.position].code - offset].code - shift).toChar()
                    advance()
                }
                out[0] = String(chars)
            } else {
                dg.length = index!!.size
                val chars = CharArray(dg.length)
                dg.position = 0
                while (dg.position < dg.length) {
                    chars[dg.position] =
                        (result[index[dg.length - 1 - dg.position] - offset].code - shift).toChar()
                    // Only this branch steps dg.position directly rather than through advance().
                    dg.position++
                }
                out[0] = String(chars)
            }
        }

        /**
         * The first byte is 97 + key, and each later byte subtracts the next decodeKey byte from a
         * running total, starting at 4 - length * 4. For example, length 0 and offset 0 give a
         * single byte and read no decodeKey entry.
         */
        private fun unpackKey(key: Short, length: Int, offset: Int): String {
            val res = ByteArray(offset * 4 + 1)
            val startIndex = 4 - length * 4
            var currentKey = 97 + key
            res[0] = currentKey.toByte()

            for (i in 1 until res.size) {
                currentKey += -decodeKey[startIndex + i - 1]
                res[i] = currentKey.toByte()
            }

            // Each byte becomes one char with a zero high byte.
            return String(CharArray(res.size) { (res[it].toInt() and 0xff).toChar() })
        }
    }
}
