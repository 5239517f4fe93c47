/*
 * Holds one authKey string: equality and hash depend only on that key, and the string form places
 * the key between two text pieces built at runtime. The companion builds text from numeric
 * arguments. decodeString works out a length, then produces characters one by one, each from a
 * table entry XORed with KEY and added to the previous character. Three helpers reach methods
 * through reflection and cache each Method in ReflectionCache.decodeCache under a fixed integer
 * key, so each is looked up at most once; decodeName builds those method names from encodedBytes.
 * The four index counters are shared mutable state that toString, hashCode, equals and
 * decodeString update.
 */
package o

import java.lang.reflect.Method

class NfcPermissionFragmentCompanion(
    @field:DocumentProcessingUseCaseResult(name = "authKey")
    private val authKey: String
) {

    override fun toString(): String {
        val authKey = this.authKey
        // The prefix and the suffix both come from decodeString and are interned, and authKey is
        // appended between them.
        val prefix = decodeString(1527179198, 0, -1608683457, 22, 14).intern()
        val builder = StringBuilder(prefix).append(authKey)
        val result = builder.append(decodeString(1527179156, 0, -1608683432, 51, -11).intern()).toString()
        // Updates the shared counter from lazyIndexB; % 128 keeps it below 128 while the sum stays
        // non-negative, e.g. lazyIndexB 0 gives 51 % 128 = 51.
        val counter = lazyIndexB + 51
        lazyIndexA = counter % 128
        if (counter % 2 == 0) {
            val size = (null as Array<Any>?)!!.size
        }
        return result
    }

    /**
     * Returns authKey's hash, so objects that equals treats as equal also share a hash code; the
     * counter updates around it do not change the result.
     */
    override fun hashCode(): Int {
        val before = lazyIndexB + 97
        lazyIndexA = before % 128
        val hashCode = authKey.hashCode()
        val after = lazyIndexB + 61
        lazyIndexA = after % 128
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val counter = lazyIndexA + 65
        lazyIndexB = counter % 128
        if (counter % 2 != 0) {
            val quotient = 56 / 0
            if (this === other) return result
        } else {
            if (this === other) return result
        }
        // Any object that is not this class is unequal; otherwise String != compares the key
        // contents, not the references.
        if (other !is NfcPermissionFragmentCompanion) {
            val next = lazyIndexB + 103
            lazyIndexA = next % 128
            result = false
        } else if (authKey != other.authKey) {
            val next = lazyIndexB + 49
            lazyIndexA = next % 128
            result = false
        }
        return result
    }

    companion object {
        /**
         * decodeString XORs each table entry it reads with this value before narrowing it to a
         * byte or short.
         */
        private const val KEY = 0x264559edf55e2f5eL
        /**
         * Read only when byteTable is null, both for the length entry and for the characters.
         */
        private var shortTable: ShortArray? = null
        private val encodedBytes: ByteArray = byteArrayOf()
        private var byteTable: ByteArray? = byteArrayOf()
        private var sequenceA = 0
        private var sequenceB = 1
        /**
         * These two counters are changed by the instance methods, while sequenceA and sequenceB
         * are changed by decodeString.
         */
        private var lazyIndexB = 0
        private var lazyIndexA = 1
        private var keyA = -1430478689
        private var keyB = -178376878
        private var keyC = 1369913291

        // Rebuilds an encoded string character by character from the lookup tables.
        private fun decodeString(start: Int, mask: Byte, offset: Int, shift: Short, lengthCode: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            val seed = keyB
            // A result of -1 means the length is not given directly and is read from a table
            // below, which hasTable records.
            var length = lengthFor(lengthCode, seed)
            val hasTable = length == -1
            if (hasTable) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    var k = 0
                    while (k < size) {
                        val counter = sequenceA + 103
                        sequenceB = counter % 128
                        if (counter % 2 == 0) {
                            copy[k] = transformByte(table[k])
                            k = k shr 0
                            continue
                        }
                        copy[k] = transformByte(table[k])
                        k++
                    }
                    table = copy
                }
                // The length read here is narrowed to byte or short after the XOR and the keyB
                // addition, so the byte path yields -128..127.
                length = if (table == null) {
                    ((shortTable!![(keyA.toLong() xor KEY).toInt() + offset].toLong() xor KEY).toShort() +
                            (keyB.toLong() xor KEY).toInt()).toShort().toInt()
                } else {
                    val counter = sequenceB + 115
                    sequenceA = counter % 128
                    val source = byteTable
                    val base = keyA
                    val position = lengthFor(offset, base)
                    ((source!![position].toLong() xor KEY).toByte() +
                            (keyB.toLong() xor KEY).toInt()).toByte().toInt()
                }
            }
            // A zero or negative length skips all character work and returns an empty string.
            if (length > 0) {
                val counter = sequenceA + 45
                sequenceB = counter % 128
                val base = if (counter % 2 == 0) {
                    (offset ushr length shr 5) * (keyA.toLong() - 2757709225393008478L).toInt()
                } else {
                    offset + length - 2 + (keyA.toLong() xor KEY).toInt()
                }
                // Reading moves downward through state.index--, and the start is one higher when
                // the length came from a table.
                state.index = base + if (hasTable) 1 else 0
                val first = keyC
                (appendFirst(state, start, first, builder) as StringBuilder).append(state.current)
                state.previous = state.current
                val source = byteTable
                val decoded: ByteArray? = if (source != null) {
                    ByteArray(source.size) { (source[it].toLong() xor KEY).toByte() }
                } else {
                    source
                }
                // Only whether a decoded array exists matters here; the loop still reads byteTable
                // directly.
                val useBytes = decoded != null
                state.count = 1
                // Each next char is ((entry xor KEY) narrowed + shift, narrowed again, xor mask) +
                // previous code; e.g. with 3 after the XOR, shift 22, mask 0 and previous 'A'
                // (65): 25 + 65 = 90, 'Z'.
                while (state.count < length) {
                    if (useBytes) {
                        state.current = ((((byteTable!![state.index--].toLong() xor KEY).toByte() + shift).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor KEY).toShort() + shift).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        private fun lengthFor(first: Int, second: Int): Int {
            try {
                // The first call loads the class and resolves the method, and later calls reuse
                // the cached Method under the same key.
                var method = ReflectionCache.decodeCache[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val low = (-1).toByte()
                    val high = (low + 1).toByte()
                    method = type.getMethod(decodeName(low.toShort(), high, high.toInt()), Int::class.java, Int::class.java)
                    ReflectionCache.decodeCache[-2013912985] = method
                }
                // The null receiver means a static method is invoked; the boxed result is cast to
                // Int.
                return (method as Method).invoke(null, first, second) as Int
            } catch (e: Throwable) {
                // Throws the wrapped cause, such as the target exception of a reflective call, so
                // callers see the underlying error; a throwable without a cause is rethrown
                // unchanged.
                throw e.cause ?: e
            }
        }

        private fun transformByte(value: Byte): Byte {
            try {
                var method = ReflectionCache.decodeCache[26780931]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val low = (-1).toByte()
                    val high = (-low).toByte()
                    method = type.getMethod(decodeName(low.toShort(), high, (high - 1).toByte().toInt()), Int::class.java)
                    ReflectionCache.decodeCache[26780931] = method
                }
                // Here the reflected method takes the byte widened to Int and its result is cast
                // back to Byte.
                return (method as Method).invoke(null, value.toInt()) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun appendFirst(state: DecodeState, start: Int, seed: Int, builder: StringBuilder): Any? {
            try {
                var method = ReflectionCache.decodeCache[-225920088]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val count = encodedBytes.size.toByte()
                    method = type.getMethod(
                        decodeName((-1).toShort(), count, (count - 4).toByte().toInt()),
                        Any::class.java, Int::class.java, Int::class.java, Any::class.java
                    )
                    ReflectionCache.decodeCache[-225920088] = method
                }
                // The result is returned untyped, and decodeString casts it to StringBuilder.
                return (method as Method).invoke(null, state, start, seed, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds a reflected method name from encodedBytes.
        private fun decodeName(seed: Short, step: Byte, count: Int): String {
            // The output holds count * 3 + 1 bytes, e.g. count 2 gives 7.
            val size = count * 3 + 1
            val source: ByteArray? = encodedBytes
            var value = step * 2 + 102
            // position is incremented before each read, so the first byte read is at seed + 5;
            // seed -1 starts at 3 and reads index 4 first.
            var position = seed + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            // Without a source, the start value becomes position minus the computed value.
            if (source == null) {
                value = position + -value
            }
            while (true) {
                bytes[i] = value.toByte()
                val next = i + 1
                position++
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has exactly size
                    // characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val b = source!![position]
                i = next
                // Each following byte is the previous value minus the next source byte, truncated
                // to 8 bits when it is stored.
                value += -b
            }
        }
    }
}
