/*
 * Wraps one string, building its toString from a decoded prefix, the text and a decoded suffix,
 * and basing equality and hash code on that text. Each accessor also advances the shared readStep
 * and writeStep counters modulo 128. The decoding helpers in the companion produce those pieces.
 * decodeChars builds a lookup table and row width through charDecoder, then rewrites its input two
 * characters at a time. Any reflected method they need is looked up once, named by decodeText, and
 * cached in MethodCache.methodMap under a fixed int key.
 */
package o

import java.lang.reflect.Method

/**
 * Holds a single string value; equality and hash code follow that value.
 */
class DSTU7624OFB512(private val text: String) {
    /**
     * Each decoded piece is interned before it is appended, so repeated calls reuse one String
     * instance per piece.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any?>(1)
        decodeChars(66.toByte(), 33, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(text)
        val suffix = arrayOfNulls<Any?>(1)
        decodeChars(36.toByte(), 1, charArrayOf('\u35d7'), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // Counter step shared with the other accessors: for example, readStep 0 gives step 113, so
        // writeStep becomes 113.
        val step = readStep + 113
        writeStep = step % 128
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * Both branches return text.hashCode(), so equal texts always hash alike. Only the counter
     * update differs by parity: for example, writeStep 1 gives step 38 and readStep 38.
     */
    override fun hashCode(): Int {
        val step = writeStep + 37
        readStep = step % 128
        val result: Int
        if (step % 2 != 0) {
            result = text.hashCode()
            84 / 0
        } else {
            result = text.hashCode()
        }
        return result
    }

