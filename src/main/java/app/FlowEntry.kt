/*
 * Holds a source, prefix and suffix, compares and hashes by all three, and builds its text form
 * from the fields joined by four separators that the companion rebuilds at run time from numeric
 * arguments. decodeString gets a length from a method resolved by reflection and cached in
 * ReflectionLookup.methodCache. When that length is -1 it reads the length from the XOR-masked
 * tables instead. It then derives each further character from a table entry, read backwards, and
 * the previous character. decodeLiteral produces the method names for those reflective lookups,
 * and initTables sets the keys during companion initialisation, before any decoding can run.
 */
package app

import java.lang.reflect.Method

class FlowEntry(
    val source: FlowSource,
    val prefix: String,
    val suffix: String
) {

    companion object {
        /**
         * Every table entry and key is XORed with this mask before use, and the result is cut to
         * Int and then to Byte or Short.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private const val baseIndex = 4
        private val literalBytes = byteArrayOf()

        /**
         * keyA, keyB and seedC are assigned only in initTables; masked keyA is the table base
         * offset and masked keyB is added to lengths read from the table.
         */
        private var keyA: Int = 0
        private var keyB: Int = 0
        private var seedC: Int = 0
        private var workBytes: ByteArray? = null
        private var workShorts: ShortArray? = null

        init {
            // initTables runs first so the keys are in place before anything in the class can
            // decode.
            initTables()
            // Reading this field makes sure FlowSource is initialised together with this class
            FlowSource.marker
        }

        // Static initialization block
        internal fun initTables() {
            keyA = 1939602853
            keyB = -178376916
            seedC = -163628221

            workBytes = byteArrayOf()
        }

        /**
         * opIdx and seedC go to the call cached under -225920088 together with dg and sb;
         * prefixIdx and code adjust each later character, v1 positions the table read, and argHash
         * feeds the length lookup.
         */
        private fun decodeString(
            opIdx: Int,
            prefixIdx: Byte,
            v1: Int,
            code: Short,
            argHash: Int
        ): String {
            val dg = DecodeState()
            val sb = StringBuilder()
            // The length comes from calling the cached two-int method with argHash and keyB; it is
            // looked up once and stored under the key that is reused further down.
            var length: Int = try {
                var method = ReflectionLookup.methodCache.get(-2013912985)
                if (method == null) {
                    val cls = ReflectionLookup.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameCode = baseIndex.toByte()
                    val namePhase = (nameCode - 4).toByte()
                    method = cls.getMethod(
                        decodeLiteral(nameCode.toShort(), namePhase, namePhase),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionLookup.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, argHash, keyB) as Int
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions, so the cause is rethrown to surface the
                // underlying error, and a failure without a cause is rethrown as it is.
                throw e.cause ?: e
            }

            // -1 means the length has to be read from the tables
            val fromTable = length == -1
            if (fromTable) {
                var bytes = workBytes
                if (bytes != null) {
                    // Each byte goes through the one-int method cached under 26780931 into a new
                    // array, leaving workBytes itself unchanged.
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = try {
                            var method = ReflectionLookup.methodCache.get(26780931)
                            if (method == null) {
                                val cls = ReflectionLookup.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameCode = (baseIndex - 1).toByte()
                                val namePhase = (nameCode - 3).toByte()
                                method = cls.getMethod(
                                    decodeLiteral(nameCode.toShort(), namePhase, namePhase),
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionLookup.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // The table length is the masked entry at the looked-up index plus masked keyB,
                // cut to a signed byte, so it lies in -128..127; a result of zero or less yields
                // an empty string.
                length = if (bytes != null) {
                    val index = try {
                        var method = ReflectionLookup.methodCache.get(-2013912985)
                        if (method == null) {
                            val cls = ReflectionLookup.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameCode = baseIndex.toByte()
                            val namePhase = (nameCode - 4).toByte()
                            method = cls.getMethod(
                                decodeLiteral(nameCode.toShort(), namePhase, namePhase),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionLookup.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, v1, keyA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((workBytes!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (keyB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((workShorts!![(keyA.toLong() xor XOR_KEY).toInt() + v1].toLong() xor XOR_KEY).toInt().toShort() +
                            (keyB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            if (length > 0) {
                // The start index is masked keyA + v1 + length - 2, plus 1 when the length came
                // from the table, and reads then move downwards; for example base B, v1 10 and
                // length 3 without the table start at B+11 and read B+11, then B+10.
                dg.index = (keyA.toLong() xor XOR_KEY).toInt() + (v1 + length - 2) + (if (fromTable) 1 else 0)
                val target = try {
                    var method = ReflectionLookup.methodCache.get(-225920088)
                    if (method == null) {
                        val cls = ReflectionLookup.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameCode = (baseIndex - 4).toByte()
                        method = cls.getMethod(
                            decodeLiteral(nameCode.toShort(), nameCode, nameCode),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionLookup.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, dg, opIdx, seedC, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(dg.current)
                dg.previous = dg.current

                var bytes = workBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                // The byte table is used whenever workBytes is non-null, which initTables ensures.
                val useBytes = bytes != null

                // Each char is derived from the table entry and the previous char
                dg.count = 1
                while (dg.count < length) {
                    // Each character is ((masked entry + code) cut to byte or short, XOR
                    // prefixIdx) plus the previous character's code; for example entry 5, code 2,
                    // prefixIdx 0 and previous 'A' (65) give 72, 'H'.
                    dg.current = if (useBytes) {
                        ((((workBytes!![dg.index--].toLong() xor XOR_KEY).toInt().toByte() + code).toByte().toInt()
                                xor prefixIdx.toInt()) + dg.previous.code).toChar()
                    } else {
                        ((((workShorts!![dg.index--].toLong() xor XOR_KEY).toInt().toShort() + code).toShort().toInt()
                                xor prefixIdx.toInt()) + dg.previous.code).toChar()
                    }
                    sb.append(dg.current)
                    dg.previous = dg.current
                    dg.count++
                }
            }
            val result = sb.toString()
            return result
        }

        /**
         * The result has 1 - 3*subPhase bytes; the first is 110 - 2*code, and each later one
         * subtracts key[offset], with offset starting at 4 + 4*opPhase. When subPhase is 0 there
         * is one byte and the key is never read.
         */
        private fun decodeLiteral(code: Short, subPhase: Byte, opPhase: Byte): String {
            val key = literalBytes

            var vSeed = 110 - code * 2
            var index = -1

            var offset = 4 + (opPhase * 4)
            val resultLength = 1 - subPhase * 3

            val result = ByteArray(resultLength)
            val endIndex = resultLength - 1

            // 执行解密循环
            while (true) {
                // 写入当前位置的字符
                result[++index] = vSeed.toByte()

                // Stopping here, before the subtraction, means the last byte never advances offset
                // or reads past it.
                if (index == endIndex) {
                    break
                }
                vSeed += -key[offset]
                offset += 1
            }

            // 返回结果字符串 (one char per byte, high byte 0)
            return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
    }

    // toString implementation
    override fun toString(): String {
        // Each separator comes from decodeString, and intern() lets equal separators share one
        // String instance; the fields go between them in the order source, prefix, suffix.
        val s1 = decodeString(-56693718, 0, 2033855749, 91, -115).intern()
        val sb = StringBuilder(s1).append(source)
        val s2 = decodeString(-56693745, 49, 2033855798, -96, -115).intern()
        sb.append(s2).append(prefix)
        val s3 = decodeString(-56693745, -34, 2033855814, -74, -115).intern()
        sb.append(s3).append(suffix)
        val s4 = decodeString(-56693748, -118, 2033855833, -36, -115).intern()
        return sb.append(s4).toString()
    }

    /**
     * Combines the same three fields that equals compares, so equal entries hash alike; for
     * example field hashes 1, 2 and 3 give (31*1+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31*result + prefix.hashCode()
        result = 31*result + suffix.hashCode()
        return result
    }

    /**
     * Identity returns true at once, any non-FlowEntry including null is unequal, and the fields
     * are then compared with ==, which calls equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowEntry) return false
        if (source != other.source) return false
        if (prefix != other.prefix) return false
        return suffix == other.suffix
    }

}
