package app

import java.lang.reflect.Method

class Address(
    private val country: String?,
    private val county: String?,
    private val city: String?,
    private val address: String?,
    private val number: String?,
    private val building: String?,
    private val entrance: String?,
    private val floor: String?,
    private val apartment: String?,
    private val observations: String?,
    private val postalCode: String?
) {

    companion object {
        private val encodedBytes = byteArrayOf()
        private const val keySeed = 140
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        private var branchState = 0
        private var branchSeed = 1
        private var callStep = 0
        private var callState = 1
        private val cipherKeys: IntArray? = intArrayOf()
        private val longKey = 9091969481185780490L
        private val intKey = 1657103114
        private val charKey = '\u0238'

        // Looks up a cached static method, invokes it and rethrows the underlying cause on failure
        private fun callCached(id: Int, vararg args: Any?, lookup: () -> Method): Any? {
            try {
                var method = ReflectionCache.methods[id]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun transformKey(value: Int): Int = callCached(-1907295932, value) {
            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeString(0, 0, -1, name)
            owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        } as Int

        private fun decryptString(encodedData: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val result = CharArray(encodedData.size * 2)

            var keys = cipherKeys
            if (keys != null) {
                val mapped = IntArray(keys.size)
                for (i in keys.indices) {
                    mapped[i] = transformKey(keys[i])
                }
                keys = mapped
            }
            val roundKeys = IntArray(keys!!.size)

            var source = cipherKeys
            if (source != null) {
                val mapped = IntArray(source.size)
                for (i in source.indices) {
                    mapped[i] = transformKey(source[i])
                }
                source = mapped
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)

            state.index = 0
            var step = branchSeed + 25
            branchState = step % 128
            while (state.index < encodedData.size) {
                step = branchSeed + 43
                branchState = step % 128

                block[0] = (encodedData[state.index] shr 16).toChar()
                block[1] = encodedData[state.index].toChar()
                block[2] = (encodedData[state.index + 1] shr 16).toChar()
                block[3] = encodedData[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code

                BlockCipherState.loadKey(roundKeys)
                var round = 0
                while (round < 16) {
                    step = branchSeed + 105
                    branchState = step % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = callCached(-1961624268, state, mixed, state, state) {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    } as Int
                    state.left = state.right
                    state.right = next
                    round += if (step % 2 != 0) 62 else 1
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
                BlockCipherState.loadKey(roundKeys)

                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]

                callCached(1839068945, state, state) {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }

            out[0] = String(result, 0, length)
        }

        private fun decryptChars(
            prefix: Int,
            seed: CharArray,
            mask: Char,
            data: CharArray,
            table: CharArray,
            out: Array<Any?>
        ) {
            val state = CharCipherState()
            val temp1 = CharArray(seed.size)
            val temp3 = CharArray(table.size)
            System.arraycopy(seed, 0, temp1, 0, temp1.size)
            System.arraycopy(table, 0, temp3, 0, temp3.size)

            temp1[0] = (temp1[0].code xor mask.code).toChar()
            temp3[2] = (temp3[2].code + prefix).toChar()

            val length = data.size
            val tempResult = CharArray(length)

            state.index = 0
            var step = branchSeed + 59
            branchState = step % 128
            while (state.index < length) {
                step = branchSeed + 63
                branchState = step % 128

                val tableIndex = callCached(-818761910, state) {
                    val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(11, 0, -1, name)
                    owner.getMethod(name[0] as String, Any::class.java)
                } as Int
                val seedIndex = callCached(-1356573093, state) {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                } as Int

                val first = temp1[state.index % 4].code * 32718
                val firstChar = temp3[tableIndex]
                callCached(1813657188, state, first, firstChar.code) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }

                val second = temp1[seedIndex].code * 32718
                val secondChar = temp3[tableIndex]
                val mixed = callCached(-1139470247, second, secondChar.code) {
                    val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(18, 0, -1, name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char

                temp3[seedIndex] = mixed
                temp1[seedIndex] = state.key
                tempResult[state.index] = (data[state.index].code.toLong()
                        xor temp1[seedIndex].code.toLong()
                        xor (longKey xor KEY_MASK)
                        xor (intKey.toLong() xor KEY_MASK).toInt().toLong()
                        xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }

            out[0] = String(tempResult)
        }

        private fun decodeString(seed: Int, lengthKey: Byte, start: Byte, out: Array<Any?>) {
            val bytes = encodedBytes
            val size = 1 - lengthKey * 3
            var position = start + 4
            var index = -1
            var value = seed + 103
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value = position + -last
            }
            while (true) {
                position++
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // high byte 0: each byte becomes the char of its unsigned value
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -bytes[position]
            }
        }
    }

    override fun toString(): String {
        val text = (arrayOfNulls<Any>(1).also { decryptString(intArrayOf(), 24, it) }[0] as String).intern() +
                country + (arrayOfNulls<Any>(1).also { decryptString(intArrayOf(), 9, it) }[0] as String).intern() +
                county + (arrayOfNulls<Any>(1).also { decryptString(intArrayOf(), 7, it) }[0] as String).intern() +
                city + (arrayOfNulls<Any>(1).also { decryptChars(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), it) }[0] as String).intern() +
                address + (arrayOfNulls<Any>(1).also { decryptString(intArrayOf(), 9, it) }[0] as String).intern() +
                number + (arrayOfNulls<Any>(1).also { decryptChars(492607936, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), it) }[0] as String).intern() +
                building + (arrayOfNulls<Any>(1).also { decryptString(intArrayOf(), 11, it) }[0] as String).intern() +
                entrance + (arrayOfNulls<Any>(1).also { decryptString(intArrayOf(), 8, it) }[0] as String).intern() +
                floor + (arrayOfNulls<Any>(1).also { decryptChars(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), it) }[0] as String).intern() +
                apartment + (arrayOfNulls<Any>(1).also { decryptString(intArrayOf(), 15, it) }[0] as String).intern() +
                observations + (arrayOfNulls<Any>(1).also { decryptChars(1697997459, charArrayOf(), '*', charArrayOf(), charArrayOf(), it) }[0] as String).intern() +
                postalCode + (arrayOfNulls<Any>(1).also { decryptChars(-326250238, charArrayOf(), '\u6045', charArrayOf('\ubc97'), charArrayOf(), it) }[0] as String).intern()
        val step = callStep + 99
        callState = step % 128
        return text
    }

    override fun hashCode(): Int {
        var countryHash = 0
        if (country == null) {
            val step = callState + 35
            callStep = step % 128
        } else {
            countryHash = country.hashCode()
        }
        val countyHash = county?.hashCode() ?: 0
        var cityHash = 0
        if (city == null) {
            val step = callStep + 113
            callState = step % 128
        } else {
            cityHash = city.hashCode()
        }
        val addressHash = address?.hashCode() ?: 0
        var numberHash = 0
        if (number == null) {
            val step = callStep + 59
            callState = step % 128
        } else {
            numberHash = number.hashCode()
        }
        val buildingHash = building?.hashCode() ?: 0
        var entranceHash = 0
        if (entrance == null) {
            val step = callState + 103
            callStep = step % 128
        } else {
            entranceHash = entrance.hashCode()
        }
        val floorHash = floor?.hashCode() ?: 0
        val apartmentHash = apartment?.hashCode() ?: 0
        val observationsHash = observations?.hashCode() ?: 0
        val postalCodeHash = postalCode?.hashCode() ?: 0
        return (((((((((countryHash * 31 + countyHash) * 31 + cityHash) * 31 + addressHash) * 31 + numberHash) * 31 +
                buildingHash) * 31 + entranceHash) * 31 + floorHash) * 31 + apartmentHash) * 31 + observationsHash) * 31 +
                postalCodeHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Address) return false
        if (country != other.country) {
            val step = callState + 63
            callStep = step % 128
            return false
        }

        if (county != other.county) return false
        // callStep always stays even and callState odd, so the parity results below are always false
        if (city != other.city) {
            val step = callState + 23
            callStep = step % 128
            return step % 2 != 0
        }
        if (address != other.address) return false
        if (number != other.number) return false
        if (building != other.building) {
            val step = callStep + 117
            callState = step % 128
            return false
        }
        if (entrance != other.entrance) return false
        if (floor != other.floor) {
            val step = callStep + 21
            callState = step % 128
            return false
        }
        if (apartment != other.apartment) {
            val step = callStep + 109
            callState = step % 128
            return step % 2 == 0
        }
        if (observations != other.observations) {
            val step = callStep + 115
            callState = step % 128
            return false
        }
        if (postalCode != other.postalCode) {
            val step = callStep + 21
            callState = step % 128
            return step % 2 == 0
        }
        return true
    }
}
