package app

import java.lang.reflect.Method

class Address {
    @field:JsonKey(name = "building")
    private var building: String? = null
    @field:JsonKey(name = "city")
    private var city: String? = null
    @field:JsonKey(name = "country")
    private var country: String? = null
    @field:JsonKey(name = "county")
    private var county: String? = null
    @field:JsonKey(name = "district")
    private var district: String? = null
    @field:JsonKey(name = "entrance")
    private var entrance: String? = null
    @field:JsonKey(name = "floor")
    private var floor: String? = null
    @field:JsonKey(name = "street")
    private var street: String? = null
    @field:JsonKey(name = "streetNumber")
    private var streetNumber: String? = null
    @field:JsonKey(name = "uuid")
    private var uuid: String? = null
    @field:JsonKey(name = "zipCode")
    private var zipCode: String? = null
    @field:JsonKey(name = "fullAddress")
    private var fullAddress: String? = null
    @field:JsonKey(name = "apartment")
    private var apartment: String? = null

    override fun toString(): String {
        var decoded = arrayOfNulls<Any>(1)
        decodeCharsPublic(charArrayOf(), 0, decoded)
        val builder = StringBuilder((decoded[0] as String).intern()).append(apartment)
        decoded = arrayOfNulls(1)
        decodeIntsPublic(intArrayOf(), 11, decoded)
        builder.append((decoded[0] as String).intern()).append(building)
        decoded = arrayOfNulls(1)
        decodeIntsPublic(intArrayOf(), 7, decoded)
        builder.append((decoded[0] as String).intern()).append(city)
        decoded = arrayOfNulls(1)
        decodeIntsPublic(intArrayOf(), 10, decoded)
        builder.append((decoded[0] as String).intern()).append(country)
        decoded = arrayOfNulls(1)
        decodeIntsPublic(intArrayOf(), 9, decoded)
        builder.append((decoded[0] as String).intern()).append(county)
        decoded = arrayOfNulls(1)
        decodeCharsPublic(charArrayOf(), 0, decoded)
        builder.append((decoded[0] as String).intern()).append(district)
        decoded = arrayOfNulls(1)
        decodeCharsPublic(charArrayOf(), 0, decoded)
        builder.append((decoded[0] as String).intern()).append(entrance)
        decoded = arrayOfNulls(1)
        decodeIntsPublic(intArrayOf(), 8, decoded)
        builder.append((decoded[0] as String).intern()).append(floor)
        decoded = arrayOfNulls(1)
        decodeIntsPublic(intArrayOf(), 9, decoded)
        builder.append((decoded[0] as String).intern()).append(street)
        decoded = arrayOfNulls(1)
        decodeIntsPublic(intArrayOf(), 15, decoded)
        builder.append((decoded[0] as String).intern()).append(streetNumber)
        decoded = arrayOfNulls(1)
        decodeIntsPublic(intArrayOf(), 7, decoded)
        builder.append((decoded[0] as String).intern()).append(uuid)
        decoded = arrayOfNulls(1)
        decodeIntsPublic(intArrayOf(), 10, decoded)
        builder.append((decoded[0] as String).intern()).append(zipCode)
        decoded = arrayOfNulls(1)
        decodeIntsPublic(intArrayOf(), 14, decoded)
        builder.append((decoded[0] as String).intern()).append(fullAddress)
        decoded = arrayOfNulls(1)
        decodeIntsPublic(intArrayOf(-603893790, -2121885202), 1, decoded)
        return builder.append((decoded[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        var result = apartment?.hashCode() ?: 0
        result = result * 31 + (building?.hashCode() ?: 0)
        result = result * 31 + (city?.hashCode() ?: 0)
        result = result * 31 + (country?.hashCode() ?: 0)
        result = result * 31 + (county?.hashCode() ?: 0)
        result = result * 31 + (district?.hashCode() ?: 0)
        result = result * 31 + (entrance?.hashCode() ?: 0)
        result = result * 31 + (floor?.hashCode() ?: 0)
        result = result * 31 + (street?.hashCode() ?: 0)
        result = result * 31 + (streetNumber?.hashCode() ?: 0)
        result = result * 31 + (uuid?.hashCode() ?: 0)
        result = result * 31 + (zipCode?.hashCode() ?: 0)
        result = result * 31 + (fullAddress?.hashCode() ?: 0)
        return result
    }

    fun getZipCode(): String? = zipCode

    fun getUuid(): String? =
        dispatch(arrayOf<Any?>(this), -626242090, 626242090, System.identityHashCode(this)) as String?

    fun getStreetNumber(): String? = streetNumber

    fun getStreet(): String? = street

    fun getFullAddress(): String? = fullAddress

    fun getFloor(): String? = floor

    fun getEntrance(): String? = entrance

    fun getDistrict(): String? = district

    fun getCounty(): String? = county

    fun getCountry(): String? = country

    fun getCity(): String? = city

    fun getBuilding(): String? =
        dispatch(arrayOf<Any?>(this), -1068307357, 1068307358, System.identityHashCode(this)) as String?

    fun getApartment(): String? = apartment

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Address) {
            return false
        }
        return apartment == other.apartment && building == other.building && city == other.city && country == other.country && county == other.county && district == other.district && entrance == other.entrance && floor == other.floor && street == other.street && streetNumber == other.streetNumber && uuid == other.uuid && zipCode == other.zipCode && fullAddress == other.fullAddress
    }

    companion object {
        private val methodNameBytes: ByteArray = byteArrayOf()
        private var charKey: Long = -4439665582831836606L
        private var blockKey: IntArray = intArrayOf()

        // Selects a field accessor from an encoded selector; the hash argument does not change the result.
        @JvmStatic
        fun dispatch(args: Array<Any?>, left: Int, right: Int, hash: Int): Any? {
            val selector = left * -500 + right * -500 +
                ((right.inv() or left).inv() or (left.inv() or right or hash).inv()) * 501 +
                (left.inv() or right.inv()).inv() * 1002 +
                (left.inv() or hash.inv() or right).inv() * 501
            return when (selector) {
                1 -> selectBuilding(args)
                else -> selectUuid(args)
            }
        }

        private fun selectBuilding(args: Array<Any?>): Any? {
            val address = args[0] as Address
            return address.building
        }

        private fun selectUuid(args: Array<Any?>): Any? {
            val address = args[0] as Address
            return address.uuid
        }

        private fun decodeCharsPublic(data: CharArray, seed: Int, out: Array<Any?>) {
            val state = CharCipherState()
            val chars = CharCipherState.prepare(charKey xor -0x3D9CC8E7288DA91CL, data, seed)
            state.cursor = 4
            while (state.cursor < chars.size) {
                state.index = state.cursor - 4
                val target = state.cursor
                val mixed = (chars[state.cursor].code xor chars[state.cursor % 4].code).toLong()
                val index = state.index.toLong()
                val key = charKey
                val decodedChar: Char
                try {
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    decodedChar = (method as Method).invoke(null, mixed, index, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[target] = decodedChar
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 4, chars.size - 4)
        }

        private fun decodeIntsPublic(data: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val key = blockKey
            val converted = IntArray(key.size)
            for (index in key.indices) {
                converted[index] = invokeInt(key[index])
            }
            val roundKeys = IntArray(converted.size)
            val source = blockKey
            val sourceConverted = IntArray(source.size)
            for (index in source.indices) {
                sourceConverted[index] = invokeInt(source[index])
            }
            System.arraycopy(sourceConverted, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockState.scheduleKey(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.roundFunction(state.left)
                    val result: Int
                    try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        result = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.scheduleKey(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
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
            out[0] = String(chars, 0, length)
        }

        private fun invokeInt(value: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeBytes(valueSeed: Short, indexSeed: Short, sizeSeed: Byte, out: Array<Any?>) {
            var index = indexSeed * 4 + 4
            var value = 103 - valueSeed * 3
            val bytes = methodNameBytes
            var position = -1
            val size = 1 - sizeSeed * 2
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value = index + -value
                index++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += -bytes[index]
                index++
            }
        }
    }
}
