package app

import java.lang.reflect.Method

/**
 * Value object that holds an address.
 */
public class Address {
    @field:JsonName(value = "apartment")
    private var apartment: String? = null

    @field:JsonName(value = "building")
    private var building: String? = null

    @field:JsonName(value = "city")
    private var city: String? = null

    @field:JsonName(value = "country")
    private var country: String? = null

    @field:JsonName(value = "county")
    private var county: String? = null

    @field:JsonName(value = "district")
    private var district: String? = null

    @field:JsonName(value = "entrance")
    private var entrance: String? = null

    @field:JsonName(value = "floor")
    private var floor: String? = null

    @field:JsonName(value = "fullAddress")
    private var fullAddress: String? = null

    @field:JsonName(value = "street")
    private var street: String? = null

    @field:JsonName(value = "streetNumber")
    private var streetNumber: String? = null

    @field:JsonName(value = "uuid")
    private var uuid: String? = null

    @field:JsonName(value = "zipCode")
    private var zipCode: String? = null

    public override fun toString(): String {
        val apartment = this.apartment
        val building = this.building
        val city = this.city
        val country = this.country
        val county = this.county
        val district = this.district
        val entrance = this.entrance
        val floor = this.floor
        val fullAddress = this.fullAddress
        val street = this.street
        val streetNumber = this.streetNumber
        val uuid = this.uuid
        val zipCode = this.zipCode
        val os = arrayOfNulls<Any>(1)
        transformChars(true, byteArrayOf(), intArrayOf(), os)
        val builder = StringBuilder((os[0] as String).intern()).append(apartment)
        val os1 = arrayOfNulls<Any>(1)
        transformChars(false, byteArrayOf(), intArrayOf(), os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(building)
        val os2 = arrayOfNulls<Any>(1)
        decodeString('\udacc', 0, 7, os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(city)
        val os3 = arrayOfNulls<Any>(1)
        decodeString('\u43a5', 7, 10, os3)
        val builder3 = builder2.append((os3[0] as String).intern()).append(country)
        val os4 = arrayOfNulls<Any>(1)
        transformChars(true, byteArrayOf(), intArrayOf(), os4)
        val builder4 = builder3.append((os4[0] as String).intern()).append(county)
        val os5 = arrayOfNulls<Any>(1)
        decodeString('\u0000', 17, 11, os5)
        val builder5 = builder4.append((os5[0] as String).intern()).append(district)
        val os6 = arrayOfNulls<Any>(1)
        decodeString('\u4074', 28, 11, os6)
        val builder6 = builder5.append((os6[0] as String).intern()).append(entrance)
        val os7 = arrayOfNulls<Any>(1)
        transformChars(false, byteArrayOf(), intArrayOf(), os7)
        val builder7 = builder6.append((os7[0] as String).intern()).append(floor)
        val os8 = arrayOfNulls<Any>(1)
        decodeString('\u0000', 39, 14, os8)
        val builder8 = builder7.append((os8[0] as String).intern()).append(fullAddress)
        val os9 = arrayOfNulls<Any>(1)
        transformChars(true, byteArrayOf(), intArrayOf(), os9)
        val builder9 = builder8.append((os9[0] as String).intern()).append(street)
        val os10 = arrayOfNulls<Any>(1)
        decodeString('\uacb0', 53, 15, os10)
        val builder10 = builder9.append((os10[0] as String).intern()).append(streetNumber)
        val os11 = arrayOfNulls<Any>(1)
        decodeString('\u0000', 68, 7, os11)
        val builder11 = builder10.append((os11[0] as String).intern()).append(uuid)
        val os12 = arrayOfNulls<Any>(1)
        decodeString('\u0000', 75, 10, os12)
        val builder12 = builder11.append((os12[0] as String).intern()).append(zipCode)
        val os13 = arrayOfNulls<Any>(1)
        transformChars(false, byteArrayOf(1), intArrayOf(), os13)
        val s1 = builder12.append((os13[0] as String).intern()).toString()
        val i = dispatchCursor + 7
        dispatchBase = i % 128
        return s1
    }

    public override fun hashCode(): Int {
        val i = dispatchCursor + 91
        dispatchBase = i % 128
        val apartment = this.apartment
        // seed for the zip code slot; replaced by the zip code's hash when present
        var i1 = if (i % 2 != 0) 1 else 0
        val i2 = apartment?.hashCode() ?: 0
        val building = this.building
        val hashCode: Int
        if (building != null) {
            hashCode = building.hashCode()
        } else {
            hashCode = 0
            val i3 = dispatchCursor + 45
            dispatchBase = i3 % 128
        }
        val city = this.city
        val i3 = city?.hashCode() ?: 0
        val country = this.country
        val i4 = country?.hashCode() ?: 0
        val county = this.county
        val i5: Int
        if (county == null) {
            val i6 = dispatchCursor + 85
            dispatchBase = i6 % 128
            i5 = 0
        } else {
            i5 = county.hashCode()
        }
        val district = this.district
        val i6: Int
        if (district == null) {
            val i7 = dispatchBase + 77
            dispatchCursor = i7 % 128
            i6 = 0
        } else {
            i6 = district.hashCode()
            val i7 = dispatchBase + 77
            dispatchCursor = i7 % 128
        }
        val entrance = this.entrance
        val hashCode1 = entrance?.hashCode() ?: 0
        val floor = this.floor
        val i7 = floor?.hashCode() ?: 0
        val fullAddress = this.fullAddress
        val i8 = fullAddress?.hashCode() ?: 0
        val street = this.street
        val i9 = street?.hashCode() ?: 0
        val streetNumber = this.streetNumber
        val i10: Int
        if (streetNumber == null) {
            val i11 = dispatchCursor + 53
            dispatchBase = i11 % 128
            i10 = 0
        } else {
            i10 = streetNumber.hashCode()
        }
        val uuid = this.uuid
        val hashCode2 = uuid?.hashCode() ?: 0
        val zipCode = this.zipCode
        if (zipCode != null) {
            val i12 = dispatchCursor + 91
            dispatchBase = i12 % 128
            i1 = zipCode.hashCode()
        }
        return i1 + (((((((((((i2 * 31 + hashCode) * 31 + i3) * 31 + i4) * 31 + i5) * 31 + i6) * 31 + hashCode1) *
            31 + i7) * 31 + i8) * 31 + i9) * 31 + i10) * 31 + hashCode2) * 31
    }

    public fun getZipCode(): String? {
        return dispatch(arrayOf<Any?>(this), 243942769, -243942768, System.identityHashCode(this)) as String?
    }

    public fun getUuid(): String? {
        val i1 = dispatchCursor + 3
        dispatchBase = i1 % 128
        val uuid = this.uuid
        if (i1 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val i2 = dispatchCursor + 71
        dispatchBase = i2 % 128
        return uuid
    }

    public fun getStreetNumber(): String? {
        val i = dispatchBase + 65
        dispatchCursor = i % 128
        val streetNumber = this.streetNumber
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val i1 = dispatchCursor + 119
        dispatchBase = i1 % 128
        if (i1 % 2 != 0) {
            42 / 0
        }
        return streetNumber
    }

    public fun getStreet(): String? {
        return dispatch(arrayOf<Any?>(this), 729121854, -729121854, System.identityHashCode(this)) as String?
    }

    public fun getFullAddress(): String? {
        val i = dispatchBase + 9
        dispatchCursor = i % 128
        val fullAddress = this.fullAddress
        val i1 = dispatchBase + 125
        dispatchCursor = i1 % 128
        return fullAddress
    }

    public fun getFloor(): String? {
        val i = dispatchBase + 55
        dispatchCursor = i % 128
        val floor = this.floor
        if (i % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return floor
    }

    public fun getEntrance(): String? {
        val i = dispatchCursor + 27
        dispatchBase = i % 128
        val entrance = this.entrance
        if (i % 2 != 0) {
            78 / 0
        }
        return entrance
    }

    public fun getDistrict(): String? {
        val i = dispatchBase + 119
        dispatchCursor = i % 128
        val district = this.district
        val i1 = dispatchCursor + 31
        dispatchBase = i1 % 128
        return district
    }

    public fun getCounty(): String? {
        val i = dispatchCursor + 85
        dispatchBase = i % 128
        val county = this.county
        val i1 = dispatchBase + 125
        dispatchCursor = i1 % 128
        if (i1 % 2 == 0) {
            7 / 0
        }
        return county
    }

    public fun getCountry(): String? {
        val i = dispatchBase + 89
        dispatchCursor = i % 128
        val country = this.country
        if (i % 2 == 0) {
            14 / 0
        }
        val i1 = dispatchBase + 55
        dispatchCursor = i1 % 128
        if (i1 % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return country
    }

    public fun getCity(): String? {
        val i = dispatchBase + 27
        dispatchCursor = i % 128
        val city = this.city
        val i1 = dispatchBase + 9
        dispatchCursor = i1 % 128
        if (i1 % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return city
    }

    public fun getBuilding(): String? {
        val i = dispatchCursor + 55
        dispatchBase = i % 128
        val building = this.building
        if (i % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return building
    }

    public fun getApartment(): String? {
        val i = dispatchBase + 121
        dispatchCursor = i % 128
        val apartment = this.apartment
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val i1 = dispatchBase + 105
        dispatchCursor = i1 % 128
        return apartment
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            val i = dispatchCursor + 85
            dispatchBase = i % 128
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return true
        }
        if (other !is Address) {
            val i = dispatchCursor + 85
            dispatchBase = i % 128
            return false
        }
        if (apartment != other.apartment) {
            val i1 = dispatchBase + 73
            dispatchCursor = i1 % 128
            return false
        }
        if (building != other.building) {
            val i1 = dispatchBase + 125
            dispatchCursor = i1 % 128
            return false
        }
        if (city != other.city) {
            return false
        }
        if (country != other.country) {
            val i2 = dispatchBase + 81
            dispatchCursor = i2 % 128
            return false
        }
        if (county != other.county) {
            val i2 = dispatchBase + 77
            dispatchCursor = i2 % 128
            return false
        }
        if (district != other.district) {
            return false
        }
        if (entrance != other.entrance) {
            return false
        }
        if (floor != other.floor) {
            return false
        }
        if (fullAddress != other.fullAddress) {
            return false
        }
        if (street != other.street) {
            val i2 = dispatchBase + 115
            dispatchCursor = i2 % 128
            return false
        }
        if (streetNumber != other.streetNumber) {
            return false
        }
        if (uuid != other.uuid) {
            val i2 = dispatchCursor + 79
            dispatchBase = i2 % 128
            if (i2 % 2 != 0) {
                72 / 0
            }
            return false
        }
        if (zipCode != other.zipCode) {
            return false
        }
        return true
    }

    public companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedKey: Int = 231

        // counters driving the obfuscation's opaque branches
        private var dispatchIndex: Int = 0
        private var dispatchCounter: Int = 1
        private var dispatchBase: Int = 0
        private var dispatchCursor: Int = 1
        private var readBuffer: CharArray? = charArrayOf()
        private var lookupBuffer: CharArray = charArrayOf()
        private var writeSeed: Long = 9181499785540093927L

        @JvmStatic
        public fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            // the selector evaluates to i + i1
            return when (i * -405 + i1 * 407 +
                ((i1.inv() or i2).inv() or (i2.inv() or i or i1).inv()) * -406 +
                (i1.inv() or i2.inv() or i).inv() * -406 +
                ((i.inv() or i2).inv() or (i2.inv() or i1).inv()) * 406) {
                1 -> writeZip(os)
                else -> streetOf(os)
            }
        }

        private fun decodeString(c: Char, i: Int, i1: Int, os: Array<Any?>) {
            val counter = DecodeCounter()
            val ls = LongArray(i1)
            counter.index = 0
            while (counter.index < i1) {
                val i2 = dispatchIndex + 85
                dispatchCounter = i2 % 128
                val i3 = counter.index
                val c1 = if (i2 % 2 == 0) lookupBuffer[i ushr counter.index] else lookupBuffer[counter.index + i]
                val longValue: Long
                try {
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = 0
                        val b1 = encodedBytes.size.toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytesToString(b.toShort(), b.toInt(), b1.toInt(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    longValue = (method as Method).invoke(null, c1.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val l = counter.index.toLong()
                val seed = writeSeed
                val longValue1: Long
                try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    longValue1 = (method as Method).invoke(null, longValue, l, seed, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ls[i3] = longValue1
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytesToString(b.toShort(), b1.toInt(), b1.toInt(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val cs = CharArray(ls.size)
            counter.index = 0
            while (counter.index < i1) {
                val i2 = dispatchIndex + 1
                dispatchCounter = i2 % 128
                cs[counter.index] = ls[counter.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytesToString(b.toShort(), b1.toInt(), b1.toInt(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val s = String(cs)
            val i3 = dispatchCounter + 39
            dispatchIndex = i3 % 128
            if (i3 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            os[0] = s
        }

        private fun transformChars(z: Boolean, bs: ByteArray?, `is`: IntArray, os: Array<Any?>) {
            val cursor = CharCursor()
            val i = `is`[0]
            val i1 = `is`[1]
            val i2 = `is`[2]
            val i3 = `is`[3]
            var read = readBuffer
            if (read != null) {
                val i4 = dispatchCounter + 49
                dispatchIndex = i4 % 128
                val length = read.size
                val cs = CharArray(length)
                var i5 = 0
                while (i5 < length) {
                    val c = read[i5]
                    val charValue: Char
                    try {
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytesToString(b.toShort(), b1.toInt(), b1 + 5, nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs[i5] = charValue
                    i5++
                }
                read = cs
            }
            val cs = CharArray(i1)
            System.arraycopy(read, i, cs, 0, i1)
            var cs1: CharArray
            if (bs == null) {
                cs1 = cs
            } else {
                cs1 = CharArray(i1)
                var c = '\u0000'
                cursor.position = 0
                while (cursor.position < i1) {
                    val i4 = dispatchCounter + 29
                    dispatchIndex = i4 % 128
                    if (bs[cursor.position] == 1.toByte()) {
                        val read1 = cursor.position
                        val c1 = cs[cursor.position]
                        val charValue: Char
                        try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytesToString(b.toShort(), b1.toInt(), b1.toInt() or 9, nameHolder)
                                method = cls.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            charValue = (method as Method).invoke(null, c1.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs1[read1] = charValue
                        val i5 = dispatchIndex + 103
                        dispatchCounter = i5 % 128
                    } else {
                        val read1 = cursor.position
                        val c1 = cs[cursor.position]
                        val charValue: Char
                        try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytesToString(b.toShort(), b1.toInt(), b1.toInt() or 8, nameHolder)
                                method = cls.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            charValue = (method as Method).invoke(null, c1.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs1[read1] = charValue
                    }
                    c = cs1[cursor.position]
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (i3 > 0) {
                val i4 = dispatchCounter + 111
                dispatchIndex = i4 % 128
                // rotate right by i3
                val cs2 = CharArray(i1)
                System.arraycopy(cs1, 0, cs2, 0, i1)
                System.arraycopy(cs2, 0, cs1, i1 - i3, i3)
                System.arraycopy(cs2, i3, cs1, 0, i1 - i3)
            }
            if (z) {
                // reverse the characters
                val cs2 = CharArray(i1)
                cursor.position = 0
                while (cursor.position < i1) {
                    val i4 = dispatchCounter + 31
                    dispatchIndex = i4 % 128
                    cs2[cursor.position] = cs1[i1 - cursor.position - 1]
                    cursor.position++
                }
                cs1 = cs2
            }
            if (i2 > 0) {
                cursor.position = 0
                while (cursor.position < i1) {
                    val i4 = dispatchCounter + 61
                    dispatchIndex = i4 % 128
                    cs1[cursor.position] = cs1[cursor.position] - `is`[2]
                    cursor.position++
                }
            }
            val s = String(cs1)
            val i4 = dispatchCounter + 75
            dispatchIndex = i4 % 128
            if (i4 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            os[0] = s
        }

        private fun writeZip(os: Array<Any?>): Any? {
            val state = os[0] as Address
            val i1 = dispatchBase + 57
            dispatchCursor = i1 % 128
            val zipCode = state.zipCode
            val i3 = dispatchCursor + 7
            dispatchBase = i3 % 128
            if (i3 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return zipCode
        }

        private fun streetOf(os: Array<Any?>): Any? {
            val state = os[0] as Address
            val i = dispatchBase + 41
            dispatchCursor = i % 128
            val street = state.street
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            val i1 = dispatchBase + 15
            dispatchCursor = i1 % 128
            return street
        }

        private fun decodeBytesToString(s: Short, i: Int, i1: Int, os: Array<Any?>) {
            val bs = encodedBytes
            val i2 = 1 - i * 4
            var i3 = 116 - i1
            var i4 = 4 - s * 4
            val bs1 = ByteArray(i2)
            val i5 = i2 - 1
            var i6 = 0
            if (bs == null) {
                i3 = i4 + -i5
                i4++
            }
            while (true) {
                bs1[i6] = i3.toByte()
                if (i6 == i5) {
                    // every byte maps to the char with the same low eight bits
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val b = bs[i4]
                i6++
                i3 += -b
                i4++
            }
        }
    }
}
