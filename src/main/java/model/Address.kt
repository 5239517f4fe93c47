/*
 * Holds a postal address whose twelve string fields Gson fills from JSON by their serialized
 * names. Each field is exposed through a read-only property, and the class defines value equality,
 * hashing and a text form over all of them. Most properties return their field directly, but
 * buildingValue and apartmentValue go through readField, which uses an arithmetic selector over
 * its integer arguments to pick the field to read. toString builds its labels at run time:
 * decodePairs and decodeBlocks turn encoded arrays back into text with the companion's key
 * material. Both call helper methods that ReflectionCache loads once and then serves from its
 * method map.
 */
package model

import com.google.gson.annotations.SerializedName as JsonName
import java.lang.reflect.Method

class Address {
    /**
     * Gson matches the key in each JsonName annotation to its private field and sets the field by
     * reflection, so no setters are needed; a key missing from the JSON leaves its field null.
     */
    @JsonName(value = "apartment")
    private var apartment: String? = null

    @JsonName(value = "building")
    private var building: String? = null

    @JsonName(value = "city")
    private var city: String? = null

    @JsonName(value = "country")
    private var country: String? = null

    @JsonName(value = "county")
    private var county: String? = null

    @JsonName(value = "district")
    private var district: String? = null

    @JsonName(value = "entrance")
    private var entrance: String? = null

    @JsonName(value = "floor")
    private var floor: String? = null

    @JsonName(value = "street")
    private var street: String? = null

    @JsonName(value = "streetNumber")
    private var streetNumber: String? = null

    @JsonName(value = "uuid")
    private var uuid: String? = null

    @JsonName(value = "zipCode")
    private var zipCode: String? = null


    /**
     * buildingValue passes constants that sum to 1, so readField returns building; the apartment
     * getter below passes a pair that sums to 0 and falls to the else branch, returning apartment.
     */
    val buildingValue: String?
        get() = readField(arrayOf<Any?>(this), -1700767527, 1700767528, System.identityHashCode(this)) as String?

    val apartmentValue: String?
        get() = readField(arrayOf<Any?>(this), -1204108770, 1204108770, System.identityHashCode(this)) as String?
    val cityValue: String?
        get() = this.city

    val countryValue: String?
        get() = this.country

    val countyValue: String?
        get() = this.county

    val districtValue: String?
        get() = this.district

    val entranceValue: String?
        get() = this.entrance

    val floorValue: String?
        get() = this.floor

    val streetValue: String?
        get() = this.street

    val streetNumberValue: String?
        get() = this.streetNumber

    val uuidValue: String?
        get() = this.uuid

    val zipCodeValue: String?
        get() = this.zipCode

