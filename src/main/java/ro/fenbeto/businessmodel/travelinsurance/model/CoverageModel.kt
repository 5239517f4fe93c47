/*
 * Holds an optional list of covers as a value type that Parceler can serialize, with equality and
 * hashing based only on that list. toString joins a decoded prefix, the list's own text and a
 * decoded suffix. The companion's helpers share seeds and tables: decodeString uses indexLookup to
 * get lengths and indices, and it calls methods that are found by name through decodeMethodName.
 * Each method resolved this way is cached in ReflectionCache.methodCache after its first lookup.
 */
package ro.fenbeto.businessmodel.travelinsurance.model

import java.lang.reflect.Method
import o.ReflectionCache
import o.StringDecodeState
import org.parceler.Parcel

/**
 * The default null for covers lets CoverageModel$$Parcelable create an empty instance with no
 * arguments and set covers afterward.
 */
@Parcel
data class CoverageModel(
    val covers: List<CoverModel>? = null
) {
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(513608545, 97.toByte(), 795120812, 0.toShort(), -14, prefix)
        // A null list appends the text null, because StringBuilder.append(Object) prints null for
        // a null reference.
        val builder = StringBuilder((prefix[0] as String).intern()).append(covers)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(513608519, 79.toByte(), 795120832, 0.toShort(), -34, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        return covers?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoverageModel) return false

        // List equality compares elements in order, so the same covers in a different order are
        // not equal.
        return covers == other.covers
    }

    companion object {
        /**
         * Table entries and the index and length seeds are XOR-ed with this key before they are
         * used.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        private val nameTable: ByteArray = byteArrayOf()
        private var tableBytes: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null
        private var indexSeed = 633685002
        private var lengthSeed = -178376835
        private var mixSeed = 339532732

        // Calls the reflectively resolved (int, int) -> int lookup.
        private fun indexLookup(first: Int, second: Int): Int {
            // Resolves a static (int, int) -> int method by a built name on first use and caches
            // it under a fixed key.
            return try {
                var method: Any? = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameLength = nameTable.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    // The length of the name depends on nameTable's size, since decodeMethodName
                    // makes a name 1 - count * 3 bytes long.
                    decodeMethodName((-1).toShort(), nameLength.toInt(), (nameLength - 4).toByte(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, first, second) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string literal into out[0].
        private fun decodeString(seed: Int, xorByte: Byte, offset: Int, addend: Short, lengthKey: Int, out: Array<Any?>) {
            val state = StringDecodeState()
            val builder = StringBuilder()
            // A result of -1 means the length is not given directly and must be read from a table
            // below.
            var length = indexLookup(lengthKey, lengthSeed)
            val fromTable = length == -1
            if (fromTable) {
                var table = tableBytes
                if (table != null) {
                    // Maps each table byte through a reflectively resolved (int) -> byte method.
                    val mapped = ByteArray(table.size)
                    for (index in table.indices) {
                        val value = table[index]
                        mapped[index] = try {
                            var method: Any? = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = -1
                                val second = (first + 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toShort(), second.toInt(), (second - 3).toByte(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = mapped
                }
                if (table != null) {
                    // With a byte table, the length is the de-keyed entry at an index from
                    // indexLookup plus the de-keyed length seed, cut to a byte; otherwise
                    // shortTable is used and the result is cut to a short.
                    val index = indexLookup(offset, indexSeed)
                    length = ((tableBytes!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(indexSeed.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                            (lengthSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and the builder stays without characters.
            if (length > 0) {
                // The start index points at the end of this string's segment, because the chars
                // that follow are read backward through state.index--.
                state.index = offset + length - 2 + (indexSeed.toLong() xor XOR_KEY).toInt() + (if (fromTable) 1 else 0)
                val target: Any? = try {
                    var method: Any? = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toInt(), second, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, mixSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                val table = tableBytes
                val decoded = if (table != null) ByteArray(table.size) { (table[it].toLong() xor XOR_KEY).toInt().toByte() } else null
                val useBytes = decoded != null
                // The loop starts at 1 because the first character is already in the builder.
                state.position = 1
                while (state.position < length) {
                    if (useBytes) {
                        // Each char is built from the previous one: the de-keyed entry plus the
                        // addend, XOR-ed with xorByte, plus previous.code. So if the previous char
                        // is 'A' (65) and the mixed value is 1, the result is 'B'.
                        state.current = ((((tableBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + addend).toByte().toInt()
                                xor xorByte.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + addend).toShort().toInt()
                                xor xorByte.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively looked-up method into out[0].
        private fun decodeMethodName(start: Short, base: Int, count: Byte, out: Array<Any?>) {
            // The byte count comes from count, so count -1 gives 4 bytes; the first byte is 110 -
            // base * 2, and each later byte subtracts the next nameTable entry.
            val length = 1 - count * 3
            val table = nameTable
            var index = start + 4
            var value = 110 - base * 2
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                value += -last
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has exactly
                    // length chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -table[index]
            }
        }
    }
}
