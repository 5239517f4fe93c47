/*
 * Holds a place of birth as three strings, city, country and county, and gives it a text form for
 * `toString`. Parceler reads the `@Parcel` annotation to serialise the class. `toString` joins
 * four fixed text pieces with the three fields. Each piece comes from `decryptBytesToString`. That
 * method reads the integer keys and tables that the companion's `init` sets through `initTables`,
 * so those must be set before any text is built. It resolves helper methods by reflection. The
 * names of those methods come from `decodeMemberName`, and the resolved methods are stored in
 * `ReflectionCache` under fixed integer ids.
 */
package ro.fenbeto.businessmodel.onboarding.model

import common.ByteDecodeState
import common.ReflectionCache
import org.parceler.Parcel
import java.lang.reflect.Method

/**
 * `countryOfBirth` and `countyOfBirth` default to empty strings, so a caller can give only the
 * city.
 */
@Parcel
data class PlaceOfBirthModel (
    val cityOfBirth: String,
    val countryOfBirth: String = "",
    val countyOfBirth: String = ""
) {

    /**
     * These keys, tables and counters are static and shared by every instance, so each `toString`
     * call reads the same values that `init` set.
     */
    companion object {
        // Mask applied to every key and table entry while decoding
        private const val MASK = 0x264559edf55e2f5eL
        /**
         * `keyA` goes with `length` into the two-int helper. Once unmasked with `MASK`, it is
         * added to a table entry to form the character count.
         */
        private var keyA: Int = 0
        /**
         * `keyB` is the int argument of the four-argument helper whose call yields the first
         * character.
         */
        private var keyB: Int = 0
        /**
         * `keyC` goes with `start` into the two-int helper. Once unmasked, it plus `start` gives
         * the index into `shortTable`.
         */
        private var keyC: Int = 0
        /**
         * When `byteTable` is non-null it supplies the count and characters. Otherwise
         * `shortTable` is read instead.
         */
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        private val encodedBytes: ByteArray = byteArrayOf()
        private var counterA: Int = 0
        private var counterB: Int = 1

        /**
         * `initTables` runs here, so the keys hold their values before any instance's `toString`
         * can reach `decryptBytesToString`.
         */
        init {
            counterA = 0
            counterB = 1
            initTables()
            // `counterA` was just set to 0, so `i` is 53 and `counterB` becomes 53 % 128 = 53.
            val i = counterA + 53
            counterB = i % 128
            if (i % 2 == 0) {
                val trap = 25 / 0

            }
        }

        /**
         * `shortTable` is not assigned here and keeps its null initial value.
         */
        private fun initTables() {
            keyC = -795186024
            keyA = -178376904
            keyB = -1594219725
            byteTable = ByteArray(0)
        }

        // Decodes an obfuscated string into out[0]
        private fun decryptBytesToString(
            pos: Int,
            mask: Byte,
            start: Int,
            shift: Short,
            length: Int,
            out: Array<Any?>
        ) {
            // `state` carries the read index, loop step, and current and previous characters
            // across the helper call and the loop below.
            val state = ByteDecodeState()
            val builder = StringBuilder()
            val lengthKey = keyA
            var found = false

            // The helper's result is the provisional count. A result of -1 sets `found`, and the
            // count is then taken from a table instead.
            var count = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = length
                // The resolved `Method` is stored under the same id that is checked first, so the
                // name decoding and `getMethod` lookup run only while that id has no entry.
                var method = ReflectionCache.methods.get(-2013912985)

                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val zero = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMemberName(zero.toShort(), zero.toInt(), zero.toShort(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-2013912985, method)
                }

                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in `InvocationTargetException`, so the
                // cause is rethrown so that callers see the helper's own exception. If there is no
                // cause, the original is rethrown.
                throw e.cause ?: e
            }

            if (count == -1) {
                found = true
            }

            if (found) {
                // `decoded` is null exactly when `byteTable` is null, and that choice decides
                // which table gives the count below.
                val decoded = byteTable?.let { table ->
                    ByteArray(table.size) { idx ->
                        try {
                            val args = arrayOf<Any?>(table[idx].toInt())
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero = 0.toByte()
                                val one = (zero + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMemberName(zero.toShort(), one.toInt(), (one - 1).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }

                if (decoded != null) {
                    val source = byteTable!!
                    val tableIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = keyC
                        args[0] = start
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMemberName(zero.toShort(), zero.toInt(), zero.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The masked byte entry and the unmasked `keyA` are added, then cut to a byte,
                    // so the count lies in -128..127. For example, an unmasked entry of 5 and an
                    // unmasked key of 3 give 8.
                    count = ((source[tableIndex].toLong() xor MASK).toInt().toByte() +
                            (keyA.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // This is the short-table path. The index is the unmasked `keyC` plus `start`,
                    // and the sum is cut to a `Short`.
                    count = ((shortTable!![(keyC.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort() +
                            (keyA.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }

            // A count of zero or less skips all decoding, so `out[0]` gets an empty string.
            if (count > 0) {
                // `base` is the unmasked `keyC` plus `start + count - 2`, plus one when `found`.
                // For example, 10 + 4 - 2 + 1 = 13 for a count of 4, and the loop then reads
                // indexes 13, 12 and 11.
                val base = (keyC.toLong() xor MASK).toInt() + (start + count - 2)
                val offset = if (found) 1 else 0
                state.index = offset + base
                val charKey = keyB

                // The helper gets `state`, `pos`, `keyB` and `builder`. Its result is cast to
                // `StringBuilder`, and whatever `state.current` holds afterwards becomes the first
                // character.
                val target = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charKey
                    args[1] = pos
                    args[0] = state
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val size = encodedBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(0, size.toInt(), (size - 4).toByte().toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current

                // Only whether `copy` is null is used later, through `hasTable`. The loop unmasks
                // entries from `byteTable` itself.
                var copy = byteTable
                if (copy != null) {
                    val unmasked = ByteArray(copy.size)
                    for (k in 0 until copy.size) {
                        unmasked[k] = (copy[k].toLong() xor MASK).toInt().toByte()
                    }
                    copy = unmasked
                }
                val hasTable = copy != null

                // Steps 1 to `count - 1` each add one character, so the output has `count`
                // characters. Each is the entry, unmasked and plus `shift`, then xor'd with
                // `mask`, then added to the previous character's code. With a previous 'A' (65)
                // and a term of 1 the result is 'B', so changing one entry shifts every later
                // character.
                state.step = 1
                while (state.step < count) {
                    if (hasTable) {
                        state.current = (((((byteTable!![state.index--].toLong() xor MASK).toInt().toByte() + shift)
                                .toByte().toInt()) xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = (((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + shift)
                                .toShort().toInt()) xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.step++
                }
            }

            // `out[0]` is assigned on every path that returns normally.
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively looked-up method into out[0]
        private fun decodeMemberName(indexSeed: Short, valueSeed: Int, lengthSeed: Short, out: Array<Any?>) {
            // `value` starts at 102 + 2·`valueSeed`, the read index at 4 − 4·`indexSeed`, and the
            // length at 1 − 4·`lengthSeed`. With all seeds 0 the length is 1, so the loop returns
            // after writing the start value without reading `bs`.
            var value = valueSeed * 2 + 102
            val first = 4 - (indexSeed * 4)
            val bs: ByteArray? = encodedBytes
            val len = 1 - (lengthSeed * 4)
            val bytes = ByteArray(len)
            var written = 0
            var index = first

            if (bs == null) {
                index++
                value = first + -len
            }

            // Each later byte is the previous value minus `bs[index]`. The bytes become chars
            // through `and 0xff`, so each char is in 0..255.
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == len) {
                    out[0] = String(CharArray(len) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = bs!![index]
                written = next
                index++
                value += -b
            }
        }
    }

    /**
     * The result is prefix + `cityOfBirth` + separator + `countryOfBirth` + separator +
     * `countyOfBirth` + suffix. Each literal piece comes from `decryptBytesToString` with fixed
     * arguments and is interned.
     */
    override fun toString(): String {
        val cityOfBirth = this.cityOfBirth
        val countryOfBirth = this.countryOfBirth
        val countyOfBirth = this.countyOfBirth
        val prefix = arrayOfNulls<Any>(1)
        // `shift` is 0 in all four calls, so each later character is its unmasked entry xor `mask`
        // plus the previous character's code.
        decryptBytesToString(
            pos = -1436814365,
            mask = 0x84.toByte(),
            start = -633619398,
            shift = 0.toShort(),
            length = -72,
            out = prefix
        )
        val prefixText = prefix[0] as String
        val prefixInterned = prefixText.intern()

        val builder = StringBuilder(prefixInterned).append(cityOfBirth)

        val beforeCountry = arrayOfNulls<Any>(1)
        decryptBytesToString(
            pos = -1436814401,
            mask = 0xBE.toByte(),
            start = -633619369,
            shift = 0.toShort(),
            length = -85,
            out = beforeCountry
        )
        val beforeCountryText = beforeCountry[0] as String
        val beforeCountryInterned = beforeCountryText.intern()

        val builder1 = builder.append(beforeCountryInterned).append(countryOfBirth)

        val beforeCounty = arrayOfNulls<Any>(1)
        decryptBytesToString(
            pos = -1436814401,
            mask = 0x0E.toByte(),
            start = -633619353,
            shift = 0.toShort(),
            length = -86,
            out = beforeCounty
        )
        val beforeCountyText = beforeCounty[0] as String
        val beforeCountyInterned = beforeCountyText.intern()

        val builder2 = builder1.append(beforeCountyInterned).append(countyOfBirth)

        val suffix = arrayOfNulls<Any>(1)
        decryptBytesToString(
            pos = -1436814404,
            mask = 0x76.toByte(),
            start = -633619338,
            shift = 0.toShort(),
            length = -101,
            out = suffix
        )
        val suffixText = suffix[0] as String
        val suffixInterned = suffixText.intern()

        val result = builder2.append(suffixInterned).toString()

        // `counterB` is 53 after `init`, so `counterA` becomes (53 + 21) % 128 = 74.
        val i = counterB + 21
        counterA = i % 128

        return result
    }
}
