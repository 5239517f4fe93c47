/*
 * TncUrlData holds one nullable string and gives it value semantics: equals compares it, hashCode
 * hashes it, and toString places it between a prefix and a suffix that decodeString builds at run
 * time. decodeString builds each text from companion tables and keys. It gets helper methods by
 * reflection, and decodeName builds their names from nameBytes. The code stores each Method in
 * ReflectionCache.methods under a fixed int key so later calls can reuse it. Every public member
 * also updates the companion counters, which are shared by all instances and carry their values
 * from call to call.
 */
package app

import java.lang.reflect.Method

class TncUrlData {
    /**
     * This is the only instance state, and it may be null; equals, hashCode and toString all read
     * it directly.
     */
    private var tncUrl: String? = null

    override fun toString(): String {
        val url = this.tncUrl
        val prefix = arrayOfNulls<Any>(1)
        // decodeString always stores a String in out[0] before returning, which the cast on the
        // next line relies on.
        decodeString(-959072129, 82.toByte(), -1351466537, 68.toShort(), -25, prefix)
        val start = (prefix[0] as String).intern()
        // Appending a null String to a StringBuilder adds the text "null", so a null URL still
        // produces a full description.
        val builder = StringBuilder(start).append(url)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(-959072172, (-56).toByte(), -1351466521, 60.toShort(), -41, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // The counters stay in 0..127; with counterB at its initial 1, counterA becomes 10.
        val step = counterB + 9
        counterA = step % 128
        return text
    }

    override fun hashCode(): Int {
        val url = tncUrl
        val hash: Int
        // A null URL hashes to 0, which keeps hashCode consistent with equals, where two null URLs
        // compare equal.
        if (url != null) {
            hash = url.hashCode()
            val step = counterB + 9
            counterA = step % 128
        } else {
            hash = 0
            val step = counterB + 5
            counterA = step % 128
        }
        return hash
    }

    fun tncUrl(): String? {
        val first = counterB + 109
        counterA = first % 128
        val url = this.tncUrl
        val second = counterB + 53
        counterA = second % 128
        if (second % 2 != 0) {
            // Always fails with a NullPointerException
            (null as Array<Any>?)!!.size
        }
        return url
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        // The same reference is equal at once, without reading the field.
        if (this !== other) {
            // Any other type, including null, is unequal.
            if (other !is TncUrlData) {
                val step = counterB + 111
                counterA = step % 128
                result = false
            } else {
                // Kotlin == is null-safe here, so two null URLs count as equal.
                if (tncUrl == other.tncUrl) {
                    val step = counterA + 55
                    counterB = step % 128
                    if (step % 2 == 0) {
                        // Always fails with a NullPointerException
                        (null as Any?)!!.hashCode()
                    }
                    return result
                }
                val step = counterB + 111
                counterA = step % 128
                val next = counterB + 35
                counterA = next % 128
                result = false
            }
        }
        return result
    }

    companion object {
        /**
         * decodeString reads this table instead of byteTable whenever byteTable is null.
         */
        private var shortTable: ShortArray? = null

        /**
         * Its size seeds decodeName's length, and its bytes give the step from one name byte to
         * the next.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        private val seed = 158

        /**
         * The cursor and counter pairs start at 0 and 1, and each update keeps them below 128.
         */
        private var cursorA = 0

        private var cursorB = 1

        private var counterA = 0

        private var counterB = 1

        /**
         * With the 64-bit constant XORed out, this gives the base index into the tables.
         */
        private var keyA = -1512861321

        private var keyB = -178376844

        private var keyC = -864786293

        private var byteTable: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string into out[0]
        private fun decodeString(seed: Int, xorKey: Byte, offset: Int, addKey: Short, lengthKey: Int, out: Array<Any?>) {
            // state carries index, count, current and previous between the reflective call and the
            // decoding loop.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthMask = keyB
            // The length comes from a static two-int method that is given lengthKey and keyB.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthMask
                args[0] = lengthKey
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val size = nameBytes!!.size.toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, size.toShort(), (size - 4).toByte().toInt(), names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // This rethrows the exception raised inside the invoked method instead of its
                // reflective wrapper, or the caught one if it has no cause.
                throw e.cause ?: e
            }
            // A result of -1 means the length must instead be read from the tables, and it also
            // moves the start index up by 1.
            val useTable = length == -1
            if (useTable) {
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    // Each byte goes through a reflective int-to-byte method into a new local
                    // array, and byteTable itself is left unchanged.
                    for (j in 0 until size) {
                        val raw = bytes[j]
                        val value = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val second = (first + 3).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toShort(), (second - 3).toByte().toInt(), names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[j] = value
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val step = cursorB + 83
                    cursorA = step % 128
                    val table = byteTable
                    val indexKey = keyA
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKey
                        args[0] = offset
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val size = nameBytes!!.size.toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, size.toShort(), (size - 4).toByte().toInt(), names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The parity of step picks the formula; with cursorB at its initial 1, step is
                    // 84, so the XOR-and-add form is used.
                    length = if (step % 2 != 0) {
                        ((table!![index].toLong() and 0x264559edf55e2f5eL).toInt().toByte().toInt()
                                shl (keyB / 2757709225393008478L).toInt()).toByte().toInt()
                    } else {
                        ((table!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    }
                } else {
                    // Without byteTable, the length is the shortTable entry at the unmasked keyA
                    // plus offset, adjusted by the unmasked keyB and cut to a short.
                    val base = (shortTable!![(keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                    val mask = keyB
                    val value = (base + (mask.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort()
                    val step = cursorA + 119
                    cursorB = step % 128
                    length = value.toInt()
                }
            }
            // A length of zero or less skips decoding entirely, leaving the builder empty.
            if (length > 0) {
                // For example, with an unmasked keyA of 100, an offset of 5 and a length of 4,
                // start is 107, and 108 when useTable is set.
                val start = (keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                val extra: Int
                if (useTable) {
                    val step = cursorA + 39
                    cursorB = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = extra + start
                val writeKey = keyC
                // The first character comes from a four-argument reflective method that is given
                // state, seed, keyC and the builder; the code then appends state.current to the
                // StringBuilder that method returns.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = writeKey
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val names = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), second.toInt(), names)
                        method = type.getMethod(
                            names[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each later character is offset by the code of the character before it, so
                // previous must hold the last appended one.
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val step = cursorA + 23
                    cursorB = step % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    // Only whether this copy exists is used afterwards, because the loop reads
                    // byteTable directly.
                    for (j in 0 until size) {
                        decoded[j] = (bytes[j].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    bytes = decoded
                }
                val fromBytes = bytes != null
                state.count = 1
                // The count starts at 1 because the first character is already appended; a length
                // of 4 runs three more passes, reading indexes downward from state.index.
                while (state.count < length) {
                    val step = cursorB + 115
                    cursorA = step % 128
                    if (step % 2 != 0) {
                        // Always fails with a NullPointerException
                        (null as Any?)!!.hashCode()
                    }
                    // Each character is the table value unmasked, plus addKey, truncated, XORed
                    // with xorKey, then added to the previous character's code, so one wrong value
                    // shifts every character after it.
                    state.current = if (fromBytes) {
                        ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + addKey)
                                .toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + addKey)
                                .toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // This is written on every path, even when no characters were decoded.
            out[0] = builder.toString()
        }

        // Builds a method name from nameBytes into out[0]
        private fun decodeName(offsetSeed: Int, valueSeed: Short, lengthSeed: Int, out: Array<Any?>) {
            val length = lengthSeed * 3 + 1
            val source = nameBytes
            // With both seeds at 0, reading starts at index 4 and the first value is 110.
            var index = offsetSeed * 4 + 4
            var value = 110 - valueSeed * 2
            val result = ByteArray(length)
            val last = length - 1
            val pos: Int
            // With no source, the start value and index are shifted; the loop only dereferences
            // source when more than one byte is needed.
            if (source == null) {
                pos = 0
                value = index + -value
                index++
            } else {
                pos = 0
            }
            var current = pos
            // Each byte after the first is the previous value minus the next nameBytes entry, and
            // the loop returns right after writing position last.
            while (true) {
                result[current] = value.toByte()
                if (current == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![index]
                current++
                value += -delta
                index++
            }
        }
    }
}
