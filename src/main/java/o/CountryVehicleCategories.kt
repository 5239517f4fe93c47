/*
 * Holds two nullable lists, one of countries and one of vehicle categories, and compares and
 * hashes them by value. toString joins the two lists with three strings built by a private
 * decoder. The decoder maps a character table through a static method found by reflection and gets
 * a mask from a second reflective call. It then reads indices from one of three source arrays,
 * back to front, and subtracts the mask from each table character it finds. Reflected methods are
 * cached in ReflectionRegistry.methodCache under integer keys, so each one is resolved only once;
 * unpackString builds their names.
 */
package o

import java.lang.reflect.Method

class CountryVehicleCategories {
    private var countries: List<Country>? = null
    private var vehicleCategories: List<VehicleCategory>? = null

    override fun toString(): String {
        val countries = this.countries
        val vehicleCategories = this.vehicleCategories
        val prefix = arrayOfNulls<Any>(1)
        // The decoder returns its result in slot 0 of a one-element array, and each string is
        // interned before it is appended.
        decodeString(null, 127, null, byteArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(countries)
        val separator = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(vehicleCategories)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-104), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // A null list hashes as 0. Example: list hashes 3 and 5 combine to 3 * 31 + 5 = 98.
        val countriesHash: Int = this.countries?.hashCode() ?: 0
        val vehicleCategories: List<VehicleCategory>? = this.vehicleCategories
        return countriesHash * 31 + (vehicleCategories?.hashCode() ?: 0)
    }

    override fun equals(obj: Any?): Boolean {
        val z = this === obj
        // A reference match returns early. Otherwise both lists must be equal under the lists' own
        // equals, and two nulls count as equal.
        return z || (obj is CountryVehicleCategories
                && countries == obj.countries && vehicleCategories == obj.vehicleCategories)
    }

    fun getVehicleCategories(): List<VehicleCategory>? = vehicleCategories

    fun getCountries(): List<Country>? = countries

    private companion object {
        private val encodedBytes = byteArrayOf()

        private val seed = 142

        /**
         * A null table leaves the lookup table null, and any decode branch then fails with a
         * null-pointer error when it indexes it.
         */
        private var chars: CharArray? = charArrayOf()

        private var key: Int = -1975575478

        // Select which source array decodeString reads its indices from.
        private var decodeChars = true
        private var decodeBytes = true

        private fun decodeString(
            cooked: IntArray?,
            index: Int,
            raw: CharArray?,
            hidden: ByteArray?,
            result: Array<Any?>,
        ) {
            // The state carries the length and position for the loops. In the byte and raw loops,
            // the position advances only through a reflective call on this state.
            val state = DecoderState()
            val table = chars
            val decodedTable: CharArray?
            if (table != null) {
                decodedTable = CharArray(table.size)
                for (position in table.indices) {
                    val c = table[position]
                    // Each table entry is mapped through a method resolved once by reflection.
                    decodedTable[position] = try {
                        // On a cache miss, the code loads the class, builds the method name with
                        // unpackString, resolves a static method that takes an Int, and stores it
                        // for later calls.
                        var method = ReflectionRegistry.methodCache.get(678113782)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                            val length = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackString(0, length.toInt(), (length - 4).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionRegistry.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a failure inside the invoked method in
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original exception.
                        throw e.cause ?: e
                    }
                }
            } else {
                decodedTable = null
            }

            // The value subtracted from every decoded character.
            val mask: Int = try {
                var method = ReflectionRegistry.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    unpackString(0, 3, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.java)
                    ReflectionRegistry.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // decodeBytes is checked first, and cooked is read only when decodeChars is false.
            // With the flags at their initial values, the byte path runs.
            if (decodeBytes) {
                state.length = hidden!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The source is read from its last element to its first. Each signed byte plus
                    // index picks a table entry, and the mask is subtracted from that entry's
                    // code. Example: with size 3, output slot 0 comes from hidden[2].
                    out[state.index] =
                        (decodedTable!![hidden[state.length - 1 - state.index] + index].code - mask).toChar()
                    // Advances the state's index.
                    try {
                        var method = ReflectionRegistry.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            unpackString(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(out)
                return
            }

            if (!decodeChars) {
                // This branch subtracts index from each int instead of adding it, and it advances
                // the position locally.
                state.length = cooked!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] =
                        (decodedTable!![cooked[state.length - 1 - state.index] - index].code - mask).toChar()
                    state.index++
                }
                result[0] = String(out)
                return
            }

            // Here each character's code, minus index, selects the table entry.
            state.length = raw!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] =
                    (decodedTable!![raw[state.length - 1 - state.index].code - index].code - mask).toChar()
                // Advances the state's index.
                try {
                    var method = ReflectionRegistry.methodCache.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackString(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(out)
        }

        private fun unpackString(s: Short, i: Int, i1: Int, out: Array<Any?>) {
            // With s = 0, as in every call here, count is 1. The byte i + 97, truncated to 8 bits,
            // fills the buffer, and the method returns before reading data.
            val count = 1 - s * 3
            var position = 4 - i1 * 4
            val data = encodedBytes
            var value = i + 97
            val buffer = ByteArray(count)
            var filled: Int
            // With no data, the running value restarts at count minus the start position, and the
            // position moves forward by one.
            if (data == null) {
                filled = 0
                value = count + -position
                position++
            } else {
                filled = 0
            }
            while (true) {
                val next = filled + 1
                buffer[filled] = value.toByte()
                if (next == count) {
                    // Each byte becomes the character with the same unsigned value.
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte is subtracted from the running value before the next buffer
                // slot is written.
                val b = data[position]
                filled = next
                value += -b
                position++
            }
        }
    }
}
