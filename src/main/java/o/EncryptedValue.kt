/*
 * EncryptedValue holds four EncryptedField components and gives them data-class-style copy,
 * equals, hashCode and toString by hand. The companion object sets its seeds and byteTable in its
 * init block through initKeys, so they are in place before toString first calls decode. decode
 * works out a length, asks a helper found by reflection for the first character, then builds each
 * later character from a table entry and the character before it. Each reflected Method is looked
 * up once and stored in ReflectionCache.methods under a fixed int key. decodeName builds the names
 * of the methods being looked up.
 */
package o

import java.lang.reflect.Method

class EncryptedValue(
    val flag: EncryptedField<Boolean>,
    val items: EncryptedField<ScanItems>,
    val text: EncryptedField<String>,
    val count: EncryptedField<Int>
) : ValueHolder {

    /**
     * The defaults are flag true, an empty ScanItems list, empty text and a count of zero.
     */
    constructor() : this(
        flag = EncryptedField(true),
        items = EncryptedField(ScanItems(listOf())),
        text = EncryptedField(""),
        count = EncryptedField(0)
    )

    /**
     * Any argument left out reuses this instance's EncryptedField reference, so the copy and the
     * original share those field objects.
     */
    fun copy(
        flag: EncryptedField<Boolean> = this.flag,
        items: EncryptedField<ScanItems> = this.items,
        text: EncryptedField<String> = this.text,
        count: EncryptedField<Int> = this.count
    ): EncryptedValue = EncryptedValue(flag, items, text, count)

    /**
     * All four fields are compared with their own equals; keep this in step with hashCode so that
     * equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EncryptedValue) return false
        return flag == other.flag && items == other.items && text == other.text && count == other.count
    }

    /**
     * The fields are combined in declaration order with multiplier 31 and Int overflow wraps; for
     * field hashes 1, 2, 3, 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = flag.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + count.hashCode()
        return result
    }

    override fun toString(): String {
        // Each label comes from decode with fixed arguments and is interned; the labels alternate
        // with the four field values, and a final decoded piece closes the string.
        return StringBuilder(decode(1822887352, 0, -300846569, -78, -1).intern()).append(flag)
            .append(decode(1822887326, 0, -300846535, 103, -1).intern()).append(items)
            .append(decode(1822887326, 0, -300846524, -125, -1).intern()).append(text)
            .append(decode(1822887326, 0, -300846512, 66, -1).intern()).append(count)
            .append(decode(1822887323, 0, -300846503, 28, -1).intern())
            .toString()
    }

    companion object {
        /**
         * XOR_KEY is applied to seeds and table entries as a Long, and toInt keeps only its low 32
         * bits of the result.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        /**
         * decodeName reads nameBytes, and its size is passed as the seedPart in one lookup.
         */
        private val nameBytes = byteArrayOf()
        private var baseOffset = 0
        private var lengthSeed = 0
        private var cipherSeed = 0
        private val shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null

        init {
            initKeys()
        }

        /**
         * JvmStatic lets Java call this as a static method; calling it again resets the seeds and
         * replaces byteTable.
         */
        @JvmStatic
        fun initKeys() {
            baseOffset = -458186057
            lengthSeed = -178376866
            cipherSeed = 1711726032
            byteTable = byteArrayOf()
        }

        // Rebuilds a string from the cipher tables; the length and the first character come from reflective calls.
        private fun decode(seed: Int, mask: Byte, offset: Int, delta: Short, lengthIndex: Int): String {
            // CipherState carries index, current, previous and count between this method and the
            // reflective helper.
            val state = CipherState()
            val builder = StringBuilder()
            val lengthKey = lengthSeed
            // The reflective call maps lengthIndex and lengthSeed to a length; a result of -1
            // means the length must be read from a table instead.
            var length = try {
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    method = owner.getMethod(decodeName(-1, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthIndex, lengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                // rethrown to expose the real failure.
                throw e.cause ?: e
            }
            val fromBytes = length == -1
            if (fromBytes) {
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (k in table.indices) {
                        decoded[k] = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                method = owner.getMethod(decodeName(-1, 0, 1), Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, table[k].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                length = if (table != null) {
                    val source = byteTable
                    val index = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            method = owner.getMethod(decodeName(-1, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, baseOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![index].toLong() xor XOR_KEY).toInt().toByte() + (lengthSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(baseOffset.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort()
                            + (lengthSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves the builder empty, so an empty string is returned.
            if (length > 0) {
                // For example, with offset 5 and length 3 the start is the decoded baseOffset plus
                // 6, and one more when the length came from the byte path.
                val start = (baseOffset.toLong() xor XOR_KEY).toInt() + (offset + length - 2)
                state.index = (if (fromBytes) 1 else 0) + start
                // The helper gets the state, seed, cipherSeed and builder, returns the builder and
                // leaves the first character in state.current.
                val appended = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = owner.getMethod(
                            decodeName(-1, 0, nameBytes.size.toByte()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, cipherSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val currentTable = byteTable
                val decodedTable = if (currentTable != null) {
                    ByteArray(currentTable.size) { (currentTable[it].toLong() xor XOR_KEY).toInt().toByte() }
                } else {
                    null
                }
                val useBytes = decodedTable != null
                state.count = 1
                // Entries are read backwards through the post-decrement of state.index; each
                // character is the entry XORed with the key, plus delta, XORed with mask, plus the
                // previous code. An entry of 3, delta 2, mask 0 and previous code 97 gives 102, so
                // every step depends on the one before it.
                while (state.count < length) {
                    if (useBytes) {
                        state.current = ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + delta).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + delta).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds a reflective method name from nameBytes.
        private fun decodeName(start: Byte, lengthPart: Byte, seedPart: Byte): String {
            var position = start + 4
            val source = nameBytes
            // size is lengthPart*3+1, so a lengthPart of 0 gives one character, and the loop
            // returns before it reads nameBytes.
            val size = lengthPart * 3 + 1
            // The first code is seedPart*2+102, so a seedPart of 1 gives 104; each later code adds
            // the next nameBytes entry, starting at index start+5.
            var value = seedPart * 2 + 102
            val out = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                position++
                out[i] = value.toByte()
                if (i == last) {
                    // Values were stored as bytes, so masking with 0xff turns each one into a
                    // character code from 0 to 255.
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = source[position]
                i++
                value += step
            }
        }
    }
}
