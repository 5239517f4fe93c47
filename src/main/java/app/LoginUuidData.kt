/*
 * Wraps a login identifier as a value type whose equality and hash depend only on that string, and
 * whose text form is a fixed prefix, the identifier and a fixed suffix assembled at run time. The
 * fixed texts come from decode, which gets a length from a helper method resolved by reflection
 * and then builds characters from a table, each one offset by the character before it. readName
 * produces the member names those reflective lookups need. Resolved Method objects are stored in
 * ReflectionCache, so later calls reuse them.
 */
package app

import java.lang.reflect.Method

class LoginUuidData(private val loginUuid: String) {
    /**
     * The local copy of loginUuid is placed between two decode results, and each result is
     * interned before appending.
     */
    override fun toString(): String {
        val loginUuid = this.loginUuid
        val prefix = arrayOfNulls<Any>(1)
        decode(-567497682, 0, 1912772234, 0, 26, prefix)
        // The cast holds because decode always writes a String to out[0], which is empty when the
        // decoded length is not positive.
        val builder = StringBuilder((prefix[0] as String).intern()).append(loginUuid)
        val suffix = arrayOfNulls<Any>(1)
        decode(-567497709, 0, 1912772262, 0, -2, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Hash and equals both use only loginUuid, so two instances with the same identifier behave as
     * one key in sets and maps.
     */
    override fun hashCode(): Int {
        return loginUuid.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check admits only LoginUuidData itself.
        if (other !is LoginUuidData) return false
        return loginUuid == other.loginUuid
    }
    companion object {
        /**
         * KEY is XORed with table entries and with the other keys before use, and the toInt and
         * toByte conversions keep only its low bits.
         */
        private const val KEY = 0x264559edf55e2f5eL
        private const val NAME_KEY = 37
        private const val INDEX_KEY = 2023966248
        private const val LENGTH_KEY = -178376867
        private const val APPEND_KEY = -728925368

        /**
         * shortTable is read only on the paths taken when byteTable is null.
         */
        private val shortTable: ShortArray? = null
        private val nameTable: ByteArray = byteArrayOf()
        private val byteTable: ByteArray? = byteArrayOf()

        // Rebuilds an obfuscated string from the tables through reflectively resolved helpers; the result goes to out[0].
        private fun decode(key: Int, mask: Byte, offset: Int, shift: Short, seed: Int, out: Array<Any?>) {
            // state carries index, count, current and previous between the reflective append step
            // and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKey = LENGTH_KEY
            // The length comes from a two-int static helper called with seed and LENGTH_KEY, and a
            // result of -1 switches to reading it from a table.
            var length = try {
                var method = ReflectionCache.methodCache[-2013912985]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    readName(first.toInt(), second.toShort(), second, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-2013912985] = method
                }
                (method as Method).invoke(null, seed, lengthKey) as Int
            } catch (e: Throwable) {
                // Errors raised inside an invoked method arrive wrapped, so the cause is rethrown
                // to surface the original error.
                throw e.cause ?: e
            }
            // usesTable stays 0 or 1 because it is later added to the start index.
            val usesTable = if (length == -1) 1 else 0
            if (usesTable != 0) {
                var table = byteTable
                if (table != null) {
                    // Each byte passes through a one-int reflective helper, and because converted
                    // is never null, the next check takes the byte-table branch whenever byteTable
                    // is non-null.
                    val converted = ByteArray(table.size)
                    for (index in table.indices) {
                        val value = table[index]
                        converted[index] = try {
                            var method = ReflectionCache.methodCache[26780931]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (NAME_KEY and 3).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                readName(first.toInt(), second.toShort(), second, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[26780931] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = converted
                }
                if (table != null) {
                    val bytes = byteTable!!
                    val indexKey = INDEX_KEY
                    // The same two-int helper, given offset and INDEX_KEY, gives the position of
                    // the length entry.
                    val index = try {
                        var method = ReflectionCache.methodCache[-2013912985]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            readName(first.toInt(), second.toShort(), second, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-2013912985] = method
                        }
                        (method as Method).invoke(null, offset, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry is unmasked with KEY, cut to a byte, shifted by the unmasked
                    // LENGTH_KEY and cut to a byte again, so length falls in -128..127.
                    length = ((bytes[index].toLong() xor KEY).toInt().toByte() + (LENGTH_KEY.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(INDEX_KEY.toLong() xor KEY).toInt() + offset].toLong() xor KEY).toInt().toShort()
                            + (LENGTH_KEY.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all reading and leaves out[0] empty.
            if (length > 0) {
                // Characters are read backward, starting from the last needed entry, with
                // state.index decremented after each read.
                val start = (INDEX_KEY.toLong() xor KEY).toInt() + (offset + length - 2)
                // When the length came from the table, the start moves one entry further.
                state.index = (if (usesTable != 0) 1 else 0) + start
                val appendKey = APPEND_KEY
                // The returned object is cast to StringBuilder, and state.current is appended to
                // it as the first character.
                val target = try {
                    var method = ReflectionCache.methodCache[-225920088]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = nameTable.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        readName(first.toInt(), second.toShort(), second, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache[-225920088] = method
                    }
                    (method as Method).invoke(null, state, key, appendKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                val source = byteTable
                // decoded is only tested for null, and the loop unmasks byteTable entries itself.
                val decoded = source?.let { bytes -> ByteArray(bytes.size) { (bytes[it].toLong() xor KEY).toInt().toByte() } }
                val fromBytes = if (decoded != null) 1 else 0
                state.count = 1
                // Each character is the unmasked entry plus shift, XORed with mask, plus the
                // previous code; for example, entry 3 with shift 0 and mask 0 after code 97 gives
                // 100.
                while (state.count < length) {
                    if (fromBytes != 0) {
                        state.current = ((((byteTable!![state.index--].toLong() xor KEY).toInt().toByte() + shift).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor KEY).toInt().toShort() + shift).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflective member name from the name table; the result goes to out[0].
        private fun readName(seed: Int, size: Short, start: Byte, out: Array<Any?>) {
            // position starts at 4 minus three times start and then walks forward through
            // nameTable.
            var position = 4 - start * 3
            val table = nameTable
            // The first byte is seed*2+102 and the name holds size*4+1 bytes; for example, seed 1
            // and size 1 give five bytes starting at 104.
            var value = seed * 2 + 102
            val length = size * 4 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                // The post-increment compares the index just written, so exactly length bytes are
                // filled before returning.
                if (index++ == last) {
                    // ISO_8859_1 turns each byte into one character with a code from 0 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte subtracts the next table entry from the running value, and only
                // its low 8 bits are stored.
                value += -table[position]
                position++
            }
        }
    }
}
