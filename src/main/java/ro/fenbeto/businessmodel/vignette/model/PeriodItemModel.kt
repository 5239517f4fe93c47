/*
 * Holds one selectable vignette period (cost, description, id, chassis-number flag and a count of
 * time units with their type) and gives it value semantics through hand-written toString, hashCode
 * and equals. The companion builds every string constant at run time: decryptText and
 * decryptTableText turn encoded arrays into text, and their steps go through invokeCached, which
 * resolves static methods reflectively and keeps them in ReflectionCache.methodCache. The type
 * constants are decoded once, during class initialisation, while toString decodes its labels on
 * every call.
 */
package ro.fenbeto.businessmodel.vignette.model

import java.lang.reflect.Method

import common.MixCipherState
import common.ReflectionCache
import common.TableCipherState

import org.parceler.Parcel

/**
 * Because toString, hashCode and equals are overridden below, the versions the data class would
 * generate are replaced, while copy and componentN still come from the primary constructor.
 */
@Parcel
data class PeriodItemModel(val cost: CostModel = CostModel.EMPTY,
                           val description: String,
                           val id: Int = 0,
                           val isChassisNumberRequired: Boolean = false,
                           val timeUnits: Int = 0,
                           val timeUnitsType: String = "") {
    companion object {
        const val TIME_UNITS_1 = 1

        // Key material for the runtime string decoders below
        private val NAME_DELTAS = byteArrayOf()
        /**
         * The MIX_ constants are never used on their own: each is XORed with MIX_MASK in
         * decryptText, and the TABLE_ constants are XORed with TABLE_MASK in the same way in
         * decryptTableText.
         */
        private const val MIX_KEY_LONG = 463993198166777761L
        private const val MIX_KEY_INT = 1657103114
        private const val MIX_KEY_CHAR = '\u630a'
        private const val MIX_MASK = 0x7e2d2a1262c5630aL
        private const val TABLE_OFFSET = 1754979118
        private const val TABLE_KEY = -178376872
        private const val TABLE_SEED = -661781072
        private const val TABLE_MASK = 0x264559edf55e2f5eL
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null

        /**
         * Decoded once when the companion initialises and then interned, so every equal string
         * shares this single instance.
         */
        @JvmField
        val TIME_UNITS_TYPE_M: String =
            decryptText(charArrayOf(), 1467441089, charArrayOf('\uef05'), '\u274b', charArrayOf()).intern()
        @JvmField
        val TIME_UNITS_TYPE_D: String =
            decryptText(charArrayOf(), -782249801, charArrayOf('\u0abe'), '\uf1dc', charArrayOf()).intern()

        /**
         * The shared blank period, which reuses CostModel.EMPTY, and which empty() hands out as
         * the same object on every call.
         */
        val EMPTY = PeriodItemModel(CostModel.EMPTY, "", 0, false, 0, "")

        /** The period of a vignette not picked yet; callers read it as empty(). */
        @JvmStatic
        fun empty(): PeriodItemModel = EMPTY

        // Looks up a static method once, caches it and calls it, rethrowing the target's own failure
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // The try covers both the lookup and the call, so a missing class or method surfaces
            // here too; an InvocationTargetException is unwrapped to the target's own exception
            // through e.cause.
            try {
                var method: Any? = ReflectionCache.methodCache.get(key)
                // The lookup runs only on a cache miss, and the Method it finds is stored under
                // key, so later calls with the same key skip reflection resolution.
                if (method == null) {
                    val found = lookup()
                    ReflectionCache.methodCache.put(key, found)
                    method = found
                }
                // The null receiver means every cached Method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from a base value and delta bytes
        private fun methodName(start: Int, base: Int, words: Int): String {
            // index starts at 4 - start * 4, so a start of 0 begins at delta 4; the result has
            // words * 4 + 1 characters.
            var index = 4 - start * 4
            var value = 121 - base
            val source = NAME_DELTAS
            val size = words * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                // With words 0, size is 1, so the first pass stores 121 - base and returns at once
                // without reading NAME_DELTAS.
                if (position == last) {
                    // Masking with 0xff keeps each byte as an unsigned code from 0 to 255.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later character is the previous byte value minus the next delta, so each
                // character depends on all the deltas before it.
                value += -source[index]
                index++
                position++
            }
        }

        // Decodes a string constant by mixing the data with a key and table state
        private fun decryptText(table: CharArray, shift: Int, data: CharArray, mask: Char, keys: CharArray): String {
            // The keys and table arrays are copied before any change, so the caller's arrays stay
            // as they were and each call starts again from the same state.
            val state = MixCipherState()
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // Per character, two reflective calls pick a table index and a key index from state; a
            // third takes the scaled key and table character, and a fourth yields the replacement
            // table character; the key slot then takes state.value and is XORed with the data
            // character.
            while (state.index < length) {
                val tableIndex = invokeCached(-818761910, {
                    (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>)
                        .getMethod(methodName(0, 7, 0), Any::class.java)
                }, state) as Int
                val keyIndex = invokeCached(-1356573093, {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                }, state) as Int
                // mixed is taken from the key slot selected by state.index % 4, so the key cycles
                // through its first four slots.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                invokeCached(1813657188, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                }, state, mixed, tableChar.code)
                val scaled = keyCopy[keyIndex].code * 32718
                val nextChar = invokeCached(-1139470247, {
                    (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>)
                        .getMethod(methodName(0, 0, 0), Int::class.java, Int::class.java)
                }, scaled, tableCopy[tableIndex].code) as Char
                tableCopy[keyIndex] = nextChar
                keyCopy[keyIndex] = state.value
                // After the per-position XOR, the three MIX keys, each unmasked with MIX_MASK and
                // narrowed as written, are XORed in as fixed terms.
                result[state.index] = ((data[state.index].code xor keyCopy[keyIndex].code).toLong() xor
                        (MIX_KEY_LONG xor MIX_MASK) xor
                        (MIX_KEY_INT.toLong() xor MIX_MASK).toInt().toLong() xor
                        (MIX_KEY_CHAR.code.toLong() xor MIX_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        // Decodes a string constant from the byte or short lookup table
        private fun decryptTableText(mask: Byte, lengthKey: Int, shift: Short, offset: Int, seed: Int): String {
            val state = TableCipherState()
            val builder = StringBuilder()
            // Comparing lengthKey with TABLE_KEY through a reflective call gives either the length
            // itself or -1, which sends the length lookup to the tables.
            var length = invokeCached(-2013912985, {
                (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                    .getMethod(methodName(0, 19, 0), Int::class.java, Int::class.java)
            }, lengthKey, TABLE_KEY) as Int
            val fromTable = length == -1
            if (fromTable) {
                val bytes = byteTable
                var converted: ByteArray? = null
                // If byteTable is present, each byte is first passed through a reflective
                // conversion; the converted copy only chooses the branch, and the length is still
                // read from byteTable itself.
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (position in bytes.indices) {
                        copy[position] = invokeCached(26780931, {
                            (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(methodName(0, 17, 0), Int::class.java)
                        }, bytes[position].toInt()) as Byte
                    }
                    converted = copy
                }
                // When byteTable is null the length comes from shortTable at the unmasked
                // TABLE_OFFSET plus offset; otherwise it comes from byteTable at a reflectively
                // computed start, and in both cases the unmasked TABLE_KEY is added and the sum is
                // narrowed.
                length = if (converted == null) {
                    ((shortTable!![(TABLE_OFFSET.toLong() xor TABLE_MASK).toInt() + offset].toLong() xor TABLE_MASK)
                        .toInt().toShort() + (TABLE_KEY.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                } else {
                    val start = invokeCached(-2013912985, {
                        (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                            .getMethod(methodName(0, 19, 0), Int::class.java, Int::class.java)
                    }, offset, TABLE_OFFSET) as Int
                    ((byteTable!![start].toLong() xor TABLE_MASK).toInt().toByte() +
                            (TABLE_KEY.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // Reading starts at the last entry of the run (offset + length - 2 past the
                // unmasked base, plus 1 for table-derived lengths) and moves backwards through
                // state.index--.
                state.index = (if (fromTable) 1 else 0) +
                        ((TABLE_OFFSET.toLong() xor TABLE_MASK).toInt() + (offset + length - 2))
                // This call fills in state.current with the first character and returns the
                // builder it was given, so the first character lands in the same buffer.
                val target = invokeCached(-225920088, {
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(methodName(0, 11, 0), Any::class.java, Int::class.java, Int::class.java,
                            Any::class.java)
                }, state, seed, TABLE_SEED, builder) as StringBuilder
                target.append(state.current)
                state.previous = state.current
                val useBytes = byteTable != null
                state.count = 1
                while (state.count < length) {
                    // Each character is the unmasked table entry plus shift, XORed with mask, plus
                    // the previous character's code: a running sum, so one wrong entry changes
                    // every character after it.
                    state.current = if (!useBytes) {
                        ((((shortTable!![state.index--].toLong() xor TABLE_MASK).toInt().toShort() + shift).toShort()
                            .toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((byteTable!![state.index--].toLong() xor TABLE_MASK).toInt().toByte() + shift).toByte()
                            .toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }
    }

    /**
     * Concatenates decoded labels with the six field values in constructor order; the labels are
     * decoded again on every call.
     */
    override fun toString(): String {
        return decryptTableText(0, 15, -13, 1648036752, -768617118).intern() + cost +
                decryptText(charArrayOf(), 0, charArrayOf(), '\ucc5d', charArrayOf()).intern() + description +
                decryptTableText(0, -1, -6, 1648036772, -768617154).intern() + id +
                decryptText(charArrayOf(), 0, charArrayOf(), '\u8fc5', charArrayOf()).intern() + isChassisNumberRequired +
                decryptTableText(0, 6, 20, 1648036776, -768617154).intern() + timeUnits +
                decryptText(charArrayOf(), 0, charArrayOf(), '\ua2a0', charArrayOf()).intern() + timeUnitsType +
                decryptTableText(0, -5, -117, 1648036787, -768617157).intern()
    }

    /**
     * Uses the usual multiply-by-31 chain over the same six fields that equals compares, so equal
     * objects always hash equally.
     */
    override fun hashCode(): Int {
        return ((((cost.hashCode() * 31 + description.hashCode()) * 31 + id.hashCode()) * 31
                + isChassisNumberRequired.hashCode()) * 31 + timeUnits.hashCode()) * 31 + timeUnitsType
            .hashCode()
    }

    /**
     * The is-check accepts subclasses too, although a data class cannot be extended.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeriodItemModel) return false

        return cost == other.cost
                && description == other.description
                && id == other.id
                && isChassisNumberRequired == other.isChassisNumberRequired
                && timeUnits == other.timeUnits
                && timeUnitsType == other.timeUnitsType
    }
}
