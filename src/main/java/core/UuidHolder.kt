/*
 * UuidHolder wraps one nullable string and defines equality, hashing and a text form over it
 * alone. toString puts the string between two strings built by decodeString. decodeString looks up
 * helper methods by reflection, caches them in ReflectionCache.methodCache under fixed keys, and
 * builds each character from a table entry plus the previous character. Every member also updates
 * counters in the companion object, which all instances share.
 */
package core

import java.lang.reflect.Method

/**
 * equals compares only uuid, and hashCode returns 0 for null and the string's own hash otherwise,
 * so equal holders hash alike.
 */
class UuidHolder(
    private val uuid: String?
) {

    override fun toString(): String {
        // A null uuid is appended as the text null, because StringBuilder.append writes null that
        // way; intern returns the pooled instance of each built string.
        val text = buildString {
            append(decodeString(269308509, 34, -345231082, 0, -41).intern())
            append(uuid)
            append(decodeString(269308484, -36, -345231062, 0, -41).intern())
        }
        // counterB is kept in 0..127 by the mod; for example, counterA 0 gives probe 73, which is
        // odd, so the method returns and leaves counterB at 73.
        val probe = counterA + 73
        counterB = probe % 128
        if (probe % 2 == 0) throw ArithmeticException("/ by zero")
        return text
    }

    override fun hashCode(): Int {
        val probe = counterA + 89
        counterB = probe % 128
        // Null hashes to 0, which matches equals treating two null uuids as equal; this branch
        // also moves counterA to counterB+45 mod 128.
        if (uuid == null) {
            val next = counterB + 45
            counterA = next % 128
            return 0
        }
        return uuid.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val probe = counterA + 123
        counterB = probe % 128
        if (probe % 2 == 0) throw NullPointerException()
        // The identity check answers before any type test or string comparison.
        if (this === other) return true
        if (other !is UuidHolder) {
            val next = counterA + 73
            counterB = next % 128
            return false
        }
        // != on strings is structural in Kotlin, so distinct String objects with the same
        // characters count as equal, and null equals only null.
        if (uuid != other.uuid) {
            val first = counterB + 77
            counterA = first % 128
            val second = counterB + 1
            counterA = second % 128
            if (second % 2 != 0) throw NullPointerException()
            return false
        }
        return true
    }

    /**
     * Everything here belongs to the class, not to an instance, so every UuidHolder reads and
     * writes the same counters, keys and tables.
     */
    companion object {
        /**
         * decodeLiteral reads name bytes from byteTable, and decodeString derives decodeLiteral
         * arguments from its size and from its entry at index 2.
         */
        private val byteTable: ByteArray = byteArrayOf()
        private val tableSeed: Int = 136

        // Opaque-predicate counters; some parities make the calling member throw.
        private var slotA: Int = 0
        private var slotB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * keyB goes to the first reflective call, keyA to the offset call and, xored with the
         * 64-bit constant, serves as the base table index, and keyC goes to the append call.
         */
        private var keyA: Int = -506601036
        private var keyB: Int = -178376842
        /**
         * secondBytes and shortTable are the two sources of encoded characters, and decodeString
         * reads bytes whenever secondBytes is non-null.
         */
        private var secondBytes: ByteArray? = byteArrayOf()
        private var keyC: Int = 447513275
        private var shortTable: ShortArray? = null

        /** Builds a method name from the byte table. */
        private fun decodeLiteral(count: Short, periodMs: Int, durationMs: Short): String {
            // The length is 1 - 2*periodMs, so only periodMs <= 0 gives a positive size; periodMs
            // 0 gives one byte.
            val decodedLength = 1 - periodMs * 2
            var decodedChar = 110 - count * 2
            var tablePos = 3 - durationMs * 4
            val decoded = ByteArray(decodedLength)

            var outPos = 0
            // Each pass writes the current char, then subtracts the next table byte to get the
            // following one, so the table is read decodedLength-1 times starting at tablePos+1.
            while (true) {
                tablePos += 1
                decoded[outPos] = decodedChar.toByte()
                if (decoded.size == ++outPos) break
                decodedChar += byteTable[tablePos].unaryMinus()
            }
            // ISO-8859-1 maps each byte to the char with the same value 0..255, so the result has
            // exactly decodedLength chars.
            return String(decoded, Charsets.ISO_8859_1)
        }

        /** Decodes an obfuscated string literal from the lookup tables. */
        private fun decodeString(length: Int, multiplier: Byte, initialOffset: Int, counter: Short, keyIndex: Int): String {
            // state carries position, step and the current and previous chars through this method
            // and through the reflective append call, which receives it as an argument.
            val state = DecodeState()
            val sb = StringBuilder()

            val seedKey = keyB
            // mthd first comes from a reflected static (int,int) method applied to keyIndex and
            // keyB; the result -1 selects the table path, which recomputes it.
            var mthd: Int = try {
                // The Method is looked up and cached under a fixed key only on a cache miss, and
                // later calls reuse it.
                val intMethod = ReflectionCache.methodCache.get(-2013912985)
                ((intMethod ?: run {
                    val dnstr = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val dnlen = byteTable.size.toByte()
                    val dnoff = (dnlen - 4).toByte()
                    val dnkey = decodeLiteral(dnlen.toShort(), dnoff.toInt(), dnoff.toShort())
                    val m = dnstr.getMethod(dnkey, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(-2013912985, m)
                    m
                }) as Method).invoke(null, keyIndex, seedKey) as Int
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so rethrowing
                // its cause gives callers the original exception.
                throw e.cause ?: e
            }

            val fromTables = mthd == -1
            if (fromTables) {
                slotA = (slotB + 67) % 128
                slotA = (slotB + 69) % 128
                // Each byte passes through a reflected one-int method into a new array, and
                // secondBytes itself is not modified.
                var bytes = secondBytes
                if (bytes != null) {
                    val decodedBytes = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val rawByte = bytes[index]
                        decodedBytes[index] = try {
                            val byteMethod = ReflectionCache.methodCache.get(26780931)
                            ((byteMethod ?: run {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val m = owner.getMethod(decodeLiteral(3, 0, 0), Int::class.java)
                                ReflectionCache.methodCache.put(26780931, m)
                                m
                            }) as Method).invoke(null, rawByte.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decodedBytes
                }
                if (bytes != null) {
                    val rawBytes = secondBytes
                    val writeKey = keyA
                    // offsetIndex comes from the same (int,int) method, here with initialOffset
                    // and keyA, and picks the byte of secondBytes that sets the length.
                    val offsetIndex: Int = try {
                        val intMethod = ReflectionCache.methodCache.get(-2013912985)
                        ((intMethod ?: run {
                            val dnstr = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val dnlen = byteTable.size.toByte()
                            val dnoff = (dnlen - 4).toByte()
                            val dnkey = decodeLiteral(dnlen.toShort(), dnoff.toInt(), dnoff.toShort())
                            val m = dnstr.getMethod(dnkey, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(-2013912985, m)
                            m
                        }) as Method).invoke(null, initialOffset, writeKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The picked byte and keyB are each xored with the constant and truncated,
                    // then summed and cut to a byte, so mthd lands in -128..127.
                    mthd = ((rawBytes!![offsetIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Without bytes, the same scheme reads shortTable at the keyA-derived base
                    // plus initialOffset and cuts the sum to a short, so mthd lands in
                    // -32768..32767.
                    mthd = ((shortTable!![(keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + initialOffset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }

            // mthd is the output length, so zero or a negative value skips decoding and returns an
            // empty string.
            if (mthd > 0) {
                val start = (keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + (initialOffset + mthd - 2)
                val adjust = if (fromTables) {
                    val probe = slotA + 87
                    slotB = probe % 128
                    if (probe % 2 == 0) 0 else 1
                } else {
                    0
                }
                state.position = adjust + start
                val seedC = keyC
                // The reflected four-argument method gets state, length, keyC and sb; the char it
                // leaves in state.current is appended and becomes previous.
                val out = try {
                    val appendMethod = ReflectionCache.methodCache.get(-225920088)
                    ((appendMethod ?: run {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameSeed = (byteTable[2] + 1).toByte()
                        val m = owner.getMethod(
                            decodeLiteral(nameSeed.toShort(), nameSeed.toInt(), nameSeed.toShort()),
                            Any::class.java, Int::class.java, Int::class.java, Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, m)
                        m
                    }) as Method).invoke(null, state, length, seedC, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (out as StringBuilder).append(state.current)
                state.previous = state.current

                var table = secondBytes
                if (table != null) {
                    val copy = ByteArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        val probe = slotA + 57
                        slotB = probe % 128
                        if (probe % 2 == 0) {
                            copy[index] = (table[index] - 2757709225393008478L).toInt().toByte()
                            continue
                        }
                        copy[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        index++
                    }
                    table = copy
                }
                // The byte path is chosen exactly when secondBytes is non-null, the same choice
                // that produced mthd.
                val useByteTable = table != null

                // One char is already out, so the loop adds mthd-1 chars to sb; for mthd 3 it runs
                // for step 1 and 2.
                state.step = 1
                while (state.step < mthd) {
                    val probe = slotB + 105
                    slotA = probe % 128
                    // Each entry is xored with the constant, shifted by counter and xored with
                    // multiplier to give a delta, and position-- walks the table backwards.
                    val diff = if (useByteTable) {
                        val rawByte = secondBytes!![state.position--]
                        val decodedByte = (rawByte.toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        val shiftedByte = (decodedByte + counter).toByte()
                        shiftedByte.toInt() xor multiplier.toInt()
                    } else {
                        val rawShort = shortTable!![state.position--]
                        val decodedShort = (rawShort.toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                        val shiftedShort = (decodedShort + counter).toShort()
                        shiftedShort.toInt() xor multiplier.toInt()
                    }

                    // The delta is added to the previous char's code, so each char depends on all
                    // earlier ones; toChar keeps the low 16 bits, so the sum wraps rather than
                    // failing.
                    state.current = (diff + state.previous.code).toChar()
                    sb.append(state.current)
                    state.previous = state.current
                    state.step++
                }
                return sb.toString()
            }
            return sb.toString()
        }
    }
}
