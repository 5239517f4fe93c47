package app

import java.lang.reflect.Method

class Address {

    private var country: String? = null
    private var county: String? = null
    private var sector: String? = null
    private var city: String? = null
    private var streetName: String? = null
    private var streetNumber: String? = null
    private var bloc: String? = null
    private var stair: String? = null
    private var floor: String? = null
    private var apartment: String? = null
    private var postalCode: String? = null

    fun getCountry(): String? = country

    fun getCounty(): String? = county

    fun getSector(): String? = sector

    fun getCity(): String? = city

    fun getStreetName(): String? = streetName

    fun getStreetNumber(): String? = streetNumber

    fun getBloc(): String? = bloc

    fun getStair(): String? {
        return dispatch(arrayOf<Any?>(this), 1211666524, -1211666523, System.identityHashCode(this)) as String?
    }

    fun getFloor(): String? = floor

    fun getApartment(): String? {
        return dispatch(arrayOf<Any?>(this), -1156401993, 1156401993, System.identityHashCode(this)) as String?
    }

    fun getPostalCode(): String? = postalCode

    override fun toString(): String {
        val country = this.country
        val county = this.county
        val sector = this.sector
        val city = this.city
        val streetName = this.streetName
        val streetNumber = this.streetNumber
        val bloc = this.bloc
        val stair = this.stair
        val floor = this.floor
        val apartment = this.apartment
        val postalCode = this.postalCode
        val segment = arrayOfNulls<Any>(1)
        decodeString(27, '\ucaf5', 0, segment)
        val builder = StringBuilder((segment[0] as String).intern()).append(country)
        decodeKeyed(-1241281136, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), segment)
        builder.append((segment[0] as String).intern()).append(county)
        decodeKeyed(554514808, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), segment)
        builder.append((segment[0] as String).intern()).append(sector)
        decodeKeyed(200227716, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), segment)
        builder.append((segment[0] as String).intern()).append(city)
        decodeKeyed(-601348675, charArrayOf(), '\u7178', charArrayOf(), charArrayOf(), segment)
        builder.append((segment[0] as String).intern()).append(streetName)
        decodeKeyed(-705852920, charArrayOf(), '\u0aee', charArrayOf(), charArrayOf(), segment)
        builder.append((segment[0] as String).intern()).append(streetNumber)
        decodeString(7, '\u0000', 27, segment)
        builder.append((segment[0] as String).intern()).append(bloc)
        decodeString(8, '\u4397', 34, segment)
        builder.append((segment[0] as String).intern()).append(stair)
        decodeString(8, '\u0000', 42, segment)
        builder.append((segment[0] as String).intern()).append(floor)
        decodeString(12, '\u8b61', 50, segment)
        builder.append((segment[0] as String).intern()).append(apartment)
        decodeString(13, '\u0000', 62, segment)
        builder.append((segment[0] as String).intern()).append(postalCode)
        decodeString(1, '\u0000', 75, segment)
        return builder.append((segment[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        var result = country?.hashCode() ?: 0
        result = result * 31 + (county?.hashCode() ?: 0)
        result = result * 31 + (sector?.hashCode() ?: 0)
        result = result * 31 + (city?.hashCode() ?: 0)
        result = result * 31 + (streetName?.hashCode() ?: 0)
        result = result * 31 + (streetNumber?.hashCode() ?: 0)
        result = result * 31 + (bloc?.hashCode() ?: 0)
        result = result * 31 + (stair?.hashCode() ?: 0)
        result = result * 31 + (floor?.hashCode() ?: 0)
        result = result * 31 + (apartment?.hashCode() ?: 0)
        result = result * 31 + (postalCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Address) {
            return false
        }
        if (this.country != other.country) {
            return false
        }
        if (this.county != other.county) {
            return false
        }
        if (this.sector != other.sector) {
            return false
        }
        if (this.city != other.city) {
            return false
        }
        if (this.streetName != other.streetName) {
            return false
        }
        if (this.streetNumber != other.streetNumber) {
            return false
        }
        if (this.bloc != other.bloc) {
            return false
        }
        if (this.stair != other.stair) {
            return false
        }
        if (this.floor != other.floor) {
            return false
        }
        if (this.apartment != other.apartment) {
            return false
        }
        if (this.postalCode != other.postalCode) {
            return false
        }
        return true
    }

    companion object {

        private val nameBytes = byteArrayOf()
        private const val nameSeed = 63
        private val encodedChars = charArrayOf()
        private const val longKey = 2496081545232227857L
        private const val xorKey = 9091969481185780490L
        private const val intKey = 1657103114
        private const val charKey = '\u443b'

        // Routes to a field reader; the selector evaluates to first + second.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            val selector = first * -665 + second * 334 + first.inv() * -333 +
                    ((first.inv() or salt.inv()).inv() or (second or salt).inv()) * 333 +
                    ((first.inv() or salt).inv() or (salt.inv() or second).inv()) * 333
            return when (selector) {
                1 -> readStair(args)
                else -> readApartment(args)
            }
        }

        private fun readStair(args: Array<Any?>): Any? {
            val address = args[0] as Address
            return address.stair
        }

        private fun readApartment(args: Array<Any?>): Any? {
            val address = args[0] as Address
            return address.apartment
        }

        // Decodes a string from the shared character table through reflectively resolved helpers.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            try {
                val cursor = DecodeCursor()
                val values = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val encoded = encodedChars[cursor.index + offset]
                    var charMethod: Any? = ReflectionCache.methodCache.get(-1906896943)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first = 0.toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, (second + 1).toByte(), name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, charMethod)
                    }
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    val index = cursor.index.toLong()
                    val seed = longKey
                    var mixMethod: Any? = ReflectionCache.methodCache.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, mixMethod)
                    }
                    values[position] = (mixMethod as Method).invoke(null, charValue, index, seed, key.code) as Long
                    advance(cursor)
                }
                val chars = CharArray(values.size)
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    advance(cursor)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cursor on through a reflectively resolved helper.
        private fun advance(cursor: DecodeCursor) {
            var stepMethod: Any? = ReflectionCache.methodCache.get(-583565890)
            if (stepMethod == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val first = nameBytes.size.toByte()
                val second = (first - 5).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), second, (second + 1).toByte(), name)
                stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-583565890, stepMethod)
            }
            (stepMethod as Method).invoke(null, cursor, cursor)
        }

        // Decodes a string from the given key, data and table arrays.
        private fun decodeKeyed(seed: Int, key: CharArray, mask: Char, data: CharArray, table: CharArray, out: Array<Any?>) {
            try {
                val state = KeyedDecodeState()
                val keyCopy = CharArray(key.size)
                val tableCopy = CharArray(table.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
                keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
                tableCopy[2] = (tableCopy[2].code + seed.toChar().code).toChar()
                val length = data.size
                val result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    var rowMethod: Any? = ReflectionCache.methodCache.get(-818761910)
                    if (rowMethod == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val first = (nameSeed and 2).toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, (second + 1).toByte(), name)
                        rowMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, rowMethod)
                    }
                    val row = (rowMethod as Method).invoke(null, state) as Int
                    var columnMethod: Any? = ReflectionCache.methodCache.get(-1356573093)
                    if (columnMethod == null) {
                        columnMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, columnMethod)
                    }
                    val column = (columnMethod as Method).invoke(null, state) as Int
                    val keyProduct = keyCopy[state.index % 4].code * 32718
                    val tableValue = tableCopy[row]
                    var stepMethod: Any? = ReflectionCache.methodCache.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, keyProduct, tableValue.code)
                    val columnProduct = keyCopy[column].code * 32718
                    val rowValue = tableCopy[row]
                    var mixMethod: Any? = ReflectionCache.methodCache.get(-1139470247)
                    if (mixMethod == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val first = (nameSeed and 9).toByte()
                        val second = (-1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, (second + 1).toByte(), name)
                        mixMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, mixMethod)
                    }
                    val mixed = (mixMethod as Method).invoke(null, columnProduct, rowValue.code) as Char
                    tableCopy[column] = mixed
                    keyCopy[column] = state.value
                    result[state.index] = (data[state.index].code.toLong()
                            xor keyCopy[column].code.toLong()
                            xor (xorKey xor 0x7e2d2a1262c5630aL)
                            xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective member name from the name byte table.
        private fun decodeName(seed: Short, start: Byte, count: Byte, out: Array<Any?>) {
            val source = nameBytes
            var value = seed + 112
            val length = 1 - count * 4
            var position = start + 4
            val result = ByteArray(length)
            var written = 0
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                position++
                if (next == length) {
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[position]
                written = next
                value += -delta
            }
        }
    }
}
