/*
 * Holds one service option's six read-only attributes and gives it value semantics: equals and
 * hashCode cover the same six fields in the same order. toString builds its text from label pieces
 * that decode produces at run time, appending each field after its label. decode and decodeName
 * resolve helper methods by reflection through ReflectionRegistry, cache each Method in
 * methodCache under a fixed integer key on first use, and reuse it on later calls. dispatch is a
 * static entry that returns the cost of an instance passed in.
 */
package app

import java.lang.reflect.Method

class ServiceOption {
    /**
     * The setter is private, so code outside this class can only read this value.
     */
    var timeUnitsType: String? = null
        private set

    var timeUnits: Int? = null
        private set

    var id: Int? = null
        private set

    var isChassisNumberRequired: Boolean? = null
        private set

    var description: String? = null
        private set

    /**
     * Compared with its own equals in equals and hashed with its own hashCode, so those methods
     * define what counts as the same cost.
     */
    var cost: CaptureValidationBubblePresenter? = null
        private set

    /**
     * Each decode call writes one label piece into label[0], which is interned and appended before
     * the next field. The fields follow in the order cost, description, id,
     * isChassisNumberRequired, timeUnits, timeUnitsType, and the seventh piece closes the text. A
     * null field is appended as the text "null".
     */
    override fun toString(): String {
        val label = arrayOfNulls<Any>(1)
        decode(-885787395, 0, -430706900, -19, -83, label)
        val builder = StringBuilder((label[0] as String).intern()).append(this.cost)
        decode(-885787431, 0, -430706881, -104, -83, label)
        builder.append((label[0] as String).intern()).append(this.description)
        decode(-885787431, 0, -430706867, -32, -83, label)
        builder.append((label[0] as String).intern()).append(this.id)
        decode(-885787431, 0, -430706862, -24, -83, label)
        builder.append((label[0] as String).intern()).append(this.isChassisNumberRequired)
        decode(-885787431, 0, -430706836, 68, -83, label)
        builder.append((label[0] as String).intern()).append(this.timeUnits)
        decode(-885787431, 0, -430706824, 57, -83, label)
        builder.append((label[0] as String).intern()).append(this.timeUnitsType)
        decode(-885787434, 0, -430706808, -17, -83, label)
        return builder.append((label[0] as String).intern()).toString()
    }

    /**
     * Uses the usual 31-multiplier chain, with a null field counting as 0. For example, with only
     * id = 1 set: 1, then 31, 961 and 29791, since id is third of six and is multiplied by 31
     * three times. Overflow wraps silently.
     */
    override fun hashCode(): Int {
        val costHash = cost?.hashCode() ?: 0
        val descriptionHash = description?.hashCode() ?: 0
        val idHash = id?.hashCode() ?: 0
        val requiredHash = isChassisNumberRequired?.hashCode() ?: 0
        val timeUnitsHash = timeUnits?.hashCode() ?: 0
        val timeUnitsTypeHash = timeUnitsType?.hashCode() ?: 0
        return ((((costHash * 31 + descriptionHash) * 31 + idHash) * 31 + requiredHash) * 31 + timeUnitsHash) * 31 + timeUnitsTypeHash
    }

