/*
 * Wraps a transaction reference string so that equality and hashing follow that string, and
 * toString wraps it in a prefix and a suffix built at run time. Those strings come from
 * decodeString, which maps a table through callChar, turns source characters into output two at a
 * time using a grid whose width comes from xorChar, and then XORs every character with a constant.
 * Helper methods are found by reflection under names built by decodeBytes and kept in
 * ReflectionCache.methodCache, so each key is looked up at most once. The companion counters are
 * shared by all instances and kept modulo 128, and their parity picks branches.
 */
package app

import java.lang.reflect.Method

class TransactionReference(private val trnRefNo: String) {
    companion object {
        /**
         * Byte source that decodeBytes reads to build reflective method names.
         */
        private val encodedData = byteArrayOf()
        private val KEY_SEED = 80
        /**
         * stateA and stateB are updated together inside decodeString, and the parity of stateB
         * plus an offset picks which branch runs.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * stateWrite and stateRead are updated by toString, hashCode and equals, and hashCode's
         * branch depends on stateWrite.
         */
        private var stateWrite: Int = 0
        private var stateRead: Int = 1
        /**
         * Table that decodeString passes through callChar into initParam, which is indexed as row
         * times width plus column.
         */
        private var encodedChars = charArrayOf()
        /**
         * Mapped by callChar into decodedXor, whose code is the grid width and the modulus for
         * column shifts.
         */
        private var xorChar = '\u54b1'

        // Decodes sourceChars through the reflective lookup table and stores the result in out[0]
        @JvmStatic
        private fun decodeString(
            ivValue: Byte,
            length: Int,
            sourceChars: CharArray,
            out: Array<Any?>
        ) {
            val dg = DecodeState()
            stateA = (stateB + 7) % 128
            // The table is mapped again on every call; none of it is cached.
            val initParam = encodedChars.map { callChar(it.code) }.toCharArray()
            val decodedXor = callChar(xorChar.code)
            val chars = CharArray(length)
            var count = length
            // An odd length leaves one character with no pair, so it is handled first by
            // subtracting ivValue, and count then covers only whole pairs.
            val cnt = length % 2
            if (cnt != 0) {
                count--
                chars[count] = (sourceChars[count].code - ivValue).toChar()
            }
            if (count > 1) {
                stateB = (stateA + 95) % 128
                dg.index = 0
                // dg.index advances by two each pass, so each iteration writes chars[index] and
                // chars[index + 1].
                while (dg.index < count) {
                    val pass = stateB + 123
                    stateA = pass % 128
                    if (pass % 2 != 0) {
                        dg.charA = sourceChars[dg.index]
                        dg.charB = sourceChars[dg.index * 1]
                    } else {
                        dg.charA = sourceChars[dg.index]
                        dg.charB = sourceChars[dg.index + 1]
                    }
                    // Equal pair characters skip the grid lookup entirely.
                    if (dg.charA == dg.charB) {
                        val step = stateB + 53
                        stateA = step % 128
                        if (step % 2 != 0) {
                            chars[dg.index] = (dg.charA.code / ivValue).toChar()
                            val tr = (dg.charB.code + ivValue).toChar()
                            chars[dg.index shr 1] = tr
                        } else {
                            chars[dg.index] = (dg.charA.code - ivValue).toChar()
                            chars[dg.index + 1] = (dg.charB.code - ivValue).toChar()
                        }
                    } else {
                        // The reflective helper gets dg and the width several times, and its Int
                        // result is compared with dg.colA to pick the case below.
                        val position = try {
                            var method: Any? = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val nameOut = arrayOfNulls<Any?>(1)
                                decodeBytes(0, 0.toByte(), 0, nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                // The cached Method is stored under the same key it was looked up
                                // with, so later calls skip resolveClass and getMethod.
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(
                                null, dg, dg, decodedXor.code, dg, dg, decodedXor.code,
                                dg, dg, decodedXor.code, dg, dg, decodedXor.code, dg
                            ) as Int
                        } catch (e: Throwable) {
                            // Rethrows the cause so that exceptions wrapped by invoke reach the
                            // caller unwrapped.
                            throw e.cause ?: e
                        }
                        if (position != dg.colA) {
                            // Same row: both columns move one step left, wrapping around the
                            // width. For example, with width 5 and colA 0, (0 + 5 - 1) % 5 gives
                            // 4.
                            if (dg.rowA == dg.rowB) {
                                stateB = (stateA + 49) % 128
                                dg.colB = (dg.colB + decodedXor.code - 1) % decodedXor.code
                                dg.colA = (dg.colA + decodedXor.code - 1) % decodedXor.code
                                val idxTmp2 = dg.rowA * decodedXor.code + dg.colB
                                val idxTmp3 = dg.rowB * decodedXor.code + dg.colA
                                chars[dg.index] = initParam[idxTmp2]
                                chars[dg.index + 1] = initParam[idxTmp3]
                                stateB = (stateA + 109) % 128
                            } else {
                                // Different rows: each output takes its own row and the other
                                // character's column.
                                val idxTmp2 = dg.rowA * decodedXor.code + dg.colA
                                val idxTmp3 = dg.rowB * decodedXor.code + dg.colB
                                chars[dg.index] = initParam[idxTmp2]
                                chars[dg.index + 1] = initParam[idxTmp3]
                            }
                        } else {
                            // The Int returned here is used directly as an index into initParam
                            // for the first output character.
                            val column = try {
                                var method: Any? = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val nameOut = arrayOfNulls<Any?>(1)
                                    decodeBytes(0, 2.toByte(), 0, nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null, dg, dg, decodedXor.code, decodedXor.code, dg, dg,
                                    decodedXor.code, decodedXor.code, dg, decodedXor.code, dg
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The second output uses rowB with colA, computed as rowB times width
                            // plus colA.
                            val idxTmp2 = dg.rowB * decodedXor.code + dg.colA
                            chars[dg.index] = initParam[column]
                            chars[dg.index + 1] = initParam[idxTmp2]
                        }
                    }
                    dg.index += 2
                }
            }
            // Every character, including the odd trailing one, is XORed after the pair stage.
            var idxPlain = chars.indices.first
            while (idxPlain < chars.size) {
                chars[idxPlain] = (chars[idxPlain].code xor 13722).toChar()
                idxPlain++
                stateB = (stateA + 11) % 128
            }
            // The result is passed back through out[0] because the method itself returns nothing.
            out[0] = String(chars)
        }

        // Maps a character through the reflectively resolved lookup method
        @JvmStatic
        private fun callChar(value: Int): Char {
            return try {
                // Resolved once and then reused from the cache, since this runs for every table
                // entry and for xorChar.
                var method: Any? = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any?>(1)
                    decodeBytes(0, 0x35.toByte(), 0, nameOut)
                    // The looked-up method takes a single primitive int, matching the argument
                    // passed to invoke below.
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = method
                }
                (method as Method).invoke(null, value) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from encodedData and stores it in out[0]
        @JvmStatic
        private fun decodeBytes(
            bytesLength: Int,
            dataIndex: Byte,
            A: Int,
            out: Array<Any?>
        ) {
            // The read index starts at 3 - 2*bytesLength and is incremented before each read.
            var idxTmp2 = 3 - (bytesLength * 2)
            val input = encodedData
            // The output length is 1 - 2*A. For example, A = -1 gives 3 bytes, and A = 0 gives one
            // byte, which is written before the loop exits without reading input.
            val result = 1 - (A * 2)
            // The first byte is 65 + dataIndex, and each later byte is the previous value minus
            // the next input byte.
            var iv = 65 + dataIndex
            val bytes = ByteArray(result)
            val i = result - 1
            var y = 0
            while (true) {
                bytes[y] = iv.toByte()
                idxTmp2++
                if (y == i) break
                val intParam = input[idxTmp2].toInt()
                y++
                iv += -intParam
            }
            // Each byte is masked with 0xff, so values map to characters 0 to 255 instead of
            // negative codes.
            out[0] = String(CharArray(bytes.size) { k -> (bytes[k].toInt() and 0xff).toChar() })
        }
    }

    /**
     * Builds the result as prefix, then trnRefNo, then suffix, with both fixed parts decoded and
     * interned on every call.
     */
    override fun toString(): String {
        val trnRefNo = this.trnRefNo
        val encoded = charArrayOf()
        val out = arrayOfNulls<Any?>(1)
        decodeString(81.toByte(), 31, encoded, out)
        val prefix = (out[0] as String).intern()
        val builder = StringBuilder(prefix).append(trnRefNo)
        val encoded1 = charArrayOf('\u35c9')
        val out1 = arrayOfNulls<Any?>(1)
        // A one-character input has an odd length, so it goes only through the trailing-character
        // step and the XOR.
        decodeString(22.toByte(), 1, encoded1, out1)
        val result = builder.append((out1[0] as String).intern()).toString()
        stateRead = (stateWrite + 99) % 128
        return result
    }

    override fun hashCode(): Int {
        val branch = stateWrite + 81
        stateRead = branch % 128
        // The hash is the reference string's own hash, which agrees with equals comparing
        // trnRefNo.
        val collectionSizeOrDefault = trnRefNo.hashCode()
        if (branch % 2 == 0) {
            // Throws NullPointerException on this branch
            val size = (null as Array<Any?>?)!!.size
        }
        // Changes to stateRead do not affect the returned value.
        return collectionSizeOrDefault
    }

    override fun equals(other: Any?): Boolean {
        // The state writes on these paths touch only shared counters and do not change the boolean
        // result.
        if (this === other) {
            stateWrite = (stateRead + 121) % 128
            stateWrite = (stateRead + 57) % 128
            return true
        }
        // Any other type, and null, returns false.
        if (other !is TransactionReference) {
            stateRead = (stateWrite + 121) % 128
            return false
        }
        // Two references are equal exactly when their trnRefNo strings are equal.
        return trnRefNo == other.trnRefNo
    }
}
