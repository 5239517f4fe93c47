/*
 * Holds one foreign-country address for onboarding as a Parcel-annotated data class, and builds
 * its text form from decoded label strings. Equality and hashing both cover the same thirteen
 * fields, in the same order. toString asks one of two companion decoders to write each label into
 * a shared one-slot array, then appends it before the matching field. The decoders find helper
 * methods by reflection and cache them in MethodCache.methods under fixed integer keys, so only
 * the first lookup pays the reflection cost.
 */
package ro.fenbeto.businessmodel.onboarding.model

import o.MethodCache
import o.PairCursor
import o.WideCursor
import org.parceler.Parcel
import java.lang.reflect.Method

/**
 * Only city has no default, so a caller must supply it while every other field starts as an empty
 * string.
 */
@Parcel
data class OnboardingForeignCountryAddressModel(
    val apartment: String = "",

    val building: String = "",

    val city: String,

    val country: String = "",

    val county: String = "",

    val district: String = "",

    val entrance: String = "",

    val floor: String = "",

    val fullAddress: String = "",

    val street: String = "",

    val streetNumber: String = "",

    val uuid: String = "",

    val zipCode: String = ""
) {
    override fun hashCode(): Int {
        // Each field is folded in as 31 * previous + field hash, with Int overflow wrapping
        // silently; for two fields the result is 31 * h(apartment) + h(building).
        var result = apartment.hashCode()
        result = 31 * result + building.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + county.hashCode()
        result = 31 * result + district.hashCode()
        result = 31 * result + entrance.hashCode()
        result = 31 * result + floor.hashCode()
        result = 31 * result + fullAddress.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + streetNumber.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + zipCode.hashCode()
        return result
    }

    /**
     * Compares the same thirteen fields that hashCode mixes, so any two equal models also share a
     * hash code.
     */
    override fun equals(other: Any?): Boolean {
        // A reference match returns at once; after that, the first field that differs ends the
        // check with false.
        if (this === other) return true
        if (other !is OnboardingForeignCountryAddressModel) return false

        if (apartment != other.apartment) return false
        if (building != other.building) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (county != other.county) return false
        if (district != other.district) return false
        if (entrance != other.entrance) return false
        if (floor != other.floor) return false
        if (fullAddress != other.fullAddress) return false
        if (street != other.street) return false
        if (streetNumber != other.streetNumber) return false
        if (uuid != other.uuid) return false
        if (zipCode != other.zipCode) return false

        return true
    }

    override fun toString(): String {
        // A single slot is reused by every decoder call, and each call overwrites out[0] before
        // the next read.
        val out = arrayOfNulls<Any>(1)
        // Table offsets are running sums of the earlier decodeWide lengths: 47 chars from 0 end at
        // 47, plus 11 reach 58, plus 7 reach 65, and so on up to the final single char at 143.
        decodeWide(47, '\u0000', 0, out)
        val builder = StringBuilder((out[0] as String).intern()).append(apartment)
        decodeWide(11, '\u3a1f', 47, out)
        builder.append((out[0] as String).intern()).append(building)
        decodeWide(7, '\u0000', 58, out)
        builder.append((out[0] as String).intern()).append(city)
        decodeWide(10, '\u0000', 65, out)
        builder.append((out[0] as String).intern()).append(country)
        decodeWide(9, '\u0000', 75, out)
        builder.append((out[0] as String).intern()).append(county)
        decodeWide(11, '\u0000', 84, out)
        builder.append((out[0] as String).intern()).append(district)
        // decodeNarrow does not read charTable, so the next decodeWide offset continues from 95,
        // where the district label ended (84 + 11).
        decodeNarrow(charArrayOf(), 11, out)
        builder.append((out[0] as String).intern()).append(entrance)
        decodeNarrow(charArrayOf(), 8, out)
        builder.append((out[0] as String).intern()).append(floor)
        decodeWide(14, '\u981c', 95, out)
        builder.append((out[0] as String).intern()).append(fullAddress)
        decodeWide(9, '\u0000', 109, out)
        builder.append((out[0] as String).intern()).append(street)
        decodeWide(15, '\u1a01', 118, out)
        builder.append((out[0] as String).intern()).append(streetNumber)
        decodeNarrow(charArrayOf(), 7, out)
        builder.append((out[0] as String).intern()).append(uuid)
        decodeWide(10, '\u0000', 133, out)
        builder.append((out[0] as String).intern()).append(zipCode)
        decodeWide(1, '\u0000', 143, out)
        // The last piece is appended after zipCode to close the text.
        return builder.append((out[0] as String).intern()).toString()
    }

    companion object {
        // 0xbe1ed7534af03308 as a signed Long
        private const val ROUND_KEY_MASK: Long = -0x41E128ACB50FCCF8L

        /**
         * The decodeWide source, read at offset plus cursor position.
         */
        private var charTable: CharArray = charArrayOf()
        /**
         * charA and charC are XORed with ROUND_KEY_MASK and folded into the round mixing in
         * decodeNarrow, while charB and charD are passed directly to the round function.
         */
        private var charA: Char = '\u3086'
        private var charB: Char = '\u5e75'
        private var charC: Char = '\ube08'
        private var charD: Char = '\u3837'
        /**
         * Passed to the mixer method in decodeWide for every char.
         */
        private var seedLong: Long = 2739241210137027504L

        /**
         * decodeBytes subtracts these bytes one by one to build each next byte value.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        // Decodes [length] chars of the shared table starting at [offset] and stores the result in out[0].
        private fun decodeWide(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Works in two passes: the first turns each table char into a Long through three
            // cached reflected methods, and the second narrows those Longs to chars.
            val cursor = WideCursor()
            val decoded = LongArray(length)
            // The loop never increments position itself, so each pass depends on the reflected
            // step call to move the cursor forward.
            cursor.position = 0
            while (cursor.position < length) {
                // The position is captured before the step call moves it, so the mixed value lands
                // in the slot for the char that was read.
                val index = cursor.position
                val encoded = charTable[cursor.position + offset]
                try {
                    // Looked up once by reflection and then reused from the shared cache under
                    // this key.
                    var charToLong = MethodCache.methods.get(-1906896943)
                    if (charToLong == null) {
                        val owner = MethodCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, 0, name)
                        charToLong = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1906896943, charToLong)
                    }
                    val value = (charToLong as Method).invoke(null, encoded.code) as Long

                    var mixer = MethodCache.methods.get(-1618389283)
                    if (mixer == null) {
                        mixer = (MethodCache.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(-1618389283, mixer)
                    }
                    // Mixing uses the char's Long value, its position, seedLong and the key char.
                    decoded[index] = (mixer as Method).invoke(
                        null, value, cursor.position.toLong(), seedLong, key.code
                    ) as Long

                    var step = MethodCache.methods.get(-583565890)
                    if (step == null) {
                        val owner = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        step = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-583565890, step)
                    }
                    (step as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflective invoke wraps a thrown exception in another exception, so
                    // rethrowing the cause brings the original error to the caller.
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(decoded.size)
            cursor.position = 0
            while (cursor.position < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed Long.
                chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                try {
                    var step = MethodCache.methods.get(-583565890)
                    if (step == null) {
                        val owner = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        step = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-583565890, step)
                    }
                    (step as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Decodes [encoded] pair by pair over 16 rounds and stores its first [length] chars in out[0].
        private fun decodeNarrow(encoded: CharArray, length: Int, out: Array<Any?>) {
            // Reads two chars per step, so the input must have an even length.
            val cursor = PairCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                // sum starts at 58224 and falls by 40503 after each of the 16 rounds, for example
                // to 17721 after the first round and to -22782 after the second.
                var sum = 58224
                for (round in 0 until 16) {
                    try {
                        val second = pair[1]
                        // The new second char depends on the current first char, mixed with sum, a
                        // shifted copy of itself and the masked charC.
                        val mixedFirst = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (charC.code.toLong() xor ROUND_KEY_MASK).toInt().toChar().code)
                        val shiftedFirst = pair[0].code ushr 5
                        var roundFunction = MethodCache.methods.get(1430812162)
                        if (roundFunction == null) {
                            roundFunction = (MethodCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(1430812162, roundFunction)
                        }
                        // The reflected round function returns a Char, and the cast takes that as
                        // the updated second half.
                        pair[1] = (roundFunction as Method).invoke(
                            null, second.code, mixedFirst, shiftedFirst, charD.code
                        ) as Char

                        val first = pair[0]
                        // The first half is then updated from the newly computed second half, so
                        // the two updates within a round must run in this order.
                        val mixedSecond = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (charA.code.toLong() xor ROUND_KEY_MASK).toInt().toChar().code)
                        val shiftedSecond = pair[1].code ushr 5
                        var nextRoundFunction = MethodCache.methods.get(1430812162)
                        if (nextRoundFunction == null) {
                            nextRoundFunction = (MethodCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(1430812162, nextRoundFunction)
                        }
                        pair[0] = (nextRoundFunction as Method).invoke(
                            null, first.code, mixedSecond, shiftedSecond, charB.code
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // The pair is written back only after all 16 rounds have run.
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                try {
                    var step = MethodCache.methods.get(-1313859182)
                    if (step == null) {
                        val owner = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 11, 0, name)
                        step = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1313859182, step)
                    }
                    (step as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars form the result, so length must not exceed the decoded
            // size.
            out[0] = String(decoded, 0, length)
        }

        // Builds a short name from the byte table and stores it in out[0].
        private fun decodeBytes(lengthSeed: Short, valueSeed: Int, offsetSeed: Short, out: Array<Any?>) {
            // Each seed is scaled and offset from a base value: with lengthSeed 0 the size is 1.
            var value = 116 - valueSeed * 4
            val size = 1 - lengthSeed * 4
            var offset = 4 - offsetSeed * 3
            val bytes = ByteArray(size)
            val lastIndex = size - 1
            var index = 0
            // With size 1, the first byte is written and the method returns before reading
            // encodedBytes.
            while (true) {
                bytes[index] = value.toByte()
                if (index == lastIndex) {
                    // Each byte is masked with 0xff, so its char falls in the range 0 to 255.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -encodedBytes[offset]
                offset++
                index++
            }
        }
    }
}
