/*
 * TextItem wraps one string in a nested sealed hierarchy and compares, hashes and prints by that
 * string. Its toString wraps the text in a prefix and a suffix that decodeInto rebuilds on every
 * call from the companion's tables and keys. decodeInto reaches helper methods through reflection,
 * caching each Method in ReflectionCache.methodCache under a fixed int key. buildString builds the
 * member names for those lookups. The companion's counters are shared by every instance and
 * advance on each call, and their parity picks branches, so the order of calls changes later
 * paths.
 */
package core

import java.lang.reflect.Method

class Models {

    /**
     * Base, Group and Subgroup are sealed, and TextItem is the concrete leaf declared under them
     * here.
     */
    sealed class Base : BaseType {

        sealed class Group : GroupType {

            sealed class Subgroup : Group() {

                // Holds a single text value; equality and hash code follow that text.
                class TextItem(private val text: String) : Subgroup() {
                    companion object {
                        /**
                         * Read only when byteTable is null, in which case decoding uses 16-bit
                         * entries instead of bytes.
                         */
                        private var shortTable: ShortArray? = null
                        private val dataBytes: ByteArray = byteArrayOf()
                        private val seed: Int = 199
                        /**
                         * Both step values are set only as remainders of % 128, and the parity of
                         * a branch sum built from them picks between alternative formulas in
                         * decodeInto.
                         */
                        private var stepA: Int = 0
                        private var stepB: Int = 1
                        /**
                         * toString, hashCode, text and equals each set one of these from the other
                         * plus a constant, mod 128; for example, secondaryCounter 1 in hashCode
                         * gives branch 88, so primaryCounter becomes 88.
                         */
                        private var primaryCounter: Int = 0
                        private var secondaryCounter: Int = 1
                        /**
                         * The offset and both keys are never used raw: each is XORed with the
                         * shared 64-bit constant and truncated to Int before use.
                         */
                        private var tableOffset: Int = 1220311579
                        private val lengthKey: Int = -178376889
                        private val decodeKey: Int = -1768093647
                        /**
                         * Its null state drives the decoder: when non-null, byte entries are read;
                         * when null, the decoder falls back to shortTable.
                         */
                        private var byteTable: ByteArray? = ByteArray(0)

                        // Decodes an encoded string with reflectively resolved helpers and stores it in out[0].
                        private fun decodeInto(offset: Int, key: Byte, index: Int, step: Short, seedValue: Int, out: Array<Any?>) {
                            // state carries position, count and the current and previous chars
                            // across the reflective call and the loop below.
                            val state = DecodeState()
                            val sb = StringBuilder()
                            val currentLengthKey = lengthKey
                            // On a cache miss, the Method is resolved once by a built name with
                            // two int parameters and stored, so later calls skip name building.
                            // Its result for seedValue and lengthKey is the first block size.
                            var blockSize = try {
                                val method = (ReflectionCache.methodCache[-2013912985] ?: run {
                                    val cls = ReflectionCache.findClass('\u3a43', 1518, 41) as Class<*>
                                    val nameLength = dataBytes.size.toByte()
                                    val nameStart = (nameLength - 4).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildString(nameLength.toInt(), nameStart.toShort(), nameStart.toShort(), name)
                                    cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).also {
                                        ReflectionCache.methodCache.put(-2013912985, it)
                                    }
                                }) as Method
                                method.invoke(null, seedValue, currentLengthKey) as Int
                            } catch (e: Throwable) {
                                // Rethrows the cause when there is one, so the helper's own
                                // exception surfaces instead of the reflective wrapper.
                                throw e.cause ?: e
                            }
                            var isToByte = false
                            // Only -1 switches to a table-derived length; any other result is used
                            // directly as the char count.
                            if (blockSize == -1) {
                                stepB = (stepA + 47) % 128
                                isToByte = true
                            }
                            if (isToByte) {
                                // Each byteTable entry goes through a one-int helper, but the
                                // resulting array is only tested for null. The table branch below
                                // is therefore taken exactly when byteTable is non-null.
                                val blockToByte = byteTable?.run {
                                    ByteArray(size) { i ->
                                        try {
                                            val method = (ReflectionCache.methodCache[26780931] ?: run {
                                                val cls = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                                                val nameLength = (seed and 0xb).toByte()
                                                val nameStart = (nameLength - 3).toByte()
                                                val name = arrayOfNulls<Any>(1)
                                                buildString(nameLength.toInt(), nameStart.toShort(), nameStart.toShort(), name)
                                                cls.getMethod(name[0] as String, Int::class.javaPrimitiveType).also {
                                                    ReflectionCache.methodCache.put(26780931, it)
                                                }
                                            }) as Method
                                            method.invoke(null, get(i).toInt()) as Byte
                                        } catch (e: Throwable) {
                                            throw e.cause ?: e
                                        }
                                    }
                                }
                                if (blockToByte != null) {
                                    val branch = stepB + 41
                                    stepA = branch % 128
                                    val table = byteTable
                                    val currentOffset = tableOffset
                                    // Uses the same two-int helper and cache key as the first
                                    // call, here on index and tableOffset, to pick the table slot.
                                    val tableIndex = try {
                                        val method = (ReflectionCache.methodCache[-2013912985] ?: run {
                                            val cls = ReflectionCache.findClass('\u3a43', 1518, 41) as Class<*>
                                            val nameLength = dataBytes.size.toByte()
                                            val nameStart = (nameLength - 4).toByte()
                                            val name = arrayOfNulls<Any>(1)
                                            buildString(nameLength.toInt(), nameStart.toShort(), nameStart.toShort(), name)
                                            cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).also {
                                                ReflectionCache.methodCache.put(-2013912985, it)
                                            }
                                        }) as Method
                                        method.invoke(null, index, currentOffset) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    // An odd branch shifts the masked entry left by the masked
                                    // lengthKey, and an even one adds it; both are truncated to a
                                    // byte. For example, stepB 6 gives branch 47, which is odd, so
                                    // the shift form is used and stepA becomes 47.
                                    blockSize = if (branch % 2 != 0) {
                                        ((table!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte().toInt() shl
                                            (lengthKey.toLong() or 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                                    } else {
                                        ((table!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                                    }
                                } else {
                                    // Reached only when byteTable is null. It reads shortTable at
                                    // the masked tableOffset plus index, adds the masked lengthKey
                                    // and truncates to Short.
                                    blockSize = ((shortTable!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + index].toLong() xor
                                        0x264559edf55e2f5eL).toInt().toShort() +
                                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                                }
                            }
                            // A block size of zero or less skips decoding entirely, so out[0] gets
                            // the still-empty builder.
                            if (blockSize > 0) {
                                // The start is the masked tableOffset plus index plus blockSize
                                // minus 2, with one more on the byte path. For example, a masked
                                // offset of 10, index 3 and blockSize 4 give 15, or 16 on the byte
                                // path.
                                state.position = (if (isToByte) 1 else 0) +
                                    ((tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (index + blockSize - 2))
                                val currentDecodeKey = decodeKey
                                // The four-argument helper gets state, offset, decodeKey and sb.
                                // Its return value is cast to StringBuilder, and the char left in
                                // state.current is appended and becomes the seed for previous.
                                val result = try {
                                    val method = (ReflectionCache.methodCache[-225920088] ?: run {
                                        val cls = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                                        val nameLength: Byte = 0
                                        val nameStart = nameLength
                                        val name = arrayOfNulls<Any>(1)
                                        buildString(nameLength.toInt(), nameStart.toShort(), nameStart.toShort(), name)
                                        cls.getMethod(
                                            name[0] as String,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java
                                        ).also {
                                            ReflectionCache.methodCache.put(-225920088, it)
                                        }
                                    }) as Method
                                    method.invoke(null, state, offset, currentDecodeKey, sb)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                (result as StringBuilder).append(state.current)
                                state.previous = state.current

                                // The copy only serves as a null test, so useByteTable is true
                                // exactly when byteTable is non-null.
                                val bytes = byteTable?.let { arr ->
                                    val copy = ByteArray(arr.size)
                                    var i = 0
                                    while (i < arr.size) {
                                        stepB = (stepA + 91) % 128
                                        copy[i] = (arr[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                        i++
                                    }
                                    copy
                                }
                                val useByteTable = bytes != null
                                if (useByteTable) {
                                    stepB = (stepA + 49) % 128
                                }
                                // Counting starts at 1 because the first char is already appended,
                                // so the loop adds blockSize minus 1 more chars.
                                state.count = 1
                                // Each char is the masked entry combined with step, truncated,
                                // XORed with key and added to the previous char's code. This
                                // chains the chars, so they must be produced in order, and
                                // altering one entry shifts every later char.
                                while (state.count < blockSize) {
                                    if (useByteTable) {
                                        val branch = stepB + 91
                                        stepA = branch % 128
                                        // The parity of stepB plus 91 picks between a
                                        // multiply-by-step form and an add-step form that reads at
                                        // position and then decrements it.
                                        if (branch % 2 != 0) {
                                            val table = byteTable
                                            val current = state.position
                                            state.position = current / 1
                                            state.current =
                                                ((((table!![current].toLong() or 0x264559edf55e2f5eL).toInt().toByte() * step)
                                                    .toByte().toInt() xor key.toInt()) + state.previous.code).toChar()
                                        } else {
                                            state.current =
                                                ((((byteTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + step)
                                                    .toByte().toInt() xor key.toInt()) + state.previous.code).toChar()
                                        }
                                    } else {
                                        // The short path always adds step and walks position
                                        // backward, one entry per char.
                                        state.current =
                                            ((((shortTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + step)
                                                .toShort().toInt() xor key.toInt()) + state.previous.code).toChar()
                                        stepA = (stepB + 73) % 128
                                    }
                                    sb.append(state.current)
                                    state.previous = state.current
                                    state.count++
                                }
                            }
                            out[0] = sb.toString()
                        }

                        // Builds a reflective member name from dataBytes and stores it in out[0].
                        private fun buildString(length: Int, start: Short, span: Short, out: Array<Any?>) {
                            // The output has 1 - span*2 bytes, so span must be at most 0. The
                            // first byte is 110 - length*2, and each later byte is the previous
                            // one minus source[offset], with offset starting at start*4+4 and
                            // advancing by one. For example, length 3 and span -1 give three bytes
                            // starting at 104.
                            val source: ByteArray? = dataBytes
                            val size = 1 - span * 2
                            var value = 110 - length * 2
                            var offset = start * 4 + 4
                            val bytes = ByteArray(size)
                            val last = size - 1
                            var position = 0
                            // Taken only when source is null; it shifts the read offset by one and
                            // reflects the first value about last.
                            if (source == null) {
                                offset++
                                value = last + -value
                            }
                            while (true) {
                                bytes[position] = value.toByte()
                                if (position == last) {
                                    // This constructor uses 0 as the high byte of every char, so
                                    // each char code is the byte masked to 0..255.
                                    out[0] = java.lang.String(bytes, 0).toString()
                                    return
                                }
                                position++
                                val b = source!![offset]
                                offset++
                                value += -b
                            }
                        }
                    }

                    override fun toString(): String {
                        val out = arrayOfNulls<Any>(1)
                        // The prefix and suffix are decoded again on every call from fixed
                        // arguments, and interning makes equal results share one String instance.
                        decodeInto(-1673733928, 0, 1109240507, (-119).toShort(), 30, out)
                        val prefix = (out[0] as String).intern()
                        val builder = StringBuilder(prefix).append(text)
                        val out1 = arrayOfNulls<Any>(1)
                        decodeInto(-1673733958, 0, 1109240561, 41, -24, out1)
                        val result = builder.append((out1[0] as String).intern()).toString()
                        // For example, primaryCounter 32 gives (32 + 117) % 128 = 21.
                        secondaryCounter = (primaryCounter + 117) % 128
                        return result
                    }

                    /**
                     * Uses text only, matching equals, so equal items hash alike.
                     */
                    override fun hashCode(): Int {
                        val branch = secondaryCounter + 87
                        primaryCounter = branch % 128
                        val hashCode = text.hashCode()
                        if (branch % 2 != 0) {
                            throw NullPointerException()
                        }
                        return hashCode
                    }

                    /**
                     * For example, secondaryCounter 1 sets primaryCounter to 32, branch to 99 and
                     * secondaryCounter to 99; 99 is odd, so text is returned.
                     */
                    fun text(): String {
                        primaryCounter = (secondaryCounter + 31) % 128
                        val s = text
                        val branch = primaryCounter + 67
                        secondaryCounter = branch % 128
                        if (branch % 2 == 0) {
                            throw NullPointerException()
                        }
                        return s
                    }

                    /**
                     * Checks identity first, then type, then string equality of text; only the two
                     * false paths advance a counter.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is TextItem) {
                            secondaryCounter = (primaryCounter + 119) % 128
                            return false
                        }
                        if (text != other.text) {
                            primaryCounter = (secondaryCounter + 45) % 128
                            return false
                        }
                        return true
                    }
                }
            }
        }
    }
}
