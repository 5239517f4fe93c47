/*
 * Holds a numbered group of string items with a name, label, tag, per-item flags, a private
 * optional extra string and an optional suffix, and gives it value-based equality, hashing and a
 * text form. toString builds each separator at call time: decodeWithSeed and decodePairs turn
 * stored character tables into strings. Those decoders and decodeMethodName reach their helper
 * routines reflectively through cachedMethod, which keeps each looked-up Method in
 * ReflectionCache.methods under an integer key so later calls skip the lookup. unwrapped wraps
 * those reflective calls so the underlying exception surfaces. Outside code reads the private
 * extra only through getExtra, which hands the instance to extraOf inside an argument array.
 */
package common

import java.lang.reflect.Method

/**
 * Equality and hashing cover all eight constructor values; flags defaults to an empty list and
 * extra and suffix default to null.
 */
class ItemGroup(
    val index: Int,
    val name: String,
    val label: String,
    val tag: String,
    val items: List<String>,
    val flags: List<Boolean> = emptyList(),
    private val extra: String? = null,
    val suffix: String? = null
) {

    companion object {
        /**
         * Equals the number of constructor parameters.
         */
        const val FIELD_COUNT = 8

        /**
         * Passed as the third long argument of the per-character reflective step in
         * decodeWithSeed, so every character decoded there depends on it.
         */
        private var longSeed = -6761058669241345495
        /**
         * Mapped through toTableChar to give the side length of the square table used by
         * decodePairs.
         */
        private var singleChar = '咰'

        /**
         * Input characters for decodeWithSeed, read from offset onward, so offset plus length must
         * stay within its size.
         */
        private var cipherTextA = CharArray(0)
        /**
         * Read by decodeMethodName from index 4 - shift * 2, one byte for each output byte after
         * the first.
         */
        private val encodedBytes = ByteArray(0)
        /**
         * Mapped character by character into the decodePairs table; row * size + column indexes
         * stay in range only if its size is at least size * size.
         */
        private var cipherTextB = CharArray(0)

        @JvmStatic
        fun extraOf(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val group = args[0] as ItemGroup
            return group.extra
        }

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Any exception that has a cause is replaced by that cause, not only reflective
                // wrappers.
                throw e.cause ?: e
            }

        // Looks a method up once and keeps it in the shared cache under the given key.
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        /**
         * The same cursor goes in as both arguments; the loops in decodeWithSeed never change
         * cursor.index themselves, so they end only because this call moves it.
         */
        private fun advance(cursor: CharCursor) {
            cachedMethod(-583565890) {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(decodeMethodName(0, 0, 0x33), Any::class.java, Any::class.java)
            }.invoke(null, cursor, cursor)
        }

        /**
         * Used both for every table entry and for the table size in decodePairs.
         */
        private fun toTableChar(code: Int): Char =
            cachedMethod(592732776) {
                (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(decodeMethodName(0, 0, 0x35), Int::class.javaPrimitiveType)
            }.invoke(null, code) as Char

        // Decodes a slice of the seeded character table through reflective mixing steps.
        private fun decodeWithSeed(length: Int, key: Char, offset: Int): String {
            // Two passes: the first computes a long per position from the encoded char, the
            // position, longSeed and key; the second narrows each long to Int then Char, keeping
            // the low 16 bits, e.g. 0x10041 becomes 0x0041.
            val cursor = CharCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = cipherTextA[cursor.index + offset]
                val mixed = unwrapped {
                    cachedMethod(-1906896943) {
                        (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0x2f), Int::class.javaPrimitiveType)
                    }.invoke(null, encoded.code) as Long
                }
                val step = cursor.index.toLong()
                val seed = longSeed
                values[position] = unwrapped {
                    cachedMethod(-1618389283) {
                        (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    }.invoke(null, mixed, step, seed, key.code) as Long
                }
                unwrapped { advance(cursor) }
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                unwrapped { advance(cursor) }
            }
            return String(chars)
        }

        // Decodes character pairs against a square lookup table, then unmasks every character.
        private fun decodePairs(length: Int, input: CharArray, key: Byte): String {
            // The odd tail is handled before the pair loop; for length 15, remaining becomes 14,
            // output[14] comes from input[14] - key, and pairs cover indexes 0 to 13.
            var remaining = length
            val state = CipherPairState()
            val source = cipherTextB
            val table = CharArray(source.size)
            for (tableIndex in source.indices) {
                val sourceChar = source[tableIndex]
                table[tableIndex] = unwrapped { toTableChar(sourceChar.code) }
            }
            val size = unwrapped { toTableChar(singleChar.code) }.code
            val output = CharArray(remaining)
            if (remaining % 2 != 0) {
                remaining--
                output[remaining] = (input[remaining].code - key).toChar()
            }
            // With length 1, remaining drops to 0 and the pair loop is skipped, so only the tail
            // step and the final mask apply.
            if (remaining > 1) {
                val objectType = Any::class.java
                val intType = Int::class.javaPrimitiveType
                state.position = 0
                while (state.position < remaining) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    // A pair of identical characters is only shifted down by key, with no table
                    // lookup.
                    if (state.first == state.second) {
                        output[state.position] = (state.first.code - key).toChar()
                        output[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        // The Int returned from the reflective call, which receives state and size
                        // several times, is compared with secondColumn to choose among the three
                        // table cases.
                        val column = unwrapped {
                            cachedMethod(-40273166) {
                                (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                    decodeMethodName(0, 0, 0),
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                            }.invoke(
                                null, state, state, size, state, state, size,
                                state, state, size, state, state, size, state
                            ) as Int
                        }
                        // Same-column case: the second index comes straight from secondRow and
                        // secondColumn, the first from another reflective call.
                        if (column == state.secondColumn) {
                            val firstIndex = unwrapped {
                                cachedMethod(2034981593) {
                                    (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                        decodeMethodName(0, 0, 2),
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                }.invoke(
                                    null, state, state, size, size, state, state,
                                    size, size, state, size, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * size + state.secondColumn
                            output[state.position] = table[firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: each column moves one step left with wrap-around;
                            // adding size - 1 before % keeps it non-negative, e.g. size 5, column
                            // 0 gives (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + size - 1) % size
                            state.secondColumn = (state.secondColumn + size - 1) % size
                            val firstIndex = state.firstRow * size + state.firstColumn
                            val secondIndex = state.secondRow * size + state.secondColumn
                            output[state.position] = table[firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else {
                            // Otherwise each character takes its own row and the other's column,
                            // e.g. size 5, rows 1 and 3, columns 2 and 4 give indexes 1 * 5 + 4 =
                            // 9 and 3 * 5 + 2 = 17.
                            val firstIndex = state.firstRow * size + state.secondColumn
                            val secondIndex = state.secondRow * size + state.firstColumn
                            output[state.position] = table[firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            var outputIndex = 0
            while (outputIndex < output.size) {
                // Every output character, including the odd tail and identical pairs, is XORed
                // with the same mask as the last step.
                output[outputIndex] = (output[outputIndex].code xor 0x359a).toChar()
                outputIndex++
            }
            return String(output)
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decodeMethodName(count: Byte, shift: Short, base: Byte): String {
            val source = encodedBytes
            // With count 0 the length is 1, so the result is the single character base + 65 and no
            // byte of source is read.
            val length = count * 3 + 1
            var value = base + 65
            var sourceIndex = 4 - shift * 2
            val bytes = ByteArray(length)
            val lastIndex = length - 1
            var byteIndex = 0
            while (true) {
                bytes[byteIndex] = value.toByte()
                if (byteIndex == lastIndex) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each next byte is the previous value minus a source byte; value is an Int, so
                // toByte keeps only its low 8 bits and and 0xff maps each byte to a char from 0 to
                // 255.
                value += -source[sourceIndex]
                sourceIndex++
                byteIndex++
            }
        }
    }

    /**
     * None of the three int arguments is used by extraOf; only the wrapped instance matters.
     */
    fun getExtra(): String? =
        extraOf(arrayOf(this), -2019254321, 2019254321, System.identityHashCode(this)) as String?

    override fun toString(): String {
        // All pieces are decoded again on every call; only the Method lookups are cached. The
        // cipherTextA slices follow one another: 0 + 30 = 30, 30 + 8 = 38, 38 + 11 = 49, 49 + 14 =
        // 63, 63 + 11 = 74, 74 + 12 = 86.
        val prefix = decodeWithSeed(30, '\u0000', 0).intern()
        val nameSeparator = decodeWithSeed(8, '\u0000', 30).intern()
        val labelSeparator = decodeWithSeed(11, '\ue9d9', 38).intern()
        val tagSeparator = decodePairs(15, charArrayOf(), 82).intern()
        val itemsSeparator = decodeWithSeed(14, '\u8295', 49).intern()
        val flagsSeparator = decodeWithSeed(11, '\u0000', 63).intern()
        val extraSeparator = decodeWithSeed(12, '\u13ef', 74).intern()
        val suffixSeparator = decodeWithSeed(13, '\ue2d7', 86).intern()
        val end = decodePairs(1, charArrayOf('\u35c7'), 20).intern()
        // Null extra or suffix values appear as the text null; lists use their own toString.
        return StringBuilder("$prefix${index}${nameSeparator}${name}${labelSeparator}${label}${tagSeparator}${tag}${itemsSeparator}${items}${flagsSeparator}${flags}${extraSeparator}${extra}${suffixSeparator}${suffix}${end}").toString()
    }

    /**
     * A null extra or suffix contributes 0; suffix.hashCode() uses Kotlin's nullable hashCode
     * extension.
     */
    override fun hashCode(): Int {
        var result = index
        result = 31 * result + name.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + flags.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + (suffix.hashCode())
        return result
    }

    /**
     * Compares the same eight values hashCode uses, so equal groups hash alike; lists compare by
     * contents.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclass instances pass this check too.
        if (other !is ItemGroup) return false

        if (index != other.index) return false
        if (name != other.name) return false
        if (label != other.label) return false
        if (tag != other.tag) return false
        if (items != other.items) return false
        if (flags != other.flags) return false
        if (extra != other.extra) return false
        if (suffix != other.suffix) return false

        return true
    }
}
