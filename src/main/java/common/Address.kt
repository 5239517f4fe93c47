/*
 * Holds a postal address as ten nullable text fields and exposes them through getters, a
 * field-by-field equals and hashCode, and a toString that places labels built at run time between
 * the values. The labels come from two private decoders in the companion. decodeChars passes a
 * char array through a per-character method reached by reflection. decodeBytes walks a byte or
 * short table backwards and chains each char to the one before it. Method names for the reflective
 * calls are built by buildKey, resolved Method objects are cached in MethodCache under fixed
 * integer keys, and getCountry and getBloc go through dispatch.
 */
package common

import o.CipherState as MRTDData
import java.lang.reflect.Method

class Address {
    /**
     * No member here assigns these fields after their null initializers, so each one stays null
     * unless it is set from outside the class.
     */
    private var apartment: String? = null
    private var bloc: String? = null
    private var city: String? = null
    private var country: String? = null
    private var county: String? = null
    private var floor: String? = null
    private var postalCode: String? = null
    private var stair: String? = null
    private var streetName: String? = null
    private var streetNumber: String? = null

    companion object {
        /**
         * buildKey reads this as a step table, and decodeBytes uses its size to seed the first
         * byte of one reflected method name.
         */
        private val encodedBytes = byteArrayOf()
        private const val KEY_SEED = 214
        /**
         * decodeChars xors this with a constant before passing it to MRTDData.decode, and also
         * passes it unchanged as the third argument of the per-character method.
         */
        private var keyLong = -4455564839330359404L
        /**
         * decodeBytes uses this as the second argument of the length lookup for the table branch
         * and mixes it into the start index and the shortTable index.
         */
        private var keyInt = 623460107
        /**
         * decodeBytes uses this as the seed for the first length lookup and adds it, after an xor,
         * to a length read from a table.
         */
        private var keyWrite = -178376856
        /**
         * decodeBytes passes this unchanged to the reflected method that produces the first output
         * char.
         */
        private var keyIcon = -2105408431
        /**
         * decodeBytes reads this table whenever it is non-null and falls back to shortTable only
         * when it is null.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null

        // Counters advanced on each call; their parity selects branches
        private var guardA = 0
        private var guardB = 1
        private var cursorA = 0
        private var cursorB = 1

        @JvmStatic
        fun dispatch(os: Array<Any?>, n: Int, n2: Int, n3: Int): Any? {
            val result: Any?
            when (n * 471 + n2 * 471 + (n or n2) * -470
                    + ((n.inv() or n2.inv()).inv() or (n2.inv() or n3).inv() or (n3.inv() or n or n2).inv()) * -470
                    + ((n2.inv() or n or n3).inv() or (n3.inv() or n or n2).inv()) * 470) {
                1 -> result = readCountry(os)
                else -> {
                    // os[0] must hold an Address, otherwise the cast throws ClassCastException.
                    val canceled = os[0] as Address
                    cursorB = (cursorA + 57) % 128
                    result = canceled.bloc
                    cursorB = (cursorA + 85) % 128
                }
            }
            return result
        }

        /**
         * Writes into os[0] the string decoded from cs. MRTDData.decode returns a char array whose
         * first four chars act as a repeating key. Each later char is xored with chars[index % 4],
         * passed with its offset and keyLong to a reflected method, and written back in place.
         * Those four leading chars are dropped, so decode must return at least four chars or the
         * String constructor throws.
         */
        private fun decodeChars(cs: CharArray, n: Int, os: Array<Any?>) {
            val data = MRTDData()
            val chars = MRTDData.decode(keyLong xor -0x3D9CC8E7288DA91CL, cs, n)
            // Starting at 4 skips the key chars, and offset = index - 4 numbers the payload chars
            // from zero.
            data.index = 4
            guardA = (guardB + 41) % 128
            while (data.index < chars.size) {
                guardB = (guardA + 15) % 128
                data.offset = data.index - 4
                val position = data.index
                val mixed = (chars[data.index].code xor chars[data.index % 4].code).toLong()
                val offset = data.offset.toLong()
                val key = keyLong
                val decoded = try {
                    // The Method is resolved once by reflection and stored under this key, so
                    // later calls skip the lookup.
                    var method = MethodCache.methods[-1783642377]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        MethodCache.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the inner cause
                    // is rethrown when there is one. Lookup errors without a cause are rethrown as
                    // they are.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // Nothing else in the loop changes data.index, so the loop ends only if this call,
                // which gets data as both arguments, moves data.index forward.
                try {
                    var method = MethodCache.methods[-551961777]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a string into os[0]. A reflected method applied to n and keyWrite gives the
         * length, and a result of -1 can switch to reading the length from byteTable or shortTable
         * instead. For a positive length, a reflected call supplies the first char. Each later
         * char is read from the table at a falling index as ((raw + s) xor b) plus the previous
         * char's code, so every output char depends on all the chars before it.
         */
        private fun decodeBytes(b: Byte, n: Int, s: Short, n2: Int, n3: Int, os: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val seed = keyWrite
            var length = try {
                var method = MethodCache.methods[-2013912985]
                if (method == null) {
                    val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = 0.toByte()
                    // With first = 0 and second = -1, buildKey gets b = 0 and produces a one-char
                    // method name, since 1 - 0*4 = 1.
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildKey(first.toShort(), second.toInt(), (second + 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    MethodCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, n, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The table path is taken only when the lookup returns -1, and then only when guardA +
            // 35 is odd.
            val fromTable = if (length == -1) {
                val check = guardA + 35
                guardB = check % 128
                if (check % 2 == 0) 0 else 1
            } else {
                0
            }
            if (fromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in decoded.indices) {
                        val value = table[index]
                        val converted = try {
                            var method = MethodCache.methods[26780931]
                            if (method == null) {
                                val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = 1.toByte()
                                val second = (-first).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildKey(first.toShort(), second.toInt(), (second + 1).toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = converted
                    }
                    table = decoded
                }
                // This null check is the only thing that decides between the byte table and the
                // short table for the length.
                if (table != null) {
                    guardA = (guardB + 123) % 128
                    val source = byteTable
                    val keyed = keyInt
                    val position = try {
                        var method = MethodCache.methods[-2013912985]
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = 0.toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildKey(first.toShort(), second.toInt(), (second + 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            MethodCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, n2, keyed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both toByte calls bound the result, so a length taken from byteTable always
                    // lies in -128..127.
                    length = ((source!![position].toLong() xor 0x264559EDF55E2F5EL).toInt().toByte()
                            + (keyWrite.toLong() xor 0x264559EDF55E2F5EL).toInt()).toByte().toInt()
                } else {
                    // The index is the xored keyInt plus n2, and the result is cut to a Short, so
                    // a length here lies in -32768..32767.
                    length = ((shortTable!![(keyInt.toLong() xor 0x264559EDF55E2F5EL).toInt() + n2].toLong()
                            xor 0x264559EDF55E2F5EL).toInt().toShort()
                            + (keyWrite.toLong() xor 0x264559EDF55E2F5EL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less appends nothing, so the else path at the end stores an
            // empty string.
            if (length > 0) {
                val check = guardB + 5
                guardA = check % 128
                val start: Int
                val adjust: Int
                // The parity of guardB + 5 picks one of two start formulas; both then add 1 when
                // the table path was taken.
                if (check % 2 != 0) {
                    start = ((n2 ushr length) shl 4) + (keyInt.toLong() * 2757709225393008478L).toInt()
                    adjust = if (fromTable != 0) {
                        guardB = (guardA + 103) % 128
                        1
                    } else {
                        0
                    }
                } else {
                    start = n2 + length - 2 + (keyInt.toLong() xor 0x264559EDF55E2F5EL).toInt()
                    adjust = if (fromTable != 0) {
                        guardB = (guardA + 103) % 128
                        1
                    } else {
                        0
                    }
                }
                state.index = start + adjust
                val icon = keyIcon
                // The state.current appended next is whatever this call leaves in state, and the
                // returned object is cast to StringBuilder before the append.
                val appended = try {
                    var method = MethodCache.methods[-225920088]
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = encodedBytes.size.toByte()
                        val second = (first - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildKey(first.toShort(), second.toInt(), (second + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        MethodCache.methods[-225920088] = method
                    }
                    (method as Method).invoke(null, state, n3, icon, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val table = byteTable
                val decoded: ByteArray?
                if (table != null) {
                    decoded = ByteArray(table.size)
                    for (index in decoded.indices) {
                        decoded[index] = (table[index].toLong() xor 0x264559EDF55E2F5EL).toInt().toByte()
                    }
                } else {
                    decoded = table
                }
                // useBytes decides for the whole loop whether byteTable or shortTable is read, and
                // it is set only from whether byteTable is null.
                val useBytes = if (decoded != null) {
                    guardB = (guardA + 67) % 128
                    1
                } else {
                    0
                }
                // count starts at 1 because the first char is already appended, so the loop adds
                // length - 1 chars. For length 3, the chars come from the first call, then from
                // state.index and state.index - 1.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        guardB = (guardA + 3) % 128
                        // The post-decrement reads the current slot and then steps one position
                        // toward the start of the table.
                        val raw = (byteTable!![state.index--].toLong() xor 0x264559EDF55E2F5EL).toInt().toByte()
                        // Example: raw 10, s 5 and b 3 give (15 xor 3) = 12, and a previous char
                        // with code 65 makes the new code 77.
                        state.current = (((raw + s).toByte().toInt() xor b.toInt()) + state.previous.code).toChar()
                    } else {
                        val raw = (shortTable!![state.index--].toLong() xor 0x264559EDF55E2F5EL).toInt().toShort()
                        state.current = (((raw + s).toShort().toInt() xor b.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
                // The early return stops the empty-builder assignment below from running after a
                // successful decode.
                os[0] = builder.toString()
                return
            }
            os[0] = builder.toString()
        }

        /**
         * dispatch calls this when the selector is 1; os[0] must hold an Address.
         */
        private fun readCountry(os: Array<Any?>): Any? {
            val canceled = os[0] as Address
            cursorA = (cursorB + 19) % 128
            val country = canceled.country
            val check = cursorB + 111
            cursorA = check % 128
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return country
        }

        /**
         * Writes into os[0] a string of 1 - b*4 chars. The first char code is s*2 + 102 cut to a
         * byte, and each next one adds encodedBytes[n + 5], then encodedBytes[n + 6] and so on.
         * With b = 0 the method returns after one byte without reading encodedBytes, and b = -1
         * gives five bytes. Any b of 1 or more makes the size negative, and the ByteArray
         * constructor throws.
         */
        private fun buildKey(s: Short, n: Int, b: Byte, os: Array<Any?>) {
            val size = 1 - b * 4
            val source = encodedBytes
            var value = s * 2 + 102
            var position = n + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // encodedBytes is a non-null val, so this adjustment is never applied.
            if (source == null) {
                value += position
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte becomes one char, as String(byte[], 0) does
                    os[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val step = source[position]
                index = next
                value += step
            }
        }
    }

    /**
     * Writes a decoded label before each field value, in declaration order, and ends with one more
     * label. A null field is appended as the text null, and each label is interned, so equal
     * labels share one String instance.
     */
    override fun toString(): String {
        val apartment = this.apartment
        val bloc = this.bloc
        val city = this.city
        val country = this.country
        val county = this.county
        val floor = this.floor
        val postalCode = this.postalCode
        val stair = this.stair
        val streetName = this.streetName
        val streetNumber = this.streetNumber
        val out = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, out)
        val prefix = (out[0] as String).intern()
        // StringBuilder(prefix) copies the first label, and each field value is appended straight
        // after the label before it.
        val builder = StringBuilder(prefix).append(apartment)
        val out1 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, out1)
        builder.append((out1[0] as String).intern()).append(bloc)
        val out2 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, out2)
        builder.append((out2[0] as String).intern()).append(city)
        val out3 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, out3)
        builder.append((out3[0] as String).intern()).append(country)
        val out4 = arrayOfNulls<Any>(1)
        // The labels before county, floor and stair come from the table decoder; all the other
        // labels come from decodeChars.
        decodeBytes(0.toByte(), -45, (-105).toShort(), 797503403, -2010917603, out4)
        builder.append((out4[0] as String).intern()).append(county)
        val out5 = arrayOfNulls<Any>(1)
        decodeBytes(0.toByte(), -46, 126.toShort(), 797503411, -2010917603, out5)
        builder.append((out5[0] as String).intern()).append(floor)
        val out6 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, out6)
        builder.append((out6[0] as String).intern()).append(postalCode)
        val out7 = arrayOfNulls<Any>(1)
        decodeBytes(0.toByte(), -46, 35.toShort(), 797503418, -2010917603, out7)
        builder.append((out7[0] as String).intern()).append(stair)
        val out8 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, out8)
        builder.append((out8[0] as String).intern()).append(streetName)
        val out9 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, out9)
        builder.append((out9[0] as String).intern()).append(streetNumber)
        val out10 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, out10)
        val result = builder.append((out10[0] as String).intern()).toString()
        cursorA = (cursorB + 43) % 128
        return result
    }

    /**
     * Combines the field hashes in declaration order by multiplying the running value by 31 and
     * adding the next hash. Int overflow wraps silently, so large sums stay in range.
     */
    override fun hashCode(): Int {
        val apartmentHash = this.apartment?.hashCode() ?: 0
        val bloc = this.bloc
        val blocHash = if (bloc == null) {
            cursorA = (cursorB + 71) % 128
            0
        } else {
            bloc.hashCode()
        }
        val cityHash = this.city?.hashCode() ?: 0
        val countryHash = this.country?.hashCode() ?: 0
        val county = this.county
        val countyHash = if (county == null) {
            val check = cursorB + 19
            cursorA = check % 128
            if (check % 2 != 0) 1 else 0
        } else {
            county.hashCode()
        }
        val floor = this.floor
        val floorHash = if (floor == null) {
            cursorA = (cursorB + 77) % 128
            0
        } else {
            floor.hashCode()
        }
        val postalCode = this.postalCode
        val postalCodeHash = if (postalCode == null) {
            cursorA = (cursorB + 29) % 128
            0
        } else {
            postalCode.hashCode()
        }
        val stairHash = this.stair?.hashCode() ?: 0
        val streetName = this.streetName
        val streetNameHash = if (streetName != null) {
            streetName.hashCode()
        } else {
            val check = cursorB + 81
            cursorA = check % 128
            if (check % 2 != 0) 1 else 0
        }
        val streetNumberHash = this.streetNumber?.hashCode() ?: 0
        // Every step multiplies the running value by 31 before adding the next hash. For two
        // fields with hashes 2 then 3, the start of the chain gives 2*31 + 3 = 65.
        return ((((((((apartmentHash * 31 + blocHash) * 31 + cityHash) * 31 + countryHash) * 31 + countyHash) * 31
                + floorHash) * 31 + postalCodeHash) * 31 + stairHash) * 31 + streetNameHash) * 31 + streetNumberHash
    }

    fun getStreetNumber(): String? {
        cursorB = (cursorA + 5) % 128
        val streetNumber = this.streetNumber
        val check = cursorB + 41
        cursorA = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return streetNumber
    }

    fun getStreetName(): String? {
        cursorB = (cursorA + 21) % 128
        val streetName = this.streetName
        cursorB = (cursorA + 117) % 128
        return streetName
    }

    fun getStair(): String? {
        cursorA = (cursorB + 99) % 128
        val stair = this.stair
        val check = cursorA + 69
        cursorB = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return stair
    }

    fun getPostalCode(): String? {
        val check = cursorB + 23
        cursorA = check % 128
        val postalCode = this.postalCode
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        cursorA = (cursorB + 47) % 128
        return postalCode
    }

    fun getFloor(): String? {
        cursorB = (cursorA + 103) % 128
        val floor = this.floor
        cursorB = (cursorA + 121) % 128
        return floor
    }

    fun getCounty(): String? {
        val check = cursorA + 17
        cursorB = check % 128
        val county = this.county
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return county
    }

    /**
     * The selector is 496657503 + (-496657502) = 1, which routes to readCountry. The identity hash
     * is passed as n3 but cancels out of the selector.
     */
    fun getCountry(): String? {
        return dispatch(arrayOf(this), 496657503, -496657502, System.identityHashCode(this)) as String?
    }

    fun getCity(): String? {
        val check = cursorA + 75
        cursorB = check % 128
        val city = this.city
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        cursorB = (cursorA + 99) % 128
        return city
    }

    fun getBloc(): String? {
        // The two arguments sum to 0, so dispatch takes its else branch and returns bloc.
        return dispatch(arrayOf(this), 974359557, -974359557, System.identityHashCode(this)) as String?
    }

    fun getApartment(): String? {
        cursorB = (cursorA + 5) % 128
        val apartment = this.apartment
        cursorB = (cursorA + 79) % 128
        return apartment
    }

    /**
     * Compares the fields one by one in declaration order using Kotlin's null-aware !=, which
     * treats two nulls as equal, and returns at the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        val entry = cursorA + 53
        cursorB = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        // A reference to the same object returns true before any field is read.
        if (this === other) {
            return true
        }
        // Any other type, or null, returns false here, so the smart cast below can read other's
        // private fields.
        if (other !is Address) {
            return false
        }
        if (this.apartment != other.apartment) {
            cursorA = (cursorB + 27) % 128
            return false
        }
        if (this.bloc != other.bloc) {
            val check = cursorB + 81
            cursorA = check % 128
            return check % 2 != 0
        }
        if (this.city != other.city) {
            val check = cursorA + 3
            cursorB = check % 128
            return check % 2 == 0
        }
        if (this.country != other.country) {
            return false
        }
        if (this.county != other.county) {
            return false
        }
        if (this.floor != other.floor) {
            cursorB = (cursorA + 9) % 128
            return false
        }
        if (this.postalCode != other.postalCode) {
            return false
        }
        if (this.stair != other.stair) {
            cursorB = (cursorA + 101) % 128
            return false
        }
        if (this.streetName != other.streetName) {
            cursorA = (cursorB + 75) % 128
            return false
        }
        if (this.streetNumber != other.streetNumber) {
            cursorB = (cursorA + 11) % 128
            return false
        }
        return true
    }
}
