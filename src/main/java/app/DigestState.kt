/*
 * Holds a nullable Digest and a nullable Boolean flag as a mutable value, with equality and
 * hashing over both fields. toString builds its text from three labels that decode produces at
 * call time from the companion's seeds and tables, with the digest and flag appended between them.
 * decode reaches helper methods through reflection. cachedMethod resolves each of those methods
 * once per key and keeps it in ReflectionCache.methodCache, and decodeName supplies the method
 * name. Every instance and every call share the companion's seeds and tables.
 */
package app

import java.lang.reflect.Method

class DigestState(digest: Digest?, flag: Boolean?) {

    private var digest: Digest? = digest
    private var flag: Boolean? = flag

    /**
     * The marker byte is ignored, so this constructor and the no-argument one both start with
     * digest and flag null.
     */
    constructor(marker: Byte) : this(null, null)

    constructor(): this(null, null)

    override fun toString(): String {
        val digest = this.digest
        val flag = this.flag
        // decode returns its text through a one-element array, so each label gets its own holder,
        // which is read back and cast to String.
        val prefix = arrayOfNulls<Any>(1)
        // The three decode calls differ only in seed, key and offset. Each yields one fixed label,
        // and they are appended in order around the digest and the flag.
        decode(-1127679549, 75, 2100995488, 0, -3, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(digest)
        val middle = arrayOfNulls<Any>(1)
        decode(-1127679587, -46, 2100995531, 0, -3, middle)
        builder.append((middle[0] as String).intern()).append(flag)
        val suffix = arrayOfNulls<Any>(1)
        decode(-1127679590, -109, 2100995552, 0, -3, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    fun setFlag(flag: Boolean?) {
        this.flag = flag
    }

    fun setDigest(digest: Digest?) {
        this.digest = digest
    }

    /**
     * Null counts as 0 for either field. For example, a null digest with flag true gives 0 * 31 +
     * 1231, which is true.hashCode().
     */
    override fun hashCode(): Int {
        val digestHash = digest?.hashCode() ?: 0
        val flagHash = flag?.hashCode() ?: 0
        return digestHash * 31 + flagHash
    }

    fun getFlag(): Boolean? {
        return flag
    }

    fun getDigest(): Digest? {
        return digest
    }

    /**
     * Compares both fields with equals, which keeps it consistent with hashCode. Two instances
     * whose fields are both null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DigestState) return false
        if (digest != other.digest) return false
        return flag == other.flag
    }

    companion object {

        /**
         * Table entries and seeds are XORed with this key before use, then truncated to the width
         * that is needed.
         */
        private const val TABLE_KEY = 0x264559edf55e2f5eL

        private var shortTable: ShortArray? = null
        private val KEY_SEED: Int = 6
        private var seedA: Int = 2006676798
        private var seedB: Int = -178376868
        private var seedC: Int = -1234621999
        private var encodedTable: ByteArray? = byteArrayOf()
        private val encodedBytes: ByteArray = byteArrayOf()

        // Looks up a reflected method in the shared cache, resolving and storing it on first use.
        private fun cachedMethod(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: Int,
            vararg parameterTypes: Class<*>
        ): Method {
            // Entries are keyed only by the int key, so calls that share a key get the same Method
            // whatever their other arguments are.
            var method: Any? = ReflectionCache.methodCache[key]
            if (method == null) {
                val owner = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, nameSeed, name)
                // getMethod finds only public methods, including inherited ones, and throws
                // NoSuchMethodException when none matches.
                method = owner.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methodCache[key] = method
            }
            return method as Method
        }

        // Decodes an obfuscated string from the encoded tables and stores it in out[0].
        private fun decode(seed: Int, xorKey: Byte, offset: Int, shift: Short, encodedLength: Int, out: Array<Any?>) {
            val state = DecoderState()
            val builder = StringBuilder()
            var length: Int
            try {
                // Maps encodedLength and seedB to a length. A result of -1 switches to reading the
                // length from the tables.
                length = cachedMethod(
                    -2013912985, '\u3a43', 1518, 41, encodedBytes.size.toByte().toInt(),
                    Int::class.java, Int::class.java
                ).invoke(null, encodedLength, seedB) as Int
            } catch (e: Throwable) {
                // Invoked methods wrap their exceptions in InvocationTargetException, so the cause
                // is rethrown. The Throwable itself is rethrown when it has no cause.
                throw e.cause ?: e
            }
            // a length of -1 means the real length is read from the encoded tables
            val fromTable = length == -1
            if (fromTable) {
                val table = encodedTable
                var decodedTable: ByteArray? = table
                if (table != null) {
                    // Passes each byte of encodedTable through a reflective single-int method into
                    // a new array. After that, decodedTable only selects the branch, because the
                    // read below uses encodedTable directly.
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        val value: Byte
                        try {
                            value = cachedMethod(26780931, '\u0000', 2057, 20, 3, Int::class.java)
                                .invoke(null, table[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    decodedTable = decoded
                }
                if (decodedTable != null) {
                    val position: Int
                    try {
                        position = cachedMethod(
                            -2013912985, '\u3a43', 1518, 41, encodedBytes.size.toByte().toInt(),
                            Int::class.java, Int::class.java
                        ).invoke(null, offset, seedA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Adds the table byte at position (masked and cut to a byte) to the masked
                    // seedB, then cuts the sum to a byte again, so length falls in -128..127.
                    length = ((encodedTable!![position].toLong() xor TABLE_KEY).toInt().toByte() +
                            (seedB.toLong() xor TABLE_KEY).toInt()).toByte().toInt()
                } else {
                    // Same arithmetic as the byte path, but on 16-bit values from shortTable.
                    length = ((shortTable!![(seedA.toLong() xor TABLE_KEY).toInt() + offset].toLong() xor TABLE_KEY).toInt().toShort() +
                            (seedB.toLong() xor TABLE_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or less appends no characters.
            if (length > 0) {
                val start = (seedA.toLong() xor TABLE_KEY).toInt() + (offset + length - 2)
                // Starts at the last encoded entry and reads backwards. The table path begins one
                // entry further along.
                state.index = (if (fromTable) 1 else 0) + start
                val appended: Any?
                try {
                    // Receives state, seed, seedC and the builder, leaves the first character in
                    // state.current, and returns the builder that the character is appended to.
                    appended = cachedMethod(
                        -225920088, '\u0000', 2057, 20, 0,
                        Any::class.java, Int::class.java, Int::class.java, Any::class.java
                    ).invoke(null, state, seed, seedC, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var table = encodedTable
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (index in table.indices) {
                        copy[index] = (table[index].toLong() xor TABLE_KEY).toInt().toByte()
                    }
                    table = copy
                }
                val useBytes = table != null
                state.count = 1
                // Each later character is (entry + shift), XORed with xorKey, plus the previous
                // character's code. For example, with previous 'a' (97) and a masked value of 1,
                // the next character is 'b'.
                while (state.count < length) {
                    if (useBytes) {
                        // The index is post-decremented, so entries are consumed from high to low.
                        val encoded = (encodedTable!![state.index--].toLong() xor TABLE_KEY).toInt().toByte()
                        state.current = (((encoded + shift).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        val encoded = (shortTable!![state.index--].toLong() xor TABLE_KEY).toInt().toShort()
                        state.current = (((encoded + shift).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflected method name from encodedBytes and stores it in out[0].
        private fun decodeName(lengthSeed: Byte, startSeed: Short, valueSeed: Int, out: Array<Any?>) {
            // The output has 1 - lengthSeed * 4 bytes. The first byte is 110 - valueSeed * 2, and
            // each later byte subtracts the next source byte. With the arguments (0, 0, nameSeed)
            // used by cachedMethod, size is 1, so a single byte is written and the loop returns
            // before reading source.
            var value = 110 - valueSeed * 2
            val source = encodedBytes
            val start = 4 - startSeed * 4
            val size = 1 - lengthSeed * 4
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            var sourceIndex: Int
            if (source == null) {
                sourceIndex = start
                sourceIndex++
                value += -start
            } else {
                sourceIndex = start
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Masks each byte with 0xff so that values 128..255 become chars 128..255
                    // instead of negative codes.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[sourceIndex]
                position++
                sourceIndex++
                value += -delta
            }
        }
    }
}