    /**
     * Each field is read once into a local before building, and a null field is appended as the
     * text null, since StringBuilder.append writes that for a null String.
     */
    override fun toString(): String {
        val apartment = this.apartment
        val building = this.building
        val city = this.city
        val country = this.country
        val county = this.county
        val district = this.district
        val entrance = this.entrance
        val floor = this.floor
        val street = this.street
        val streetNumber = this.streetNumber
        val uuid = this.uuid
        val zipCode = this.zipCode
        // intern hands back the pooled instance of each decoded label, so repeated calls with
        // equal text share one String.
        return StringBuilder(decodeBlocks(intArrayOf(), 25).intern()).append(apartment)
            .append(decodePairs(charArrayOf(), 11).intern()).append(building)
            .append(decodeBlocks(intArrayOf(), 7).intern()).append(city)
            .append(decodePairs(charArrayOf(), 10).intern()).append(country)
            .append(decodeBlocks(intArrayOf(), 9).intern()).append(county)
            .append(decodePairs(charArrayOf(), 11).intern()).append(district)
            .append(decodeBlocks(intArrayOf(), 11).intern()).append(entrance)
            .append(decodePairs(charArrayOf(), 8).intern()).append(floor)
            .append(decodeBlocks(intArrayOf(), 9).intern()).append(street)
            .append(decodePairs(charArrayOf(), 15).intern()).append(streetNumber)
            .append(decodePairs(charArrayOf(), 7).intern()).append(uuid)
            .append(decodeBlocks(intArrayOf(), 10).intern()).append(zipCode)
            .append(decodePairs(charArrayOf('\u15e4', '\u45c5'), 1).intern()).toString()
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 scheme, a null counting as 0
     * where the safe call is used, e.g. apartment "a" (hash 97) then a null building gives 97 * 31
     * + 0 = 3007; city, street, streetNumber and zipCode are dereferenced with !!, so the call
     * only returns when those four are non-null.
     */
    override fun hashCode(): Int {
        return (((((((((((apartment?.hashCode() ?: 0) * 31 + (building?.hashCode() ?: 0)
            ) * 31 + city!!.hashCode()) * 31 + (country?.hashCode() ?: 0)
            ) * 31 + (county?.hashCode() ?: 0)) * 31 + (district?.hashCode() ?: 0)
            ) * 31 + (entrance?.hashCode() ?: 0)) * 31 + (floor?.hashCode() ?: 0)
            ) * 31 + street!!.hashCode()) * 31 + streetNumber!!.hashCode()) * 31 + (uuid?.hashCode() ?: 0)
            ) * 31 + zipCode!!.hashCode()
    }

    /**
     * Two addresses are equal when all twelve fields match, checked from apartment to zipCode;
     * Kotlin's != calls equals and treats two nulls as equal, and the first mismatch returns
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Address) {
            return false
        }
        // After the is check, other is smart-cast, so its private fields are readable here because
        // they belong to the same class.
        val address = other
        if (apartment != address.apartment) {
            return false
        }
        if (building != address.building) {
            return false
        }
        if (city != address.city) {
            return false
        }
        if (country != address.country) {
            return false
        }
        if (county != address.county) {
            return false
        }
        if (district != address.district) {
            return false
        }
        if (entrance != address.entrance) {
            return false
        }
        if (floor != address.floor) {
            return false
        }
        if (street != address.street) {
            return false
        }
        if (streetNumber != address.streetNumber) {
            return false
        }
        // Once every earlier field matches, the zipCode comparison alone decides the result.
        return if (uuid != address.uuid) {
            false
        } else zipCode == address.zipCode
    }

    /**
     * Shared by every Address: encodedBytes feeds decodeName, encodedInts feeds the key schedule
     * in decodeBlocks, the four KEY chars feed decodePairs, and KEY_SEED feeds the name arguments
     * in decodePairs.
     */
    companion object {
        private val encodedBytes = byteArrayOf()
        private var encodedInts = intArrayOf()
        private var KEY_A = '\u5ad1'
        private var KEY_B = '\u60b1'
        private var KEY_C = '\u0853'
        private var KEY_D = '\ufecc'
        private val KEY_SEED = 147

        // The selector expression evaluates to first + second: 1 reads the building, anything else the apartment.
        @JvmStatic
        fun readField(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // Checked bit by bit over first, second and seed, the three 712-weighted terms always
            // add 712 * (first - second), whatever the seed. Together with -711 * first + 713 *
            // second, this leaves first + second, so the identity hash passed by the getters never
            // changes the branch.
            return when (first * -711 + second * 713
                    + ((second.inv() or first).inv() or (seed.inv() or first).inv()) * -712
                    + ((second.inv() or seed.inv() or first).inv() or (first or second or seed).inv()) * -712
                    + (second.inv() or (seed.inv() or first).inv()) * 712) {
                1 -> readBuilding(args)
                else -> readApartment(args)
            }
        }

        /**
         * args[0] must be an Address, or the cast throws ClassCastException; the same holds for
         * readApartment.
         */
        private fun readBuilding(args: Array<Any?>): Any? {
            return (args[0] as Address).building
        }

        private fun readApartment(args: Array<Any?>): Any? {
            return (args[0] as Address).apartment
        }

        /**
         * Takes chars as consecutive two-char pairs and runs sixteen rounds on each. Each round
         * first replaces the right char using the left, then the left using the new right, both
         * through a reflected four-int method. A running sum that starts at 58224 takes part in
         * every round.
         */
        private fun decodePairs(chars: CharArray, length: Int): String {
            val cursor = PairCursor()
            val output = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            // chars[cursor.index + 1] is read on every pass, so the input has to come in whole
            // pairs.
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                var sum = 58224
                for (round in 0..15) {
                    val right = pair[1]
                    // mixed XORs the left char plus the round sum with the left char shifted left
                    // by 4 plus a key char; the key char is folded through a 64-bit XOR and cut
                    // back to 16 bits.
                    val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4)
                            + (KEY_C.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val keyD = KEY_D
                    // The method is looked up once and cached in ReflectionCache.methods under a
                    // fixed int. Method.invoke wraps a callee's exception in
                    // InvocationTargetException, so the catch rethrows its cause to surface the
                    // original error.
                    try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        // The reflected result is cast to Char and becomes the new right half; the
                        // left update below then reads this new value.
                        pair[1] = (method as Method).invoke(null, right.code, mixed, shifted, keyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val left = pair[0]
                    val mixed2 = (pair[1].code + sum) xor ((pair[1].code shl 4)
                            + (KEY_A.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val shifted2 = pair[1].code ushr 5
                    val keyB = KEY_B
                    try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        pair[0] = (method as Method).invoke(null, left.code, mixed2, shifted2, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // sum is plain Int arithmetic, not kept to 16 bits: after sixteen rounds it is
                    // 58224 - 16 * 40503 = -589824.
                    sum -= 40503
                }
                // Each decoded pair lands at the index it was read from, so output has the same
                // size as chars.
                output[cursor.index] = pair[0]
                output[cursor.index + 1] = pair[1]
                // advances the cursor to the next pair
                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        // 147 and 5 is 1, so first is 1 and second is 0; decodeName thus gets a
                        // third argument of 0 and builds a one-byte name.
                        val first = (KEY_SEED and 5).toByte()
                        val second = (first - 1).toByte()
                        method = owner.getMethod(decodeName(first.toShort(), second.toShort(), second.toShort()),
                            Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars of the decoded output.
            return String(output, 0, length)
        }

        /**
         * Maps one int through a reflected single-int static method, caching it on the first call
         * like the other helpers.
         */
        private fun transformKey(value: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0), Integer.TYPE)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Reads ints two at a time as blocks split into 32-bit left and right halves. It runs
         * sixteen rounds that XOR left with keys[round], mix it through BlockState.round and a
         * reflected helper, then exchange the halves. Each int yields two output chars.
         */
        private fun decodeBlocks(ints: IntArray, length: Int): String {
            val state = BlockState()
            val block = CharArray(4)
            val output = CharArray(ints.size * 2)
            // encodedInts is mapped through transformKey twice: the first result only sizes keys,
            // and the second supplies its contents.
            val source: IntArray? = encodedInts
            var transformed: IntArray? = source
            if (source != null) {
                val values = IntArray(source.size)
                for (index in source.indices) {
                    values[index] = transformKey(source[index])
                }
                transformed = values
            }
            val keys = IntArray(transformed!!.size)
            var schedule: IntArray? = encodedInts
            if (schedule != null) {
                val values = IntArray(schedule.size)
                for (index in schedule.indices) {
                    values[index] = transformKey(schedule[index])
                }
                schedule = values
            }
            System.arraycopy(schedule, 0, keys, 0, keys.size)
            state.position = 0
            while (state.position < ints.size) {
                // Each int is split into its high and low 16 bits and then rebuilt, so state.left
                // equals ints[position], e.g. 0x00010002 gives chars 1 and 2 and then (1 shl 16) +
                // 2.
                block[0] = (ints[state.position] shr 16).toChar()
                block[1] = ints[state.position].toChar()
                block[2] = (ints[state.position + 1] shr 16).toChar()
                block[3] = ints[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // keys goes through BlockState.shuffleKeys before the rounds and again after
                // output, so each block works with the schedule the previous block left behind.
                BlockState.shuffleKeys(keys)
                for (round in 0..15) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockState.round(state.left)
                    val result: Int
                    try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        result = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // This exchange cancels the one made in the sixteenth round.
                val swap = state.left
                state.left = state.right
                state.right = swap

                // The final XORs read keys[16] and keys[17], so the schedule needs at least
                // eighteen entries.
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.shuffleKeys(keys)
                // position counts ints and each int gives two chars, so the block at position 2
                // fills output indices 4 to 7.
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                // advances the state to the next block
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        /**
         * Builds third * 2 + 1 bytes. The first byte comes from 103 - first * 31, and each later
         * byte subtracts source[index] from the one before it. index starts at 4 - second * 3 and
         * moves up by one per byte, and toByte keeps only the low 8 bits of each value.
         */
        private fun decodeName(first: Short, second: Short, third: Short): String {
            var index = 4 - second * 3
            var value = 103 - first * 31
            val size = third * 2 + 1
            val source: ByteArray? = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value = index + -last
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = source!![index]
                position = next
                value += -step
                index++
            }
        }
    }
}
