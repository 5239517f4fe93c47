/*
 * Holds nine nullable address fields and gives them value behaviour through equals, hashCode and
 * toString. toString builds its text from label pieces produced by decryptBlocks and decodeChars.
 * Each helper writes its result into out[0] of a one-slot array, and the caller reads that slot
 * back and interns it. Both helpers call static methods that they look up reflectively, then cache
 * in ReflectionRegistry.methodCache under fixed int keys, so each lookup runs only until its key
 * is stored. The companion counters cycleA, cycleB, toggleA and toggleB are shared static state:
 * branches update them with (x + k) % 128 and a few branches test their parity.
 */
package protection

import java.lang.reflect.Method

class AddressDetails {
    /**
     * All nine fields are compared in equals, hashed in hashCode and appended after their label in
     * toString, always in the order county, city, sector, street, number, unit, stairNumber,
     * floor, apartmentNumber.
     */
    private var apartmentNumber: String? = null
    private var city: String? = null
    private var county: String? = null
    private var floor: String? = null
    private var number: String? = null
    private var sector: String? = null
    private var stairNumber: String? = null
    private var street: String? = null
    private var unit: String? = null

    companion object {
        /**
         * Step table for decodeName. When more than one byte is built, each entry after the start
         * position is added to the running value to give the next byte.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Only the lowest bit is used. NAME_SEED and 1 gives flag 1, which decryptBlocks passes to
         * decodeName as base.
         */
        private const val NAME_SEED = 247
        /**
         * Every update stores a value % 128. Because the counters start at 0 and 1 and only
         * positive constants are added, they stay in 0..127.
         */
        private var cycleA = 0
        private var cycleB = 1
        /**
         * Updated by toString, hashCode and equals in the same (x + k) % 128 way. hashCode and
         * equals also branch on their parity.
         */
        private var toggleA = 0
        private var toggleB = 1
        /**
         * Source of the round keys. The 16 rounds read indexes 0..15 and the final step reads 16
         * and 17, so decryptBlocks needs at least 18 entries.
         */
        private var keySchedule: IntArray? = intArrayOf()
        /**
         * Passed as the second int argument to the per-char method that decodeChars invokes.
         */
        private var charKey = 661538696

        // Decrypts pairs of ints into chars with the round keys and stores the first `length` chars in out[0].
        private fun decryptBlocks(blocks: IntArray, length: Int, out: Array<Any?>) {
            // state carries position, left and right. It is also handed to the reflected methods,
            // so those methods can read and change these values.
            val state = BlockCipherState()
            val quad = CharArray(4)
            // Each int yields two chars. The loop reads blocks[position + 1], so blocks are
            // consumed as pairs that yield four chars each.
            val chars = CharArray(blocks.size * 2)
            // This first mapped copy of the schedule decides the length of roundKeys at the later
            // allocation.
            var keys = keySchedule
            if (keys != null) {
                val size = keys.size
                val transformed = IntArray(size)
                var i = 0
                while (i < size) {
                    val key = keys[i]
                    val transformedKey = try {
                        // Returns the cached Method when present. Otherwise the method is
                        // resolved, looked up by name with one int parameter and stored under the
                        // same key.
                        var method = ReflectionRegistry.methodCache.get(-1907295932)
                        if (method == null) {
                            val cls = ReflectionRegistry.resolveClass('\u7705', 867, 40) as Class<*>
                            val flag = (NAME_SEED and 1).toByte()
                            val negated = (-flag).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // With flag 1 the call is decodeName(1, -1, 0), which builds a
                            // one-char method name.
                            decodeName(flag, negated.toInt(), (negated + 1).toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Rethrows the exception raised inside the invoked method, which
                        // reflection wraps as the cause. A throwable without a cause is rethrown
                        // as it is.
                        throw e.cause ?: e
                    }
                    transformed[i] = transformedKey
                    i++
                }
                keys = transformed
            }
            val roundKeys = IntArray(keys!!.size)
            var sourceKeys = keySchedule
            if (sourceKeys != null) {
                // The parity of turn picks the start index. For example, cycleB 0 gives turn 79,
                // which is odd, so the loop starts at 1 and transformed[0] keeps its default 0.
                val turn = cycleB + 79
                cycleA = turn % 128
                val size = sourceKeys.size
                val transformed = IntArray(size)
                var i = if (turn % 2 != 0) 1 else 0
                while (i < size) {
                    val key = sourceKeys[i]
                    val transformedKey = try {
                        var method = ReflectionRegistry.methodCache.get(-1907295932)
                        if (method == null) {
                            val cls = ReflectionRegistry.resolveClass('\u7705', 867, 40) as Class<*>
                            val flag = (NAME_SEED and 1).toByte()
                            val negated = (-flag).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(flag, negated.toInt(), (negated + 1).toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = transformedKey
                    i++
                }
                sourceKeys = transformed
            }
            // roundKeys receives the second mapped copy, which is the one the rounds use.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
            state.position = 0
            // Nothing in this loop body advances state.position except the reflected call at its
            // end. Ending the loop depends on that call.
            while (state.position < blocks.size) {
                val turn = cycleA + 115
                cycleB = turn % 128
                // Splits the two ints into four 16-bit chars. For example, 0x12345678 gives 0x1234
                // and then 0x5678.
                quad[0] = (blocks[state.position] shr 16).toChar()
                quad[1] = blocks[state.position].toChar()
                quad[2] = (blocks[state.position + 1] shr 16).toChar()
                quad[3] = blocks[state.position + 1].toChar()
                // Rebuilds left and right from the chars. Each char holds 16 bits, so these are
                // the same values as the two block ints.
                state.left = (quad[0].code shl 16) + quad[1].code
                state.right = (quad[2].code shl 16) + quad[3].code
                // Paired with the call after the rounds, so both calls run once per block.
                BlockCipherState.reverseKeys(roundKeys)
                // Feistel-style round. left is XORed with the round key and passed through
                // roundFunction, and the reflected four-argument method returns the new right half
                // while the old right becomes left.
                for (round in 0 until 16) {
                    val roundTurn = cycleA + 47
                    cycleB = roundTurn % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionRegistry.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's half swap before keys 16 and 17 are XORed in.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val block = intArrayOf(state.left, state.right)
                // ushr fills with zeros, so each high char takes exactly the upper 16 bits even
                // when the int is negative.
                quad[0] = (state.left ushr 16).toChar()
                quad[1] = state.left.toChar()
                quad[2] = (state.right ushr 16).toChar()
                quad[3] = state.right.toChar()
                BlockCipherState.reverseKeys(roundKeys)
                // Output chars sit at position * 2 up to position * 2 + 3. chars is sized
                // blocks.size * 2 to hold them.
                chars[state.position * 2] = quad[0]
                chars[state.position * 2 + 1] = quad[1]
                chars[state.position * 2 + 2] = quad[2]
                chars[state.position * 2 + 3] = quad[3]
                try {
                    var method = ReflectionRegistry.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. For example, the suffix call in toString
            // passes two ints, which produce four chars, and keeps one of them.
            val text = String(chars, 0, length)
            val turn = cycleB + 49
            cycleA = turn % 128
            out[0] = text
        }

        // Shifts, rotates and optionally reverses the given chars and stores the result in out[0].
        private fun decodeChars(rotation: Int, offset: Int, length: Int, source: CharArray, reverse: Boolean, out: Array<Any?>) {
            // state.position drives both loops, and the reflected call at the end of each pass is
            // what moves it on.
            val state = CharShiftState()
            var decoded = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val current = source[state.position]
                state.current = current
                // Char plus Int wraps within 16 bits. For example, code 97 plus offset 269 gives
                // code 366.
                decoded[state.position] = state.current + offset
                val index = state.position
                val shifted = decoded[index]
                val key = charKey
                val result = try {
                    var method = ReflectionRegistry.methodCache.get(2055536084)
                    if (method == null) {
                        val cls = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                        val flag = 0.toByte()
                        val negated = (flag - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Here flag 0 gives decodeName(0, -1, 0), again a one-char name but from a
                        // different start value than in decryptBlocks.
                        decodeName(flag, negated.toInt(), (negated + 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = result
                try {
                    var method = ReflectionRegistry.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by rotation places, which needs rotation no larger than length. With
            // length 18 and rotation 14, copy[14..17] moves to decoded[0..3] and copy[0..13] moves
            // to decoded[4..17].
            if (rotation > 0) {
                val turn = cycleA + 63
                cycleB = turn % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // The one call in toString passes false, so this block does not run there.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    val turn = cycleA + 123
                    cycleB = turn % 128
                    if (turn % 2 == 0) {
                        reversed[state.position] = decoded[(length shr state.position) % 0]
                    } else {
                        // Writes decoded back to front. With length 18, position 0 takes
                        // decoded[17].
                        reversed[state.position] = decoded[length - state.position - 1]
                    }
                    try {
                        var method = ReflectionRegistry.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            // The string covers the whole decoded array of length chars.
            out[0] = String(decoded)
        }

        // Builds a method name from the byte table, one Latin-1 char per byte.
        private fun decodeName(base: Byte, start: Int, count: Byte, out: Array<Any?>) {
            // The first byte's value is 122 - base * 19. That is 103 for base 1 and 122 for base
            // 0.
            var value = 122 - base * 19
            val source = nameBytes
            // count 0 gives size 1, so both shown callers get a one-byte name, and the loop
            // returns before reading nameBytes.
            val size = 1 - count * 3
            // start -1 makes position 3. The first read happens only after it is incremented.
            var position = start + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // With no table, the start value is shifted by position.
            if (source == null) {
                value = position + value
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has size chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = source!![position]
                index++
                value += step
            }
        }
    }

    override fun toString(): String {
        val county = this.county
        val city = this.city
        val sector = this.sector
        val street = this.street
        val number = this.number
        val unit = this.unit
        val stairNumber = this.stairNumber
        val floor = this.floor
        val apartmentNumber = this.apartmentNumber
        // Each label is built into its own one-slot array, read back as a String and interned
        // before it is appended.
        val countyPart = arrayOfNulls<Any>(1)
        // For decryptBlocks, the second argument is how many of the produced chars the label
        // keeps.
        decryptBlocks(intArrayOf(), 20, countyPart)
        val builder = StringBuilder((countyPart[0] as String).intern()).append(county)
        val cityPart = arrayOfNulls<Any>(1)
        decryptBlocks(intArrayOf(), 7, cityPart)
        builder.append((cityPart[0] as String).intern()).append(city)
        val sectorPart = arrayOfNulls<Any>(1)
        decryptBlocks(intArrayOf(), 9, sectorPart)
        builder.append((sectorPart[0] as String).intern()).append(sector)
        val streetPart = arrayOfNulls<Any>(1)
        decryptBlocks(intArrayOf(), 9, streetPart)
        builder.append((streetPart[0] as String).intern()).append(street)
        val numberPart = arrayOfNulls<Any>(1)
        decryptBlocks(intArrayOf(), 9, numberPart)
        builder.append((numberPart[0] as String).intern()).append(number)
        val unitPart = arrayOfNulls<Any>(1)
        decryptBlocks(intArrayOf(), 7, unitPart)
        builder.append((unitPart[0] as String).intern()).append(unit)
        val stairPart = arrayOfNulls<Any>(1)
        decryptBlocks(intArrayOf(), 14, stairPart)
        builder.append((stairPart[0] as String).intern()).append(stairNumber)
        val floorPart = arrayOfNulls<Any>(1)
        decryptBlocks(intArrayOf(), 8, floorPart)
        builder.append((floorPart[0] as String).intern()).append(floor)
        val apartmentPart = arrayOfNulls<Any>(1)
        // The apartment label comes from decodeChars with rotation 14, offset 269, length 18 and
        // no reversal.
        decodeChars(14, 269, 18, charArrayOf(), false, apartmentPart)
        builder.append((apartmentPart[0] as String).intern()).append(apartmentNumber)
        val suffix = arrayOfNulls<Any>(1)
        // A single two-int block gives four chars, of which one is kept as the closing piece.
        decryptBlocks(intArrayOf(-361202425, -829869447), 1, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // The toggle counters are updated only after the text is complete, so they do not affect
        // its content.
        val turn = toggleB + 39
        toggleA = turn % 128
        return text
    }

    override fun hashCode(): Int {
        // Stays 0 for a null apartmentNumber, the same as every other field's null case except
        // county.
        var apartmentHash = 0
        val county = this.county
        val countyHash: Int
        // A null county yields 0 or 1 by the parity of turn. For example, toggleB 0 gives turn 9,
        // which is odd, so countyHash is 1.
        if (county == null) {
            val turn = toggleB + 9
            toggleA = turn % 128
            countyHash = if (turn % 2 != 0) 1 else 0
        } else {
            countyHash = county.hashCode()
        }
        val city = this.city
        val cityHash = city?.hashCode() ?: 0
        val sector = this.sector
        val sectorHash: Int
        if (sector == null) {
            val turn = toggleA + 21
            toggleB = turn % 128
            sectorHash = 0
        } else {
            sectorHash = sector.hashCode()
        }
        val street = this.street
        val streetHash: Int
        if (street == null) {
            val turn = toggleA + 119
            toggleB = turn % 128
            streetHash = 0
        } else {
            streetHash = street.hashCode()
        }
        val number = this.number
        val numberHash: Int
        if (number != null) {
            numberHash = number.hashCode()
        } else {
            val turn = toggleB + 81
            toggleA = turn % 128
            numberHash = 0
        }
        val unit = this.unit
        val unitHash = unit?.hashCode() ?: 0
        val stairNumber = this.stairNumber
        val stairHash: Int
        if (stairNumber == null) {
            val turn = toggleA + 75
            toggleB = turn % 128
            stairHash = 0
        } else {
            stairHash = stairNumber.hashCode()
        }
        val floor = this.floor
        val floorHash = floor?.hashCode() ?: 0
        val apartmentNumber = this.apartmentNumber
        if (apartmentNumber != null) {
            val turn = toggleB + 111
            toggleA = turn % 128
            apartmentHash = apartmentNumber.hashCode()
        }
        // Horner form of the 31-multiplier combination, with county weighted by 31^8. Int
        // multiplication wraps on overflow.
        return (((((((countyHash * 31 + cityHash) * 31 + sectorHash) * 31 + streetHash) * 31 + numberHash) * 31 + unitHash) * 31 + stairHash) * 31 + floorHash) *
                31 + apartmentHash
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val turn = toggleB + 123
        toggleA = turn % 128
        if (turn % 2 != 0) {
            55 / 0
        }
        // Identity returns true at once without comparing any fields.
        if (this === other) {
            return result
        }
        // Anything that is not an AddressDetails, including null, yields false.
        if (other !is AddressDetails) {
            val missTurn = toggleA + 57
            toggleB = missTurn % 128
            result = false
        } else {
            // Fields are compared with ==, which handles null on either side. The first mismatch
            // returns false, and apartmentNumber only sets the result.
            if (county == other.county) {
                if (city != other.city) {
                    return false
                }
                if (sector != other.sector) {
                    val sectorTurn = toggleB + 55
                    toggleA = sectorTurn % 128
                    return false
                }
                if (street != other.street) {
                    return false
                }
                if (number != other.number) {
                    return false
                }
                if (unit != other.unit) {
                    return false
                }
                if (stairNumber != other.stairNumber) {
                    return false
                }
                if (floor != other.floor) {
                    return false
                }
                if (apartmentNumber != other.apartmentNumber) {
                    result = false
                }
                return result
            }
            // When the counties differ, the result becomes false only for an even countyTurn. For
            // example, toggleB 1 gives 112, which is even.
            val countyTurn = toggleB + 111
            toggleA = countyTurn % 128
            if (countyTurn % 2 == 0) {
                result = false
            }
        }
        return result
    }
}
