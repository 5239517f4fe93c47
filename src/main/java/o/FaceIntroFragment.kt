/*
 * Holds seven holders (four Boolean flags, an item list, an entry list and an age group) as a
 * value type with field-by-field equality, hashing, copy and one accessor per field. toString
 * joins each field to a label that it rebuilds at run time through one of two decoders in the
 * companion. decodeChars masks every char with one fixed key, while decodeBlocks runs pairs of
 * ints through a 16-round Feistel network and names one of its helpers through decodeName. Both
 * decoders call helper methods that they look up by reflection and cache in
 * ReflectionCache.methods under fixed integer keys, so each lookup runs only on the first call for
 * that key.
 */
package o

import app.CheckSum
import shared.ValueHolder
import shared.AgeGroup

import java.lang.reflect.Method

class FaceIntroFragment(
    private val firstFlag: ValueHolder<Boolean>,
    private val secondFlag: ValueHolder<Boolean>,
    private val thirdFlag: ValueHolder<Boolean>,
    private val fourthFlag: ValueHolder<Boolean>,
    private val items: ValueHolder<List<ListItem>>,
    private val entries: ValueHolder<List<ListEntry>>,
    private val ageGroup: ValueHolder<AgeGroup>
) : CheckSum {
    /**
     * The no-arg form starts secondFlag at true, the other three flags at false, both lists empty
     * and the age group at OVER_14.
     */
    constructor() : this(
        firstFlag = ValueHolder(false),
        secondFlag = ValueHolder(true),
        thirdFlag = ValueHolder(false),
        fourthFlag = ValueHolder(false),
        items = ValueHolder(emptyList()),
        entries = ValueHolder(emptyList()),
        ageGroup = ValueHolder(AgeGroup.OVER_14)
    )

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 57, prefix)
        // Labels are rebuilt on every call and never cached, so each toString pays for seven
        // decodes plus the suffix; the label always comes before its value.
        val builder = StringBuilder((prefix[0] as String).intern()).append(firstFlag)
        val secondFlagLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 51893, secondFlagLabel)
        builder.append((secondFlagLabel[0] as String).intern()).append(secondFlag)
        val thirdFlagLabel = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 31, thirdFlagLabel)
        builder.append((thirdFlagLabel[0] as String).intern()).append(thirdFlag)
        val fourthFlagLabel = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 36, fourthFlagLabel)
        builder.append((fourthFlagLabel[0] as String).intern()).append(fourthFlag)
        val itemsLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 24223, itemsLabel)
        builder.append((itemsLabel[0] as String).intern()).append(items)
        val entriesLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 3307, entriesLabel)
        builder.append((entriesLabel[0] as String).intern()).append(entries)
        val ageGroupLabel = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 12, ageGroupLabel)
        builder.append((ageGroupLabel[0] as String).intern()).append(ageGroup)
        val suffix = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(-763256078, -1079050641), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses the usual 31-multiplier chain in the same field order as equals, so any two instances
     * that equals matches also share a hash code.
     */
    override fun hashCode(): Int {
        return (((((this.firstFlag.hashCode() * 31 + this.secondFlag.hashCode()) * 31 + this.thirdFlag.hashCode()) * 31 + this.fourthFlag.hashCode()) * 31 + this.items.hashCode()) * 31 + this.entries.hashCode()) * 31 + this.ageGroup.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is FaceIntroFragment && this.firstFlag == other.firstFlag && this.secondFlag == other.secondFlag && this.thirdFlag == other.thirdFlag && this.fourthFlag == other.fourthFlag && this.items == other.items && this.entries == other.entries && this.ageGroup == other.ageGroup)
    }

    /**
     * The holders are passed on by reference, so a copy shares every holder it does not replace
     * with the original.
     */
    fun copy(firstFlag: ValueHolder<Boolean> = this.firstFlag, secondFlag: ValueHolder<Boolean> = this.secondFlag, thirdFlag: ValueHolder<Boolean> = this.thirdFlag, fourthFlag: ValueHolder<Boolean> = this.fourthFlag, items: ValueHolder<List<ListItem>> = this.items, entries: ValueHolder<List<ListEntry>> = this.entries, ageGroup: ValueHolder<AgeGroup> = this.ageGroup): FaceIntroFragment {
        return FaceIntroFragment(firstFlag, secondFlag, thirdFlag, fourthFlag, items, entries, ageGroup);
    }

    fun secondFlag(): ValueHolder<Boolean> {
        return this.secondFlag
    }

    fun thirdFlag(): ValueHolder<Boolean> {
        return this.thirdFlag
    }

    fun items(): ValueHolder<List<ListItem>> {
        return this.items
    }

    fun fourthFlag(): ValueHolder<Boolean> {
        return this.fourthFlag
    }

    fun entries(): ValueHolder<List<ListEntry>> {
        return this.entries
    }

    fun ageGroup(): ValueHolder<AgeGroup> {
        return this.ageGroup
    }

    fun firstFlag(): ValueHolder<Boolean> {
        return this.firstFlag
    }

    companion object {
        /**
         * This key is XORed with a second constant in decodeChars, so every char gets the same
         * mask.
         */
        private val charKey: Long = 1130892515217995283L

        // Key schedule used by decodeBlocks.
        private val blockKeys: IntArray = intArrayOf()

        // Byte table used by decodeName.
        private val nameTable: ByteArray = byteArrayOf()

        // Decodes a string stored as chars; each step goes through cached reflective helpers.
        private fun decodeChars(chars: CharArray, key: Int, out: Array<Any?>) {
            // Loop progress is kept in state.index rather than in a local, because the reflective
            // helpers receive the state object and work on it.
            val state = CharDecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // Nothing in this loop's own code changes state.index; only the reflective helper
            // called below, which receives state, can move it forward.
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    // The first call loads the class and method and stores them under this key,
                    // and later calls reuse the cached Method.
                    var method: Any? = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the caller sees the helper's own
                    // exception; if there is no cause, the original is rethrown.
                    throw e.cause ?: e
                }
                // The result is written at the position saved before the helper call, so it lands
                // in the right slot even if the helper has moved state.index.
                values[position] = value xor (charKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method: Any? = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass needs state.index reset to 0 because the first pass left it at the
            // end.
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each masked long.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Decodes a string stored as pairs of ints, 16 rounds per block.
        private fun decodeBlocks(blocks: IntArray, length: Int, out: Array<Any?>) {
            // The result holds two chars per int of input, and the string at the end is cut to the
            // caller's length.
            val state = BlockDecodeState()
            val chunk = CharArray(4)
            val result = CharArray(blocks.size * 2)
            val keys = blockKeys
            val converted = IntArray(keys.size)
            // Each key is sent through a reflective int-to-int helper, whose name decodeName
            // builds the first time it is looked up.
            for (i in keys.indices) {
                converted[i] = try {
                    var method: Any? = ReflectionCache.methods[-1907295932]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1907295932] = method
                    }
                    (method as Method).invoke(null, keys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // scheduleSource is filled exactly as converted is, and only scheduleSource is copied
            // into the working schedule.
            val schedule = IntArray(converted.size)
            val scheduleKeys = blockKeys
            val scheduleSource = IntArray(scheduleKeys.size)
            for (i in scheduleKeys.indices) {
                scheduleSource[i] = try {
                    var method: Any? = ReflectionCache.methods[-1907295932]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1907295932] = method
                    }
                    (method as Method).invoke(null, scheduleKeys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // schedule must hold at least 18 entries, because rounds use indexes 0 to 15 and the
            // final whitening uses 16 and 17.
            System.arraycopy(scheduleSource, 0, schedule, 0, schedule.size)
            state.index = 0
            while (state.index < blocks.size) {
                // shr is signed, but toChar keeps only the low 16 bits, so sign extension does not
                // reach the chunk.
                chunk[0] = (blocks[state.index] shr 16).toChar()
                chunk[1] = blocks[state.index].toChar()
                chunk[2] = (blocks[state.index + 1] shr 16).toChar()
                chunk[3] = blocks[state.index + 1].toChar()
                // This packs two 16-bit chars back into one 32-bit int; for example, 0x1234 and
                // 0x5678 give 0x12345678.
                state.left = (chunk[0].code shl 16) + chunk[1].code
                state.right = (chunk[2].code shl 16) + chunk[3].code
                // The schedule is mixed before and after each block, so each block is decoded with
                // a different schedule state.
                BlockDecodeState.mixKeys(schedule)
                // Each round XORs the left half with a round key, sends it through mixHalf and the
                // reflective helper, and then swaps the halves.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockDecodeState.mixHalf(state.left)
                    val next = try {
                        var method: Any? = ReflectionCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1961624268] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the extra exchange made by the last round, as a Feistel network
                // requires.
                val swap = state.left
                state.left = state.right
                state.right = swap
                // The right half takes schedule[16] and the left half takes schedule[17].
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                // ushr splits each half back into two chars, with the high half first.
                chunk[0] = (state.left ushr 16).toChar()
                chunk[1] = state.left.toChar()
                chunk[2] = (state.right ushr 16).toChar()
                chunk[3] = state.right.toChar()
                BlockDecodeState.mixKeys(schedule)
                // For block index i this fills result positions 2i to 2i+3.
                result[state.index * 2] = chunk[0]
                result[state.index * 2 + 1] = chunk[1]
                result[state.index * 2 + 2] = chunk[2]
                result[state.index * 2 + 3] = chunk[3]
                // The helper that receives state is the only code in this loop that can move
                // state.index, so the loop depends on it to end.
                try {
                    var method: Any? = ReflectionCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length sets how many decoded chars become the string, so any extra chars in the last
            // block are dropped.
            out[0] = String(result, 0, length)
        }

        // Builds a reflective method name from nameTable.
        private fun decodeName(count: Int, offset: Short, start: Int, out: Array<Any?>) {
            // With count 0 the length is 1, so one byte is written and the method returns before
            // it reads the table; a count of 1 or more gives a negative size and ByteArray throws.
            val length = 1 - count * 2
            val table = nameTable
            // Each step of offset skips four table bytes, and reading starts four bytes in.
            var index = offset * 4 + 4
            var value = start * 4 + 103
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                // Each output byte is the running value cut to its low 8 bits.
                result[position] = value.toByte()
                // The check comes before the table read, so the last byte never reads past its own
                // entry.
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each table byte is subtracted from the running value, so the table stores
                // differences between neighbouring output bytes.
                value += -table[index]
                index++
                position++
            }
        }
    }
}