    /**
     * Returns the wrapped text and advances the counters twice. For example, writeStep 1 gives
     * readStep 96, then 96 + 43 = 139 sets writeStep to 11.
     */
    val value: String
        get() {
            val step = writeStep + 95
            readStep = step % 128
            val result = text
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            val nextStep = readStep + 43
            writeStep = nextStep % 128
            if (nextStep % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        val step = writeStep + 7
        readStep = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        // The identity check comes first, so comparing an instance with itself never reaches the
        // text comparison.
        if (this === other) {
            return true
        }
        if (other !is DSTU7624OFB512) {
            val nextStep = writeStep + 85
            readStep = nextStep % 128
            return nextStep % 2 != 0
        }
        // Two instances are equal exactly when their texts are equal, which matches hashCode.
        if (text != other.text) {
            return false
        }
        // The counter moves only on the matching path, after the text comparison.
        writeStep = (readStep + 51) % 128
        return true
    }

    companion object {
        // Rethrows the cause of a failed reflective call, or the failure itself.
        private fun unwrap(t: Throwable): Nothing = throw t.cause ?: t

        /**
         * The byte source for decodeText. Every call in this class passes count 0, so these bytes
         * are never read.
         */
        private val EMPTY_BYTES = byteArrayOf()

        /**
         * The base value from which the decodeText seeds for the three reflected method names are
         * derived.
         */
        private const val NAME_KEY = 1

        // Step counters that drive the branches of the decoding and accessor code.
        private var pendingDecodeStep = 0
        /**
         * decodeStep and pendingDecodeStep are only advanced inside decodeChars. Each is kept in
         * the range 0..127 by the % 128.
         */
        private var decodeStep = 1
        private var readStep = 0
        private var writeStep = 1

        // Maps one character through a reflectively looked-up method.
        private fun charDecoder(c: Char): Char {
            try {
                val arrayOfObject: Array<Any?> = arrayOf<Any?>(c.code)
                val methodMap = MethodCache.methodMap
                val methodKey = 592732776
                var method = methodMap[methodKey]
                if (method == null) {
                    val clazz1: Class<*> = MethodCache.findClass('\ud32b', 419, 37) as Class<*>
                    val myByte0: Byte = (NAME_KEY or 0x34).toByte()
                    val myByte1: Byte = (NAME_KEY - 1).toByte()
                    val nameHolder = arrayOfNulls<Any?>(1)
                    decodeText(myByte0.toShort(), myByte1.toInt(), myByte1.toInt(), nameHolder)
                    val methodName = nameHolder[0] as String
                    method = clazz1.getMethod(methodName, Int::class.javaPrimitiveType)
                    methodMap[methodKey] = method
                }
                // A null receiver means the looked-up method must be static.
                return (method as Method).invoke(null, *arrayOfObject) as Char
            } catch (e: Throwable) {
                unwrap(e)
            }
        }

        // Decodes an obfuscated character sequence into out[0].
        private fun decodeChars(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            var n = length

            val dg = DecodeState()

            val source = encodedChars
            val table: CharArray?
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                pendingDecodeStep = (decodeStep + 35) % 128
                for (i in 0 until size) {
                    decoded[i] = charDecoder(source[i])
                }
                table = decoded
            } else {
                table = source
            }

            // d is the row width used in every row * d + column index and in the modular column
            // shifts below.
            val d = charDecoder(extraChar).code

            val a3 = CharArray(n)
            if (n % 2 != 0) {
                val step = decodeStep + 57
                pendingDecodeStep = step % 128
                if (step % 2 != 0) {
                    n += 48
                    a3[n] = (input[n].code % key).toChar()
                } else {
                    // For an odd length this path handles the final character alone by subtracting
                    // key, which leaves an even count for the pair loop.
                    n--
                    a3[n] = (input[n].code - key).toChar()
                }
            }
            // Input is consumed two characters at a time. This needs n to be even, because
            // input[dg.index + 1] is read on every pass.
            if (n > 1) {
                pendingDecodeStep = (decodeStep + 91) % 128
                dg.index = 0
                while (dg.index < n) {
                    dg.first = input[dg.index]
                    dg.second = input[dg.index + 1]
                    // A repeated pair skips the table and subtracts key from both characters. For
                    // example, code 100 with key 36 gives 64.
                    if (dg.first == dg.second) {
                        decodeStep = (pendingDecodeStep + 105) % 128
                        a3[dg.index] = (dg.first.code - key).toChar()
                        a3[dg.index + 1] = (dg.second.code - key).toChar()
                    } else {
                        // The reflected call receives dg and d, and its Int result is compared
                        // with dg.colB. The dg row and column fields read afterwards are the ones
                        // that lookup works with.
                        val column = try {
                            val args = arrayOf<Any?>(dg, dg, d, dg, dg, d, dg, dg, d, dg, dg, d, dg)
                            val methodKey = -40273166
                            var method = MethodCache.methodMap[methodKey]
                            if (method == null) {
                                val clazz = MethodCache.findClass('\ue776', 1352, 16) as Class<*>
                                val myByte0: Byte = (NAME_KEY - 1).toByte()
                                val myByte1: Byte = myByte0
                                val nameHolder = arrayOfNulls<Any?>(1)
                                decodeText(myByte0.toShort(), myByte1.toInt(), myByte1.toInt(), nameHolder)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = clazz.getMethod(
                                    nameHolder[0] as String,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType
                                )
                                MethodCache.methodMap[methodKey] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            unwrap(e)
                        }
                        if (column != dg.colB) {
                            // Same row: both columns step one to the left, wrapping around. For
                            // example, with d = 5, column 0 becomes (0 + 4) % 5 = 4.
                            if (dg.rowA == dg.rowB) {
                                decodeStep = (pendingDecodeStep + 61) % 128
                                dg.colA = (dg.colA + d - 1) % d
                                dg.colB = (dg.colB + d - 1) % d
                                val pos1 = dg.rowA * d + dg.colA
                                val pos2 = dg.rowB * d + dg.colB
                                a3[dg.index] = table!![pos1]
                                a3[dg.index + 1] = table[pos2]
                            } else {
                                // Different rows: each character takes its own row and the other
                                // character's column.
                                val pos1 = dg.rowA * d + dg.colB
                                val pos2 = dg.rowB * d + dg.colA
                                a3[dg.index] = table!![pos1]
                                a3[dg.index + 1] = table[pos2]
                            }
                        } else {
                            decodeStep = (pendingDecodeStep + 117) % 128
                            // When the returned column equals colB, a second reflected method
                            // supplies the table position for the first character. The second
                            // character is read at rowB, colB unchanged.
                            val position = try {
                                val args = arrayOf<Any?>(dg, dg, d, d, dg, dg, d, d, dg, d, dg)
                                val methodKey = 2034981593
                                var method = MethodCache.methodMap[methodKey]
                                if (method == null) {
                                    val clazz = MethodCache.findClass('\u0000', 147, 14) as Class<*>
                                    val myByte0: Byte = (NAME_KEY + 1).toByte()
                                    val myByte1: Byte = (myByte0 - 2).toByte()
                                    val nameHolder = arrayOfNulls<Any?>(1)
                                    decodeText(myByte0.toShort(), myByte1.toInt(), myByte1.toInt(), nameHolder)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = clazz.getMethod(
                                        nameHolder[0] as String,
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    MethodCache.methodMap[methodKey] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                unwrap(e)
                            }
                            val pos2 = dg.rowB * d + dg.colB
                            a3[dg.index] = table!![position]
                            a3[dg.index + 1] = table[pos2]
                        }
                    }
                    dg.index = dg.index + 2
                }
            }
            // As the last step, every output character, including the ones produced by key
            // subtraction, is XORed with the same constant. Applying the XOR twice restores the
            // original value.
            var i: Int = 0
            while (i < a3.size) {
                a3[i] = (a3[i].code xor 0x359a).toChar()
                i = i + 1
                pendingDecodeStep = (decodeStep + 113) % 128
            }
            out[0] = String(a3)
        }

        // Builds a reflected method name from EMPTY_BYTES into out[0].
        private fun decodeText(seed: Short, count: Int, offset: Int, out: Array<Any?>) {
            val bytes: ByteArray? = EMPTY_BYTES
            var readIndex = 3 - offset * 2
            var current = seed + 65
            val size = count * 3 + 1
            val buffer = ByteArray(size)
            val last = size - 1
            var pos = 0
            if (bytes == null) {
                current = last + current
            }
            while (true) {
                readIndex++
                buffer[pos] = current.toByte()
                if (pos == last) {
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                val delta = bytes!![readIndex]
                pos++
                current += delta
            }
        }

        /**
         * The source table for decodeChars. As initialised it has no entries, so the mapped table
         * is empty as well.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * Passed through charDecoder to give the row width d.
         */
        private var extraChar = '\u54b1'
    }
}