    /**
     * A subclass instance passes the is-check, so equality is decided by the six fields alone,
     * matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ServiceOption) {
            return false
        }
        return cost == other.cost &&
                description == other.description &&
                id == other.id &&
                isChassisNumberRequired == other.isChassisNumberRequired &&
                timeUnits == other.timeUnits &&
                timeUnitsType == other.timeUnitsType
    }

    companion object {
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private const val NAME_SEED = 171
        private val nameTable = byteArrayOf()
        private val offsetKey = -319668342
        private val lengthKey = -178376948
        private val seedKey = -1047387123
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return costOf(args)
        }

        private fun costOf(args: Array<Any?>): Any? {
            return (args[0] as ServiceOption).cost
        }

        // Decodes an encoded string into out[0].
        private fun decode(seed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // Looks up a static two-int method on a class loaded by ReflectionRegistry, names it
            // with decodeName, caches it, then invokes it with lengthSeed and lengthKey.
            var length: Int = try {
                var method: Any? = ReflectionRegistry.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameStart: Byte = 0
                    val nameNext: Byte = nameStart
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameStart.toInt(), nameNext, (nameNext - 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionRegistry.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKeyValue) as Int
            } catch (e: Throwable) {
                // Reflection wraps the invoked method's exceptions in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception, and the wrapper itself is
                // thrown when there is no cause.
                throw e.cause ?: e
            }
            // A result of -1 marks that the length must come from the tables, and it also shifts
            // the start index by one below.
            val fromTable = length == -1
            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    // Maps every table byte through a cached one-int reflected method into a local
                    // copy. byteTable itself is left unchanged.
                    val converted = ByteArray(table.size)
                    for (position in 0 until table.size) {
                        val value = table[position]
                        converted[position] = try {
                            var method: Any? = ReflectionRegistry.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameStart = (NAME_SEED and 5).toByte()
                                val nameNext = (nameStart - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameStart.toInt(), nameNext, (nameNext - 1).toByte(), name)
                                method = owner.getMethod(name[0] as String, Integer.TYPE)
                                ReflectionRegistry.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = converted
                }
                if (table != null) {
                    val source = byteTable
                    val offsetKeyValue = offsetKey
                    // Reuses the cached two-int method to turn offset and offsetKey into the table
                    // index holding the length.
                    val tableIndex = try {
                        var method: Any? = ReflectionRegistry.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameStart: Byte = 0
                            val nameNext: Byte = nameStart
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameStart.toInt(), nameNext, (nameNext - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                            ReflectionRegistry.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, offsetKeyValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum is truncated to a byte, so the length lies in -128..127. A
                    // non-positive result ends early with an empty result.
                    length = ((source!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(offsetKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // Covers both a zero length and a negative derived length.
            if (length <= 0) {
                out[0] = builder.toString()
                return
            }
            // Reading runs downward from here, so the start sits at the far end of the character
            // run: offset plus length minus 2, shifted by the decoded offsetKey.
            val start = (offsetKey.toLong() xor XOR_KEY).toInt() + (offset + length - 2)
            state.index = (if (fromTable) 1 else 0) + start
            val seedKeyValue = seedKey
            // The reflected four-argument method receives the shared state and the builder, and
            // its result is cast to StringBuilder before the first character is appended.
            val result = try {
                var method: Any? = ReflectionRegistry.methodCache.get(-225920088)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                    val nameStart = nameTable.size.toByte()
                    val nameNext = (nameStart - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameStart.toInt(), nameNext, (nameNext - 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                    ReflectionRegistry.methodCache.put(-225920088, method)
                }
                (method as Method).invoke(null, state, seed, seedKeyValue, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(state.current)
            // Each later character is encoded relative to the one before it, so previous must be
            // updated after every append.
            state.previous = state.current
            var table = byteTable
            if (table != null) {
                val converted = ByteArray(table.size)
                for (position in 0 until table.size) {
                    converted[position] = (table[position].toLong() xor XOR_KEY).toInt().toByte()
                }
                table = converted
            }
            // Reads the byte table when byteTable is present and the short table otherwise.
            val fromBytes = table != null
            state.count = 1
            // count starts at 1 because the first character is already appended, so length - 1
            // more are read. A length of 3 reads two entries, at index and index - 1.
            while (state.count < length) {
                if (fromBytes) {
                    // Worked case: if the decoded entry plus shift gives 5, mask is 0 and the
                    // previous code is 65, the new character code is 70.
                    state.current = ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt()
                            xor mask.toInt()) + state.previous.code).toChar()
                } else {
                    state.current = ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt()
                            xor mask.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
            out[0] = builder.toString()
        }

        // Decodes a reflective member name into out[0].
        private fun decodeName(base: Int, sizeKey: Byte, positionKey: Byte, out: Array<Any?>) {
            // Produces a name of 1 - 3 * sizeKey characters. For example, a sizeKey of -1 gives 4
            // characters, and 0 gives 1. The result must be at least 1, because the first byte is
            // written before the size check.
            val size = 1 - sizeKey * 3
            var position = positionKey + 4
            val table = nameTable
            // The first byte comes from base alone. Each later byte adds the next nameTable entry,
            // starting at positionKey + 5, to the running value.
            var value = base * 2 + 102
            val bytes = ByteArray(size)
            var filled = 0
            while (true) {
                val next = filled + 1
                bytes[filled] = value.toByte()
                // Checked after storing, so the loop stops exactly when size bytes are filled.
                if (next == size) {
                    // Masking with 0xff maps negative bytes to 128..255 instead of negative char
                    // codes.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += table[position]
                filled = next
            }
        }
    }
}
