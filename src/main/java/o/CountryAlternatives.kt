/*
 * Holds an optional availability flag, country and label, with equality and hashing over all three
 * fields. toString builds its text from four fragments that decodeString produces at run time and
 * places them between the field values. decodeString gets a length and a start position from
 * static methods invoked by reflection, then derives each character from the previous one and a
 * table entry. invokeCached resolves those methods once per cache key through ReflectionCache, and
 * buildLookupName produces the method names it looks up. The seeds and tables in the companion are
 * shared by every call.
 */
package o

import java.lang.reflect.Method

/**
 * The available and country properties are public and nullable, while label is private, so equals
 * and hashCode see it but callers cannot.
 */
class CountryAlternatives(val available: Boolean? = null, val country: String? = null, labelText: String? = null) {
    // The third constructor argument is not stored; the label always starts out empty.
    private val label: String? = null

    /**
     * The output order is prefix, available, country fragment, country, label fragment, label,
     * suffix. Each fragment comes back through a one-slot array because decodeString reports its
     * result through an out parameter.
     */
    override fun toString(): String {
        val available = this.available
        val country = this.country
        val label = this.label
        val prefix = arrayOfNulls<Any>(1)
        // Only the offset seed, mask and index differ between the four fragment requests. The
        // shift and lengthKey arguments are the same in each call.
        decodeString(525150032, (-119).toByte(), 1125115227, 0, -124, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(available)
        val countryPart = arrayOfNulls<Any>(1)
        decodeString(525150003, (-57).toByte(), 1125115262, 0, -124, countryPart)
        val builder1 = builder.append((countryPart[0] as String).intern()).append(country)
        val labelPart = arrayOfNulls<Any>(1)
        decodeString(525150003, 62.toByte(), 1125115285, 0, -124, labelPart)
        val builder2 = builder1.append((labelPart[0] as String).intern()).append(label)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(525150000, (-23).toByte(), 1125115299, 0, -124, suffix)
        return builder2.append((suffix[0] as String).intern()).toString()
    }

    private companion object {
        private val keyBytes = ByteArray(0)
        private var tableBytes: ByteArray? = byteArrayOf()
        private var decodeTable: ShortArray? = null
        /**
         * xorKey is applied as a Long xor and then truncated to Int, Byte or Short, so only its
         * low bits affect the derived values.
         */
        private const val xorKey = 0x264559edf55e2f5eL
        /**
         * seedA, seedB and seedC are passed into the reflective calls or xored with xorKey to give
         * table offsets and length adjustments.
         */
        private var seedB: Int = -178376923
        private var seedA: Int = 1236153851
        private var seedC: Int = 367851431

        // Resolves a static method through the shared cache and invokes it, unwrapping reflective failures.
        @JvmStatic
        private fun invokeCached(
            cacheKey: Int,
            classChar: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: Int,
            nameOffset: Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                var method = ReflectionCache.methods.get(cacheKey)
                // Lookup runs only on a cache miss. Later calls with the same cacheKey reuse the
                // stored Method even if their other arguments differ.
                if (method == null) {
                    val type = ReflectionCache.loadClass(classChar, classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildLookupName(0.toByte(), nameSeed, nameOffset, name)
                    method = type.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methods.put(cacheKey, method)
                }
                // The receiver is null, so the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the target in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception, and a throwable without a
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun buildLookupName(lengthSeed: Byte, valueSeed: Int, offsetSeed: Int, out: Array<Any?>) {
            var keyPos = offsetSeed * 2 + 4
            // invokeCached always passes lengthSeed 0, so length is 1 and the loop stores one byte
            // and returns before it reads key.
            val length = 1 - lengthSeed * 4
            val key = keyBytes
            var value = valueSeed * 2 + 102
            val result = ByteArray(length)
            var pos: Int
            if (key == null) {
                value += -length
                keyPos++
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                result[pos] = value.toByte()
                if (next == length) {
                    // This String constructor maps each byte to one char whose high byte is 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each later byte is the running value minus the next key byte.
                value += -key[keyPos]
                keyPos++
                pos = next
            }
        }

        @JvmStatic
        private fun decodeString(seedOffset: Int, mask: Byte, index: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            val state = DecoderState()
            val builder = StringBuilder()
            val intPair = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
            // A result of -1 means the length must be read from tableBytes or decodeTable instead.
            var length = invokeCached(-2013912985, '\u3a43', 1518, 41, 0, 0, intPair, lengthKey, seedB) as Int
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                val table = tableBytes
                val converted: ByteArray?
                if (table == null) {
                    converted = table
                } else {
                    converted = ByteArray(table.size)
                    for (pos in table.indices) {
                        converted[pos] = invokeCached(
                            26780931, '\u0000', 2057, 20, 1, 0,
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), table[pos].toInt()
                        ) as Byte
                    }
                }
                // converted is null exactly when tableBytes is null, and that chooses between the
                // byte table and the short table.
                if (converted != null) {
                    val tablePos = invokeCached(-2013912985, '\u3a43', 1518, 41, 0, 0, intPair, index, seedA) as Int
                    // The sum is truncated to a byte, so the length falls in -128..127, and any
                    // value that is not positive yields an empty string.
                    length = ((tableBytes!![tablePos].toLong() xor xorKey).toInt().toByte() +
                            (seedB.toLong() xor xorKey).toInt()).toByte().toInt()
                } else {
                    length = ((decodeTable!![(seedA.toLong() xor xorKey).toInt() + index].toLong() xor xorKey).toInt().toShort() +
                            (seedB.toLong() xor xorKey).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The position starts at the fragment's last entry and is decremented for each
                // character.
                state.position = fromTable + ((seedA.toLong() xor xorKey).toInt() + (index + length - 2))
                val nameLength = keyBytes.size.toByte()
                // The reflective call receives the state, the seeds and the builder. The first
                // character is then taken from state.current.
                val result = invokeCached(
                    -225920088, '\u0000', 2057, 20, nameLength.toInt(), (nameLength - 4).toByte().toInt(),
                    arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java),
                    state, seedOffset, seedC, builder
                ) as StringBuilder
                result.append(state.current)
                state.previous = state.current
                var table = tableBytes
                if (table != null) {
                    val plain = ByteArray(table.size)
                    for (pos in table.indices) {
                        plain[pos] = (table[pos].toLong() xor xorKey).toInt().toByte()
                    }
                    table = plain
                }
                val hasTable = table != null
                // The count starts at 1 because the first character has already been appended.
                state.count = 1
                // Each character is derived from the previous one and the next table entry, walking backwards.
                while (state.count < length) {
                    if (hasTable) {
                        // For example, with a table entry that becomes 3 after the xor, shift 0,
                        // mask 0 and a previous character of 65, the new character is 68.
                        state.current = ((((tableBytes!![state.position--].toLong() xor xorKey).toInt().toByte() + shift)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((decodeTable!![state.position--].toLong() xor xorKey).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
                out[0] = builder.toString()
            } else {
                // When the length is zero or negative, the output is an empty string.
                out[0] = builder.toString()
            }
        }
    }

    override fun hashCode(): Int {
        val availableHash = available?.hashCode() ?: 0
        val countryHash: Int
        if (country != null) {
            countryHash = country.hashCode()
        } else {
            countryHash = 0
        }
        val labelHash: Int
        if (label != null) {
            labelHash = label.hashCode()
        } else {
            labelHash = 0
        }
        // Null fields contribute 0, so an instance with every field null hashes to 0. The three
        // fields match those compared in equals.
        return (availableHash * 31 + countryHash) * 31 + labelHash
    }

    /**
     * label is always null, so in practice two instances are equal when available and country
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CountryAlternatives) {
            return false
        }
        if (available != other.available) {
            return false
        }
        if (country != other.country) {
            return false
        }
        if (label != other.label) {
            return false
        }
        return true
    }
}
