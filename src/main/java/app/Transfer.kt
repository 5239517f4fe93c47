/*
 * Holds a transfer amount and the alias of the accepting party as a value type with hand-written
 * equality, hashing and text form. toString builds its text by placing the two fields between
 * three literal pieces that decode rebuilds at run time. decode reads the companion's byte and
 * short tables through XOR_KEY and calls helper methods that it looks up by reflection and caches
 * in MethodCache. decodeName produces the names used for those lookups. hashCode, equals and
 * toString also step the shared counters callCounter and callParity modulo 128, and no returned
 * value depends on them.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

data class Transfer(
        val amount: BigDecimal,
        val accepterAlias: String
) {

    override fun toString(): String {
        val sb = java.lang.StringBuilder()
        // Each piece is interned, so repeated calls share one String instance per piece. The three
        // calls differ only in kind, xor and start, and all pass shift 0 and pos -101.
        decode(-648273630, 35, -479084907, 0, -101).intern().let { sb.append(it) }
        sb.append(amount)
        decode(-648273651, -17, -479084883, 0, -101).intern().let { sb.append(it) }
        sb.append(accepterAlias)
        decode(-648273654, -101, -479084867, 0, -101)
            .intern()
            .let { sb.append(it) }
        val text = sb.toString()
        val step = callCounter + 79
        callParity = step % 128
        return text
    }

    companion object {
        /**
         * Table entries, tableOffset and lengthBias are all XORed with this key before use.
         * Entries are then narrowed to Byte or Short, so only the key's low 8 or 16 bits affect
         * them.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        private var shortTable: ShortArray? = null
        private val nameKey: ByteArray? = byteArrayOf()
        private val nameKeySeed = 85
        private var decodeCounter = 0
        private var decodeCounterStep = 1
        private var callCounter = 0
        private var callParity = 1
        private var tableOffset = -372216267
        private var lengthBias = -178376902
        private var decodeSeed = -738332607
        /**
         * byteTable is non-null, so decode takes its byte path. shortTable is read only on the
         * path taken when a table is null.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Rebuilds an obfuscated string from the lookup tables, resolving helper methods by reflection.
         */
        private fun decode(
                kind: Int,
                xor: Byte,
                start: Int,
                shift: Short,
                pos: Int
        ): String {
            // dg carries the read cursor (index), the loop count (step) and the last two
            // characters (current, previous) between this method and the reflected helper that
            // produces the first character.
            val dg = DecodeState()
            val result = StringBuilder()
            val bias = lengthBias

            // A reflected static helper maps (pos, lengthBias) to the length. A result of -1 means
            // the length is read from the tables below instead.
            var len: Int = try {
                // The Method is cached under a fixed int key, so loading the class and calling
                // getMethod happen only on the first miss.
                var method: Any? = MethodCache.methods.get(-2013912985)
                if (method == null) {
                    val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val zero: Byte = 0
                    method = type.getMethod(
                            decodeName(zero, zero.toInt(), zero),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                    )
                    MethodCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, pos, bias) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException,
                // and rethrowing its cause surfaces the helper's own exception.
                throw e.cause ?: e
            }

            // -1 means the length has to be read from the tables
            val fromTable = len == -1
            if (fromTable) {
                // Maps every byte through a single-int reflected helper into a fresh array,
                // leaving byteTable itself unchanged.
                var bytes = byteTable
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value: Byte = try {
                            var method: Any? = MethodCache.methods.get(26780931)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero: Byte = 0
                                method = type.getMethod(
                                        decodeName(zero, zero.toInt(), (zero + 1).toByte()),
                                        Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    bytes = decoded
                }

                if (bytes != null) {
                    val table = byteTable
                    val offset = tableOffset
                    // Uses the same two-int helper as the length lookup, here turning start and
                    // tableOffset into the table index.
                    val index: Int = try {
                        var method: Any? = MethodCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val zero: Byte = 0
                            method = type.getMethod(
                                    decodeName(zero, zero.toInt(), zero),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, start, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The low byte of the de-keyed entry plus the de-keyed lengthBias, wrapped to
                    // a signed byte, gives a length in -128..127. A length of 0 or less yields an
                    // empty string.
                    len = ((table!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthBias.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The same rule on the short path wraps to a signed short, so the length lies
                    // in -32768..32767.
                    len = ((shortTable!![(tableOffset.toLong() xor XOR_KEY).toInt() + start].toLong() xor XOR_KEY).toInt().toShort() +
                            (lengthBias.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            if (len > 0) {

                // The cursor starts at de-keyed tableOffset + start + len - 2, plus 1 when the
                // length came from a table, and is post-decremented on each read. Example: offset
                // 10, start 5, len 4, table length gives 1 + 10 + 7 = 18, so entries 18, 17 and 16
                // are read.
                dg.index = (if (fromTable) 1 else 0) + ((tableOffset.toLong() xor XOR_KEY).toInt() + (start + len - 2))

                val seed = decodeSeed
                // The helper receives dg, kind, decodeSeed and the builder and returns the
                // builder. The first character is whatever it leaves in dg.current.
                val target: Any? = try {
                    var method: Any? = MethodCache.methods.get(-225920088)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val last = nameKey!!.size.toByte()
                        method = type.getMethod(
                                decodeName(zero, zero.toInt(), last),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                        )
                        MethodCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, dg, kind, seed, result)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(dg.current)
                dg.previous = dg.current

                // This de-keyed copy only decides the path. isB is true when byteTable exists, and
                // the loop then reads byteTable directly.
                val source = byteTable
                val raw: ByteArray?
                if (source != null) {
                    val decoded = ByteArray(source.size)
                    for (i in source.indices) {
                        decoded[i] = (source[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    raw = decoded
                } else {
                    raw = source
                }

                val isB: Boolean
                if (raw != null) {
                    isB = true
                } else {
                    isB = false
                    val step = decodeCounterStep + 57
                    decodeCounter = step % 128
                }
                dg.step = 1

                // Each further character is the previous character's code plus the de-keyed,
                // narrowed entry with shift added, narrowed again and XORed with xor. Each entry
                // is therefore a difference from the character before it. The result has len
                // characters: one from the helper and len - 1 from this loop.
                while (dg.step < len) {
                    if (isB) {
                        dg.current = ((((byteTable!![dg.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt() xor xor.toInt()) + dg.previous.code).toChar()
                        val step = decodeCounterStep + 53
                        decodeCounter = step % 128
                    } else {
                        dg.current = ((((shortTable!![dg.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt() xor xor.toInt()) + dg.previous.code).toChar()
                    }
                    result.append(dg.current)
                    dg.previous = dg.current
                    dg.step++
                }
            }

            return result.toString()
        }

        /**
         * Builds the name of a reflectively resolved method from nameKey.
         */
        private fun decodeName(b: Byte, i: Int, b1: Byte): String {
            val key = nameKey
            var keyIndex = 3 - b * 2
            val size = 1 - i * 4
            var value = b1 * 2 + 102
            val out = ByteArray(size)
            val last = size - 1
            var pos = 0
            if (key == null) {
                value += last
            }
            while (true) {
                keyIndex++
                out[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    return java.lang.String(out, 0).toString()
                }
                value += key!![keyIndex]
                pos = next
            }
        }
    }

    override fun hashCode(): Int {
        val before = callParity + 119
        callCounter = before % 128
        // Combines the field hashes as 31 * amount + alias, over the same two fields that equals
        // compares.
        val hash = amount.hashCode()  * 31 + accepterAlias.hashCode()
        val after = callCounter + 61
        callParity = after % 128
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = callCounter + 65
            callParity = step % 128
            return true
        }
        if (other !is Transfer) {
            val step = callParity + 111
            callCounter = step % 128
            return false
        }

        // BigDecimal.equals is scale-sensitive, so amounts 1.0 and 1.00 make two transfers
        // unequal. Their hashCodes normally differ as well.
        if (amount != other.amount) return false
        if (accepterAlias != other.accepterAlias) {
            val step = callParity + 87
            callCounter = step % 128
            return false
        }

        return true
    }
}
